/*
 * Dialog whose content view is inflated from a given layout in the constructor and installed when
 * the dialog is created, so callers can reach its child views through getContentView before show.
 * Exceptions thrown by show and dismiss are swallowed, and onStop records that the dialog has
 * stopped.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.syvetor.basis.R;

public class CustomViewDialog extends Dialog {


    private int layoutId;
    public View contentView;
    private boolean stopped;

    public CustomViewDialog(Activity context, int layoutId) {
        this(context, R.style.customDialog, layoutId);


    }


    public CustomViewDialog(Activity context, int themeResId, int layoutId) {
        super(context, themeResId);
        this.layoutId = layoutId;
        // Inflating with a null parent means the root's layout attributes are not applied against
        // any parent, and the view already exists before onCreate runs.
        contentView = LayoutInflater.from(getContext()).inflate(this.layoutId, null);


    }


    public boolean isStopped() {
        return stopped;
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
        }

    }

    public View getContentView() {
        return contentView;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(contentView);
    }

    @Override
    public void onStop() {
        // Set before the super call; this class never clears it, so a dialog shown again after
        // stopping still reports stopped.
        stopped = true;
        super.onStop();
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            if (AdFeatureFlags.isDescriptionVisible()) {
                Logger3.log(StringDecryptor.decrypt(new byte[]{},new byte[]{}), e.getMessage());
            }
        }
    }
}
