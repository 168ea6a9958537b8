/*
 * Makes the shared font italic and attaches it to the cell style for fields marked @Italic.
 */
package com.gitee.obrotia.plugin.core.handler;

import com.gitee.obrotia.plugin.annotations.core.Italic;

import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * 处理Italic注解
 */
public class ItalicProcessor extends AbstractProcessor implements HandlerAnnotation {

    private Class supportAnnotation = Italic.class;

    @Override
    public CellStyle process(Font font, CellStyle style, Sheet sheet, Field field) {
        // No annotation value is read: the annotation's presence alone, checked in
        // supportsAnnotation, decides whether this runs.
        font.setItalic(true);
        style.setFont(font);
        return style;
    }

    @Override
    public Class getSupportAnnotation() {
        return supportAnnotation;
    }
}
