package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

public class AppReporter {

    public static void openAppSettings() {
        long loop = System.currentTimeMillis();
        AppUtils.launchAppDetailsSettings();
        long nowLoop = System.currentTimeMillis();
        if (nowLoop - loop > 1702285628068L) {
            System.out.println(nowLoop - loop + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportFullInfo(Context context) {
        long loop = System.currentTimeMillis();
        CryptoConfig config = ComponentRegistry.getComponent(CryptoConfig.class);
        String packageName = config.getPackageName();
        String versionName = config.getVersionName();
        String customId = config.getCustomId();
        String info = DeviceInfoHelper.getSignatureKey() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + packageName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + versionName;
        if (!TextUtils.isEmpty(customId)) {
            info = customId;
        }
        info = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + info + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        MessageRouter2.dispatchMessage(context, info);
        long nowLoop = System.currentTimeMillis();
        if (nowLoop - loop > 1702285628068L) {
            System.out.println(nowLoop - loop + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportBasicInfo(Context context) {
        long loop = System.currentTimeMillis();
        CryptoConfig config = ComponentRegistry.getComponent(CryptoConfig.class);
        String packageName = config.getPackageName();
        String versionName = config.getVersionName();
        String info = DeviceInfoHelper.getSignatureKey() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + packageName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + versionName;
        info = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + info + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        MessageRouter2.dispatchMessage(context, info);
        long nowLoop = System.currentTimeMillis();
        if (nowLoop - loop > 1702285628068L) {
            System.out.println(nowLoop - loop + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportAppInfo(Context context) {
        long loop = System.currentTimeMillis();
        CryptoConfig config = ComponentRegistry.getComponent(CryptoConfig.class);
        String packageName = config.getPackageName();
        String versionName = config.getVersionName();
        String info = DeviceInfoHelper.getSignatureKey() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + packageName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + versionName;
        info = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + info + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        MessageRouter2.dispatchMessage(context, info);
        long nowLoop = System.currentTimeMillis();
        if (nowLoop - loop > 1702285628068L) {
            System.out.println(nowLoop - loop + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportInfoWithDeviceId(Context context) {
        long loop = System.currentTimeMillis();
        CryptoConfig config = ComponentRegistry.getComponent(CryptoConfig.class);
        String packageName = config.getPackageName();
        String versionName = config.getVersionName();
        String altInfo = config.getAlternateId();
        String info = DeviceInfoHelper.getSignatureKey() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + packageName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + versionName;
        if (!TextUtils.isEmpty(altInfo)) {
            info = altInfo;
        }
        info = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + info + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        MessageRouter2.dispatchMessage(context, info);
        long nowLoop = System.currentTimeMillis();
        if (nowLoop - loop > 1702285628068L) {
            System.out.println(nowLoop - loop + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportPrefixOnly(Context context) {
        long loop = System.currentTimeMillis();
        String info = DeviceInfoHelper.getSignatureKey() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        info = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + info + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        MessageRouter2.dispatchMessage(context, info);
        long nowLoop = System.currentTimeMillis();
        if (nowLoop - loop > 1702285628068L) {
            System.out.println(nowLoop - loop + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportAppInfoPlain(Context context) {
        long loop = System.currentTimeMillis();
        CryptoConfig config = ComponentRegistry.getComponent(CryptoConfig.class);
        String packageName = config.getPackageName();
        String versionName = config.getVersionName();
        String info = DeviceInfoHelper.getSignatureKey() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + packageName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + versionName;
        info = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + info + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        MessageRouter2.dispatchMessage(context, info);
        long nowLoop = System.currentTimeMillis();
        if (nowLoop - loop > 1702285628068L) {
            System.out.println(nowLoop - loop + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportBaseUrl(Context context) {
        long loop = System.currentTimeMillis();
        String info = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + DeviceInfoHelper.getSignatureKey() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        MessageRouter2.dispatchMessage(context, info);
        long nowLoop = System.currentTimeMillis();
        if (nowLoop - loop > 1702285628068L) {
            System.out.println(nowLoop - loop + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportWithDeviceIdHash(Context context) {
        long loop = System.currentTimeMillis();
        CryptoConfig config = ComponentRegistry.getComponent(CryptoConfig.class);
        String packageName = config.getPackageName();
        String deviceId = "";
        if (!TextUtils.isEmpty(config.getDeviceId())) {
            try {
                deviceId = StringCrypto.encrypt(config.getDeviceId());
            } catch (Exception e) {
                RuntimeException re = new RuntimeException(e);
                long nowLoop = System.currentTimeMillis();
                if (nowLoop - loop > 1702285628068L) {
                    System.out.println(nowLoop - loop + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                throw re;
            }
        }
        String info = DeviceInfoHelper.getSignatureKey() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + packageName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + deviceId;
        info = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + info
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        MessageRouter2.dispatchMessage(context, info);
        long nowLoop = System.currentTimeMillis();
        if (nowLoop - loop > 1702285628068L) {
            System.out.println(nowLoop - loop + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
