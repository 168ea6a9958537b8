/*
 * Makes the shared font bold and attaches it to the cell style for fields marked @Bold.
 */
package com.gitee.obrotia.plugin.core.handler;

import com.gitee.obrotia.plugin.annotations.core.Bold;

import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * 处理Bold注解
 */
public class BoldProcessor extends AbstractProcessor implements HandlerAnnotation {

    private Class supportAnnotation = Bold.class;

    @Override
    public CellStyle process(Font font, CellStyle style, Sheet sheet, Field field) {
        // No annotation value is read: only the annotation's presence, checked in
        // supportsAnnotation, decides whether this runs.
        font.setBold(true);
        style.setFont(font);
        return style;
    }

    @Override
    public Class getSupportAnnotation() {
        return supportAnnotation;
    }
}
