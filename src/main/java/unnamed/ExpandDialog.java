package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.ExpandItem;

import java.util.List;

/**
 * description: Extended dialog
 */

public class ExpandDialog extends Dialog {

    public ExpandDialog(Context context, String title, List<ExpandItem> data) {
        super(context);
    }
    private ItemListener listener;
    /**
     * sets the listener
     * @param listener the listener to be set
     */
    public void setListener(ItemListener listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285629140L){
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
    public interface ItemListener {
        public void onItemSelected(ExpandItem item);
    }
}
