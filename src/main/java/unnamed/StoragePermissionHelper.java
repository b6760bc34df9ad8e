/*
 * Drives two runtime-permission flows, one per permission array, for an
 * AnswerCheckPermissionActivity. If the permissions are already held, a request method calls the
 * activity's check method. If a rationale should be shown, it hands the activity a
 * PermissionRequest; otherwise it asks the system directly with its own request code.
 * onRequestPermissionsResult later routes the result by that code to the matching granted, denied
 * or never-ask-again callback. The two nested request classes let the rationale UI resume or
 * abandon a flow.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.answer.permission.AnswerCheckPermissionActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class StoragePermissionHelper {
    private static final String[] PERMISSIONS_STORAGE = {};
    private static final String[] PERMISSIONS_NOT_PHONE_STATE = {};

    /**
     * Request codes tie each system request to its branch in onRequestPermissionsResult, so the
     * two values must stay distinct.
     */
    private static final int REQUEST_STORAGE = 0;
    private static final int REQUEST_STORAGE_NOT_PHONE_STATE = 1;

    private StoragePermissionHelper() {
    }

    public static void requestStoragePermission(@NonNull AnswerCheckPermissionActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSIONS_STORAGE)) {
            target.checkStorageNeedPermission();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS_STORAGE)) {
                target.onStorageShowRationale(new StoragePermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSIONS_STORAGE, REQUEST_STORAGE);
            }
        }
    }

    /**
     * Returns the shared static array itself, so a caller that writes into it changes what every
     * later request uses.
     */
    public static String[] getNotPhoneStatePermissions() {
        return PERMISSIONS_NOT_PHONE_STATE;
    }

    public static String[] getStoragePermissions() {
        return PERMISSIONS_STORAGE;
    }

    /**
     * Codes other than the two used here fall through to default and are ignored, so the activity
     * can pass every result through.
     */
    public static void onRequestPermissionsResult(@NonNull AnswerCheckPermissionActivity target, int requestCode, final int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STORAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkStorageNeedPermission();
                } else {
                    // Once the user has chosen not to be asked again, Android stops asking for a
                    // rationale, so a denial without one is reported as never-ask-again. A denial
                    // that still calls for a rationale is a plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS_STORAGE)) {
                        target.onStorageNeverAskAgain();
                    } else {
                        target.onStorageDenied();
                    }
                }
                break;
            case REQUEST_STORAGE_NOT_PHONE_STATE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkStorageNotPhoneStateNeedPermission();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS_NOT_PHONE_STATE)) {
                        target.onStorageNotPhoneStateNeverAskAgain();
                    } else {
                        target.onStorageNotPhoneStateDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    public static void requestNotPhoneStatePermission(@NonNull AnswerCheckPermissionActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSIONS_NOT_PHONE_STATE)) {
            target.checkStorageNotPhoneStateNeedPermission();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS_NOT_PHONE_STATE)) {
                target.onStorageNotPhoneStateShowRationale(new NotPhoneStatePermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSIONS_NOT_PHONE_STATE, REQUEST_STORAGE_NOT_PHONE_STATE);
            }
        }
    }

    /**
     * Holds the activity weakly so a pending rationale does not keep it alive. proceed and cancel
     * silently do nothing once the activity has been collected.
     */
    public static final class StoragePermissionRequest implements PermissionRequest {
        private final WeakReference<AnswerCheckPermissionActivity> activityRef;

        private StoragePermissionRequest(@NonNull AnswerCheckPermissionActivity target) {
            this.activityRef = new WeakReference<AnswerCheckPermissionActivity>(target);
        }

        @Override
        public void proceed() {
            final AnswerCheckPermissionActivity ref = this.activityRef.get();
            if (ref == null) return;
            // Reuses REQUEST_STORAGE so the result lands in the same branch as a direct request.
            ActivityCompat.requestPermissions(ref, getStoragePermissions(), StoragePermissionHelper.REQUEST_STORAGE);
        }

        @Override
        public void cancel() {
            final AnswerCheckPermissionActivity ref = this.activityRef.get();
            if (ref == null) return;
            ref.onStorageDenied();
        }
    }

    /**
     * Follows the same pattern as StoragePermissionRequest for the second permission array,
     * reporting through the not-phone-state callbacks.
     */
    public static final class NotPhoneStatePermissionRequest implements PermissionRequest {
        private final WeakReference<AnswerCheckPermissionActivity> activityRef;

        private NotPhoneStatePermissionRequest(@NonNull AnswerCheckPermissionActivity target) {
            this.activityRef = new WeakReference<AnswerCheckPermissionActivity>(target);
        }

        @Override
        public void proceed() {
            final AnswerCheckPermissionActivity ref = this.activityRef.get();
            if (ref == null) return;
            ActivityCompat.requestPermissions(ref, getNotPhoneStatePermissions(), StoragePermissionHelper.REQUEST_STORAGE_NOT_PHONE_STATE);
        }

        @Override
        public void cancel() {
            final AnswerCheckPermissionActivity ref = this.activityRef.get();
            if (ref == null) return;
            ref.onStorageNotPhoneStateDenied();
        }
    }
}
