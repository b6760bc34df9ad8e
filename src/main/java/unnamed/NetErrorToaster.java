/*
 * Shows a short toast for a failed request and reports whether the error was a Volley error.
 * showError and showException both delegate to showErrorToast. There, a CommonServerError supplies
 * its own message, known Volley subclasses map to string resources, other Volley errors map to a
 * generic network text, and non-Volley errors keep the caller's message. A blank result falls back
 * to the generic text. The toast is shown at once on the main thread, or posted through
 * MainThreadExecutor from any other thread.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.syvetor.basis.R;
import com.syvetor.basis.net.CommonServerError;

/**
 * 网络错误提示工具类，用于展示网络请求错误信息
 * 支持多种网络错误类型的友好提示，兼容输入类型
 */
public class NetErrorToaster {

    /**
     * 错误信息提示，接受Object类型参数
     * 
     * @param context 上下文对象
     * @param e 异常对象，可以为任意类型
     * @return 异常是否为网络请求错误
     */
    public static boolean showError(Context context, Object e) {
        // Anything that is not an Exception, such as a String, is treated as null, so the generic
        // toast is shown and false is returned.
        return showErrorToast(context, e != null && e instanceof Exception ? ((Exception) e) : null, null);
    }

    /**
     * 错误信息提示
     * 根据异常类型展示相应的错误信息
     * 
     * @param context 上下文对象
     * @param e 异常对象，可以为Exception类型
     * @param errorMsg 自定义错误信息
     * @return 异常是否为网络请求错误
     */
    public static boolean showErrorToast(Context context, Exception e, String errorMsg) {
        if (context != null) {
            boolean isResolve = false;
            String message = errorMsg;
            // 根据异常类型设置友好的错误提示信息
            if (e != null && e instanceof VolleyError) {
                isResolve = true;
                // This is tested before the other subclasses, so if it also extends one of them,
                // its own message wins. A null message from it is caught by the blank check below.
                if (e instanceof CommonServerError) {
                    message = ((CommonServerError) e).getMessage();
                } else if (e instanceof TimeoutError) {
                    message = context.getString(R.string.network_error_timeout_tips);
                } else if (e instanceof ServerError) {
                    message = context.getString(R.string.network_error_server_error_tips);
                } else if (e instanceof ParseError) {
                    message = context.getString(R.string.network_error_parse_error_tips);
                } else if (e instanceof NetworkError) {
                    message = context.getString(R.string.net_work_error);
                } else if (e instanceof AuthFailureError) {
                    message = context.getString(R.string.net_work_error);
                } else {
                    message = context.getString(R.string.net_work_error);
                }
            }

            // 确保message不为空
            if (message == null || TextUtils.isEmpty(message.trim())) {
                message = context.getString(R.string.net_work_error);
            }

            final Context mContext = context;
            final String mMessage = message;
            // 在主线程中显示Toast
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ToastUtil2.makeText(mContext, mMessage, Toast.LENGTH_SHORT).show();
            } else {
                MainThreadExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mContext != null) {
                            ToastUtil2.makeText(mContext, mMessage, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
            // True only when a VolleyError was handled, whatever message ended up being shown.
            return isResolve;
        } else {

            // Without a context, no toast is shown and false is returned even for a Volley error.
            return false;
        }
    }

    /**
     * 异常信息提示
     * 根据异常信息设置相应的错误提示信息
     * 
     * @param context 上下文对象
     * @param e 异常对象
     * @return 异常是否为网络请求错误
     */
    public static boolean showException(Context context, Exception e) {
        return showErrorToast(context, e, null);
    }
}
