/*
 * Sets the font color from the Color annotation on a field, using the predefined color's palette
 * index.
 */
package com.gitee.obrotia.plugin.core;

import com.gitee.obrotia.plugin.annotations.Color;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

/**
 * ColorProcessor
 */
public class ColorProcessor extends AbstractProcessor implements HandlerAnnotation {

    private Class supportAnnotation = Color.class;

    @Override
    public CellStyle process(final Font font, final CellStyle style, final Annotation annotation, final Field field) {
        // The null check leaves both the font and the style untouched when the field has no Color.
        // Without a chosen value the color is BLACK.
        Color color = field.getAnnotation(Color.class);
        if (color != null) {
            font.setColor(color.value().getIndex());
            style.setFont(font);
        }
        return style;
    }

    @Override
    public Class getSupportAnnotation() {
        return this.supportAnnotation;
    }
}
