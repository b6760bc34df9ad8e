/*
 * Holds one Application for implementers of ApplicationHolder2: setApplication stores it in a
 * public field, and both getters read that same field, so getContext returns the stored
 * Application typed as Context. Each method times its own body with the wall clock and prints the
 * elapsed milliseconds plus a decoded string only when that time exceeds a fixed threshold.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

public abstract class ApplicationHolder implements ApplicationHolder2 {

    /**
     * Public, so other code can write it directly and skip setApplication and any subclass
     * override of it; null until something assigns it.
     */
    public Application application;

    @Override
    public final Application getApplication() {
        long startTime = System.currentTimeMillis();
        Application result = application;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628728L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * An override that does not call super leaves the field unchanged, so both getters keep
     * returning the previous value.
     */
    @CallSuper
    @Override
    public void setApplication(Application application) {
        long startTime = System.currentTimeMillis();
        this.application = application;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628728L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final Context getContext() {
        long startTime = System.currentTimeMillis();
        Application result = application;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628728L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
