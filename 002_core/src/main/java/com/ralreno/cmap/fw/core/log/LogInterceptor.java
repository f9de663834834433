/*
 * Spring aspect that wraps the methods matched by anyMethod with debug-level entry, argument,
 * return-value and exit logging. It logs an error with the stack trace when one of them throws an
 * Exception. Before each call, the around advice stores a log name in the Log4j ThreadContext
 * under logName. That name comes from a LogFile annotation on the target class, or defaults to
 * cmap.
 */
package com.ralreno.cmap.fw.core.log;

import com.alibaba.fastjson.JSON;

import org.apache.logging.log4j.ThreadContext;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Configuration;

@Configuration
@Aspect
public class LogInterceptor {
    private static final String DEFAULT_LOG_FILE_NAME = "cmap";
    private final Logger log = LoggerFactory.getLogger(getClass());


    /**
     * Matches every method of I*App classes directly under com.ralreno.cmap.app subpackages, plus
     * any method annotated with LogAdvice or declared in a class annotated with it.
     */
    @Pointcut("execution(* com.ralreno.cmap.app.*.I*App.*(..)) " +
            "||@annotation(com.ralreno.cmap.fw.core.log.LogAdvice)" +
            "||@within(com.ralreno.cmap.fw.core.log.LogAdvice)")
    private void anyMethod() {
    }

    /**
     * Because the parameter is typed Exception, this runs only for Exception subclasses. The
     * exception still propagates to the caller after it is logged.
     */
    @AfterThrowing(value = "anyMethod()", throwing = "e")
    public void doAfterThrow(JoinPoint joinPoint, Exception e) {
        String className = joinPoint.getTarget().getClass().getSimpleName();
        String methodName = joinPoint.getSignature().getName();
        if(e != null){
            log.error("execute "+className+"."+methodName +" occur error! " , e);
        }
    }

    @Around("anyMethod()")
    public Object doBasicProfiling(ProceedingJoinPoint joinPoint) throws Throwable {
        String logName=DEFAULT_LOG_FILE_NAME;
        // Class.getAnnotation also sees a LogFile declared on a superclass, because LogFile is
        // @Inherited.
        if(joinPoint.getTarget().getClass().getAnnotation(LogFile.class)!=null){
            LogFile logModuleAnn=joinPoint.getTarget().getClass().getAnnotation(LogFile.class);
            logName=logModuleAnn.value();
        }
        // The value is not removed after the call, so it stays on the thread until the next
        // advised call overwrites it.
        ThreadContext.put("logName",logName);
        String className = joinPoint.getTarget().getClass().getSimpleName();
        String methodName = joinPoint.getSignature().getName();
        Object[] params = joinPoint.getArgs();
        if (params.length == 0) {
            log.debug("Entry method without args: " + className + "." + methodName + "()");
        } else {
            log.debug("Entry method with args: " + className + "." + methodName + "()");
            // The fastjson serialisation runs even when debug logging is off, because the string
            // is built before log.debug is called.
            log.debug("Method args: " + JSON.toJSONString(params,false));
        }

        // If proceed throws, none of the return or exit lines below run, and the exception reaches
        // the caller and doAfterThrow.
        Object returnValue = joinPoint.proceed();
        // A null result, including any void method, skips the return-value line.
        if(returnValue!=null){
            log.debug("Return value: " + JSON.toJSONString(returnValue,false));
        }
        if (params.length == 0) {
            log.debug("Exit method without args: " + className + "." + methodName + "()");
        } else {
            log.debug("Exit method with args: " + className + "." + methodName + "()");
        }
        return returnValue;
    }
}
