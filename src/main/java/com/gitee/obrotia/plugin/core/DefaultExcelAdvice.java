/*
 * Before a sheet's rows are written, adds a title row when the data class carries Title. The cell
 * is merged across one column per field and styled from the annotation. The current row index then
 * moves past the title. After writing, the sheet info passes through unchanged.
 */
package com.gitee.obrotia.plugin.core;

import com.gitee.obrotia.plugin.annotations.Title;
import com.gitee.obrotia.plugin.model.SheetInfo;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddress;

/**
 * DefaultExcelAdvice
 */
public class DefaultExcelAdvice implements ExcelAdvice {

    @Override
    public SheetInfo beforeWrite(final SheetInfo sheetInfo) {
        // 获取 标题注解
        Class clazz = sheetInfo.getClazz();
        // When there is no Title, nothing is written and the row index stays where it was.
        Title title = (Title) clazz.getAnnotation(Title.class);
        if (title != null) {
            Sheet sheet = sheetInfo.getSheet();
            int rowIndex = sheetInfo.getCurrentRowIndex();
            // Last column index of the merge. With 5 fields it is 4, so columns 0 to 4 merge. With
            // 1 field it is 0, and with no fields it is -1; neither merges.
            int columnSpan = sheetInfo.getFields().size() - 1;
            Row titleRow = sheet.createRow(rowIndex);
            Cell titleCell = titleRow.createCell(0);
            // 合并标题所占的单元格，只有一列时无需合并
            if (columnSpan > 0) {
                CellRangeAddress rangeAddress = new CellRangeAddress(rowIndex,rowIndex,0,columnSpan);
                sheet.addMergedRegion(rangeAddress);
            }
            CellStyle cellStyle = getStyle(title,sheet);
            titleCell.setCellStyle(cellStyle);
            titleCell.setCellValue(title.value());
            // Following rows start below the title, for example at row 1 when the title took row
            // 0.
            sheetInfo.setCurrentRowIndex(rowIndex + 1);
        }
        return sheetInfo;
    }

    /**
     * Makes a new style and font in the sheet's workbook on each call. By default the font is bold
     * and 16 points, centered across the selection both ways.
     */
    private CellStyle getStyle(final Title title,final Sheet sheet) {
        CellStyle cellStyle = sheet.getWorkbook().createCellStyle();
        Font font = sheet.getWorkbook().createFont();
        font.setFontName(title.fontName());
        font.setFontHeightInPoints(title.fontSize());
        font.setColor(title.color().getIndex());
        font.setBold(title.bold());
        font.setItalic(title.italic());
        font.setUnderline(title.underline());
        cellStyle.setAlignment(title.align());
        cellStyle.setVerticalAlignment(title.verticalAlign());
        cellStyle.setFont(font);
        return cellStyle;
    }

    /**
     * Returns the sheet info as given, doing nothing.
     */
    @Override
    public SheetInfo afterWrite(final SheetInfo sheetInfo) {
        return sheetInfo;
    }
}
