package com.gitee.obrotia.plugin.annotations.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 设置字体
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@Documented
public @interface FontName {
    /**
     * 字体名称
     * @return 默认：宋体,常见的还有新罗丽体
     */
    String value() default "宋体";
}
