package com.talratra.guang.content.core;

import android.content.Context;

import com.talratra.guang.content.base.info.InfoLoader;
import com.talratra.guang.content.base.info.InfoParams;

/** Entry to the content (news feed) channels. */
public final class ContentSdk {
    private static final ContentSdk API = new ContentSdk();

    private ContentSdk() {
    }

    public static ContentSdk api() {
        return API;
    }

    /** Loads the first page of the channel the params name; the result reaches their listener. */
    public void load(Context context, InfoParams params) {
        new InfoLoader(params).load(context);
    }
}
