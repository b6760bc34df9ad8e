package unnamed;

import android.widget.TextView;

/** Applies the text size a banner style is given ({@link BannerAdBase#setTextSize}) to its title view. */
public class TextStatusCallback implements StatusCallback {
    private final TextView textView;

    public TextStatusCallback(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onResult(int size) {
        textView.setTextSize(size);
    }
}
