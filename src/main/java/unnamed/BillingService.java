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

    private InnerBuyManager billingClient;

    @Override
    public void queryCommodities(
        ResultCallback5<FunctionInnerBuy.CommodityInfo> callback
    ) {
        long start = System.currentTimeMillis();
        billingClient.queryCommodities(callback);
        long end = System.currentTimeMillis();
        long duration = end - start;

        if (duration > 1702285628064L) {
            
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryCommodityList(@FunctionInnerBuy.CommodityType String type, ResultCallback5<JSONArray> callback, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        billingClient.queryCommodityList(type, callback, errorCallback);
        long end = System.currentTimeMillis();
        long duration = end - start;

        if (duration > 1702285628064L) {
            
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestPayment(String commodityId, ResultCallback5<String> callback, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        billingClient.requestPayment(commodityId, callback, errorCallback);
        long end = System.currentTimeMillis();
        long duration = end - start;

        if (duration > 1702285628064L) {
            
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void bindUserId(String userId) {
        long start = System.currentTimeMillis();
        billingClient.bindUserId(userId);
        long end = System.currentTimeMillis();
        long duration = end - start;

        if (duration > 1702285628064L) {
            
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getUserId() {
        long start = System.currentTimeMillis();
        String userId = billingClient.getUserId();
        long end = System.currentTimeMillis();
        long duration = end - start;

        if (duration > 1702285628064L) {
            
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return userId;
    }

    @Override
    public void queryPurchaseHistory(ResultCallback5<JSONArray> callback, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        billingClient.queryPurchaseHistory(callback, errorCallback);
        long end = System.currentTimeMillis();
        long duration = end - start;

        if (duration > 1702285628064L) {
            
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void launchPurchase(Activity activity, int requestCode, FunctionInnerBuy.PurchaseParams request, ResultCallback5<FunctionInnerBuy.PurchaseResult> callback, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        billingClient.launchPurchase(activity, requestCode, request, callback, errorCallback);
        long end = System.currentTimeMillis();
        long duration = end - start;

        if (duration > 1702285628064L) {
            
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }
    @Override
    public void purchaseInApp(FunctionInnerBuy.PurchaseParams request, ResultCallback5<FunctionInnerBuy.PurchaseResult> callback, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        billingClient.purchaseInApp(request, callback, errorCallback);
        long end = System.currentTimeMillis();
        long duration = end - start;

        if (duration > 1702285628064L) {
            
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setApplication(Application application) {
        long start = System.currentTimeMillis();
        super.setApplication(application);
        billingClient = new InnerBuyManager(application);
        long end = System.currentTimeMillis();
        long duration = end - start;

        if (duration > 1702285628064L) {
            
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void launchSubscription(FunctionInnerBuy.PurchaseParams request, ResultCallback5<FunctionInnerBuy.PurchaseResult> callback, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        billingClient.launchSubscription(request, callback, errorCallback);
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
    public void queryOwnedProducts(ResultCallback5<JSONArray> callback,  ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        billingClient.queryOwnedProducts(callback, errorCallback);
        long end = System.currentTimeMillis();
        long duration = end - start;

        if (duration > 1702285628064L) {
            
            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
