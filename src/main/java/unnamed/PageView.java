/*
 * Contract between page logic and its host screen: tip status, loading dialog and loading page,
 * pull-to-refresh, reload, back handling, closing, and containers for banner and native ad views.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public interface PageView {
    void updateTipStatus(int status);

    Activity getActivity();

    void enableReloadWhenLogin(boolean enable);

    void enablePullToRefresh(boolean enable);

    ViewGroup getBannerContainer();

    ViewGroup getNativeAdGroup();

    void onRefreshComplete();

    void enableOnBackPressed(boolean enable);

    void pullToRefresh();

    void reload();

    void close();

    void showLoadingDialog();

    void hideLoadingDialog();

    void showLoadingPage();

    void hideLoadingPage();

    void enableOnResumeOnPause(boolean enableReportEvent);
}
