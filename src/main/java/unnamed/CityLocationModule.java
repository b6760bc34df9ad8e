/*
 * Supplies app configuration on top of ApplicationHolder, mostly as fixed fallbacks. Version code
 * and platform type are -1 for any context, and the permission check answers with an error rather
 * than a Boolean. getAppKey returns the signed-in user's current city, read from the
 * AccountService held in ComponentRegistry, or null when there is no user info. setApplication
 * simply forwards to the superclass. Each method prints its elapsed time when it exceeds a fixed
 * threshold.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.talratra.guang.base.beans.UserInfo;

public class CityLocationModule extends ApplicationHolder implements AppConfigProvider2 {

    @Override
    public int getAppVersionCode(Context context) {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1702285628375L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // The same -1 is returned whatever context is passed.
        return -1;
    }

    @Override
    public void setApplication(Application application) {
        long startTime = System.currentTimeMillis();

        super.setApplication(application);

        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1702285628375L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAppKey() {
        long startTime = System.currentTimeMillis();

        // The result of getComponent is used without a check, so an AccountService must be
        // registered before getAppKey runs.
        UserInfo userInfo = ComponentRegistry.getComponent(AccountService.class).getUserInfo();
        if (userInfo != null) {

            String currentCity = userInfo.getCurrentCity();

            long endTime = System.currentTimeMillis();

            if ((endTime - startTime) > 1702285628375L) {
                System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            // The user's current city is what callers receive as the key.
            return currentCity;
        }

        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1702285628375L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // Without user info there is no key, and callers get null.
        return null;
    }

    @Override
    public int getPlatformType(Context context) {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1702285628375L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    @Override
    public void checkPermissionAsync(Context context, LoadCallback<Boolean> callback) {
        long startTime = System.currentTimeMillis();

        // A null callback is skipped; otherwise onError is called with a decrypted message, and a
        // Boolean result is never delivered.
        if (callback != null) {
            callback.onError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1702285628375L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
