/*
 * Answers the ad-SDK queries of the AdConfig4 interface by reading shared static state:
 * AppBootstrap's app config, store and flags, the AdConfig6 cached by AdCacheStore,
 * PrivacyManager's consent flag, and a few fixed values. Every method wraps its work in the same
 * timing block: it records the start time, computes its result, measures the elapsed milliseconds,
 * prints only when that exceeds a fixed constant, and then returns the result unchanged. Methods
 * that call AppBootstrap.getAppConfig() or getStore() and use the result without a check need that
 * state set up before they run. isServiceNull, getSdkVersionName and getCountryCode are the
 * methods that check the app config for null first.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.List;

import org.json.JSONObject;

/**
 * Extends ApplicationHolder so that setApplication can hand the Application to the inherited
 * storage while still meeting the AdConfig4 contract.
 */
public class SdkConfigProvider extends ApplicationHolder implements AdConfig4 {

    @Override
    public List<String> getItemList() {
        // Start of the timing block that every method repeats; the elapsed check runs after the
        // result is fixed, so it never changes what is returned.
        long startTime = System.currentTimeMillis();
        List<String> itemArray = null;
        // loadConfig may return null; then the method logs and returns null instead of a list, so
        // callers must handle a null result as well as an empty list.
        AdConfig6 adConfigs = AdCacheStore.loadConfig();
        if (adConfigs == null) {
            AppLogger.debugChunked(null, StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        } else {
            itemArray = adConfigs.items;
            // The log line carries the joined items, built by joinListItems below.
            AppLogger.debugChunked(null, StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}) + joinListItems(itemArray));
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        // The print happens only when the elapsed milliseconds exceed this constant; otherwise
        // nothing is output.
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
        return itemArray;
    }

    @Override
    public boolean isServiceNull() {
        long startTime = System.currentTimeMillis();
        // Returns true when no app config has been registered, which tells a caller whether
        // methods such as getVersionCode can be called without a NullPointerException.
        boolean result = AppBootstrap.getAppConfig() == null;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // Readiness is taken directly from AppBootstrap.isNotRestricted().
        boolean isReady = AppBootstrap.isNotRestricted();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
        return isReady;
    }

    @Override
    public int getVersionCode() {
        long startTime = System.currentTimeMillis();
        // Uses getAppConfig() with no null check, so this throws a NullPointerException when
        // isServiceNull() is true.
        int versionCode = AppBootstrap.getAppConfig().getVersionCode();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
        return versionCode;
    }

    @Override
    public Class<? extends AdSdkInit> getServiceClass() {
        long startTime = System.currentTimeMillis();
        // Same precondition as getVersionCode: the app config must already be set.
        Class<? extends AdSdkInit> serviceClass = AppBootstrap.getAppConfig().getSdkInitClass();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
        return serviceClass;
    }

    @Override
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        // Reports AppBootstrap.isDebugMode(), which is a different call from the
        // AppBootstrap.isDebug() used by isDebug() further down.
        boolean isEnabled = AppBootstrap.isDebugMode();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
        return isEnabled;
    }

    @Override
    public boolean isInitialized() {
        long startTime = System.currentTimeMillis();
        // Reads the loading flag from the app config, which must be non-null.
        boolean isInitialized = AppBootstrap.getAppConfig().isLoadingFlag();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
        return isInitialized;
    }

    /**
     * Builds one string from an opening piece, each item followed by a separator, and a closing
     * piece; the separator also follows the last item. For items [a, b] the result is opening + a
     * + sep + b + sep + closing, and a null or empty list yields just opening + closing.
     */
    private String joinListItems(List<?> items) {
        long startTime = System.currentTimeMillis();
        StringBuilder result = new StringBuilder();
        result.append(StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        if (items != null && items.size() > 0) {
            for (Object item : items) {
                // StringBuilder.append(Object) uses String.valueOf, so a null element adds the
                // text "null" instead of failing.
                result.append(item).append(StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
            }
        }
        result.append(StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        String json = result.toString();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    @Override
    public JSONObject getConfigJson() {
        long startTime = System.currentTimeMillis();
        // The JSON comes from AppBootstrap.buildUserJson() and is returned as built, without
        // copying here.
        JSONObject json = AppBootstrap.buildUserJson();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    @Override
    public String getChannel() {
        long startTime = System.currentTimeMillis();
        // getChannel returns AppBootstrap.getAppKey(), while getRegion and getStatusMessage return
        // AppBootstrap.getChannel().
        String channel = AppBootstrap.getAppKey();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
        return channel;
    }



    @Override
    public String getServiceName() {
        long startTime = System.currentTimeMillis();
        // Requires a non-null app config, like the other unguarded getters.
        String serviceName = AppBootstrap.getAppConfig().getServiceName();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
        return serviceName;
    }

    @Override
    public String getDeviceId() {
        long startTime = System.currentTimeMillis();
        // The device identifier is derived from the Application held by AppBootstrap.
        String deviceId = AppBootstrap.getDeviceIdentifier(AppBootstrap.getApplication());
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
        return deviceId;
    }

    @Override
    public int getSDKVersionCode() {
        long startTime = System.currentTimeMillis();

        // A fixed value returned as is, not read from the app config as getVersionCode is.
        int sdkVersionCode = 30011;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
        return sdkVersionCode;
    }

    @Override
    public String getSdkVersionName() {
        long startTime = System.currentTimeMillis();
        // Guarded lookup: yields null instead of throwing when no app config is registered;
        // getAppConfig() is called twice, once for the check and once for the read.
        String versionName = AppBootstrap.getAppConfig() != null ? AppBootstrap.getAppConfig().getVersionName() : null;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
        return versionName;
    }

    @Override
    public void setApplication(Application application) {
        long startTime = System.currentTimeMillis();
        // Storing the Application is left entirely to ApplicationHolder; this override only adds
        // the timing block.
        super.setApplication(application);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getPlatformName() {
        long startTime = System.currentTimeMillis();
        // The platform name is whatever AppBootstrap.getPendingTag() returns.
        String platformName = AppBootstrap.getPendingTag();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
        return platformName;
    }

    @Override
    public String getDefaultValue() {
        long startTime = System.currentTimeMillis();

        String defaultValue = "";

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
        return defaultValue;
    }

    @Override
    public String getToken() {
        long startTime = System.currentTimeMillis();
        // The token comes from the app config, so the config must be set first.
        String token = AppBootstrap.getAppConfig().getToken();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
        return token;
    }

	@Override
	public void attachContext(Context context, String adKey) {
		long startTime = System.currentTimeMillis();
		// Hands the context and key straight to MessageRouter2.dispatchMessage; any exception it
		// throws skips the timing print and propagates.
		MessageRouter2.dispatchMessage(context, adKey);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
	}

	@Override
	public void reportEvent(String adKey,JSONObject jsonObject) {
		long startTime = System.currentTimeMillis();
		// Forwards the key and JSON unchanged to EventReporter4.sendJson.
		EventReporter4.sendJson(adKey,jsonObject);
		long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
	}

	@Override
	public boolean isDebug() {
		long startTime = System.currentTimeMillis();
		boolean result = AppBootstrap.isDebug();
		long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
		return result;
	}

	@Override
	public int getAppVersionCode() {
		long startTime = System.currentTimeMillis();
		// The context is fetched up front because the fallback path needs its package name.
		Context context = AppBootstrap.getApplication();
		// in debug mode a positive override replaces the installed version code
		if (isDebug()) {
			// The override is consulted only in debug mode; a null override falls through to the
			// installed version code.
			String debugNum = ProtocolManager.getDebugOverride();
			// The string is parsed here and again below; a non-numeric value throws
			// NumberFormatException out of this method. For "42" the method returns 42, while "0"
			// or "-3" falls through to the installed version code.
			if (debugNum != null && Integer.parseInt(debugNum) > 0) {
				int appVersionCode = Integer.parseInt(debugNum);
				long elapsedTime = System.currentTimeMillis() - startTime;
		        if (elapsedTime > 1702285628374L) {
		            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
		        }
				return appVersionCode;
			}
		}
		// Reads the version code of this app's own package through AppUtils2.
		int appVersionCode = AppUtils2.getVersionCode(context, context.getPackageName());
		long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
		return appVersionCode;
	}

	@Override
	public boolean isTrackingEnabled() {
		long startTime = System.currentTimeMillis();
		boolean isTrackingEnabled = AppBootstrap.isFeatureEnabled();
		long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
		return isTrackingEnabled;
	}

	@Override
	public String getKeyName() {
		long startTime = System.currentTimeMillis();
		// The key name is a fixed string from StringDecryptor, not a value read from any config.
		String key = StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{});
		long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
		return key;
	}

	@Override
	public String getRegion() {
		long startTime = System.currentTimeMillis();
		// Returns the same AppBootstrap.getChannel() value that getStatusMessage returns.
		String channel = AppBootstrap.getChannel();
		long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
		return channel;
	}

	@Override
	public String getProviderName() {
		long startTime = System.currentTimeMillis();
		// getStore() is used without a null check, and getAccountId and getUserAgent do the same,
		// so the store must exist before any of them is called.
		String provider = AppBootstrap.getStore().getProviderName();
		long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
		return provider;
	}

	@Override
	public int getBuildNumber() {
		long startTime = System.currentTimeMillis();
		// The build number is the static AdConfigKeys.defaultChannelId, so it changes only if that
		// field is reassigned.
		int channel = AdConfigKeys.defaultChannelId;
		long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
		return channel;
	}


	@Override
	public String getAccountId() {
		long startTime = System.currentTimeMillis();
		String providerId = AppBootstrap.getStore().getAccountId();
		long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
		return providerId;
	}

	@Override
	public boolean isConsentGiven() {
		long startTime = System.currentTimeMillis();
		// Consent is read from the PrivacyManager singleton at each call, so a change in agreement
		// shows up immediately.
		boolean isConsentGiven = PrivacyManager.getInstance().getAgreed();
		long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
		return isConsentGiven;
	}

	@Override
	public String getUserAgent() {
		long startTime = System.currentTimeMillis();
		String userAgent = AppBootstrap.getStore().getUserAgent();
		long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
		return userAgent;
	}

	@Override
	public void reportConfig(JSONObject itemJson) {
		long startTime = System.currentTimeMillis();
		// Builds a report whose name is fixed and whose type and content come from two keys of
		// itemJson.
		ReportBean reportBean = new ReportBean();
		reportBean.name = StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{});
		// optString returns an empty string for a missing key instead of throwing, so an
		// incomplete itemJson still produces a report; a null itemJson, however, throws a
		// NullPointerException.
		String type = itemJson.optString(StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
		String content = itemJson.optString(StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
		reportBean.type = type;
		reportBean.content = content;
		// The bean is handed to EventReporter4.uploadBean only after all three fields are filled.
		EventReporter4.uploadBean(reportBean);
		long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
	}


	@Override
	public String getStatusMessage() {
		long startTime = System.currentTimeMillis();
		// Same source as getRegion: AppBootstrap.getChannel().
		String connectorChannel = AppBootstrap.getChannel();
		long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
		return connectorChannel;
	}

	@Override
	public boolean isSwitchOn() {
		long startTime = System.currentTimeMillis();
		// This starting value is always overwritten by the status check below.
		boolean isOn = true;
		AdConfig6 adConfigs = AdCacheStore.loadConfig();
		if (adConfigs == null) {
			AppLogger.debugChunked(null, StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
		} else {
			// The status label only feeds the debug log; the returned value is decided separately
			// below.
			String status = adConfigs.status == 1
					? StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{})
					: StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{});
			AppLogger.debugChunked(null, StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}) + status);
		}
		// The switch is on only when a cached config exists and its status is exactly 1. A missing
		// config, or a status of 0 or 2, gives false.
		if (adConfigs != null && adConfigs.status == 1) {
			isOn = true;
		} else {
			isOn = false;
		}

		long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
		return isOn;
	}

	@Override
	public String getCountryCode() {
		long startTime = System.currentTimeMillis();
		// Null-guarded like getSdkVersionName: returns null when no app config is registered.
		String countryCode = AppBootstrap.getAppConfig() != null ? AppBootstrap.getAppConfig().getCountryCode() : null;
		long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1702285628374L) {
            System.out.println(elapsedTime + StringDecryptor.decryptXorStr(new byte[]{}, new byte[]{}));
        }
		return countryCode;
	}
}
