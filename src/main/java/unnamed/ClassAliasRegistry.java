/*
 * Fills the alias table of ComponentRegistry: registerAll binds six classes, by canonical name, to
 * the classes registered for them, with each method wrapped in a local elapsed-time check.
 */
package unnamed;

public class ClassAliasRegistry {

    /**
     * 向组件注册中心添加一个类别名。
     */
    private static void register(Class<?> fromClz, Class<?> toClz) {
        long methodStartTime = System.currentTimeMillis();
        String from = fromClz.getCanonicalName();
        String to = toClz.getCanonicalName();
        // The key is the canonical name of fromClz while the value is the Class object itself;
        // anonymous or local classes have a null canonical name.
        ComponentRegistry.registerClass(from, toClz);
        long methodElapsedTime = System.currentTimeMillis() - methodStartTime;
        if (methodElapsedTime > 1702285628065L) {
            System.out.println(methodElapsedTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } // 计时用

    }

    /**
     * 向组件注册中心添加各类别名。
     */
    public static void registerAll() {
        long methodStartTime = System.currentTimeMillis();
        // Each line maps the first class's name to the second class, for example the AdHost name
        // to AlipayAuthManager.
        register(AdHost.class, AlipayAuthManager.class);
        register(InnerBuyCapable.class, BillingService.class);
        register(ExtendedCallback.class, SdkAppDelegate.class);
        register(ContextLifecycleListener.class, ServiceStarter.class);
        register(WechatCallback.class, WxLoginPayManager.class);
        register(FunctionApp.class, AppEventService.class);
        long methodElapsedTime = System.currentTimeMillis() - methodStartTime;
        if (methodElapsedTime > 1702285628065L) {
            System.out.println(methodElapsedTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } // 计时用

    }
}
