/*
 * Sets a cell style's horizontal alignment from the Align annotation on a field and hands the same
 * style back.
 */
package com.gitee.obrotia.plugin.core;

import com.gitee.obrotia.plugin.annotations.Align;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;

/**
 * AlignProcessor
 */
public class AlignProcessor extends AbstractProcessor implements HandlerAnnotation {

    private Class supportAnnotation = Align.class;

    @Override
    public CellStyle process(final Font font, final CellStyle style, final Annotation annotation, final Field field) {
        // Reads Align from the field, not from the annotation argument, so the field must carry
        // Align, as supportsAnnotation checks. Without an explicit value the alignment is LEFT.
        HorizontalAlignment alignment = field.getAnnotation(Align.class).value();
        style.setAlignment(alignment);
        return style;
    }

    @Override
    public Class getSupportAnnotation() {
        return this.supportAnnotation;
    }
}
