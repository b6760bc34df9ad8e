/*
 * Gives one shared, lazily created wrapper around JsonRequestService for posting JSON
 * asynchronously. getInstance uses double-checked locking on a volatile field, and the constructor
 * builds the service from AppBootstrap's application, so that application must exist before the
 * first call. sendJson passes its request to postJsonFlagged, sendJsonWithRetry to postJson, and
 * requestWithCallback to postEventWithData. The two send methods replace null callbacks with
 * listeners that do nothing, so the service never gets a null listener.
 */
package unnamed;

import com.android.volley.Response;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * 异步请求
 */
public class SingletonJsonClient {

    /**
     * Volatile so that a thread skipping the lock still sees a fully built instance once the field
     * is set.
     */
    private static volatile SingletonJsonClient instance;
    /**
     * Built once per instance in the constructor and shared by every request method.
     */
    private JsonRequestService requestService;

    private SingletonJsonClient() {
        requestService =  new JsonRequestService(AppBootstrap.getApplication());
    }

    public static SingletonJsonClient getInstance() {
        long t0 = System.currentTimeMillis();
        if (instance == null) {
            synchronized (SingletonJsonClient.class) {
                // 双重检查锁定，防止多个线程同时创建对象
                if (instance == null) {
                    instance = new SingletonJsonClient();
                }
            }
        }
        // Copies the field into a local, so the volatile field is read only once after setup.
        SingletonJsonClient r = instance;
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1702285628407L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public void sendJson(JSONObject param, Response.Listener<JSONObject> successCallback,
                         Response.ErrorListener errorCallback) {
        long t0 = System.currentTimeMillis();
        // A null success listener becomes one that ignores the response.
        if (successCallback == null) { successCallback = response -> {
            long start = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - start; if (elapsed > 1702285628407L) { System.out.println(elapsed + StringDecryptor
                    .decrypt(new byte[]{}, new byte[]{})); }
        };
        }
        // A null error listener becomes one that ignores the error.
        if (errorCallback == null) { errorCallback = error -> {
            long start = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - start; if (elapsed > 1702285628407L) { System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
        };
        }
        // Differs from sendJsonWithRetry only in which service method it calls.
        requestService.postJsonFlagged(param, successCallback, errorCallback);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1702285628407L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void sendJsonWithRetry(JSONObject param, Response.Listener<JSONObject> successCallback,
                                  Response.ErrorListener errorCallback) {
        long t0 = System.currentTimeMillis();
        if (successCallback == null) { successCallback = response -> {
            long start = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - start; if (elapsed > 1702285628407L) { System.out.println(elapsed + StringDecryptor
                    .decrypt(new byte[]{}, new byte[]{})); }
        };
        }
        if (errorCallback == null) { errorCallback = error -> {
            long start = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - start; if (elapsed > 1702285628407L) { System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{})); }
        };
        }
        // Uses postJson, unlike sendJson, which uses postFlagged.
        requestService.postJson(param, successCallback, errorCallback);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1702285628407L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The caller gets no result; the response and any error reach only the inner listeners below.
     */
    public void requestWithCallback(String apiPath, JSONObject param) {
        long t0 = System.currentTimeMillis();
        requestService.postEventWithData(apiPath, param, new Response.Listener()
            {
                @Override
                public void onResponse(Object response) {
                    long t0 = System.currentTimeMillis();
                    // Casts the raw response, so a response that is not a JSONObject throws
                    // ClassCastException here.
                    timeResponse((JSONObject) response);
                    long elapsed = System.currentTimeMillis() - t0; if (elapsed > 1702285628407L) {
                        System.out.println(elapsed + StringDecryptor
                            .decrypt(new byte[]{}, new byte[]{})); } }
                public void timeResponse(JSONObject response) {
                    long t0 = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - t0; if (elapsed > 1702285628407L) {
                        System.out.println(elapsed + StringDecryptor
                            .decrypt(new byte[]{}, new byte[]{})); } }
            }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error) {
                    long t0 = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - t0; if (elapsed > 1702285628407L) { System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }
        );
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1702285628407L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
