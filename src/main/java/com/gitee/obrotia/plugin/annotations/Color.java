package com.gitee.obrotia.plugin.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apache.poi.hssf.util.HSSFColor;

/**
 * Setting Text Color
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@Documented
public @interface Color {

    /**
     * 定义文本颜色
     * @return HSSFColorPredefined
     */
    HSSFColor.HSSFColorPredefined value() default HSSFColor.HSSFColorPredefined.BLACK;

}
