package com.gitee.obrotia.plugin.core.advice.row;

import com.gitee.obrotia.plugin.model.FieldStyle;
import com.gitee.obrotia.plugin.model.RowInfo;

import java.util.List;

/**
 * 行相关插件
 */
public interface RowAdvice {
    /**
     * 是否支持该行相关插件
     *
     * @param fields 该行的字段信息
     * @return 如果支持就返回true，否则返回false
     */
    boolean support(List<FieldStyle> fields);

    /**
     * 在行写入之前执行的操作
     *
     * @param rowInfo 行信息
     * @return 返回修改后的行信息
     */
    RowInfo beforeWrite(RowInfo rowInfo);

    /**
     * 在行写入之后执行的操作
     *
     * @param rowInfo 行信息
     * @return 返回修改后的行信息
     */
    RowInfo afterWrite(RowInfo rowInfo);
}
