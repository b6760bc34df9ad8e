/*
 * Adapts KsAdSDK to the BaseAdProvider contract. logStatus passes the personal-recommendation flag
 * to the SDK after the base handling. canLoadAt accepts slots 1 and 2, while canShowAt refuses
 * every slot. doLoad reads the app id, key and web key from the config entry named by
 * resolveAdUnit, with an extra parameter as a fallback for the app id. It initializes the SDK and
 * calls markLoaded only when an id is found. The custom controller denies installed-package,
 * phone-state and OAID access, but still supplies IMEI, OAID and Android ID values through the
 * app's own helpers.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

/**
 * KsAdSDK 适配器实现
 * 继承{@link BaseAdProvider}，负责{@link com.kwad.sdk.api.KsAdSDK}的初始化以及个性化推荐开关
 */
public class PersonalAdSdk extends BaseAdProvider {

    @Override
    public void logStatus(boolean useful) {
        long time0 = System.currentTimeMillis();
        // Base handling runs first; the SDK then receives the same flag.
        super.logStatus(useful);
        KsAdSDK.setPersonalRecommend(useful);
        long time1 = System.currentTimeMillis();
        if (time1 - time0 > 1702285628509L) {
            System.out.println((time1 - time0) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String resolveAdUnit() {
        long time0 = System.currentTimeMillis();
        // doLoad calls this three times, so all three config lookups use the same source name.
        String result = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long time1 = System.currentTimeMillis();
        if (time1 - time0 > 1702285628509L) {
            System.out.println((time1 - time0) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean canLoadAt(int slot) {
        long time0 = System.currentTimeMillis();
        // Only slots 1 and 2 are loadable; any other value, including 0 or negatives, returns
        // false.
        boolean result = slot == 1 || slot == 2;
        long time1 = System.currentTimeMillis();
        if (time1 - time0 > 1702285628509L) {
            System.out.println((time1 - time0) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean canShowAt(int slot) {
        long time0 = System.currentTimeMillis();
        // Showing is refused for every slot value.
        boolean result = false;
        long time1 = System.currentTimeMillis();
        if (time1 - time0 > 1702285628509L) {
            System.out.println((time1 - time0) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void doLoad(Context context, AdConfig adConfig) {
        long time0 = System.currentTimeMillis();
        // Key under which the extra parameters may carry the app id when the source entry has
        // none.
        String appIdKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Indices 0, 1 and 2 of the source entry are read as app id, app key and web key.
        String appId = adConfig.getSourceValue(resolveAdUnit(), 0);
        String appKey = adConfig.getSourceValue(resolveAdUnit(), 1);
        String appWebKey = adConfig.getSourceValue(resolveAdUnit(), 2);
        // An empty or null id from the source entry is replaced by the first value of the extra
        // parameter list. A null or empty list leaves the id empty.
        if (TextUtils.isEmpty(appId)) {
            List<String> appIds = adConfig.getExtraParam(appIdKey);
            if (appIds != null && appIds.size() > 0) {
                appId = appIds.get(0);
            }
        }
        // Without an app id, the SDK is not initialized and markLoaded is never reached.
        if (TextUtils.isEmpty(appId)) {
            AppLogger.error(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long time1 = System.currentTimeMillis();
            if (time1 - time0 > 1702285628509L) {
                System.out.println((time1 - time0) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Null key and web key are replaced by empty strings before reaching the builder.
        // Notifications are always enabled, and debug follows the config's debug mode.
        KsAdSDK.init(
                context,
                new SdkConfig.Builder()
                        .appId(appId)
                        .appName(adConfig.getAppName())
                        .showNotification(true)
                        .debug(adConfig.isDebugMode())
                        .appKey(appKey == null ? "" : appKey)
                        .appWebKey(appWebKey == null ? "" : appWebKey)
                        .customController(new KsCustomController() { // 控制 SDK 可获取的设备信息
                            // Reading the installed package list is always denied.
                            @Override
                            public boolean canReadInstalledPackages() {
                                long time0 = System.currentTimeMillis();
                                boolean result = false;
                                long time1 = System.currentTimeMillis();
                                if (time1 - time0 > 1702285628509L) {
                                    System.out.println((time1 - time0) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                }
                                return result;
                            }

                            // Phone-state access is always denied.
                            @Override
                            public boolean canUsePhoneState() {
                                long time0 = System.currentTimeMillis();
                                boolean result = false;
                                long time1 = System.currentTimeMillis();
                                if (time1 - time0 > 1702285628509L) {
                                    System.out.println((time1 - time0) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                }
                                return result;
                            }

                            // The IMEI comes from DeviceInfoUtils, using the Context captured from
                            // doLoad.
                            @Override
                            public String getImei() {
                                long time0 = System.currentTimeMillis();
                                String result = DeviceInfoUtils.getImei(context);
                                long time1 = System.currentTimeMillis();
                                if (time1 - time0 > 1702285628509L) {
                                    System.out.println((time1 - time0) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                }
                                return result;
                            }

                            // The OAID value is taken from the AppBootstrap singleton instead of
                            // being read by the SDK.
                            @Override
                            public String getOaid() {
                                long time0 = System.currentTimeMillis();
                                String result = AppBootstrap.getInstance().getOaid();
                                long time1 = System.currentTimeMillis();
                                if (time1 - time0 > 1702285628509L) {
                                    System.out.println((time1 - time0) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                }
                                return result;
                            }

                            // Direct OAID use by the SDK is always denied.
                            @Override
                            public boolean canUseOaid() {
                                long time0 = System.currentTimeMillis();
                                boolean result = false;
                                long time1 = System.currentTimeMillis();
                                if (time1 - time0 > 1702285628509L) {
                                    System.out.println((time1 - time0) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                }
                                return result;
                            }

                            // The Android ID returned here is DeviceInfoUtils.getUniqueId for the
                            // same Context.
                            @Override
                            public String getAndroidId() {
                                long time0 = System.currentTimeMillis();
                                String result = DeviceInfoUtils.getUniqueId(context);
                                long time1 = System.currentTimeMillis();
                                if (time1 - time0 > 1702285628509L) {
                                    System.out.println((time1 - time0) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                }
                                return result;
                            }
                        })
                        .build()
        );
        // Called only after KsAdSDK.init returns without throwing.
        markLoaded();
        long time1 = System.currentTimeMillis();
        if (time1 - time0 > 1702285628509L) {
            System.out.println((time1 - time0) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
