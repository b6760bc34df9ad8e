/*
 * Static helpers for decimal arithmetic, rounding, formatting and random integers. The
 * double-based helpers build each BigDecimal from Double.toString, so 0.1 is used as exactly 0.1
 * rather than its binary expansion; the String-based helpers parse the text directly. Every method
 * that takes a scale rejects a negative one, either directly or through roundDouble, and rounding
 * mode 4 is ROUND_HALF_UP. Format patterns and messages come from StringDecryptor.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 数学计算工具类：集合浮点精度处理、格式化转换、随机数生成等常用数值运算能力。
 */
public class NumberUtils {
    /**
     * Scale used by divideDoubleDefault and divideStringsDefault.
     */
    private static final int DEFAULT_SCALE = 10;

    /**
     * 生成min到max夹在之间的随机整数
     */
    public static int randomInt(int min, int max) {
        // Equal bounds return at once without drawing a random number.
        if (max == min) {
            return max;
        }
        // Math.random() is in [0,1); multiplying by the count of values and truncating gives, for
        // min 3 and max 5, a value in [3,6) cast to 3, 4 or 5.
        return (int) (Math.random() * (max - min + 1) + min);
    }

    /**
     * double类型乘积（精度可控）
     * @param scale 保留小数位数，必须≥0
     */
    public static double multiplyScaled(double a, double b, int scale) {
        BigDecimal decimal1 = new BigDecimal(Double.toString(a));
        BigDecimal decimal2 = new BigDecimal(Double.toString(b));
        BigDecimal result = decimal1.multiply(decimal2);
        // The exact product is rounded half-up through roundDouble, which throws on a negative
        // scale.
        return roundDouble(result.doubleValue(), scale);
    }

    public static BigDecimal addDecimal(String a, String b) {
        return new BigDecimal(a).add(new BigDecimal(b));
    }

    public static double multiplyDouble(double a, double b) {
        BigDecimal decimal1 = new BigDecimal(Double.toString(a));
        BigDecimal decimal2 = new BigDecimal(Double.toString(b));
        BigDecimal result = decimal1.multiply(decimal2);
        return result.doubleValue();
    }

    /**
     * 按格式化模式格式化数字字符串，无法解析时原样返回
     */
    public static String formatNumber(String number) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Text that cannot be parsed is returned unchanged; a null argument makes
            // Double.parseDouble throw NullPointerException, which this catch does not handle.
            double value = Double.parseDouble(number);
            return decimalFormat.format(value);
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * 减法运算（精度控制）
     * @throws IllegalAccessException 小数位数scale<0时抛出
     */
    public static String subtractStrings(String a, String b, int scale) throws IllegalAccessException {
        if (scale < 0) {
            // A negative scale is reported with the checked IllegalAccessException here and in
            // addStrings, so callers must catch or declare it, unlike the other helpers, which
            // throw the unchecked IllegalArgumentException.
            throw new IllegalAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        BigDecimal decimal1 = new BigDecimal(a);
        BigDecimal decimal2 = new BigDecimal(b);
        // Half-up rounding of the exact difference; for example "2.346" minus "1.1" is 1.246,
        // which at scale 2 becomes "1.25".
        return decimal1.subtract(decimal2).setScale(scale, 4).toString();
    }

    /**
     * 加法运算（精度控制）
     * @throws IllegalAccessException 小数位数scale<0时抛出
     */
    public static String addStrings(String a, String b, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        BigDecimal decimal1 = new BigDecimal(a);
        BigDecimal decimal2 = new BigDecimal(b);
        return decimal1.add(decimal2).setScale(scale, 4).toString();
    }

    /**
     * 乘法运算（精度控制）
     * @throws IllegalArgumentException 小数位数scale<0时抛出
     */
    public static String multiplyStrings(String a, String b, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        BigDecimal decimal1 = new BigDecimal(a);
        BigDecimal decimal2 = new BigDecimal(b);
        return decimal1.multiply(decimal2).setScale(scale, 4).toString();
    }

    /**
     * 除法运算（支持四舍五入精度）
     * @throws IllegalArgumentException 小数位数scale<0时抛出
     */
    public static double divideDouble(double a, double b, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        BigDecimal decimal1 = new BigDecimal(Double.toString(a));
        BigDecimal decimal2 = new BigDecimal(Double.toString(b));
        // A zero divisor throws ArithmeticException; 1 divided by 3 at scale 2 gives 0.33.
        return decimal1.divide(decimal2, scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * double类型四舍五入
     */
    public static double roundDouble(double value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        BigDecimal decimal = new BigDecimal(Double.toString(value));
        // 2.675 becomes the text "2.675" and rounds to 2.68 at scale 2, while the double's binary
        // expansion lies just below 2.675 and would round to 2.67.
        return decimal.setScale(scale, 4).doubleValue();
    }

    public static int randomUpTo(int max) {
        // Bounds are inclusive, so the result is between 0 and max.
        return randomInt(0, max);
    }

    public static double addDouble(double a, double b) {
        BigDecimal decimal1 = new BigDecimal(Double.toString(a));
        BigDecimal decimal2 = new BigDecimal(Double.toString(b));
        BigDecimal result = decimal1.add(decimal2);
        return result.doubleValue();
    }

    public static boolean isGreaterThan(String a, String b) {
        BigDecimal decimal1 = new BigDecimal(a);
        BigDecimal decimal2 = new BigDecimal(b);
        // compareTo ignores scale, so "2.0" against "2.00" is not greater and gives false.
        return decimal1.compareTo(decimal2) > 0;
    }

    public static double divideDoubleDefault(double a, double b) {
        return divideDouble(a, b, DEFAULT_SCALE);
    }

    /**
     * 字符串数值四舍五入（精度控制）
     * @param value 原数值字符串
     * @param scale 保留小数位数，必须≥0
     */
    public static String roundString(String value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        BigDecimal decimal = new BigDecimal(value);
        return decimal.setScale(scale, 4).toString();
    }

    /**
     * 除法运算（精度控制）
     * @throws IllegalArgumentException 小数位数scale<0时抛出
     */
    public static String divideStrings(String a, String b, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        BigDecimal decimal1 = new BigDecimal(a);
        BigDecimal decimal2 = new BigDecimal(b);
        // A zero divisor throws ArithmeticException; the quotient is rounded half-up to scale
        // digits.
        return decimal1.divide(decimal2, scale, RoundingMode.HALF_UP).toString();
    }

    /**
     * 字符串数值减法
     */
    public static BigDecimal subtractDecimal(String a, String b) {
        return new BigDecimal(a).subtract(new BigDecimal(b));
    }

    /**
     * 取余运算（精度控制）
     * @throws IllegalArgumentException 小数位数scale<0时抛出
     */
    public static String remainderString(String a, String b, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        BigDecimal decimal1 = new BigDecimal(a);
        BigDecimal decimal2 = new BigDecimal(b);
        // The remainder keeps the sign of the dividend: "-7" and "3" give -1, which at scale 2 is
        // "-1.00".
        return decimal1.remainder(decimal2).setScale(scale, 4).toString();
    }

    public static double subtractDouble(double a, double b) {
        BigDecimal decimal1 = new BigDecimal(Double.toString(a));
        BigDecimal decimal2 = new BigDecimal(Double.toString(b));
        BigDecimal result = decimal1.subtract(decimal2);
        return result.doubleValue();
    }

    /** 字符串转BigDecimal乘法运算 */
    public static BigDecimal multiplyDecimal(String a, String b) {
        return new BigDecimal(a).multiply(new BigDecimal(b));
    }

    public static String divideStringsDefault(String a, String b) {
        return divideStrings(a, b, DEFAULT_SCALE);
    }

    /**
     * 按格式化模式格式化数字
     */
    public static String formatDouble(double number) {
        DecimalFormat decimalFormat = new DecimalFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return decimalFormat.format(number);
    }

    public static String formatCount(long number) {
        // Zero and negative counts share one fixed decrypted string instead of a number.
        if (number <= 0) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (number < 10000) {
            return String.valueOf(number);
        } else {
            // For example 123456 becomes 12.3456, which rounds half-up at one decimal to 12.3 and
            // is followed by the decrypted suffix; counts below 10000 such as 9999 are returned as
            // plain digits.
            double wanValue = number / 10000.0;
            BigDecimal bigDecimal = new BigDecimal(wanValue);
            // new BigDecimal(double) keeps the exact binary value, so the half-up step rounds that
            // value rather than its shortest decimal text.
            double roundedValue = bigDecimal.setScale(1, 4).doubleValue();
            return roundedValue + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * BigDecimal取余运算（精度控制）
     * @throws IllegalArgumentException 小数位数scale<0时抛出
     */
    public static BigDecimal remainderDecimal(BigDecimal a, BigDecimal b, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // The remainder is taken at full precision and only then set to scale digits.
        return a.remainder(b).setScale(scale, 4);
    }

    public static String toFormattedString(double value) {
        return formatDouble(value);
    }

    /** 两个数值字符串相加后按格式化模式格式化 */
    public static String formatSum(String a, String b) {
        BigDecimal value1 = new BigDecimal(a); // 这里将字符串转化为BigDecimal
        BigDecimal value2 = new BigDecimal(b); // 同上
        DecimalFormat decimalFormat = new DecimalFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        BigDecimal sum = value1.add(value2); // 进行大数值相加
        // The exact sum is converted to double before formatting, so digits beyond double
        // precision are lost.
        return decimalFormat.format(sum.doubleValue());
    }
}
