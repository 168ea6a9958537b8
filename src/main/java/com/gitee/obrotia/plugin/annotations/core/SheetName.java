package com.gitee.obrotia.plugin.annotations.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Sheet名称
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
@Inherited
public @interface SheetName {
    /**
     * 对应到sheet中的标题名称
     * @return 默认 Summary
     */
    String value() default "Summary";
}
