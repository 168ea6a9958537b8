/*
 * Checks how ExcelProcessor writes special field values: date formatting, hyperlinks built from
 * templates, list fields spread over several rows, and a user-supplied HandlerData. Each test
 * builds annotated fixture objects and passes them to getWorkBook. It then looks up the sheet by
 * its @SheetName and reads it back with the Sheets.row and Sheets.merged helpers. The assertions
 * check that columns after an expanded or self-written cell stay under their own headers.
 */
package com.gitee.obrotia.plugin.core;

import static com.gitee.obrotia.plugin.core.Sheets.merged;
import static com.gitee.obrotia.plugin.core.Sheets.row;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.gitee.obrotia.plugin.annotations.core.Association;
import com.gitee.obrotia.plugin.annotations.core.Column;
import com.gitee.obrotia.plugin.annotations.core.DataFormat;
import com.gitee.obrotia.plugin.annotations.core.SheetName;
import com.gitee.obrotia.plugin.annotations.data.Hyperlink;
import com.gitee.obrotia.plugin.annotations.data.Transform;
import com.gitee.obrotia.plugin.core.AssociationTest.Customer;
import com.gitee.obrotia.plugin.core.handler.data.AbstractDataProcessor;
import com.gitee.obrotia.plugin.core.handler.data.HandlerData;
import com.gitee.obrotia.plugin.core.handler.data.ListStringTransform;
import com.gitee.obrotia.plugin.core.handler.data.SingleListTransform;
import com.gitee.obrotia.plugin.model.CellModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TreeSet;

import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;

/**
 * 数据处理器：日期格式、超链接、列表展开（job 8）
 */
class ValueHandlerTest {

    /**
     * Only name, age, tags and score vary per record, so every row expects the same Born and Home
     * text.
     */
    @SheetName("People")
    public static class Person {
        @Column(value = "Name", order = 1)
        String name;
        @Column(value = "Age", order = 2)
        Integer age;
        @Column(value = "Born", order = 3)
        @DataFormat("yyyy-MM-dd")
        java.util.Date born = new GregorianCalendar(1990, 0, 2).getTime();
        @Column(value = "Home", order = 4)
        @Hyperlink("https://example.org/u/{name}/{age}")
        String home = "home";
        /**
         * The list is spread one element per row; an empty list leaves a blank cell and takes a
         * single row.
         */
        @Column(value = "Tags", order = 5)
        @Transform(SingleListTransform.class)
        List<String> tags;
        @Column(value = "Score", order = 6)
        Double score;

        Person(String name, Integer age, List<String> tags, Double score) {
            this.name = name;
            this.age = age;
            this.tags = tags;
            this.score = score;
        }
    }

    /**
     * The association adds the Customer's nested columns between Name and Tags; the headers Cust
     * and City come from Customer's own annotations.
     */
    @SheetName("Listed")
    public static class Listed {
        @Column(value = "Name", order = 1)
        String name;
        @Association(order = 2)
        Customer customer = new Customer("Cy", "Oslo");
        @Column(value = "Tags", order = 3)
        @Transform(ListStringTransform.class)
        List<String> tags;
        @Column(value = "Score", order = 4)
        Double score;

        Listed(String name, List<String> tags, Double score) {
            this.name = name;
            this.tags = tags;
            this.score = score;
        }
    }

    /** 用户自己的HandlerData：自己写入单元格，其余交给后面的列 */
    public static class JoinTags implements HandlerData {
        @Override
        public CellModel process(CellModel cellModel) {
            // The cast relies on the Tags field being a List of strings; ["a","b"] becomes "a|b".
            cellModel.getCell().setCellValue(String.join("|", (List<String>) cellModel.getValue()));
            // Replacing the value with NONE_PROCESS after writing is the path the third test
            // checks; Score must still land in column B.
            cellModel.setValue(AbstractDataProcessor.NONE_PROCESS);
            return cellModel;
        }
    }

    @SheetName("Joined")
    public static class Joined {
        @Column(value = "Tags", order = 1)
        @Transform(JoinTags.class)
        List<String> tags = Arrays.asList("a", "b");
        @Column(value = "Score", order = 2)
        Double score = 1.5;
    }

    @Test
    void dateTextLinkAndASingleListTransformKeepLaterColumnsUnderTheirHeaders() {
        // Ann's three tags fill sheet rows 1 to 3, Bob's empty list fills row 4, and Cy's single
        // tag fills row 5, so row 6 stays empty.
        List<Person> people = Arrays.asList(
                new Person("Ann", 30, Arrays.asList("a", "b", "c"), 1.234),
                new Person("Bob", 40, Collections.emptyList(), 2.5),
                new Person("Cy", 50, Collections.singletonList("z"), 3.0));

        Sheet sheet = new ExcelProcessor().getWorkBook(people).getSheet("People");

        assertEquals(Arrays.asList("Name", "Age", "Born", "Home", "Tags", "Score"), row(sheet, 0));
        assertEquals(Arrays.asList("Ann", "30", "1990-01-02", "home", "a", "1.23"), row(sheet, 1));
        // Born is checked as a string cell, so the date is written as formatted text rather than a
        // numeric date.
        assertEquals(CellType.STRING, sheet.getRow(1).getCell(2).getCellType());
        assertEquals("https://example.org/u/Ann/30", sheet.getRow(1).getCell(3).getHyperlink().getAddress());
        assertEquals(Arrays.asList("", "", "", "", "b", ""), row(sheet, 2));
        assertEquals(Arrays.asList("", "", "", "", "c", ""), row(sheet, 3));
        // Ann's non-list columns merge over Excel rows 2 to 4; column E holds the tags, so it is
        // not merged.
        assertEquals(new TreeSet<>(Arrays.asList("A2:A4", "B2:B4", "C2:C4", "D2:D4", "F2:F4")), merged(sheet));
        assertEquals(Arrays.asList("Bob", "40", "1990-01-02", "home", "", "2.5"), row(sheet, 4));
        // The score 3.0 reads back as "3" and 1.234 reads back as "1.23", which shows how row
        // renders the numbers.
        assertEquals(Arrays.asList("Cy", "50", "1990-01-02", "home", "z", "3"), row(sheet, 5));
        assertNull(row(sheet, 6));
    }

    @Test
    void listStringTransformAfterNestedColumnsKeepsLaterColumnsUnderTheirHeadersAndMerged() {
        List<Listed> rows = Arrays.asList(
                new Listed("Ann", Arrays.asList("a", "b"), 1.0),
                new Listed("Bob", Collections.emptyList(), 2.0));

        Sheet sheet = new ExcelProcessor().getWorkBook(rows).getSheet("Listed");

        assertEquals(Arrays.asList("Name", "Cust", "City", "Tags", "Score"), row(sheet, 0));
        assertEquals(Arrays.asList("Ann", "Cy", "Oslo", "a", "1"), row(sheet, 1));
        assertEquals(Arrays.asList("", "", "", "b", ""), row(sheet, 2));
        // Ann's two tags span Excel rows 2 to 3, so every column except D (Tags) merges over that
        // span.
        assertEquals(new TreeSet<>(Arrays.asList("A2:A3", "B2:B3", "C2:C3", "E2:E3")), merged(sheet));
        assertEquals(Arrays.asList("Bob", "Cy", "Oslo", "", "2"), row(sheet, 3));
    }

    @Test
    void aUsersHandlerDataThatWritesTheCellItselfKeepsLaterColumnsInPlace() {
        // A single default Joined record produces only header row 0 and data row 1.
        Sheet sheet = new ExcelProcessor().getWorkBook(Collections.singletonList(new Joined())).getSheet("Joined");

        assertEquals(Arrays.asList("a|b", "1.5"), row(sheet, 1));
    }
}
