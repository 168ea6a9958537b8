/*
 * Sets the font height in points from the FontSize annotation on a field, then binds the font to
 * the style.
 */
package com.gitee.obrotia.plugin.core;

import com.gitee.obrotia.plugin.annotations.FontSize;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

/**
 * FontSizeProcessor
 */
public class FontSizeProcessor extends AbstractProcessor implements HandlerAnnotation {

    private Class supportAnnotation = FontSize.class;

    @Override
    public CellStyle process(final Font font, final CellStyle style, final Annotation annotation, final Field field) {
        FontSize fontSize = field.getAnnotation(FontSize.class);
        // The field must carry FontSize. If no size is chosen, the height is 10 points.
        font.setFontHeightInPoints(fontSize.value());
        style.setFont(font);
        return style;
    }

    @Override
    public Class getSupportAnnotation() {
        return this.supportAnnotation;
    }
}
