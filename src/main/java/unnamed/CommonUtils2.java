/*
 * Static helpers for app-wide tasks: sharing text, opening this app's settings page, installing an
 * APK, listing installed non-system apps, reading device identifiers, keeping a persisted random
 * id, and showing permission dialogs. Most helpers take their Context from getApplication(), which
 * reads AppHolder, so AppHolder must be set up before they run. Intents started from that
 * Application carry FLAG_ACTIVITY_NEW_TASK. Permission checks go through isPermissionGranted,
 * which can take its answer from a MediaStoreSettings property when AdFeatureFlags allows it, and
 * otherwise asks PackageUtil.hasPermission. The settings dialog's positive button calls
 * openAppSettings.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class CommonUtils2 {
    /**
     * The private constructor keeps this holder of static methods from being instantiated.
     */
    private CommonUtils2() {
    }

    /**
     * 分享内容
     *
     * @param content：分享内容
     * @param uri：分享uri
     */
    public static void shareContent(String content, String uri) {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
        intent.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The chooser wraps the send intent and has no title; the flag below is added after
        // wrapping, so it lands on the chooser intent, which is the one actually started.
        intent = Intent.createChooser(intent, null);
        // 从 Application 启动需要新任务栈
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(intent);
    }

    public static void openAppSettings() {
        Context context = getApplication();
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The URI is a decoded prefix followed by this app's own package name, so the settings
        // screen opens for this app.
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName());
        intent.setData(uri);
        // setFlags replaces any existing flags; NEW_TASK is required because the context here is
        // the Application, not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 获取用户安装的APP应用的包名与应用名
     */
    public static Map<String, String> getUserAppLabels(Context context) {
        // A null context returns an empty map, never null, so callers can iterate the result
        // without a check.
        Map<String, String> hashMap = new HashMap<>();
        if (context == null) {
            return hashMap;
        }
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> apps = pm.getInstalledPackages(0);
        for (int i = 0; i < apps.size(); i++) {
            PackageInfo packageInfo = apps.get(i);
            // Only packages whose FLAG_SYSTEM bit is clear are kept; the masked value is either 0
            // or the flag itself, so "<= 0" means the bit is unset.
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                String packageName = packageInfo.packageName;
                CharSequence appLabel = pm.getApplicationLabel(apps.get(i).applicationInfo);
                // Apps whose label is the same as their package name are left out; the package
                // name is the key, so each app appears once.
                if (!appLabel.equals(packageName)) {
                    hashMap.put(packageName, String.valueOf(appLabel));
                }
            }
        }
        return hashMap;
    }

    public static void showRationaleDialog(Activity activity, String message, final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        // The positive button calls again(true) and the negative button calls again(false);
        // cancelability is left at the builder's default, so a dismissal without a button press
        // calls neither.
        new AlertDialog.Builder(activity)
                .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setMessage(message)
                .setPositiveButton(StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shouldRequest.again(true);
                        // The Sensors tracking call runs after the listener, so a rationale
                        // callback that throws skips the tracking.
                        SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                    }
                })
                .setNegativeButton(StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shouldRequest.again(false);
                        SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                    }
                })
                .show();
    }

    /**
     * Checks one decoded permission against the global Application through isPermissionGranted, so
     * the MediaStoreSettings override applies here as well.
     */
    public static boolean isAuthorizedDefault() {
        Application application = getApplication();
        String property = StringDecoder.decode(new byte[]{}, new byte[]{});
        return isPermissionGranted(application, property);
    }

    public static boolean isAuthorizedWithContext(Context context) {
        // Like isAuthorizedDefault, this checks against the Application returned by
        // getApplication().
        Application application = getApplication();
        return isPermissionGranted(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 产生一个随机的id
     */
    private static String generateRandomId() {
        // The id is the current millisecond count followed by five random digits from 0 to 9; a
        // 13-digit millisecond count gives an 18-character id, and two calls in the same
        // millisecond differ only in those five digits.
        StringBuilder id = new StringBuilder();
        id.append(String.valueOf(System.currentTimeMillis()));
        Random random = new Random();
        for (int i = 0; i < 5; i++) {
            id.append(random.nextInt(10));
        }
        return id.toString();
    }

    public static String[] getDeviceIds(Context context) {
        // Slot 0 holds the device id and slot 1 the MAC; both stay null when the context is null.
        String[] deviceInfo = new String[2];
        if (context != null) {
            try {
                // Any exception is swallowed, so if getMac throws, slot 0 keeps the device id and
                // slot 1 stays null.
                String deviceId = DeviceConfig.getDeviceId(context);
                deviceInfo[0] = deviceId;
                String mac = DeviceConfig.getMac(context);
                deviceInfo[1] = mac;
            } catch (Exception e) {
            }
        }
        return deviceInfo;
    }

    public static void installApkFromFile(String filePath, Context mContext) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // NEW_TASK lets the install activity start even when mContext is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        File apkFile = new File(filePath);
        // FileUtils2 receives the intent, a decoded type string, the APK file and false, and
        // prepares the intent before PackageUtil starts it.
        FileUtils2.setFileDataAndType(mContext, intent, StringDecoder.decode(new byte[]{}, new byte[]{}), apkFile, false);

        PackageUtil.startIntent(mContext, intent);
    }

    public static boolean isAuthorizedAlt() {
        // Same pattern as isAuthorizedDefault, with its own decoded permission string.
        Application application = getApplication();
        String property = StringDecoder.decode(new byte[]{}, new byte[]{});
        return isPermissionGranted(application, property);
    }

    /**
     * 显示对话框
     *
     * @param title：提示内容
     */
    public static void showDialog(Context context, String title) {
        // Passing false means neither button finishes the current page.
        showAlertDialog(context, title, false);
    }

    /**
     * 显示dialog对话框
     *
     * @param context：上下文
     * @param title：提示内容
     * @param result:是否关闭页面
     */
    public static void showAlertDialog(final Context context, String title, final boolean result) {
        // Both buttons dismiss the dialog and, when result is true, finish the Activity behind
        // context; only the positive button goes on to open the app settings.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.setMessage(title);
        dialog.setNegativeButton(StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                dialog1.dismiss();
                if (result) {
                    // ActivityUtils may find no Activity behind the context, and then the dialog
                    // is only dismissed.
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    if (null != activity) {
                        activity.finish();
                    }
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog1,which);
            }
        });
        dialog.setPositiveButton(StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (result) {
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    if (null != activity) {
                        activity.finish();
                    }
                }
                // openAppSettings starts from the Application with NEW_TASK, so it still works
                // after the Activity has been finished just above.
                openAppSettings();
                SensorsDataAutoTrackHelper.trackDialog(dialog,which);
            }
        });
        // A non-cancelable dialog cannot be closed with back or an outside touch, so the user has
        // to press one of the two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 检测应用权限状态
     *
     * @param context：上下文
     * @param permission：权限
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        // The stored override is consulted only while this feature flag is on; otherwise the
        // system permission check below decides directly.
        if (AdFeatureFlags.isDescriptionVisible()) {
            int index = -1;
            // Switching on hashCode and then checking equals maps exactly four decoded permission
            // names to indexes 0 to 3; equals is needed because different strings can share a
            // hash. permission must not be null here.
            switch (permission.hashCode()) {
                case -973170826:
                    if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case -69877540:
                    if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                case 1855462465:
                    if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 2049668591:
                    if (permission.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                default:
                    break;
            }
            // Each index reads its own MediaStoreSettings property with a decoded default; an
            // unmatched permission keeps index -1 and the initial empty value.
            String permiss = "";
            switch (index) {
                case 0:
                    permiss = MediaStoreSettings.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 1:
                    permiss = MediaStoreSettings.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 2:
                    permiss = MediaStoreSettings.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 3:
                    permiss = MediaStoreSettings.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                default:
                    break;
            }

            // A property equal to the first decoded value grants and one equal to the second
            // denies; any other value falls through to the real check.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(permiss)) {
                return true;
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(permiss)) {
                return false;
            }
        }

        // Asks PackageUtil.hasPermission with the given context and permission.
        return PackageUtil.hasPermission(context, permission);
    }

    public static boolean isAuthorizedThird() {
        // Same pattern as isAuthorizedDefault, checking another decoded permission.
        Application application = getApplication();
        String property = StringDecoder.decode(new byte[]{}, new byte[]{});
        return isPermissionGranted(application, property);
    }

    /**
     * 获取全局主应用application
     */
    public static Application getApplication() {
        // Reads the Application from the params held by the AppHolder singleton; every helper that
        // calls this depends on AppHolder being set up first.
        return AppHolder.getInstance().getParams().getApplication();
    }

    public static String getOrCreateDeviceId() {
        PrefsHelper prefsHelper = PrefsHelper.getTempPrefs(getApplication());
        // An id is created only when the stored value is empty, so later calls return the same id
        // until the temp preferences are cleared.
        String deviceId = prefsHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = generateRandomId();
            prefsHelper.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
            // apply() writes asynchronously, but the returned id is already the new value.
            prefsHelper.apply();
        }
        return deviceId;
    }
}
