package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsVideoPlayConfig;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

/** Ad images through Universal-Image-Loader, which the app start sets up with AdSdkHelper.initSdk. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    private HttpServer server;
    private final AtomicInteger missingFetches = new AtomicInteger();

    private void serve(String path, int width, int height) {
        Bitmap red = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] body = png.toByteArray();
        server.createContext(path, exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/ad.png", 4, 3);
        serve("/wide.png", 40, 10);
        serve("/tall.png", 30, 40);
        server.createContext("/missing.png", exchange -> {
            missingFetches.incrementAndGet();
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** A Kuaishou ad whose image is at the given url. */
    private static class ImageAd extends BannerAdHolderTest.LoadedKsAd {
        private final String imageUrl;

        ImageAd(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @Override
        public List<KsImage> getImageList() {
            return Collections.singletonList(() -> imageUrl);
        }
    }

    /** A Kuaishou app ad with only its app icon, no image. */
    private static class IconAd extends BannerAdHolderTest.LoadedKsAd {
        private final String iconUrl;

        IconAd(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        @Override
        public String getAppIconUrl() {
            return iconUrl;
        }
    }

    /** The ad style the loader's render hook draws (style 3, NewsAdView), shown 300 px wide: its image container. */
    private static ViewGroup drawAd(String imageUrl, Predicate<ViewGroup> done) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent, new ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        NativeAdBase<?> ad = new KuaishouNativeAd(new ImageAd(imageUrl), null);
        AdStateListener style = ViewFactory.createViewOfType(3, activity, parent, ad, true);
        parent.addView(style.getAdContainer(), new FrameLayout.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        style.setNativeDate(ad);
        ViewGroup container = style.getBannerContainer();
        for (int i = 0; i < 100 && !done.test(container); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return container;
    }

    private static ImageView imageIn(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof ImageView) return (ImageView) container.getChildAt(i);
        }
        throw new AssertionError("no image view in the ad's container");
    }

    /**
     * ImageAdRenderer: the ad's first image is drawn in its container, whose height follows the image (width / ratio,
     * stretched to fit); an image no wider than 0.8 of its height gets a 16:9 container instead.
     */
    @Test
    public void adImageIsDrawnInTheStyleContainerSizedByItsRatio() throws Exception {
        ViewGroup wide = drawAd(url("/wide.png"), container -> imageIn(container).getDrawable() != null);
        ImageView image = imageIn(wide);
        assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        assertTrue(wide.getWidth() > 0);
        assertEquals((int) (wide.getWidth() / 4.0), wide.getLayoutParams().height);
        assertEquals(ImageView.ScaleType.FIT_XY, image.getScaleType());

        ViewGroup tall = drawAd(url("/tall.png"), container -> imageIn(container).getDrawable() != null);
        assertEquals((int) (tall.getWidth() / 1.7777778F), tall.getLayoutParams().height);
        assertEquals(ImageView.ScaleType.CENTER_CROP, imageIn(tall).getScaleType());
    }

    /**
     * ImageAdRenderer with a video ad: the video view has no height at the first layout, before its content is
     * measured; the container (at least 100 px high) then takes the video's ratio (300 x 150), not a height of 0.
     */
    @Test
    public void videoContainerFollowsTheVideoOnceItIsMeasured() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setMinimumHeight(100);
        activity.setContentView(container, new ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        int[] contentHeight = {0};
        View video = new View(activity) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(contentHeight[0], heightMeasureSpec));
            }
        };
        new ImageAdRenderer(container).display(new KuaishouNativeAd(new BannerAdHolderTest.LoadedKsAd() {
            @Override
            public View getVideoView(Context context, KsVideoPlayConfig config) {
                return video;
            }
        }, null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        contentHeight[0] = 150;
        video.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(150, container.getHeight());
    }

    /** An ad with no image takes the install-guide style (NativeAdBannerView), which shows its app icon. */
    @Test
    public void appIconIsDisplayedInTheInstallGuideStyle() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        NativeAdBase<?> ad = new KuaishouNativeAd(new IconAd(url("/ad.png")), null);
        AdStateListener style = ViewFactory.createViewOfType(3, activity, parent, ad, true);
        style.setNativeDate(ad);
        ImageView icon = style.getMainImageView();
        for (int i = 0; i < 100 && icon.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(style instanceof NativeAdBannerView);
        assertEquals(4, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
    }

    /** An ad image that fails to load is asked for once more, then given up. */
    @Test
    public void failedAdImageIsTriedOnceMore() throws Exception {
        ViewGroup container = drawAd(url("/missing.png"), shown -> missingFetches.get() >= 2);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(2, missingFetches.get());
        assertNull(imageIn(container).getDrawable());
    }

    @Test
    public void adImageLoadsWithTheLoaderTheAppStartSetUp() throws Exception {
        String url = url("/ad.png");
        AtomicReference<Bitmap> loaded = new AtomicReference<>();
        AtomicReference<FailReason> failed = new AtomicReference<>();
        ImageLoader.getInstance().loadImage(url, AdSdkHelper.getConfig(), new ImageLoadListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                loaded.set(loadedImage);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                failed.set(failReason);
            }
        });
        for (int i = 0; i < 100 && loaded.get() == null && failed.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull("loading failed: " + (failed.get() == null ? null : failed.get().getType()), loaded.get());
        assertEquals(4, loaded.get().getWidth());
        String[] cached = new File(StorageConstants.StoragePaths.dataDir).list((dir, name) -> name.startsWith(String.valueOf(url.hashCode())));
        assertTrue("kept in the SDK's disk cache", cached != null && cached.length == 1);
    }
}
