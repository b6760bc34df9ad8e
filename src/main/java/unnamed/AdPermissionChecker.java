/*
 * Decides whether a permission is allowed by passing the context and permission string to a chain
 * of handlers. The chain is built once, when the class loads, and runs in the order base, A, JSON
 * web intent, C.
 */
package unnamed;

import android.content.Context;

public class AdPermissionChecker {

   private static AbstractChainHandler handlerChain;

   static {
      // Only the head is called directly, and each setNext links the following handler, so a new
      // handler must be linked into this sequence to take part.
      handlerChain = new PermissionHandlerBase();
      AbstractChainHandler handlerA = new PermissionHandlerA();
      handlerChain.setNext(handlerA);
      AbstractChainHandler handlerB = new JsonWebIntentHandler();
      handlerA.setNext(handlerB);
      handlerB.setNext(new PermissionHandlerC());
   }

   public static boolean isAllowed(Context context, String permission) {
      long jobTime = System.currentTimeMillis();
      // The answer is whatever the head handler's check returns.
      boolean isAllowed = handlerChain.check(context, permission);
      jobTime = System.currentTimeMillis()-jobTime;
      if (jobTime>1702285628320L) {
         System.out.println(jobTime+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }

      return isAllowed;
   }
}
