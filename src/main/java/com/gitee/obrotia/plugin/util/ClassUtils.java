/*
 * Reflection helpers that collect a class's fields across its superclass chain, cache them per
 * class, sort field types into simple writable values or collections, read generic type arguments,
 * and count the leaf entries of a nested FieldStyle tree. The cache is a static concurrent map
 * shared by every caller.
 */
package com.gitee.obrotia.plugin.util;

import com.gitee.obrotia.plugin.model.FieldStyle;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClassUtils {
    /**
     * Filled lazily by getAllField(Class); two threads may compute the same entry, and the later
     * put stores an equal array.
     */
    public static final Map<Class,Field []> CLASS_FIELD_CACHE = new ConcurrentHashMap<>();

    /**
     * 获取单个类中所有 属性
     * @param clazz
     * @return
     */
    public static Field[] getAllField(Class clazz) {
        Field[] fields = CLASS_FIELD_CACHE.get(clazz);
        if(null != fields) {
            return fields;
        }
        Field[] all = getAllField(clazz, Object.class);

        CLASS_FIELD_CACHE.put(clazz,all);

        return all;
    }

    public static Field[] getAllField(Class clazz, Class endClazz) {
        // Base case: endClazz itself adds no fields, so the walk stops just below it.
        if (clazz == endClazz) {
            return new Field[0];
        }

        Field[] parent = getAllField(clazz.getSuperclass(),endClazz);
        Field[] field = clazz.getDeclaredFields();

        // Superclass fields come first, then this class's own; for B extends A, the result is A's
        // fields followed by B's.
        Field[] merger = new Field[parent.length + field.length];

        System.arraycopy(parent, 0, merger, 0, parent.length);
        System.arraycopy(field, 0, merger, parent.length, field.length);

        return merger;
    }

    /**
     * 是否支持写
     * @param c
     * @return
     */
    public static boolean isWriteClass(Class<?> c) {

        if (CharSequence.class.isAssignableFrom(c)) {
            return true;
        }

        if (Number.class.isAssignableFrom(c)) {
            return true;
        }

        // Primitives count as writable, but of the boxed types only the numeric ones pass, through
        // the Number check.
        if (c.isPrimitive()) {
            return true;
        }

        if (Date.class.isAssignableFrom(c)) {
            return true;
        }

        return false;
    }

    /**
     * 集合
     * @param c
     * @return
     */
    public static boolean isCollection(Class<?> c) {
        return Collection.class.isAssignableFrom(c);
    }

    /**
     * 获取集合组件类型
     * @param field
     * @return
     */
    public static Class getCollectionComponentClass(Field field) {
        // Assumes a parameterized declaration; for List<String>, String.class is returned.
        ParameterizedType actualType = (ParameterizedType) field.getGenericType();
        return (Class) actualType.getActualTypeArguments()[0];
    }

    /**
     * 获取范型类型
     * @param field
     * @return
     */
    public static Type[] getComponentClass(Field field) {
        ParameterizedType actualType = (ParameterizedType) field.getGenericType();
        return actualType.getActualTypeArguments();
    }
    
    /**
     * 获取字段数量
     *
     * @param fields
     * @return
     */
    public static int getFieldStyleCount(List<FieldStyle> fields) {
        return getFieldStyleCount(fields, 0);
    }

    private static int getFieldStyleCount(List<FieldStyle> fields, int count) {
        int size = fields.size();
        for (int i = 0; i < size; i++) {
            FieldStyle fieldStyle = fields.get(i);
            // A node with children adds only its leaves; for [a, b{c, d}] the count is 3.
            if (fieldStyle.getChildren() != null) {
                count = getFieldStyleCount(fieldStyle.getChildren(), count);
            } else {
                count++;
            }
        }

        return count;
    }
}
