/*
 * Copies every attribute of the Font annotation on a field onto the cell font. The annotation type
 * shares its simple name with the POI font type.
 */
package com.gitee.obrotia.plugin.core;

import com.gitee.obrotia.plugin.annotations.Font;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;

/**
 * FontProcessor
 */
public class FontProcessor extends AbstractProcessor implements HandlerAnnotation {

    private Class supportAnnotation = Font.class;

    @Override
    public CellStyle process(final org.apache.poi.ss.usermodel.Font font, final CellStyle style, final Annotation annotation, final Field field) {
        Font fontAnnotation = field.getAnnotation(Font.class);
        // Every attribute is written, so unset ones apply their defaults (not bold, size 10,
        // black) and replace earlier changes to this font.
        font.setFontName(fontAnnotation.fontName());
        font.setBold(fontAnnotation.bold());
        font.setItalic(fontAnnotation.italic());
        font.setStrikeout(fontAnnotation.strikeout());
        font.setFontHeightInPoints(fontAnnotation.fontSize());
        font.setColor(fontAnnotation.color().getIndex());
        font.setUnderline(fontAnnotation.underline());

        style.setFont(font);
        return style;
    }

    @Override
    public Class getSupportAnnotation() {
        return this.supportAnnotation;
    }
}
