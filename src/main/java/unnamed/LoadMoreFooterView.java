/*
 * Supplies the load-more footer's layout and child view ids, and lets callers replace the
 * end-of-list and failure texts. setEndText and setFailPrompt only store the texts. convert writes
 * them into the holder before the parent's convert runs.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syvetor.syhsdk.R;

public class LoadMoreFooterView extends LoadMoreFooterView2 {

    private String noMoreText; //无更多数据
    private String failText;   //加载失败提示语

    @Override
    public void setEndText(String noMoreText) {
        this.noMoreText = noMoreText;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // TextUtils.isEmpty catches both null and "", so an unset text leaves the layout's own
        // text in place.
        if (!TextUtils.isEmpty(noMoreText)) {
            holder.setText(R.id.tv_no_more_data, noMoreText);
        }
        if (!TextUtils.isEmpty(failText)) {
            // The failure text is shown with a fixed suffix appended.
            holder.setText(R.id.tv_fail_prompt, failText + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        super.convert(holder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.syh_content_cpu_view_simple_load_more2;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

    @Override
    public void setFailPrompt(String failText) {
        this.failText = failText;
    }
}
