/*
 * Makes a cell style shrink its text to fit the cell when a field is marked with ShrinkToFit.
 */
package com.gitee.obrotia.plugin.core;

import com.gitee.obrotia.plugin.annotations.ShrinkToFit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

/**
 * ShrinkToFitProcessor
 */
public class ShrinkToFitProcessor extends AbstractProcessor implements HandlerAnnotation {

    private Class supportAnnotation = ShrinkToFit.class;

    @Override
    public CellStyle process(final Font font, final CellStyle style, final Annotation annotation, final Field field) {
        // Changes only the style. The font argument is left as it came in, and so is the
        // annotation argument.
        style.setShrinkToFit(true);
        return style;
    }

    @Override
    public Class getSupportAnnotation() {
        return this.supportAnnotation;
    }
}
