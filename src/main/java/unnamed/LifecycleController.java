/*
 * Abstract base that keeps one AdLayout host and leaves lifecycle callbacks, readiness, state
 * saving and activity binding to subclasses; the host is set once in the constructor and never
 * replaced.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

public abstract class LifecycleController {

	private final AdLayout host;

	public LifecycleController(AdLayout host) {
		this.host = host;
	}

	/**
	 * Hands the listener to the host's addListener; this class stores nothing itself.
	 */
	public void dispatchEvent(AdListener4 data) {
		this.host.addListener(data);
	}

	public AdLayout getHost() {
		return host;
	}

	public abstract void onStart();

	public abstract ReportRecord createState();

	public abstract void onResume();

	public abstract void onPause();

	public abstract void onStop();

	public abstract void onDestroy();

	public abstract boolean isReady();

	public abstract void onSaveState();

	public abstract void attachActivity(Activity activity);

	public abstract void bindActivity(Activity activity, @NonNull AdLayout pAdLayout);
}
