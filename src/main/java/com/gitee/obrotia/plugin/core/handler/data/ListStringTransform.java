/*
 * Writes a collection value into a sheet: with more than one element, each element's string goes
 * down the current column, one per row, and every other column of the row is merged vertically
 * across those rows. A single element just becomes the cell value as a string, and an empty
 * collection is marked NONE_PROCESS. prepareCell must run before the write loop in process,
 * because that loop reads rows and cells that prepareCell creates.
 */
package com.gitee.obrotia.plugin.core.handler.data;

import com.gitee.obrotia.plugin.model.CellModel;

import java.util.Collection;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddress;

public class ListStringTransform implements HandlerData {

    private void prepareCell(CellModel cellModel) {
        Collection collection = (Collection) cellModel.getValue();
        int size = collection.size();

        int currentRowIndex = cellModel.getCurrentRowIndex();
        // All columns of the row, nested ones included, as in SingleListTransform.
        int columnSize = cellModel.getCellCount();

        Sheet sheet = cellModel.getSheet();

        int position = cellModel.getCurrentCellIndex();

        //创建单元格
        for (int i = position + 1; i < columnSize; i++) {
            // Fills the rest of the current row with empty cells so that every column of the row
            // exists before the merge.
            sheet.getRow(currentRowIndex).createCell(i);
        }

        // Starts at 1 because the current row already exists, so only size - 1 new rows are added
        // beneath it.
        for (int i = 1; i < size; i++) {
            //先创建固定单元格,后续可能发生合并单元格
            Row row = sheet.createRow(currentRowIndex + i);
            for (int j = 0; j < columnSize; j++) {
                row.createCell(j);
            }
        }

        // Example: row 3, size 3, current cell 2 and 5 columns merge columns 0, 1, 3 and 4 over
        // rows 3 to 5, which leaves column 2 free for one element per row.
        for (int i = 0; i < columnSize; i++) {
            if (i != cellModel.getCurrentCellIndex()) {
                //合并单元格
                sheet.addMergedRegion(new CellRangeAddress(currentRowIndex, currentRowIndex + size - 1, i, i));
            }
        }
    }

    @Override
    public CellModel process(CellModel cellModel) {
        Collection<?> collection = (Collection) cellModel.getValue();
        int size = collection.size();

        int currentRowIndex = cellModel.getCurrentRowIndex();
        Sheet sheet = cellModel.getSheet();
        if (size > 1) {
            //创建单元格
            prepareCell(cellModel);
            int i = 0;
            for (Object o : collection) {
                // Row 0 of the loop is the original row, and the later rows are the ones created
                // by prepareCell.
                Row row = sheet.getRow(currentRowIndex + i);
                Cell cell = row.getCell(cellModel.getCurrentCellIndex());
                //设置样式
                cell.setCellStyle(cellModel.getCellStyle());
                cell.setCellValue(o.toString());
                i += 1;
            }
            //更新工作表的行索引
            cellModel.setCurrentRowIndex(currentRowIndex + size - 1);
            // The row index now points at the last row written, so following data starts below it,
            // and NONE_PROCESS shows that the cells are already filled here.
            cellModel.setValue(AbstractDataProcessor.NONE_PROCESS);
        } else if (size == 1) {
            //集合中只有一个元素的时候,直接塞值
            Object o = collection.iterator().next();
            // No rows are added and no cells are merged, and the element's string takes the place
            // of the collection value.
            cellModel.setValue(o.toString());
        } else {
            cellModel.setValue(AbstractDataProcessor.NONE_PROCESS);
        }
        return cellModel;
    }

}
