/*
 * Supplies default field values; defaultFlag always returns false.
 */
package unnamed;

/**
 * 统计记录字段的默认值
 */
public final class ConfigDefaults {
    private ConfigDefaults() {
    }

    /** 开关字段默认关闭 */
    public static boolean defaultFlag() {
        return false;
    }
}
