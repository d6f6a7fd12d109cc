// Small working replacement for Firebase's DataSnapshot: maps a JSON node onto a class through
// its no-argument constructor, then public setters or same-named fields.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import org.json.JSONObject;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> type) {
        try {
            return type.cast(convert(value, type));
        } catch (ReflectiveOperationException e) {
            // Firebase reports mapping failures as a DatabaseException; here the reflective error
            // is wrapped in a plain RuntimeException.
            throw new RuntimeException(e);
        }
    }

    private static Object convert(Object value, Class<?> type) throws ReflectiveOperationException {
        if (value == null || value == JSONObject.NULL) return null;
        if (value instanceof JSONObject) return toObject((JSONObject) value, type);
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
        }
        // Any non-string value, such as a number, becomes its text here; Firebase's mapper throws
        // a DatabaseException for that instead.
        if (type == String.class) return value.toString();
        return value;
    }

    private static Object toObject(JSONObject json, Class<?> type) throws ReflectiveOperationException {
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object target = constructor.newInstance();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.opt(key);
            Method setter = findSetter(type, "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1));
            if (setter != null) {
                setter.setAccessible(true);
                setter.invoke(target, convert(value, setter.getParameterTypes()[0]));
                continue;
            }
            Field field = findField(type, key);
            if (field != null) {
                field.setAccessible(true);
                field.set(target, convert(value, field.getType()));
            }
        }
        return target;
    }

    private static Method findSetter(Class<?> type, String name) {
        for (Method m : type.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == 1) return m;
        }
        return null;
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // try the superclass
            }
        }
        return null;
    }
}
