/*
 * Answers an ad request handler's yes/no query from a support flag held in a static field shared
 * by all instances. When user settings have a stored key, probeSupport fills that flag from
 * temporary preferences. Otherwise it polls briefly for the flag to be set elsewhere. request then
 * reports true when the flag is true, and the config's default in every other case.
 */
package unnamed;

public class SupportChecker implements AdRequestHandler2 {

    public static Boolean supported;

    public void probeSupport() {
        if (UserSettings.getInstance().containsStoredKey()) {
            // The preference is read only once; later calls reuse the stored value, which is false
            // when the preference is absent.
            if (supported == null) {
                supported = PrefsHelper
                        .getTempPrefs(CommonUtils2.getApplication())
                        .getBoolean(DecryptUtils.decrypt(new byte[]{}, new byte[]{}), false);
            }

            DecryptUtils.decrypt(new byte[]{}, new byte[]{});
            String message = DecryptUtils.decrypt(new byte[]{}, new byte[]{}) + supported;
            return;
        }

        // Wait up to 20 * 50 ms for another thread to set the result
        for (int i = 0; supported == null && i < 20; i++) {
            try {
                DecryptUtils.decrypt(new byte[]{}, new byte[]{});
                String message = DecryptUtils.decrypt(new byte[]{}, new byte[]{}) + i;
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
            }
        }
    }

    @Override
    public void request(AdRequestConfig config,
                        final ResultCallback resultCallback) {

        this.probeSupport();

        if (supported != null && supported) {
            DecryptUtils.decrypt(new byte[]{}, new byte[]{});
            DecryptUtils.decrypt(new byte[]{}, new byte[]{});
            resultCallback.onResult(true);
        } else {
            DecryptUtils.decrypt(new byte[]{}, new byte[]{});
            String message = DecryptUtils.decrypt(new byte[]{}, new byte[]{}) + config.defaultResult;
            resultCallback.onResult(config.defaultResult);
        }
    }
}
