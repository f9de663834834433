package com.ralreno.cmap.fw.core.log;

/**
 * 日志文件分类
 *
 */
public class LType {
    /** 权限日志 **/
    public static final String RIGHT = "right";
    /** 操作日志 **/
    public static final String LOG = "log";
    /** 虚拟资源 **/
    public static final String VM = "vm";
    /** 物理资源 **/
    public static final String PM = "pm";
    /** 存储日志 **/
    public static final String STORAGE = "storage";


}
