/*
 * Applies vertical alignment from @VerticalAlign to a cell style. A field is supported when either
 * the field or its declaring class carries the annotation. process applies the class value first
 * and the field value second, so the field value wins; a missing annotation at either level is
 * skipped.
 */
package com.gitee.obrotia.plugin.core.handler;

import com.gitee.obrotia.plugin.annotations.core.VerticalAlign;

import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;

/**
 * 处理VerticalAlign注解
 */
public class VerticalAlignProcessor extends AbstractProcessor implements HandlerAnnotation {

    /**
     * Annotation class shared by the inherited field check and by the class-level check in
     * supportsAnnotation.
     */
    private Class supportAnnotation = VerticalAlign.class;

    @Override
    public CellStyle process(Font font, CellStyle style, Sheet sheet, Field field) {
        //查看类上是否有verticalAlign注解，如果有就创建style
        VerticalAlign align = field.getDeclaringClass().getAnnotation(VerticalAlign.class);

        style = setStyle(font, style, align);
        //查看字段上是否也有verticalAlign注解
        align = field.getAnnotation(VerticalAlign.class);
        // Applied after the class value so the field takes precedence; a class marked TOP with a
        // field marked CENTER yields CENTER.
        style = setStyle(font, style, align);
        return style;
    }

    private CellStyle setStyle(Font font, CellStyle style, VerticalAlign align) {
        if (align != null) {
            VerticalAlignment alignment = align.value();
            style.setVerticalAlignment(alignment);
        }
        return style;
    }

    @Override
    public Class getSupportAnnotation() {
        return supportAnnotation;
    }

    @Override
    public boolean supportsAnnotation(Field field) {
        // Widens the inherited check so that the annotation on the class alone still sends every
        // field of that class to this processor.
        return super.supportsAnnotation(field) ||  field.getDeclaringClass().getAnnotation(supportAnnotation)!=null;
    }
}
