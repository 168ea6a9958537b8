/*
 * Checks a field against several annotation classes at once.
 */
package com.gitee.obrotia.plugin.core;

import java.lang.reflect.Field;

/**
 * Annotation Utils
 */
public class AnnotationUtils {

    public static boolean support(final Field field, final Class... annotations) {
        // Stops at the first annotation found. If no classes are passed, the loop never runs and
        // the result is false.
        for (int index = 0; index < annotations.length; index ++) {
            if (field.getAnnotation(annotations[index]) != null) {
                return true;
            }
        }
        return false;
    }

}
