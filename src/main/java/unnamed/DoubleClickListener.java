/*
 * Touch listener that counts ACTION_DOWN events and calls OnDoubleClickListener.onDoubleClick when
 * two downs arrive less than 1000 ms apart. State lives in clickCount and the two timestamps, so
 * sharing one instance across views would mix their presses.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class DoubleClickListener implements View.OnTouchListener {
    /**
     * 监听回调，内部回调方法
     */
    private OnDoubleClickListener listener;
    private int clickCount = 0;//标记是第几次点击
    private final int doubleClickInterval = 1000;//两次点击最大的时间间隔值
    private long firstClickTime = 0;
    private long secondClickTime = 0;//第二次点击时间

    public DoubleClickListener(OnDoubleClickListener doubleClickListener){
        this.listener = doubleClickListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only presses are counted; moves and releases fall through untouched.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            //一次点击事件发生，点击计数+1
            clickCount += 1;
            //开始计数(第一次点击)
            if (1 == clickCount) {
                firstClickTime = System.currentTimeMillis();
            } else if (2 == clickCount) {
                //第二次点击
                secondClickTime = System.currentTimeMillis();

                //判断两次点击的时间间隔（默认设置1秒钟）
                if (secondClickTime - firstClickTime < doubleClickInterval) {
                    //双击事件
                    if(listener != null){
                        listener.onDoubleClick();
                    }

                    //重置点击参数
                    firstClickTime = 0;
                    clickCount = 0;

                } else {
                    //非双击事件，将 第二次点击的时间 作为 第一次点击的时间，计数为1
                    firstClickTime = secondClickTime;
                    // Example: downs at 0 and 1500 ms, or exactly 1000 ms apart, fail the check,
                    // so the 1500 ms press becomes the new first click and a press before 2500 ms
                    // completes a double click.
                    clickCount = 1;
                }
                //重置第二次点击的时间
                secondClickTime = 0;
            }
        }
        // Returning true consumes every event, so the view gets no ordinary click or long-click
        // handling from these touches.
        return true;
    }

    /**
     * 回调用的双击接口
     */
    public interface OnDoubleClickListener{

        /**
         * 双击触发事件
         */
        void onDoubleClick();
    }
}
