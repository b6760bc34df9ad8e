/*
 * Stand-in for the MSA OAID SDK's helper (MiitHelper wraps com.bun.miitmdid, which Maven Central does not serve):
 * asked for the device's OAID, it answers the SDK's "device not supported" code (1008612) through the callback.
 */
package com.talratra.guang.base.utils;

import android.content.Context;

import androidx.annotation.NonNull;

public class MiitHelper {
    /** The MSA SDK's INIT_ERROR_DEVICE_NOSUPPORT. */
    public static final int DEVICE_NOT_SUPPORTED = 1008612;

    private final Callback callback;

    public MiitHelper(Callback callback) {
        this.callback = callback;
    }

    public void fetchId(Context context) {
        callback.onError(DEVICE_NOT_SUPPORTED);
    }

    public interface Callback {
        void onSuccess(@NonNull String id);

        void onError(int code);
    }
}
