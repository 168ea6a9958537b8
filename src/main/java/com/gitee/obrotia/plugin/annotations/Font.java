package com.gitee.obrotia.plugin.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apache.poi.hssf.util.HSSFColor;

/**
 * Setting Font Style Annotation
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE,ElementType.FIELD})
@Documented
public @interface Font {

    /**
     * 字体是否加粗 Bold
     * @return 加粗标识
     */
    boolean bold() default false;

    /**
     * 字体是否是 italic 斜体
     * @return true 表示是斜体
     */
    boolean italic() default false;

    /**
     * 字体是否是删除线
     * @return true 是 删除线
     */
    boolean strikeout() default false;

    /**
     * 字体大小
     * @return 字号
     */
    short fontSize() default 10;

    /**
     * 字体名称
     * @return String
     */
    String fontName() default "宋体";

    /**
     * 下划线
     * @return byte
     */
    byte underline() default (byte) 0x00;

    /**
     * 字体颜色
     * @return HSSFColorPredefined
     */
    HSSFColor.HSSFColorPredefined color() default HSSFColor.HSSFColorPredefined.BLACK;

}
