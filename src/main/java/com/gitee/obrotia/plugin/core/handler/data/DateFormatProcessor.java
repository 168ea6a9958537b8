/*
 * Formats Date fields annotated with @DataFormat into strings before the base class writes them.
 * support accepts the field, getHandlerData builds a DateFormatFunction from the annotation's
 * pattern, and the base process caches that function per Field and then writes the resulting
 * String.
 */
package com.gitee.obrotia.plugin.core.handler.data;

import com.gitee.obrotia.plugin.annotations.core.DataFormat;
import com.gitee.obrotia.plugin.model.CellModel;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatProcessor extends AbstractDataProcessor implements HandlerDataAnnotation{

    @Override
    public boolean support(Field field) {
        // The check runs from Date to the field type, so a field typed Date or any supertype of
        // Date, such as Object, passes when annotated.
        return field.getType().isAssignableFrom(Date.class)&& field.getAnnotation(DataFormat.class)!= null;
    }

    @Override
    protected HandlerData getHandlerData(Field field) throws Exception {
        String format = field.getAnnotation(DataFormat.class).value();
        return new DateFormatFunction(format);
    }

    public static class DateFormatFunction implements HandlerData{
        private String format;
        public DateFormatFunction(String format) {
            this.format = format;
        }

        @Override
        public CellModel process(CellModel cellModel) {
            // A new SimpleDateFormat is built on every call, so the cached function keeps only the
            // pattern string between calls.
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            cellModel.setValue(dateFormat.format(cellModel.getValue()));
            return cellModel;
        }
    }
}
