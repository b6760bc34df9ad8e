/*
 * Maps an integer style code to a newly constructed ad view object, in two parallel families:
 * createView and createViewByType return a TitledView, while createTimedView and createViewOfType
 * return an AdStateListener. Both builders first check the flag and the config: when the flag is
 * true and the config has no image URLs and no media view, a fixed fallback view is returned
 * before the code is looked at. Otherwise a switch on the code picks the class, and an unmatched
 * code gets a default class instead of an error. All methods are static and share no fields, and
 * each one times itself with System.currentTimeMillis, printing only when the elapsed milliseconds
 * exceed ParamA.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.style.NativeAdStyle29;

/**
 * 组件创建工厂
 *
 */
public class ViewFactory {

    /**
     * Entry point for the AdStateListener family. It always passes true for canNaiveInstallGuide,
     * so a non-null config with no images and no media view always yields the fallback from
     * createViewOfType rather than the view for viewType.
     */
    public static AdStateListener createTimedView(int viewType, Context context, ViewGroup parentView, NativeAdBase<?> config) {
        // Wall-clock start mark. The difference with endTime is in milliseconds and may be
        // negative if the system clock is moved between the two reads.
        long startTime = System.currentTimeMillis();
        AdStateListener titledView = createViewOfType(viewType, context, parentView, config,true);
        long endTime = System.currentTimeMillis();
        long timeConsumed = endTime - startTime;
        // ParamA is redeclared as a local in every branch of every method in this class, so
        // changing the threshold means editing every copy.
        long ParamA = 1702285628392L;
        // Printing happens only when the elapsed time is strictly greater than ParamA. The
        // returned view is the same whether or not anything is printed.
        if (timeConsumed > ParamA) {
            System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
        }
        // The view is returned exactly as constructed. No builder passes the config to a
        // constructor, so any binding of ad data to the view has to happen after this call.
        return titledView;
    }

    /**
     * Entry point for the TitledView family. Like createTimedView it fixes canNaiveInstallGuide to
     * true, so a caller that wants viewType honoured even for an empty config must call
     * createViewByType with false.
     */
    public static TitledView createView(int viewType, Context context, ViewGroup parentView, NativeAdBase<?> config) {
        long startTime = System.currentTimeMillis();
        // The nested call does its own timing, so this measurement covers that call plus the outer
        // overhead.
        TitledView titledView = createViewByType(viewType, context, parentView, config,true);
        long endTime = System.currentTimeMillis();
        long timeConsumed = endTime - startTime;
        long ParamA = 1702285628392L;
        if (timeConsumed > ParamA) {
            System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
        }
        return titledView;
    }

    /**
     * Chooses a TitledView in three stages: the empty-config fallback, a first switch for codes 6
     * to 9, and a second switch for everything else. Every path constructs a new view from the
     * same two arguments and returns it, so the method never returns null and never throws for an
     * unknown code. The config is read only by the fallback check.
     */
    public static TitledView createViewByType(int viewType, Context context, ViewGroup parentView, NativeAdBase<?> config,boolean canNaiveInstallGuide) {
        long startTime = System.currentTimeMillis();
        // The null test must come before isEmptyConfig, which dereferences its argument, so a null
        // config skips the fallback and goes straight to viewType. Example: with the flag true, an
        // empty image list and a null media view, viewType 7 gives InteractionAdStyle6View, not
        // NativeAdViewHolder.
        if (canNaiveInstallGuide && config != null && isEmptyConfig(config)) {
            // This is the same class as case 16 below, so the fallback and code 16 give the same
            // kind of view.
            TitledView result = new InteractionAdStyle6View(context, parentView);
            // Each branch takes its own end mark just before returning, so the timing covers only
            // the constructor call of the branch taken.
            long endTime = System.currentTimeMillis();
            long timeConsumed = endTime - startTime;
            long ParamA = 1702285628392L;
            if (timeConsumed > ParamA) {
                System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // Handles codes 6, 7, 8 and 9. Any other value leaves this switch through its default
        // break and reaches the second switch.
        switch (viewType) {
            case 6: {
                TitledView result = new SplashAdView2(context, parentView);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 7: {
                TitledView result = new NativeAdViewHolder(context, parentView);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 8: {
                TitledView result = new RewardAdView(context, parentView);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 9: {
                TitledView result = new InteractionAdView3(context, parentView);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            // Breaking here instead of returning is what lets the remaining codes fall through to
            // the next switch.
            default:
                break;
        }
        // Codes 16 to 20, 25, 26, 33 and 50 have their own classes here. The two switches cover
        // disjoint sets of codes, so moving a case from one switch to the other does not change
        // any result.
        switch (viewType) {
            case 16: {
                TitledView result = new InteractionAdStyle6View(context, parentView);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 17: {
                TitledView result = new InteractionAdView4(context, parentView);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            // Code 18 uses the same class as the default branch below, so removing this case would
            // not change its result.
            case 18: {
                TitledView result = new NativeInteractionView(context, parentView);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 19: {
                TitledView result = new FeedAdView(context, parentView);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 20: {
                TitledView result = new InteractionAdView2(context, parentView);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 25:{
                TitledView result = new ListAdView(context, parentView);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 26: {
                TitledView result = new SceneInteractionView(context, parentView);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 33: {
                TitledView result = new InteractionAdView(context, parentView);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 50: {
                TitledView result = new NewsAdView2(context, parentView);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            // Any code not listed in either switch ends up here as a NativeInteractionView. That
            // includes 0, negative values, and codes that only the AdStateListener family knows,
            // such as 1 or 57.
            default: {
                TitledView result = new NativeInteractionView(context, parentView);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
    }

    /**
     * Returns true only when both image sources are missing: the image URL list is null or empty,
     * and getMediaView returns null. Example: an empty list with a non-null media view gives
     * false, so the caller keeps the style chosen by viewType. The config must be non-null, which
     * the null check in both builders ensures.
     */
    private static boolean isEmptyConfig(@NonNull NativeAdBase<?> config) {
        long startTime = System.currentTimeMillis();
        // getImageUrls is called again after the null test instead of being kept in a local. The
        // && short-circuit means getMediaView is consulted only when the URL list is missing or
        // empty.
        boolean empty = (config.getImageUrls() == null || config.getImageUrls().isEmpty()) && config.getMediaView() == null;
        long endTime = System.currentTimeMillis();
        long timeConsumed = endTime - startTime;
        long ParamA = 1702285628392L;
        if (timeConsumed > ParamA) {
            System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
        }
        return empty;
    }



    /**
     * Chooses an AdStateListener for viewType after the same empty-config check as
     * createViewByType, but with NativeAdBannerView as the fallback. The cases are listed out of
     * numeric order, and in a Java switch their order does not affect which one matches. Only code
     * 4 reads the config; every other case depends on viewType alone.
     */
    public static AdStateListener createViewOfType(int viewType, Context context, ViewGroup root, NativeAdBase<?> config,boolean canNaiveInstallGuide) {
        long startTime = System.currentTimeMillis();
        // The condition is the same as in createViewByType. With the flag false this check is
        // skipped, and an empty config gets the style for viewType.
        if (canNaiveInstallGuide && config != null && isEmptyConfig(config)) {
            // NativeAdBannerView is also the class for code 15, so an empty config and code 15
            // give the same kind of view.
            AdStateListener result = new NativeAdBannerView(context, root);
            long endTime = System.currentTimeMillis();
            long timeConsumed = endTime - startTime;
            long ParamA = 1702285628392L;
            if (timeConsumed > ParamA) {
                System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        switch (viewType) {
            case 1: {
                AdStateListener result = new LargeAdView(context, root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 10: {
                AdStateListener result = new NativeAdStyle5(context, root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 11: {
                AdStateListener result = new BannerAdViewHolder(context, root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 15: {
                AdStateListener result = new NativeAdBannerView(context, root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 3:{
                AdStateListener result =  new NewsAdView(context, root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            // Code 4 is the only case that looks at the ad data. It picks a multi-image layout
            // when there is more than one URL, and otherwise the NewsAdView used by code 3.
            case 4: {
                // Example: two URLs give MultiAdView, while one URL, a null list or a null config
                // gives NewsAdView. The config null test is needed here because the fallback check
                // above is skipped when the config is null.
                if (config != null && config.getImageUrls() != null && config.getImageUrls().size() > 1) {
                    AdStateListener result = new MultiAdView(context, root);
                    long endTime = System.currentTimeMillis();
                    long timeConsumed = endTime - startTime;
                    long ParamA = 1702285628392L;
                    if (timeConsumed > ParamA) {
                        System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }
                // This line is reached with zero or one image URL, and it builds the same class as
                // code 3.
                AdStateListener result = new NewsAdView(context, root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 13: {
                AdStateListener result = new NativeAdStyle7ViewHolder(context, root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 14:{
                AdStateListener result = new NativeAdStyleView2(context, root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 34: {
                AdStateListener result = new FlowAdView(context, root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 35:{
                AdStateListener result = new NewsBannerAdView(context, root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 36: {
                AdStateListener result = new NewsBannerAdView2(context, root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 37: {
                AdStateListener result = new NewsStyle15AdView(context, root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 38: {
                AdStateListener result = new NativeAd16View(context, root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 40: {
                AdStateListener result = new NativeAdStyle18Holder(context, root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 39: {
                AdStateListener result = new NativeAdStyle17(context, root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 45: {
                AdStateListener result = new NewsAdViewHolder2(context, root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 41: {
                AdStateListener result = new OverlayAdView(context, root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 48: {
                AdStateListener result = new NativeAdStyleView(context, root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 49: {
                AdStateListener result = new NewsAdViewHolder(context, root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 42:{
                AdStateListener result = new PreviewAdView(context, root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 43: {
                AdStateListener result = new NativeAdTemplate(context, root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 44:{
                AdStateListener result = new NativeAdStyle22Provider(context,root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 47: {
                AdStateListener result = new NativeAdViewBinder(context, root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 46: {
                AdStateListener result = new NativeAdViewBinder2(context, root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            // Codes 21 and 22 share NativeAdLayout3 and differ only in the third constructor
            // argument: 3 for code 21, 2 for code 22.
            case 21: {
                AdStateListener result = new NativeAdLayout3(context, root, 3);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 22: {
                AdStateListener result = new NativeAdLayout3(context, root, 2);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 55: {
                AdStateListener result = new BannerAdView(context, root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 56: {
                AdStateListener result = new NativeAdLayout(context, root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            // Codes 23 and 24 share NativeAdLayout4 but pair their values the opposite way to 21
            // and 22: 2 for code 23, 3 for code 24. Swapping these values changes which layout
            // each code produces.
            case 23: {
                AdStateListener result = new NativeAdLayout4(context, root, 2);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 24: {
                AdStateListener result = new NativeAdLayout4(context, root, 3);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            case 57: {
                // NativeAdStyle29 is the one class here taken from the imported style package
                // rather than from this package.
                AdStateListener result =  new NativeAdStyle29(context,root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            // Unlisted codes fall back to NativeAdLayout2 rather than failing. That includes codes
            // handled only by createViewByType, such as 6 or 50.
            default: {
                AdStateListener result =  new NativeAdLayout2(context, root);
                long endTime = System.currentTimeMillis();
                long timeConsumed = endTime - startTime;
                long ParamA = 1702285628392L;
                if (timeConsumed > ParamA) {
                    System.out.println(timeConsumed + StringCrypto.decrypt(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
    }
}
