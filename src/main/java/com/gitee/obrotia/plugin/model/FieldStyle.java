/*
 * Holds the export settings of one object field as a tree node: the reflective Field, two cell
 * styles, child nodes, its position among siblings, its position among all columns and a type
 * code. All members are plain getters and setters with no checks, so lists and styles are held by
 * reference.
 */
package com.gitee.obrotia.plugin.model;

import java.lang.reflect.Field;
import java.util.List;

import org.apache.poi.ss.usermodel.CellStyle;

public class FieldStyle {

    /**
     * 普通列表关联
     */
    public static final int COLLECTION_ASSOCIATION_TYPE = 1;

    private Field field;
    private CellStyle style;
    private CellStyle columnStyle;

    /**
     * 子节点
     */
    private List<FieldStyle> children;
    /**
     * 节点位置，这个图层的属性
     */
    private int order;
    /**
     * 单元格位置，所有属性中序号
     */
    private int cellIndex;

    /**
     * 类型， 普通连表关联、根据字段展开
     */
    private int type;

    /**
     * Counts across all fields, whereas order counts only within one level of the tree.
     */
    public int getCellIndex() {
        return cellIndex;
    }

    public void setCellIndex(int cellIndex) {
        this.cellIndex = cellIndex;
    }

    public Field getField() {
        return field;
    }

    public void setField(Field field) {
        this.field = field;
    }

    public CellStyle getStyle() {
        return style;
    }

    public void setStyle(CellStyle style) {
        this.style = style;
    }

    public CellStyle getColumnStyle() {
        return columnStyle;
    }

    public void setColumnStyle(CellStyle columnStyle) {
        this.columnStyle = columnStyle;
    }

    public List<FieldStyle> getChildren() {
        return children;
    }

    public void setChildren(List<FieldStyle> children) {
        this.children = children;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Compare this with COLLECTION_ASSOCIATION_TYPE (1); a new instance holds 0, which matches no
     * named constant.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
