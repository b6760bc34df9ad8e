/*
 * Loads one express draw-feed ad as a bidding ad source, renders it, adds its view to the host
 * container on show, and relays clicks, exposure and render results to the listener. prepareLoad
 * builds a slot sized to the container, or to the screen when the container has no size yet, and
 * starts an asynchronous load. The load callback stores the first ad, attaches listeners and calls
 * render, and only a successful render reports onAdLoaded. destroy releases the stored ad, and
 * getPosId builds the same kind of slot to get a bidding token.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class ExpressFeedAdLoader extends AbstractBiddingAdSource {
    /**
     * Holds the first ad of the last successful load; it is null before loading, after an empty
     * result and after destroy, and showAd and getExtraInfo read it.
     */
    public TTNativeExpressAd expressAd;

    public ExpressFeedAdLoader(Context context, BaseAdProvider adProvider, PositionConfigBean.PositionConfigItem configItem, AdListener2 listener, ViewState viewState, String adTag) {
        super(context, adProvider, configItem, listener, viewState, adTag);
    }

   /**
    * Returns before any ad exists; the outcome arrives later in one of the callbacks below.
    */
   @Override
   public void prepareLoad() {
      long jobTime = System.currentTimeMillis();
      AdSlot slot = createAdSlot();
      createTtAdNative().loadExpressDrawFeedAd(slot, new TTAdNative.NativeExpressAdListener() {
         @Override
         public void onError(int code, String msg) {
            long jobTime = System.currentTimeMillis();
            // On a load error the code and message are logged, kept as the failure message, and
            // the failure is reported to the base class.
            AppLogger.error(ExpressFeedAdLoader.this.adTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + code + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg);
            ExpressFeedAdLoader.this.setFailMessage(code + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg);
            ExpressFeedAdLoader.this.onLoadFailed();
            jobTime = System.currentTimeMillis()-jobTime;
            if (jobTime>1702285628093L) {
               System.out.println(jobTime+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

         }

         @Override
         public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
            long jobTime = System.currentTimeMillis();
            // A null or empty list is a failure like onError; if more than one ad arrives, only
            // the first is kept.
            if (list == null || list.size() == 0) {
               ExpressFeedAdLoader.this.onLoadFailed();
            } else {
            ExpressFeedAdLoader.this.expressAd = list.get(0);
            ExpressFeedAdLoader adWrapper = ExpressFeedAdLoader.this;
            // Media extra info is handed to the base class before rendering starts.
            adWrapper.handleAdExtras(adWrapper.expressAd.getMediaExtraInfo());
            ExpressFeedAdLoader.this.expressAd.setCanInterruptVideoPlay(true);
            ExpressFeedAdLoader.this.expressAd.setDownloadListener(new AdDownloadListener());
            // Interaction callbacks reach the listener only when one is set, and the render
            // outcome decides whether the load counts as success or failure.
            ExpressFeedAdLoader.this.expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
               @Override
               public void onAdClicked(View view, int type) {
                  long jobTime = System.currentTimeMillis();
                  if (ExpressFeedAdLoader.this.listener != null) {
                     ExpressFeedAdLoader.this.listener.onAdClicked();
                  }
                  jobTime = System.currentTimeMillis()-jobTime;
                  if (jobTime>1702285628094L) {
                     System.out.println(jobTime+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                  }

               }

               @Override
               public void onAdShow(View view, int type) {
                  long jobTime = System.currentTimeMillis();
                  if (ExpressFeedAdLoader.this.listener != null) {
                     ExpressFeedAdLoader.this.listener.onAdExposed();
                  }
                  jobTime = System.currentTimeMillis()-jobTime;
                  if (jobTime>1702285628094L) {
                     System.out.println(jobTime+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                  }

               }

               @Override
               public void onRenderFail(View view, String msg, int code) {
                  long jobTime = System.currentTimeMillis();
                  AppLogger.error(ExpressFeedAdLoader.this.adTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg);
                  // A render failure is reported as a load failure even though the ad itself
                  // arrived.
                  ExpressFeedAdLoader.this.onLoadFailed();
                  ExpressFeedAdLoader.this.setFailMessage(code + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg);
                  jobTime = System.currentTimeMillis()-jobTime;
                  if (jobTime>1702285628094L) {
                     System.out.println(jobTime+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                  }

               }

               @Override
               public void onRenderSuccess(View view, float width, float height) {
                  long jobTime = System.currentTimeMillis();
                  // Success is reported here, after render, not when the ad list arrives.
                  if (ExpressFeedAdLoader.this.listener != null) {
                     ExpressFeedAdLoader.this.listener.onAdLoaded();
                  }
                  jobTime = System.currentTimeMillis()-jobTime;
                  if (jobTime>1702285628094L) {
                     System.out.println(jobTime+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                  }

               }
            });
            // Listeners are attached before render so that its outcome reaches onRenderSuccess or
            // onRenderFail.
            ExpressFeedAdLoader.this.expressAd.render();
            }
            jobTime = System.currentTimeMillis()-jobTime;
            if (jobTime>1702285628093L) {
               System.out.println(jobTime+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

         }
      });
      jobTime = System.currentTimeMillis()-jobTime;
      if (jobTime>1702285628097L) {
         System.out.println(jobTime+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }

   }

    /**
     * Base cleanup runs first, and then the stored ad is destroyed and cleared; because of the
     * null check, a second call skips the ad.
     */
    @Override
    public void destroy() {
        long jobTime = System.currentTimeMillis();
        super.destroy();
        TTNativeExpressAd currentAd = this.expressAd;
        if (currentAd != null) {
            currentAd.destroy();
            this.expressAd = null;
        }
        jobTime = System.currentTimeMillis()-jobTime;
        if (jobTime>1702285628097L) {
            System.out.println(jobTime+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void showAd(Activity mActivity) {
        long jobTime = System.currentTimeMillis();
        TTNativeExpressAd currentAd = this.expressAd;
        // The view is added only when an ad is stored, its view has no parent yet and a container
        // exists, so repeated calls or calls before a load change nothing.
        if (currentAd != null && currentAd.getExpressAdView().getParent() == null && this.adContainer != null && this.adContainer.getContainer() != null) {
            this.adContainer.getContainer().addView(this.expressAd.getExpressAdView());
        }
        jobTime = System.currentTimeMillis()-jobTime;
        if (jobTime>1702285628097L) {
            System.out.println(jobTime+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

    }

   @Override
   public Object getExtraInfo() throws Throwable {
      long jobTime = System.currentTimeMillis();
      // Reads a field of the ad, then a field of that object, then the return value of a method on
      // the result, using decrypted names; if any member is missing, ReflectUtils throws to the
      // caller.
      Object delegate = ReflectUtils.reflect(expressAd).field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get();
      Object inner = ReflectUtils.reflect(delegate).field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get();
      JSONObject mediaExtra = ReflectUtils.reflect(inner).method(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get();
      jobTime = System.currentTimeMillis()-jobTime;
      if (jobTime>1702285628097L) {
         System.out.println(jobTime+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }

      return mediaExtra;
   }

   /**
    * Example: with a 1080x2340 px screen and a container still at 0x0, the screen size is used;
    * once the container is laid out at 1080x600 px, that size is used instead.
    */
   public final AdSlot createAdSlot() {
      long jobTime = System.currentTimeMillis();
      int width = ScreenUtils.getAppScreenWidth();
      int height = ScreenUtils.getAppScreenHeight();
      if (this.adContainer != null) {
         ViewGroup container = this.adContainer.getContainer();
         if (container != null) {
            int containerW = container.getWidth();
            int containerH = container.getHeight();
            // Both sides must be positive, because a container that is not laid out yet reports 0,
            // and in that case the screen size is kept.
            if (containerW > 0 && containerH > 0) {
               width = containerW;
               height = containerH;
            }
         }
      }

      // Requests one ad with deep links enabled and orientation 1; the express view size is
      // converted to dp while the image size stays in pixels.
      AdSlot.Builder ttBuilder = (new AdSlot.Builder()).setCodeId(this.codeId).setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(DensityUtils.px2dp(width), DensityUtils.px2dp(height)).setImageAcceptedSize(width, height).setOrientation(1);
      // isEmpty also covers null, so only non-empty markup is attached to the slot; otherwise a
      // plain request is built.
      if (!TextUtils.isEmpty(this.bidAdMarkup)) {
         ttBuilder.withBid(this.bidAdMarkup);
      }

      // Base-class settings are applied after the defaults above and before build.
      this.applyPrimeRitConfig(ttBuilder);
      AdSlot slot = ttBuilder.build();
      jobTime = System.currentTimeMillis()-jobTime;
      if (jobTime>1702285628097L) {
         System.out.println(jobTime+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }

      return slot;
   }

    @Override
    public String getPosId() {
        long jobTime = System.currentTimeMillis();
        // Returns the ad SDK's bidding token rather than a position id; since it calls
        // createAdSlot, the token reflects the current container size.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 9);
        jobTime = System.currentTimeMillis()-jobTime;
        if (jobTime>1702285628097L) {
            System.out.println(jobTime+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return biddingToken;
    }
}
