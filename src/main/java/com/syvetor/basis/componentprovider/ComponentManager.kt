package com.syvetor.basis.componentprovider

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.web.IWebBusinessService
import java.util.concurrent.ConcurrentHashMap
import java.util.function.Supplier

/**
 * One place the app framework reaches its services: each getter answers the implementation the app registered
 * for the interface it names at its start, else the ARouter provider (a class with `@Route`) that implements it.
 */
class ComponentManager private constructor() {

    private val services = ConcurrentHashMap<Class<*>, IProvider>()

    /** The app hands in its implementation of a service. */
    fun <T : IProvider> register(type: Class<T>, service: T) {
        services[type] = service
    }

    private fun <T> service(type: Class<out T>): T =
        type.cast(services[type]) ?: ARouter.getInstance().navigation(type)

    fun getAppService(): IAppService = service(IAppService::class.java)
    fun getAccountService(): IAccountService = service(IAccountService::class.java)
    fun getSdkService(): ISdkService = service(ISdkService::class.java)
    fun getMainService(): IMainBusinessService = service(IMainBusinessService::class.java)
    fun getWebService(): IWebBusinessService = service(IWebBusinessService::class.java)
    fun getRouterService(): IRouterService = service(IRouterService::class.java)
    fun getDeviceService(): IDeviceService = service(IDeviceService::class.java)
    fun getStatService(): IStatService = service(IStatService::class.java)
    fun getLifecycleService(): ILifecycleService = service(ILifecycleService::class.java)
    fun getUserService(): IUserService = service(IUserService::class.java)
    fun getAdComponent(): IAdComponent = service(IAdComponent::class.java)
    fun getAccountProvider(): IAccountProvider = service(IAccountProvider::class.java)
    fun getAppProvider(): IAppProvider = service(IAppProvider::class.java)
    fun getDeviceProvider(): IDeviceProvider = service(IDeviceProvider::class.java)
    fun getConfigProvider(): IConfigProvider = service(IConfigProvider::class.java)
    fun getComponentProvider(): IComponentProvider = service(IComponentProvider::class.java)
    fun getDataProvider(): IDataProvider = service(IDataProvider::class.java)
    fun getServiceProvider(): IServiceProvider = service(IServiceProvider::class.java)
    fun getEventProvider(): IEventProvider = service(IEventProvider::class.java)
    fun getLifecycleProvider(): ILifecycleProvider = service(ILifecycleProvider::class.java)
    fun getReportProvider(): IReportProvider = service(IReportProvider::class.java)
    fun getStatusProvider(): IStatusProvider = service(IStatusProvider::class.java)
    fun getUserProvider(): IUserProvider = service(IUserProvider::class.java)
    fun getAdProvider(): IAdProvider = service(IAdProvider::class.java)
    fun getPushService(): com.syvetor.basis.componentprovider.push.IPushService =
        service(com.syvetor.basis.componentprovider.push.IPushService::class.java)

    /** Obfuscated name the callers use for [getConfigProvider]. */
    fun ii1l1(): IConfigProvider = getConfigProvider()

    companion object {
        private val manager by lazy { ComponentManager() }

        /** Java callers: `ComponentManager.instance.get()`. */
        @JvmField
        val instance: Supplier<ComponentManager> = Supplier { manager }

        /** Obfuscated name the callers use for the companion: `ComponentManager.iIiil1.iIiil1()`. */
        @JvmField
        val iIiil1: Companion = this

        fun getInstance(): ComponentManager = manager

        fun iIiil1(): ComponentManager = manager
    }
}
