/*
 * Requests one runtime permission through PermissionUtils and shows the request screen full
 * screen. On grant it builds a debug model holding the item InformationEdit builds for the stored
 * Activity and applies it through DeviceInfoProvider. On denial it shows a toast, plus an alert
 * dialog when any permission was denied forever. getNetworkType separately maps the source tag
 * from DeviceInfo3 to a fixed string.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class PermissionRequester {

    private Activity activity;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    /**
     * Static accessor the anonymous callback uses to reach the Activity given to the constructor.
     */
    public static Activity getActivity(PermissionRequester requester) {
        return requester.activity;
    }

    /**
     * 申请权限
     */
    public void requestPermissions() {
        PermissionUtils.permission(DONT.decrypt(new byte[]{}, new byte[]{}))
                .rationale((activity, shouldRequest) -> {
                    // The rationale step always answers true, so the request continues after a
                    // rationale prompt.
                    shouldRequest.again(true);
                }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                DeviceInfoProvider.of(CommonUtils2.getApplication()).setModel(
                        DebugModel.newDebugModel(CommonUtils2.getApplication(), DONT.decrypt(new byte[]{}, new byte[]{}))
                                .appendItem(InformationEdit.buildInformation(getActivity(PermissionRequester.this)))).apply();
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                // The alert appears only if at least one permission was denied permanently; the
                // toast below is shown on every denial.
                if (!permissionsDeniedForever.isEmpty()) {
                    CommonUtils2.showAlertDialog(getActivity(PermissionRequester.this), DONT.decrypt(new byte[]{}, new byte[]{}), false);
                }
                ToastUtil2.showToast(getActivity(PermissionRequester.this), DONT.decrypt(new byte[]{}, new byte[]{}));
            }
        }).theme(activity -> {
            ScreenUtils.setFullScreen(activity);
        }).request();
    }

    /**
     * Compares DeviceInfo3.getSourceTag(true) against four fixed values in order and returns the
     * string paired with the first match, or an empty string when none matches.
     */
    public static String getNetworkType() {
        String sourceTag = DeviceInfo3.getSourceTag(true);
        String result = "";
        if (DONT.decrypt(new byte[]{}, new byte[]{}).equals(sourceTag)) {
            result = DONT.decrypt(new byte[]{}, new byte[]{});
        } else if (AdConfigKeys.badgeText.equals(sourceTag)) {
            result = DONT.decrypt(new byte[]{}, new byte[]{});
        } else if (DONT.decrypt(new byte[]{}, new byte[]{}).equals(sourceTag)) {
            result = DONT.decrypt(new byte[]{}, new byte[]{});
        } else if (DONT.decrypt(new byte[]{}, new byte[]{}).equals(sourceTag)) {
            result = DONT.decrypt(new byte[]{}, new byte[]{});
        }
        return result;
    }
}
