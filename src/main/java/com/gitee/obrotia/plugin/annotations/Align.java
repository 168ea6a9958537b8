package com.gitee.obrotia.plugin.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apache.poi.ss.usermodel.HorizontalAlignment;

/**
 * Setting Text Align
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@Documented
public @interface Align {

    /**
     * Horizontal alignment style
     * @return HorizontalAlignment
     */
    HorizontalAlignment value() default HorizontalAlignment.LEFT;

}
