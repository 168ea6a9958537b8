/*
 * Handles fields annotated with @Transform by creating an instance of the HandlerData class named
 * in the annotation. The base class caches that instance per field, and the class needs an
 * accessible no-arg constructor.
 */
package com.gitee.obrotia.plugin.core.handler.data;

import com.gitee.obrotia.plugin.annotations.data.Transform;

import java.lang.reflect.Field;

public class TransformProcessor extends AbstractDataProcessor implements HandlerDataAnnotation {

    @Override
    public boolean support(Field field) {
        return field.getAnnotation(Transform.class) != null;
    }

    @Override
    protected HandlerData getHandlerData(Field field) throws Exception {
        Class<? extends HandlerData> clazz = field.getAnnotation(Transform.class).value();
        return clazz.newInstance();
    }


}
