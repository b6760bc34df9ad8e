/*
 * Runs a runtime-permission prompt for storage access, plus phone state on older devices. Callers
 * use needRequestPermission to decide whether to ask, then requestPermission, which keeps the
 * callback in a static field and starts this activity. onCreate shows the statement layout and
 * hands off to StoragePermissionHelper with either the storage-only set or the set that includes
 * phone state. The annotated grant, deny and never-ask handlers record usage events and end in
 * allowAndFinish or rejectAndFinish, which notify the stored callback. A denial is timestamped in
 * temporary prefs, and for one day after it the activity rejects at once instead of asking again.
 */
package com.syvetor.answer.permission;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.answer.R;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.RuntimePermissions;

import unnamed.CommonUtils2;
import unnamed.OrientationFixer;
import permissions.dispatcher.PermissionRequest;
import unnamed.PrefsHelper;
import unnamed.StoragePermissionHelper;
import unnamed.StringDecryptor;
import unnamed.UsageTracker;
import unnamed.UserSettings;

@RuntimePermissions
public class AnswerCheckPermissionActivity extends AppCompatActivity {

    /**
     * This static field is shared by requestPermission and every instance; the last callback
     * registered wins, and nothing here clears it.
     */
    public static AnswerPermissionCallback mAnswerPermissionCallback;

    private static boolean hasDenied() {
        PrefsHelper prefs = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
        // When no denial was ever saved, the default of 0 makes the elapsed time roughly the
        // current epoch millis, far above one day, so the result is false.
        long deniedTime = prefs.getLong(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), 0);

        long now = System.currentTimeMillis();
        long elapsed = now - deniedTime;
        long oneDayMillis = 24 * 60 * 60 * 1000;
        // For example, a denial saved 23 hours ago gives 82,800,000 < 86,400,000, which is true;
        // after 25 hours the result is false.
        return elapsed < oneDayMillis;
    }

    public static boolean hasPermission(Context context) {
        // Two permissions are checked when phone state is not needed, and three otherwise.
        if (isNotNeedImeiPermission()) {
            String first = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String second = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return PermissionUtils.isGranted(first, second);
        } else {
            String first = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String second = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String third = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return PermissionUtils.isGranted(first, second, third);
        }
    }

    public static boolean hasPhoneStatePermission() {
        String str = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // The result depends only on whether this single permission is granted.
        boolean granted = PermissionUtils.isGranted(str);
        StringDecryptor.decrypt(new byte[]{},
                new byte[]{});

        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + granted;
        return granted;
    }

    public static boolean hasStoragePermission() {
        String first = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String second = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});

        return PermissionUtils.isGranted(first, second);
    }

    private static boolean isNotNeedImeiPermission() {
        int sdkInt = Build.VERSION.SDK_INT;
        int noImeiSdk = 29;
        boolean notNeeded;
        // For example, SDK 28 with a default token makes this false, so phone state is requested
        // as well; SDK 29 or higher, or no default token, skips it.
        if ((sdkInt >= noImeiSdk) || !UserSettings.getInstance().hasDefaultToken()) {
            notNeeded = true;
        } else {
            notNeeded = false;
        }
        if (notNeeded) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});

            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});

        }
        return notNeeded;
    }

    public static boolean needRequestPermission(Context context) {
        // A prompt is needed only when permissions are missing and no denial was saved within the
        // last day.
        return !hasPermission(context) && !hasDenied();
    }

    public static void requestPermission(AnswerPermissionCallback answerPermissionCallback) {
        mAnswerPermissionCallback = answerPermissionCallback;
        Application application = CommonUtils2.getApplication();
        Class activityClass = AnswerCheckPermissionActivity.class;
        // The activity is started from the application context, so the callback must already be
        // stored by the time onCreate runs.
        Intent intent = new Intent(application, activityClass);
        ActivityUtils.startActivity(intent);
    }

    private static void saveDenied() {
        PrefsHelper prefsHelper = PrefsHelper.getTempPrefs(CommonUtils2.getApplication());
        String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // The current time is saved as the denial moment that hasDenied compares against.
        prefsHelper.putLong(key, System.currentTimeMillis());
        prefsHelper.apply();
    }

    public void allowAndFinish() {
        // finish runs before the callback, and it also sends the permission usage event.
        finish();
        if (null != mAnswerPermissionCallback) {
            mAnswerPermissionCallback.onGranted();
        }
    }


    @NeedsPermission({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE})
    public void checkStorageNeedPermission() {
        // All three permissions were granted, so both the storage result and the phone-state
        // result are reported as true.
        UsageTracker.sendResultEvent4(true);
        UsageTracker.sendResultEvent2(true);
        allowAndFinish();
    }

    @NeedsPermission({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void checkStorageNotPhoneStateNeedPermission() {
        // In the storage-only variant, only the storage result is reported.
        UsageTracker.sendResultEvent4(true);
        allowAndFinish();
    }


    @Override
    public void finish() {
        UsageTracker.sendPermissionEvent(true);
        // Passing 0 to overridePendingTransition after super.finish suppresses the closing
        // animation.
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        OrientationFixer.applyOrientationFix(this);
        super.onCreate(savedInstanceState);
        // Within a day of a saved denial, the caller gets onRejected without any UI or system
        // prompt.
        if (hasDenied()) {
            rejectAndFinish();
            return;
        }
        setContentView(R.layout.permission_statement);
        TextView storageTv = findViewById(R.id.permission_storage);
        SpannableString storageText = new SpannableString(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));

        // This bolds the first 5 characters, so the loaded text must be at least 5 characters long
        // or setSpan throws.
        storageText.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        storageTv.setText(storageText);
        TextView textView = (TextView) findViewById(R.id.permission_phonestate);
        SpannableString phoneStateText = new SpannableString(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        // This bolds the first 8 characters, which likewise requires at least 8 characters of
        // text.
        phoneStateText.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(phoneStateText);
        // When phone state is not needed, its line is hidden and only the storage pair is
        // requested; the init event is sent only on the three-permission path.
        if (isNotNeedImeiPermission()) {
            textView.setVisibility(View.GONE);
            // 仅存储权限
            StoragePermissionHelper.requestNotPhoneStatePermission(this);
            UsageTracker.sendSessionStartEvent();
        } else {
            StoragePermissionHelper.requestStoragePermission(this);
            UsageTracker.sendSessionStartEvent();
            UsageTracker.sendInitEvent();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed to StoragePermissionHelper along with this activity and
        // the request code.
        StoragePermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnPermissionDenied({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE})
    public void onStorageDenied() {
        // Saving the denial time suppresses new prompts for a day, and each permission's actual
        // state is reported because some may have been granted.
        saveDenied();
        UsageTracker.sendResultEvent4(hasStoragePermission());
        UsageTracker.sendResultEvent2(hasPhoneStatePermission());
        rejectAndFinish();
    }

    @OnNeverAskAgain({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE})
    public void onStorageNeverAskAgain() {
        // Unlike a plain denial, never-ask-again saves no timestamp, so hasDenied does not change.
        UsageTracker.sendResultEvent4(hasStoragePermission());
        UsageTracker.sendResultEvent2(hasPhoneStatePermission());
        rejectAndFinish();
    }

    @OnPermissionDenied({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNotPhoneStateDenied() {
        // In the storage-only denial, the timestamp is saved and the storage result is reported as
        // false.
        saveDenied();
        UsageTracker.sendResultEvent4(false);
        rejectAndFinish();
    }

    @OnNeverAskAgain({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNotPhoneStateNeverAskAgain() {
        UsageTracker.sendResultEvent4(false);
        rejectAndFinish();
    }

    @OnShowRationale({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNotPhoneStateShowRationale(final PermissionRequest request) {
        // The request continues straight away, with no extra rationale UI beyond the statement
        // layout.
        request.proceed();
    }

    @OnShowRationale({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE})
    public void onStorageShowRationale(final PermissionRequest request) {
        // The same immediate continuation is used for the three-permission set.
        request.proceed();
    }

    public void rejectAndFinish() {
        // As in allowAndFinish, the activity closes before the stored callback is notified.
        finish();
        if (null != mAnswerPermissionCallback) {
            mAnswerPermissionCallback.onRejected();
        }
    }

    /**
     * The callback gets onGranted through allowAndFinish and onRejected through rejectAndFinish.
     */
    public interface AnswerPermissionCallback {

        void onGranted();

        void onRejected();
    }
}
