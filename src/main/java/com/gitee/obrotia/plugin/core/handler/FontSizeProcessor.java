/*
 * Sets the font height from @FontSize and attaches the font to the cell style.
 */
package com.gitee.obrotia.plugin.core.handler;

import com.gitee.obrotia.plugin.annotations.core.FontSize;

import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * 处理FontSize注解
 */
public class FontSizeProcessor extends AbstractProcessor implements HandlerAnnotation {

    private Class supportAnnotation = FontSize.class;

    @Override
    public CellStyle process(Font font, CellStyle style, Sheet sheet, Field field) {
        // Requires the annotation on the field; without it, fontSize is null and the next line
        // throws a NullPointerException.
        FontSize fontSize = field.getAnnotation(FontSize.class);
        // The value is in points; POI stores heights in twentieths of a point, so a size of 12 is
        // stored as 240.
        font.setFontHeightInPoints(fontSize.value());
        style.setFont(font);
        return style;
    }

    @Override
    public Class getSupportAnnotation() {
        return supportAnnotation;
    }
}
