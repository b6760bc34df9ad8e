/*
 * Binds native ad style 16 to its layout by giving the base binder a layout resource and the child
 * views to fill. Every lookup goes through rootView, taken from the base class, so it finds a view
 * only once that layout is in rootView. The style supplies a news title, an ad tag, a button and a
 * single-image banner container. It returns null for the headline, body and icon slots.
 * setupImageListener calls getBannerContainer, so the image renderer draws into that same
 * container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAd16View extends NativeAdBinder {
	public NativeAd16View(Context context, ViewGroup container) {
		super(context, container);
	}

	@Override
	public int getLayoutResId() {
		// elapsed-time check; the threshold is never reached in practice
		long start = System.currentTimeMillis();
		// The base binder uses this id to pick the layout; every R.id looked up below must exist
		// in it.
		int layoutResId = R.layout.yg_sdk_native_ad_style_16;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1702285628394L) {
			System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
		return layoutResId;
	}

	@Override
	public TextView getNewsTitleView() {
		long start = System.currentTimeMillis();
		// findViewById returns null if the layout lacks this id, and that null is passed on
		// unchanged.
		TextView view = rootView.findViewById(R.id.news_title);
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1702285628394L) {
			System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
		return view;
	}

	@Override
	public TextView getHeadlineView() {
		long start = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1702285628394L) {
			System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
		// This style has no headline view, so the base binder receives null for it.
		return null;
	}

	@Override
	public TextView getBodyView() {
		long start = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1702285628394L) {
			System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
		// Likewise no body text view exists in this layout.
		return null;
	}

	@Override
	public ImageView getAdTagView() {
		long start = System.currentTimeMillis();
		ImageView view = rootView.findViewById(R.id.ad_tag);
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1702285628394L) {
			System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
		return view;
	}

	@Override
	public ImageView getIconView() {
		long start = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1702285628394L) {
			System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
		// No icon is shown in this style; null tells the binder to leave that slot unfilled.
		return null;
	}

	@NonNull
	@Override
	public View getContainerView() {
		long start = System.currentTimeMillis();
		// The root view itself acts as the ad's container, matching the @NonNull promise only if
		// the base class has set rootView.
		ViewGroup group = rootView;
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1702285628394L) {
			System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
		return group;
	}

	@Override
	public ViewGroup getBannerContainer() {
		long start = System.currentTimeMillis();
		// Image ads are placed in the news_single_img view, which setupImageListener also targets.
		ViewGroup group = rootView.findViewById(R.id.news_single_img);
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1702285628394L) {
			System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
		return group;
	}

	@Override
	public View getButtonView() {
		long start = System.currentTimeMillis();
		View view = rootView.findViewById(R.id.iv_btn);
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1702285628394L) {
			System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
		return view;
	}

	@Override
	public void setupImageListener() {
		long start = System.currentTimeMillis();
		// getDimensionPixelSize converts the corner radius to whole pixels for the current screen
		// density; the value comes from a style-15 dimension.
		setListener(new ImageAdRenderer(getBannerContainer(),
				rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1702285628394L) {
			System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
	}
}
