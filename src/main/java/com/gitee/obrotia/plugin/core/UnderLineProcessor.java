/*
 * Sets the font's underline style from the byte value of the Underline annotation on a field.
 */
package com.gitee.obrotia.plugin.core;

import com.gitee.obrotia.plugin.annotations.Underline;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

/**
 * UnderLineProcessor
 */
public class UnderLineProcessor extends AbstractProcessor implements HandlerAnnotation {

    private Class supportAnnotation = Underline.class;

    @Override
    public CellStyle process(final Font font, final CellStyle style, final Annotation annotation, final Field field) {
        // Reads Underline from the field itself, so the field must carry it. Without a chosen
        // value the byte is 0x01.
        byte underline = field.getAnnotation(Underline.class).value();
        font.setUnderline(underline);
        style.setFont(font);
        return style;
    }

    @Override
    public Class getSupportAnnotation() {
        return this.supportAnnotation;
    }
}
