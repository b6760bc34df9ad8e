/*
 * Builds analytics payloads, forwards them and supplies small helpers. reportDeviceInfo and
 * reportAppInfo collect the user token, the channel and app or platform details from AppBootstrap,
 * AppUtils and Build into a JSONObject. They pass it to the AnalyticsTracker singleton, and
 * reportJson forwards a caller's object unchanged. copyJson and mergeJson fold one JSONObject into
 * another, and getDeviceBrand maps the manufacturer string. Every method is static and keeps no
 * state, and each one times its own run, printing the elapsed milliseconds only when they exceed a
 * fixed constant.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceReport {

	/**
	 * Returns currentActivityType for any result other than 0 or 2, and currentUiAiActivityType
	 * for 0 or 2. For example, result 1 gives currentActivityType and result 2 gives
	 * currentUiAiActivityType.
	 */
	public static int selectIfNotZeroOrTwo(int result,
			int currentUiAiActivityType, int currentActivityType) {
		long time1234 = System.currentTimeMillis();
		int i = result != 0 && result != 2 ? currentActivityType
				: currentUiAiActivityType;

		long time5678 = System.currentTimeMillis();
		long diff = time5678 - time1234;
		if (diff > 1702285628408L) {
			System.out.println(diff
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return i;
	}

	/**
	 * Mirror of selectIfNotZeroOrTwo: result 0 or 2 picks currentActivityType, and any other
	 * value, such as -1 or 3, picks currentUiAiActivityType.
	 */
	public static int selectIfZeroOrTwo(int result, int currentUiAiActivityType,
			int currentActivityType) {
		long time1234 = System.currentTimeMillis();
		int i = result == 0 || result == 2 ? currentActivityType
				: currentUiAiActivityType;
		long time5678 = System.currentTimeMillis();
		long diff = time5678 - time1234;
		if (diff > 1702285628408L) {
			System.out.println(diff
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return i;
	}

	public static void reportDeviceInfo() {
		long time1234 = System.currentTimeMillis();
		JSONObject jsonObject = new JSONObject();
		try {

			// Each put stores one value under a key that comes from StringDecoder.decode.
			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
					AppBootstrap.getUserToken());

			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
					AppBootstrap.getUserToken());

			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
					AppBootstrap.getChannelForApp());

			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
					AppBootstrap.getChannelForApp());

			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
					AppUtils.getAppVersionCode());

			jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
					Build.VERSION.SDK_INT);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Runs even after a JSONException, so an object holding only the puts that succeeded can
		// still be saved.
		AnalyticsTracker.getInstance().saveData(jsonObject);
		long time5678 = System.currentTimeMillis();
		long diff = time5678 - time1234;
		if (diff > 1702285628408L) {
			System.out.println(diff
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public static String getDeviceBrand() {
		long time1234 = System.currentTimeMillis();
		String str = Build.MANUFACTURER;
		// A null MANUFACTURER falls back to a decoded default; otherwise surrounding whitespace is
		// trimmed before any comparison.
		String brand = str == null ? StringDecoder.decode(new byte[]{},
				new byte[]{}) : str.trim();

				try {
					// An empty brand is returned as is, without the name checks.
					if (TextUtils.isEmpty(brand)) {
						long time5678 = System.currentTimeMillis();
						long diff = time5678 - time1234;
						if (diff > 1702285628408L) {
							System.out.println(diff + StringDecoder.decode(
									new byte[]{}, new byte[]{}));
						}
						return brand;
					} else {
						// Three case-insensitive checks run in order, and the first match returns
						// its own decoded replacement instead of the device value; with no match
						// the trimmed brand is returned.
						if (StringDecoder.decode(new byte[]{}, new byte[]{})
								.equalsIgnoreCase(brand)) {
							str = StringDecoder.decode(new byte[]{},
									new byte[]{});
							long time5678 = System.currentTimeMillis();
							long diff = time5678 - time1234;
							if (diff > 1702285628408L) {
								System.out.println(diff + StringDecoder.decode(
										new byte[]{}, new byte[]{}));
							}
							return str;
						}
						if (StringDecoder.decode(new byte[]{}, new byte[]{})
								.equalsIgnoreCase(brand)) {
							str = StringDecoder.decode(new byte[]{},
									new byte[]{});
							long time5678 = System.currentTimeMillis();
							long diff = time5678 - time1234;
							if (diff > 1702285628408L) {
								System.out.println(diff + StringDecoder.decode(
										new byte[]{}, new byte[]{}));
							}
							return str;
						}
						if (StringDecoder.decode(new byte[]{}, new byte[]{})
								.equalsIgnoreCase(brand)) {
							str = StringDecoder.decode(new byte[]{},
									new byte[]{});
							long time5678 = System.currentTimeMillis();
							long diff = time5678 - time1234;
							if (diff > 1702285628408L) {
								System.out.println(diff + StringDecoder.decode(
										new byte[]{}, new byte[]{}));
							}
							return str;
						}
						long time5678 = System.currentTimeMillis();
						long diff = time5678 - time1234;
						if (diff > 1702285628408L) {
							System.out.println(diff + StringDecoder.decode(
									new byte[]{}, new byte[]{}));
						}
						return brand;
					}
				} catch (Exception e) {
					long time5678 = System.currentTimeMillis();
					long diff = time5678 - time1234;
					if (diff > 1702285628408L) {
						System.out.println(diff + StringDecoder.decode(
								new byte[]{}, new byte[]{}));
					}
					// Any exception thrown during the checks still yields the trimmed brand.
					return brand;
				}
	}

	public static void copyJson(JSONObject source, JSONObject target) {
		long time1234 = System.currentTimeMillis();
		// A null source returns at once and leaves target untouched.
		if (source == null) {
			long time5678 = System.currentTimeMillis();
			long diff = time5678 - time1234;
			if (diff > 1702285628408L) {
				System.out.println(diff
						+ StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return;
		}
		try {
			Iterator<String> keys = source.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				// put replaces any key of the same name already in target. A failure, including a
				// null target, is swallowed, so keys copied before it stay in place.
				target.put(key, source.get(key));
			}
		} catch (Exception e) {
		}

		long time5678 = System.currentTimeMillis();
		long diff = time5678 - time1234;
		if (diff > 1702285628408L) {
			System.out.println(diff
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public static void mergeJson(JSONObject source, JSONObject target) {
		long time1234 = System.currentTimeMillis();
		// A null source or target throws inside the try and is swallowed, leaving target with
		// whatever was merged so far.
		try {
			Iterator<String> sourceKeys = source.keys();
			while (sourceKeys.hasNext()) {
				String sourceKey = sourceKeys.next();
				Iterator<String> targetKeys = target.keys();
				while (targetKeys.hasNext()) {
					String targetKey = targetKeys.next();
					// Keys match ignoring case, so with target {"UserId":1} and source
					// {"userid":2} the old entry is removed and target ends as {"userid":2}. An
					// empty source key skips the match and is simply put.
					if (!TextUtils.isEmpty(sourceKey)
							&& sourceKey.toLowerCase().equals(
									targetKey.toLowerCase())) {
						target.remove(targetKey);
						// Only the first matching key is removed, and the scan stops right after
						// remove, so the target iterator is not advanced over a changed object.
						break;
					}
				}
				target.put(sourceKey, source.get(sourceKey));
			}
		} catch (Exception e) {
		}

		long time5678 = System.currentTimeMillis();
		long diff = time5678 - time1234;
		if (diff > 1702285628408L) {
			System.out.println(diff
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public static void reportJson(JSONObject object) {
		long time1234 = System.currentTimeMillis();
		// The caller's object goes to saveData as is, with no fields added.
		AnalyticsTracker.getInstance().saveData(object);

		long time5678 = System.currentTimeMillis();
		long diff = time5678 - time1234;
		if (diff > 1702285628408L) {
			System.out.println(diff
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public static void reportAppInfo() {
		long time1234 = System.currentTimeMillis();
		try {
			JSONObject appInfo = new JSONObject();
			appInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
					AppBootstrap.getUserToken());
			appInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
					AppBootstrap.getChannelForApp());
			appInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
					AppUtils.getAppName());
			// trackData sits inside the try, so a failed put skips the report entirely, unlike
			// reportDeviceInfo, which saves the partial object.
			AnalyticsTracker.getInstance().trackData(appInfo);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		long time5678 = System.currentTimeMillis();
		long diff = time5678 - time1234;
		if (diff > 1702285628408L) {
			System.out.println(diff
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
}
