package com.gitee.obrotia.plugin.annotations.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apache.poi.hssf.util.HSSFColor;

/**
 * 字体颜色
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@Documented
public @interface Color {
    /**
     * 颜色
     * @return 默认-设置为黑色
     */
    HSSFColor.HSSFColorPredefined value() default HSSFColor.HSSFColorPredefined.BLACK;
}
