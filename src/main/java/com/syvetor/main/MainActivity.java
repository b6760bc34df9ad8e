package com.syvetor.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvetor.answer.R;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.main.view.SplashScreen;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdSdkListener;
import unnamed.EmptyMarker;
import unnamed.EnabledFlag;
import unnamed.HomeEventSubscriber;
import unnamed.OrderEventSubscriber;
import unnamed.PaySuccessSubscriber;

/**
 * The launcher screen: runs the app's main-service hooks through its lifecycle and shows, under the splash,
 * the main fragment that the main service delivers once the permission check has passed.
 */
public class MainActivity extends AppCompatActivity {

    private IMainBusinessService mainService;
    private SplashScreen splashScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainService = ComponentManager.Companion.getInstance().getMainService();
        mainService.onActivityCreated(this, savedInstanceState);
        if (mainService.isFullScreen()) {
            mainService.onEnterImmersive(this);
        } else {
            mainService.onExitImmersive(this);
        }
        setContentView(R.layout.activity_main);
        splashScreen = findViewById(R.id.splash_screen);
        EventBus.getDefault().register(this);
        mainService.onAppStart(this);
        mainService.showUpdateDialog(this, null, null);
        mainService.checkPermission(new AdSdkListener() {
            @Override
            public void onStart() {
                openMainFragment();
            }

            @Override
            public void onRetry() {
                mainService.checkPermission(this);
            }

            @Override
            public void onSuccess() {
                openMainFragment();
            }

            @Override
            public void onFailure() {
            }
        });
    }

    private void openMainFragment() {
        mainService.openMainFragment(this, null, fragment -> {
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commitAllowingStateLoss();
            splashScreen.dismiss();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        mainService.onActivityStarted(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mainService.onResume();
    }

    @Override
    protected void onPause() {
        mainService.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        mainService.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mainService.onNewIntent(this, intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            mainService.onWindowFocus(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mainService.onActivityResult(requestCode, resultCode, data);
    }

    /** A result handed back through {@link unnamed.ActivityCallback}: the page's state changed, refresh it. */
    public void onResult(String result) {
        mainService.refresh();
    }

    /** Back to the home page: the main fragment again. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onHomeEvent(HomeEventSubscriber event) {
        EventBus.getDefault().removeStickyEvent(event);
        openMainFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEventSubscriber event) {
        mainService.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPaySuccess(PaySuccessSubscriber event) {
        EventBus.getDefault().removeStickyEvent(event);
        mainService.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmptyMarker(EmptyMarker event) {
        mainService.refresh();
    }

    /** The report status (ReportScheduler) changed. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEnabledFlag(EnabledFlag event) {
        EventBus.getDefault().removeStickyEvent(event);
        mainService.refresh();
    }
}
