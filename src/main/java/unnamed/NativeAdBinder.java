/*
 * Extends the banner renderer so that, once ad data is bound, a tap on the media view removes the
 * ad from the screen and reports it closed. setNativeDate runs the parent binding, then shows the
 * media view and sends its clicks to handleClick. handleClick detaches a matching parent layout
 * and the ad root, calls the listener's onAdClosed, and passes the click to the analytics helper.
 * Both methods time themselves and print only when the elapsed milliseconds exceed a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class NativeAdBinder extends NativeBannerRender {
    public NativeAdBinder(Context context, ViewGroup containerView) {
        super(context, containerView);
    }

    @Override
    public void setNativeDate(NativeAdBase<?> data) {
        long startTime = System.currentTimeMillis();
        super.setNativeDate(data);
        View adView = getMediaView();
        // Null data or a missing media view leaves the click unwired, so handleClick is never
        // reached with null data.
        if (data != null && adView != null) {
            adView.setVisibility(View.VISIBLE);
            adView.setOnClickListener(v -> handleClick(data, v));
        }
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1702285628385L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @SensorsDataInstrumented
    private void handleClick(NativeAdBase data, View view) {
        long startTime = System.currentTimeMillis();
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            try {
                String name = parent.getClass().getName();
                // The parent is detached only when its class name equals one of four fixed names.
                // Exceptions are swallowed so that closing continues.
                if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(name)
                        || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(name)
                        || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(name)
                        || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(name)) {
                    ViewUtils2.detachView(parent);// 移除父布局
                }
            } catch (Exception e) {
            }
        }
        try {
            ViewUtils2.detachView(rootView); // 移除广告容器本身
        } catch (Exception e) {

        }
        AdListener2 listener = data.getListener();
        if (listener != null) {
            listener.onAdClosed();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);

        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1702285628385L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
