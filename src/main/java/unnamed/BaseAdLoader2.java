/*
 * Shared base for bidding ad loaders. initParams stores the ad id, bid price, session token and
 * position id and starts load tracking, and startLoad runs beforeLoad and then the subclass's
 * prepareLoad. The bid outcome arrives through onBidWin or onBidLose, and each acts only while
 * isBiddingMode() holds. A win records the upstream loader, computes a shaded price in hundredths
 * and calls reportWin. A loss records the winning loader, computes a ranked price from that
 * loader's eCPM and calls requestNext.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

///////////////////////////////////////////////////////////////////////////
// 基础方法，提供子类共用方法、字段。
///////////////////////////////////////////////////////////////////////////
public abstract class BaseAdLoader2 extends AdLoader {

    /**
     * Set by onBidWin to the eCPM scaled by 100 and truncated to an int.
     */
    public int price;
    /**
     * Set by onBidLose from the winner's eCPM plus the configured scale, times 100.
     */
    public int rankedPrice;

    public String adId;
    public Double bidPrice;
    public String sessionToken;
    public String positionId;

    /**
     * Assigned on a bid win and read by computeBidPrice to cap the price.
     */
    public AdLoader upstreamLoader;
    public AdLoader biddingLoader;
    public AdLoader previousLoader;

    /**
     * Set true on a win and false on a loss, and only while bidding mode holds.
     */
    @Deprecated
    public boolean isBidding;

    public BaseAdLoader2(Context context, BaseAdProvider provider, PositionConfigBean.PositionConfigItem positionConfigItem,
                         AdListener2 listener, ViewState viewState, String adPositionId) {
        super(context, provider, positionConfigItem, listener, viewState, adPositionId);
    }

    /**
     * Called by startLoad after beforeLoad; subclasses start their request here.
     */
    public abstract void prepareLoad();

    /**
     * Called from onBidWin after price is computed, so implementations can read it.
     */
    public abstract void reportWin();

    /**
     * Called from onBidLose after rankedPrice and biddingLoader are set.
     */
    public abstract void requestNext();

    @Override
    public boolean supportsBidding() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628240L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Stores the four values, passes the bid price to the superclass through setBidPrice, resets
     * the load info and stamps the reporter start time. It calls onParamsSet last, so that hook
     * sees every field already set.
     */
    public void initParams(String adId, Double bidPrice, String sessionToken, String positionId) {
        long startTime = System.currentTimeMillis();
        this.adId = adId;
        this.bidPrice = bidPrice;
        this.sessionToken = sessionToken;
        this.positionId = positionId;
        setBidPrice(bidPrice);
        initLoadInfo();
        // The uptime clock does not move with wall-clock changes, so the measured load duration
        // stays consistent.
        adInfoReporter.setStartTime(SystemClock.uptimeMillis());
        AppLogger.debugChunked(tag,
                StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + getSourceInfo().getName() + StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + loaderId + StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + bidPrice);
        onParamsSet();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628240L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void startLoad() {
        long startTime = System.currentTimeMillis();
        AppLogger.debugChunked(tag,
                StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + getSourceInfo().getName() + StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + loaderId + StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        beforeLoad();
        prepareLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628240L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns min(own eCPM minus 0.01 to 0.05, upstream eCPM plus floor price) times 100,
     * truncated by intValue and clamped at 0. With no upstream loader, its own eCPM stands in for
     * the upstream value.
     */
    public int computeBidPrice() {
        long startTime = System.currentTimeMillis();
        BigDecimal bigDecimal = AdConfigManager3.getInstance().getFloorPrice();
        // 抖动的价格
        double wobblePrice = Math.floor((1 + Math.random() * 5));
        double upstreamPrice;
        if (upstreamLoader != null) {
            upstreamPrice = upstreamLoader.getEcpm();
        } else {
            upstreamPrice = getEcpm();
        }
        // Example: own eCPM 2.50, upstream 2.00, floor 0.10 and wobble 3 give min(2.47, 2.10) =
        // 2.10, so the result is 210. A negative minimum becomes 0.
        int result = Math.max(0, BigDecimal.valueOf(Math.min(getEcpm() - (wobblePrice * 0.01D), upstreamPrice + bigDecimal.doubleValue())).multiply(BigDecimal.valueOf(100)).intValue());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628240L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isCustomAd() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628240L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Adds the configured eCPM scale and multiplies by 100, then rounds toward zero. Example:
     * 1.234 plus 0.05 is 1.284, times 100 is 128.4, which gives 128. Unlike computeBidPrice, a
     * negative result is not clamped.
     */
    public int computeRankPrice(double price) {
        long startTime = System.currentTimeMillis();
        BigDecimal bigDecimal = AdConfigManager3.getInstance().getEcpmScale();
        int result = BigDecimal.valueOf(price).add(bigDecimal)
                .multiply(BigDecimal.valueOf(100L)).setScale(0, RoundingMode.DOWN)
                .intValue();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628240L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onBidWin(AdLoader upstreamLoader) {
        long startTime = System.currentTimeMillis();
        // The superclass handler runs first, whether or not bidding mode holds.
        super.onBidWin(upstreamLoader);
        if (isBiddingMode()) {
            isBidding = true;
            setStatus(4);
            setBidStatus(8);
            // This must come before computeBidPrice, which reads upstreamLoader to cap the price.
            this.upstreamLoader = upstreamLoader;
            this.price = computeBidPrice();
            AppLogger.debugChunked(tag,
                    StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) + getSourceInfo().getName()
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + price
                    + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            reportWin();
            AppLogger.debugChunked(tag,
                    StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) + getSourceInfo().getName()
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loaderId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + price);
            // The win event is reported only when initParams received a non-empty session token.
            if (!TextUtils.isEmpty(sessionToken)) {
                EventReporter4.reportEvent(adInfoReporter, true, price);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628240L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBidLose(AdLoader biddingLoader) {
        long startTime = System.currentTimeMillis();
        // The superclass handler runs first, whether or not bidding mode holds.
        super.onBidLose(biddingLoader);
        if (isBiddingMode()) {
            isBidding = false;
            setStatus(8);
            setBidStatus(4);
            this.biddingLoader = biddingLoader;
            // biddingLoader must be non-null here, because its eCPM is read at once.
            this.rankedPrice = computeRankPrice(biddingLoader.getEcpm());
            AppLogger.debugChunked(tag,
                    StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) + this.biddingLoader.getEcpm()
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.rankedPrice
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            AppLogger.debugChunked(tag,
                    StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) + getSourceInfo().getName()
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + rankedPrice
                    + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            requestNext();
            AppLogger.debugChunked(tag,
                    StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) + getSourceInfo().getName()
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loaderId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + rankedPrice);
            // The tracking event fires only when AdConfigManager3 does not report ads as
            // forbidden.
            if (!AdConfigManager3.getInstance().isAdForbidden()) {
                trackEvent(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            }
            // The loss event depends on positionId, whereas the win event depends on sessionToken.
            if (!TextUtils.isEmpty(positionId)) {
                EventReporter4.reportEvent(adInfoReporter, false, rankedPrice);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628240L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

}
