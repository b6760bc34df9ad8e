/*
 * Passes each request through unchanged and, once the response returns, hands back a rebuilt copy
 * unless the request carried a cache-type header equal to the ordinal of CacheType.NORMAL as a
 * string.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ren.yale.android.cachewebviewlib.CacheType;

public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String cacheType = request.header(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        Response response = chain.proceed(request);
        // A missing or empty header counts as not normal, so that response is rebuilt as well.
        if (TextUtils.isEmpty(cacheType) || !cacheType.equals(CacheType.NORMAL.ordinal() + "")) {
            return response.newBuilder().build();
        }
        return response;

    }
}
