/*
 * Turns on automatic text wrapping in a cell style when a field is marked with WarpText.
 */
package com.gitee.obrotia.plugin.core;

import com.gitee.obrotia.plugin.annotations.WarpText;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

/**
 * WarpTextProcessor
 */
public class WarpTextProcessor extends AbstractProcessor implements HandlerAnnotation {

    private Class supportAnnotation = WarpText.class;

    @Override
    public CellStyle process(final Font font, final CellStyle style, final Annotation annotation, final Field field) {
        // Wrapping is a style property, so the font is not touched or rebound here.
        style.setWrapText(true);
        return style;
    }

    @Override
    public Class getSupportAnnotation() {
        return this.supportAnnotation;
    }
}
