/*
 * Exercises the extension points of ExcelProcessor: sheet-level and row-level advices, style
 * handlers for data cells and for header cells, a data handler that rewrites values, and a
 * replacement cell writer. The custom lists are set through setters, and mergeHandlerProcessor is
 * called before writing. The indent values 2 and 3 show which list styled which cell.
 */
package com.gitee.obrotia.plugin.core;

import static com.gitee.obrotia.plugin.core.Sheets.row;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.gitee.obrotia.plugin.annotations.core.Column;
import com.gitee.obrotia.plugin.annotations.core.SheetName;
import com.gitee.obrotia.plugin.core.advice.ExcelAdvice;
import com.gitee.obrotia.plugin.core.advice.row.RowAdvice;
import com.gitee.obrotia.plugin.core.handler.HandlerAnnotation;
import com.gitee.obrotia.plugin.core.handler.data.AbstractDataProcessor;
import com.gitee.obrotia.plugin.core.handler.data.HandlerData;
import com.gitee.obrotia.plugin.core.write.DefaultWriteCellValue;
import com.gitee.obrotia.plugin.model.FieldStyle;
import com.gitee.obrotia.plugin.model.RowInfo;
import com.gitee.obrotia.plugin.model.SheetInfo;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;

/**
 * 扩展点：自定义通知、处理器和写值（job 9）
 */
class ExtensionTest {

    @SheetName("Notes")
    public static class Note {
        /**
         * Note has no no-argument constructor. It is only exported here, never read back.
         */
        @Column(value = "V", order = 1)
        String v;
        @Column(value = "N", order = 2)
        Double n;

        Note(String v, Double n) {
            this.v = v;
            this.n = n;
        }
    }

    /** 把字段 v 的值转成大写 */
    public static class UpperCase extends AbstractDataProcessor {
        /**
         * Matching on the field name leaves column N untouched.
         */
        @Override
        public boolean support(Field field) {
            return "v".equals(field.getName());
        }

        @Override
        protected HandlerData getHandlerData(Field field) {
            // The handler gets the cell model, replaces its value with the upper-cased text, and
            // returns the same model.
            return cellModel -> {
                cellModel.setValue(cellModel.getValue().toString().toUpperCase());
                return cellModel;
            };
        }
    }

    /** 给字段 v 的样式加缩进 */
    private static HandlerAnnotation indent(int indention) {
        // One factory serves both the data list and the header list. Only the indent differs, so
        // the assertions can tell which list styled a cell.
        return new HandlerAnnotation() {
            @Override
            public boolean supportsAnnotation(Field field) {
                return "v".equals(field.getName());
            }

            @Override
            public CellStyle process(Font font, CellStyle style, Sheet sheet, Field field) {
                // Changes the style it is given and returns it.
                style.setIndention((short) indention);
                return style;
            }
        };
    }

    private static List<Note> notes() {
        return Arrays.asList(new Note("quiet", 2.5), new Note("calm", 1.0));
    }

    @Test
    void customListsAreJoinedByMergeHandlerProcessor() {
        // beforeWrite writes "before" at the current row and advances the index by one, which
        // moves the header down to row 1. afterWrite writes "after" at whatever index the sheet
        // info holds once writing ends.
        ExcelAdvice moveDown = new ExcelAdvice() {
            @Override
            public SheetInfo beforeWrite(SheetInfo sheetInfo) {
                sheetInfo.getSheet().createRow(sheetInfo.getCurrentRowIndex()).createCell(0).setCellValue("before");
                sheetInfo.setCurrentRowIndex(sheetInfo.getCurrentRowIndex() + 1);
                return sheetInfo;
            }

            @Override
            public SheetInfo afterWrite(SheetInfo sheetInfo) {
                sheetInfo.getSheet().createRow(sheetInfo.getCurrentRowIndex()).createCell(0).setCellValue("after");
                return sheetInfo;
            }
        };
        // Supports every field list. afterWrite adds one to the last row index, so an empty row
        // follows each data row.
        RowAdvice gapAfterEachRow = new RowAdvice() {
            @Override
            public boolean support(List<FieldStyle> fields) {
                return true;
            }

            @Override
            public RowInfo beforeWrite(RowInfo rowInfo) {
                return rowInfo;
            }

            @Override
            public RowInfo afterWrite(RowInfo rowInfo) {
                rowInfo.setLastRowIndex(rowInfo.getLastRowIndex() + 1);
                return rowInfo;
            }
        };
        ExcelProcessor processor = new ExcelProcessor();
        processor.setCustomExcelAdvices(Collections.singletonList(moveDown));
        processor.setCustomRowAdvices(Collections.singletonList(gapAfterEachRow));
        // The data-cell list: the assertion on row 2 expects indent 2 on cell V.
        processor.setCustomHandlerAnnotations(Collections.singletonList(indent(2)));
        // The header list: the assertion on row 1 expects indent 3 on header V.
        processor.setCustomColumnHandlerAnnotations(Collections.singletonList(indent(3)));
        processor.setCustomHandlerDataAnnotations(Collections.singletonList(new UpperCase()));
        processor.mergeHandlerProcessor();

        Sheet sheet = processor.getWorkBook(notes()).getSheet("Notes");

        // The expected layout is "before" at 0, header at 1, data at 2 and 4 with row 3 empty, and
        // "after" at 7.
        assertEquals(Collections.singletonList("before"), row(sheet, 0));
        assertEquals(Arrays.asList("V", "N"), row(sheet, 1));
        assertEquals(3, sheet.getRow(1).getCell(0).getCellStyle().getIndention());
        // Header N keeps indent 0, because indent(3) only supports field v.
        assertEquals(0, sheet.getRow(1).getCell(1).getCellStyle().getIndention());
        assertEquals(Arrays.asList("QUIET", "2.5"), row(sheet, 2));
        assertEquals(2, sheet.getRow(2).getCell(0).getCellStyle().getIndention());
        assertNull(row(sheet, 3));
        assertEquals(Arrays.asList("CALM", "1"), row(sheet, 4));
        assertEquals(Collections.singletonList("after"), row(sheet, 7));
    }

    @Test
    void customDataHandlerRunsAlsoAfterAnotherProcessorWroteTheField() {
        // Baseline: without the custom handler, the value stays lower case.
        assertEquals(Arrays.asList("quiet", "2.5"), row(new ExcelProcessor().getWorkBook(notes()).getSheet("Notes"), 1));

        ExcelProcessor processor = new ExcelProcessor();
        processor.setCustomHandlerDataAnnotations(Collections.singletonList(new UpperCase()));
        processor.mergeHandlerProcessor();

        assertEquals(Arrays.asList("QUIET", "2.5"), row(processor.getWorkBook(notes()).getSheet("Notes"), 1));
    }

    @Test
    void aUsersWriteCellValueOrScaleDecidesHowValuesAreWritten() {
        ExcelProcessor processor = new ExcelProcessor();
        // The lambda replaces the whole writer, so every value, the Double included, is written as
        // text in angle brackets.
        processor.setWriteCellValue((cell, value) -> cell.setCellValue("<" + value + ">"));
        assertEquals(Arrays.asList("<quiet>", "<2.5>"), row(processor.getWorkBook(notes()).getSheet("Notes"), 1));

        DefaultWriteCellValue wholeNumbers = new DefaultWriteCellValue();
        // With scale 0, the stored value 2.5 becomes 3.0.
        wholeNumbers.setScale(0);
        processor.setWriteCellValue(wholeNumbers);
        assertEquals(3.0, processor.getWorkBook(notes()).getSheet("Notes").getRow(1).getCell(1).getNumericCellValue());
    }
}
