package com.gitee.obrotia.plugin.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddress;

/**
 * 测试辅助：以显示文本读取单元格和合并区域
 */
final class Sheets {
    private static final DataFormatter FORMATTER = new DataFormatter();

    private Sheets() {
    }

    /** The shown text of each cell of a row, from column 0 to its last cell; null for no row. */
    static List<String> row(Sheet sheet, int rowIndex) {
        Row row = sheet.getRow(rowIndex);
        if (row == null) {
            return null;
        }
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < row.getLastCellNum(); i++) {
            texts.add(FORMATTER.formatCellValue(row.getCell(i)));
        }
        return texts;
    }

    /** Merged regions as A1 references, e.g. "A2:A3". */
    static Set<String> merged(Sheet sheet) {
        Set<String> regions = new TreeSet<>();
        for (CellRangeAddress region : sheet.getMergedRegions()) {
            regions.add(region.formatAsString());
        }
        return regions;
    }
}
