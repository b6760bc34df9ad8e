package com.talratra.guang.content.base.info;

import java.util.List;

/** Result of loading a page of a content channel. */
public interface InfoListener {
    void onLoaded(InfoLoader loader, List<String> list);

    void onError(String msg);
}
