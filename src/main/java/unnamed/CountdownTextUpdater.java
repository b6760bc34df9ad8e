/*
 * Countdown listener that writes the remaining seconds into a TextView through a format string,
 * and hides the view once the count goes below zero.
 */
package unnamed;

import android.widget.TextView;

public class CountdownTextUpdater extends CountdownCallback {

    public CountdownTextUpdater(TextView view) {
        super(view);
    }

    @Override
    public void onCountdownTick(int remainingSecond) {

        TextView view = getView();

        if(view != null) {
            CharSequence format = String.format(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), remainingSecond);
            view.setText(format);
        }

        // A tick of 0 still leaves the view shown; only negative ticks hide it.
        if(remainingSecond < 0) {
            ViewUtils2.hideView(view);
        }
    }

}
