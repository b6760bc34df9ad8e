package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * 数组工具类
 * 提供数组相关的工具方法
 */
public class ArrayUtil {
    /**
     * 将数组转换为List
     * @param array 输入数组
     * @return 转换后的List
     */
    public static <T> List<T> toList(T[] array) {
        return Arrays.asList(array);
    }
}
