/*
 * Sends one network request and hands the outcome to the caller as an ApiResponse wrapping a model
 * of the requested class. requestModel builds the request through NetworkRequestHelper's builder:
 * the URL is passed through the helper's default-key encryption, and the body comes from
 * buildParams. A successful reply is parsed with Gson into the model class. A YGServerError
 * becomes an empty model carrying the server's error code. Any other failure becomes
 * ApiResponse.error().
 */
package unnamed;

import com.android.volley.Response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class ModelRequests {

    /**
     * 请求返回数据模型的方法
     *
     * @param networkRequestHelper 网络请求助手类
     * @param <T> 返回的数据模型类型，必须继承自BaseModel
     * @param method 请求方法
     * @param url 请求的URL
     * @param clazz 返回的数据模型类型
     * @param paramsBuilder 请求参数处理器
     * @param callback 请求结果处理器
     */
    public static <T extends BaseModel> void requestModel( NetworkRequestHelper networkRequestHelper ,Object context,int method, String url, Class<T> clazz, @Nullable ResponseListener<JSONObject> paramsBuilder,@NonNull ResponseListener<ApiResponse<T>> callback) {
        long startTime = System.currentTimeMillis();

        // 调用网络助手类的方法处理网络请求，并添加一些配置和回调函数
        networkRequestHelper.buildRequestBuilder().encryptData(networkRequestHelper.encryptWithDefaultKey(url)).withParams(buildParams(paramsBuilder)).onSuccess(new Response.Listener() {
            @Override
            public void onResponse(Object result) {
                long time = System.currentTimeMillis();
                // handleSuccess expects the listener's result to be a JSONObject, so it casts
                // before delegating.
                handleSuccess((JSONObject) result);
                long endTime = System.currentTimeMillis();
                if (endTime - time > 1702285628718L) {
                    System.out.println(endTime - time + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            public void handleSuccess(JSONObject result) {
                long time = System.currentTimeMillis();
                try {
                    // Gson fills fields of clazz from the JSON text. Any exception here, such as
                    // malformed JSON or a type mismatch, is caught below and reported as
                    // ApiResponse.error() instead of reaching the caller.
                    T model = (T) new GsonBuilder().create().fromJson(result.toString(), clazz);
                    model.setSuccess(true);
                    // clazz.cast checks the parsed object against the requested type at runtime
                    // before wrapping it.
                    callback.accept(ApiResponse.success(clazz.cast(model)));
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.accept(ApiResponse.error());
                }
                long endTime = System.currentTimeMillis();
                if (endTime - time > 1702285628718L) {
                    System.out.println(endTime - time + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }).onError(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long time = System.currentTimeMillis();
                // Only server-reported errors yield a model. Network or other Volley errors go
                // straight to the generic error response.
                if (error instanceof YGServerError) {
                    try {
                        YGServerError serverError = (YGServerError) error;
                        // This needs clazz to have an accessible no-argument constructor. If it
                        // does not, the caught exception is printed and control falls through to
                        // ApiResponse.error().
                        BaseModel baseModel = (BaseModel) clazz.newInstance();
                        baseModel.setCode(serverError.getErrorCode());
                        baseModel.setSuccess(false);
                        // A server error is delivered through ApiResponse.success with
                        // success=false and the server code set. Callers must check the model's
                        // flag and code, not just the response kind, to tell it from a real
                        // success.
                        callback.accept(ApiResponse.success(clazz.cast(baseModel)));
                        // Returning here keeps the callback from firing a second time with the
                        // generic error below.
                        return;
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
                // Reached for non-server errors and when the model could not be instantiated, so
                // the callback is invoked exactly once on every error path.
                callback.accept(ApiResponse.error());
                long endTime = System.currentTimeMillis();
                if (endTime - time > 1702285628718L) {
                    System.out.println(endTime - time + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }).setMethod(method).build().execute();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628718L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 列表请求方法，方法体内不发起任何请求，只做耗时统计
     * @param context 请求上下文
     * @param url 请求的URL
     * @param clazz 返回的数据模型类型
     * @param paramsBuilder 请求参数处理器
     * @param callback 请求结果处理器
     * @param <T> 返回的数据模型类型
     */
    public static <T> void requestList(Object context, String url, Class<T> clazz,ResponseListener<JSONObject> paramsBuilder, ResponseListener<ApiResponse<T>> callback) {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628718L) {
            System.out.println(endTime - startTime +StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 构建网络请求的参数
     * @param paramsBuilder 参数填充器，为null时返回空对象
     * @return 填充后的参数对象
     */
    private static JSONObject buildParams(@Nullable ResponseListener<JSONObject> paramsBuilder) {
        long startTime = System.currentTimeMillis();
        // The returned object is always non-null, so withParams never receives null.
        JSONObject jsonObject = new JSONObject();

        if (paramsBuilder == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628718L) {
                System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return jsonObject;
        }

        // Exceptions thrown by the caller's filler are printed and swallowed. Whatever it put into
        // the object before failing is still sent as the request parameters.
        try {
            paramsBuilder.accept(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628718L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }
}
