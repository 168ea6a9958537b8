package com.gitee.obrotia.plugin.core.advice.row;

import com.gitee.obrotia.plugin.model.FieldStyle;
import com.gitee.obrotia.plugin.model.RowInfo;

import java.util.List;

import org.apache.poi.ss.util.CellRangeAddress;

/**
 * 合并关联和集合列
 */
public class RowsMergeAdvice implements RowAdvice {


    //判断是否存在关联或者集合
    private void hasAssociation(List<FieldStyle> fields, Bool bool) {
        // Depth-first search for any collection association. Once the flag is set it stays true.
        for (int i = 0; i < fields.size(); i++) {
            FieldStyle fieldStyle = fields.get(i);
            if (fieldStyle.getType() == FieldStyle.COLLECTION_ASSOCIATION_TYPE) {
                bool.is = true;
                break;
            } else if (fieldStyle.getChildren() != null) {
                hasAssociation(fieldStyle.getChildren(), bool);
            }
        }
    }

    //合并指定列
    private void mergeSheet(RowInfo rowInfo, List<FieldStyle> fieldStyles) {
        int length = fieldStyles.size();
        for (int fieldIndex = 0; fieldIndex < length; fieldIndex++) {
            FieldStyle fieldStyle = fieldStyles.get(fieldIndex);
            if (fieldStyle.getChildren() != null) {
                // Collection associations are not merged here. Other nested groups are searched for
                // their leaf columns.
                if (FieldStyle.COLLECTION_ASSOCIATION_TYPE != fieldStyle.getType()) {
                    this.mergeSheet(rowInfo, fieldStyle.getChildren());
                }
            } else if (rowInfo.getLastRowIndex() > rowInfo.getBeginRowIndex()) {
                rowInfo.getSheet().addMergedRegion(new CellRangeAddress(rowInfo.getBeginRowIndex(), rowInfo.getLastRowIndex(), fieldStyle.getCellIndex(), fieldStyle.getCellIndex()));
            }
        }

    }

    /**
     * Enabled only when some field, at any depth, is a collection association.
     */
    @Override
    public boolean support(List<FieldStyle> fields) {
        Bool bool = new Bool();
        hasAssociation(fields, bool);
        return bool.is;
    }

    @Override
    public RowInfo beforeWrite(RowInfo rowInfo) {
        return rowInfo;
    }

    @Override
    public RowInfo afterWrite(RowInfo rowInfo) {
        mergeSheet(rowInfo, rowInfo.getFields());
        return rowInfo;
    }


}
