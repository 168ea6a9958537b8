package com.gitee.obrotia.plugin.core.handler.data;

import com.gitee.obrotia.plugin.model.CellModel;

import java.lang.reflect.Field;

/**
 * 用于处理Excel 的数据格式的
 */
public interface HandlerDataAnnotation {

    /**
     * 判断当前注解是否支持改字段
     *
     * @param field
     * @return
     */
    boolean support(Field field);

    /**
     *
     * @param cellModel 单元格内容
     * @return
     */
    CellModel process(CellModel cellModel);

}
