package com.gitee.obrotia.plugin.annotations.data;

import com.gitee.obrotia.plugin.core.handler.data.HandlerData;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 渲染数据
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Transform {

    /**
     * 具体实现类
     * @return 数据处理实现类
     */
    Class<? extends HandlerData> value();
}
