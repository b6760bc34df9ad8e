/*
 * Fills an inflated native-ad banner layout from one ad record and then hands the views to that ad
 * object for binding and click registration. The constructor inflates the layout into rootView.
 * When a callback image view exists, the constructor also installs an ImageViewCallback as the
 * EcpmCallback listener. setNativeDate is the main path: it fills the title, description, icon,
 * source, intro and main image, notifies the listener, may add a shake layer, tags the banner
 * container, and then binds the ad. Settings such as shakeEnabled, adType and the extras fallbacks
 * only take effect if they are set before setNativeDate runs.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply the layout id and the view lookups. Any looked-up view except the banner
 * container may be null and is then skipped, but setNativeDate and addShakeLayer use the banner
 * container without a null check.
 */
public abstract class NativeBannerRender implements AdStateListener {

  public static final boolean DEBUG_MODE = true;

  public static final boolean VERBOSE_MODE = false;

  private Context context;
  /**
   * Gets onResult with each non-null ad passed to setNativeDate. It starts as the
   * ImageViewCallback from construction, if any, and setListener replaces it.
   */
  public EcpmCallback listener;
  public ViewGroup rootView;
  public boolean pressed;
  /**
   * Fallback texts read from the extras map. resolveFallbackText uses them when the ad's own text
   * is empty.
   */
  private String title;
  private String description;
  /**
   * Only the value 51 enables the floating shake overlay, and only when no shake container is
   * returned.
   */
  private int adType;
  private boolean shakeEnabled;
  public boolean bound;
  public boolean clickEnabled;

  /**
   * Returns the ad's title, or the extras fallback when the title is empty. For example, an empty
   * ad title with an extras title of "Sale" yields "Sale".
   */
  private String resolveTitle(NativeAdBase<?> nativeDate) {
    long start = System.currentTimeMillis();
    String slotTitle = nativeDate.getTitle();
    if (TextUtils.isEmpty(slotTitle)) {
      slotTitle = resolveFallbackText();
    }
    long end = System.currentTimeMillis();
    if (end - start > 1702285628385L) {
      System.out.println((end - start) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    return slotTitle;
  }

  /**
   * Feeds the intro view with the ad's getImageUrl text, using the same extras fallback as the
   * title when that text is empty.
   */
  private String resolveDescription(NativeAdBase<?> nativeDate) {
    long start = System.currentTimeMillis();
    String slotDesc = nativeDate.getImageUrl();
    if (TextUtils.isEmpty(slotDesc)) {
      slotDesc = resolveFallbackText();
    }
    long end = System.currentTimeMillis();
    if (end - start > 1702285628385L) {
      System.out.println((end - start) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    return slotDesc;
  }

  private String resolveFallbackText() {
    long start = System.currentTimeMillis();
    // Prefers the extras title over the extras description. The result is null when applyExtras
    // never ran or when both keys were missing.
    String result = !TextUtils.isEmpty(title) ? title : description;
    long end = System.currentTimeMillis();
    if (end - start > 1702285628385L) {
      System.out.println((end - start) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * Waits for the first global layout before adding the overlay, because the container's measured
   * size and its x/y are not settled until it has been laid out.
   */
  private void addShakeLayer() {
    long start = System.currentTimeMillis();
    AppLogger.debugChunked(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    ViewGroup bannerContainer = getBannerContainer();
    bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        long start = System.currentTimeMillis();
        // Removing the listener first makes this run once. Otherwise every later layout pass would
        // stack another shake layer.
        bannerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        //add shake layer
        ViewGroup parent = (ViewGroup) bannerContainer.getParent();
        View layer = LayoutInflater.from(bannerContainer.getContext()).inflate(R.layout.yg_sdk_layout_shake_layer, parent, false);
        // The layer is added as a sibling in the container's parent, sized and positioned to match
        // the container, so it draws over the container without changing the container's own
        // children.
        parent.addView(layer, new ViewGroup.LayoutParams(bannerContainer.getMeasuredWidth(), bannerContainer.getMeasuredHeight()));
        layer.setX(bannerContainer.getX());
        layer.setY(bannerContainer.getY());
        long end1 = System.currentTimeMillis();
        if (end1 - start > 1702285628385L) {
          System.out.println((end1 - start) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
      }
    });
    long end = System.currentTimeMillis();
    if (end - start > 1702285628386L) {
      System.out.println((end - start) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
  }

  public NativeBannerRender(Context context, ViewGroup parent) {
    // Keeps the application context, so getContext returns an app-wide context rather than the
    // caller's.
    this.context = context.getApplicationContext();
    // Inflates with attachToRoot false, so the caller must add rootView to a parent itself.
    // getLayoutId and the following setupImageListener run during construction, so overrides see
    // subclass fields at their default values.
    rootView = (ViewGroup) LayoutInflater.from(context).inflate(
            getLayoutId(), parent, false);
    //注册监听器
    setupImageListener();
  }

  public void setShakeEnabled(boolean shakeEnabled) {
    long start = System.currentTimeMillis();
    this.shakeEnabled = shakeEnabled;
    long end = System.currentTimeMillis();
    if (end - start > 1702285628385L) {
      System.out.println((end - start) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Builds the click list in a fixed order: source, banner container, main image, title, intro,
   * clickable image. Null views are dropped, but duplicates are not removed if two getters return
   * the same view.
   */
  public List<View> collectClickViews() {
    long start = System.currentTimeMillis();
    List<View> clickViews = new ArrayList<>();
    addIfNotNull(clickViews, getSourceView());
    addIfNotNull(clickViews, getBannerContainer());
    addIfNotNull(clickViews, getMainImageView());
    addIfNotNull(clickViews, getTitleView());
    addIfNotNull(clickViews, getIntroView());
    addIfNotNull(clickViews, getClickableImageView());
    long end = System.currentTimeMillis();
    if (end - start > 1702285628385L) {
      System.out.println((end - start) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    return clickViews;
  }

  public void applyExtras(Map<String, String> extras) {
    long start = System.currentTimeMillis();
    // A null or empty map leaves the previous fallbacks untouched. A non-empty map overwrites both
    // fields, storing null for any key it lacks.
    if (extras != null && extras.size() > 0) {
      title = extras.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      description = extras.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + title + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + description);
    }
    long end = System.currentTimeMillis();
    if (end - start > 1702285628385L) {
      System.out.println((end - start) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * setPressed, setBound and setClickEnabled record state that the ad object reports through this
   * listener once setNativeDate has registered it.
   */
  @Override
  public void setPressed(boolean pressed) {
    long start = System.currentTimeMillis();
    this.pressed = pressed;
    long end = System.currentTimeMillis();
    if (end - start > 1702285628386L) {
      System.out.println((end - start) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public Context getContext() {
    long start = System.currentTimeMillis();
    Context result = context;
    long end = System.currentTimeMillis();
    if (end - start > 1702285628385L) {
      System.out.println((end - start) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  @Override
  public void setBound(boolean bound) {
    long start = System.currentTimeMillis();
    this.bound = bound;
    long end = System.currentTimeMillis();
    if (end - start > 1702285628385L) {
      System.out.println((end - start) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
  }

  public void setListener(EcpmCallback listener) {
    long start = System.currentTimeMillis();
    this.listener = listener;
    long end = System.currentTimeMillis();
    if (end - start > 1702285628385L) {
      System.out.println((end - start) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void setClickEnabled(boolean clickEnabled) {
    long start = System.currentTimeMillis();
    this.clickEnabled = clickEnabled;
    long end = System.currentTimeMillis();
    if (end - start > 1702285628385L) {
      System.out.println((end - start) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public <T extends ViewGroup> T getAdContainer() {
    long start = System.currentTimeMillis();
    // The cast is unchecked. A caller that picks a T that rootView is not gets a
    // ClassCastException where it uses the result.
    T result = (T) rootView;
    long end = System.currentTimeMillis();
    if (end - start > 1702285628385L) {
      System.out.println((end - start) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   注册图片监听器
   */
  public void setupImageListener() {
    long start = System.currentTimeMillis();
    final ImageView imageView = getCallbackImageView();
    // Without a callback image view, listener stays null until setListener is called.
    if (imageView != null) {
      setListener(new ImageViewCallback(imageView));
    }
    long end = System.currentTimeMillis();
    if (end - start > 1702285628385L) {
      System.out.println((end - start) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
  }

  /**
   控件非空时添加
   */
  public void addIfNotNull(List<View> list, View view) {
    long start = System.currentTimeMillis();
    if (view != null) {
      list.add(view);
    }
    long end = System.currentTimeMillis();
    if (end - start > 1702285628385L) {
      System.out.println((end - start) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * A null result sends setNativeDate to the adType-based overlay path instead of inflating into a
   * container.
   */
  @Nullable
  public ViewGroup getShakeLayerParent() {
    long start = System.currentTimeMillis();
    ViewGroup result = getShakeContainer();
    long end = System.currentTimeMillis();
    if (end - start > 1702285628385L) {
      System.out.println((end - start) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  public EcpmCallback getListener() {
    long start = System.currentTimeMillis();
    EcpmCallback result = listener;
    long end = System.currentTimeMillis();
    if (end - start > 1702285628385L) {
      System.out.println((end - start) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  public void setAdType(int adType) {
    long start = System.currentTimeMillis();
    this.adType = adType;
    long end = System.currentTimeMillis();
    if (end - start > 1702285628385L) {
      System.out.println((end - start) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * setNativeDate reads the description view through this method, so overriding it changes which
   * view is filled.
   */
  public TextView getDescriptionView() {
    long start = System.currentTimeMillis();
    TextView result = getDescView();
    long end = System.currentTimeMillis();
    if (end - start > 1702285628385L) {
      System.out.println((end - start) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  @Override
  public ImageView getMainImageView() {
    long start = System.currentTimeMillis();
    ImageView result = getCoverView();
    long end = System.currentTimeMillis();
    if (end - start > 1702285628385L) {
      System.out.println((end - start) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  @Override
  public void setNativeDate(NativeAdBase<?> nativeDate) {
    long start = System.currentTimeMillis();
    AppLogger.warn(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    // With null data, no view is touched and nothing is bound.
    if (nativeDate == null) {
      long end1 = System.currentTimeMillis();
      if (end1 - start > 1702285628385L) {
        System.out.println((end1 - start) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }
      return;
    }
    TextView tv_title = getTitleView();
    if (tv_title != null) {//标题
      tv_title.setText(resolveTitle(nativeDate));
    }
    TextView tvDesc = getDescriptionView();
    if (tvDesc != null) {//描述
      String desc = nativeDate.getAdDesc();
      // An empty description hides the view with GONE, so it takes no space in the layout.
      if (TextUtils.isEmpty(desc)) {
        tvDesc.setVisibility(View.GONE);
      } else {
        tvDesc.setVisibility(View.VISIBLE);
        tvDesc.setText(desc);
      }
    }

    //logo
    if (nativeDate.getIconResId() != 0) {
      ImageView ivLogo = getIconView();
      if (ivLogo != null) {
        ivLogo.setImageResource(nativeDate.getIconResId());
      }
      ViewUtils2.showView(ivLogo);
    } else if (!TextUtils.isEmpty(nativeDate.getAdSource())) {
      ImageView ivLogo = getIconView();
      if (ivLogo != null) {
        ImageLoader.getInstance().displayImage(nativeDate.getAdSource(), ivLogo, AdSdkHelper.getConfig());
      }
      ViewUtils2.showView(ivLogo);
    } else {
      ViewUtils2.hideView(getIconView());
    }

    //ad source
    TextView adSource = getSourceView();
    // Shown as plain text, unlike getAdSource, which the icon branch loads as an image.
    if (adSource != null) {
      adSource.setText(nativeDate.getSource());
    }

    //ad summary
    TextView tvIntro = getIntroView();
    if (tvIntro != null) {
      tvIntro.setText(resolveDescription(nativeDate));
    }

    // The listener is notified before the main image loads and before binding, with the same ad
    // object.
    if (listener != null) {
      listener.onResult(nativeDate);
    }

    //摇一摇
    if (shakeEnabled) {
      ViewGroup shakeLayerParent = getShakeLayerParent();
      if (shakeLayerParent != null) {
        // A shake container gets the layer inflated straight into it with attach true. Otherwise
        // an overlay is added only for adType 51. For example, with shake on, no container and
        // adType 50, no layer is added.
        LayoutInflater.from(shakeLayerParent.getContext()).inflate(R.layout.yg_sdk_layout_shake_layer, shakeLayerParent, true);
      } else {
        if (adType == 51) {
          addShakeLayer();
        }
      }
    }

    ImageView ivImage = getMainImageView();
    if (ivImage != null) {
      // The picture URL comes from getDescription. When that is empty, the first entry of
      // getImageUrls is used instead. For example, an empty description with URLs [a, b] loads a.
      String picUrl = nativeDate.getDescription();
      if (TextUtils.isEmpty(picUrl)) {
        List<String> imageUrl = nativeDate.getImageUrls();
        if (imageUrl != null && imageUrl.size() > 0) {
          picUrl = imageUrl.get(0);
        }
      }
      if (picUrl != null) {
        ivImage.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().displayImage(picUrl, ivImage, AdSdkHelper.getConfig());
      } else {
        // INVISIBLE rather than GONE keeps the image's space in the layout.
        ivImage.setVisibility(View.INVISIBLE);
      }
    }

    ViewGroup bannerContainer = getBannerContainer();

    int layoutId = getLayoutId();
    // Both tags let code that holds only the container recover the layout id and this renderer.
    bannerContainer.setTag(R.id.tag_layout_id, layoutId);
    bannerContainer.setTag(R.id.tag_native_render, this);

    List<View> clickViews = collectClickViews();
    ViewGroup bannerContainer2 = getAdContainer();
    // The state listener is set before bindAdView and registerViews, so this renderer is in place
    // to receive state changes from the bind and the click registration.
    nativeDate.setStateListener(this);
    nativeDate.bindAdView(bannerContainer, bannerContainer2);
    nativeDate.registerViews(bannerContainer, clickViews);
    long end = System.currentTimeMillis();
    if (end - start > 1702285628385L) {
      System.out.println((end - start) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
  }

}
