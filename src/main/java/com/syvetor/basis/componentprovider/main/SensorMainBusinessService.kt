package com.syvetor.basis.componentprovider.main

/** Base of the app's main service: the hooks an app may leave as they are. */
abstract class SensorMainBusinessService : IMainBusinessService {

    override fun onAppReady() {
    }

    override fun onPause() {
    }
}
