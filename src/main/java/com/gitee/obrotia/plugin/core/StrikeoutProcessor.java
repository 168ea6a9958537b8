/*
 * Turns on strikeout for a cell's font when a field is marked with Strikeout, which carries no
 * settings.
 */
package com.gitee.obrotia.plugin.core;

import com.gitee.obrotia.plugin.annotations.Strikeout;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

/**
 * StrikeoutProcessor
 */
public class StrikeoutProcessor extends AbstractProcessor implements HandlerAnnotation {

    private Class supportAnnotation = Strikeout.class;


    @Override
    public CellStyle process(final Font font, final CellStyle style, final Annotation annotation, final Field field) {
        // Writes to the shared font and binds it to the style. A later processor acting on the
        // same font can still change it.
        font.setStrikeout(true);
        style.setFont(font);
        return style;
    }

    @Override
    public Class getSupportAnnotation() {
        return this.supportAnnotation;
    }
}
