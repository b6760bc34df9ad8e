package unnamed;

import android.view.MotionEvent;

import com.syvetor.answer.bean.AnswerWebCallbackBean;

public interface AnswerWebCallback {
    /**
     * 网页回调接口，用于处理WebView与Java之间的交互
     */

        /**
         * 当网页加载状态发生变化时的回调处理
         *
         * @param one 加载状态参数
         */
        void onLoading(boolean one);

        /**
         * 当答题结果回调时的处理
         *
         * @param answerWebCallbackBean 答题回调数据实体
         */
        void onAnswerResult(AnswerWebCallbackBean answerWebCallbackBean);

        /**
         * 当前页面内容可见性变化时的回调处理
         *
         * @param visible true表示可见，false表示不可见
         */
        void onVisibilityChanged(boolean visible);

        /**
         * 当用户触摸页面时的回调处理
         *
         * @param motionEvent 触摸事件对象
         */
        void onTouch(MotionEvent motionEvent);

        /**
         * 当页面可见性变化时的回调处理
         *
         * @param visibility true表示可见，false表示不可见
         */
        void onFocusChange(boolean visibility);


        /**
         * webview重新加载
         */
        void onReload();

        /**
         * 当activity或fragment暂停时回调
         */
        void onPause();

        /**
         * 当activity或fragment恢复时回调
         */
        void onResume();


}
