/*
 * Turns on bold for the font a cell style uses when a field is marked with Bold, which has no
 * settings of its own.
 */
package com.gitee.obrotia.plugin.core;

import com.gitee.obrotia.plugin.annotations.Bold;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

/**
 * BoldProcessor
 */
public class BoldProcessor extends AbstractProcessor implements HandlerAnnotation {

    private Class supportAnnotation = Bold.class;

    @Override
    public CellStyle process(final Font font, final CellStyle style, final Annotation annotation, final Field field) {
        // Sets bold on the shared font and then binds that font to the style, so the change shows
        // in the cell.
        font.setBold(true);
        style.setFont(font);
        return style;
    }

    @Override
    public Class getSupportAnnotation() {
        return this.supportAnnotation;
    }
}
