/*
 * A mutable carrier for one cell during export, passed through a processor and its HandlerData and
 * then to writeCell. Handlers read the reflective field and the origin object and may replace
 * value. writeCell then writes value into cell using cellStyle and writeCellValue, unless value is
 * NONE_PROCESS, and moves currentCellIndex forward. SingleListTransform may also create rows on
 * sheet and move currentRowIndex. The handlers shown return the same instance, so the indexes
 * carry forward through shared state in call order.
 */
package com.gitee.obrotia.plugin.model;

import com.gitee.obrotia.plugin.core.write.WriteCellValue;

import java.lang.reflect.Field;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

public class CellModel {
    /**
     * 当前属性
     */
    private Field field;

    /**
     * 当前对象
     */
    private Object origin;
    /**
     * 当前值
     */
    private Object value;


    /**
     * 当前样式
     */
    private CellStyle cellStyle;

    /**
     * 当前工作表
     */
    private Sheet sheet;

    /**
     * 当前行
     */
    private int currentRowIndex;

    /**
     * 所有相关属性
     */
    private List<FieldStyle> fields ;

    /**
     * 单元格位置
     */
    private int currentCellIndex;

    /**
     * 当前行
     */
    private Row row;
    /**
     * 当前单元格
     */
    private Cell cell;

    /**
     * 写值处理器
     */
    private WriteCellValue writeCellValue;

    /**
     * 样式
     */
    private FieldStyle fieldStyle;

    /**
     * 一行需要展开总共的列数
     */
    private Integer cellCount;

    public CellModel() {
    }

    /**
     * The arguments are not in field order: row follows currentRowIndex, cell follows
     * currentCellIndex, and the fields list comes after cell. All references, including the list,
     * are stored as given.
     */
    public CellModel(Field field, Object origin, Object value, CellStyle cellStyle, Sheet sheet, int currentRowIndex, Row row, int currentCellIndex, Cell cell,List<FieldStyle> fields,
                     WriteCellValue writeCellValue, FieldStyle fieldStyle, Integer cellCount) {
        this.field = field;
        this.origin = origin;
        this.value = value;
        this.cellStyle = cellStyle;
        this.sheet = sheet;
        this.currentRowIndex = currentRowIndex;
        this.fields = fields;
        this.currentCellIndex = currentCellIndex;
        this.row = row;
        this.cell = cell;
        this.writeCellValue = writeCellValue;
        this.fieldStyle = fieldStyle;
        this.cellCount = cellCount;
    }

    public Field getField() {
        return field;
    }

    /**
     * The whole object being exported, used to resolve {name} placeholders in hyperlink templates.
     */
    public Object getOrigin() {
        return origin;
    }

    /**
     * Starts as the field's raw value; handlers may replace it with a formatted String, a single
     * collection element or NONE_PROCESS.
     */
    public Object getValue() {
        return value;
    }

    public CellStyle getCellStyle() {
        return cellStyle;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void setCellStyle(CellStyle cellStyle) {
        this.cellStyle = cellStyle;
    }

    public void setField(Field field) {
        this.field = field;
    }

    public void setOrigin(Object origin) {
        this.origin = origin;
    }

    public Sheet getSheet() {
        return sheet;
    }

    public void setSheet(Sheet sheet) {
        this.sheet = sheet;
    }

    /**
     * The row this cell belongs to; after a collection with several elements, it points at the
     * last row of the expanded block.
     */
    public int getCurrentRowIndex() {
        return currentRowIndex;
    }

    public void setCurrentRowIndex(int currentRowIndex) {
        this.currentRowIndex = currentRowIndex;
    }

    public List<FieldStyle> getFields() {
        return fields;
    }

    public void setFields(List<FieldStyle> fields) {
        this.fields = fields;
    }

    public int getCurrentCellIndex() {
        return currentCellIndex;
    }

    /**
     * writeCell adds one for each field, also when the value is NONE_PROCESS.
     */
    public void setCurrentCellIndex(int currentCellIndex) {
        this.currentCellIndex = currentCellIndex;
    }

    public Row getRow() {
        return row;
    }

    public void setRow(Row row) {
        this.row = row;
    }

    /**
     * The target of writeCell and of hyperlinks; SingleListTransform writes expanded elements
     * through the sheet's rows instead, starting at currentRowIndex.
     */
    public Cell getCell() {
        return cell;
    }

    public void setCell(Cell cell) {
        this.cell = cell;
    }

    public WriteCellValue getWriteCellValue() {
        return writeCellValue;
    }

    public void setWriteCellValue(WriteCellValue writeCellValue) {
        this.writeCellValue = writeCellValue;
    }

    public FieldStyle getFieldStyle() {
        return fieldStyle;
    }

    public void setFieldStyle(FieldStyle fieldStyle) {
        this.fieldStyle = fieldStyle;
    }

    /**
     * The total number of columns a row spans; SingleListTransform unboxes it, so a null value
     * fails there.
     */
    public Integer getCellCount() {
        return cellCount;
    }

    public void setCellCount(Integer cellCount) {
        this.cellCount = cellCount;
    }
}
