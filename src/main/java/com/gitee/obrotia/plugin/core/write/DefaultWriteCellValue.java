/*
 * The default writer: numbers become rounded doubles, booleans become boolean cells, null becomes
 * a blank cell and anything else is written as its toString text.
 */
package com.gitee.obrotia.plugin.core.write;

import java.math.BigDecimal;

import org.apache.poi.ss.usermodel.Cell;

public class DefaultWriteCellValue implements WriteCellValue {
    /**
     * bigDecimal 小数位数
     */
    private int scale = 2;


    public int getScale() {
        return scale;
    }

    /**
     * A negative scale rounds to the left of the decimal point; -2 turns 1234 into 1200.
     */
    public void setScale(int scale) {
        this.scale = scale;
    }

    @Override
    public void setCellValue(Cell cell, Object value) {
        if(value != null){
            Class clazz = value.getClass();
            if(Number.class.isAssignableFrom(clazz)
                    || double.class.equals(clazz)
                    || float.class.equals(clazz)
                    || int.class.equals(clazz)
                    || long.class.equals(clazz)){
                // The number is built from its decimal string, not the double, and rounded half up
                // to scale: at the default scale of 2, 2.675 becomes 2.68 and 3.14159 becomes
                // 3.14.
                BigDecimal v = new BigDecimal(String.valueOf(value)).setScale(scale, BigDecimal.ROUND_HALF_UP);
                cell.setCellValue(v.doubleValue());
            }else if (Boolean.class.isAssignableFrom(clazz)
                    ||boolean.class.equals(clazz)){
                cell.setCellValue((Boolean) value);
            }else {
                cell.setCellValue(value.toString());
            }
        }else {
            cell.setBlank();
        }

    }
}
