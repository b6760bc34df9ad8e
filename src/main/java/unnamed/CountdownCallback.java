package unnamed;

import android.widget.TextView;

/**
 * Shows an interstitial style's countdown in a text view: each second left arrives through {@link #onResult}. The
 * styles override the tick under several names; each name hands on to the next.
 */
public abstract class CountdownCallback implements StatusCallback {
    private final TextView view;

    public CountdownCallback(TextView view) {
        this.view = view;
    }

    public TextView getView() {
        return view;
    }

    public TextView getTextView() {
        return view;
    }

    @Override
    public void onResult(int seconds) {
        onCountdownTick(seconds);
    }

    public void onCountdownTick(int seconds) {
        onTick(seconds);
    }

    public void onTick(int seconds) {
        updateCountdown(seconds);
    }

    public void updateCountdown(int seconds) {
        onCountdown(seconds);
    }

    public void onCountdown(int seconds) {
    }
}
