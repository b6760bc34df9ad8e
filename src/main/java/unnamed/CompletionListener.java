package unnamed;

import permissions.dispatcher.PermissionRequest;

/**
 * 完成监听器接口，继承自PermissionRequest。
 */
public interface CompletionListener extends PermissionRequest {

    /**
     * 操作完成时的回调方法。
     */
    void onComplete();
}
