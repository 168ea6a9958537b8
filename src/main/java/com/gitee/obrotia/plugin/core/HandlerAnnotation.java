package com.gitee.obrotia.plugin.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;

/**
 * 注解处理
 *
 */
public interface HandlerAnnotation {

    /**
     * 判断成员变量上是否带有所支持的注解
     * @param field 成员变量
     * @return boolean
     */
    boolean supportsAnnotation(final Field field);

    /**
     * 处理注解信息
     * @param annotation 单元格注解
     * @param font 单元格字体信息
     * @param field 列字段
     * @param style 单元格样式信息
     * @return 单元格样式
     */
    CellStyle process(final Font font, final CellStyle style,final Annotation annotation,final Field field);
}
