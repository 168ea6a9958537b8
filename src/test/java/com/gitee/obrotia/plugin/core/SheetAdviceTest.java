/*
 * Checks the two built-in sheet-level behaviours. @Title adds a bold, centred-across-selection
 * title row above the header, merged over all columns when there is more than one. @AutoSizeColumn
 * widens columns: on the class it covers every column, and on a field only that field's column.
 * Field initialisers give each class its values, so one instance makes one data row.
 */
package com.gitee.obrotia.plugin.core;

import static com.gitee.obrotia.plugin.core.Sheets.merged;
import static com.gitee.obrotia.plugin.core.Sheets.row;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gitee.obrotia.plugin.annotations.core.Association;
import com.gitee.obrotia.plugin.annotations.core.AutoSizeColumn;
import com.gitee.obrotia.plugin.annotations.core.Column;
import com.gitee.obrotia.plugin.annotations.core.SheetName;
import com.gitee.obrotia.plugin.annotations.core.Title;
import com.gitee.obrotia.plugin.core.AssociationTest.Customer;
import com.gitee.obrotia.plugin.core.AssociationTest.Item;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.junit.jupiter.api.Test;

/**
 * 内置的表格通知：标题行和自适应列宽（jobs 5, 6）
 */
class SheetAdviceTest {

    /**
     * fontSize 20 is checked as the title font's height in points.
     */
    @SheetName("Report")
    @Title(value = "Quarterly", fontSize = 20)
    public static class Titled {
        @Column(value = "Name", order = 1)
        String name = "Ann";
        @Column(value = "Age", order = 2)
        Integer age = 30;
    }

    /**
     * With one column, the test expects no merged region.
     */
    @SheetName("One")
    @Title("Only")
    public static class OneColumn {
        @Column("Name")
        String name = "Ann";
    }

    @SheetName("Wide")
    @AutoSizeColumn
    public static class Wide {
        /**
         * The second value is longer than the first title, so column 1 must end wider than column
         * 0.
         */
        @Column(value = "A fairly long first title", order = 1)
        String first = "x";
        @Column(value = "Second", order = 2)
        String second = "a value much longer than the default width";
    }

    @SheetName("Orders")
    public static class Order {
        @Column(value = "No", order = 1)
        String no = "1";
        @Association(order = 2)
        Customer customer = new Customer("Ann", "Oslo");
        @Association(order = 3)
        List<Item> items = Arrays.asList(new Item("a", 1), new Item("b", 2));
        /**
         * remark comes after No, Cust, City, Sku and Qty, so its auto-size applies to column index
         * 5.
         */
        @AutoSizeColumn
        @Column(value = "A remark whose title is much wider than a default column", order = 4)
        String remark = "ok";
    }

    @Test
    void titleRowIsMergedAcrossAllColumnsAboveTheHeader() {
        Workbook wb = new ExcelProcessor().getWorkBook(Collections.singletonList(new Titled()));
        Sheet sheet = wb.getSheet("Report");

        Cell title = sheet.getRow(0).getCell(0);
        assertEquals("Quarterly", title.getStringCellValue());
        // The font is found through the style's font index in the workbook's font table.
        assertEquals(20, wb.getFontAt(title.getCellStyle().getFontIndex()).getFontHeightInPoints());
        assertTrue(wb.getFontAt(title.getCellStyle().getFontIndex()).getBold());
        assertEquals(HorizontalAlignment.CENTER_SELECTION, title.getCellStyle().getAlignment());
        // The title spans A1:B1, the header moves to row 1 and the data to row 2.
        assertEquals(Collections.singleton("A1:B1"), merged(sheet));
        assertEquals(Arrays.asList("Name", "Age"), row(sheet, 1));
        assertEquals(Arrays.asList("Ann", "30"), row(sheet, 2));
    }

    @Test
    void titleOverASingleColumnIsNotMerged() {
        Sheet sheet = new ExcelProcessor().getWorkBook(Collections.singletonList(new OneColumn())).getSheet("One");

        assertEquals(Collections.singletonList("Only"), row(sheet, 0));
        assertEquals(0, sheet.getNumMergedRegions());
        assertEquals(Collections.singletonList("Name"), row(sheet, 1));
        assertEquals(Collections.singletonList("Ann"), row(sheet, 2));
    }

    @Test
    void autoSizeOnTheClassSizesEveryColumn() {
        Workbook wb = new ExcelProcessor().getWorkBook(Collections.singletonList(new Wide()));
        Sheet sheet = wb.getSheet("Wide");
        // A sheet made after export gives the default width to compare against.
        int defaultWidth = wb.createSheet().getColumnWidth(0);

        assertTrue(sheet.getColumnWidth(0) > defaultWidth);
        assertTrue(sheet.getColumnWidth(1) > sheet.getColumnWidth(0));
    }

    @Test
    void autoSizeOnAFieldSizesItsOwnColumnAfterNestedColumns() {
        Workbook wb = new ExcelProcessor().getWorkBook(Collections.singletonList(new Order()));
        Sheet sheet = wb.getSheet("Orders");
        Sheet fresh = wb.createSheet();

        // There is no @Title, so the header is row 0 and remark's title sits at index 5.
        assertEquals("A remark whose title is much wider than a default column", row(sheet, 0).get(5));
        assertTrue(sheet.getColumnWidth(5) > fresh.getColumnWidth(5));
        // Columns 0 to 4 keep the default width, so the field annotation touches only its own
        // column.
        for (int column = 0; column < 5; column++) {
            assertEquals(fresh.getColumnWidth(column), sheet.getColumnWidth(column), "column " + column);
        }
    }
}
