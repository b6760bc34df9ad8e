package unnamed;

import com.android.volley.VolleyLog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.android.volley.ParseError;
import com.android.volley.Request;

/**
 * A canned request for getting an image at a given URL and calling
 * back with a decoded Bitmap.
 */
public class ImageRequest extends Request<Bitmap> {

  /** Timeout in milliseconds passed to the retry policy */
  public static final int DEFAULT_TIMEOUT_MS = 1000;

  /** Default number of retries for image requests */
  public static final int DEFAULT_MAX_RETRIES = 2;

  /** Default backoff multiplier for image requests */
  public static final float DEFAULT_BACKOFF_MULT = 2f;

  private final Object lock = new Object();

  private static final Object DECODE_LOCK = new Object();

  @GuardedBy("mLock")
  @Nullable
  private Response.Listener<Bitmap> listener;

  private final Bitmap.Config decodeConfig;
  private final int maxWidth;
  private final int maxHeight;
  private final ImageView.ScaleType scaleType;

  /**
   * Creates a new image request, decoding to a maximum specified width and
   * height. If both width and height are zero, the image will be decoded to
   * its natural size. If one of the two is nonzero, that dimension will be
   * clamped and the other one will be set to preserve the image's aspect
   * ratio. If both width and height are nonzero, the image will be decoded to
   * be fit in the rectangle of dimensions width x height while keeping its
   * aspect ratio.
   *
   * @param url URL of the image
   * @param listener Listener to receive the decoded bitmap
   * @param maxWidth Maximum width to decode this bitmap to, or zero for none
   * @param maxHeight Maximum height to decode this bitmap to, or zero for
   *     none
   * @param scaleType The ImageViews ScaleType used to calculate the needed image size.
   * @param decodeConfig Format to decode the bitmap to
   * @param errorListener Error listener, or null to ignore errors
   */
  public ImageRequest(
      String url,
      Response.Listener<Bitmap> listener,
      int maxWidth,
      int maxHeight,
      ImageView.ScaleType scaleType,
      Bitmap.Config decodeConfig,
      @Nullable Response.ErrorListener errorListener) {
    super(0, url, errorListener);
    setRetryPolicy(new DefaultRetryPolicy(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT));
    this.listener = listener;
    this.decodeConfig = decodeConfig;
    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;
    this.scaleType = scaleType;
  }

  /**
   * Creates a new image request, decoding to a maximum specified width and
   * height. If both width and height are zero, the image will be decoded to
   * its natural size. If one of the two is nonzero, that dimension will be
   * clamped and the other one will be set to preserve the image's aspect
   * ratio. If both width and height are nonzero, the image will be decoded to
   * be fit in the rectangle of dimensions width x height while keeping its
   * aspect ratio.
   *
   * @param url URL of the image
   * @param listener Listener to receive the decoded bitmap
   * @param maxWidth Maximum width to decode this bitmap to, or zero for none
   * @param maxHeight Maximum height to decode this bitmap to, or zero for
   *     none
   * @param decodeConfig Format to decode the bitmap to
   * @param errorListener Error listener, or null to ignore errors
   */
  @Deprecated
  public ImageRequest(
      String url,
      Response.Listener<Bitmap> listener,
      int maxWidth,
      int maxHeight,
      Bitmap.Config decodeConfig,
      Response.ErrorListener errorListener) {
    this(
        url,
        listener,
        maxWidth,
        maxHeight,
        ImageView.ScaleType.CENTER_INSIDE,
        decodeConfig,
        errorListener);
  }

  /**
   * Calculates the size the request should decode to given the actual resolved size and ScaleType.
   *
   * @param reqWidth The requested width for the result.
   * @param reqHeight The requested height for the result.
   * @param srcWidth The width of the resolved image before considering the scale type.
   * @param srcHeight The height of the resolved image before considering the scale type.
   * @param scaleType The scaleType of the view the response will be placed in.
   * @return The desired size (width or height) for the response.
   */
  private static int resolveTargetSize(
      int reqWidth, int reqHeight, int srcWidth, int srcHeight, ImageView.ScaleType scaleType) {
    // No size specified. Use the natural size.
    if (reqWidth == 0 && reqHeight == 0) {
      return srcWidth;
    } else if (scaleType == ImageView.ScaleType.FIT_XY) {
      // FIT_XY should scale loaded image bitmap to desirable width/height, so can not
      // ignore desirable width/height.
      return reqWidth == 0 ? srcWidth : reqWidth;
    }

    // Special case of keeping an image in the natural ratio while fit in the desirable width or
    // height.
    if (reqWidth == 0) {
      return (int) (srcWidth * ((double) reqHeight / srcHeight));
    }
    if (reqHeight == 0) {
      return reqWidth;
    }

    // General case. Find a size so that the full requested image or some part of it is
    // visible inside the desired size rectangle.
    double srcAspectRatio = (double) srcHeight / srcWidth;
    // If image will be clipped by the view's height, calculate width by requested image height.
    // If image will be clipped by the view's width, calculate height by requested image width.
    boolean shouldBeClippedByHeight;
    if (scaleType == ImageView.ScaleType.CENTER_CROP) {
      shouldBeClippedByHeight = reqWidth * srcAspectRatio < reqHeight;
    } else {
      shouldBeClippedByHeight = reqWidth * srcAspectRatio > reqHeight;
    }

    int scaledSize = shouldBeClippedByHeight ? (int) (reqHeight / srcAspectRatio) : reqWidth;
    return scaledSize;
  }

  /** Decodes the response body into a bitmap, scaled down if a maximum size is set. */
  private Response<Bitmap> decodeResponse(NetworkResponse response) {
    byte[] data = response.data;
    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
    Bitmap bitmap;
    if (maxWidth == 0 && maxHeight == 0) {
      decodeOptions.inPreferredConfig = decodeConfig;
      bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
    } else {
      // If we have to resize this image, first get the natural bounds.
      decodeOptions.inJustDecodeBounds = true;
      BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
      int actualWidth = decodeOptions.outWidth;
      int actualHeight = decodeOptions.outHeight;

      // Then compute the dimensions we would ideally like to decode to.
      int desiredWidth = resolveTargetSize(maxWidth, maxHeight, actualWidth, actualHeight, scaleType);
      int desiredHeight = resolveTargetSize(maxHeight, maxWidth, actualHeight, actualWidth, scaleType);

      // Decode to the nearest power of two scaling factor.
      decodeOptions.inJustDecodeBounds = false;
      decodeOptions.inSampleSize =
          calculateInSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight);
      Bitmap tempBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);

      // If necessary, scale down to the maximal acceptable size.
      if (tempBitmap != null
          && (tempBitmap.getWidth() > desiredWidth || tempBitmap.getHeight() > desiredHeight)) {
        bitmap = Bitmap.createScaledBitmap(tempBitmap, desiredWidth, desiredHeight, true);
        tempBitmap.recycle();
      } else {
        bitmap = tempBitmap;
      }
    }

    if (bitmap == null) {
      return Response.error(new ParseError(response));
    } else {
      return Response.success(bitmap, HttpHeaderParser.parseCacheHeaders(response));
    }
  }

  /**
   * Returns the largest power-of-two divisor for use in downscaling a bitmap
   * that will not result in the scaling past the desired dimensions.
   *
   * @param actualWidth Actual width of the bitmap
   * @param actualHeight Actual height of the bitmap
   * @param desiredWidth Desired width of the bitmap
   * @param desiredHeight Desired height of the bitmap
   */
  @VisibleForTesting
  public static int calculateInSampleSize(
      int actualWidth, int actualHeight, int desiredWidth, int desiredHeight) {
    // Figure out how much scaling we need.
    double desiredScale =
        Math.min((double) actualWidth / desiredWidth, (double) actualHeight / desiredHeight);

    // Find the largest inSampleSize that is a power of 2 and keeps both
    // dimensions larger than the desired size.
    float n = 1.0f;
    while (n * 2 <= desiredScale) {
      n *= 2;
    }
    return (int) n;
  }

  @Override
  public void cancel() {
    super.cancel();
    synchronized (lock) {
      listener = null;
    }
  }

  @Override
  public void deliverResponse(Bitmap response) {
    Response.Listener<Bitmap> listener;
    synchronized (lock) {
      listener = this.listener;
    }
    if (listener != null) {
      listener.onResponse(response);
    }
  }

  @Override
  public Priority getPriority() {
    return Priority.LOW;
  }

  @Override
  public Response<Bitmap> parseNetworkResponse(NetworkResponse response) {
    // Serialize all decoding on a global lock.
    synchronized (DECODE_LOCK) {
      try {
        return decodeResponse(response);
      } catch (OutOfMemoryError e) {
        VolleyLog.e("Caught OOM for %d byte image, url=%s", response.data.length, getUrl());
        return Response.error(new ParseError(e));
      }
    }
  }
}
