/*
 * Turns on strikeout in the shared font and attaches the font to the cell style for fields marked
 * @Strikeout.
 */
package com.gitee.obrotia.plugin.core.handler;

import com.gitee.obrotia.plugin.annotations.core.Strikeout;

import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * 处理Strikeout注解
 */
public class StrikeoutProcessor extends AbstractProcessor implements HandlerAnnotation {

    private Class supportAnnotation = Strikeout.class;

    @Override
    public CellStyle process(Font font, CellStyle style, Sheet sheet, Field field) {
        // No annotation value is read; this relies on supportsAnnotation having confirmed that the
        // annotation is present.
        font.setStrikeout(true);
        style.setFont(font);
        return style;
    }

    @Override
    public Class getSupportAnnotation() {
        return supportAnnotation;
    }
}
