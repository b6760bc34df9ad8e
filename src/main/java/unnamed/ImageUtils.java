package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ImageUtils {

    public static final int MODE_TILE = 0;
    public static final int MODE_STRETCH = 1;
    public static final int MODE_FIT = 2;

    public static Bitmap createRoundedBitmap(android.graphics.Bitmap bmp, final float roundPx) {
        if (bmp == null){
            return null;
        }
        android.graphics.Bitmap output = android.graphics.Bitmap.createBitmap( bmp.getWidth(),
                bmp.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(output);
        final int color = 0xff424242;
        final android.graphics.Paint paint = new android.graphics.Paint();
        final android.graphics.Rect rect = new android.graphics.Rect(0, 0, bmp.getWidth(), bmp.getHeight());
        final android.graphics.RectF rectF = new android.graphics.RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bmp, rect, rect, paint);
        return output;
    }

    public static boolean isDownloadsDocument(android.net.Uri uri) {
        return  StringDecryptor.decrypt(new byte[]{},new byte[]{}).equals(uri.getAuthority());
    }

    public static android.graphics.drawable.Drawable combineDrawables(final Context context,
                                                                      final Drawable base, Drawable over){
        int baseHeight = base.getIntrinsicHeight();
        int baseWidth = base.getIntrinsicWidth();
        android.graphics.Bitmap output = android.graphics.Bitmap.createBitmap(
                baseWidth, baseHeight, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(output);
        int overHeight = over.getIntrinsicHeight();
        int overWidth = over.getIntrinsicWidth();
        base.setBounds(0, 0, baseWidth, baseHeight);
        base.draw(canvas);
        over.setBounds(0, 0, overWidth, overHeight);
        over.draw(canvas);
        android.graphics.drawable.BitmapDrawable res =
                new android.graphics.drawable.BitmapDrawable(output);
        res.setTargetDensity(context.getResources().getDisplayMetrics());
        return res;
    }

    public static android.graphics.Bitmap centerCropRoundedBitmap(final android.graphics.Bitmap source, final float radius,
                                                                     int width, int height) {
        if (source == null) {
            return source;
        }
        int originalWidth = source.getWidth();
        int originalHeight = source.getHeight();
        android.graphics.Rect cropRect = new android.graphics.Rect(0, 0, originalWidth, originalHeight);

        if (originalWidth != width || originalHeight != height) {
            float scale = (float) height / (float) originalHeight;
            if (originalWidth * scale < width) {
                scale = (float) width / (float) originalWidth;
            }
            if (originalWidth * scale - width > 0 || originalHeight * scale - height > 0) {
                float croppedWidth = originalWidth - (float) width / scale;
                int newX = croppedWidth > 0 ? (int) croppedWidth / 2 : 0;
                float croppedHeight = originalHeight - (float) height / scale;
                int newY = croppedHeight > 0 ? (int) croppedHeight / 2 : 0;
                cropRect.set(newX, newY, originalWidth - newX, originalHeight - newY);
            }
        }
        android.graphics.Bitmap.Config config = android.graphics.Bitmap.Config.ARGB_8888;
        android.graphics.Bitmap output = android.graphics.Bitmap.createBitmap(width, height, config);
        android.graphics.Canvas canvas = new android.graphics.Canvas(output);

        final int color = 0xff424242;
        final android.graphics.Paint paint = new android.graphics.Paint();
        final android.graphics.Rect rect = new android.graphics.Rect(0, 0, output.getWidth(), output.getHeight());
        final android.graphics.RectF rectF = new android.graphics.RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, cropRect, rect, paint);

        return output;
    }

    public static android.graphics.Bitmap decodeSampledBitmapFromFile(final String filePath, final int reqWidth, final int reqHeight) {
        try {
            File f = new File(filePath);
            //Decode image size
            android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            android.graphics.BitmapFactory.decodeStream(new FileInputStream(f), null, options);

            //Find the correct scale value. It should be the power of 2.
            int scale = 1;

            while ((options.outWidth / scale) / 2 >= reqWidth && (options.outHeight / scale) / 2 >= reqHeight) {
                scale *= 2;
            }
            //Decode with inSampleSize
            android.graphics.BitmapFactory.Options options2 = new android.graphics.BitmapFactory.Options();
            options2.inSampleSize = scale;

            return android.graphics.BitmapFactory.decodeStream(new FileInputStream(f), null, options2);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void drawBitmapCenterInside(final android.graphics.Canvas canvas, final android.graphics.Bitmap bitmap,
                                                 final int left, final int top, final int right, final int bottom,
                                                 android.graphics.Paint paint){

        final int bitmapWidth = bitmap.getWidth();
        final int bitmapHeight = bitmap.getHeight();
        final int destWidth = right-left;
        final int destHeight = bottom - top;

        canvas.save();
        if (bitmapWidth <= destWidth && bitmapHeight <= destHeight) {
            final int newX = left + (destWidth - bitmapWidth) / 2;
            final int newY = top + (destHeight - bitmapHeight) / 2;
            canvas.translate(newX, newY);
        } else {
            if (destWidth * bitmapHeight > destHeight * bitmapWidth) {
                float scaleFactor = destHeight / (float)bitmapHeight;
                int spaceX = (destWidth - (int)(bitmapWidth*scaleFactor))/2;
                int spaceY = (destHeight - (int)(bitmapHeight*scaleFactor))/2;
                int newX = left + spaceX;
                int newY = top +  spaceY;
                canvas.translate(newX, newY);
                canvas.scale(scaleFactor, scaleFactor);
            } else {
                float scaleFactor = destWidth / (float)bitmapWidth;
                int spaceX = (destWidth - (int)(bitmapWidth*scaleFactor))/2;
                int spaceY = (destHeight - (int)(bitmapHeight*scaleFactor))/2;
                int newX = left + spaceX;
                int newY = top +  spaceY;
                canvas.translate(newX, newY);
                canvas.scale(scaleFactor, scaleFactor);
            }
        }
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    public static boolean isExternalStorageDocument(android.net.Uri uri) {
        return StringDecryptor.decrypt(new byte[]{},new byte[]{}).equals(uri.getAuthority());
    }

    public static void drawBitmapStretch(final android.graphics.Canvas canvas,
                                         final android.graphics.Bitmap bitmap,
                                         final int left, final int top,
                                         final int right, final int bottom, android.graphics.Paint paint) {
        float scaleX = (right - left) / (float)bitmap.getWidth();
        float scaleY = (bottom - top) / (float)bitmap.getHeight();

        canvas.save();
        canvas.translate(left, top);
        canvas.scale(scaleX, scaleY);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }


    public static Bitmap rotateBitmap(int rotationAngle, Bitmap bm) {
        android.graphics.Matrix m = new android.graphics.Matrix();
        //add rotate;degree is rotate angle
        m.postRotate(rotationAngle);
        //draw pic,return target bitmap
        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(),
                bm.getHeight(), m, true);
    }

    @TargetApi(19)
    public static String getPathFromUri(final Context context, final android.net.Uri uri) {

        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        // DocumentProvider
        if (isKitKat && android.provider.DocumentsContract.isDocumentUri(context, uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                final String docId = android.provider.DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
                final String type = split[0];

                if (StringDecryptor.decrypt(new byte[]{},new byte[]{}).equalsIgnoreCase(type)) {
                    return android.os.Environment.getExternalStorageDirectory() +
                            StringDecryptor.decrypt(new byte[]{},new byte[]{}) + split[1];
                }

            } else if (isDownloadsDocument(uri)) {
                final String id = android.provider.DocumentsContract.getDocumentId(uri);
                final android.net.Uri contentUri =
                        android.content.ContentUris.withAppendedId(android.net.Uri.parse(StringDecryptor.decrypt(new byte[]{},new byte[]{})), Long.valueOf(id));
                return getDataColumn(context, contentUri, null, null);
            } else if (isMediaDocument(uri)) {
                final String docId = android.provider.DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
                final String type = split[0];
                android.net.Uri contentUri = null;

                if (StringDecryptor.decrypt(new byte[]{},new byte[]{}).equals(type)) {
                    contentUri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecryptor.decrypt(new byte[]{},new byte[]{}).equals(type)) {
                    contentUri = android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecryptor.decrypt(new byte[]{},new byte[]{}).equals(type)) {
                    contentUri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                final String selection = StringDecryptor.decrypt(new byte[]{},new byte[]{});
                final String[] selectionArgs = new String[] {
                        split[1]
                };

                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        } else if (StringDecryptor.decrypt(new byte[]{},new byte[]{}).equalsIgnoreCase(uri.getScheme())) {

            // Return the remote address
            if (isGooglePhotosUri(uri)) {
                return uri.getLastPathSegment();
            }
            return getDataColumn(context, uri, null, null);
        } else if (StringDecryptor.decrypt(new byte[]{},new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    public static void setScaleMatrix(final android.graphics.Matrix backgroundMatrix,
                                      final int imageWidth, final int imageHeight,
                                      final int left, final int top, final int right, final int bottom){
        backgroundMatrix.setTranslate(left, top);
        backgroundMatrix.preScale((float)((right-left) * 1.01 / imageWidth), (float)((bottom-top)*1.01 / imageHeight));
    }
    public static void drawDrawableWithMode(final android.graphics.Canvas canvas, final android.graphics.drawable.Drawable drawable, final int mode,
                                            final int left, final int top, final int right, final int bottom,
                                            android.graphics.Paint paint){
        if (drawable instanceof android.graphics.drawable.BitmapDrawable) {
            android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable)drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()){
                switch (mode){
                    case MODE_TILE:
                        drawBitmapTiled(canvas, bitmap, left, top, right, bottom, paint);
                        break;
                    case MODE_FIT:
                        drawBitmapCenterInside(canvas, bitmap, left, top, right, bottom, paint);
                        break;
                    case MODE_STRETCH:
                        drawBitmapStretch(canvas, bitmap, left, top, right, bottom, paint);
                        break;
                }
            }
        } else if (drawable instanceof android.graphics.drawable.NinePatchDrawable){
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
    }

    public static android.graphics.drawable.Drawable combineDrawablesWithOffset(final Context context,
                                                                                final Drawable base, Drawable over){
        int baseHeight = base.getIntrinsicHeight();
        int baseWidth = base.getIntrinsicWidth();
        android.graphics.Bitmap output = android.graphics.Bitmap.createBitmap(
                baseWidth, baseHeight, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(output);
        int overHeight = over.getIntrinsicHeight();
        int overWidth = over.getIntrinsicWidth();
        base.setBounds(0, 0, baseWidth, baseHeight);
        base.draw(canvas);
        canvas.save();
        canvas.translate(baseWidth - overWidth - DisplayUtils.dpToPx(5.0F), DisplayUtils.dpToPx(5.0F));
        over.setBounds(0, 0, overWidth, overHeight);
        over.draw(canvas);
        canvas.restore();
        android.graphics.drawable.BitmapDrawable res =
                new android.graphics.drawable.BitmapDrawable(output);
        res.setTargetDensity(context.getResources().getDisplayMetrics());
        return res;
    }

    public static Bitmap scaleAndCropBitmap(final android.graphics.Bitmap source,
                                                      final int outWidth, final int outHeight) {
        if (source == null) {
            return source;
        }
        int originalWidth = source.getWidth();
        int originalHeight = source.getHeight();
        if (originalWidth != outWidth || originalHeight != outHeight){
            android.graphics.Matrix mat = new android.graphics.Matrix();
            float scale = (float) outHeight / (float) originalHeight;
            if (originalWidth * scale < outWidth) {
                scale = (float) outWidth / (float) originalWidth;
            }
            mat.postScale(scale, scale);
            float cropFromLeft = originalWidth*scale - outWidth;
            float cropFromTop = originalHeight*scale - outHeight;
            if (cropFromLeft > 0 || cropFromTop > 0){
                final android.graphics.Bitmap scaled = android.graphics.Bitmap.createBitmap(source, 0, 0, originalWidth, originalHeight, mat, true);
                final int newX;
                if (cropFromLeft > 0) {
                    newX =  (int) cropFromLeft / 2;
                } else {
                    newX = 0;
                }
                final int newY;
                if (cropFromTop > 0) {
                    newY = (int) cropFromTop / 2;
                } else {
                    newY = 0;
                }
                return android.graphics.Bitmap.createBitmap(scaled, newX, newY, outWidth, outHeight);
            } else {
                return android.graphics.Bitmap.createBitmap(source, 0, 0, originalWidth, originalHeight, mat, true);
            }
        } else {
            return source;
        }
    }

    public static String getDataColumn(Context context, android.net.Uri uri, String selection,
                                       String[] selectionArgs) {

        android.database.Cursor cursor = null;
        final String column = StringDecryptor.decrypt(new byte[]{},new byte[]{});
        final String[] projection = {};

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }


    public static boolean isMediaDocument(android.net.Uri uri) {
        return StringDecryptor.decrypt(new byte[]{},new byte[]{}).equals(uri.getAuthority());
    }

    public static boolean isGooglePhotosUri(android.net.Uri uri) {
        return StringDecryptor.decrypt(new byte[]{},new byte[]{}).equals(uri.getAuthority());
    }

    public static void drawBitmapTiled(final android.graphics.Canvas canvas,
                                       final android.graphics.Bitmap bitmap,
                                       final int left, final int top,
                                       final int right, final int bottom, android.graphics.Paint paint) {
        final int srcWidth = bitmap.getWidth();
        final int srcHeight = bitmap.getHeight();
        final int destWidth = right - left;
        final int destHeight = bottom - top;
        if (srcWidth <= destWidth && srcHeight <= destHeight) {
            final android.graphics.Rect rect = new android.graphics.Rect(0, 0, destWidth, destHeight);
            android.graphics.BitmapShader mShader = new android.graphics.BitmapShader(bitmap,
                    android.graphics.Shader.TileMode.REPEAT, android.graphics.Shader.TileMode.REPEAT);
            android.graphics.Shader preShader = paint.getShader();
            paint.setShader(mShader);
            canvas.save();
            canvas.translate(left, top);
            canvas.drawRect(rect, paint);
            paint.setShader(preShader);
            canvas.restore();
        } else {
            drawBitmapStretch(canvas, bitmap, left, top, right, bottom, paint);
        }
    }

    public static android.graphics.Bitmap decodeSampledBitmapRotated(String filePath, int newWidth, int newHeight){

        try {
            final int orientation = getExifRotation(filePath);
            final android.graphics.Bitmap bitmap = decodeSampledBitmapFromFile(filePath, newWidth, newHeight);
            if (orientation==0){
                return  bitmap;
            }
            final android.graphics.Bitmap rotatedBmp = rotateBitmap(orientation, bitmap);
            return rotatedBmp;
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    public static int getExifRotation(String filePath) {
        int angle = 0;
        try{
            final ExifInterface exifreader = new ExifInterface(filePath);
            final int orientation = exifreader.getAttributeInt(
                    StringDecryptor.decrypt(new byte[]{},new byte[]{}),
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation){
                case ExifInterface.ORIENTATION_ROTATE_180:
                    angle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    angle = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    angle = 90;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        android.util.Log.e(StringDecryptor.decrypt(new byte[]{},new byte[]{}),
                StringDecryptor.decrypt(new byte[]{},new byte[]{}) + angle);
        return angle;
    }

    public static String getRealPathFromUri(final Context context, android.net.Uri contentURI) {
        String result;
        //Now we have different path retrieve for after kitkat version
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        if (isKitKat){ //need to change the path
            result = getPathFromUri(context, contentURI);
        } else { //regular
            result = null;
            if (contentURI != null) {
                String uriStr = contentURI.toString();
                String path = uriStr.substring(10, uriStr.length());
                if (path.startsWith(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                    return null;
                }
            }
            String[] projection = {};
            android.database.Cursor cursor = context.getContentResolver().query(contentURI, projection, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int column_index = cursor.getColumnIndex(projection[0]);
                result = cursor.getString(column_index);
                cursor.close();
            }
        }
        return result;
    }

    public static void drawBitmapCenterCrop(final android.graphics.Canvas canvas,
                                            final android.graphics.Bitmap bitmap,
                                            final int left, final int top,
                                            final int right, final int bottom,
                                            android.graphics.Paint paint){
        if (bitmap == null){
            return;
        }
        final int realBitmapWidth = bitmap.getWidth();
        final int realBitmapHeight = bitmap.getHeight();
        final int destWidth = right-left;
        final int destHeight = bottom - top;
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        if (destWidth * realBitmapHeight < destHeight * realBitmapWidth) {
            final float scaleFactor = destHeight / (float)realBitmapHeight;
            final int dstWidthFromScaling = (int)(realBitmapWidth*scaleFactor);
            final int spaceX = (destWidth - dstWidthFromScaling)/2;
            final int spaceY = (destHeight - (int)(realBitmapHeight*scaleFactor))/2;
            final int newX = left + spaceX;
            final int newY = top +  spaceY;
            canvas.translate(newX, newY);

            canvas.scale(scaleFactor, scaleFactor);
        } else {
            float scaleFactor = destWidth / (float)realBitmapWidth;
            final int dstHeightFromScaling = (int)(realBitmapHeight*scaleFactor);
            final int spaceX = (destWidth - (int)(realBitmapWidth*scaleFactor))/2;
            final int spaceY = (destHeight - dstHeightFromScaling)/2;
            final int newX = left + spaceX;
            final int newY = top +  spaceY;

            canvas.translate(newX, newY);
            canvas.scale(scaleFactor, scaleFactor);
        }
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

}
