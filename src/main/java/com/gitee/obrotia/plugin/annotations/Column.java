package com.gitee.obrotia.plugin.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.HorizontalAlignment;

/**
 * Setting Table Head Style
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@Documented
public @interface Column {

    /**
     * 定义表头名称
     * @return 属性的名称
     */
    String value();

    /**
     * 设置列号
     * @return 列
     */
    int order() default 0;

    /**
     * 字体大小
     * @return fontSize
     */
    short fontSize() default 12;

    /**
     * 字体是否加粗
     * @return true 加粗 false 不加粗
     */
    boolean bold() default true;

    /**
     * 字体是否是斜体
     * @return true 是 斜体
     */
    boolean italic() default false;

    /**
     * 字体的名称
     * @return 字体名称
     */
    String fontName() default "宋体";

    /**
     * 下划线
     * @return 下划线
     */
    byte underline() default (byte)0x0;

    /**
     * 文字颜色
     * @return 颜色
     */
    HSSFColor.HSSFColorPredefined color() default HSSFColor.HSSFColorPredefined.BLACK;

    /**
     * 自动换行
     * @return 是否
     */
    boolean wrapText() default false;

    /**
     * 文本对齐方式
     * @return HorizontalAlignment
     */
    HorizontalAlignment align() default HorizontalAlignment.LEFT;

}
