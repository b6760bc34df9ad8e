/*
 * Creates and caches Volley RequestQueues backed by OkHttp. getContextQueue and getAppQueue each
 * build their queue only on the first call and return that same instance afterwards; being
 * synchronized keeps two threads from each building one. createQueue builds every queue with a
 * disk cache under the app's cache directory, the requested number of network threads and response
 * delivery on AsyncTask's serial executor, and starts the queue before returning it.
 */
package unnamed;

import com.android.volley.toolbox.DiskBasedCache;

import com.android.volley.ExecutorDelivery;
import com.android.volley.toolbox.BasicNetwork;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import java.io.File;

import okhttp3.OkHttpClient;

public class RequestQueueManager {

    private static RequestQueue contextQueue;
    private static RequestQueue applicationQueue;

    private static RequestQueue sharedQueue;


    private RequestQueueManager() {

    }


    /**
     * Only the context passed on the first call is used; later calls return the existing queue
     * whatever context they pass.
     */
    public static synchronized RequestQueue getContextQueue(Context context) {
        RequestQueue requestQueue = contextQueue;{
            int parallelNumbers = Runtime.getRuntime().availableProcessors();
            if (requestQueue == null) {
                // The pool size is at least 6: on 8 cores it is max(6, 7) = 7, and on 4 cores it
                // is 6.
                contextQueue = createQueue(context, Math.max(6, parallelNumbers - 1));
            }
            requestQueue = contextQueue;
        }

        return requestQueue;
    }


    public static synchronized RequestQueue getAppQueue() {
        RequestQueue requestQueue = applicationQueue;{
            int parallelNumbers = Runtime.getRuntime().availableProcessors();
            if (requestQueue == null) {
                Application application = CommonUtils2.getApplication();
                // The pool size is capped at 4: on 8 cores it is min(4, 7) = 4, and on 2 cores it
                // is 1.
                applicationQueue = createQueue(application, Math.min(4, parallelNumbers - 1));
            }
            requestQueue = applicationQueue;
        }

        return requestQueue;
    }

    /**
     * Nothing is cached here, so each call builds and starts a separate queue with its own
     * dispatcher threads.
     */
    public static RequestQueue createQueue(Context application, int parallelNumbers) {
        RequestQueue requestQueue;{
            // cache folder
            File file = new File(application.getCacheDir(),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            OkHttpClient client = new OkHttpClient.Builder()
                    .build();
            OkHttpStack baseHttpStack = new OkHttpStack(client);
            BasicNetwork basicNetwork = new BasicNetwork(baseHttpStack);

            // Because delivery uses the serial executor, response listeners run one at a time on a
            // background thread, not on the main thread.
            requestQueue = new RequestQueue(new DiskBasedCache(file), basicNetwork, parallelNumbers,
                    // responses are delivered through AsyncTask's serial executor
                    new ExecutorDelivery(AsyncTask.SERIAL_EXECUTOR)
            );

            // Without start, no dispatcher threads run and any request added to the queue would
            // wait forever.
            requestQueue.start();

            return requestQueue;
        }
    }
}
