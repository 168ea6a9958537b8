package com.gitee.obrotia.plugin.annotations.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;

/**
 * Sheet的Title
 * 标识在类上面：影响全表
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@Documented
public @interface Title {
    /**
     * 大标题内容
     * @return 大标题内容
     */
    String value();

    /**
     * 是否加粗
     * @return 默认:加粗
     */
    boolean bold() default true;

    /**
     * 是否斜体
     * @return 默认：非斜体
     */
    boolean italic() default false;

    /**
     * 字体大小。
     * 在PC端:11,12,15,16,24,36等(或更大)
     * 在移动端：字体会小很多，如果使用小字体可能显示不清楚
     * @return 默认16
     */
    short fontSize() default 16;

    /**
     * 字体名称
     * @return 默认:宋体
     */
    String fontName() default "宋体";

    /**
     * 下划线-暂定无下划线
     * @return 默认-无下划线
     */
    byte underline() default 0;

    /**
     * 水平对齐方式
     * @return 默认-跨列居中
     */
    HorizontalAlignment align() default HorizontalAlignment.CENTER_SELECTION;

    /**
     * 垂直对齐方式
     * @return 默认-居中对齐
     */
    VerticalAlignment verticalAlign() default VerticalAlignment.CENTER;

    /**
     * 字体颜色
     * @return 默认-黑色
     */
    HSSFColor.HSSFColorPredefined color() default HSSFColor.HSSFColorPredefined.BLACK;
}
