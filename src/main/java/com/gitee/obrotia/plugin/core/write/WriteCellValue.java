/*
 * Writes one value into a POI cell; DefaultWriteCellValue is one implementation.
 */
package com.gitee.obrotia.plugin.core.write;

import org.apache.poi.ss.usermodel.Cell;

/**
 * 当前类用于将对值写入对应的Cell
 */
@FunctionalInterface
public interface WriteCellValue {


    void setCellValue(Cell cell, Object value);
}
