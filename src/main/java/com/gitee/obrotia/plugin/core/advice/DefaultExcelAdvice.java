/*
 * Before data rows are written, adds a title row when the model class carries @Title. The title is
 * written at the current row index and merged across all columns. It is styled from the
 * annotation's font and alignment settings. The current row index is then moved down one row, so
 * the data starts below the title. afterWrite returns the sheet info unchanged.
 */
package com.gitee.obrotia.plugin.core.advice;

import com.gitee.obrotia.plugin.annotations.core.Title;
import com.gitee.obrotia.plugin.model.SheetInfo;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddress;

/**
 * 默认的表格插件
 */
public class DefaultExcelAdvice implements ExcelAdvice {

    @Override
    public SheetInfo beforeWrite(SheetInfo sheetInfo) {
        Class clazz = sheetInfo.getClazz();
        Title title = (Title) clazz.getAnnotation(Title.class);
        // Without @Title, nothing is written and the current row index stays where it was.
        if (title != null) {
            Sheet sheet = sheetInfo.getSheet();
            //当前行索引
            int rowIndex = sheetInfo.getCurrentRowIndex();
            //行的最后一个单元格索引
            int columnSpan = sheetInfo.getCellCount() - 1;
            //创建一个row
            Row titleRow = sheet.createRow(rowIndex);
            //创建第一个cell
            Cell titleCell = titleRow.createCell(0);
            //合并单元格，只有一列时无需合并
            // Spans column 0 to cellCount - 1 on the title row, so with 5 columns the title covers
            // columns 0 to 4.
            if (columnSpan > 0) {
                // The first and last row are the same, so the merged region is one row high.
                CellRangeAddress rangeAddress = new CellRangeAddress(rowIndex, rowIndex, 0, columnSpan);
                sheet.addMergedRegion(rangeAddress);
            }
            //获取当前cell的样式
            CellStyle cellStyle = this.getStyle(title, sheet);
            //设置样式
            titleCell.setCellStyle(cellStyle);
            //设置值
            titleCell.setCellValue(title.value());
            // Moves the shared row index past the title so the next writer does not overwrite it;
            // a title written at row 0 makes the data start at row 1.
            sheetInfo.setCurrentRowIndex(rowIndex + 1);
        }
        return sheetInfo;
    }

    /**
     * Each call creates a new CellStyle and a new Font in the workbook. Only the font properties
     * and the two alignments come from the annotation.
     */
    private CellStyle getStyle(Title title, Sheet sheet) {
        CellStyle cellStyle = sheet.getWorkbook().createCellStyle();

        //获取字体
        Font font = sheet.getWorkbook().createFont();
        //设置字体
        font.setFontName(title.fontName());
        //设置字体大小
        font.setFontHeightInPoints(title.fontSize());
        //设置字体颜色
        font.setColor(title.color().getIndex());
        //设置是否加粗
        font.setBold(title.bold());
        //设置是否斜体
        font.setItalic(title.italic());
        //设置下划线
        font.setUnderline(title.underline());
        //设置水平对齐
        cellStyle.setAlignment(title.align());
        //设置垂直对齐
        cellStyle.setVerticalAlignment(title.verticalAlign());

        // Attaching the font is what makes the font settings visible; without it, the cell would
        // keep the workbook's default font.
        cellStyle.setFont(font);
        return cellStyle;
    }

    @Override
    public SheetInfo afterWrite(SheetInfo sheetInfo) {
        return sheetInfo;
    }
}
