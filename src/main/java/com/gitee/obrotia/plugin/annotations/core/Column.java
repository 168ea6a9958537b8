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
 * Excel列
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@Documented
public @interface Column {

    /**
     * 列名
     * @return 列名
     */
    String value();

    /**
     * 列顺序。实际字段中的顺序会造成不确定性。用以固化列顺序
     * @return 默认0，同顺序时按字段顺序排列
     */
    int order() default 0;

    /**
     * 字体大小。
     * 在PC端:11,12,15,16,24,36等(或更大)
     * 在移动端：字体会小很多，如果使用小字体可能显示不清楚
     * @return 默认12
     */
    short fontSize() default 12;

    /**
     * 是否粗体
     * @return 默认粗体
     */
    boolean bold() default true;

    /**
     * 是否斜体
     * @return 默认-非斜体
     */
    boolean italic() default false;

    /**
     * 字体名称
     * @return 默认-宋体
     */
    String fontName() default "宋体";

    /**
     * 下划线
     * @return 默认无
     */
    byte underline() default 0;

    /**
     * 字体颜色
     * @return 默认-黑色
     */
    HSSFColor.HSSFColorPredefined color() default HSSFColor.HSSFColorPredefined.BLACK;

    /**
     * 单元格内容超过列宽时是否自动换行
     * @return 默认-不换行
     */
    boolean wrapText() default false;

    /**
     * 水平对齐方式
     * @return 水平对齐方式 默认-左对齐
     */
    HorizontalAlignment align() default HorizontalAlignment.LEFT;

    /**
     * 垂直对齐方式
     * @return 默认-居中对齐
     */
    VerticalAlignment verticalAlign() default VerticalAlignment.CENTER;
}
