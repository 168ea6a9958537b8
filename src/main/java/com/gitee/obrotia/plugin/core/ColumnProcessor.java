/*
 * Applies every font and layout setting of a field's Column annotation to the given font and style
 * in one pass.
 */
package com.gitee.obrotia.plugin.core;

import com.gitee.obrotia.plugin.annotations.Column;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

/**
 * ColumnProcessor
 */
public class ColumnProcessor extends AbstractProcessor implements HandlerAnnotation {

    private Class supportAnnotation = Column.class;

    @Override
    public CellStyle process(final Font font, final CellStyle style, final Annotation annotation, final Field field) {
        // The field must carry Column. Every attribute is written, so its defaults (bold true,
        // size 12, LEFT) replace anything earlier set on this font or style.
        Column column = field.getAnnotation(Column.class);
        font.setBold(column.bold());
        font.setFontName(column.fontName());
        font.setItalic(column.italic());
        font.setFontHeightInPoints(column.fontSize());
        font.setColor(column.color().getIndex());
        font.setUnderline(column.underline());

        // The font is bound after all its attributes are set. Wrap and alignment are style
        // settings, not font settings.
        style.setFont(font);
        style.setWrapText(column.wrapText());
        style.setAlignment(column.align());
        return style;
    }

    @Override
    public Class getSupportAnnotation() {
        return this.supportAnnotation;
    }
}
