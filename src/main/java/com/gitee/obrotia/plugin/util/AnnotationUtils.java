/*
 * Checks whether a reflected field carries any annotation from a given list of annotation types.
 */
package com.gitee.obrotia.plugin.util;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

public class AnnotationUtils {

    public static boolean support(Field field, Class ...annotations) {
        // Returns true at the first match; an empty list gives false.
        for (int i = 0; i < annotations.length; i++) {
            Annotation annotation = field.getAnnotation(annotations[i]);
            if(annotation != null) {
                return true;
            }
        }

        return false;
    }
}
