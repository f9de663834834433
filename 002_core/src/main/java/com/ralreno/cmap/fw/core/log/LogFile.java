/*
 * Class-level, inherited annotation naming a log target. LogInterceptor reads its value from the
 * advised class and stores it in the thread context under logName.
 */
package com.ralreno.cmap.fw.core.log;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface LogFile {
    String value();
}
