/*
 * Adapts a TTNativeAd from the ads SDK to NativeAdBase. Each getter maps to one field of the
 * wrapped ad, and click, creative-click and show callbacks feed the base class's click and
 * exposure reporting. onBindView uses reflection to check whether NativeAdBase declares a method,
 * named by an EncryptUtil string, that takes a ViewGroup and a List. If it does not, it logs a
 * warning and registers the media view itself as the only clickable view. Image URLs are built
 * once and cached in the inherited imageUrls list. Each overridden method and callback also times
 * its body and prints the elapsed time when it passes a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.csjsource.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CsjNativeAd extends NativeAdBase<TTNativeAd> {
  public AdLoader adLoader;

  public CsjNativeAd(TTNativeAd ad, AdListener2 adListener, AdLoader adLoader) {
    super(ad, adListener);
    this.adLoader = adLoader;
  }

  @Override
  public String getButtonText() {
    long startTime = System.currentTimeMillis();
    // Returns a fixed string from EncryptUtil.decrypt and reads nothing from the wrapped ad.
    String text = EncryptUtil.decrypt(new byte[]{}, new byte[]{});
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1702285628101L) {
      System.out.println(elapsed + EncryptUtil.decrypt(new byte[]{}, new byte[]{}));
    }
    return text;
  }

  @Override
  public String getDescription() {
    long startTime = System.currentTimeMillis();
    // Returns the icon's image URL, or null when the ad has no icon.
    TTImage icon = ad.getIcon();
    if (icon != null) {
      String imageUrl = icon.getImageUrl();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628101L) {
        System.out.println(elapsed + EncryptUtil.decrypt(new byte[]{}, new byte[]{}));
      }
      return imageUrl;
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1702285628101L) {
      System.out.println(elapsed + EncryptUtil.decrypt(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  @Override
  public String getAdDesc() {
    long startTime = System.currentTimeMillis();
    String title = "";
    // The title stays empty when the ad has no media extra info; otherwise it is read from a
    // nested JSONObject stored under a key from EncryptUtil.
    Map<String, Object> mediaExtraInfo = ((TTNativeAd) ad).getMediaExtraInfo();
    if (mediaExtraInfo  == null) {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628101L) {
        System.out.println(elapsed + EncryptUtil.decrypt(new byte[]{}, new byte[]{}));
      }
      return title;
    }
    // A missing entry (null, so optString throws NullPointerException) or a non-JSONObject entry
    // (ClassCastException) both fall back to an empty string.
    try {
      JSONObject dynamicInfo = (JSONObject)mediaExtraInfo.get(EncryptUtil.decrypt(new byte[]{}, new byte[]{}));
      title = dynamicInfo.optString(EncryptUtil.decrypt(new byte[]{}, new byte[]{}));
    } catch (Exception e) {
      title = "";
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1702285628101L) {
      System.out.println(elapsed + EncryptUtil.decrypt(new byte[]{}, new byte[]{}));
    }
    return title;
  }

  @Override
  public String getTitle() {
    long startTime = System.currentTimeMillis();
    String title = ad.getTitle();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1702285628101L) {
      System.out.println(elapsed + EncryptUtil.decrypt(new byte[]{}, new byte[]{}));
    }
    return title;
  }

  @Override
  public String getImageUrl() {
    long startTime = System.currentTimeMillis();
    // Returns the wrapped ad's description string.
    String description = ad.getDescription();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1702285628101L) {
      System.out.println(elapsed + EncryptUtil.decrypt(new byte[]{}, new byte[]{}));
    }
    return description;
  }

  @Override
  public List<String> getImageUrls() {
    long startTime = System.currentTimeMillis();
    // Built on the first call and cached, so later calls return the same list. A null image list
    // from the SDK yields an empty list, not null.
    if (imageUrls == null) {
      imageUrls = new ArrayList<>();
      List<TTImage> imageList = ((TTNativeAd) ad).getImageList();
      if (imageList != null) {
        for (TTImage image : imageList) {
          imageUrls.add(image.getImageUrl());
        }
      }
    }
    List<String> urls = imageUrls;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1702285628101L) {
      System.out.println(elapsed + EncryptUtil.decrypt(new byte[]{}, new byte[]{}));
    }
    return urls;
  }

  @Override
  public void onRegisterViews(@NonNull ViewGroup container, @NonNull List<View> clickableViews) {
    long startTime = System.currentTimeMillis();
    // When the ad is null or no clickable views are given, nothing is registered and only the
    // timing runs.
    if (ad != null && clickableViews != null && clickableViews.size() > 0) {
      ViewGroup callbackContainer = container;
      // With no container, this uses the first clickable view if it is a ViewGroup, otherwise that
      // view's parent; if it has neither, the container stays null.
      if (callbackContainer == null) {
        View anyone = clickableViews.get(0);
        if (anyone instanceof ViewGroup) {
          callbackContainer = (ViewGroup) anyone;
        } else if (anyone.getParent() != null) {
          callbackContainer = (ViewGroup) anyone.getParent();
        }
      }
      // The same views are passed as both click views and creative views, each in its own new list
      // so the SDK does not hold the caller's list.
      List<View> allViews = new ArrayList<>(clickableViews);
      List<View> creativeViews = new ArrayList<>(clickableViews);
      // The download listener is set before registration, so downloads started from the first
      // click are already tracked.
      ad.setDownloadListener(new AdDownloadListener());
      ((TTNativeAd) ad).registerViewForInteraction(callbackContainer,
          allViews, creativeViews, new TTNativeAd.AdInteractionListener() {
        @Override
        public void onAdClicked(View view, TTNativeAd ttNativeAd) {
          long callbackStart = System.currentTimeMillis();
          // Plain clicks and creative clicks report a click in the same way.
          notifyClickedAsync();
          long callbackElapsed = System.currentTimeMillis() - callbackStart;
          if (callbackElapsed > 1702285628108L) {
            System.out.println(callbackElapsed + EncryptUtil.decrypt(new byte[]{}, new byte[]{}));
          }
        }

        @Override
        public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
          long callbackStart = System.currentTimeMillis();
          notifyClickedAsync();
          long callbackElapsed = System.currentTimeMillis() - callbackStart;
          if (callbackElapsed > 1702285628108L) {
            System.out.println(callbackElapsed + EncryptUtil.decrypt(new byte[]{}, new byte[]{}));
          }
        }

        @Override
        public void onAdShow(TTNativeAd ttNativeAd) {
          long callbackStart = System.currentTimeMillis();
          // Exposure is reported only when the SDK signals that the ad was shown.
          reportExposure();
          long callbackElapsed = System.currentTimeMillis() - callbackStart;
          if (callbackElapsed > 1702285628108L) {
            System.out.println(callbackElapsed + EncryptUtil.decrypt(new byte[]{}, new byte[]{}));
          }
        }

      });
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1702285628101L) {
      System.out.println(elapsed + EncryptUtil.decrypt(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void onBindView(@NonNull ViewGroup container, @NonNull View mediaView) {
    long startTime = System.currentTimeMillis();
    boolean overrideRegister = false;
    Class<NativeAdBase> cls = NativeAdBase.class;
    String exceptionImp = EncryptUtil.decrypt(new byte[]{}, new byte[]{});
    try {
      // getDeclaredMethod sees only methods declared on NativeAdBase itself, not inherited ones. A
      // miss prints the stack trace and takes the fallback below.
      cls.getDeclaredMethod(
          exceptionImp,
          ViewGroup.class, List.class);
      overrideRegister = true;
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    }
    if (!overrideRegister) {
      String tip = EncryptUtil.decrypt(new byte[]{}, new byte[]{});
      AppLogger.warn(null, tip);
      // The fallback reuses onRegisterViews with the given container and makes the media view the
      // only clickable view.
      List<View> actionViews = new ArrayList<>();
      actionViews.add(mediaView);
      onRegisterViews(container, actionViews);
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1702285628101L) {
      System.out.println(elapsed + EncryptUtil.decrypt(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public int getIconResId() {
    long startTime = System.currentTimeMillis();
    // The ad tag drawable comes from the adapter's own resources.
    int resId = R.drawable.ygsdk_csj_ad_tag;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1702285628101L) {
      System.out.println(elapsed + EncryptUtil.decrypt(new byte[]{}, new byte[]{}));
    }
    return resId;
  }

  @Override
  public String getSource() {
    long startTime = System.currentTimeMillis();
    // Uses the ad's button text, or a fixed EncryptUtil string when that text is null or empty.
    String source = ad.getButtonText();
    if (TextUtils.isEmpty(source)) {
      source = EncryptUtil.decrypt(new byte[]{}, new byte[]{});
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1702285628101L) {
      System.out.println(elapsed + EncryptUtil.decrypt(new byte[]{}, new byte[]{}));
    }
    return source;
  }

  @Override
  public String getActionUrl() {
    long startTime = System.currentTimeMillis();
    // Returns the wrapped ad's source string.
    String source = ad.getSource();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1702285628101L) {
      System.out.println(elapsed + EncryptUtil.decrypt(new byte[]{}, new byte[]{}));
    }
    return source;
  }

  @Override
  public View getMediaView() {
    long startTime = System.currentTimeMillis();
    View adView = ad.getAdView();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1702285628101L) {
      System.out.println(elapsed + EncryptUtil.decrypt(new byte[]{}, new byte[]{}));
    }
    return adView;
  }

  @Override
  public boolean isVideoAd() {
    long startTime = System.currentTimeMillis();
    // True only when the ad's interaction type equals the SDK's download type.
    boolean result = ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1702285628101L) {
      System.out.println(elapsed + EncryptUtil.decrypt(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  @Override
  public void release() {
    long startTime = System.currentTimeMillis();
    // Any exception from destroy, including one from a null ad, is swallowed, so release does not
    // throw here.
    try {
      ad.destroy();
    } catch (Exception ignored){}
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1702285628101L) {
      System.out.println(elapsed + EncryptUtil.decrypt(new byte[]{}, new byte[]{}));
    }
  }

}
