/*
 * Base for components attached to a GamePage; it keeps the page and its Application. After destroy
 * clears the page, getActivity returns null while getApplication still works.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

/**
 * 页面组件基类
 */
public abstract class GamePageComponent {
    public GamePage mGamePage;
    private Application mApplication;

    public GamePageComponent(GamePage gamePage) {
        mGamePage = gamePage;
        // Dereferences gamePage and its activity, so both must be non-null at construction.
        mApplication = gamePage.getActivity().getApplication();
    }

    public void destroy() {
        mGamePage = null;
    }

    public Activity getActivity(){
        return mGamePage != null ? mGamePage.getActivity() : null;
    }

    public Application getApplication() {
        return mApplication;
    }
}
