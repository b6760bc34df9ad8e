/*
 * Holds a bid response as parsed by fastjson: the outer object pairs a request id with a nested
 * origin response, which carries a result string, a list of bid items and several opaque string
 * fields kept as received.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AdBidResponse {

    @JSONField(name = "ksOriginResponse")
    public KsOriginResponse ksOriginResponse;

    @JSONField(name = "requestId")
    public String requestId;

    public static class KsOriginResponse {

        @JSONField(name = "result")
        public String result;

        /**
         * Stays null when the JSON has no adBids key, so callers must check it before iterating.
         */
        @JSONField(name = "adBids")
        public List<AdBidItem> adBids;

        @JSONField(name = "llsid")
        public String llsid;

        @JSONField(name = "egid")
        public String egid;

        @JSONField(name = "cookie")
        public String cookie;

        @JSONField(name = "extra")
        public String extra;

        @JSONField(name = "impAdInfo")
        public String impAdInfo;

        @JSONField(name = "errorMsg")
        public String errorMsg;

        /**
         * Every value here, the prices included, is kept as a string, so a caller must parse
         * bidEcpm or ecpm before comparing bids.
         */
        public static class AdBidItem {

            @JSONField(name = "creativeId")
            public String creativeId;

            @JSONField(name = "bidEcpm")
            public String bidEcpm;

            @JSONField(name = "winNoticeUrl")
            public String winNoticeUrl;

            @JSONField(name = "lossNoticeUrl")
            public String lossNoticeUrl;

            @JSONField(name = "ecpm")
            public String ecpm;

        }
    }
}
