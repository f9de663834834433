/*
 * Base class for persistent objects, giving them a shallow clone and field access and printing
 * through reflection. getPropertyValue and setPropertyValue find fields by name among those
 * declared on the runtime class itself, not inherited ones, and swallow any error.
 */
package com.ralreno.cmap.fw.core.dao;

import java.io.Serializable;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.util.Collection;

/**
 * 持久对象基类
 */
public class SuperPO implements Serializable, Cloneable {

    private static final long serialVersionUID = -1L;

    @Override
    public SuperPO clone() {
        // 实现浅度克隆
        try {
            return (SuperPO) super.clone();
        } catch (CloneNotSupportedException ex) {
            ex.printStackTrace();
            // Runs only if super.clone throws; the result is then a plain SuperPO with no copied
            // fields.
            return new SuperPO();
        }
    }

    public Object getPropertyValue(String fieldKey) {
        try {
            // Any failure, such as an unknown name or a field declared on a superclass, returns
            // null, the same as a field that holds null.
            if (fieldKey.equals("serialVersionUID"))
                return null;
            Field acc = this.getClass().getDeclaredField(fieldKey);
            AccessibleObject.setAccessible(new Field[] { acc }, true);
            Object obj = acc.get(this);
            AccessibleObject.setAccessible(new Field[] { acc }, false);
            return obj;
        } catch (Exception ex) {
            return null;
        }
    }

    public void setPropertyValue(String fieldKey, Object value) {
        try {
            // If the lookup fails or the value has the wrong type, the object is left unchanged
            // and nothing signals the failure.
            Field acc = this.getClass().getDeclaredField(fieldKey);
            AccessibleObject.setAccessible(new Field[] { acc }, true);
            acc.set(this, value);
            AccessibleObject.setAccessible(new Field[] { acc }, false);
        } catch (Exception e) {
        }
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        Class<?> cl = this.getClass();
        buffer.append(cl.getName());
        buffer.append("[");
        Field[] fields = cl.getDeclaredFields();
        // If reading a field throws, the fields printed so far are kept and the closing bracket is
        // still appended.
        try {
            AccessibleObject.setAccessible(fields, true);
            for (int j = 0; j < fields.length; j++) {
                String name = fields[j].getName();
                Object value = fields[j].get(this);
                if (value != null && SuperPO.class.isAssignableFrom(fields[j].getType())) {
                    // 不显示内容，只显示类名和哈希
                    value = value.getClass().getName() + "@" + Integer.toHexString(value.hashCode());
                } else if (value != null && Collection.class.isAssignableFrom(fields[j].getType())) {
                    // 不显示内容，只显示类名和哈希
                    value = value.getClass().getName() + "@" + Integer.toHexString(value.hashCode());
                }

                if (j != 0)
                    buffer.append(",");
                buffer.append(name + "=" + value);
            }
            AccessibleObject.setAccessible(fields, false);
        } catch (Exception e) {
        }
        buffer.append("]");
        return buffer.toString();
    }
}
