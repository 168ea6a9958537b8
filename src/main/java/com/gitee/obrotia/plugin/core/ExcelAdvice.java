package com.gitee.obrotia.plugin.core;

import com.gitee.obrotia.plugin.model.SheetInfo;

/**
 * Excel Advice
 */
public interface ExcelAdvice {

    /**
     * Before Write
     * @param sheetInfo 解析之前对象信息
     * @return SheetInfo
     */
    SheetInfo beforeWrite(final SheetInfo sheetInfo);

    /**
     * After Write
     * @param sheetInfo 执行完方法之后 对象
     * @return SheetInfo
     */
    SheetInfo afterWrite(final SheetInfo sheetInfo);
}
