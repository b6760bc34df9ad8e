/*
 * Adapts one ad provider to the AdLoader contract, putting a PlaceholderSource in place of a
 * missing provider so the stored provider is not null after construction. The constructor records
 * the provider's ad id and the position's platform, which startLoad logs before calling the
 * inherited load(). showAd performs no display, and getAdSourceType always reports ERROR.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

public class PlatformAdLoader extends AdLoader {

	/**
	 * Empty string when no provider was passed, so the log line in startLoad still gets a value.
	 */
	public String adId;
	public String adPlatform;
	public BaseAdProvider adData;

	public PlatformAdLoader(Context context, BaseAdProvider adData, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 listener2, ViewState viewState, String click_type) {
		super(context, adData, positionConfigItem, listener2, viewState, click_type);
		adId = adData != null ? adData.getAdId() : "";
		// positionConfigItem is used without a null check, so a null item throws here after super
		// has already run.
		adPlatform = positionConfigItem.getAdPlatform();
		// adId was read before this substitution, so the placeholder never supplies its own id.
		if (adData == null) {
			adData = new PlaceholderSource();
		}
		this.adData = adData;
	}


	@Override
	public BaseAdProvider getAdProvider() {
		long startTime = System.currentTimeMillis();
		// Returns the instance fixed in the constructor rather than creating a provider per call.
		BaseAdProvider provider = this.adData;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1702285628270L) {
			System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
		}
		return provider;
	}

	/**
	 * Nothing is shown on the activity.
	 */
	@Override
	public void showAd(Activity activity) {

		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1702285628270L) {
			System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public AdSourceType getAdSourceType() {

		long startTime = System.currentTimeMillis();
		// Fixed regardless of the provider, so callers that branch on source type always take the
		// ERROR case.
		AdSourceType adSourceType = AdSourceType.ERROR;

		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1702285628270L) {
			System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
		}
		return adSourceType;
	}


	/**
	 * 开始加载
	 */
	@Override
	public void startLoad() {

		long startTime = System.currentTimeMillis();
		AppLogger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}) + tag);
		log(StringCipher.decrypt(new byte[]{}, new byte[]{}) + tag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adId
				+ StringCipher.decrypt(new byte[]{}, new byte[]{}) + adPlatform + StringCipher.decrypt(new byte[]{}, new byte[]{}));
		// Logging runs first, so the id and platform are recorded even if load() throws.
		load();

		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1702285628270L) {
			System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
		}
	}
}
