/*
 * Groups a sheet, its field tree and the first and last row indexes of a block of rows, as a plain
 * holder with getters and setters.
 */
package com.gitee.obrotia.plugin.model;

import java.util.List;

import org.apache.poi.ss.usermodel.Sheet;

public class RowInfo {
    /**
     * 当前表
     */
    private Sheet sheet;
    /**
     * 属性
     */
    private List<FieldStyle> fields;
    /**
     * 开始行索引
     */
    private int beginRowIndex;
    /**
     * 最后行索引
     */
    private int lastRowIndex;

    /**
     * Stores all four values as given; the list is kept by reference, and nothing checks that
     * beginRowIndex is not greater than lastRowIndex.
     */
    public RowInfo(Sheet sheet, List<FieldStyle> fields, int beginRowIndex, int lastRowIndex) {
        this.sheet = sheet;
        this.fields = fields;
        this.beginRowIndex = beginRowIndex;
        this.lastRowIndex = lastRowIndex;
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

    public int getBeginRowIndex() {
        return beginRowIndex;
    }

    public void setBeginRowIndex(int beginRowIndex) {
        this.beginRowIndex = beginRowIndex;
    }

    public int getLastRowIndex() {
        return lastRowIndex;
    }

    public void setLastRowIndex(int lastRowIndex) {
        this.lastRowIndex = lastRowIndex;
    }
}
