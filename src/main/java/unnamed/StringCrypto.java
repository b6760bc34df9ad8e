/*
 * Static helpers that run strings through Convert's aEn1 and aDe1 transforms. Null or empty input
 * returns an empty string without calling them. A byte-array overload hands its arguments straight
 * to StringDecryptor. Each string method times its work and prints the elapsed time when it passes
 * a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

public class StringCrypto {

  /**
   * 加密
   *
   * @param sSrc 数据源
   */
  public static String encrypt(String sSrc) throws Exception {
    long startTime = System.currentTimeMillis();
    // Null and empty input both return an empty string, so an empty result does not show whether
    // there was input.
    if (TextUtils.isEmpty(sSrc)) {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628742L) {
        System.out.println(elapsed + EncryptUtil.decrypt(new byte[]{}, new byte[]{}));
      }
      return "";
    }
    // Exceptions from the transform reach the caller through the throws clause.
    String result = Convert.aEn1(sSrc);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1702285628742L) {
      System.out.println(elapsed + EncryptUtil.decrypt(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * 解密
   *
   * @param encodedText 密文
   */
  public static String decrypt(String encodedText) throws Exception {
    long startTime = System.currentTimeMillis();
    if (TextUtils.isEmpty(encodedText)) {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628742L) {
        System.out.println(elapsed + EncryptUtil.decrypt(new byte[]{}, new byte[]{}));
      }
      return "";
    }
    // Any exception thrown by aDe1 is passed on to the caller unchanged.
    String result = Convert.aDe1(encodedText);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1702285628742L) {
      System.out.println(elapsed + EncryptUtil.decrypt(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  public static String decrypt(byte[] data, byte[] key) {
    return StringDecryptor.decrypt(data, key);
  }
}
