/*
 * Checks that style annotations reach header cells and data cells. For field A, the @Column
 * attributes style the header cell and @Font styles the data cell. Field B carries one
 * single-purpose annotation per property, checked on its data cell. Class-level @Align and
 * @VerticalAlign cover data cells whose field has no alignment annotation of its own. Fonts are
 * looked up through the workbook using the style's font index.
 */
package com.gitee.obrotia.plugin.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gitee.obrotia.plugin.annotations.core.Align;
import com.gitee.obrotia.plugin.annotations.core.Bold;
import com.gitee.obrotia.plugin.annotations.core.Color;
import com.gitee.obrotia.plugin.annotations.core.Column;
import com.gitee.obrotia.plugin.annotations.core.DataFormat;
import com.gitee.obrotia.plugin.annotations.core.Font;
import com.gitee.obrotia.plugin.annotations.core.FontName;
import com.gitee.obrotia.plugin.annotations.core.FontSize;
import com.gitee.obrotia.plugin.annotations.core.Italic;
import com.gitee.obrotia.plugin.annotations.core.SheetName;
import com.gitee.obrotia.plugin.annotations.core.ShrinkToFit;
import com.gitee.obrotia.plugin.annotations.core.Strikeout;
import com.gitee.obrotia.plugin.annotations.core.Underline;
import com.gitee.obrotia.plugin.annotations.core.VerticalAlign;
import com.gitee.obrotia.plugin.annotations.core.WarpText;

import java.util.Collections;

import org.apache.poi.hssf.util.HSSFColor.HSSFColorPredefined;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;
import org.junit.jupiter.api.Test;

/**
 * 样式注解：标题单元格和数据单元格（job 4）
 */
class StyleTest {

    @SheetName("Styled")
    @Align(HorizontalAlignment.RIGHT)
    @VerticalAlign(VerticalAlignment.BOTTOM)
    public static class Styled {
        /**
         * The two font names differ, Arial for the header and Verdana for the data cell, so each
         * assertion shows which annotation reached which cell.
         */
        @Column(value = "A", order = 1, fontSize = 14, color = HSSFColorPredefined.RED, wrapText = true,
                align = HorizontalAlignment.CENTER, verticalAlign = VerticalAlignment.TOP, fontName = "Arial")
        @Font(fontName = "Verdana", bold = true, italic = true, fontSize = 11, color = HSSFColorPredefined.GREEN)
        String a = "a";

        /**
         * Every property is checked on B's data cell. B's header cell is not inspected.
         */
        @Column(value = "B", order = 2)
        @FontName("Courier New")
        @FontSize(9)
        @Bold
        @Italic
        @Strikeout
        @Underline
        @Color(HSSFColorPredefined.BLUE)
        @Align(HorizontalAlignment.LEFT)
        @VerticalAlign(VerticalAlignment.TOP)
        @WarpText
        @ShrinkToFit
        String b = "b";

        @Column(value = "C", order = 3)
        @DataFormat("0.000")
        Double c = 2.5;
    }

    /**
     * A CellStyle holds only a font index, so the Font is fetched from the workbook.
     */
    private static org.apache.poi.ss.usermodel.Font font(Workbook wb, Cell cell) {
        return wb.getFontAt(cell.getCellStyle().getFontIndex());
    }

    @Test
    void headerAndDataCellsTakeTheirAnnotationsStyles() {
        Workbook wb = new ExcelProcessor().getWorkBook(Collections.singletonList(new Styled()));
        Sheet sheet = wb.getSheet("Styled");

        Cell header = sheet.getRow(0).getCell(0);
        assertEquals(14, font(wb, header).getFontHeightInPoints());
        assertEquals("Arial", font(wb, header).getFontName());
        // The header is expected to be bold, although @Column sets no bold.
        assertTrue(font(wb, header).getBold());
        assertEquals(HSSFColorPredefined.RED.getIndex(), font(wb, header).getColor());
        assertTrue(header.getCellStyle().getWrapText());
        assertEquals(HorizontalAlignment.CENTER, header.getCellStyle().getAlignment());
        assertEquals(VerticalAlignment.TOP, header.getCellStyle().getVerticalAlignment());

        Cell a = sheet.getRow(1).getCell(0);
        assertEquals("Verdana", font(wb, a).getFontName());
        assertEquals(11, font(wb, a).getFontHeightInPoints());
        assertTrue(font(wb, a).getBold());
        assertTrue(font(wb, a).getItalic());
        assertEquals(HSSFColorPredefined.GREEN.getIndex(), font(wb, a).getColor());

        CellStyle b = sheet.getRow(1).getCell(1).getCellStyle();
        org.apache.poi.ss.usermodel.Font bFont = font(wb, sheet.getRow(1).getCell(1));
        assertEquals("Courier New", bFont.getFontName());
        assertEquals(9, bFont.getFontHeightInPoints());
        assertTrue(bFont.getBold());
        assertTrue(bFont.getItalic());
        assertTrue(bFont.getStrikeout());
        // Underline 1 is single underline in POI's Font constants.
        assertEquals(1, bFont.getUnderline());
        assertEquals(HSSFColorPredefined.BLUE.getIndex(), bFont.getColor());
        assertTrue(b.getWrapText());
        assertTrue(b.getShrinkToFit());

        Cell c = sheet.getRow(1).getCell(2);
        // The format applies to the display only, and the cell stays numeric.
        assertEquals("0.000", c.getCellStyle().getDataFormatString());
        assertEquals(2.5, c.getNumericCellValue());
    }

    @Test
    void fieldAlignmentWinsOverTheClassOnesWhichCoverTheOtherFields() {
        Workbook wb = new ExcelProcessor().getWorkBook(Collections.singletonList(new Styled()));
        Sheet sheet = wb.getSheet("Styled");

        // A's data cell takes the class RIGHT and BOTTOM. Its @Column alignment styles only the
        // header.
        CellStyle fromClass = sheet.getRow(1).getCell(0).getCellStyle();
        assertEquals(HorizontalAlignment.RIGHT, fromClass.getAlignment());
        assertEquals(VerticalAlignment.BOTTOM, fromClass.getVerticalAlignment());
        CellStyle fromField = sheet.getRow(1).getCell(1).getCellStyle();
        assertEquals(HorizontalAlignment.LEFT, fromField.getAlignment());
        assertEquals(VerticalAlignment.TOP, fromField.getVerticalAlignment());
        // @Column wrapText reached A's header but not its data cell.
        assertFalse(fromClass.getWrapText());
    }
}
