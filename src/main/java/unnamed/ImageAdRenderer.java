/*
 * Places an ad's creative into a container supplied by the caller and then resizes that container,
 * or the media inside it, to fit. display treats an ad without a media view as an image ad. It
 * builds an ImageView shaped by the constructor flags and loads the ad's first image URL through
 * ImageLoader, allowing one retry after a failure. When loading completes it posts applyBitmap to
 * the container, which derives the container height from the container width and the bitmap's
 * aspect ratio. An ad with a media view instead has that view moved into the container and resized
 * after layout, by fitHeightToRatio or fitSizeToMedia depending on videoMode. loadCount,
 * layoutListenerAttached and layoutCounter are never reset, so the retry limit and the one-time
 * re-layout apply for the renderer's whole lifetime.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.talratra.guang.pack.view.RoundImageView;
import com.talratra.guang.pack.view.banner_render.ImageStyle;
import com.talratra.guang.pack.view.banner_render.VideoMode;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each instance serves one container, and its state (stored URL, retry count, layout flags)
 * belongs to that instance. Reusing one renderer for a second ad therefore shares the retry and
 * re-layout allowances the first ad may already have spent.
 */
public class ImageAdRenderer extends BaseAdRenderer {
    public static final String TAG = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );
    /**
     * Style value tested in applyBitmap and fitHeightToRatio. Under it, portrait images and
     * portrait videos are given a fixed 16:9 box instead of their own proportions.
     */
    public static final int DEFAULT_STYLE = 1;
    /**
     * Target of every addView and every height change. display returns early when it is null, and
     * createImageView takes its Context from it, so createImageView must only run while it is
     * non-null.
     */
    public ViewGroup container;
    /**
     * Highest-priority shape in createImageView: when true the view auto-circles, and any corner
     * radius or custom corners are ignored.
     */
    private boolean circleCrop;
    /**
     * Set true only by the four-corner constructor. It is consulted only when circleCrop is false
     * and cornerRadius is not positive, which that constructor guarantees by storing -1.
     */
    private boolean customCorner;
    /**
     * A value of -1, or any value not above zero, means no uniform rounding. A positive value
     * gives all four corners the same radius.
     */
    private int cornerRadius;
    /**
     * Per-corner radii, used only when customCorner is true. They are forwarded to the round view
     * in the order top-left, top-right, bottom-left, bottom-right.
     */
    private int cornerTopLeft;
    private int cornerTopRight;
    private int cornerBottomLeft;
    private int cornerBottomRight;

    /**
     * Read late: applyBitmap reads it when the bitmap arrives, and fitHeightToRatio reads it
     * inside its layout callback. A setImageStyle call made after display but before those
     * callbacks still takes effect.
     */
    @ImageStyle
    private int imageStyle = DEFAULT_STYLE;
    /**
     * Read synchronously by display. 0, the default, selects fitHeightToRatio, 1 selects
     * fitSizeToMedia, and any other value adds the media view without resizing anything.
     */
    @VideoMode
    private int videoMode = 0;

    /**
     * Counts calls to startLoad, which happen only on retries; the first load issued by display
     * does not touch it. Once it passes 1, further retries are refused.
     */
    private int loadCount;
    /**
     * First URL of the ad's image list. display stores it so that loadUrl can repeat the same
     * request on a retry without needing the ad object.
     */
    private String imageUrl;
    /**
     * Keeps applyBitmap from attaching more than one layout-change listener while the container
     * width is still 0. It is set before the listener is added and is never cleared.
     */
    private boolean layoutListenerAttached = false;

    // 将 layoutCounter 声明为成员变量
    private final AtomicInteger layoutCounter = new AtomicInteger(0);

    /**
     * Plain rectangular image: delegates with circleCrop false and radius -1, so createImageView
     * falls through to a normal ImageView.
     */
    public ImageAdRenderer(ViewGroup container) {
        this(container, false);
    }

    /**
     * The radius of -1 means createImageView ignores it, so only the circle flag decides the
     * shape.
     */
    public ImageAdRenderer(ViewGroup container, boolean circleCrop) {
        this(container, circleCrop, -1);
    }

    /**
     * Equal rounded corners. A radius of 0 or less behaves like the plain constructor, because
     * createImageView only checks cornerRadius > 0.
     */
    public ImageAdRenderer(ViewGroup container, int cornerRadius) {
        this(container, false, cornerRadius);
    }

    /**
     * Full form that the delegating constructors end in. If circleCrop is true the radius is
     * stored but never applied, since the circle branch is tested first. customCorner stays false
     * here.
     */
    public ImageAdRenderer(ViewGroup container, boolean circleCrop, int cornerRadius) {
        this.container = container;
        this.circleCrop = circleCrop;
        this.cornerRadius = cornerRadius;
        this.loadCount = 0;
    }

    /**
     * Per-corner form. Parameters arrive as top-left, bottom-left, bottom-right, top-right, while
     * createImageView forwards them as top-left, top-right, bottom-left, bottom-right. The field
     * assignments do the reordering, so callers must follow this parameter order rather than the
     * forwarded one.
     */
    public ImageAdRenderer(ViewGroup container,
                           int cornerTopLeft,
                           int cornerBottomLeft,
                           int cornerBottomRight,
                           int cornerTopRight
                           ) {
        this.container = container;
        this.circleCrop = false;
        this.customCorner = true;
        this.cornerRadius = -1;
        this.cornerTopLeft = cornerTopLeft;
        this.cornerTopRight = cornerTopRight;
        this.cornerBottomLeft = cornerBottomLeft;
        this.cornerBottomRight = cornerBottomRight;
        this.loadCount = 0;
    }

    /**
     * Static bridge that lets the anonymous load listener reach the private startLoad. The
     * listener passed in is the same one that reported the failure, so a retried failure comes
     * back to the same onLoadingFailed. Only startLoad's counter stops that loop.
     */
    public static void retryLoad(ImageAdRenderer adRenderer,
                                 ImageLoadListener loadListener) {

        long startTime = System.currentTimeMillis();

        /**
         * 重试加载图片
         */
        adRenderer.startLoad(

                /**
                 * 加载监听
                 */
                loadListener
        );

        /***
         * 输出方法执行耗时
         */
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628383L) {
            System.out.println(
                    elapsed
                            + StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        }

    }

    /**
     * Static accessor the layout-change callback uses to reach the shared counter. The counter
     * starts at 0 and is only ever incremented, so getAndIncrement returns 0 to exactly one caller
     * per renderer.
     */
    public static AtomicInteger getLayoutCounter(ImageAdRenderer adRenderer) {

        long startTime = System.currentTimeMillis();

        AtomicInteger layoutCounter = adRenderer
                /**
                 * 布局计数
                 */
                .layoutCounter/** 所属成员变量 初始为0 */;

        /***
         * 输出方法执行耗时
         */
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628383L) {
            System.out.println(
                    elapsed
                            + StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        }

        /**
         * 返回
         */
        return layoutCounter;
    }

    /**
     * Static accessor used from fitHeightToRatio's layout callback. It returns the style current
     * at callback time, not the style in effect when fitHeightToRatio was called.
     */
    public static int getImageStyle(ImageAdRenderer adRenderer) {

        long startTime = System.currentTimeMillis();

        int imageStyle = adRenderer
                .imageStyle;

        /***
         * 输出方法执行耗时
         */
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628383L) {
            System.out.println(
                    elapsed
                            + StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        }

        /**
         * 返回 布局方式
         */
        return imageStyle;
    }

    /**
     * Gate for retries. On the first failure loadCount goes from 0 to 1; since 1 is not above 1,
     * loadUrl runs again. On a second failure it becomes 2, and the method logs an error and
     * returns. An image thus gets the initial attempt plus one retry, and because loadCount is
     * never reset, a later display on the same renderer gets no retry at all.
     */
    private void startLoad(ImageLoadListener loadListener) {

        long startTime = System.currentTimeMillis();

        // Incremented before the check, so the count includes the attempt being made now.
        loadCount++;

        AppLogger.info(
                /**
                 * 日志tag
                 */
                TAG,

                /**
                 * 日志信息
                 */
                StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                ) + loadCount
        );

        /**
         * 若加载次数超过1次
         */
        if (loadCount > 1) {
            // Retry refused: no further request is issued, so the listener receives no more
            // callbacks and nothing sets a bitmap on the image view.
            AppLogger.error(
                    /**
                     * 日志tag
                     */
                    TAG,

                    /**
                     * 日志信息
                     */
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    )
            );

            /***
             * 输出方法执行耗时
             */
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628383L) {
                System.out.println(
                        elapsed
                                + StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}
                        )
                );
            }

            return;
        }

        AppLogger.info(
                /**
                 * 日志tag
                 */
                TAG,

                /**
                 * 日志信息
                 */
                StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                )
        );
        /**
         * 加载url
         */
        loadUrl(loadListener);

        /***
         * 输出方法执行耗时
         */
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628383L) {
            System.out.println(
                    elapsed
                            + StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        }
    }

    /**
     * Requests the stored URL from ImageLoader.getInstance().loadImage, using the options returned
     * by AdSdkHelper.getConfig() and the given listener. When imageUrl is null or empty, which
     * TextUtils.isEmpty treats alike, nothing is requested and the listener is not called from
     * here.
     */
    private void loadUrl(ImageLoadingListener loadListener) {

        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.getInstance().
                    loadImage(
                            /**
                             * 图片url
                             */
                            imageUrl,

                            /**
                             * 加载配置
                             */
                            AdSdkHelper.getConfig(),

                            /**
                             * 加载监听
                             */
                            loadListener
                    );
        }

        /***
         * 输出方法执行耗时
         */
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628383L) {
            System.out.println(
                    elapsed
                            + StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        }


    }

    /**
     * Entry point. It returns without adding anything when the container or the ad is null. A
     * non-null media view selects the video path. Otherwise the ad is handled as an image ad,
     * which needs at least one image URL: the image view is created, the load is requested, and
     * the view is then added with -1, -1, which is MATCH_PARENT for both width and height.
     */
    @Override
    public void display(NativeAdBase<?> ad) {

        long startTime = System.currentTimeMillis();

        if (
                container == null//若 外层容器为空
                        || ad == null//或 广告商品为空

        ) {

            /***
             * 输出方法执行耗时
             */
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628383L) {
                System.out.println(
                        elapsed
                                + StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}
                        )
                );
            }

            /**
             * 退出方法
             */
            return;
        }

        /**
         * 视频控件
         */
        View mediaView = (
                /**
                 * 从广告商品中获取 视频控件
                 * 若为图片广告, 则该值为null
                 */
                ad.getMediaView()

        );

        /**
         * 若视频控件为null
         */
        if (mediaView == null/** 则为图片广告 */) {

            /**
             * 获取 图片链接集合
             */
            List<String> list = (
                    /**
                     * 图片链接集合
                     */
                    ad.getImageUrls());

            /**
             * 若 集合为空
             */
            if (list == null || list.size() == 0) {

                /***
                 * 输出方法执行耗时
                 */
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628383L) {
                    System.out.println(
                            elapsed
                                    + StringDecryptor.decrypt(
                                    new byte[]{},
                                    new byte[]{}
                            )
                    );
                }

                /**
                 * 退出方法
                 */
                return;
            }

            /**
             * 图片控件
             */
            ImageView imageView = (

                    /**
                     * 创建图片控件
                     */
                    createImageView());

            /**
             * 图片链接
             */
            this.imageUrl = (
                    /**
                     * 取集合首个图片链接
                     */
                    list.get(0));

            // Only the first URL of the list is shown; further entries are ignored.
            AppLogger.info(

                    /**
                     * 日志tag
                     */
                    TAG,

                    /**
                     * 日志信息
                     */
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ) + imageUrl
            );

            /**
             * 加载图片
             */
            loadUrl(

                    /**
                     * 图片加载监听
                     */
                    new ImageLoadListener() {
                        // Each failure hands this same listener to retryLoad, so the retry's
                        // outcome arrives back here or in onLoadingComplete. startLoad's counter
                        // limits how often this can repeat.
                        @Override public void onLoadingFailed(String url,
                                                              View view,
                                                              FailReason failReason) {

                            long callbackStartTime = System.currentTimeMillis();

                            /**
                             * 重试加载图片
                             */
                            retryLoad(
                                    ImageAdRenderer.this,
                                    this);

                            /***
                             * 输出方法执行耗时
                             */
                            long elapsed = System.currentTimeMillis() - callbackStartTime;
                            if (elapsed > 1702285628382L) {
                                System.out.println(
                                        elapsed
                                                + StringDecryptor.decrypt(
                                                new byte[]{},
                                                new byte[]{}
                                        )
                                );
                            }
                        }

                        // The bitmap is not applied inside the callback. container.post queues
                        // showBitmap to run on the container's UI thread in a later message, not
                        // inside the current call. By then the container has had a chance to be
                        // measured, and applyBitmap reads its width.
                        @Override public void onLoadingComplete(String url,
                                                                View view,
                                                                Bitmap loadedImage) {
                            long callbackStartTime = System.currentTimeMillis();
                            AppLogger.info(
                                    StringDecryptor.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    ),
                                    StringDecryptor.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    )
                            );

                            /**
                             * 容器 提交任务以显示图片
                             */
                            container.post(
                                    /**
                                     * 任务
                                     */
                                    () -> showBitmap(
                                            loadedImage,
                                            imageView
                                    )
                            );

                            /***
                             * 输出方法执行耗时
                             */
                            long elapsed = System.currentTimeMillis() - callbackStartTime;
                            if (elapsed > 1702285628382L) {
                                System.out.println(
                                        elapsed
                                                + StringDecryptor.decrypt(
                                                new byte[]{},
                                                new byte[]{}
                                        )
                                );
                            }
                        }

                        // Wrapper run by the posted runnable. The image view captured from display
                        // is the one that is resized and filled.
                        private void showBitmap(
                                /**
                                 * 图片
                                 */
                                Bitmap loadedImage,

                                /**
                                 * 图片控件
                                 */
                                ImageView imageView
                        ) {

                            long callbackStartTime = System.currentTimeMillis();
                            /**
                             * 响应图片完成数据
                             */
                            applyBitmap(
                                    loadedImage,
                                    imageView
                            );

                            /***
                             * 输出方法执行耗时
                             */
                            long elapsed = System.currentTimeMillis() - callbackStartTime;
                            if (elapsed > 1702285628382L) {
                                System.out.println(
                                        elapsed
                                                + StringDecryptor.decrypt(
                                                new byte[]{},
                                                new byte[]{}
                                        )
                                );
                            }
                        }

                    }
            );

            /**
             * 外层容器添加图片布局
             */
            container.addView(
                    /**
                     * view
                     */
                    imageView,

                    /**
                     * width
                     */
                    -1,

                    /**
                     * height
                     */
                    -1
            );
        } else {

            /**
             * 分离view
             */
            ViewUtils2.detachView(mediaView);

            /**
             * 外层容器添加视频控件
             */
            container.addView(mediaView,
                    -1,
                    -1);
            // The media view was added with -1, -1, which is MATCH_PARENT for both sides. Mode 0
            // later changes the container's height, while mode 1 changes the size of the measured
            // media or content view. Both wait for a layout pass, because sizes are still 0 at
            // this point.
            if (videoMode == 0) {
                fitHeightToRatio(mediaView);
            } else if (videoMode == 1) {
                fitSizeToMedia(mediaView);
            }
        }

        /***
         * 输出方法执行耗时
         */
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628383L) {
            System.out.println(
                    elapsed
                            + StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        }

    }

    /**
     * Picks the shape in a fixed priority: circleCrop, then a positive cornerRadius, then
     * customCorner, and otherwise a plain ImageView. Every branch uses the container's Context,
     * and all of them end with CENTER_CROP, which applyBitmap may later replace with FIT_XY.
     */
    public ImageView createImageView() {

        long startTime = System.currentTimeMillis();

        /**
         * 图片控件
         */
        ImageView imageView = null;
        if (circleCrop) {
            ((RoundImageView) (imageView = (RoundImageView) (new RoundImageView(container.getContext()))))
                    .setAutoCircle(true);
        } else if (cornerRadius > 0) {
            ((RoundImageView) (imageView = (RoundImageView) (new RoundImageView(container.getContext()))))
                    .setCusCorner(cornerRadius);
        } else if (customCorner) {
            ((RoundImageView) (imageView = (RoundImageView) (new RoundImageView(container.getContext()))))
                    .setCusCorner(cornerTopLeft,
                            cornerTopRight,
                            cornerBottomLeft,
                            cornerBottomRight);
        } else {
            imageView = (ImageView) (new ImageView(container.getContext()));
        }
        // CENTER_CROP is the scale type the portrait case in applyBitmap keeps, so a tall bitmap
        // is cropped into the 16:9 box instead of being stretched.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        /***
         * 输出方法执行耗时
         */
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628383L) {
            System.out.println(
                    elapsed
                            + StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        }

        /**
         * 返回
         */
        return imageView;
    }

    /**
     * Sizes the container from its current width and the bitmap's proportions, then sets the
     * bitmap. If the container has no width yet, it waits for one layout change of the image view
     * and runs itself again, at most once per renderer. The bitmap is set on the view in either
     * case, whether or not the resize has happened yet.
     */
    public void applyBitmap(/**
     * 图片
     */
            Bitmap loadedImage,

            /**
             * 图片控件
             */
            ImageView imageView
    ) {

        long startTime = System.currentTimeMillis();
        AppLogger.info(

                /**
                 * 日志tag
                 */
                TAG,

                /**
                 * 日志信息
                 */
                StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                )
        );

        /**
         * 宽px
         */
        int imgWidth = (

                /**
                 * 宽px
                 */
                loadedImage.getWidth()

        );

        /**
         * 高px
         */
        int imgHeight = (

                /**
                 * 高px
                 */
                loadedImage.getHeight()
        );

        /**
         * 容器宽px
         */
        int containerWidth = (
                /**
                 * 容器宽px
                 */
                container.getWidth());


        /**
         * 若容器宽不为0
         */
        if (containerWidth != 0/** 即容器宽度已经有值 */) {
            /**
             * 容器高px
             */
            int defaultHeight = (int) (containerWidth / 1.7777778F);

            //宽高比
            double imgRadio = (double) imgWidth / imgHeight;

            /**
             * 容器高px
             */
            int targetHeight;

            /**
             * 默认样式 且 宽高比 <= 0.8
             */
            if (imageStyle == ImageAdRenderer.DEFAULT_STYLE && imgRadio <= 0.8) {

                // Default style with a portrait image keeps the 16:9 height. A portrait image here
                // means a width/height ratio of at most 0.8; 800x1000 gives exactly 0.8 and
                // qualifies. With a 1080 px container the height is (int)(1080 / 1.7777778) = 607,
                // and CENTER_CROP crops the tall bitmap into that box. A 900x1000 image (0.9) does
                // not qualify and takes the other branch.
                targetHeight = defaultHeight;
                AppLogger.info(/**
                 * 日志tag
                 */
                        TAG,

                        /**
                         * 日志信息
                         */
                        StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}
                        )
                                + defaultHeight);
            } else {
                // Otherwise the height follows the bitmap's own ratio. For example, 1200x600
                // (ratio 2.0) in a 1080 px container gives 540 px. With a non-default style even
                // 800x1000 lands here, giving 1350 px. FIT_XY fills the box without visible
                // distortion, because the box already has the bitmap's proportions apart from
                // integer rounding.
                targetHeight = (int) (containerWidth / imgRadio);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                AppLogger.info(/**
                 * 日志tag
                 */
                        TAG,

                        /**
                         * 日志信息
                         */
                        StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}
                        )
                                + targetHeight);
            }
            AppLogger.info(/**
             * 日志tag
             */
                    TAG,

                    /**
                     * 日志信息
                     */
                    StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    )
                            + imgWidth
                            + StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    )
                            + imgHeight
                            + StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    )
                            + containerWidth
                            + StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    )
                            + targetHeight
            );

            // 设置容器高度
            container
                    .getLayoutParams()
                    .height = targetHeight;
            // The new height is written to the layout params in both branches. requestLayout is
            // called only when it differs from the 16:9 default, for example 540 against 607 in
            // the example above.
            if (defaultHeight != targetHeight) {
                AppLogger.info(/**
                 * 日志tag
                 */
                        TAG,

                        /**
                         * 日志信息
                         */
                        StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}
                        )
                                + defaultHeight
                                + StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}
                        )
                                + targetHeight);
                // Needed because assigning LayoutParams.height alone does not schedule a new
                // measure and layout.
                container.requestLayout();
            }
        } else {
            /**
             * 若 暂未添加layout 监听器
             */
            if (!layoutListenerAttached) {
                // A container width of 0 means it has not been measured yet. The flag makes sure
                // only one listener is attached, however many times this branch is reached.
                AppLogger.info(/**
                 * 日志tag
                 */
                        TAG,

                        /**
                         * 日志信息
                         */
                        StringDecryptor.decrypt(
                                new byte[]{},
                                new byte[]{}
                        )
                );

                /**
                 * 标志位
                 */
                layoutListenerAttached = true;

                /**
                 * 为布局控件添加 布局变更监听器
                 */
                imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    // Runs on the image view's next layout, which happens once the view is
                    // attached and laid out inside the container. The listener removes itself
                    // first, so it fires once. The re-run uses the captured bitmap and view. If
                    // the width is still 0 then, the flag is already set, so no new listener is
                    // added and only the bitmap is set.
                    @Override public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                        long layoutStartTime = System.currentTimeMillis();

                        /**
                         * 日志
                         */
                        AppLogger.info(

                                /**
                                 * 日志tag
                                 */
                                StringDecryptor.decrypt(
                                        new byte[]{},
                                        new byte[]{}
                                ),

                                /**
                                 * 日志信息
                                 */
                                StringDecryptor.decrypt(
                                        new byte[]{},
                                        new byte[]{}
                                )
                                        + left
                                        + StringDecryptor.decrypt(
                                        new byte[]{},
                                        new byte[]{}
                                )
                                        + top
                                        + StringDecryptor.decrypt(
                                        new byte[]{},
                                        new byte[]{}
                                )
                                        + right
                                        + StringDecryptor.decrypt(
                                        new byte[]{},
                                        new byte[]{}
                                )
                                        + bottom
                        );

                        /**
                         * 移除 布局变更监听
                         */
                        imageView.removeOnLayoutChangeListener(this);

                        /**
                         * 若 布局计数 自增前为0, 则重新应用图片
                         */
                        if (getLayoutCounter(ImageAdRenderer.this).getAndIncrement() == 0) {
                            // Only the first layout callback of the renderer re-applies, because
                            // getAndIncrement returns 0 just once and the counter is never
                            // decreased.
                            applyBitmap(loadedImage,
                                    imageView);
                        }

                        /***
                         * 输出方法执行耗时
                         */
                        long elapsed = System.currentTimeMillis() - layoutStartTime;
                        if (elapsed > 1702285628382L) {
                            System.out.println(
                                    elapsed
                                            + StringDecryptor.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    )
                            );
                        }
                    }
                });
            }
        }
        // Set in every case, so the bitmap appears immediately even while the resize waits for a
        // layout. A re-run from the layout listener sets the same bitmap again.
        imageView.setImageBitmap(loadedImage);

        /***
         * 输出方法执行耗时
         */
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628383L) {
            System.out.println(
                    elapsed
                            + StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        }

    }

    /**
     * Used for video mode 0. It registers a global-layout listener on the media view that waits
     * until the view has a non-zero size. The listener then removes itself and sets the container
     * height to containerWidth / ratio, where the ratio depends on orientation and imageStyle. The
     * container's width is not changed.
     */
    public void fitHeightToRatio(View mediaView) {

        long startTime = System.currentTimeMillis();
        mediaView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override public void onGlobalLayout() {

                        long layoutStartTime = System.currentTimeMillis();
                        // 尚未测量出宽高时等待下次布局
                        if (mediaView.getWidth() == 0 || mediaView.getHeight() == 0) {
                            // Returning here keeps the listener registered, so the check repeats
                            // on the next global layout pass.
                            return;
                        }
                        // Removed before resizing, so the layout pass caused by the height change
                        // does not run this callback again; the resize happens at most once.
                        mediaView.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);

                        /**
                         * 宽px
                         */
                        int viewWidth = (mediaView.getWidth());
                        /**
                         * 高px
                         */
                        int viewHeight = (mediaView.getHeight());
                        //宽高比
                        double mediaRatio = (double) viewWidth / viewHeight;

                        // Read through getImageStyle at callback time, not when fitHeightToRatio
                        // was called.
                        boolean defaultStyle = getImageStyle(ImageAdRenderer.this) == ImageAdRenderer.DEFAULT_STYLE;

                        // There are four cases. Landscape with the default style keeps the view's
                        // own ratio. Landscape with another style uses 0.5625, which makes the
                        // container taller than it is wide (1080 wide gives 1920). Portrait or
                        // square with the default style uses about 1.7778, a 16:9 box (1080 wide
                        // gives 607). Portrait or square with another style keeps the view's own
                        // ratio.
                        if (viewHeight < viewWidth) {
                            // 横图：非默认样式时固定宽高比 9:16
                            if (!defaultStyle) {
                                mediaRatio = 0.5625;
                            }
                        } else if (defaultStyle) {
                            // 竖图：默认样式时固定宽高比 16:9
                            mediaRatio = 1.7777777910232544;
                        }

                        /**
                         * 容器 宽 px
                         */
                        int containerWidth = (container.getWidth());
                        /**
                         * 容器 高 px
                         */
                        int containerHeight = (container.getHeight());
                        /**
                         * 容器高px
                         */
                        int newContainerHeight = (int) ((float) containerWidth / mediaRatio);
                        AppLogger.info(
                                /**
                                 * 日志tag
                                 */
                                StringDecryptor.decrypt(
                                        new byte[]{},
                                        new byte[]{}
                                ),
                                StringDecryptor.decrypt(
                                        new byte[]{},
                                        new byte[]{}
                                )
                                        + viewWidth
                                        + StringDecryptor.decrypt(
                                        new byte[]{},
                                        new byte[]{}
                                )
                                        + viewHeight);
                        AppLogger.info(
                                /**
                                 * 日志tag
                                 */
                                StringDecryptor.decrypt(
                                        new byte[]{},
                                        new byte[]{}
                                ),
                                StringDecryptor.decrypt(
                                        new byte[]{},
                                        new byte[]{}
                                )
                                        + containerWidth
                                        + StringDecryptor.decrypt(
                                        new byte[]{},
                                        new byte[]{}
                                )
                                        + containerHeight);
                        // Only a height that differs from the current one triggers the layout
                        // change, so a container that already matches is left untouched.
                        if (newContainerHeight != containerHeight) {
                            AppLogger.info(
                                    /**
                                     * 日志tag
                                     */
                                    StringDecryptor.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    ),

                                    /**
                                     * 日志信息
                                     */
                                    StringDecryptor.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    )
                                            + containerHeight
                                            + StringDecryptor.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    )
                                            + newContainerHeight
                            );
                            // 设置容器高度，不影响容器宽度

                            container
                                    .getLayoutParams()
                                    .height = newContainerHeight;
                            // Schedules the measure pass that applies the new height written to
                            // the layout params.
                            container.requestLayout();
                        }


                        /***
                         * 输出方法执行耗时
                         */
                        long elapsed = System.currentTimeMillis() - layoutStartTime;
                        if (elapsed > 1702285628382L) {
                            System.out.println(
                                    elapsed
                                            + StringDecryptor.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    )
                            );
                        }
                    }
                });

        /***
         * 输出方法执行耗时
         */
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628383L) {
            System.out.println(
                    elapsed
                            + StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        }

    }


    /**
     * Used for video mode 1. It measures the media view, or its content view when the media view
     * is a MediaViewLayout, and resizes that measured view rather than the container. The height
     * comes from the container width and a fit ratio, and the width from that height and the
     * media's own ratio.
     */
    public void fitSizeToMedia(View mediaView) {
        long startTime = System.currentTimeMillis();
        mediaView
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override public void onGlobalLayout() {

                                    long layoutStartTime = System.currentTimeMillis();
                                    View targetView = mediaView;
                                    // For a MediaViewLayout, both the measurement and the resize
                                    // apply to its content view; the background colour is still
                                    // set on the outer media view.
                                    if (targetView instanceof MediaViewLayout) {
                                        targetView = ((MediaViewLayout) targetView).getContentView();
                                    }
                                    int viewWidth = targetView.getWidth();
                                    int viewHeight = targetView.getHeight();
                                    // 尚未测量出宽高时等待下次布局
                                    if (viewWidth == 0 || viewHeight == 0) {
                                        /***
                                         * 输出方法执行耗时
                                         */
                                        long elapsed = System.currentTimeMillis() - layoutStartTime;
                                        if (elapsed > 1702285628382L) {
                                            System.out.println(
                                                    elapsed
                                                            + StringDecryptor.decrypt(
                                                            new byte[]{},
                                                            new byte[]{}
                                                    )
                                            );
                                        }
                                        // Returning keeps the listener registered until the
                                        // measured view has a size.
                                        return;
                                    }
                                    // Landscape media keeps its ratio for both steps. For example,
                                    // 1920x1080 in a 1080 px container gives height 607 and width
                                    // (int)(607 * 1.7778) = 1079, one pixel under the container
                                    // width because of truncation.
                                    double mediaRatio = (double) viewWidth / viewHeight;
                                    double fitRatio = mediaRatio;

                                    boolean fillColor = false;
                                    // Portrait or square media gets a 16:9 height with its own
                                    // proportional width, leaving side bands that the background
                                    // colour fills. For example, a 1080 px container and a
                                    // 720x1280 content view (ratio 0.5625) give height (int)(1080
                                    // / 1.7778) = 607 and width (int)(607 * 0.5625) = 341.
                                    if (viewHeight >= viewWidth) {
                                        fitRatio = 1.7777777910232544;
                                        fillColor = true;
                                    }

                                    int containerWidth = container.getWidth();
                                    int containerHeight = container.getHeight();
                                    // The float cast, followed by truncation to int, rounds down.
                                    // The width below is computed from this truncated height, not
                                    // from the exact value.
                                    int newContainerHeight = (int) ((float) containerWidth / fitRatio);
                                    int newContainerWidth = (int) ((float) newContainerHeight * mediaRatio);
                                    AppLogger.info(
                                            // 日志tag
                                            StringDecryptor.decrypt(
                                                    new byte[]{},
                                                    new byte[]{}
                                            ),
                                            StringDecryptor.decrypt(
                                                    new byte[]{},
                                                    new byte[]{}
                                            )
                                                    + viewWidth
                                                    + StringDecryptor.decrypt(
                                                    new byte[]{},
                                                    new byte[]{}
                                            )
                                                    + viewHeight);
                                    AppLogger.info(
                                            // 日志tag
                                            StringDecryptor.decrypt(
                                                    new byte[]{},
                                                    new byte[]{}
                                            ),
                                            StringDecryptor.decrypt(
                                                    new byte[]{},
                                                    new byte[]{}
                                            )
                                                    + containerWidth
                                                    + StringDecryptor.decrypt(
                                                    new byte[]{},
                                                    new byte[]{}
                                            )
                                                    + containerHeight);
                                    // The new sizes are compared against the container's size, not
                                    // the measured view's current size. The listener is removed
                                    // only inside this branch, so when both values already match
                                    // the container it stays registered and re-checks on every
                                    // global layout.
                                    if (newContainerHeight != containerHeight
                                            || newContainerWidth != containerWidth) {
                                        // 日志tag
                                        AppLogger.info(
                                                StringDecryptor.decrypt(
                                                        new byte[]{},
                                                        new byte[]{}
                                                ),
                                                StringDecryptor.decrypt(
                                                        new byte[]{},
                                                        new byte[]{}
                                                )
                                                        + containerHeight
                                                        + StringDecryptor.decrypt(
                                                        new byte[]{},
                                                        new byte[]{}
                                                )
                                                        + newContainerHeight);
                                        // 设置视频控件的宽高
                                        targetView.getLayoutParams().height = newContainerHeight;
                                        // A width of 0, which can only come from a very small
                                        // computed height, leaves the view's existing width in
                                        // place.
                                        if (newContainerWidth != 0) {
                                            targetView
                                                    .getLayoutParams()
                                                    .width = newContainerWidth;
                                        }
                                        // Only portrait or square media gets the background
                                        // colour, which is parsed from a fixed string with
                                        // Color.parseColor.
                                        if (fillColor) {
                                            mediaView.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt(
                                                    new byte[]{},
                                                    new byte[]{}
                                            )));
                                        }
                                        // The layout request goes to the container, which holds
                                        // the resized view. The listener is removed afterwards so
                                        // that later layout passes do not resize again.
                                        container.requestLayout();
                                        mediaView
                                                .getViewTreeObserver()
                                                .removeOnGlobalLayoutListener(this);
                                    }


                                    /***
                                     * 输出方法执行耗时
                                     */
                                    long elapsed = System.currentTimeMillis() - layoutStartTime;
                                    if (elapsed > 1702285628382L) {
                                        System.out.println(
                                                elapsed
                                                        + StringDecryptor.decrypt(
                                                        new byte[]{},
                                                        new byte[]{}
                                                )
                                        );
                                    }
                                }
                            }
                );

        /***
         * 输出方法执行耗时
         */
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628383L) {
            System.out.println(
                    elapsed
                            + StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        }

    }


    /**
     * Must be called before display, which reads videoMode once when it adds the media view. Later
     * calls have no effect on an ad that is already displayed.
     */
    public void setVideoMode(
            @VideoMode
            int videoMode
    ) {

        long startTime;
        startTime = System.currentTimeMillis();

        this.videoMode =
                /**
                 * 样式
                 */
                videoMode;

        /***
         * 输出方法执行耗时
         */
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628383L) {
            System.out.println(
                    elapsed
                            + StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        }
    }

    /**
     * Unlike videoMode, the style is read inside the loading and layout callbacks, so it takes
     * effect as long as it is set before those callbacks run. For image ads it changes only the
     * portrait rule in applyBitmap; for video it matters only in fitHeightToRatio.
     */
    public void setImageStyle(
            @ImageStyle
            int imageStyle
    ) {
        long startTime = System.currentTimeMillis();
        this.imageStyle =
                /**
                 * 样式
                 */
                imageStyle;

        /***
         * 输出方法执行耗时
         */
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628383L) {
            System.out.println(
                    elapsed
                            + StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        }
    }

}
