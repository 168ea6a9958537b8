/*
 * Attaches a URL hyperlink to the cell of a field annotated with @Hyperlink and leaves the value
 * for the base class to write. The annotation value is a template whose {name} placeholders are
 * filled from same-named fields of the exported object: getComputeUrl gets the names from
 * getParams, reads each one with getVal and substitutes its toString text. The URL is rebuilt on
 * every call, so the cached function holds only the template.
 */
package com.gitee.obrotia.plugin.core.handler.data;

import com.gitee.obrotia.plugin.annotations.data.Hyperlink;
import com.gitee.obrotia.plugin.model.CellModel;
import com.gitee.obrotia.plugin.util.ClassUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.common.usermodel.HyperlinkType;
import org.apache.poi.ss.usermodel.CreationHelper;

public class HyperlinkProcessor extends AbstractDataProcessor implements HandlerDataAnnotation {

    @Override
    public boolean support(Field field) {
        return field.getAnnotation(Hyperlink.class) != null;
    }

    @Override
    protected HandlerData getHandlerData(Field field) throws Exception {
        String url = field.getAnnotation(Hyperlink.class).value();
        return new HyperlinkFunction(url);
    }

    public static class HyperlinkFunction implements HandlerData {
        private String url;
        public HyperlinkFunction(String url) {
            this.url = url;
        }

        @Override
        public CellModel process(CellModel cellModel) {
            CreationHelper creationHelper = cellModel.getSheet().getWorkbook().getCreationHelper();
            org.apache.poi.ss.usermodel.Hyperlink hyperlink = creationHelper.createHyperlink(HyperlinkType.URL);
            hyperlink.setAddress(getComputeUrl(cellModel.getOrigin()));
            // The link is set on the cell before the base writeCell sets the style and value, and
            // this function leaves the value as it was.
            cellModel.getCell().setHyperlink(hyperlink);
            return cellModel;
        }


        /**
         * Scans the template once and collects the text between each '{' and '}':
         * "/order/{id}?n={name}" gives [id, name]. A '}' with no open '{' adds an empty name, and
         * text after an unclosed '{' is dropped.
         */
        private List<String> getParams(String url){
            List<String> params = new ArrayList<>();
            StringBuilder sb = new StringBuilder();
            boolean isAppend = false;
            int l = url.length();
            for (int i=0; i<l; i++){
                char c = url.charAt(i);
                if('{' == c){
                    isAppend = true;
                }else if('}' == c){
                    isAppend = false;
                    params.add(sb.toString());
                    sb.delete(0, sb.length());
                }else {
                    if(isAppend)
                        sb.append(c);
                }
            }
            return params;
        }

        /**
         * 获取计算后的url
         *
         * @param obj
         * @return
         */
        private String getComputeUrl(Object obj) {
            String url = this.url;
            List<String> params = getParams(url);

            for (String param : params) {
                String val = getVal(obj, param);
                // String.replace swaps every occurrence, so a placeholder that appears twice is
                // fully replaced on the first pass and the second pass finds nothing; with id=7,
                // "/order/{id}" becomes "/order/7".
                url = url.replace('{'+param+'}', val);
            }

            return url;
        }

        /**
         * 根据属性获取当前属性值
         *
         * @param obj       当前对象
         * @param fieldName 属性名
         * @return 属性值，转换成String 类型
         */
        private String getVal(Object obj, String fieldName) {
            try {
                Class<?> c = obj.getClass();
                //明细属性
                Field field = null;
                // The first field whose name matches wins, in the order ClassUtils.getAllField
                // returns them.
                Field[] allField = ClassUtils.getAllField(c);
                for (int i=0, l = allField.length; i<l; i++){
                    if(allField[i].getName().equals(fieldName)){
                        field = allField[i];
                        break;
                    }
                }
                //设置可访问
                if (!field.isAccessible() && !Modifier.isPublic(field.getModifiers())) {
                    field.setAccessible(true);
                }

                //获取值
                Object val = field.get(obj);
                //返回字符串形式的值
                return  val.toString();
            } catch (Exception e) {
                // Any failure here, including no matching field or a null value, is rethrown with
                // the class and property name, and the base process then wraps it again with the
                // annotated field's name.
                throw new RuntimeException("请检查类"+obj.getClass().getName()+"是否存在属性:"+fieldName,e);
            }

        }
    }
}
