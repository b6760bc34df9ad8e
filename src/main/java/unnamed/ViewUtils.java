package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewUtils {
    public static void removeFromParent(View child) {
        long startTime = System.currentTimeMillis();
        if (child != null) {
            ViewParent parent = child.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(child);
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1702285628116L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static int dpToPx(Context context, float dp) {
        long startTime = System.currentTimeMillis();
        int retval = (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1702285628116L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return retval;
    }
}
