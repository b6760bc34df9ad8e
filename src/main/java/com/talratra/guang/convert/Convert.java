/*
 * Holds stateless static helpers that share only fixed secrets read once at class load. Signing
 * reduces a JSONObject to sorted key=value pairs, appends a secret, and hex-encodes an MD5 or
 * SHA-256 hash. Every AES call MD5-hashes its key and IV strings, so each pair becomes a 16-byte
 * AES-128 key and IV. Null input to compress, decompress or the AES methods gives null back, and
 * failures surface as unchecked exceptions.
 */
package com.talratra.guang.convert;

import android.util.Base64;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.StringDecryptor;

/**
 * 接口协议的编码：请求体的压缩、设备信息的签名、字段的加解密
 * <p>
 * 压缩：gzip 后 Base64；签名：按键排序的字段串接密钥后取摘要（十六进制）；
 * 加密：AES/CBC/PKCS5Padding，密钥与向量取自密钥串的 MD5，密文 Base64。
 */
public final class Convert {

    /** 签名密钥 */
    private static final String SIGN_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /** 备用签名密钥 */
    private static final String SIGN_KEY_ALT = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /** 报文加密密钥与向量 */
    private static final String BODY_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String BODY_IV = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /** 字段加密密钥与向量 */
    private static final String FIELD_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Fields use a different pair from bodies, so text from aEn1 decrypts only with aDe1, not with
     * decrypt.
     */
    private static final String FIELD_IV = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Only static methods are offered, and no instance is ever made.
     */
    private Convert() {
    }

    /** 压缩：UTF-8 文本 gzip 后 Base64 */
    public static String compress(String text) {
        // Null passes straight through as null rather than failing.
        if (text == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Try-with-resources closes the gzip stream, which writes its trailer, before out is
            // read. Reading out inside the block would give data that is cut short.
            try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
                gzip.write(text.getBytes(StandardCharsets.UTF_8));
            }
            // NO_WRAP keeps the Base64 on one line with no line breaks, matching the flag
            // decompress uses.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            // The streams are in memory, so an IOException here is not expected; it is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    /** 解压：{@link #compress} 的逆过程 */
    public static String decompress(String text) {
        if (text == null) {
            return null;
        }
        // Text that is not valid Base64 makes Base64.decode throw IllegalArgumentException, which
        // is not caught here.
        byte[] zipped = Base64.decode(text, Base64.NO_WRAP);
        // Bytes that are not gzip make this constructor throw a ZipException, an IOException that
        // is rethrown as IllegalArgumentException.
        try (GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(zipped))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Reads in 4 KB chunks until read returns -1. The whole result is held in memory.
            while ((n = gzip.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** 签名（MD5） */
    public static String encode(Object value) {
        // Example: a JSONObject {"b":2,"a":1} is hashed as "a=1&b=2" followed by SIGN_KEY, and 32
        // lowercase hex digits come back.
        return digest("MD5", canonical(value) + SIGN_KEY);
    }

    /** 备用签名（SHA-256） */
    public static String encodeAlternate(Object value) {
        // Uses the same canonical text with the other secret and SHA-256, giving 64 hex digits, so
        // it never matches a signature from encode.
        return digest("SHA-256", canonical(value) + SIGN_KEY_ALT);
    }

    /** 设备信息头的签名 */
    public static String sign(JSONObject value) {
        // Just encode, so the device header is signed with MD5 and SIGN_KEY.
        return encode(value);
    }

    /** 报文加密 */
    public static String encrypt(String text) {
        return aes(Cipher.ENCRYPT_MODE, text, BODY_KEY, BODY_IV);
    }

    /** 报文解密 */
    public static String decrypt(String text) {
        return aes(Cipher.DECRYPT_MODE, text, BODY_KEY, BODY_IV);
    }

    /** 字段加密 */
    public static String aEn1(String text) {
        return aes(Cipher.ENCRYPT_MODE, text, FIELD_KEY, FIELD_IV);
    }

    /** 字段解密 */
    public static String aDe1(String text) {
        return aes(Cipher.DECRYPT_MODE, text, FIELD_KEY, FIELD_IV);
    }

    /** JSON 对象按键排序成 k=v&k=v，其余取其文本 */
    private static String canonical(Object value) {
        // A value that is not a JSONObject, null included, signs as its String.valueOf text, so
        // null becomes "null".
        if (!(value instanceof JSONObject)) {
            return String.valueOf(value);
        }
        JSONObject json = (JSONObject) value;
        List<String> keys = new ArrayList<>();
        // json.keys() promises no order, so the keys are collected and sorted to keep the
        // signature stable.
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        // Sorts by String.compareTo, so uppercase keys come before lowercase ones: "B" sorts
        // before "a".
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Values are written through their own text form, so the keys of a nested object are
            // not sorted here, and JSONObject.NULL is written as "null".
            sb.append(key).append('=').append(json.opt(key));
        }
        return sb.toString();
    }

    private static String digest(String algorithm, String text) {
        try {
            byte[] hash = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Each byte becomes two lowercase hex digits, high nibble first, and the masks
                // drop sign extension. Example: byte -1 gives (b >> 4) & 0xF = 15 and b & 0xF =
                // 15, so "ff".
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String aes(int mode, String text, String key, String iv) {
        if (text == null) {
            return null;
        }
        try {
            // An MD5 digest is 16 bytes, so the key is AES-128 and the IV has the 16 bytes CBC
            // needs, whatever the length of the strings.
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            SecretKeySpec keySpec = new SecretKeySpec(md5.digest(key.getBytes(StandardCharsets.UTF_8)), "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(md5.digest(iv.getBytes(StandardCharsets.UTF_8)));
            // A new Cipher is made per call because Cipher keeps state and is not thread-safe.
            // That lets these static methods run on several threads.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, keySpec, ivSpec);
            // Encryption returns the ciphertext as Base64; decryption expects that same Base64 and
            // returns UTF-8 text.
            if (mode == Cipher.ENCRYPT_MODE) {
                byte[] out = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
                return Base64.encodeToString(out, Base64.NO_WRAP);
            }
            byte[] out = cipher.doFinal(Base64.decode(text, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
