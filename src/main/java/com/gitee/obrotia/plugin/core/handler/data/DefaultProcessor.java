/*
 * Accepts every field and returns the model unchanged, so the base class writes the raw value with
 * the cell's style.
 */
package com.gitee.obrotia.plugin.core.handler.data;

import com.gitee.obrotia.plugin.model.CellModel;

import java.lang.reflect.Field;

public class DefaultProcessor extends AbstractDataProcessor implements HandlerDataAnnotation {

    @Override
    public boolean support(Field field) {
        return true;
    }

    @Override
    protected HandlerData getHandlerData(Field field) throws Exception {
        return cellModel -> cellModel;
    }

}
