package com.gitee.obrotia.plugin.annotations.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 自动调整列宽度
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE,ElementType.FIELD})
@Documented
@Inherited
public @interface AutoSizeColumn {
    /**
     * 是否根据合并单元格调整列宽度
     * @return 默认:不调整
     */
    boolean useMergedCells() default false;
}
