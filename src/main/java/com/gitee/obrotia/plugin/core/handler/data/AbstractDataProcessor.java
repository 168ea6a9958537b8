package com.gitee.obrotia.plugin.core.handler.data;

import com.gitee.obrotia.plugin.model.CellModel;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;

public abstract class AbstractDataProcessor implements HandlerDataAnnotation{
    /**
     * Sentinel value: a handler sets the cell value to this object so that writeCell skips the
     * cell. equals is Object's identity check, so only this exact instance matches.
     */
    public static final Object NONE_PROCESS = new Object(); //忽略输出，不写入单元格
    //用于缓存数据处理的handler，每个处理器实例各自一份
    private final Map<Field, HandlerData> cacheMap = new ConcurrentHashMap<>();

    @Override
    public CellModel process(CellModel cellModel) {
        Field field = cellModel.getField();
        try {
            // Each processor instance caches its own handler per Field. Two threads can both miss
            // and build a handler, and the later put wins.
            HandlerData handler = cacheMap.get(field);
            if (handler != null){
                cellModel = handler.process(cellModel);
            }else {
                handler = getHandlerData(field);
                cacheMap.put(field, handler);
                cellModel = handler.process(cellModel);
            }
            writeCell(cellModel);
            return cellModel;
        }catch (Exception e){
            // Any failure, including one raised while writing, is rethrown unchecked with the
            // field name.
            throw new RuntimeException(field.getName()+"非法的 Transform ",e);
        }
    }

    protected void writeCell(CellModel cellModel){
        Object cellValue = cellModel.getValue();
        if(!NONE_PROCESS.equals(cellValue)){
            Cell cell = cellModel.getCell();
            CellStyle cellStyle = cellModel.getCellStyle();
            cell.setCellStyle(cellStyle);
            cellModel.getWriteCellValue().setCellValue(cell,cellValue);
        }
        // The column index moves past this field's column whether or not a value was written.
        cellModel.setCurrentCellIndex(cellModel.getCurrentCellIndex() + 1);
    }


    /**
     * 根据明细获取处理Handler
     * @param field
     * @return
     * @throws Exception
     */
    abstract protected HandlerData getHandlerData(Field field) throws Exception;


}
