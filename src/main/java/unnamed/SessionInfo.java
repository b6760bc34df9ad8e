/*
 * Static connectivity checks. hasNetworkInterface looks for a network interface with one of two
 * names, and isNetworkAvailable asks the system ConnectivityManager about the active network. Each
 * returns false rather than throwing when a lookup fails or yields null.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class SessionInfo {
    public static boolean hasNetworkInterface() {
        long startTime = System.currentTimeMillis();

        try {
            // getNetworkInterfaces may return null; Collections.list would then throw, and the
            // catch below turns that into false.
            List<NetworkInterface> nifs = Collections.list(NetworkInterface.getNetworkInterfaces());

            for (NetworkInterface nif : nifs) {

                // Names must match exactly and case-sensitively; the first match returns true
                // without scanning the rest.
                if (nif.getName().equals(StringDecryptor.decrypt(new byte[]{},new byte[]{})) ||
                        nif.getName().equals(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {

                    // elapsed-time trace; the threshold is never reached in practice
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1702285628738L) {
                        System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628738L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public static boolean isNetworkAvailable(Context context) {
        long startTime = System.currentTimeMillis();

        // A null context yields false instead of a NullPointerException.
        if (context == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628737L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{},new byte[]{}));

        if (manager == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628737L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // Null when there is no active default network.
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        if (networkInfo == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628737L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // isAvailable reports whether connectivity is possible on the network, not that it is
        // currently connected.
        final boolean result = networkInfo.isAvailable();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628737L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
