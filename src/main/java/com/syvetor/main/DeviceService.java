package com.syvetor.main;

import android.app.Application;
import android.content.Context;

import com.syvetor.basis.componentprovider.IDeviceService;

import unnamed.AppContextProvider;

/** The framework's device service: after the consent it hands the Application to AppContextProvider (and its storage paths). */
public class DeviceService implements IDeviceService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void init(Application application) {
        AppContextProvider.init(application);
    }
}
