/*
 * Supplies empty bodies for onSuccess, onCancel and onError, so subclasses override only the
 * callbacks they need.
 */
package unnamed;

public abstract class LoginListenerAdapter implements ResultCallback {
    @Override
    public void onSuccess(StrategyData strategy) {
        // 默认空实现，子类按需覆写关注的回调
    }

    @Override
    public void onCancel() {
        // 默认空实现，子类按需覆写关注的回调
    }

    @Override
    public void onError(String errorMessage) {
        // 默认空实现，子类按需覆写关注的回调
    }
}
