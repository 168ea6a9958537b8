/*
 * Turns on text wrapping in the cell style for fields marked @WarpText.
 */
package com.gitee.obrotia.plugin.core.handler;

import com.gitee.obrotia.plugin.annotations.core.WarpText;

import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * 处理WarpText注解
 */
public class WarpTextProcessor extends AbstractProcessor implements HandlerAnnotation {

    private Class supportAnnotation = WarpText.class;

    @Override
    public CellStyle process(Font font, CellStyle style, Sheet sheet, Field field) {
        // Only the cell style changes; the font argument is not touched.
        style.setWrapText(true);
        return style;
    }

    @Override
    public Class getSupportAnnotation() {
        return supportAnnotation;
    }
}
