/*
 * Copies every font property from the project's @Font annotation onto the POI Font: name, bold,
 * italic, strikeout, size, colour and underline. It then attaches the font to the style. The
 * annotation and POI's Font have the same simple name, so POI's type is written fully qualified in
 * the parameter.
 */
package com.gitee.obrotia.plugin.core.handler;

import com.gitee.obrotia.plugin.annotations.core.Font;

import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * 处理Font注解
 */
public class FontProcessor extends AbstractProcessor implements HandlerAnnotation {

    private Class supportAnnotation = Font.class;

    @Override
    public CellStyle process(org.apache.poi.ss.usermodel.Font font, CellStyle style, Sheet sheet, Field field) {
        // There is no null check, so the field must carry @Font before process is called.
        Font f = field.getAnnotation(Font.class);
        //设置字体
        font.setFontName(f.fontName());
        //设置是否加粗
        font.setBold(f.bold());
        //设置是否斜体
        font.setItalic(f.italic());
        //设置是否加注删除线
        font.setStrikeout(f.strikeout());
        //设置高度
        font.setFontHeightInPoints(f.fontSize());
        //设置字体颜色
        font.setColor(f.color().getIndex());
        //设置下划线
        font.setUnderline(f.underline());

        style.setFont(font);
        return style;
    }

    @Override
    public Class getSupportAnnotation() {
        return supportAnnotation;
    }
}
