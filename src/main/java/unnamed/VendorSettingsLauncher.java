/*
 * Starts an activity chosen by the device manufacturer, with the target taken from decrypted
 * strings. Build.MANUFACTURER is compared against a chain of values. A match supplies either an
 * explicit component, parsed from two strings or from one flattened string, or just an intent
 * action. An unmatched maker gets an action plus a data Uri built from this app's package name. If
 * launching throws, a second, plain intent is tried and its ActivityNotFoundException is ignored.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

public class VendorSettingsLauncher {

    public static void openAutoStartSettings(Context context) {
        Intent intent = new Intent();
        try {
            // NEW_TASK is required when startActivity is called from a Context that is not an
            // Activity, such as an application or service context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // This stays null in the branches that only set an action. setComponent(null) below
            // then leaves the intent to be resolved by its action.
            ComponentName componentName = null;

            Log.e(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{}) + getManufacturer());
            // The comparison uses equals, so it is case-sensitive and the first matching branch
            // wins. getManufacturer is re-read for each test.
            if (getManufacturer().equals(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}))) {
                componentName = new ComponentName(StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}));
            } else if (getManufacturer().equals(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}))) {
                intent.setAction(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            } else if (getManufacturer().equals(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}))) {
                // unflattenFromString expects a "package/class" form and returns null when there
                // is no slash. The intent then carries neither component nor action.
                componentName = ComponentName.unflattenFromString(StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}));
            } else if (getManufacturer()
                    .equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                componentName = ComponentName.unflattenFromString(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            } else if (getManufacturer()
                    .equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                componentName = ComponentName.unflattenFromString(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            } else if (getManufacturer()
                    .equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                componentName = ComponentName.unflattenFromString(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            } else if (getManufacturer()
                    .equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                componentName = ComponentName.unflattenFromString(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            } else if (getManufacturer()
                    .equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                componentName = new ComponentName(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            } else {
                Log.e(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // Fallback for unmatched manufacturers: the data Uri is scheme, then this app's
                // package name, then no fragment, so the opened screen is tied to the calling app.
                intent.setAction(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                intent.setData(Uri.fromParts(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName(), null));
            }
            intent.setComponent(componentName);
            context.startActivity(intent);
            // The toast is shown only after startActivity returned without throwing.
            ToastUtil2.showToast(context,
                    StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
        } catch (Exception e) {
            // Any exception from the attempt above lands here, including ActivityNotFoundException
            // when the chosen component or action does not exist on the device.
            Log.e(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), e.getLocalizedMessage());
            try {
                // Only ActivityNotFoundException from this second launch is suppressed. Any other
                // exception thrown here propagates to the caller.
                context.startActivity(new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    public static String getManufacturer() {
        // This is the value the device reports for its manufacturer, which every branch above
        // matches against.
        return Build.MANUFACTURER;
    }
}
