/*
 * Converts between lists of annotated Java objects and Apache POI sheets in both directions. On
 * write, a class is reflected into a sorted FieldStyle tree of Column leaves and Association
 * nodes, and each node gets header and body styles from the style handler lists. A header row
 * follows, then one block of rows per item, with associations written recursively. ExcelAdvice
 * hooks wrap the whole sheet and RowAdvice hooks wrap each item, and both can move the row cursor.
 * On read, getList matches header text to Column values and converts each cell to its field's
 * type.
 */
package com.gitee.obrotia.plugin.core;

import com.gitee.obrotia.plugin.annotations.core.Association;
import com.gitee.obrotia.plugin.annotations.core.Column;
import com.gitee.obrotia.plugin.annotations.core.SheetName;
import com.gitee.obrotia.plugin.core.advice.AutoSizeColumnAdvice;
import com.gitee.obrotia.plugin.core.advice.DefaultExcelAdvice;
import com.gitee.obrotia.plugin.core.advice.ExcelAdvice;
import com.gitee.obrotia.plugin.core.advice.row.RowAdvice;
import com.gitee.obrotia.plugin.core.advice.row.RowsMergeAdvice;
import com.gitee.obrotia.plugin.core.handler.AlignProcessor;
import com.gitee.obrotia.plugin.core.handler.BoldProcessor;
import com.gitee.obrotia.plugin.core.handler.ColorProcessor;
import com.gitee.obrotia.plugin.core.handler.ColumnProcessor;
import com.gitee.obrotia.plugin.core.handler.DataFormatProcessor;
import com.gitee.obrotia.plugin.core.handler.FontNameProcessor;
import com.gitee.obrotia.plugin.core.handler.FontProcessor;
import com.gitee.obrotia.plugin.core.handler.FontSizeProcessor;
import com.gitee.obrotia.plugin.core.handler.HandlerAnnotation;
import com.gitee.obrotia.plugin.core.handler.ItalicProcessor;
import com.gitee.obrotia.plugin.core.handler.ShrinkToFitProcessor;
import com.gitee.obrotia.plugin.core.handler.StrikeoutProcessor;
import com.gitee.obrotia.plugin.core.handler.UnderLineProcessor;
import com.gitee.obrotia.plugin.core.handler.VerticalAlignProcessor;
import com.gitee.obrotia.plugin.core.handler.WarpTextProcessor;
import com.gitee.obrotia.plugin.core.handler.data.DateFormatProcessor;
import com.gitee.obrotia.plugin.core.handler.data.DefaultProcessor;
import com.gitee.obrotia.plugin.core.handler.data.HandlerDataAnnotation;
import com.gitee.obrotia.plugin.core.handler.data.HyperlinkProcessor;
import com.gitee.obrotia.plugin.core.handler.data.TransformProcessor;
import com.gitee.obrotia.plugin.core.write.DefaultWriteCellValue;
import com.gitee.obrotia.plugin.core.write.WriteCellValue;
import com.gitee.obrotia.plugin.model.CellModel;
import com.gitee.obrotia.plugin.model.FieldStyle;
import com.gitee.obrotia.plugin.model.RowInfo;
import com.gitee.obrotia.plugin.model.SheetInfo;
import com.gitee.obrotia.plugin.util.ClassUtils;
import com.gitee.obrotia.plugin.util.CommonUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExcelProcessor {
    private static final Logger logger = LoggerFactory.getLogger(ExcelProcessor.class);
    /**
     * Holds the HandlerDataAnnotation chosen for each written field, so support is asked only once
     * per field. processData clears it in its finally block, so an entry lives only for one sheet
     * write.
     */
    private Map<Field, HandlerDataAnnotation> cacheHandlerDataAnnotations = new ConcurrentHashMap<>();
    /**
     * Finds the last data row to read for the getList overloads that take no HandlerSheetLastRow.
     */
    private final static HandlerSheetLastRow DEFAULT_HANDLER_SHEET_LAST_ROW = new DefaultHandlerSheetLastRow();
    /**
     * Pattern given to SimpleDateFormat when a text cell is read into a Date field and the caller
     * passes no pattern.
     */
    private final static String DEFAULT_DATE_FORMAT = "yyyy/MM/dd";
    /**
     * Passed into every CellModel so data handlers can write values through it. Replacing it with
     * setWriteCellValue affects later writes only.
     */
    private WriteCellValue writeCellValue = new DefaultWriteCellValue();
    /**
     * Row limit for getList. -1 turns the check off. Any other value rejects a sheet whose last
     * row index is at or above it: with 1000, a last row of 1000 throws and 999 passes.
     */
    private Integer allowReadExcelMaxRow = -1;
    /**
     * excel处理的通知
     */

    private List<ExcelAdvice> excelAdvices;

    /**
     * 自定义的通知
     */

    private List<ExcelAdvice> customExcelAdvices;

    /**
     * 列处理器注解
     */
    private List<HandlerAnnotation> columnHandlerAnnotations;

    /**
     * 处理器注解
     */
    private List<HandlerAnnotation> handlerAnnotations;
    /**
     * 自定义的列处理器注解
     */
    private List<HandlerAnnotation> customColumnHandlerAnnotations;

    /**
     * 自定义的处理器注解
     */
    private List<HandlerAnnotation> customHandlerAnnotations;

    /**
     * 数据处理器注解
     */

    private List<HandlerDataAnnotation> handlerDataAnnotations;

    /**
     * 自定义数据处理器注解
     */
    private List<HandlerDataAnnotation> customHandlerDataAnnotations;

    /**
     * 行处理器
     */
    private List<RowAdvice> rowAdvices;

    /**
     * 自定义的行处理器
     */
    private List<RowAdvice> customRowAdvices;

    /**
     * true是03，false是07
     */
    private boolean compatibility = true;

    /**
     * Fills the built-in lists, and order inside each list matters. Style handlers run in list
     * order on one shared font and style, so a later handler can overwrite a setting made by an
     * earlier one. Data handlers are searched first-match, so DefaultProcessor, added last, is
     * reached only for fields that no earlier handler supports.
     */
    public ExcelProcessor() {
        excelAdvices = new ArrayList<>(3);
        excelAdvices.add(new DefaultExcelAdvice());
        excelAdvices.add(new AutoSizeColumnAdvice());

        rowAdvices = new ArrayList<>(3);
        rowAdvices.add(new RowsMergeAdvice());

        //处理器注解
        handlerAnnotations = new ArrayList<>(15);
        handlerAnnotations.add(new FontProcessor());
        handlerAnnotations.add(new FontNameProcessor());
        handlerAnnotations.add(new BoldProcessor());
        handlerAnnotations.add(new ItalicProcessor());
        handlerAnnotations.add(new StrikeoutProcessor());
        handlerAnnotations.add(new ColorProcessor());
        handlerAnnotations.add(new FontSizeProcessor());
        handlerAnnotations.add(new ShrinkToFitProcessor());
        handlerAnnotations.add(new UnderLineProcessor());
        handlerAnnotations.add(new AlignProcessor());
        handlerAnnotations.add(new WarpTextProcessor());
        handlerAnnotations.add(new VerticalAlignProcessor());
        handlerAnnotations.add(new DataFormatProcessor());

        //列处理器
        columnHandlerAnnotations = new ArrayList<>(3);
        columnHandlerAnnotations.add(new ColumnProcessor());

        //处理数据注解
        handlerDataAnnotations = new ArrayList<>(8);
        handlerDataAnnotations.add(new TransformProcessor());
        handlerDataAnnotations.add(new DateFormatProcessor());
        handlerDataAnnotations.add(new HyperlinkProcessor());
        // Keep DefaultProcessor as the final entry: mergeHandlerProcessor inserts custom data
        // handlers at size() - 1, which is just before it.
        handlerDataAnnotations.add(new DefaultProcessor());
    }

    /**
     * 创建
     *
     * @return
     */
    private Workbook createWorkBook() {
        // true gives the binary .xls HSSF workbook, false the XML .xlsx XSSF one. This is read on
        // each getWorkBook call, so set it before writing.
        if (compatibility) {
            return new HSSFWorkbook();
        }
        return new XSSFWorkbook();
    }

    /**
     * 列的处理器、excel处理器
     */
    @PostConstruct
    public void mergeHandlerProcessor() {
        // A container calls this after injecting the custom lists; outside a container, call it
        // once yourself after the setters. Each call appends the custom entries again, so a second
        // call would make them run twice. A null custom list is skipped.
        if (customExcelAdvices != null) {
            excelAdvices.addAll(customExcelAdvices);
        }
        if (customRowAdvices != null) {
            rowAdvices.addAll(customRowAdvices);
        }
        if (customHandlerAnnotations != null) {
            handlerAnnotations.addAll(customHandlerAnnotations);
        }
        if (customColumnHandlerAnnotations != null) {
            columnHandlerAnnotations.addAll(customColumnHandlerAnnotations);
        }
        if (customHandlerDataAnnotations != null) {
            // Custom data handlers go at index size() - 1, ahead of the last built-in entry. With
            // four built-ins plus c1 and c2 the list becomes Transform, DateFormat, Hyperlink, c1,
            // c2, Default, so the custom handlers come after the first three and before the
            // default.
            handlerDataAnnotations.addAll(handlerDataAnnotations.size() - 1, customHandlerDataAnnotations);
        }
    }

    /**
     * 判断是否有这个sheet
     *
     * @param name
     * @param wb
     * @return
     */
    private boolean isExistSheet(String name, Workbook wb) {
        return wb.getSheet(name) == null ? false : true;
    }

    /**
     * 获取sheetName
     *
     * @param clazz
     * @param wb
     * @return
     */
    public String getSheetName(Class clazz, Workbook wb) {
        // The class must carry SheetName; its value is the base name for the sheet.
        SheetName sheetName = (SheetName) clazz.getAnnotation(SheetName.class);
        String name = sheetName.value();
        // Adds underscores until the name is free. A second list of a class whose base name is
        // Orders gets Orders_, and a third gets Orders__.
        while (isExistSheet(name, wb)) {
            name += "_";
        }
        return name;
    }

    /**
     * 创建excel
     *
     * @param lists
     * @return
     */
    public Workbook getWorkBook(List<?>... lists) {

        Workbook wb = createWorkBook();

        // Each non-empty list becomes one sheet in argument order, and the list's class comes from
        // its first element. Null or empty lists add no sheet.
        for (int i = 0; i < lists.length; i++) {
            List<?> list = lists[i];
            if (list != null && list.size() > 0) {
                Class clazz = list.get(0).getClass();
                Sheet summary = wb.createSheet(getSheetName(clazz, wb));
                processData(list, clazz, summary);
            }
        }

        return wb;
    }

    /**
     * 创建excel
     *
     * @param map
     * @return
     */
    public Workbook getWorkBook(Map<String, ? extends List> map) {

        Workbook wb = createWorkBook();

        //根据map中key的个数创建sheet，并根据map中的value给该sheet赋数据
        Optional.ofNullable(map).ifPresent((m) -> m.forEach((k, v) -> {
            List<?> list = v;
            Sheet summary = wb.createSheet(k);
            if (list != null && list.size() > 0) {
                Class clazz = list.get(0).getClass();
                processData(list, clazz, summary);
            }
        }));

        return wb;
    }

    /**
     * Walks the FieldStyle tree depth-first and writes a title only for leaves. An association
     * adds no cell of its own, and its children continue the running column index. Returning the
     * next free column lets the recursion carry on: fields a, assoc(b, c), d write to columns 0,
     * 1, 2 and 3 and return 4.
     */
    private int writeHeader(List<FieldStyle> fields, Row row, int cellIndex) {
        int length = fields.size();

        for (int fieldIndex = 0; fieldIndex < length; fieldIndex++) {

            FieldStyle fieldStyle = fields.get(fieldIndex);

            if (fieldStyle.getChildren() != null) {
                cellIndex = writeHeader(fieldStyle.getChildren(), row, cellIndex);
            } else {
                Cell cell = row.createCell(cellIndex);
                // Header cells use the column style built from columnHandlerAnnotations; body
                // cells use the other style, built in processStyle.
                cell.setCellStyle(fieldStyle.getColumnStyle());
                cell.setCellValue(fieldStyle.getField().getAnnotation(Column.class).value());
                cellIndex++;
            }

        }
        return cellIndex;
    }

    /**
     * Keeps, in list order, only the row advices whose support accepts this sheet's field tree.
     */
    private List<RowAdvice> getAdvice(List<FieldStyle> fields) {
        List<RowAdvice> advices = new ArrayList<>();
        rowAdvices.forEach(rowAdvice -> {
            if (rowAdvice.support(fields)) {
                advices.add(rowAdvice);
            }
        });
        return advices;
    }

    /**
     * 根据List创建sheet
     *
     * @param list
     * @return
     */
    public Sheet getSheet(List<?> list, Sheet summary) {
        // A null or empty list leaves the sheet untouched, with no header, because the class can
        // only be taken from an element.
        if (list != null && list.size() > 0) {
            Class clazz = list.get(0).getClass();
            return processData(list, clazz, summary);
        }
        return summary;
    }

    /**
     * The class is given here, so an empty list still gets the sheet advices and a header row.
     */
    public Sheet getSheet(List<?> list, Class clazz, Sheet summary) {
        return processData(list, clazz, summary);
    }

    protected Sheet processData(List<?> list, Class clazz, Sheet summary) {

        try {

            // Each call builds new styles and fonts inside the sheet's workbook, even when the
            // same class was written before.
            List<FieldStyle> fields = getFields(clazz, summary);

            int rowNumber = 0;

            int cellCount = ClassUtils.getFieldStyleCount(fields);

            if (excelAdvices != null) {

                int length = excelAdvices.size();
                // Each sheet advice gets a fresh SheetInfo starting at the row left by the one
                // before, so advices chain. If the first returns row 2, the second starts at 2,
                // and the header is written at row 2 unless the second moves it.
                for (int index = 0; index < length; index++) {
                    SheetInfo sheetInfo = new SheetInfo(summary, clazz, fields, rowNumber, cellCount);
                    ExcelAdvice excelAdvice = excelAdvices.get(index);
                    sheetInfo = excelAdvice.beforeWrite(sheetInfo);
                    rowNumber = sheetInfo.getCurrentRowIndex();
                }
            }

            // The header goes at the cursor, and the post-increment leaves rowNumber on the first
            // data row.
            Row rowTitle = summary.createRow(rowNumber++);

            //列标题写入标题
            writeHeader(fields, rowTitle, 0);

            //行拓展
            List<RowAdvice> rowAdvices = getAdvice(fields);

            // Any failure while writing items closes the whole workbook, not just this sheet, then
            // rethrows wrapped in IllegalArgumentException. A failure while closing is only
            // logged.
            try {

                //写入每一行的数据
                int length = list.size();
                //写入每一行的数据
                for (int index = 0; index < length; index++) {

                    Object item = list.get(index);

                    int cellIndex = 0;

                    // Records the first row of this item so the after-write advices receive the
                    // item's whole span.
                    int beginRowNumber = rowNumber;

                    if (rowAdvices != null) {

                        int l = rowAdvices.size();

                        for (int i = 0; i < l; i++) {
                            // The last row is not known yet, so -1 is passed. Each advice may move
                            // the start row, and the next advice sees the moved value.
                            RowInfo rowInfo = new RowInfo(summary, fields, rowNumber, -1);
                            RowAdvice rowAdvice = rowAdvices.get(i);
                            rowInfo = rowAdvice.beforeWrite(rowInfo);
                            rowNumber = beginRowNumber = rowInfo.getBeginRowIndex();
                        }
                    }

                    // Returns with the current row set to the sheet's last row, which is the last
                    // row this item filled.
                    CellModel cellModel = processAssociation(fields, rowNumber, cellIndex, summary, item, cellCount);
                    rowNumber = cellModel.getCurrentRowIndex();

                    if (rowAdvices != null) {

                        //后置处理

                        int lastRowNumber = rowNumber;

                        int l = rowAdvices.size();

                        for (int i = 0; i < l; i++) {
                            // Each advice gets the item's span. An item at row 5 with a collection
                            // of three elements fills rows 5 to 7, so every advice receives 5 and
                            // 7.
                            RowInfo rowInfo = new RowInfo(summary, fields, beginRowNumber, lastRowNumber);
                            RowAdvice rowAdvice = rowAdvices.get(i);
                            rowInfo = rowAdvice.afterWrite(rowInfo);
                            // lastRowNumber stays fixed for every advice, while rowNumber is
                            // overwritten each time, so only the last advice's result is kept.
                            rowNumber = rowInfo.getLastRowIndex();
                        }
                    }

                    // Moves past the item's last row so the next item starts below it.
                    rowNumber++;
                }
            } catch (Exception e) {
                try {
                    summary.getWorkbook().close();
                } catch (IOException e1) {
                    logger.error("workbook关闭异常");
                }
                throw new IllegalArgumentException(e);
            }

            // Leaves one empty row after the data before the closing advices run. If the last item
            // ended at row 10, the loop leaves 11 and the advices get 12.
            rowNumber += 1;

            if (excelAdvices != null) {

                int length = excelAdvices.size();

                for (int index = 0; index < length; index++) {
                    SheetInfo sheetInfo = new SheetInfo(summary, clazz, fields, rowNumber, cellCount);
                    ExcelAdvice excelAdvice = excelAdvices.get(index);
                    sheetInfo = excelAdvice.afterWrite(sheetInfo);
                    rowNumber = sheetInfo.getCurrentRowIndex();
                }
            }
            return summary;
        } finally {
            // The cache is keyed by Field and cleared even when writing fails, so nothing carries
            // over to the next sheet.
            cacheHandlerDataAnnotations.clear();
        }
    }

    /**
     * 处理关联关系
     *
     * @param fields
     * @param rowNumber
     * @param cellIndex
     * @param summary
     * @param item
     * @param cellCount
     * @return 返回最终行坐标和最终cellIndex
     */
    private CellModel processAssociation(List<FieldStyle> fields, int rowNumber, int cellIndex, Sheet summary, Object item, int cellCount) throws Exception {

        // Writes one object across one row, or a block of rows when it has collection
        // associations. It returns a CellModel whose cell index is the next free column and whose
        // row is the sheet's last row.
        CellModel cellModel = null;

        // All leaf fields at this level share this row; nested calls fetch or create later rows as
        // needed.
        Row row = getRow(summary, rowNumber);


        int fieldsLength = fields.size();

        for (int fieldIndex = 0; fieldIndex < fieldsLength; fieldIndex++) {

            FieldStyle fieldStyle = fields.get(fieldIndex);

            if (fieldStyle.getChildren() != null) {
                if (FieldStyle.COLLECTION_ASSOCIATION_TYPE == fieldStyle.getType()) {

                    Collection collection = (Collection) fieldStyle.getField().get(item);

                    if (CollectionUtils.isNotEmpty(collection)) {

                        for (Object obj : collection) {
                            // For the second and later elements, writing starts at the row the
                            // previous element reported. That row already has 1 added after the
                            // recursive call below, so elements stack downward.
                            if (cellModel != null) {
                                rowNumber = cellModel.getCurrentRowIndex();
                            }

                            cellModel = processAssociation(fieldStyle.getChildren(), rowNumber, cellIndex, summary, obj, cellCount);
                            // The extra row makes the next element start below this one. After the
                            // last element the extra row is discarded, because the end of this
                            // method resets the row to the sheet's last row.
                            cellModel.setCurrentRowIndex(cellModel.getCurrentRowIndex() + 1);
                        }
                    } else {
                        // A null or empty collection still writes one row of child columns, from a
                        // new instance of the element class, so the column layout stays aligned.
                        // That class needs an accessible no-argument constructor, or newInstance
                        // throws and processData wraps the failure.
                        Class real = ClassUtils.getCollectionComponentClass(fieldStyle.getField());
                        Object obj = real.newInstance();
                        cellModel = processAssociation(fieldStyle.getChildren(), rowNumber, cellIndex, summary, obj, cellCount);
                    }
                } else {
                    // A single association passes the referenced object as the item for its child
                    // fields.
                    cellModel = processAssociation(fieldStyle.getChildren(), rowNumber, cellIndex, summary, fieldStyle.getField().get(item), cellCount);
                }
            } else {
                Cell cell = row.createCell(cellIndex);
                Field field = fieldStyle.getField();
                CellStyle style = fieldStyle.getStyle();
                // Bundles everything a data handler needs. The handler returns a model with the
                // row and column indexes moved on.
                cellModel = new CellModel(field, item, field.get(item), style, summary, rowNumber, row, cellIndex, cell, fields, writeCellValue, fieldStyle, cellCount);
                cellModel = getCellValueAndStyle(cellModel);
                rowNumber = cellModel.getCurrentRowIndex();
            }

            // The next field's column comes from whichever model ran last: the handler's result
            // for a leaf, or the nested call's result for an association.
            cellIndex = cellModel.getCurrentCellIndex();
        }

        // Reports the sheet's last row rather than this call's start row, so a caller after a
        // collection knows where the nested output ended.
        cellModel.setCurrentRowIndex(summary.getLastRowNum());

        return cellModel;
    }

    /**
     * 获取行元素
     *
     * @param summary
     * @return
     */
    private Row getRow(Sheet summary, int rowNumber) {
        // Reuses a row already created by an earlier field or by a parent call, so that later
        // fields and the first collection element write onto the same row.
        Row row = summary.getRow(rowNumber);
        if (row == null) {
            row = summary.createRow(rowNumber);
        }
        return row;
    }

    /**
     * 获取数据和样式
     *
     * @param cellModel
     * @return
     */
    private CellModel getCellValueAndStyle(CellModel cellModel) {

        Field field = cellModel.getField();

        // A cache hit goes straight to the handler chosen earlier for this field, with no support
        // checks.
        HandlerDataAnnotation handlerDataAnnotation = cacheHandlerDataAnnotations.get(field);

        if (handlerDataAnnotation != null) {
            return handlerDataAnnotation.process(cellModel);
        } else {
            // The first handler in list order whose support accepts the field wins and is cached.
            // If none accepts it, the cell is left as created and the model is returned unchanged.
            for (int i = 0; i < handlerDataAnnotations.size(); i++) {
                handlerDataAnnotation = handlerDataAnnotations.get(i);
                if (handlerDataAnnotation.support(field)) {
                    cacheHandlerDataAnnotations.put(field, handlerDataAnnotation);
                    return handlerDataAnnotation.process(cellModel);
                }
            }
        }

        return cellModel;
    }

    /**
     * 读取excel完成转换
     *
     * @param wb
     * @param clazz
     */
    public <T> List<T> getList(Workbook wb, Class<T> clazz) {
        // The shorter getList overloads fill in sheet 0, the default last-row strategy and the
        // yyyy/MM/dd pattern.
        return getList(wb, 0, clazz, DEFAULT_HANDLER_SHEET_LAST_ROW, DEFAULT_DATE_FORMAT);
    }

    /**
     * 读取excel完成转换
     *
     * @param wb
     * @param clazz
     */
    public <T> List<T> getList(Workbook wb, Integer sheetIndex, Class<T> clazz) {
        return getList(wb, sheetIndex, clazz, DEFAULT_HANDLER_SHEET_LAST_ROW, DEFAULT_DATE_FORMAT);
    }

    /**
     * 读取excel完成转换
     *
     * @param wb
     * @param clazz
     */
    public <T> List<T> getList(Workbook wb, Class<T> clazz, HandlerSheetLastRow handlerSheetLastRow) {
        return getList(wb, 0, clazz, handlerSheetLastRow, DEFAULT_DATE_FORMAT);
    }

    /**
     * 读取excel完成转换
     *
     * @param wb
     * @param clazz
     * @param dateFormatStr
     */
    public <T> List<T> getList(Workbook wb, Class<T> clazz, String dateFormatStr) {
        return getList(wb, 0, clazz, DEFAULT_HANDLER_SHEET_LAST_ROW, dateFormatStr);
    }

    /**
     * 读取excel完成转换
     *
     * @param wb
     * @param clazz
     * @param dateFormatStr
     */
    public <T> List<T> getList(Workbook wb, Integer sheetIndex, Class<T> clazz, HandlerSheetLastRow handlerSheetLastRow, String dateFormatStr) {
        List<T> list = new ArrayList<>();
        // Reading also builds cell styles and fonts inside the workbook being read, because
        // getFields styles every field.
        Sheet sheet = wb.getSheetAt(sheetIndex);
        List<FieldStyle> fieldStyles = getFields(clazz, sheet);

        // The returned index is inclusive, since the row loop below runs up to and including it.
        int maxRow = handlerSheetLastRow.getLastRow(sheet);

        if (allowReadExcelMaxRow != -1 && maxRow >= allowReadExcelMaxRow) {
            throw new IllegalArgumentException("你的Excel格式非法，超出了允许的最大行数");
        }

        // One column is read per top-level field, so header columns 0 to maxColumn - 1 must all be
        // matched.
        int maxColumn = fieldStyles.size();


        List<FieldStyle> adaptFieldStyles = new ArrayList<>(maxColumn);

        Row headerRow = sheet.getRow(0);

        //只有匹配到才行
        for (int cellIndex = 0; cellIndex < maxColumn; cellIndex++) {
            Object obj = getCellValue(headerRow.getCell(cellIndex));

            for (int i = 0; i < maxColumn; i++) {
                FieldStyle fieldStyle = fieldStyles.get(i);

                Column column = fieldStyle.getField().getAnnotation(Column.class);

                // Header text must equal the Column value exactly. String cells are trimmed first,
                // and a numeric header cell arrives as a BigDecimal, so it never matches.
                if (column.value().equals(obj)) {
                    // The matched fields, in sheet column order, map each column to its field, so
                    // sheet columns may come in any order. Headers Name, Age against fields sorted
                    // Age, Name map column 0 to Name.
                    adaptFieldStyles.add(fieldStyle);
                    break;
                }
            }

            // Each header column must add exactly one match. If a header has no match, the list
            // falls one short and this throws with that header's text.
            if (adaptFieldStyles.size() - 1 != cellIndex) {
                throw new IllegalArgumentException("你的Excel格式非法，未找到列标题" + obj + "，请检查Excel标题!");
            }
        }

        //从1行开始 标题行为0
        for (int rowIndex = 1; rowIndex <= maxRow; rowIndex++) {
            Row row = sheet.getRow(rowIndex);
            T t;
            int columnIndex = 0;

            try {
                // A new instance is created for every data row, which needs an accessible
                // no-argument constructor.
                t = clazz.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException(clazz.getName() + "无法构建对象，请检查其是否有无参构造函数和其访问权限");
            }

            while (columnIndex < maxColumn) {
                try {
                    // A blank cell gives null, and Field.set rejects null for a primitive field.
                    // That exception is caught here and reported with its position.
                    Object obj = getCellValue(row.getCell(columnIndex));
                    Field field = adaptFieldStyles.get(columnIndex).getField();
                    Class<?> fieldClass = field.getType();
                    field.set(t, convertValue(fieldClass, obj, dateFormatStr));
                    columnIndex++;
                } catch (Exception e) {
                    // Positions are made one-based, as a spreadsheet user counts them: rowIndex 4
                    // and columnIndex 2 are reported as row 5 and column 3.
                    throw new IllegalArgumentException(e.getMessage() + ":位置行：" + (rowIndex + 1) + " 位置列：" + (columnIndex + 1), e);
                }
            }

            list.add(t);
        }
        return list;
    }

    /**
     * 转换成该有的数据类型
     *
     * @param clazz
     * @param value
     * @param <T>
     * @return
     * @throws ParseException
     */
    private <T> Object convertValue(Class<T> clazz, Object value, String dateFormatStr) throws ParseException {

        // An empty cell stays null, whatever the field type.
        if (value == null) {
            return null;
        }

        T convertValue;

        // A value already of the field's type is kept as is, such as a BigDecimal cell for a
        // BigDecimal field. Primitive targets never match here, so boolean, int and double fields
        // go through the branches below.
        if (clazz.isAssignableFrom(value.getClass())) {
            convertValue = (T) value;
        } else {
            if (clazz == String.class) {
                convertValue = (T) value.toString();
            } else if (clazz == Date.class) {
                // Text is parsed with the caller's pattern; text that does not fit the pattern
                // throws ParseException.
                if (value.getClass() == String.class) {
                    DateFormat dateFormat = new SimpleDateFormat(dateFormatStr);
                    convertValue = (T) dateFormat.parse(value.toString());
                } else if (value.getClass() == BigDecimal.class) {
                    // A numeric cell holds a spreadsheet day serial number. getJavaDate turns it
                    // into a Date using the 1900 date system, since false means the 1904 system is
                    // not used.
                    return DateUtil.getJavaDate(Double.parseDouble(value.toString()), false);
                } else {
                    throw new IllegalArgumentException("时间格式不对！");
                }
            } else if (clazz == BigDecimal.class) {
                convertValue = (T) new BigDecimal(value.toString());
            } else if (clazz == BigInteger.class) {
                // Whole-number cells arrive as a BigDecimal whose text is, for example, 3, and
                // parse. A fractional value makes BigInteger throw.
                convertValue = (T) new BigInteger(value.toString());
            } else if (clazz == int.class || clazz == Integer.class) {
                // A whole-number cell arrives as a BigDecimal whose text is, for example, "3", and
                // it parses. Text such as "3.5" makes parseInt throw, and getList adds the row and
                // column to the message.
                return Integer.parseInt(value.toString());
            } else if (clazz == double.class || clazz == Double.class) {
                return Double.parseDouble(value.toString());
            } else if (clazz == boolean.class || clazz == Boolean.class) {
                // Boolean.valueOf gives true only for true in any letter case; any other text,
                // such as yes, gives false.
                return Boolean.valueOf(value.toString());
            } else {
                // Types not listed here, such as long, float or enums, are rejected unless the
                // value was already assignable.
                throw new IllegalArgumentException("不能识别该类型，数据格式不对！");
            }
        }
        return convertValue;

    }

    /**
     * 获取列值
     *
     * @param cell
     * @return
     */
    private Object getCellValue(Cell cell) {
        Object obj = null;

        // A missing cell and a blank cell both read as null.
        if (cell == null) {
            return null;
        }

        if (cell.getCellType() == null) {
            return null;
        }


        if (cell.getCellType() == CellType.BLANK) {
            return null;
        } else if (cell.getCellType() == CellType.BOOLEAN) {
            obj = cell.getBooleanCellValue();
        } else if (cell.getCellType() == CellType.NUMERIC) {


            double value = cell.getNumericCellValue();


            // When CommonUtils.isFloat accepts the value, the BigDecimal is built from its decimal
            // text, so 0.1 stays 0.1 instead of the exact binary expansion. Otherwise it is built
            // from the double itself, which turns 3.0 into 3.
            if (CommonUtils.isFloat(value)) {
                obj = new BigDecimal(String.valueOf(value));
            } else {
                obj = new BigDecimal(value);
            }

        } else if (cell.getCellType() == CellType.STRING) {
            // Trimming lets header matching and text values ignore leading and trailing spaces.
            obj = cell.getStringCellValue().trim();
        } else if (cell.getCellType() == CellType.ERROR) {
            // An error cell stops the read; getList adds the row and column to the message.
            throw new IllegalArgumentException("错误的Excel列值");
        } else if (cell.getCellType() == CellType.FORMULA) {
            // A formula cell yields its formula text, not its cached result, so a field of a
            // number type fails to parse it.
            obj = cell.getCellFormula();
        }

        return obj;
    }

    /**
     * Creates a new style and font on every call, so each field adds two styles and two fonts per
     * sheet. Every supporting handler gets the same font, and the style returned by one handler is
     * passed to the next.
     */
    private CellStyle getStyle(Sheet sheet, Field field, List<HandlerAnnotation> handlerAnnotations) {

        CellStyle style = sheet.getWorkbook().createCellStyle();

        Font font = sheet.getWorkbook().createFont();

        style.setFont(font);

        for (HandlerAnnotation handler : handlerAnnotations) {

            if (handler.supportsAnnotation(field)) {
                style = handler.process(font, style, sheet, field);
            }

        }

        return style;
    }


    /**
     * 设置字段
     *
     * @param clazz
     * @param sheet
     */
    private List<FieldStyle> getFields(Class clazz, Sheet sheet) {

        List<FieldStyle> fields = getFields(clazz);

        processStyle(fields, sheet, 0);

        return fields;
    }

    /**
     * 样式的解析
     *
     * @param fields
     * @param sheet
     */
    private int processStyle(List<FieldStyle> fields, Sheet sheet, int cellIndex) {

        // Styles every node, associations included, but gives column indexes only to leaves. The
        // depth-first walk matches writeHeader, so a leaf's index equals its header column.
        int length = fields.size();

        for (int index = 0; index < length; index++) {

            FieldStyle fieldStyle = fields.get(index);

            CellStyle columnStyle = getStyle(sheet, fieldStyle.getField(), columnHandlerAnnotations);
            CellStyle style = getStyle(sheet, fieldStyle.getField(), handlerAnnotations);

            fieldStyle.setColumnStyle(columnStyle);
            fieldStyle.setStyle(style);

            if (fieldStyle.getChildren() != null) {
                cellIndex = processStyle(fieldStyle.getChildren(), sheet, cellIndex);
            } else {
                fieldStyle.setCellIndex(cellIndex);
                cellIndex++;
            }
        }
        return cellIndex;
    }


    /**
     * 获取成员变量
     *
     * @param clazz
     * @return
     */
    private List<FieldStyle> getFields(Class clazz) {

        // Fields are taken from ClassUtils.getAllField. Fields with neither Association nor Column
        // are skipped, and a field carrying both is treated as an association.
        Field[] allFields = ClassUtils.getAllField(clazz);

        List<FieldStyle> fields = new ArrayList<>(allFields.length);

        for (int index = 0; index < allFields.length; index++) {

            // Opens private fields to Field.get and Field.set, which the writer and reader both
            // use.
            allFields[index].setAccessible(true);

            FieldStyle fieldStyle = new FieldStyle();

            fieldStyle.setField(allFields[index]);

            Association association = allFields[index].getAnnotation(Association.class);

            if (association != null) {

                fieldStyle.setOrder(association.order());

                Class cls = allFields[index].getType();

                // Collection associations are marked as COLLECTION_ASSOCIATION_TYPE and take their
                // child fields from the element class. Other associations use the field's own type.
                if (Collection.class.isAssignableFrom(cls)) {
                    fieldStyle.setType(FieldStyle.COLLECTION_ASSOCIATION_TYPE);
                    cls = ClassUtils.getCollectionComponentClass(allFields[index]);
                }
                // Recursion builds and sorts the child level separately, so each level is ordered
                // by its own order values.
                fieldStyle.setChildren(getFields(cls));
                fields.add(fieldStyle);

            } else {
                Column column = allFields[index].getAnnotation(Column.class);
                if (column != null) {
                    fieldStyle.setOrder(column.order());
                    fields.add(fieldStyle);
                }
            }
        }
        // Sorts ascending by order, which sets the column order for writing and the field order
        // searched when reading headers.
        Collections.sort(fields, (f1, f2) -> {
            return f1.getOrder() < f2.getOrder() ? -1 : 1;
        });
        return fields;
    }

    public WriteCellValue getWriteCellValue() {
        return writeCellValue;
    }

    /**
     * Each CellModel is given the value this field holds when the model is built, so a replacement
     * applies to cells written afterwards.
     */
    public void setWriteCellValue(WriteCellValue writeCellValue) {
        this.writeCellValue = writeCellValue;
    }

    public boolean isCompatibility() {
        return compatibility;
    }

    /**
     * Read on each getWorkBook call. getSheet writes into the workbook of the sheet it is given,
     * whatever this is set to.
     */
    public void setCompatibility(boolean compatibility) {
        this.compatibility = compatibility;
    }

    /**
     * Returns the live list, not a copy, so entries added to it take part in later writes.
     */
    public List<HandlerAnnotation> getHandlerAnnotations() {
        return handlerAnnotations;
    }

    public List<HandlerAnnotation> getColumnHandlerAnnotations() {
        return columnHandlerAnnotations;
    }

    public List<HandlerAnnotation> getCustomColumnHandlerAnnotations() {
        return customColumnHandlerAnnotations;
    }

    public List<HandlerDataAnnotation> getHandlerDataAnnotations() {
        return handlerDataAnnotations;
    }

    public List<HandlerDataAnnotation> getCustomHandlerDataAnnotations() {
        return customHandlerDataAnnotations;
    }

    public void setCustomColumnHandlerAnnotations(List<HandlerAnnotation> customColumnHandlerAnnotations) {
        this.customColumnHandlerAnnotations = customColumnHandlerAnnotations;
    }

    public List<HandlerAnnotation> getCustomHandlerAnnotations() {
        return customHandlerAnnotations;
    }

    public void setCustomHandlerAnnotations(List<HandlerAnnotation> customHandlerAnnotations) {
        this.customHandlerAnnotations = customHandlerAnnotations;
    }

    public List<ExcelAdvice> getExcelAdvices() {
        return excelAdvices;
    }

    public List<ExcelAdvice> getCustomExcelAdvices() {
        return customExcelAdvices;
    }

    public void setCustomExcelAdvices(List<ExcelAdvice> customExcelAdvices) {
        this.customExcelAdvices = customExcelAdvices;
    }

    public Integer getAllowReadExcelMaxRow() {
        return allowReadExcelMaxRow;
    }

    /**
     * -1 turns the read limit off; see the field for how a limit is applied.
     */
    public void setAllowReadExcelMaxRow(Integer allowReadExcelMaxRow) {
        this.allowReadExcelMaxRow = allowReadExcelMaxRow;
    }

    /**
     * Custom lists set here take effect only after mergeHandlerProcessor merges them.
     */
    public void setCustomHandlerDataAnnotations(List<HandlerDataAnnotation> customHandlerDataAnnotations) {
        this.customHandlerDataAnnotations = customHandlerDataAnnotations;
    }

    public List<RowAdvice> getRowAdvices() {
        return rowAdvices;
    }

    public List<RowAdvice> getCustomRowAdvices() {
        return customRowAdvices;
    }

    public void setCustomRowAdvices(List<RowAdvice> customRowAdvices) {
        this.customRowAdvices = customRowAdvices;
    }
}
