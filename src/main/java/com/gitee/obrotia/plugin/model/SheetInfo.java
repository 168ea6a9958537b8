/*
 * Per-sheet export state: the target sheet, the exported class, its field tree, the row index
 * reached so far and the number of columns a row spans.
 */
package com.gitee.obrotia.plugin.model;

import java.util.List;

import org.apache.poi.ss.usermodel.Sheet;

public class SheetInfo {

    private Sheet sheet;
    /**
     * A raw Class, so callers get no type check on what is stored here.
     */
    private Class clazz;
    private List<FieldStyle> fields;
    private int currentRowIndex;
    private int cellCount;

    /**
     * Leaves the references null and both indexes at 0 until the setters are called.
     */
    public SheetInfo() {
    }

    public SheetInfo(Sheet sheet, Class clazz, List<FieldStyle> fields, int currentRowIndex, int cellCount) {
        this.sheet = sheet;
        this.clazz = clazz;
        this.fields = fields;
        this.currentRowIndex = currentRowIndex;
        this.cellCount = cellCount;
    }

    public Class getClazz() {
        return clazz;
    }

    public void setClazz(Class clazz) {
        this.clazz = clazz;
    }

    public Sheet getSheet() {
        return sheet;
    }
    public void setSheet(Sheet sheet) {
        this.sheet = sheet;
    }
    public List<FieldStyle> getFields() {
        return fields;
    }
    public void setFields(List<FieldStyle> fields) {
        this.fields = fields;
    }

    public int getCurrentRowIndex() {
        return currentRowIndex;
    }

    public void setCurrentRowIndex(int currentRowIndex) {
        this.currentRowIndex = currentRowIndex;
    }

    /**
     * An int here, whereas CellModel keeps an Integer; passing this value across boxes it, so it
     * is never null on that side.
     */
    public int getCellCount() {
        return cellCount;
    }

    public void setCellCount(int cellCount) {
        this.cellCount = cellCount;
    }
}
