package com.gitee.obrotia.plugin.annotations.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 当前所标记的值不插入到Excel，但用于做关联处理
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@Documented
public @interface Association {

    /**
     * 关联顺序,默认为0
     * @return 当关联数大于1时，会按order从小到大排列
     */
    int order() default 0;
}
