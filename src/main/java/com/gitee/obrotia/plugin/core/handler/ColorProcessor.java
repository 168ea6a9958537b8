/*
 * Sets the font colour from @Color and attaches the font to the cell style.
 */
package com.gitee.obrotia.plugin.core.handler;

import com.gitee.obrotia.plugin.annotations.core.Color;

import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * 处理Color注解
 */
public class ColorProcessor extends AbstractProcessor implements HandlerAnnotation {

    private Class supportAnnotation = Color.class;

    @Override
    public CellStyle process(Font font, CellStyle style, Sheet sheet, Field field) {
        Color color = field.getAnnotation(Color.class);
        // Called on a field without @Color, this leaves both the font and the style unchanged.
        if (color != null) {
            // getIndex turns the annotation's colour enum into the palette index that POI fonts
            // take.
            font.setColor(color.value().getIndex());
            style.setFont(font);
        }
        return style;
    }

    @Override
    public Class getSupportAnnotation() {
        return supportAnnotation;
    }
}
