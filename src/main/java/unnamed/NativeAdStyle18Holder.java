/*
 * Binds the views of the style-18 native ad layout for NativeAdBinder. Most getters look up a
 * child of the inherited rootView by resource id, and getters for views this layout lacks return
 * null. The body role reuses the title TextView, so both roles point at one view.
 * setupImageListener hands the banner container to an ImageAdRenderer and registers it through
 * setListener. rootView must be non-null before any lookup getter or setupImageListener is called.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle18Holder extends NativeAdBinder {
    
    public NativeAdStyle18Holder(Context context, ViewGroup group) {
        super(context, group);
    }
    
    @Override
    public TextView getIconNameView() {
        long startTime = System.currentTimeMillis();
        // The cast assumes tv_ad_icon_name is a TextView; if the id is absent, findViewById
        // returns null and the cast passes that null through without throwing.
        TextView view = (TextView) rootView.findViewById(R.id.tv_ad_icon_name);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        }
        return view;
    }
    
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The same TextView is also returned by getBodyView, so it serves as both the title and
        // the body.
        TextView view = (TextView) rootView.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        }
        return view;
    }
    
    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();
        // iv_tag is looked up fresh on every call; nothing is cached between calls.
        ImageView view = (ImageView) rootView.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        }
        return view;
    }
    
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // This is the layout resource that holds the ids the other getters look up inside
        // rootView.
        int layoutId = R.layout.yg_sdk_native_ad_style_18;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        }
        return layoutId;
    }
    
    @NonNull
    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        // Returns the root itself rather than a child, so the ad view is the whole layout; the
        // NonNull annotation holds only while rootView is set.
        ViewGroup group = rootView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        }
        return group;
    }
    
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        }
        // This layout exposes no icon image, so callers receive null here and must handle it.
        return null;
    }
    
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // fl_ad_img is cast to ViewGroup; this same container is handed to ImageAdRenderer in
        // setupImageListener.
        ViewGroup group = (ViewGroup) rootView.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        }
        return group;
    }
    
    @Override
    public TextView getBodyView() {
        long startTime = System.currentTimeMillis();
        // Body and title share one TextView, so when a caller sets both, whichever text is set
        // last is shown.
        TextView view = getTitleView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        }
        return view;
    }
    
    @Override
    public void setupImageListener() {
        long startTime = System.currentTimeMillis();
        // getBannerContainer runs a fresh lookup on each call; if fl_ad_img is missing, the
        // renderer is built with null.
        setListener(new ImageAdRenderer(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        }
    }
    
    @Override
    public View getCornerView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        }
        // This layout has no corner view, so null is returned.
        return null;
    }
    
    @Override
    public ImageView getMainImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        }
        // No main ImageView is exposed; the banner container used by setupImageListener is the
        // only image target this class provides.
        return null;
    }
}
