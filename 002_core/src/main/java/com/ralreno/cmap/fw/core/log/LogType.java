/*
 * Logging layer categories whose toString returns the lowercase label rather than the constant
 * name.
 */
package com.ralreno.cmap.fw.core.log;

public enum LogType {
    UI("ui"),APP("app"),ENABLER("enabler"),DAO("dao"),SCHEDULE("schedule");
    public final String name;
    LogType(String name){
        this.name=name;
    }
    @Override
    public String toString(){
        return name;
    }
}
