package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.talratra.guang.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.PermissionTipScheduler;
import unnamed.StringDecryptor;

/**
 * The tip shown above a system permission request: the text {@link PermissionTipScheduler#scheduleTip} hands in.
 * It closes when the scheduler cancels the tip (a sticky {@link ShowEvent}); one posted before it opened is dropped.
 */
public class PermissionTipActivity extends Activity {

    /** Posted (sticky) by {@link PermissionTipScheduler#cancelTip}: the tip is over. */
    public static class ShowEvent {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_tip);
        ((TextView) findViewById(R.id.permission_tip_text))
                .setText(getIntent().getStringExtra(StringDecryptor.decrypt(new byte[0], new byte[0])));
        EventBus.getDefault().removeStickyEvent(ShowEvent.class);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onTipOver(ShowEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
