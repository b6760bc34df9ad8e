/*
 * Supplies the video player library's SurfaceRenderView as the render view; create gives a fresh
 * factory instance.
 */
package unnamed;

import android.content.Context;

import xyz.doikki.videoplayer.render.SurfaceRenderView;

public class SurfaceRenderViewFactory extends RenderViewFactory {

    public static SurfaceRenderViewFactory create() {
        return new SurfaceRenderViewFactory();
    }

    @Override
    public MediaView2 createProvider(Context context) {
        return new SurfaceRenderView(context);
    }

}
