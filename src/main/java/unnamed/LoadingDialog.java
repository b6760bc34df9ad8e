/*
 * A Dialog that also manages a second dialog, built by DialogFactory from the host activity.
 * showDialog, dismissDialog and isDialogShowing act on that second dialog, while the overridden
 * show and dismiss act on this one and swallow exceptions. onStart and onStop toggle a stopped
 * flag that makes showDialog do nothing, and a positive layoutId is inflated as content in
 * onCreate. Each method measures its elapsed milliseconds and prints them only when they exceed a
 * fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class LoadingDialog extends Dialog {

    /**
     * Tag for both logging calls in show and dismiss.
     */
    private static final String TAG =  StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * The constructor's context cast to Activity, which createDialog passes to DialogFactory.
     */
    public Activity activity;
    /**
     * Created on the first showDialog call and reused after that, because dismissDialog never
     * clears it.
     */
    public Dialog dialog;
    public View contentView;

    /**
     * True from onStop until the next onStart, and while it is true showDialog returns early.
     */
    private boolean stopped;
    private int layoutId;

    /**
     * Affects only the second dialog and does nothing if showDialog never created it.
     */
    public void dismissDialog() {
        long start0 = System.currentTimeMillis();
        if (null != dialog) {
            dialog.dismiss();
        }
        long end0 = System.currentTimeMillis() - start0;
        // Elapsed time is compared with a fixed threshold and printed only above it, and every
        // method repeats this pattern.
        if (end0 > 1702285628337L) {
            System.out.println(end0 +  StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public View getContentView() {
        long start0 = System.currentTimeMillis();
        View em = contentView;
        long end0 = System.currentTimeMillis() - start0;
        if (end0 > 1702285628337L) {
            System.out.println(end0 +  StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return em;
    }

    @Override
    public void dismiss() {
        long start0 = System.currentTimeMillis();
        try {
            // Any exception from the base dismiss is logged and swallowed, so callers never see
            // it.
            super.dismiss();
        } catch (Exception ee) {
            AppLogger.logException(TAG, ee);
        }
        long end0 = System.currentTimeMillis() - start0;
        if (end0 > 1702285628337L) {
            System.out.println(end0 +  StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public Dialog createDialog() {
        long start0 = System.currentTimeMillis();
        // Builds a new dialog on every call, so showDialog caches the result in dialog.
        AlertDialog createDialog = DialogFactory.createDialog(this.activity);
        long end0 = System.currentTimeMillis() - start0;
        if (end0 > 1702285628337L) {
            System.out.println(end0 +  StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return createDialog;
    }

    public boolean isDialogShowing() {
        long start0 = System.currentTimeMillis();
        boolean bd = null != dialog && dialog.isShowing();
        long end0 = System.currentTimeMillis() - start0;
        if (end0 > 1702285628337L) {
            System.out.println(end0 +  StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return bd;
    }

    public void showDialog() {
        long start0 = System.currentTimeMillis();
        // Returning before creation means no second dialog is built or shown between onStop and
        // onStart.
        if (stopped) {
            long end0 = System.currentTimeMillis() - start0;
            if (end0 > 1702285628337L) {
                System.out.println(end0 +  StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (null == dialog) {
            dialog = createDialog();
        }
        // Skips show when the dialog is already visible.
        if (!isDialogShowing()) {
            dialog.show();
        }
        long end0 = System.currentTimeMillis() - start0;
        if (end0 > 1702285628337L) {
            System.out.println(end0 +  StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isStopped() {
        long start0 = System.currentTimeMillis();
        boolean em = stopped;
        long end0 = System.currentTimeMillis() - start0;
        if (end0 > 1702285628337L) {
            System.out.println(end0 +  StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return em;
    }

    public LoadingDialog(Context context, int layoutId) {
        // Both shorter constructors apply the same style, and the one-argument form passes
        // layoutId 0, so no layout is inflated.
        this(context, R.style.SSdkCustomDialog, layoutId);
    }

    public LoadingDialog(Context context) {
        this(context, R.style.SSdkCustomDialog, 0);
    }

    public LoadingDialog(Context context, int theme, int layoutId) {
        super(context, theme);
        // The context must be an Activity or this cast throws ClassCastException.
        this.activity = (Activity) context;
        this.layoutId = layoutId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long start0 = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        // A layoutId of 0 or below leaves the content unset.
        if (layoutId > 0) {
            contentView = LayoutInflater.from(getContext()).inflate(layoutId, null);
            setContentView(contentView);
        }
        long end0 = System.currentTimeMillis() - start0;
        if (end0 > 1702285628337L) {
            System.out.println(end0 +  StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onStart() {
        long start0 = System.currentTimeMillis();
        // Cleared before the base onStart so showDialog works again once the dialog is started.
        stopped = false;
        super.onStart();
        long end0 = System.currentTimeMillis() - start0;
        if (end0 > 1702285628337L) {
            System.out.println(end0 +  StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onStop() {
        long start0 = System.currentTimeMillis();
        stopped = true;
        super.onStop();
        long end0 = System.currentTimeMillis() - start0;
        if (end0 > 1702285628337L) {
            System.out.println(end0 +  StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setContentView(@NonNull View view) {
        long start0 = System.currentTimeMillis();
        super.setContentView(view);
        // Records views set directly by callers as well as the one set in onCreate, so
        // getContentView returns either.
        contentView = view;
        long end0 = System.currentTimeMillis() - start0;
        if (end0 > 1702285628337L) {
            System.out.println(end0 +  StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void show() {
        long start0 = System.currentTimeMillis();
        try {
            // If the base show throws, only the message is logged and the dialog stays hidden.
            super.show();
        } catch (Exception e) {
            AppLogger.debugChunked(TAG, e.getMessage());
        }
        long end0 = System.currentTimeMillis() - start0;
        if (end0 > 1702285628337L) {
            System.out.println(end0 +  StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
