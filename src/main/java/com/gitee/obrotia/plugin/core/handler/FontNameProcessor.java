/*
 * Sets the font name from @FontName and attaches the font to the cell style.
 */
package com.gitee.obrotia.plugin.core.handler;

import com.gitee.obrotia.plugin.annotations.core.FontName;

import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * 处理FontName注解
 */
public class FontNameProcessor extends AbstractProcessor implements HandlerAnnotation {

    private Class supportAnnotation = FontName.class;

    @Override
    public CellStyle process(Font font, CellStyle style, Sheet sheet, Field field) {
        FontName fontName = field.getAnnotation(FontName.class);
        // Without the annotation, the font and the style are returned untouched.
        if(fontName != null){
            font.setFontName(fontName.value());
            style.setFont(font);
        }
        return style;
    }

    @Override
    public Class getSupportAnnotation() {
        return supportAnnotation;
    }
}
