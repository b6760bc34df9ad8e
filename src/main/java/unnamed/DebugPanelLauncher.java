/*
 * Asks for a permission through PermissionUtils and, once it is granted, builds a debug panel from
 * a fixed set of DebugModel sections plus an optional section from the main component service. A
 * rationale prompt always leads to another request. A denial always shows a toast, preceded by an
 * alert dialog when any permission was denied permanently. DeviceInfoProvider.create returns a
 * builder that collects sections through chained addModel calls and is finished by release.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.debug.DebugCreateJump;
import com.syvetor.main.debug.DebugCreateJumpAd;
import com.syvetor.main.debug.DebugCreateRoute;
import com.syvetor.main.debug.FunctionSwitch;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugPanelLauncher {
    public static void openDebugPanel(final Activity activity) {
        PermissionUtils.permission(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(UtilsTransActivity activity, final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                // Answering the rationale with again(true) goes on with the request instead of
                // stopping at the explanation step.
                shouldRequest.again(true);
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                // Each section is built from the activity before the chain starts, but the
                // addModel calls below append them in a different order from the one in which they
                // are built here.
                DebugModel informationDisplayDebugModel = InformationDisplay.buildDebugModel(activity);
                DebugModel debugCreateRouteDebugModel = new DebugCreateRoute().getDebugModel(activity);
                DebugModel debugCreateJumpDebugModel = new DebugCreateJump().createDebugModel(activity);
                DebugModel debugCreateJumpAdDebugModel = new DebugCreateJumpAd().createDebugModel(activity);
                DebugModel localInformationEditModel = InformationEdit.buildDebugModel(activity);
                
                // The first section is created inline from the application, with a title from
                // StringDecryptor and a single edit item taken from InformationEdit.
                DebugPanelModels debugPanelModels = DeviceInfoProvider.create(CommonUtils2.getApplication())
                        .addModel(DebugModel.newDebugModel(CommonUtils2.getApplication()
                                , StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                .appendItem(InformationEdit.buildEditItem(activity)))
                        .addModel(debugCreateJumpAdDebugModel)
                        .addModel(informationDisplayDebugModel)
                        .addModel(debugCreateRouteDebugModel)
                        .addModel(debugCreateJumpDebugModel)
                        .addModel(localInformationEditModel)
                        .addModel(FunctionSwitch.buildDebugModel());

                // The main service may return no model; it is appended only when non-null, and
                // then always after the seven fixed sections.
                DebugModel componentDebugModel = ComponentManager.Companion.getInstance().getMainService().getDebugModel();
                if (componentDebugModel != null) {
                    debugPanelModels.addModel(componentDebugModel);
                }

                // release closes the builder once every section, including the optional component
                // section, has been added.
                debugPanelModels.release();
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                // A dialog is shown only for permanent denials, while the toast below is shown for
                // every denial.
                if (!permissionsDeniedForever.isEmpty()) {
                    CommonUtils2.showAlertDialog(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                }
                ToastUtil2.showToast(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }).theme(ScreenUtils::setFullScreen).request();
    }
}
