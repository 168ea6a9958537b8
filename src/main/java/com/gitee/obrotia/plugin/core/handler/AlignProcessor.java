/*
 * Applies horizontal alignment from @Align to a cell style. A field is supported when either the
 * field or its declaring class carries @Align. process applies the class value first and the field
 * value second, so the field value wins; a missing annotation at either level is skipped.
 */
package com.gitee.obrotia.plugin.core.handler;

import com.gitee.obrotia.plugin.annotations.core.Align;

import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * 处理Align注解
 */
public class AlignProcessor extends AbstractProcessor implements HandlerAnnotation {

    /**
     * Annotation class used both by the inherited field check and by the class-level check in
     * supportsAnnotation.
     */
    private Class supportAnnotation = Align.class;

    @Override
    public CellStyle process(Font font, CellStyle style, Sheet sheet, Field field) {
        //查看类上是否有align注解，如果有就创建style
        Align align = field.getDeclaringClass().getAnnotation(Align.class);

        style = setStyle(font, style, align);

        //查看字段上是否也有align注解
        align = field.getAnnotation(Align.class);
        // Applied after the class value so the field takes precedence; a class marked LEFT with a
        // field marked CENTER yields CENTER.
        style = setStyle(font, style, align);
        return style;
    }

    private CellStyle setStyle(Font font, CellStyle style, Align align) {
        if (align != null) {
            HorizontalAlignment alignment = align.value();
            style.setAlignment(alignment);
        }
        return style;
    }

    @Override
    public Class getSupportAnnotation() {
        return supportAnnotation;
    }

    @Override
    public boolean supportsAnnotation(Field field) {
        // Widens the inherited check so that an @Align on the class alone still sends every field
        // of that class to this processor.
        return super.supportsAnnotation(field) ||  field.getDeclaringClass().getAnnotation(supportAnnotation)!=null;
    }
}
