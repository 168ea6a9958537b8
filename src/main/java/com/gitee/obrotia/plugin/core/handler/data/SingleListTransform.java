/*
 * Expands a Collection value down several rows. With more than one element, each element goes into
 * its own row in the field's column, and every other column of that block is merged vertically. A
 * single element is written as a plain value, and an empty collection writes nothing. It runs as a
 * HandlerData before writeCell and depends on the CellModel's sheet, row and column indexes,
 * cellCount and writer.
 */
package com.gitee.obrotia.plugin.core.handler.data;

import com.gitee.obrotia.plugin.model.CellModel;

import java.util.Collection;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddress;

/**
 * 将类似于常用户收货地址3个 数据展开表示
 */
public class SingleListTransform implements HandlerData {

    /**
     * 准备单元格
     */
    private void prepareCell(CellModel cellModel){
        Collection collection = (Collection) cellModel.getValue();
        int size = collection.size();
        //获取合并单元格起止行
        int currentRowIndex = cellModel.getCurrentRowIndex();

        // cellCount is unboxed here, so it must be set; it is the upper bound for the columns of
        // the block.
        int columnSize = cellModel.getCellCount();
        Sheet sheet = cellModel.getSheet();

        // Example with row 5, column 1, cellCount 4 and three elements: cells 2 and 3 are added to
        // row 5, rows 6 and 7 get cells 0–3, and columns 0, 2 and 3 are each merged over rows 5–7,
        // leaving column 1 for the elements.
        int position = cellModel.getCurrentCellIndex();
        //创建单元格
        for(int i = position+1; i< columnSize; i++){
            // The current row must already exist, because getRow returns null for a row that was
            // never created.
            sheet.getRow(currentRowIndex).createCell(i);
        }
        Row row;

        for (int rowIndex = 1; rowIndex < size; rowIndex++){
            row = sheet.createRow(currentRowIndex + rowIndex);
            for(int columnIndex = 0; columnIndex< columnSize; columnIndex++){
                row.createCell(columnIndex);
            }
        }

        //创建合并单元格
        for(int i = 0; i< columnSize; i++){
            if(i == cellModel.getCurrentCellIndex()){
                continue;
            }
            //合并单元格
            sheet.addMergedRegion(new CellRangeAddress(currentRowIndex, currentRowIndex + size-1, i, i));
        }
    }

    @Override
    public CellModel process(CellModel cellModel) {
        // The value must be a Collection, or this cast fails.
        Collection<?> collection = (Collection) cellModel.getValue();
        int size = collection.size();
        //获取合并单元格起止行
        int currentRowIndex = cellModel.getCurrentRowIndex();
        Sheet sheet = cellModel.getSheet();
        Row row;
        Cell cell;
        if(size > 1){
            // prepareCell runs first so that every row of the block has a cell at the current
            // column for the loop below.
            prepareCell(cellModel);
            int rowIndex = 0;
            // Rows are filled in the collection's iteration order, using the same style and writer
            // that writeCell would use.
            for (Object obj : collection){
                row = sheet.getRow(currentRowIndex+rowIndex);
                cell = row.getCell(cellModel.getCurrentCellIndex());
                cell.setCellStyle(cellModel.getCellStyle());
                cellModel.getWriteCellValue().setCellValue(cell,obj);
                rowIndex += 1;
            }
            // Moves the row index to the last row used, so the caller continues below the expanded
            // block. NONE_PROCESS stops writeCell from writing again; the column still advances.
            cellModel.setCurrentRowIndex(currentRowIndex + size - 1);
            cellModel.setValue(AbstractDataProcessor.NONE_PROCESS);
        }else if(size == 1){
            // A single element becomes the value, so writeCell writes it into the current cell
            // with no extra rows and no merges.
            Object obj = collection.iterator().next();
            cellModel.setValue(obj);
        }else {
            // An empty collection writes nothing; the column index still moves past it.
            cellModel.setValue(AbstractDataProcessor.NONE_PROCESS);
        }
        return cellModel;
    }

}
