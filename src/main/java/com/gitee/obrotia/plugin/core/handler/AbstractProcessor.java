/*
 * Base class for the style processors. Each subclass names one annotation class, and
 * supportsAnnotation returns true when the field carries that annotation.
 */
package com.gitee.obrotia.plugin.core.handler;

import java.lang.reflect.Field;

public abstract class AbstractProcessor implements HandlerAnnotation {
    /**
     * 获取支持的注解类
     *
     * @return 注解类
     */
    public abstract Class getSupportAnnotation();

    @Override
    public boolean supportsAnnotation(Field field) {
       return field.getAnnotation(getSupportAnnotation()) != null;
    }
}
