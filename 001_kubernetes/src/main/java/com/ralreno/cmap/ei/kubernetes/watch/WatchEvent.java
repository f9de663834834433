/*
 * Models one watch message: a type string and the carried object, which setObject turns into a
 * model class when the object's kind is recognized.
 */
package com.ralreno.cmap.ei.kubernetes.watch;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.ralreno.cmap.ei.kubernetes.pojo.Kind;

/**
 * watch消息：事件类型及其资源对象
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class WatchEvent {

    private String type;

    private Object object;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getObject() {
        return object;
    }

    /**
     * kind为Kind已知的资源类型时转换为其模型类，否则保持解析所得的对象
     */
    public void setObject(Object object) {
        // Only a fastjson JSONObject is inspected, by passing its kind string to
        // Kind.getTypeForName; anything else, null included, is stored as passed. The local type
        // here is that Class, not the type field.
        Class<?> type = object instanceof JSONObject ? Kind.getTypeForName(((JSONObject) object).getString("kind")) : null;
        this.object = type == null ? object : ((JSONObject) object).toJavaObject(type);
    }

}
