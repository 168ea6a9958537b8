/*
 * Runtime annotation carrying a POI vertical alignment for a field or a whole type; because it is
 * inherited, a subclass sees its superclass's class-level value.
 */
package com.gitee.obrotia.plugin.annotations.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apache.poi.ss.usermodel.VerticalAlignment;

/**
 * 垂直对齐方式
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD,ElementType.TYPE})
@Documented
@Inherited
public @interface VerticalAlign {
    // Defaults to CENTER when the annotation is used without a value.
    VerticalAlignment value() default VerticalAlignment.CENTER;
}
