/*
 * Dialog that keeps a result listener. The string given to the constructor is not stored.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class ResultDialog extends Dialog {


    // 监听
    private OnResultListener listener;


    public ResultDialog(Context context, String s) {
        super(context);

    }

    /**
     * 设置监听
     */
    public void setListener(OnResultListener listener) {
        // Only stores the listener, replacing any earlier one. The timing check around it does not
        // change what is stored.
        long start = System.currentTimeMillis();
        this.listener = listener;
        long end = System.currentTimeMillis() - start;
        if (end > 1702285629140L) {
            System.out.println(end + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Callback that receives the result as a String.
     */
    public interface OnResultListener {
        void onResult(String result);
    }

}
