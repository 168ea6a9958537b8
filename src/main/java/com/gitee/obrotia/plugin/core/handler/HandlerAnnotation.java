package com.gitee.obrotia.plugin.core.handler;

import java.lang.reflect.Field;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * 处理注解的类
 */
public interface HandlerAnnotation {

    /**
     * 判断是否支持
     *
     * @param field 模型的属性
     * @return 支持返回true，否则返回false
     */
    boolean supportsAnnotation(Field field);

    /**
     * 设置样式
     *
     * @param font       字体
     * @param style      行样式
     * @param sheet      工作薄
     * @param field      模型的属性
     * @return 设置后的样式
     */
    CellStyle process(Font font, CellStyle style, Sheet sheet, Field field);
}
