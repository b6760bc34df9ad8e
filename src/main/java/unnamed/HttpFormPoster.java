/*
 * URL-encodes a map of string pairs into a form body, POSTs it with 3-second connect and read
 * timeouts, and logs each line of the response. openConnection prepares the connection and gives
 * HTTPS connections a socket factory from a freshly initialised SSLContext. postForm then builds
 * the body, writes it and reads the reply to its end, returning nothing.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class HttpFormPoster {

	private static final String TAG = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
	/**
	 * Used for both the connect and the read timeout, in milliseconds.
	 */
	private static final int TIMEOUT_MS = 3000;

	private static URLConnection openConnection(URL url) throws IOException, NoSuchAlgorithmException,
			KeyManagementException {
		URLConnection conn = url.openConnection();
		if (conn instanceof HttpsURLConnection) {
			// The protocol name comes from a decrypted string; a name the runtime does not support
			// fails here with NoSuchAlgorithmException.
			SSLContext sc = SSLContext.getInstance(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
			// default trust managers, default hostname verification
			sc.init(new KeyManager[0], null, new SecureRandom());
			SSLSocketFactory factory = sc.getSocketFactory();
			((HttpsURLConnection) conn).setSSLSocketFactory(factory);
		}
		conn.setConnectTimeout(TIMEOUT_MS);
		conn.setReadTimeout(TIMEOUT_MS);
		return conn;
	}

	public static void postForm(Map<?, ?> data, URL url) throws UnsupportedEncodingException, IOException,
			KeyManagementException, NoSuchAlgorithmException {
		URLConnection conn = openConnection(url);
		StringBuilder content = new StringBuilder();
		// Pairs follow the map's key iteration order; an empty map posts an empty body.
		Iterator<?> iter = data.keySet().iterator();
		while (iter.hasNext()) {
			// A '&' goes before every pair except the first, so {a:"x y", b:"1"} iterated in that
			// order becomes a=x+y&b=1.
			if (content.length() != 0) {
				content.append('&');
			}
			// Keys and values are cast to String, so an entry of any other type throws
			// ClassCastException.
			String key = (String) iter.next();
			content.append(URLEncoder.encode(key, StringDecryptor.decrypt(new byte[] {}, new byte[] {})));
			content.append('=');
			String value = (String) data.get(key);
			content.append(URLEncoder.encode(value, StringDecryptor.decrypt(new byte[] {}, new byte[] {})));
		}
		// This must come before getOutputStream, which throws when output is not enabled.
		conn.setDoOutput(true);
		OutputStreamWriter osw = new OutputStreamWriter(conn.getOutputStream());
		String str = content.toString();
		LogHelper.debug(TAG, StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
		osw.write(str);
		osw.flush();
		osw.close();
		LogHelper.debug(TAG, StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
		// Reading the input stream waits for the server's reply, and each line is logged until the
		// end of the stream.
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		while (true) {
			str = rd.readLine();
			if (str != null) {
				LogHelper.debug(TAG, str);
			} else {
				rd.close();
				return;
			}
		}
	}
}
