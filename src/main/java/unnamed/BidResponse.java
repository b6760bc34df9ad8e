/*
 * Fastjson-mapped model of a bid response: a token, a list of seats each holding bids, and a
 * no-bid reason, with every field public and possibly null.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Data models for bid response.
 */
public class BidResponse {
    @JSONField(name = "token")
    public String token;

    @JSONField(name = "seatbid")
    public List<SeatBid> seatBids;

    @JSONField(name = "nbr")
    public String noBidReason;

    public static class SeatBid {
        @JSONField(name = "bid")
        public List<Bid> bids;

        public static class Bid {
            /**
             * Kept as a string, not a number, so any numeric parsing happens outside this model.
             */
            @JSONField(name = "price")
            public String price;

            @JSONField(name = "nurl")
            public String noticeUrl;

            @JSONField(name = "lurl")
            public String lossUrl;
        }
    }
}
