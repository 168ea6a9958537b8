/*
 * Applies a whole set of font and cell properties from a single @Column in one step: bold, name,
 * italic, size, colour, underline, wrapping and both alignments. Every property is overwritten
 * with the annotation's value, whether that value was given explicitly or left at its default.
 */
package com.gitee.obrotia.plugin.core.handler;

import com.gitee.obrotia.plugin.annotations.core.Column;

import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * 处理Column注解
 */
public class ColumnProcessor extends AbstractProcessor implements HandlerAnnotation {

    private Class supportAnnotation = Column.class;

    @Override
    public CellStyle process(Font font, CellStyle style, Sheet sheet, Field field) {
        // There is no null check, so this must only run when supportsAnnotation is true; otherwise
        // the first access to column throws a NullPointerException.
        Column column = field.getAnnotation(Column.class);
        //设置是否加粗
        font.setBold(column.bold());
        //设置字体
        font.setFontName(column.fontName());
        //设置是否斜体
        font.setItalic(column.italic());
        //设置字体大小
        font.setFontHeightInPoints(column.fontSize());
        //设置字体颜色
        font.setColor(column.color().getIndex());
        //设置下划线
        font.setUnderline(column.underline());
        // The font changes above are made on the shared Font object, and attaching it here links
        // them to this style.
        style.setFont(font);
        //是否换行
        style.setWrapText(column.wrapText());
        //设置水平对齐
        style.setAlignment(column.align());
        //设置垂直对齐
        style.setVerticalAlignment(column.verticalAlign());
        return style;
    }

    @Override
    public Class getSupportAnnotation() {
        return supportAnnotation;
    }
}
