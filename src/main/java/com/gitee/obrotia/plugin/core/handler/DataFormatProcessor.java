/*
 * Sets the cell's display format from the pattern string given in @DataFormat.
 */
package com.gitee.obrotia.plugin.core.handler;

import com.gitee.obrotia.plugin.annotations.core.DataFormat;

import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * 处理DateFormat注解
 */
public class DataFormatProcessor extends AbstractProcessor implements HandlerAnnotation {

    private Class supportAnnotation = DataFormat.class;

    @Override
    public CellStyle process(Font font, CellStyle style, Sheet sheet, Field field) {
        // getDeclaredAnnotation only sees annotations placed directly on the field. There is no
        // null check, so the field must carry @DataFormat.
        DataFormat dataFormat = field.getDeclaredAnnotation(DataFormat.class);
        // getFormat returns the workbook's index for the pattern and registers the pattern if the
        // workbook does not already have it.
        style.setDataFormat(sheet.getWorkbook().createDataFormat().getFormat(dataFormat.value()));
        return style;
    }

    @Override
    public Class getSupportAnnotation() {
        return supportAnnotation;
    }
}
