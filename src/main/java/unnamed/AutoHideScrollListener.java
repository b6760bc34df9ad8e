package unnamed;

import android.widget.AbsListView;

public class AutoHideScrollListener implements AbsListView.OnScrollListener {

    private final boolean hideOnTouch;
    private final boolean hideOnFling;
    private final AbsListView.OnScrollListener delegate;
    private ImageLoader target;

    public AutoHideScrollListener(
            ImageLoader target
            , boolean hideOnTouch
            , boolean hideOnFling) {
        this(target, hideOnTouch, hideOnFling, null);
    }

    @Override
    public void onScroll(
            AbsListView view
            , int firstVisibleItem
            , int visibleItemCount
            , int totalItemCount) {
        if (delegate != null)
            delegate.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                target.resume();
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                if (hideOnTouch)
                    target.pause();
                break;
            case SCROLL_STATE_FLING:
                if (hideOnFling)
                    target.pause();
                break;
        }
        if (delegate != null)
            delegate.onScrollStateChanged(view, scrollState);
    }

    public AutoHideScrollListener(
            ImageLoader target
            , boolean hideOnTouch
            , boolean hideOnFling
            , AbsListView.OnScrollListener delegate) {
        super();
        this.target = target;
        this.hideOnTouch = hideOnTouch;
        this.hideOnFling = hideOnFling;
        this.delegate = delegate;
    }
}
