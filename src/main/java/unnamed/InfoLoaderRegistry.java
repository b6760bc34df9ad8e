/*
 * Requests content lists through ContentSdk and keeps the InfoLoader that delivered each list,
 * keyed by page id, for later getLoader lookups. loadInfoList builds InfoParams from a
 * KeyValuePair and starts the load; both SDK callbacks are posted to MainThreadExecutor before
 * they touch the cache or the caller's callback. The holder class provides one shared instance.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.content.base.info.InfoListener;
import com.talratra.guang.content.base.info.InfoLoader;
import com.talratra.guang.content.base.info.InfoParams;
import com.talratra.guang.content.core.ContentSdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

public class InfoLoaderRegistry {

    /**
     * Written only in notifyLoaded; a later successful load for the same page id replaces the
     * earlier loader.
     */
    private final Map<String, InfoLoader> loaders = new HashMap<>();

    public static InfoLoaderRegistry getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Null until a load for pageId has succeeded; failed loads add nothing.
     */
    public InfoLoader getLoader(String pageId) {
        if (!loaders.containsKey(pageId)) {
            return null;
        }
        return loaders.get(pageId);
    }

    /**
     * pair.value is the page id and also the cache key, and pair.key is the sub-channel id; pair
     * must be non-null, while callback may be null. Requests 20 items with a 5 * 1000 timeout.
     */
    public void loadInfoList(@org.jetbrains.annotations.Nullable Context context, KeyValuePair pair, @org.jetbrains.annotations.Nullable Callback3<? super List<String>, Unit> callback) {
        InfoParams.Builder builder = InfoParams.newBuilder(pair.value);
        builder.baiduSubChannelId(pair.key);
        builder.requestTimeout(5 * 1000);
        builder.pageSize(20);
        InfoParams infoParams = builder
                .listener(new InfoListener() {
                    @Override
                    public void onLoaded(@NonNull InfoLoader infoLoader, @androidx.annotation.Nullable List<String> list) {
                        // 切到主线程回调
                        MainThreadExecutor.post(() -> notifyLoaded(pair, infoLoader, callback, list));
                    }

                    @Override
                    public void onError(String s) {
                        // On failure the callback gets null instead of a list, and no loader is
                        // cached.
                        MainThreadExecutor.post(() -> {
                            if (callback != null) {
                                callback.invoke(null);
                            }
                        });
                    }
                })
                .build();
        ContentSdk.api().load(context, infoParams);
    }

    private void notifyLoaded(KeyValuePair pair, InfoLoader loader, Callback3<? super List<String>, Unit> callback, List<String> list) {
        loaders.put(pair.value, loader);
        if (callback != null) {
            // 列表内容的回调
            callback.invoke(list);
        }
    }

    public static class SingletonHolder {
        private final static InfoLoaderRegistry INSTANCE = new InfoLoaderRegistry();

        private SingletonHolder() {
        }

        public static InfoLoaderRegistry getInstance() {
            return INSTANCE;
        }
    }

}
