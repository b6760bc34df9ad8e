package unnamed;

/**
 * @description 字符串包装：protobuf 的字段不收 null，空值换成 ""
 */
public class StringWrapper {

    public static String wrap(String value) {
        return value == null ? "" : value;
    }
}
