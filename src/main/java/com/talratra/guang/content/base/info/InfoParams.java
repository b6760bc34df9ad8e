/*
 * Built through its Builder. newBuilder fixes the content id, each setter fills one field and
 * returns the builder, and build hands out the object being filled. The fields are package-private
 * so that InfoLoader in the same package reads them directly.
 */
package com.talratra.guang.content.base.info;

/** A request for a content channel: its id, the Baidu sub-channel, page size, time-out and the listener. */
public class InfoParams {
    final String contentId;
    String baiduSubChannelId;
    int requestTimeout;
    int pageSize;
    InfoListener listener;

    private InfoParams(String contentId) {
        this.contentId = contentId;
    }

    public static Builder newBuilder(String contentId) {
        return new Builder(contentId);
    }

    public static class Builder {
        /**
         * build returns this very instance. So every build of one builder gives the same object,
         * and a setter called after build changes params already handed out.
         */
        private final InfoParams params;

        Builder(String contentId) {
            params = new InfoParams(contentId);
        }

        public Builder baiduSubChannelId(String id) {
            params.baiduSubChannelId = id;
            return this;
        }

        /**
         * Milliseconds, passed by InfoLoader to the SDK as its request timeout.
         */
        public Builder requestTimeout(int millis) {
            params.requestTimeout = millis;
            return this;
        }

        public Builder pageSize(int size) {
            params.pageSize = size;
            return this;
        }

        public Builder listener(InfoListener listener) {
            params.listener = listener;
            return this;
        }

        public InfoParams build() {
            return params;
        }
    }
}
