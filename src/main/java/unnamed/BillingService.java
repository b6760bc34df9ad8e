/*
 * Wraps every in-app purchase operation of the delegate so that each call is timed around its
 * synchronous body, with the same start-read, delegate, end-read, compare sequence repeated in
 * every method. The delegate is created only in setApplication, so that method must run before any
 * other call; until then the field is null and each forwarding method would throw a
 * NullPointerException. Results and errors reach the caller through the callbacks it passes in,
 * which are handed on untouched.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

/**
 * Forwards each in-app purchase call to an {@link InnerBuyManager} and prints the call's
 * duration when it exceeds a fixed threshold.
 */
public final class BillingService extends ApplicationHolder implements InnerBuyCapable {

    /**
     * Holds the delegate that does the actual billing work; it is null until setApplication runs
     * and is replaced by a new instance on each later call to it.
     */
    private InnerBuyManager billingClient;

    @Override
    public void queryMemberInfo(
        ResultCallback5<FunctionInnerBuy.MemberInfo> callback
    ) {
        // Times with wall-clock reads, so only the span until queryMemberInfo returns is counted;
        // anything the delegate reports through the callback afterwards falls outside it, and a
        // clock adjustment between the two reads can shrink or negate the duration.
        long start = System.currentTimeMillis();
        billingClient.queryMemberInfo(callback);
        long end = System.currentTimeMillis();
        long duration = end - start;

        // Printing happens only when the measured duration is strictly greater than this literal;
        // if the delegate throws, the exception propagates and this check and the print are
        // skipped.
        if (duration > 1702285628064L) {
            
            // Appends the result of StringCipher.decrypt to the duration number and writes the
            // line to standard output.
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryPriceList(String type, ResultCallback5<JSONArray> callback, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        // Passes type and both callbacks through unchanged; any handling of type is left to the
        // delegate.
        billingClient.queryPriceList(type, callback, errorCallback);
        long end = System.currentTimeMillis();
        long duration = end - start;

        if (duration > 1702285628064L) {
            
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void activateCode(String commodityId, ResultCallback5<String> callback, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        billingClient.activateCode(commodityId, callback, errorCallback);
        long end = System.currentTimeMillis();
        long duration = end - start;

        if (duration > 1702285628064L) {
            
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setUserId(String userId) {
        long start = System.currentTimeMillis();
        // setUserId takes no callbacks, so the timed span covers the whole call.
        billingClient.setUserId(userId);
        long end = System.currentTimeMillis();
        long duration = end - start;

        if (duration > 1702285628064L) {
            
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getUserId() {
        long start = System.currentTimeMillis();
        // The delegate's value is kept in a local so the timing check can run before it is
        // returned unchanged.
        String userId = billingClient.getUserId();
        long end = System.currentTimeMillis();
        long duration = end - start;

        if (duration > 1702285628064L) {
            
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return userId;
    }

    @Override
    public void queryDefaultPriceList(ResultCallback5<JSONArray> callback, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        billingClient.queryDefaultPriceList(callback, errorCallback);
        long end = System.currentTimeMillis();
        long duration = end - start;

        if (duration > 1702285628064L) {
            
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void pay(Activity activity, int requestCode, FunctionInnerBuy.PayInfo request, ResultCallback5<FunctionInnerBuy.PayResult> callback, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        // The activity and requestCode go straight to the delegate; the wrapper does not touch the
        // activity or its result handling.
        billingClient.pay(activity, requestCode, request, callback, errorCallback);
        long end = System.currentTimeMillis();
        long duration = end - start;

        if (duration > 1702285628064L) {
            
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }
    @Override
    public void payByApp(FunctionInnerBuy.PayInfo request, ResultCallback5<FunctionInnerBuy.PayResult> callback, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        billingClient.payByApp(request, callback, errorCallback);
        long end = System.currentTimeMillis();
        long duration = end - start;

        if (duration > 1702285628064L) {
            
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setApplication(Application application) {
        long start = System.currentTimeMillis();
        // The holder's application is stored first, then a fresh manager is built from the same
        // application; both steps count toward the timed duration, and a second call discards the
        // previous manager.
        super.setApplication(application);
        billingClient = new InnerBuyManager(application);
        long end = System.currentTimeMillis();
        long duration = end - start;

        if (duration > 1702285628064L) {
            
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void payWithTopActivity(FunctionInnerBuy.PayInfo request, ResultCallback5<FunctionInnerBuy.PayResult> callback, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        // Unlike pay, no activity is passed here; choosing one is left to the delegate.
        billingClient.payWithTopActivity(request, callback, errorCallback);
        long end = System.currentTimeMillis();
        long duration = end - start;

        if (duration > 1702285628064L) {
            
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryOrderStatus(String orderId, ResultCallback5<FunctionInnerBuy.OrderStatus> callback, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        billingClient.queryOrderStatus(orderId, callback, errorCallback);
        long end = System.currentTimeMillis();
        long duration = end - start;

        if (duration > 1702285628064L) {
            
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryUserPriceList(ResultCallback5<JSONArray> callback,  ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        billingClient.queryUserPriceList(callback, errorCallback);
        long end = System.currentTimeMillis();
        long duration = end - start;

        if (duration > 1702285628064L) {
            
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
