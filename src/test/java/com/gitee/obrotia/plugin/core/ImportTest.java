/*
 * Tests getList, which reads a sheet back into objects. Header cells are trimmed and matched to
 * @Column titles in any order. Cell values are converted to each field's type. Reading stops at
 * the first row whose first cell is blank, or at a row the caller gives. Errors name the bad
 * header, the cell position or the class. The sheet helper builds HSSF workbooks from arrays, so
 * each test controls every cell's type.
 */
package com.gitee.obrotia.plugin.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gitee.obrotia.plugin.annotations.core.Column;
import com.gitee.obrotia.plugin.annotations.core.SheetName;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;

/**
 * 导入：标题匹配、类型转换、最后一行、错误（job 10）
 */
class ImportTest {

    /**
     * Record covers the conversion targets: text, date, big numbers, primitives and boxed types.
     * It declares no constructor, so the implicit default constructor is used.
     */
    @SheetName("Records")
    public static class Record {
        @Column(value = "Text", order = 1)
        String text;
        @Column(value = "When", order = 2)
        Date when;
        @Column(value = "Dec", order = 3)
        BigDecimal dec;
        @Column(value = "Big", order = 4)
        BigInteger big;
        @Column(value = "Int", order = 5)
        int i;
        @Column(value = "Boxed", order = 6)
        Integer boxed;
        @Column(value = "Dbl", order = 7)
        double d;
        @Column(value = "Flag", order = 8)
        boolean flag;
        @Column(value = "Obj", order = 9)
        Boolean obj;
    }

    @SheetName("Pairs")
    public static class Pair {
        @Column(value = "Key", order = 1)
        String key;
        @Column(value = "Count", order = 2)
        Integer count;

        public Pair() {
        }

        Pair(String key, Integer count) {
            this.key = key;
            this.count = count;
        }
    }

    public static class Dated {
        @Column("When")
        Date when;
    }

    /**
     * The only constructor takes an argument, which triggers the constructor error in
     * errorsNameWhatIsWrong.
     */
    public static class NoDefaultConstructor {
        @Column("Key")
        String key;

        public NoDefaultConstructor(String key) {
            this.key = key;
        }
    }

    /** A sheet whose rows hold the given values; null leaves the row out. */
    private static Workbook sheet(Object[]... rows) {
        Workbook wb = new HSSFWorkbook();
        Sheet sheet = wb.createSheet();
        for (int r = 0; r < rows.length; r++) {
            if (rows[r] == null) {
                continue;
            }
            Row row = sheet.createRow(r);
            for (int c = 0; c < rows[r].length; c++) {
                Object v = rows[r][c];
                if (v instanceof Number) {
                    // Every Number becomes a double cell, so 3 is stored as 3.0 and converted back
                    // by getList.
                    row.createCell(c).setCellValue(((Number) v).doubleValue());
                } else if (v instanceof Boolean) {
                    row.createCell(c).setCellValue((Boolean) v);
                } else if (v != null) {
                    row.createCell(c).setCellValue(v.toString());
                }
            }
        }
        return wb;
    }

    private static Date day(String yyyyMMdd) throws Exception {
        // Parses to midnight in the default time zone, which is what the dates read from the sheet
        // are compared against.
        return new SimpleDateFormat("yyyy-MM-dd").parse(yyyyMMdd);
    }

    @Test
    void writtenSheetReadsBackIntoObjects() {
        ExcelProcessor processor = new ExcelProcessor();
        processor.setCompatibility(false);
        // The same processor writes and reads. Bob's null count is written as a blank cell and
        // reads back as null.
        Workbook wb = processor.getWorkBook(Arrays.asList(new Pair("a", 1), new Pair("b", null)));

        List<Pair> pairs = processor.getList(wb, Pair.class);

        assertEquals(2, pairs.size());
        assertEquals("a", pairs.get(0).key);
        assertEquals(Integer.valueOf(1), pairs.get(0).count);
        assertEquals("b", pairs.get(1).key);
        assertNull(pairs.get(1).count);
    }

    @Test
    void trimmedHeadersInAnyOrderAndEveryConversion() throws Exception {
        // The header is in reverse order and " Obj " has surrounding spaces. Both are accepted
        // because titles are trimmed and matched by name.
        Workbook wb = sheet(
                new Object[]{" Obj ", "Flag", "Dbl", "Boxed", "Int", "Big", "Dec", "When", "Text"},
                new Object[]{"TRUE", true, 2.5, "4", 3, "123456789012345678901", 0.1, "2020/01/02", 12},
                new Object[]{"no", false, "1.25", 5, "6", 7, "8.5", 43831, " x "});

        List<Record> records = new ExcelProcessor().getList(wb, Record.class);

        assertEquals(2, records.size());
        Record first = records.get(0);
        // The numeric 12 is read as "12" rather than "12.0".
        assertEquals("12", first.text);
        // The text "2020/01/02" is parsed as a date without any pattern being given.
        assertEquals(day("2020-01-02"), first.when);
        // BigDecimal.equals compares scale, so the double cell 0.1 must convert to exactly 0.1 and
        // not to a longer binary expansion.
        assertEquals(new BigDecimal("0.1"), first.dec);
        assertEquals(new BigInteger("123456789012345678901"), first.big);
        assertEquals(3, first.i);
        assertEquals(Integer.valueOf(4), first.boxed);
        assertEquals(2.5, first.d);
        assertTrue(first.flag);
        // The text "TRUE" becomes Boolean.TRUE, and on the second row "no" becomes FALSE.
        assertEquals(Boolean.TRUE, first.obj);
        Record second = records.get(1);
        // The text " x " is trimmed to "x".
        assertEquals("x", second.text);
        // The numeric cell 43831 is read as a spreadsheet date serial, giving 2020-01-01.
        assertEquals(day("2020-01-01"), second.when);
        assertEquals(new BigDecimal("8.5"), second.dec);
        assertEquals(BigInteger.valueOf(7), second.big);
        assertEquals(6, second.i);
        assertEquals(1.25, second.d);
        assertEquals(Boolean.FALSE, second.obj);
    }

    @Test
    void dateTextFollowsTheGivenFormat() throws Exception {
        Workbook wb = sheet(new Object[]{"When"}, new Object[]{"02.01.2020"});

        // The third argument is the pattern for date text. Without it, "02.01.2020" is refused, as
        // the next line checks.
        List<Dated> dates = new ExcelProcessor().getList(wb, Dated.class, "dd.MM.yyyy");

        assertEquals(day("2020-01-02"), dates.get(0).when);
        assertThrows(IllegalArgumentException.class, () -> new ExcelProcessor().getList(wb, Dated.class));
    }

    @Test
    void readingStopsAtTheFirstBlankRowOrWhereTheUserSays() {
        // Row 4 has no first cell, so reading stops there and "after" on row 5 is never read.
        Object[][] rows = {
                {"Key", "Count"}, {"a", 1}, {"b", 2}, {"c", 3}, {null, 9}, {"after", 4}};
        ExcelProcessor processor = new ExcelProcessor();

        assertEquals(3, processor.getList(sheet(rows), Pair.class).size());
        // A missing row, an empty row and a present-but-BLANK first cell each stop reading after
        // the same three records.
        rows[4] = null;
        assertEquals(3, processor.getList(sheet(rows), Pair.class).size());
        rows[4] = new Object[]{};
        assertEquals(3, processor.getList(sheet(rows), Pair.class).size());
        rows[4] = new Object[]{null, 9};
        Workbook blankFirstCell = sheet(rows);
        blankFirstCell.getSheetAt(0).getRow(4).createCell(0);
        assertEquals(3, processor.getList(blankFirstCell, Pair.class).size());

        // The lambda returns 1 as the last row index, so only row 1 is read and the result is one
        // record, "a".
        List<Pair> one = processor.getList(sheet(rows), Pair.class, sheet -> 1);
        assertEquals(1, one.size());
        assertEquals("a", one.get(0).key);
        // Index 1 selects the second sheet. Its single data row has no Count cell.
        List<Pair> fromSecondSheet = processor.getList(twoSheets(), 1, Pair.class);
        assertEquals("second", fromSecondSheet.get(0).key);
    }

    private static Workbook twoSheets() {
        Workbook wb = new XSSFWorkbook();
        wb.createSheet("first");
        Sheet second = wb.createSheet("second");
        Row header = second.createRow(0);
        header.createCell(0).setCellValue("Key");
        header.createCell(1).setCellValue("Count");
        second.createRow(1).createCell(0).setCellValue("second");
        return wb;
    }

    @Test
    void errorsNameWhatIsWrong() {
        ExcelProcessor processor = new ExcelProcessor();

        // "Amount" matches no @Column title of Pair, so the message names it.
        IllegalArgumentException header = assertThrows(IllegalArgumentException.class,
                () -> processor.getList(sheet(new Object[]{"Key", "Amount"}, new Object[]{"a", 1}), Pair.class));
        assertTrue(header.getMessage().contains("Amount"));

        // "3.5" cannot become an Integer. The bad cell is at row index 2, column index 1, which
        // the message reports from 1 as row 3, column 2.
        IllegalArgumentException value = assertThrows(IllegalArgumentException.class,
                () -> processor.getList(sheet(new Object[]{"Key", "Count"}, new Object[]{"a", 1},
                        new Object[]{"b", "3.5"}), Pair.class));
        assertTrue(value.getMessage().endsWith("位置行：3 位置列：2"), value.getMessage());

        // The message starts with the class name.
        IllegalArgumentException constructor = assertThrows(IllegalArgumentException.class,
                () -> processor.getList(sheet(new Object[]{"Key"}, new Object[]{"a"}), NoDefaultConstructor.class));
        assertTrue(constructor.getMessage().startsWith(NoDefaultConstructor.class.getName()));
    }

    @Test
    void sheetsLongerThanTheAllowedRowsAreRefused() {
        // The sheet holds three rows, header included. A limit of 3 accepts it and a limit of 2
        // refuses it with IllegalArgumentException.
        Workbook wb = sheet(new Object[]{"Key", "Count"}, new Object[]{"a", 1}, new Object[]{"b", 2});
        ExcelProcessor processor = new ExcelProcessor();

        processor.setAllowReadExcelMaxRow(3);
        assertEquals(2, processor.getList(wb, Pair.class).size());
        processor.setAllowReadExcelMaxRow(2);
        assertThrows(IllegalArgumentException.class, () -> processor.getList(wb, Pair.class));
    }
}
