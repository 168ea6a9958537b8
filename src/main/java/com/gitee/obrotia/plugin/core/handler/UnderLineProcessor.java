/*
 * Copies the byte value of @Underline into the font's underline setting and attaches the font to
 * the cell style.
 */
package com.gitee.obrotia.plugin.core.handler;

import com.gitee.obrotia.plugin.annotations.core.Underline;

import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * 处理Underline注解
 */
public class UnderLineProcessor extends AbstractProcessor implements HandlerAnnotation {

    private Class supportAnnotation = Underline.class;

    @Override
    public CellStyle process(Font font, CellStyle style, Sheet sheet, Field field) {
        // There is no null check, so the field must carry @Underline. The byte is passed unchanged
        // to POI, and its meaning follows POI's Font underline constants.
        byte underline = field.getAnnotation(Underline.class).value();
        font.setUnderline(underline);
        style.setFont(font);
        return style;
    }

    @Override
    public Class getSupportAnnotation() {
        return supportAnnotation;
    }
}
