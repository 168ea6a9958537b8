package com.gitee.obrotia.plugin.annotations.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apache.poi.hssf.util.HSSFColor;

/**
 * 设置字体：
 * 1.在类上：影响全表，相当于Spring上@Component的作用
 * 2.在字段：影响该列，相当于Sring中@Bean的作用
 * 3.具体标准:遵循就近原则
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE,ElementType.FIELD})
@Documented
public @interface Font {

    /**
     * 是否加粗
     * @return 默认非粗体
     */
    boolean bold() default false;

    /**
     * 是否斜体
     * @return 默认非斜体
     */
    boolean italic() default false;

    /**
     * 设置是否删除线
     * @return 默认:没有
     */
    boolean strikeout() default false;

    /**
     * 设置字体大小
     * @return 默认10
     */
    short fontSize() default 10;

    /**
     * 字体名称
     * @return 默认：宋体
     */
    String fontName() default "宋体";

    /**
     * 下划线
     * @return 默认：没有下划线
     */
    byte underline() default 0;

    /**
     * 字体颜色
     * @return 默认：黑色
     */
    HSSFColor.HSSFColorPredefined color() default HSSFColor.HSSFColorPredefined.BLACK;
}
