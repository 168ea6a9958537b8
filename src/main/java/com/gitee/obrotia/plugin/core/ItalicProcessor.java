/*
 * Turns on italics for a cell's font when a field is marked with Italic, which has no settings.
 */
package com.gitee.obrotia.plugin.core;

import com.gitee.obrotia.plugin.annotations.Italic;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

/**
 * ItalicProcessor
 */
public class ItalicProcessor extends AbstractProcessor implements HandlerAnnotation {

    private Class supportAnnotation = Italic.class;

    @Override
    public CellStyle process(final Font font, final CellStyle style, final Annotation annotation, final Field field) {
        // Sets italics on the font passed in, ignoring the annotation argument. setFont then links
        // the font to the style.
        font.setItalic(true);
        style.setFont(font);
        return style;
    }

    @Override
    public Class getSupportAnnotation() {
        return this.supportAnnotation;
    }
}
