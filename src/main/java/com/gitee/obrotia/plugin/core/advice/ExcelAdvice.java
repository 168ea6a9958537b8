package com.gitee.obrotia.plugin.core.advice;

import com.gitee.obrotia.plugin.model.SheetInfo;

/**
 * 导出插件
 */
public interface ExcelAdvice {
    /**
     * 导出前执行
     */
    SheetInfo beforeWrite(SheetInfo sheetInfo);

    /**
     * 导出后执行
     */
    SheetInfo afterWrite(SheetInfo sheetInfo);
}
