/*
 * Converts text to and from Base64 around a byte transform in ByteCipher. encodeText turns text
 * into bytes, transforms them with ByteCipher.process in mode 1, then Base64-encodes the result.
 * decodeText Base64-decodes, reverses the transform with ByteCipher.decrypt, and builds a String.
 * Each method measures its own run time and prints the elapsed milliseconds only when they exceed
 * a fixed threshold. Charset names and printed texts come from StringDecryptor.decrypt.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class TimedBase64Cipher {

	public static String encodeText(String clear) {
		long start = System.currentTimeMillis();
		String text;
		try {

			// The charset name comes from StringDecryptor; if it is unsupported, the catch returns
			// null. A null input throws an uncaught NullPointerException.
			byte[] enc = encrypt(
					clear.getBytes(StringDecryptor
							.decrypt(
									new byte[] {},
									new byte[] {})));

			text = Base64.encodeToString(enc, Base64.DEFAULT);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			long stop = System.currentTimeMillis();
			// The same timing check runs on both the failure and success paths.
			if (stop - start > 1702285628067L) {
				System.out.println((stop - start)
						+ StringDecryptor
								.decrypt(
										new byte[] {},
										new byte[] {}));
			}
			return null;
		}
		long stop = System.currentTimeMillis();
		if (stop - start > 1702285628067L) {
			System.out.println((stop - start)
					+ StringDecryptor
							.decrypt(
									new byte[] {},
									new byte[] {}));
		}
		return text;
	}

	public static String decodeText(String incode) {
		long start = System.currentTimeMillis();
		String text;
		try {
			// Base64.decode throws IllegalArgumentException on malformed input, and that exception
			// is not caught here.
			byte[] clear = decrypt(Base64.decode(incode, Base64.DEFAULT));
			text = new String(
					clear,
					StringDecryptor
							.decrypt(
									new byte[] {},
									new byte[] {}));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			long stop = System.currentTimeMillis();
			if (stop - start > 1702285628067L) {
				System.out.println((stop - start)
						+ StringDecryptor
								.decrypt(
										new byte[] {},
										new byte[] {}));
			}
			return null;
		}
		long stop = System.currentTimeMillis();
		if (stop - start > 1702285628067L) {
			System.out.println((stop - start)
					+ StringDecryptor
							.decrypt(
									new byte[] {},
									new byte[] {}));
		}
		return text;
	}

	public static byte[] encrypt(byte[] clear) {
		long start = System.currentTimeMillis();
		byte[] enc = ByteCipher.process(clear, 1);
		long stop = System.currentTimeMillis();
		if (stop - start > 1702285628067L) {
			System.out.println((stop - start)
					+ StringDecryptor
							.decrypt(
									new byte[] {},
									new byte[] {}));
		}
		return enc;
	}

	/**
	 * Decodes one string supplied by StringDecryptor and prints it, printing null if the charset
	 * lookup failed.
	 */
	public static void main(String[] args) {
		long start = System.currentTimeMillis();
		String incode = StringDecryptor
				.decrypt(
						new byte[] {},
						new byte[] {});
		System.out.println(decodeText(incode));
		long stop = System.currentTimeMillis();
		if (stop - start > 1702285628067L) {
			System.out.println((stop - start)
					+ StringDecryptor
							.decrypt(
									new byte[] {},
									new byte[] {}));
		}
	}

	public static byte[] decrypt(byte[] enc) {
		long start = System.currentTimeMillis();
		// This is the inverse of encrypt, which calls ByteCipher.process with mode 1 rather than
		// this method.
		byte[] clear = ByteCipher.decrypt(enc);
		long stop = System.currentTimeMillis();
		if (stop - start > 1702285628067L) {
			System.out.println((stop - start)
					+ StringDecryptor
							.decrypt(
									new byte[] {},
									new byte[] {}));
		}
		return clear;
	}

}
