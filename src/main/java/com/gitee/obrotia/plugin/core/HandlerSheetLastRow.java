package com.gitee.obrotia.plugin.core;

import org.apache.poi.ss.usermodel.Sheet;

/**
 * 最后行处理
 * 默认实现则主要根据单元格是否存在来决定实际行数
 * 用户也可以根据实际场景重写该实现
 */
public interface HandlerSheetLastRow {

    /**
     * 获取最后一行
     * @param sheet Sheet
     * @return 所在行
     */
    int getLastRow(Sheet sheet);

}
