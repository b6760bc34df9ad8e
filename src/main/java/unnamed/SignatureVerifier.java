package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签名校验工具类
 */
public final class SignatureVerifier {

	/**
	 * 上报签名信息
	 * 
	 * @param context 上下文
	 */
	public static void reportAppInfo(final Context context) {
		if (!AppBootstrap.isDebug()) {
			return;
		}

		try {
			String signatureInfo = computeSignatureHash(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

			//提交签名参数
			JSONObject params = new JSONObject();
			try {
				params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
						AppBootstrap.getDeviceIdentifier(AppBootstrap.getApplication()));
				params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppBootstrap.getUserToken());
				params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), signatureInfo);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			String url = ComponentRegistry.getComponent(AdConfig4.class).getMode() == 0 ?
					StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{});
			url = DeviceInfoHelper.buildTimestampedToken(url, StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
					StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
			JsonApiRequest request = (JsonApiRequest) JsonApiRequest.newBuilder(context)
					.setUrl(url)
					.setBody(params)
					.setPriority(1)
					.setSuccessListener(new Response.Listener<JSONObject>() {
						@Override
						public void onResponse(JSONObject response) {
							if (response.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1) == 1) {
								AppLogger.error(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
										StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
							} else {
								AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
										StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
							}
						}
					})
					.setErrorListener(new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
									StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
						}
					})
					.build();
			request.execute();
		} catch (Exception e) {
			// 上报失败时忽略
		}
	}

	/**
	 * 签名匹配
	 */
	public static boolean isSignatureMatch(Context context, String signature) {
		StandardPolicyManager.acceptItem(2);

		if (TextUtils.isEmpty(signature)) {
			AppLogger.info(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
			return false;
		}

		try {
			String $You_Never_Know = Convert.
					encode(computeSignatureHash(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
			return TextUtils.equals($You_Never_Know, signature);
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * 将签名信息转为16进制, 以冒号分隔
	 * 
	 * @param byteArray byte数组
	 */
	private static String bytesToColonHex(byte[] byteArray) {
		StringBuilder sb = new StringBuilder(byteArray.length * 2);
		for (int i = 0; i < byteArray.length; i++) {
			String sub = Integer.toHexString(byteArray[i]);
			int length = sub.length();
			if (length == 1) {
				sub = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + sub;
			}

			if (length > 2) {
				sub = sub.substring(length - 2, length);
			}

			String $You_Never_Know = sub.toUpperCase();
			sb.append($You_Never_Know);
			if (i < byteArray.length - 1) {
				sb.append(':');
			}
		}
		return sb.toString();
	}

	/**
	 * 计算签名信息
	 * 
	 * @param context context
	 * @param algorithm 签名算法名
	 */
	@SuppressLint("PackageManagerGetSignatures")
	private static String computeSignatureHash(Context context, String algorithm) throws Exception {
		PackageInfo packageinfo = context.getPackageManager().getPackageInfo(
				context.getPackageName(), PackageManager.GET_SIGNATURES);
		byte[] signature = packageinfo.signatures[0].toByteArray();
		ByteArrayInputStream bais = new ByteArrayInputStream(signature);

		CertificateFactory certFactory = CertificateFactory.getInstance(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		X509Certificate x509Cert = (X509Certificate) certFactory.generateCertificate(bais);

		MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
		byte[] certEncoded = x509Cert.getEncoded();
		byte[] digest = messageDigest.digest(certEncoded);
		return bytesToColonHex(digest);
	}

	public interface Keys {
		String keyFirst = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
		String keySecond = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
		String keyThird = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
	}
}
