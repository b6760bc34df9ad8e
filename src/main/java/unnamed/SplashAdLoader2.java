/*
 * Loads and shows a splash ad through the ad SDK's SplashAd, as one BaseAdLoader in the ad core.
 * loadAd builds request parameters sized to the screen in dp, creates the SplashAd with an
 * anonymous SplashInteractionListener, sets the app sid from AppBootstrap and starts the load.
 * After that the SDK drives the flow through callbacks, which forward events to the shared
 * AdListener2 and to inherited loader methods. showAd and createReflectTarget use the splashAd
 * field that loadAd assigns, so they belong after a load. In bidding, cache success records the
 * eCPM, presentation reports a win to the SDK, and onBidLose reports a loss.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * Keeps one SplashAd per loader; each loadAd call assigns a fresh one, and destroy releases
 * whichever is current.
 */
public class SplashAdLoader2 extends BaseAdLoader {
   /**
    * Null until loadAd runs; destroy and onBidLose check for null, while showAd and
    * createReflectTarget expect it already set.
    */
   private SplashAd splashAd;

   /**
    * Keeps no state of its own; the context, adListener, posId, viewState and logTag read by the
    * other methods are all inherited from BaseAdLoader.
    */
   public SplashAdLoader2(Context context, BaseAdProvider plugin, PositionConfigBean.PositionConfigItem item, AdListener2 listener, ViewState container, String tag) {
      super(context, plugin, item, listener, container, tag);
   }

   /**
    * Returns the inherited adListener, which may be null, so callers test it before use. This and
    * the near-identical static accessors below each read one inherited field or call one inherited
    * method, and the anonymous callback class in loadAd reaches loader state only through them.
    */
   public static AdListener2 getAdListenerDismiss(SplashAdLoader2 loader) {
      long startTime = System.currentTimeMillis();
      AdListener2 listener = loader.adListener;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628077L) {
         System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
      }

      return listener;
   }

   /**
    * Supplies logTag for the cache-success log line.
    */
   public static String getLogTagCache(SplashAdLoader2 loader) {
      long startTime = System.currentTimeMillis();
      String tag = loader.logTag;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628077L) {
         System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
      }

      return tag;
   }

   /**
    * Supplies logTag for the eCPM log line written when the ad is presented.
    */
   public static String getLogTagPresent(SplashAdLoader2 loader) {
      long startTime = System.currentTimeMillis();
      String tag = loader.logTag;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628077L) {
         System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
      }

      return tag;
   }

   /**
    * Supplies logTag for the presentation log line.
    */
   public static String getLogTagShow(SplashAdLoader2 loader) {
      long startTime = System.currentTimeMillis();
      String tag = loader.logTag;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628077L) {
         System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
      }

      return tag;
   }

   /**
    * Used together with getAdListenerLoad: one does the null test and the other makes the
    * onAdLoaded call, and both read the same field.
    */
   public static AdListener2 getAdListenerLoaded(SplashAdLoader2 loader) {
      long startTime = System.currentTimeMillis();
      AdListener2 listener = loader.adListener;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628077L) {
         System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
      }

      return listener;
   }

   /**
    * Supplies logTag for the error log line in onAdFailed.
    */
   public static String getLogTagFailed(SplashAdLoader2 loader) {
      long startTime = System.currentTimeMillis();
      String tag = loader.logTag;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628077L) {
         System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
      }

      return tag;
   }

   /**
    * Null test made before the listener is told the ad is ready.
    */
   public static AdListener2 getAdListenerPresent(SplashAdLoader2 loader) {
      long startTime = System.currentTimeMillis();
      AdListener2 listener = loader.adListener;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628077L) {
         System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
      }

      return listener;
   }

   /**
    * Supplies logTag for the click log line.
    */
   public static String getLogTagClick(SplashAdLoader2 loader) {
      long startTime = System.currentTimeMillis();
      String tag = loader.logTag;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628077L) {
         System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
      }

      return tag;
   }

   /**
    * Gives the listener that receives onAdClosed after a dismissal.
    */
   public static AdListener2 getAdListenerClosed(SplashAdLoader2 loader) {
      long startTime = System.currentTimeMillis();
      AdListener2 listener = loader.adListener;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628077L) {
         System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
      }

      return listener;
   }

   /**
    * Gives the listener that receives onAdClicked.
    */
   public static AdListener2 getAdListenerClicked(SplashAdLoader2 loader) {
      long startTime = System.currentTimeMillis();
      AdListener2 listener = loader.adListener;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628077L) {
         System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
      }

      return listener;
   }

   /**
    * Hands the SDK's failure message to the inherited handleLoadError; onAdFailed calls this first
    * and handleLoadFailure second.
    */
   public static void reportLoadError(SplashAdLoader2 loader, String message) {
      long startTime = System.currentTimeMillis();
      loader.handleLoadError(message);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628077L) {
         System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
      }

   }

   /**
    * Supplies logTag for the landing-page-closed log line.
    */
   public static String getLogTagLpClosed(SplashAdLoader2 loader) {
      long startTime = System.currentTimeMillis();
      String tag = loader.logTag;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628077L) {
         System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
      }

      return tag;
   }

   /**
    * Returns the inherited position id, which goes into the presentation log text.
    */
   public static String getPosId(SplashAdLoader2 loader) {
      long startTime = System.currentTimeMillis();
      String posId = loader.posId;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628077L) {
         System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
      }

      return posId;
   }

   /**
    * Gives the listener that receives onAdReady when the ad is presented.
    */
   public static AdListener2 getAdListenerBidding(SplashAdLoader2 loader) {
      long startTime = System.currentTimeMillis();
      AdListener2 listener = loader.adListener;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628077L) {
         System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
      }

      return listener;
   }

   /**
    * Calls the inherited notifyFailure, the second step of the failure path in onAdFailed.
    */
   public static void handleLoadFailure(SplashAdLoader2 loader) {
      long startTime = System.currentTimeMillis();
      loader.notifyFailure();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628077L) {
         System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
      }

   }

   /**
    * Returns the current SplashAd, which is null before loadAd has assigned it.
    */
   public static SplashAd getSplashAd(SplashAdLoader2 loader) {
      long startTime = System.currentTimeMillis();
      SplashAd ad = loader.splashAd;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628077L) {
         System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
      }

      return ad;
   }

   /**
    * Null test made before a click is forwarded.
    */
   public static AdListener2 getAdListenerCheck(SplashAdLoader2 loader) {
      long startTime = System.currentTimeMillis();
      AdListener2 listener = loader.adListener;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628077L) {
         System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
      }

      return listener;
   }

   /**
    * Gives the listener that receives onAdLoaded.
    */
   public static AdListener2 getAdListenerLoad(SplashAdLoader2 loader) {
      long startTime = System.currentTimeMillis();
      AdListener2 listener = loader.adListener;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628077L) {
         System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
      }

      return listener;
   }

   /**
    * Supplies logTag for the dismissal log line.
    */
   public static String getLogTagDismiss(SplashAdLoader2 loader) {
      long startTime = System.currentTimeMillis();
      String tag = loader.logTag;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628077L) {
         System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
      }

      return tag;
   }

   /**
    * Stores the parsed eCPM through the inherited setEcpm; the primitive double from
    * onAdCacheSuccess is autoboxed into this Double.
    */
   public static void reportEcpm(SplashAdLoader2 loader, Double ecpm) {
      long startTime = System.currentTimeMillis();
      loader.setEcpm(ecpm);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628077L) {
         System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
      }

   }

   @Override
   public void loadAd() {
      long startTime = System.currentTimeMillis();
      // Starts from the inherited request parameters, sets height and width to the screen size in
      // dp from the current configuration, then adds three extras. For example, a 1080x2400 px
      // screen at density 2.75 gives roughly 392 dp wide by 872 dp high.
      RequestParameters.Builder builder = this.buildRequestParameters().setHeight(this.context.getResources().getConfiguration().screenHeightDp).setWidth(this.context.getResources().getConfiguration().screenWidthDp).addExtra(StringDecoder.decrypt(new byte[0], new byte[0]), StringDecoder.decrypt(new byte[0], new byte[0])).addExtra(StringDecoder.decrypt(new byte[0], new byte[0]), StringDecoder.decrypt(new byte[0], new byte[0])).addExtra(StringDecoder.decrypt(new byte[0], new byte[0]), StringDecoder.decrypt(new byte[0], new byte[0]));
      // Hands the SDK the application context rather than the context passed in. Each call
      // replaces the field with a new SplashAd that carries the callbacks below.
      this.splashAd = new SplashAd(this.context.getApplicationContext(), this.posId, builder.build(), new SplashInteractionListener() {
         @Override
         public void onAdClick() {
            long startTime = System.currentTimeMillis();
            // Logs the click and forwards it as onAdClicked only when a listener is set.
            AdLogger.info(SplashAdLoader2.getLogTagClick(SplashAdLoader2.this), StringDecoder.decrypt(new byte[0], new byte[0]));
            if (SplashAdLoader2.getAdListenerCheck(SplashAdLoader2.this) != null) {
               SplashAdLoader2.getAdListenerClicked(SplashAdLoader2.this).onAdClicked();
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628087L) {
               System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
            }
         }

         @Override
         public void onAdDismissed() {
            long startTime = System.currentTimeMillis();
            // A dismissal from the SDK is reported to the listener as onAdClosed.
            AdLogger.info(SplashAdLoader2.getLogTagDismiss(SplashAdLoader2.this), StringDecoder.decrypt(new byte[0], new byte[0]));
            if (SplashAdLoader2.getAdListenerDismiss(SplashAdLoader2.this) != null) {
               SplashAdLoader2.getAdListenerClosed(SplashAdLoader2.this).onAdClosed();
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628087L) {
               System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
            }
         }

         @Override
         public void onAdFailed(String message) {
            long startTime = System.currentTimeMillis();
            // Logs the SDK message appended to a fixed prefix, then reports failure through the
            // two inherited steps rather than through adListener directly.
            AdLogger.error(SplashAdLoader2.getLogTagFailed(SplashAdLoader2.this), StringDecoder.decrypt(new byte[0], new byte[0]) + message);
            SplashAdLoader2.reportLoadError(SplashAdLoader2.this, message);
            SplashAdLoader2.handleLoadFailure(SplashAdLoader2.this);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628087L) {
               System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
            }
         }

         @Override
         public void onAdPresent() {
            long startTime = System.currentTimeMillis();
            // Presentation by the SDK is reported to the listener as onAdReady.
            AdLogger.info(SplashAdLoader2.getLogTagShow(SplashAdLoader2.this), StringDecoder.decrypt(new byte[0], new byte[0]));
            if (SplashAdLoader2.getAdListenerPresent(SplashAdLoader2.this) != null) {
               SplashAdLoader2.getAdListenerBidding(SplashAdLoader2.this).onAdReady();
            }

            // When the ad exists, logs provider name, posId and the ad's eCPM level, then reports
            // a bid win to the SDK using that same level as the price.
            if (SplashAdLoader2.getSplashAd(SplashAdLoader2.this) != null) {
               AdLogger.debugChunked(SplashAdLoader2.getLogTagPresent(SplashAdLoader2.this), StringDecoder.decrypt(new byte[0], new byte[0]) + SplashAdLoader2.this.getProvider().getName() + StringDecoder.decrypt(new byte[0], new byte[0]) + SplashAdLoader2.getPosId(SplashAdLoader2.this) + StringDecoder.decrypt(new byte[0], new byte[0]) + SplashAdLoader2.getSplashAd(SplashAdLoader2.this).getECPMLevel());
               SplashAdLoader2.getSplashAd(SplashAdLoader2.this).biddingSuccess(SplashAdLoader2.getSplashAd(SplashAdLoader2.this).getECPMLevel());
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628087L) {
               System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
            }
         }

         // Takes no action; of these callbacks, only onAdFailed reports a failure to the loader.
         @Override
         public void onAdCacheFailed() {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628087L) {
               System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
            }
         }

         @Override
         public void onAdCacheSuccess() {
            long startTime = System.currentTimeMillis();
            // Cache success is the point at which the loader treats the ad as loaded.
            AdLogger.info(SplashAdLoader2.getLogTagCache(SplashAdLoader2.this), StringDecoder.decrypt(new byte[0], new byte[0]));
            // Only in bidding mode: the SDK's eCPM level string goes through the inherited
            // parseRatio and is stored with setEcpm. Because this happens before onAdLoaded below,
            // the price is already set by the time the listener hears of the load.
            if (SplashAdLoader2.this.isBidding()) {
               double ecpm = SplashAdLoader2.this.parseRatio(SplashAdLoader2.getSplashAd(SplashAdLoader2.this).getECPMLevel());
               SplashAdLoader2.reportEcpm(SplashAdLoader2.this, ecpm);
            }

            if (SplashAdLoader2.getAdListenerLoaded(SplashAdLoader2.this) != null) {
               SplashAdLoader2.getAdListenerLoad(SplashAdLoader2.this).onAdLoaded();
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628087L) {
               System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
            }
         }

         // Takes no action; the loaded signal is sent from onAdCacheSuccess instead.
         @Override
         public void onADLoaded() {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628087L) {
               System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
            }
         }

         @Override
         public void onLpClosed() {
            long startTime = System.currentTimeMillis();
            // A closed landing page is only logged and is not forwarded to the listener.
            AdLogger.info(SplashAdLoader2.getLogTagLpClosed(SplashAdLoader2.this), StringDecoder.decrypt(new byte[0], new byte[0]));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628087L) {
               System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
            }
         }
      });
      // The app sid comes from AppBootstrap and is set after construction but before load starts
      // the request.
      this.splashAd.setAppSid(AppBootstrap.getInstance().getBaiduAppSid());
      this.splashAd.load();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628077L) {
         System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
      }

   }

   @Override
   public void destroy() {
      long startTime = System.currentTimeMillis();
      // Releases the superclass's resources first, then the SDK ad, which is skipped when loadAd
      // never ran.
      super.destroy();
      if (this.splashAd != null) {
         this.splashAd.destroy();
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628077L) {
         System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
      }
   }

   @Override
   public void showAd(Activity activity) {
      long startTime = System.currentTimeMillis();
      // Tests ActivityTracker2's current activity rather than the activity argument. When there is
      // none, it logs, records a show error through setShowError and returns without showing.
      if (ActivityTracker2.getCurrentActivity() == null) {
         AdLogger.error(this.logTag, StringDecoder.decrypt(new byte[0], new byte[0]));
         this.setShowError(StringDecoder.decrypt(new byte[0], new byte[0]));
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1702285628077L) {
            System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
         }
      } else {
         // Renders into the container held by viewState; splashAd must already have been assigned
         // by loadAd.
         this.splashAd.show(this.viewState.getContainer());
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1702285628077L) {
            System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
         }

      }
   }

   @Override
   public void onBidLose(AdLoader loader) {
      long startTime = System.currentTimeMillis();
      // Runs the superclass's loss handling before telling the SDK, and the SDK is told only when
      // an ad exists.
      super.onBidLose(loader);
      if (this.splashAd != null) {
         // The ratio tag and the stat map built from the other loader passed in are logged with
         // provider name and posId, then passed to biddingFail.
         String ratioTag = this.getRatioTag();
         HashMap statMap = this.buildStatMap(loader);
         AdLogger.debugChunked(this.logTag, StringDecoder.decrypt(new byte[0], new byte[0]) + this.getProvider().getName() + StringDecoder.decrypt(new byte[0], new byte[0]) + this.posId + StringDecoder.decrypt(new byte[0], new byte[0]) + ratioTag + StringDecoder.decrypt(new byte[0], new byte[0]) + statMap.toString());
         this.splashAd.biddingFail(ratioTag, statMap);
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628077L) {
         System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
      }
   }

   @Override
   public boolean isAvailable() {
      long startTime = System.currentTimeMillis();
      // Adds no splash-specific check and returns the superclass's answer unchanged.
      boolean available = super.isAvailable();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628077L) {
         System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
      }

      return available;
   }

   // Reads a field of a field of the SDK's splash ad by reflection.
   @Override
   public Object createReflectTarget() throws Throwable {
      long startTime = System.currentTimeMillis();
      // Looks up one named field on splashAd, then a second named field on that value. Any failure
      // in either lookup propagates to the caller through throws Throwable.
      Object target = ReflectUtils.reflect((Object) ReflectUtils.reflect(this.splashAd).field(StringDecoder.decrypt(new byte[0], new byte[0])).get()).field(StringDecoder.decrypt(new byte[0], new byte[0])).get();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628077L) {
         System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
      }

      return target;
   }

   @Override
   public AdSourceType getAdSourceType() {
      long startTime = System.currentTimeMillis();
      // Every instance of this loader reports the SPLASH source type.
      AdSourceType type = AdSourceType.SPLASH;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628077L) {
         System.out.println(elapsed + StringDecoder.decrypt(new byte[0], new byte[0]));
      }

      return type;
   }
}
