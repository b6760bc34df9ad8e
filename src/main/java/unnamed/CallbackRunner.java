/*
 * Hands a success value or a failure message to a LoadCallback by wrapping the call in a Runnable
 * for TaskExecutor.execute, so the callback runs when that executor runs it rather than inside the
 * caller's frame. A null callback is ignored. Both the scheduling step and the callback itself are
 * timed, and a message is printed only when the elapsed milliseconds exceed a fixed constant.
 */
package unnamed;

public class CallbackRunner {
    public static <T> void deliverSuccess(LoadCallback<T> callback, T data) {
        long start = System.currentTimeMillis();
        if (callback != null) {

            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    callback.onSuccess(data);
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1702285628716L) {
                        System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

            });
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1702285628716L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Takes a raw LoadCallback, so callbacks of any type parameter are accepted, and only onError
     * receives the message.
     */
    public static void deliverFailure(LoadCallback callback, String message) {
        long start = System.currentTimeMillis();
        if (callback != null) {
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    callback.onError(message);
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1702285628716L) {
                        System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

            });
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1702285628716L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
