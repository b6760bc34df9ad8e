/*
 * Turns a model into an org.json JSONObject by reflection. It walks only the fields declared on
 * resultClass and reads each field annotated with AutoSensorsField from origin. Each non-null
 * value is written under the annotation's value as its key.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.statistics.AutoSensorsField;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONObject;

public class SensorsJsonSerializer {
    public static JSONObject toJsonObject(JsonModel origin, Class<?> resultClass) {
        Field[] declaredFields = resultClass.getDeclaredFields();
        // A class with no declared fields yields null rather than an empty object.
        if (declaredFields != null && declaredFields.length > 0) {
            // 设置［private］字段访问权
            java.lang.reflect.Field.setAccessible(declaredFields, true);
            JSONObject obj = new JSONObject();
            for (Field field : declaredFields) {
                // Failures are caught per field, so one bad field is skipped and the rest are
                // still written. If origin is not a resultClass instance, field.get throws and
                // every annotated field is skipped.
                try {
                    AutoSensorsField annotation = field.getAnnotation(AutoSensorsField.class);
                    if (annotation != null) {
                        Object val = field.get(origin);
                        if (val != null) {
                            String key = annotation.value();
                            if (val instanceof String) {
                                obj.put(key, val);
                            } else if (val instanceof Long) {
                                obj.put(key, ((Long) val).longValue());
                            } else if (val instanceof Integer) {
                                obj.put(key, ((Integer) val).intValue());
                            } else if (val instanceof Double) {
                                obj.put(key, ((Double) val).doubleValue());
                            } else if (val instanceof Float) {
                                obj.put(key, ((Float) val).floatValue());
                            } else if (val instanceof Character) {
                                // A char widens to int, so for example 'A' is stored as 65.
                                obj.put(key, ((Character) val).charValue());
                            } else if (val instanceof JSONObject || val instanceof JSONArray) {
                                obj.put(key, val);
                            } else {
                                // Any other type, such as Boolean or a nested model, is stored as
                                // a fastjson string.
                                obj.put(key, JSON.toJSONString(val));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return obj;
        }
        return null;
    }
}
