/*
 * After a sheet has been written, widens its columns to fit their content. When the model class
 * carries @AutoSizeColumn, every column from 0 to cellCount - 1 is sized using the annotation's
 * merged-cell flag. Otherwise the field tree is walked, and only columns whose fields carry the
 * annotation are sized. beforeWrite passes the sheet info through unchanged.
 */
package com.gitee.obrotia.plugin.core.advice;

import com.gitee.obrotia.plugin.annotations.core.AutoSizeColumn;
import com.gitee.obrotia.plugin.model.FieldStyle;
import com.gitee.obrotia.plugin.model.SheetInfo;

import java.lang.reflect.Field;
import java.util.List;

import org.apache.poi.ss.usermodel.Sheet;

/**
 * 设置自适应宽度
 */
public class AutoSizeColumnAdvice implements ExcelAdvice {
    @Override
    public SheetInfo beforeWrite(SheetInfo sheetInfo) {
        return sheetInfo;
    }

    @Override
    public SheetInfo afterWrite(SheetInfo sheetInfo) {
        Class clazz = sheetInfo.getClazz();
        List<FieldStyle> fields = sheetInfo.getFields();
        Sheet sheet = sheetInfo.getSheet();
        // The class-level annotation takes precedence: when it is present, field-level annotations
        // are never read.
        AutoSizeColumn autoSizeColumn = (AutoSizeColumn) clazz.getAnnotation(AutoSizeColumn.class);
        if (autoSizeColumn != null) {
            boolean useMergedCells = autoSizeColumn.useMergedCells();
            // Sizes every column on the sheet; with a cellCount of 4, columns 0, 1, 2 and 3 are
            // sized.
            for (int i = 0; i < sheetInfo.getCellCount(); i++) {
                sheet.autoSizeColumn(i, useMergedCells);
            }
        } else {
            setAutoSizeColumn(fields, sheet);
        }
        return sheetInfo;
    }

    /**
     * Walks the field tree depth first. The column index passed to autoSizeColumn is the field's
     * cell index among all columns, set in ExcelProcessor.processStyle.
     */
    private void setAutoSizeColumn(List<FieldStyle> fields, Sheet sheet) {
        for (int i = 0; i < fields.size(); i++) {
            FieldStyle fieldStyle = fields.get(i);
            Field field = fieldStyle.getField();
            AutoSizeColumn fieldAutoSize = field.getAnnotation(AutoSizeColumn.class);
            if (fieldAutoSize != null) {
                boolean useMergedCells = fieldAutoSize.useMergedCells();
                sheet.autoSizeColumn(fieldStyle.getCellIndex(), useMergedCells);
            }
            // Nested fields are checked whether or not their parent is annotated, so an annotated
            // child column is sized on its own.
            if(fieldStyle.getChildren() != null){
                setAutoSizeColumn(fieldStyle.getChildren(), sheet);
            }
        }
    }
}
