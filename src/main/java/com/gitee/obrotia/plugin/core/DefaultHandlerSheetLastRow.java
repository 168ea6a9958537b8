/*
 * Finds the index of the last data row in a sheet. It scans down from row 0 and stops at the first
 * row that is missing, has no cells, has no first-column cell, or has a blank first cell, then
 * returns the index of the row before it.
 */
package com.gitee.obrotia.plugin.core;

import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 默认行处理实现
 */
public class DefaultHandlerSheetLastRow implements HandlerSheetLastRow {
    private static final Logger logger = LoggerFactory.getLogger(DefaultHandlerSheetLastRow.class);

    @Override
    public int getLastRow(Sheet sheet) {
        int lastRowNum = sheet.getLastRowNum();
        // Starts at POI's last row index, so a sheet whose rows all pass the checks returns that
        // index unchanged.
        int maxRow = lastRowNum;
        for (int rowIndex = 0; rowIndex <= lastRowNum; rowIndex++) {
            Row row = sheet.getRow(rowIndex);
            //该行不存在-说明已经到了最后一行
            if (null == row) {
                // If row 0 already fails, the result is -1.
                maxRow = rowIndex - 1;
                logger.warn("第" + (rowIndex + 1) + "行，已经为空行，取得实际行数" + rowIndex + "行，Sheet原始行数" + (lastRowNum + 1) + "行");
                break;
            }
            //该行存在，但不包含任何列-说明已经到了最后一行
            int cellNum = row.getFirstCellNum();
            // POI reports -1 when the row holds no cells.
            if (cellNum == -1) {
                maxRow = rowIndex - 1;
                logger.warn("第" + (rowIndex + 1) + "行，没有包含任何列，取得实际行数" + rowIndex + "行，Sheet原始行数" + (lastRowNum + 1) + "行");
                break;
            }
            //该行存在，但第1列不存在-说明已经到了最后一行
            if (cellNum > 0) {
                maxRow = rowIndex - 1;
                logger.warn("第" + (rowIndex + 1) + "行，第1列已经为空列，第" + (cellNum + 1) + "列才不为空（已抛弃），取得实际行数" + rowIndex + "行，Sheet原始行数" + (lastRowNum + 1) + "行");
                break;
            }
            // Reached only when cellNum is 0, so the first cell exists and getCell(0) is not null.
            if (row.getCell(0).getCellType() == CellType.BLANK) {
                maxRow = rowIndex - 1;
                logger.warn("第" + (rowIndex + 1) + "行，第1列已经为空值，取得实际行数" + rowIndex + "行，Sheet原始行数" + (lastRowNum + 1) + "行");
                break;
            }
        }
        return maxRow;
    }
}
