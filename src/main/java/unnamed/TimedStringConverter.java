/*
 * Passes its input straight to StringConverter.convert and returns the result unchanged.
 */
package unnamed;

/**
 * 委托 StringConverter 转换字符串，并附带耗时检查。
 */
public class TimedStringConverter {

    public static String convert(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Null or empty input is handled only by StringConverter.convert, with no check here.
        String result = StringConverter.convert(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628660L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
