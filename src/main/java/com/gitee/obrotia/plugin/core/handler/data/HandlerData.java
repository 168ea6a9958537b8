package com.gitee.obrotia.plugin.core.handler.data;

import com.gitee.obrotia.plugin.model.CellModel;

/**
 * 函数接口 用于处理数据
 */
@FunctionalInterface
public interface HandlerData {
    /**
     *
     * @param cellModel  单元格内容
     * @return
     */
    CellModel process(CellModel cellModel);
}
