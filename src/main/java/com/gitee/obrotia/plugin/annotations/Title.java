package com.gitee.obrotia.plugin.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;

/**
 * Setting Title Basic Annotation
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
public @interface Title {

    /**
     * 标题文本
     * @return 文本
     */
    String value();

    /**
     * 标题是否加粗
     * @return boolean
     */
    boolean bold() default true;

    /**
     * 是否为斜体
     * @return boolean
     */
    boolean italic() default false;

    /**
     * 字体大小
     * @return short
     */
    short fontSize() default 16;

    /**
     * 字体种类
     * @return String
     */
    String fontName() default "宋体";

    /**
     * 下划线
     * @return byte
     */
    byte underline() default (byte) 0x00;

    /**
     * 水平对齐
     * @return HorizontalAlignment
     */
    HorizontalAlignment align() default HorizontalAlignment.CENTER_SELECTION;

    /**
     * 垂直对齐
     * @return VerticalAlignment
     */
    VerticalAlignment verticalAlign() default VerticalAlignment.CENTER;

    /**
     * 文字颜色
     * @return HSSFColorPredefined
     */
    HSSFColor.HSSFColorPredefined color() default HSSFColor.HSSFColorPredefined.BLACK;

}
