/*
 * Checks how @Association fields are flattened on export. The @Column fields of a nested object
 * become columns at the association's position. A list field becomes one row per element. The
 * parent's other columns are filled on the element's first row and merged down over the rows it
 * spans. Customer and Item are reused by SheetAdviceTest.
 */
package com.gitee.obrotia.plugin.core;

import static com.gitee.obrotia.plugin.core.Sheets.merged;
import static com.gitee.obrotia.plugin.core.Sheets.row;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.gitee.obrotia.plugin.annotations.core.Association;
import com.gitee.obrotia.plugin.annotations.core.Column;
import com.gitee.obrotia.plugin.annotations.core.SheetName;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;

/**
 * 关联：嵌套对象展开成列，集合展开成行（job 7）
 */
class AssociationTest {

    public static class Customer {
        @Column(value = "Cust", order = 1)
        String name;
        @Column(value = "City", order = 2)
        String city;

        public Customer() {
        }

        Customer(String name, String city) {
            this.name = name;
            this.city = city;
        }
    }

    public static class Item {
        @Column(value = "Sku", order = 1)
        String sku;
        @Column(value = "Qty", order = 2)
        Integer qty;

        public Item() {
        }

        Item(String sku, Integer qty) {
            this.sku = sku;
            this.qty = qty;
        }
    }

    @SheetName("Orders")
    public static class Order {
        @Column(value = "No", order = 1)
        String no;
        /**
         * Order 2 puts Cust and City between No (1) and the item columns (3), which gives the
         * header No, Cust, City, Sku, Qty, Total.
         */
        @Association(order = 2)
        Customer customer;
        @Association(order = 3)
        List<Item> items;
        @Column(value = "Total", order = 4)
        Double total;

        public Order() {
        }

        Order(String no, Customer customer, List<Item> items, Double total) {
            this.no = no;
            this.customer = customer;
            this.items = items;
            this.total = total;
        }
    }

    @Test
    void nestedColumnsInPlaceAndOneRowPerElementWithParentColumnsMerged() {
        // The first order has two items, so it fills sheet rows 2 and 3. No, Cust, City and Total
        // merge as A2:A3, B2:B3, C2:C3 and F2:F3. The second order has one item, so it takes one
        // row and is not merged.
        List<Order> orders = Arrays.asList(
                new Order("1", new Customer("Ann", "Oslo"), Arrays.asList(new Item("x", 2), new Item("y", 3)), 9.5),
                new Order("2", new Customer("Bob", "Rome"), Collections.singletonList(new Item("z", 1)), 4.0));

        Sheet sheet = new ExcelProcessor().getWorkBook(orders).getSheet("Orders");

        assertEquals(Arrays.asList("No", "Cust", "City", "Sku", "Qty", "Total"), row(sheet, 0));
        assertEquals(Arrays.asList("1", "Ann", "Oslo", "x", "2", "9.5"), row(sheet, 1));
        // The second item's row shows empty parent columns and stops after Qty, because that row
        // has no Total cell.
        assertEquals(Arrays.asList("", "", "", "y", "3"), row(sheet, 2));
        // The Total 4.0 shows as "4" because DataFormatter formats whole doubles without a
        // fraction.
        assertEquals(Arrays.asList("2", "Bob", "Rome", "z", "1", "4"), row(sheet, 3));
        assertEquals(new TreeSet<>(Arrays.asList("A2:A3", "B2:B3", "C2:C3", "F2:F3")), merged(sheet));
    }

    @Test
    void anEmptyCollectionStillGetsItsBlankColumns() {
        // The first order has an empty list and the second has a null list. Each still takes one
        // row, so Total stays in column F.
        List<Order> orders = Arrays.asList(
                new Order("1", new Customer("Ann", "Oslo"), Collections.emptyList(), 1.0),
                new Order("2", new Customer("Bob", "Rome"), null, 2.0));

        Sheet sheet = new ExcelProcessor().getWorkBook(orders).getSheet("Orders");

        assertEquals(Arrays.asList("1", "Ann", "Oslo", "", "", "1"), row(sheet, 1));
        // Sku and Qty exist as BLANK cells rather than missing cells.
        assertEquals(CellType.BLANK, sheet.getRow(1).getCell(3).getCellType());
        assertEquals(CellType.BLANK, sheet.getRow(1).getCell(4).getCellType());
        assertEquals(Arrays.asList("2", "Bob", "Rome", "", "", "2"), row(sheet, 2));
        // Each order took exactly one row. With no order spanning two rows, no region is merged.
        assertNull(row(sheet, 3));
        assertEquals(0, sheet.getNumMergedRegions());
    }
}
