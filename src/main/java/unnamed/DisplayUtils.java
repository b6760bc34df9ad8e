/*
 * Holds process-wide screen metrics in static fields, plus helpers built on them. `init` runs
 * `initScreenMetrics` once: it copies density and pixel sizes from `DisplayMetrics`, derives
 * coarse scale factors and touch slop, then calls `readRealScreenSize`. That method fetches the
 * physical display size by reflection and derives the padding and orientation. Conversion helpers
 * read these fields, so they return defaults until `init` succeeds; design-size scaling also
 * depends on an earlier `setDesignSize` call. The bitmap helpers compose an image under a mask,
 * cut circles and convert to and from Base64.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class DisplayUtils {
    /**
     * Design and raw sizes stay -1 until their setters run, so anything derived from them is
     * negative before that.
     */
    private static int designHeight = -1;
    private static int designWidth = -1;
    private static int displayHeight = 0;
    private static int displayWidth = 0;
    public static int orientation = 0;
    private static int rawScreenHeight = -1;
    private static int rawScreenWidth = -1;
    public static int screenHeight;
    public static int screenWidth;
    public static int densityDpi = 0;
    private static boolean initialized = false;
    private static int heightPadding = 0;
    private static int widthPadding = 0;
    public static float density = 1.0f;
    public static float scaledDensity = 0.0f;
    public static int touchSlop = 15;
    private static float widthScale = 1.0f;
    private static float heightScale = 1.0f;
    public static int navBarHeight = 0;
    public static final int STROKE_THIN = 1;
    public static final int STROKE_SMALL = 2;
    public static int designDpi;
    private static Class displayClass = null;
    private static Method getRealSizeMethod = null;
    private static Method cachedSizeMethod = null;

    public static void init(Context context) {
        // The flag is set only after a usable context is seen, so a call with a null context
        // leaves later calls free to retry.
        if (!initialized) {
            initScreenMetrics(context);
        }
    }

    public static float dpToPxFloat(float f) {
        return f * density;
    }

    public static int getOrientation() {
        // Returns 1 when the real display is wider than the app-visible width, for example with a
        // side navigation bar; otherwise 2.
        return displayWidth > screenWidth ? 1 : 2;
    }

    public static boolean isDesignWidthSmaller() {
        // Before `setDesignSize`, both sizes are -1, so this returns false.
        return designWidth < designHeight;
    }

    public static int getHeightPadding() {
        return heightPadding;
    }

    public static int getWidthPadding() {
        return widthPadding;
    }

    public static int dpToPx(float f) {
        // Adding 0.5 rounds positive values: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px,
        // whereas `dpToPxInt` truncates to 27.
        return (int) ((f * density) + 0.5f);
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static int dpToPxInt(float f) {
        return (int) (f * density);
    }

    public static int pxToDp(float f) {
        // Rounds like `dpToPx`: 27 px at density 2.75 is 9.82, which becomes 10 dp;
        // `pxToDpTruncate` would give 9.
        return (int) ((f / density) + 0.5f);
    }

    public static int pxToDp(int px) {
        return pxToDp((float) px);
    }

    public static int pxToDpTruncate(float f) {
        return (int) (f / density);
    }

    public static int scaleWidthPx(int i) {
        float f = widthScale;
        // A factor of 0 or 1 means no scaling, so the input is returned unchanged; with factor 2,
        // 100 becomes 200.
        if (f == 0.0f || f == 1.0f) {
            return i;
        }
        return (int) (i * f);
    }

    public static int scaleHeightPx(int i) {
        float f = heightScale;
        if (f == 0.0f || f == 1.0f) {
            return i;
        }
        return (int) (i * f);
    }

    // ease-out cubic interpolation between f and f2 at progress f3
    public static float interpolate(float f, float f2, float f3) {
        float f4 = 1.0f - f3;
        // At progress 0.5, f4 = 0.5 and 1 - 0.125 = 0.875, so the result has covered 87.5% of the
        // way from f to f2.
        return f + ((f2 - f) * (1.0f - ((f4 * f4) * f4)));
    }

    public static int scaleByRatio(float f, float f2, float f3) {
        // Rescales f by f3/f2 in float, then truncates; for example 100 * (720 / 480) = 150.
        return (int) (f * (f3 / f2));
    }

    public static int scaleToDesignHeight(float f) {
        // Multiplies a fraction by the design height, so 0.5 with a design height of 1920 gives
        // 960.
        return (int) (designHeight * f);
    }

    public static int scaleToDesignWidth(float f) {
        return (int) (designWidth * f);
    }

    public static void applyStroke(TextView textView, int width) {
        int strokeWidth = 0;
        // Negative widths are clamped to 0. FILL_AND_STROKE with a positive width thickens the
        // drawn glyphs.
        if (width >= 0) {
            strokeWidth = width;
        }
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(strokeWidth);
    }

    public static void setStrokeThin(TextView textView) {
        applyStroke(textView, 1);
    }

    public static void setStrokeSmall(TextView textView) {
        applyStroke(textView, 2);
    }

    public static void setStrokeMedium(TextView textView) {
        applyStroke(textView, 3);
    }

    public static void setStrokeLarge(TextView textView) {
        applyStroke(textView, 4);
    }

    public static void setRawScreenSize(int width, int height) {
        rawScreenHeight = height;
        rawScreenWidth = width;
    }

    public static int getDisplayWidth() {
        return displayWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getDisplayHeight() {
        return displayHeight;
    }

    public static int getRawScreenWidth() {
        return rawScreenWidth;
    }

    public static int getRawScreenHeight() {
        return rawScreenHeight;
    }

    public static int getDesignHeight() {
        return designHeight;
    }

    public static int getDesignWidth() {
        return designWidth;
    }

    public static void initScreenMetrics(Context context) {
        Resources resources;
        boolean z;
        int i;
        // With a null context or null resources nothing changes and `initialized` stays false.
        if (context != null && (resources = context.getResources()) != null) {
            initialized = true;
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            density = displayMetrics.density;
            scaledDensity = displayMetrics.scaledDensity;
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
            densityDpi = displayMetrics.densityDpi;
            if (screenWidth > screenHeight) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                i = 480;
            } else {
                i = 800;
            }
            // scale factors against an 800x480 (or 480x800) reference, in whole steps
            widthScale = screenWidth / (z ? 800 : 480);
            heightScale = screenHeight / i;
            try {
                ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
                if (viewConfiguration != null) {
                    touchSlop = viewConfiguration.getScaledTouchSlop();
                }
            } catch (Error unused) {
            }
            // Runs last because it compares the real size against `screenWidth` and `screenHeight`
            // set above.
            readRealScreenSize(context);
        }
    }

    public static void setDesignSize(int width, int height) {
        designWidth = width;
        designHeight = height;
    }

    private static void readRealScreenSize(Context context) {
        if (context != null) {
            Display defaultDisplay = ((WindowManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))).getDefaultDisplay();
            try {
                if (displayClass == null) {
                    displayClass = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                String decrypt = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                Point point = new Point();
                // The display class is cached after the first lookup, but the method is looked up
                // again on every call.
                Method method = displayClass.getMethod(decrypt, Point.class);
                method.invoke(defaultDisplay, point);
                displayWidth = point.x;
                displayHeight = point.y;
                // Padding is the part of the physical display the app area does not cover, such as
                // system bars.
                widthPadding = displayWidth - screenWidth;
                heightPadding = displayHeight - screenHeight;
            } catch (Exception e) {
                // On any reflection failure, the display size falls back to the app size and
                // `heightPadding` is reset. `widthPadding` keeps whatever value it had.
                displayWidth = screenWidth;
                displayHeight = screenHeight;
                heightPadding = 0;
            }
        }
        // Orientation is recomputed even when the context is null, using the existing fields.
        orientation = getOrientation();
    }

    public static BitmapDrawable composeDrawableWithMask(Context context, Drawable drawable, Drawable drawable2) {
        try {
            Bitmap bitmap = null;
            // Bitmap-backed drawables are used directly; other drawables are rendered through
            // `drawableToBitmap`. Any exception during this, or in the composition, yields null.
            Bitmap bitmap2 = drawable == null ? null : drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : drawableToBitmap(drawable);
            if (drawable2 != null) {
                bitmap = drawable2 instanceof BitmapDrawable ? ((BitmapDrawable) drawable2).getBitmap() : drawableToBitmap(drawable2);
            }
            return composeMaskedBitmap(context, bitmap2, bitmap);
        } catch (Exception unused) {
            return null;
        }
    }

    public static BitmapDrawable composeBitmapWithMask(Context context, Bitmap bitmap, Drawable drawable) {
        try {
            return composeMaskedBitmap(context, bitmap, drawable != null ? drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : drawableToBitmap(drawable) : null);
        } catch (Exception unused) {
            return null;
        }
    }

    public static BitmapDrawable composeMaskedBitmap(Context context, Bitmap bitmap, Bitmap bitmap2) {
        // The mask decides the output size, so without a mask there is nothing to compose and null
        // is returned.
        if (bitmap2 == null) {
            return null;
        }
        try {
            int width = bitmap2.getWidth();
            int height2 = bitmap2.getHeight();
            Bitmap createBitmap = Bitmap.createBitmap(width, height2, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            if (bitmap != null) {
                int width2 = bitmap.getWidth();
                int height3 = bitmap.getHeight();
                if (width2 == 0 || height3 == 0) {
                    return null;
                }
                Matrix matrix = new Matrix();
                // crop the source to a centred square and scale it to the mask
                int x;
                int y;
                float f;
                // Example: a 200x100 source with a 100x100 mask crops x = 50 from each side and
                // scales by 100/100 = 1. The landscape branch scales by the mask height; the
                // portrait branch scales by the mask width.
                if (width2 > height3) {
                    x = (width2 - height3) / 2;
                    f = (float) height2 / height3;
                    y = 0;
                } else {
                    y = (height3 - width2) / 2;
                    f = (float) width / width2;
                    x = 0;
                }
                matrix.postScale(f, f);
                Bitmap createBitmap2 = Bitmap.createBitmap(bitmap, x, y, width2 - (x * 2), height3 - (y * 2), matrix, true);
                // The cropped image is bottom-aligned (mask height minus its height) and centred
                // horizontally; both offsets are clamped at 0.
                int height4 = Math.max(0, height2 - createBitmap2.getHeight());
                int width3 = Math.max(0, (width - createBitmap2.getWidth()) / 2);
                if (!createBitmap2.isRecycled()) {
                    canvas.drawBitmap(createBitmap2, width3, height4, (Paint) null);
                }
            }
            Paint paint = new Paint();
            // DST_IN keeps the already drawn source only where the mask has alpha, so the mask's
            // shape cuts the result.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            if (!bitmap2.isRecycled()) {
                canvas.drawBitmap(bitmap2, 0.0f, 0.0f, paint);
            }
            return new BitmapDrawable(context.getResources(), createBitmap);
        } catch (Exception unused) {
            return null;
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // An opacity of -1 is `PixelFormat.OPAQUE` and gets RGB_565 with no alpha channel; every
        // other value gets ARGB_8888.
        int opacity = drawable.getOpacity();
        Bitmap bitmap = null;
        try {
            // If the intrinsic width or height is not positive, `createBitmap` throws
            // `IllegalArgumentException`, which is not caught here. Only running out of memory
            // returns null.
            bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, opacity != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        } catch (OutOfMemoryError unused) {
            return bitmap;
        }
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float f = width / 2;
        float f2 = width;
        float f3 = 0.0f;
        // The square side is the smaller dimension. A wide 200x100 image takes source x 50..150; a
        // tall image takes its top square.
        if (width <= height) {
            height = width;
        } else {
            f3 = (width - height) / 2;
            f2 = width - f3;
            f = height / 2;
        }
        Bitmap createBitmap = Bitmap.createBitmap(height, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        Rect rect = new Rect((int) f3, (int) 0.0f, (int) f2, height);
        Rect rect2 = new Rect((int) 0.0f, (int) 0.0f, height, height);
        new RectF(rect2);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(-12434878);
        // The circle centre and radius are both half the side, so it fills the square. SRC_IN then
        // keeps source pixels only inside it.
        canvas.drawCircle(f, f, f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect2, paint);
        return createBitmap;
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        String str = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        if (bitmap != null) {
            try {
                byteArrayOutputStream = new ByteArrayOutputStream();
                // JPEG at quality 100 drops any transparency. Flag 0 is `Base64.DEFAULT`, which
                // inserts line breaks.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byteArrayOutputStream.flush();
                byteArrayOutputStream.close();
                str = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.flush();
                        byteArrayOutputStream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
        // Null when the bitmap is null or writing failed.
        return str;
    }

    public static Bitmap decodeBase64Bitmap(String str) {
        byte[] decode = Base64.decode(str, 0);
        // Bytes that are not a decodable image make `decodeByteArray` return null. Malformed
        // Base64 throws from `Base64.decode`.
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }
}
