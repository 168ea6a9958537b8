/*
 * Covers the export entry points. getWorkBook takes one or more lists or a map from sheet name to
 * list, and getSheet writes into a sheet the caller created. Person's fields are declared in
 * @Column order 1, 3, 2, 4, which shows that columns follow order rather than declaration.
 * people() gives one full row and one row with nulls, so typed cells and blank cells are both
 * checked.
 */
package com.gitee.obrotia.plugin.core;

import static com.gitee.obrotia.plugin.core.Sheets.row;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.gitee.obrotia.plugin.annotations.core.Column;
import com.gitee.obrotia.plugin.annotations.core.SheetName;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;

/**
 * 导出：列表、Map、调用方的Sheet（jobs 1-3）
 */
class ExportTest {

    @SheetName("People")
    public static class Person {
        @Column(value = "Name", order = 1)
        String name;
        /**
         * Score is declared second but has order 3, so the header puts Active before it.
         */
        @Column(value = "Score", order = 3)
        Double score;
        @Column(value = "Active", order = 2)
        Boolean active;
        @Column(value = "Visits", order = 4)
        Integer visits;

        public Person() {
        }

        Person(String name, Double score, Boolean active, Integer visits) {
            this.name = name;
            this.score = score;
            this.active = active;
            this.visits = visits;
        }
    }

    private static List<Person> people() {
        // Bob's null score and null visits must become BLANK cells, not zero or text.
        return Arrays.asList(new Person("Ann", 2.345, true, 7), new Person("Bob", null, false, null));
    }

    @Test
    void listsBecomeSheetsWithHeaderInOrderAndOneRowPerObject() {
        Workbook wb = new ExcelProcessor().getWorkBook(people());

        // With the default compatibility setting, the workbook is HSSF.
        assertInstanceOf(HSSFWorkbook.class, wb);
        assertEquals(1, wb.getNumberOfSheets());
        Sheet sheet = wb.getSheet("People");
        assertEquals(Arrays.asList("Name", "Active", "Score", "Visits"), row(sheet, 0));
        // The stored number for 2.345 is itself 2.35, as the numeric check below confirms, not
        // just its display. The Boolean is written as a BOOLEAN cell, shown as "TRUE".
        assertEquals(Arrays.asList("Ann", "TRUE", "2.35", "7"), row(sheet, 1));
        assertEquals(CellType.BOOLEAN, sheet.getRow(1).getCell(1).getCellType());
        assertEquals(2.35, sheet.getRow(1).getCell(2).getNumericCellValue());
        assertEquals(CellType.BLANK, sheet.getRow(2).getCell(2).getCellType());
        assertEquals(CellType.BLANK, sheet.getRow(2).getCell(3).getCellType());
        // Two people give exactly two data rows under the header.
        assertNull(sheet.getRow(3));
    }

    @Test
    void takenSheetNamesGetUnderscoresAndNullOrEmptyListsAreSkipped() {
        ExcelProcessor processor = new ExcelProcessor();
        processor.setCompatibility(false);
        // Of the five arguments, the null and the empty list are skipped. The three People lists
        // remain, and each repeated name gets one more underscore: People, People_, People__.
        Workbook wb = processor.getWorkBook(people(), null, Collections.emptyList(), people(), people());

        assertInstanceOf(XSSFWorkbook.class, wb);
        assertEquals(3, wb.getNumberOfSheets());
        assertEquals("People", wb.getSheetName(0));
        assertEquals("People_", wb.getSheetName(1));
        assertEquals("People__", wb.getSheetName(2));
        // Row index 2 of the third sheet is Bob. His null cells show as empty text.
        assertEquals(Arrays.asList("Bob", "FALSE", "", ""), row(wb.getSheetAt(2), 2));
    }

    @Test
    void mapKeysNameTheSheetsAlsoForEmptyLists() {
        Map<String, List<?>> map = new LinkedHashMap<>();
        map.put("First", people());
        // The map key names the sheet even for an empty list, but that sheet gets no rows at all,
        // not even a header.
        map.put("Empty", Collections.emptyList());

        Workbook wb = new ExcelProcessor().getWorkBook(map);

        assertEquals(2, wb.getNumberOfSheets());
        assertEquals(Arrays.asList("Ann", "TRUE", "2.35", "7"), row(wb.getSheet("First"), 1));
        assertEquals(0, wb.getSheet("Empty").getPhysicalNumberOfRows());
    }

    @Test
    void getSheetWritesIntoTheCallersSheet() {
        Workbook wb = new XSSFWorkbook();
        ExcelProcessor processor = new ExcelProcessor();

        // The rows go into the caller's sheet, and it keeps its own name instead of the @SheetName
        // value.
        Sheet mine = processor.getSheet(people(), wb.createSheet("Mine"));
        assertEquals("Mine", mine.getSheetName());
        assertEquals(Arrays.asList("Ann", "TRUE", "2.35", "7"), row(mine, 1));

        // Without a class an empty list writes nothing; with one, the header is still written.
        Sheet untouched = processor.getSheet(Collections.emptyList(), wb.createSheet("Untouched"));
        assertEquals(0, untouched.getPhysicalNumberOfRows());
        // The Class argument supplies the columns when the list has no element to take them from.
        Sheet headed = processor.getSheet(Collections.emptyList(), Person.class, wb.createSheet("Headed"));
        assertEquals(Arrays.asList("Name", "Active", "Score", "Visits"), row(headed, 0));
        assertNull(row(headed, 1));
    }
}
