/*
 * Sets the font name from the FontName annotation on a field and binds the font to the style.
 */
package com.gitee.obrotia.plugin.core;

import com.gitee.obrotia.plugin.annotations.FontName;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

/**
 * FontNameProcessor
 */
public class FontNameProcessor extends AbstractProcessor implements HandlerAnnotation{

    private Class supportAnnotation = FontName.class;

    @Override
    public CellStyle process(final Font font, final CellStyle style, final Annotation annotation, final Field field) {
        FontName fontName = field.getAnnotation(FontName.class);
        // A field without FontName leaves the font and style unchanged. Without a chosen value the
        // name is the annotation's default string.
        if (fontName != null) {
            font.setFontName(fontName.value());
            style.setFont(font);
        }
        return style;
    }

    @Override
    public Class getSupportAnnotation() {
        return this.supportAnnotation;
    }
}
