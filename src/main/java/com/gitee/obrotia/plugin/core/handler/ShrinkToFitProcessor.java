/*
 * Turns on the shrink-to-fit flag of the cell style for fields marked @ShrinkToFit.
 */
package com.gitee.obrotia.plugin.core.handler;

import com.gitee.obrotia.plugin.annotations.core.ShrinkToFit;

import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * 处理shrinkToFit注解
 */
public class ShrinkToFitProcessor extends AbstractProcessor implements HandlerAnnotation {

    private Class supportAnnotation = ShrinkToFit.class;

    @Override
    public CellStyle process(Font font, CellStyle style, Sheet sheet, Field field) {
        // Only the cell style changes; the font argument is not used, so font settings made by
        // other processors stay as they are.
        style.setShrinkToFit(true);
        return style;
    }

    @Override
    public Class getSupportAnnotation() {
        return supportAnnotation;
    }
}
