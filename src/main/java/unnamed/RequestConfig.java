/*
 * Chained setters fill an ordered map of int and nested-config values.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求配置的键值树：整数项与嵌套配置
 */
public class RequestConfig {

    /**
     * Insertion order is kept; a repeated key replaces its value in place.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();

    public RequestConfig setInt(String key, int value) {
        values.put(key, value);
        return this;
    }

    public RequestConfig setNested(String key, RequestConfig value) {
        values.put(key, value);
        return this;
    }
}
