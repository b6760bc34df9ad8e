package com.syvetor.main;

import android.content.Context;

import com.syvetor.basis.componentprovider.IConfigProvider;
import com.syvetor.basis.componentprovider.IDataProvider;
import com.syvetor.basis.componentprovider.IEventProvider;
import com.syvetor.basis.componentprovider.ILifecycleProvider;
import com.syvetor.basis.componentprovider.IReportProvider;
import com.syvetor.basis.componentprovider.IServiceProvider;
import com.syvetor.basis.componentprovider.IStatusProvider;

import org.json.JSONObject;

/**
 * The framework's hooks into the app that the quiz app leaves as they come: no overrides of the remote and test
 * settings (null answers "not overridden", so the callers read their own stores), no extra request data, and no
 * reaction of its own to the foreground/background, JS-event and report notifications (the quiz screens take the
 * report state from the EnabledFlag event the scheduler posts).
 */
public class AppHooks implements IConfigProvider, IDataProvider, IEventProvider, ILifecycleProvider, IReportProvider,
        IServiceProvider, IStatusProvider {

    @Override
    public void init(Context context) {
    }

    @Override
    public Boolean isTestDevice() {
        return null;
    }

    @Override
    public Boolean i1I1li() {
        return null;
    }

    /** No ad unit is switched off by the app. */
    @Override
    public boolean ll111(String adUnitId) {
        return false;
    }

    @Override
    public String getBaseData() {
        return null;
    }

    @Override
    public void dispatchEvent(String action, JSONObject params) {
    }

    @Override
    public boolean isNavigationBlocked() {
        return false;
    }

    @Override
    public void onAppForeground() {
    }

    @Override
    public void onAppBackground() {
    }

    @Override
    public void onReportSkipped() {
    }

    @Override
    public void onReportResult(boolean completed, boolean success) {
    }

    @Override
    public void prepare() {
    }

    @Override
    public void refreshStatus() {
    }
}
