/*
 * Reads a possibly private field of an object by reflection and returns null when the class is
 * null or when lookup, access or reading throws. Only fields declared directly on clz are found,
 * since getDeclaredField does not search superclasses.
 */
package unnamed;

import java.lang.reflect.Field;

/**
 * @description 反射工具类
 */
public class ReflectUtils2 {

    /**
     * 读取对象字段
     *
     * @param obj 对象实例
     * @param clz 对象的类
     * @param fieldName 需要读取值的字段名
     * @return 字段值，读取失败时为 null
     */
    public static Object readField(Object obj, Class<?> clz, String fieldName) {

        long currentTimeMillis = System.currentTimeMillis();
        if (clz == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1702285628053L) {
                System.out.println(currentTimeMillis2
                        + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            }
            return null;
        }

        Object obj2;
        try {
            Field declaredField = clz.getDeclaredField(fieldName);
            // Lifts access checks so private fields can be read; obj may be null when the field is
            // static.
            declaredField.setAccessible(true);
            obj2 = declaredField.get(obj);
        } catch (Throwable th) {
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1702285628053L) {
                System.out.println(currentTimeMillis4
                        + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            }
            return null;
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1702285628053L) {
            System.out.println(currentTimeMillis3
                    + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        return obj2;
    }

}
