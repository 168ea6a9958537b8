/*
 * Gives processors a shared supportsAnnotation test: a field is supported when it carries whatever
 * annotation class the subclass returns.
 */
package com.gitee.obrotia.plugin.core;

import java.lang.reflect.Field;

/**
 * AbstractProcessor
 */
public abstract class AbstractProcessor implements HandlerAnnotation {

    @Override
    public boolean supportsAnnotation(final Field field) {
        return field.getAnnotation(getSupportAnnotation()) != null;
    }

    /**
     * Subclasses return the annotation class they handle.
     */
    public abstract Class getSupportAnnotation();
}
