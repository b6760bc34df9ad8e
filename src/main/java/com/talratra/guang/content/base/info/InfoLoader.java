/*
 * Sends paged requests to Baidu's content manager. Each load parses the sub-channel id, builds a
 * new manager wired to a listener, and asks for the current page. On success the page counter
 * moves on and only the items' titles reach the request's listener; on error only the message
 * does. The counter is the one piece of state kept between loads.
 */
package com.talratra.guang.content.base.info;

import android.content.Context;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppBootstrap;

/**
 * Loads the pages of one content channel from Baidu's content feed, one page per {@link #load}; each page's titles (or
 * the error) reach the request's listener.
 */
public class InfoLoader {
    private final InfoParams params;
    /**
     * Starts at 1 and grows only in onAdLoaded. A failed or still-pending request leaves the next
     * load asking for the same page, and two loads made before any reply both ask for the same
     * page.
     */
    private int page = 1;

    public InfoLoader(InfoParams params) {
        this.params = params;
    }

    public void load(Context context) {
        int channelId;
        // A non-numeric id such as "abc", or a null id, throws NumberFormatException. It is
        // reported through onError, and no request is made.
        try {
            channelId = Integer.parseInt(params.baiduSubChannelId);
        } catch (NumberFormatException e) {
            params.listener.onError("bad channel id: " + params.baiduSubChannelId);
            return;
        }
        NativeCPUManager manager = new NativeCPUManager(context, AppBootstrap.getInstance().getBaiduAppSid(),
                new NativeCPUManager.CPUAdListener() {
                    @Override
                    public void onAdLoaded(List<IBasicCPUData> list) {
                        page++;
                        List<String> titles = new ArrayList<>();
                        for (IBasicCPUData data : list) {
                            // Only titles go on to the listener; the SDK items themselves are
                            // dropped after this loop.
                            titles.add(data.getTitle());
                        }
                        params.listener.onLoaded(InfoLoader.this, titles);
                    }

                    @Override
                    public void onAdError(String msg, int errorCode) {
                        // The error code is not passed on, so the listener sees the message alone.
                        params.listener.onError(msg);
                    }
                });
        // Page size and timeout are taken as set on the params, and they are 0 if the builder
        // never set them.
        manager.setPageSize(params.pageSize);
        manager.setRequestTimeoutMillis(params.requestTimeout);
        manager.loadAd(page, channelId, true);
    }
}
