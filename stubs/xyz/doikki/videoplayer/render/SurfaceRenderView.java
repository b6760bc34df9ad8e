/* Stand-in for dkplayer's SurfaceRenderView (not in dkplayer-java 3.3.7, the served version): a SurfaceView that
 * hands its surface to the player and sizes itself to the video. */
package xyz.doikki.videoplayer.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;

import unnamed.MediaView2;
import unnamed.PlayerBase;
import unnamed.VideoSizeMeasurer;

/**
 * Hands each newly created surface to the player given to setListener, if one is set, and sizes
 * itself from a VideoSizeMeasurer fed by setSize and setDuration, laying out again after each.
 */
public class SurfaceRenderView extends SurfaceView implements MediaView2, SurfaceHolder.Callback {
    private final VideoSizeMeasurer measurer = new VideoSizeMeasurer();
    private PlayerBase player;

    public SurfaceRenderView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    @Override
    public void setDuration(int rotation) {
        measurer.setVideoRotation(rotation);
        requestLayout();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public Bitmap captureBitmap() {
        return null;
    }

    @Override
    public void setSize(int width, int height) {
        measurer.setVideoSize(width, height);
        requestLayout();
    }

    @Override
    public void setListener(@NonNull PlayerBase playerBase) {
        this.player = playerBase;
    }

    @Override
    public void release() {
        player = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = measurer.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
    }
}
