/*
 * Reports the outcome of an Alipay authorization: a result bean on success, an error message, or a
 * cancellation.
 */
package unnamed;

import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

public interface AlipayAuthCallback {
    void onSuccess(AlipayAuthBean alipayAuthBean);

    void onError(String msg);

    void onCancel();
}
