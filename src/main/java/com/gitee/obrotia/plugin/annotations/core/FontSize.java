package com.gitee.obrotia.plugin.annotations.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 设置为字体的大小
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@Documented
public @interface FontSize {
    /**
     * 字体大小
     * @return 默认-10
     */
    short value() default 10;
}
