/*
 * Declares a deprecated field annotation, kept at runtime, whose single string value is required.
 */
package com.gitee.obrotia.plugin.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @deprecated Instead of use
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@Documented
@Deprecated
public @interface Formula {

    /**
     * Has no default, so every use of the annotation must give a string.
     */
    String value();

}
