/*
 * Inflates LoadMoreFooterView's own layout, sets an end text, binds it through convert with a
 * BaseViewHolder, and checks that the text view from the syhsdk resources shows that text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The content feed's load-more footer: its layout, and the end text it shows. */
@RunWith(RobolectricTestRunner.class)
public class LoadMoreFooterViewTest {

    @Test
    public void footerShowsTheEndTextInItsOwnLayout() {
        LoadMoreFooterView footer = new LoadMoreFooterView();
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(footer.getLayoutId(), null);
        // The end text is set before convert, so the bind is what copies it into the view.
        footer.setEndText("No more videos");

        footer.convert(new BaseViewHolder(view));

        TextView endText = view.findViewById(com.syvetor.syhsdk.R.id.tv_no_more_data);
        assertEquals("No more videos", endText.getText().toString());
    }
}
