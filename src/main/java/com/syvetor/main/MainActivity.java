package com.syvetor.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvetor.answer.R;
import com.syvetor.main.view.SplashScreen;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.EmptyMarker;
import unnamed.EnabledFlag;
import unnamed.HomeEventSubscriber;
import unnamed.OrderEventSubscriber;
import unnamed.PaySuccessSubscriber;

/**
 * The launcher screen: the splash over a container that receives the main fragment.
 */
public class MainActivity extends AppCompatActivity {

    private SplashScreen splashScreen;
    private String lastResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        splashScreen = findViewById(R.id.splash_screen);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Result handed back through {@link unnamed.ActivityCallback}. */
    public void onResult(String result) {
        lastResult = result;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onHomeEvent(HomeEventSubscriber event) {
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEventSubscriber event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPaySuccess(PaySuccessSubscriber event) {
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmptyMarker(EmptyMarker event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEnabledFlag(EnabledFlag event) {
    }
}
