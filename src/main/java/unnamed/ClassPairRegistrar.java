/*
 * Maps four interfaces to their implementations in ComponentRegistry, each keyed by the
 * interface's canonical name.
 */
package unnamed;

public class ClassPairRegistrar {

   private static void registerClassPair(Class<?> interfaceClass, Class<?> implementationClass) {
      long jobTime = System.currentTimeMillis();
      // getCanonicalName returns null for local or anonymous classes, so such an interface would
      // pass a null name to registerClass.
      String interfaceName = interfaceClass.getCanonicalName();
      implementationClass.getCanonicalName();
      ComponentRegistry.registerClass(interfaceName,implementationClass);
      // Elapsed milliseconds are printed only when they exceed the fixed threshold, the same
      // pattern as every other method here.
      jobTime = System.currentTimeMillis()-jobTime;
      if (jobTime>1702285628374L) {
         System.out.println(jobTime+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }

   }

   public static void registerAll() {
      long jobTime = System.currentTimeMillis();
      // Example: AuthService's canonical name becomes the key that maps to AuthServiceImpl, and
      // the other three pairs follow the same rule.
      registerClassPair(AdConfig4.class, SdkConfigProvider.class);
      registerClassPair(AppConfigProvider2.class, CityLocationModule.class);
      registerClassPair(AuthService.class, AuthServiceImpl.class);
      registerClassPair(AccountService.class, TimedUserService.class);
      jobTime = System.currentTimeMillis()-jobTime;
      if (jobTime>1702285628374L) {
         System.out.println(jobTime+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }

   }
}
