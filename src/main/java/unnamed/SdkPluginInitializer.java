/*
 * Plugs an ad SDK into the BaseAdProvider framework: doLoad finds an app id in the AdConfig,
 * initialises the SDK with it and marks the provider loaded, while the other overrides give fixed
 * answers about which load sources it serves. The id is kept in a field, so getAppId returns
 * whatever the last doLoad stored, or null before any call. onActivityShow requests missing
 * runtime permissions on API 23 and later. Every method times itself with System.currentTimeMillis
 * and prints the elapsed time only when it exceeds one fixed threshold.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.List;

/**
 * GDT（腾讯优量汇）SDK 插件。
 * 负责初始化优量汇 SDK 并在 Android 6.0+ 上申请运行时权限。
 * 每个方法都会测量自身耗时，超过阈值时打印到标准输出。
 */
public class SdkPluginInitializer extends BaseAdProvider {

    /**
     * Written by doLoad, possibly to an empty or null value when no id is configured; read by
     * getAppId.
     */
    private String appId;

    @Override
    public void logStatus(boolean init) {
        long startTime = System.currentTimeMillis();
        // The caller's consent flag goes straight to the SDK's privacy setting before it is
        // logged.
        GlobalSetting.setAgreePrivacyStrategy(init);
        AppLogger.warn(null, resolveAdUnit() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + init);
        long elapsed = System.currentTimeMillis() - startTime;
        // The elapsed milliseconds are compared with a fixed constant, and output appears only
        // when the elapsed time is larger; the same check ends each method here.
        if (elapsed > 1702285628015L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String resolveAdUnit() {
        long startTime = System.currentTimeMillis();
        String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628015L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    @Override
    public boolean canLoadAt(int loadSource) {
        long startTime = System.currentTimeMillis();
        // Loading is allowed for sources 6 and 12, showing only for 6; for example, loadSource 12
        // gives true here but false in canShowAt.
        boolean result = loadSource == 6 || loadSource == 12;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628015L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean canShowAt(int loadSource) {
        long startTime = System.currentTimeMillis();
        boolean result = loadSource == 6;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628015L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getAdPlacement() {
        long startTime = System.currentTimeMillis();
        String placement = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628015L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return placement;
    }

    @Override
    public void doLoad(Context context, AdConfig plugin) {
        long startTime = System.currentTimeMillis();
        String sdkId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        // Looks the id up by this provider's key at index 0 first; only if that is empty does it
        // fall back to the first entry of the extra parameter list, and a null or empty list
        // leaves the first result in place.
        appId = plugin.getSourceValue(resolveAdUnit(), 0);
        if (TextUtils.isEmpty(appId)) {
            List<String> appIds = plugin.getExtraParam(sdkId);
            if (appIds != null && appIds.size() > 0) {
                appId = appIds.get(0);
            }
        }

        // Without an id the SDK is not initialised and markLoaded is not called, so the provider
        // stays unloaded and only an error is logged.
        if (TextUtils.isEmpty(appId)) {
            AppLogger.error(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628015L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Collection of app install status is turned off before init, and multi-process mode is
        // enabled right after it.
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        GDTAdSdk.init(context, appId);
        MultiProcessFlag.setMultiProcess(true);

        // This is the only path that marks the provider loaded, and it runs only after init has
        // returned.
        markLoaded();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628015L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public String getAppId() {
        long startTime = System.currentTimeMillis();
        AppLogger.info(null, resolveAdUnit() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + appId);
        String result = appId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628015L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Android 6.0+：申请缺失的运行时权限。
     */
    @Override
    public void onActivityShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The base behaviour runs first; permission requests follow only on API 23 and later,
        // where checkSelfPermission and requestPermissions exist.
        super.onActivityShow(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestRuntimePermissions(activity);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628015L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestRuntimePermissions(Activity activity) {
        long startTime = System.currentTimeMillis();
        // 收集缺失的权限
        List<String> permissionList = new ArrayList<>();

        // Each of three permissions is checked separately and added only when not granted, so the
        // list holds zero to three entries.
        if (activity.checkSelfPermission(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (activity.checkSelfPermission(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (activity.checkSelfPermission(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        // 一次性申请所有缺失的权限
        if (permissionList.size() > 0) {
            String[] permissions = new String[permissionList.size()];
            permissionList.toArray(permissions);
            // All missing permissions go in one request with code 0x400 (1024); the user's answer
            // arrives later in the activity's onRequestPermissionsResult, not here.
            activity.requestPermissions(permissions, 0x400);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628015L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getPriority() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628015L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return 30002;
    }
}
