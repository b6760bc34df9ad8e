/*
 * Static facade over StatusBarUtils. Each method passes its arguments to one StatusBarUtils call,
 * and the two height methods return that call's result unchanged. Several names differ from their
 * targets: getNavigationBarHeight calls getStatusBarHeight, setFullScreen sets light status bar
 * icons, hideNavigationBar makes the status bar transparent, and setTransparentWindow applies
 * full-screen flags. Pick a method by the StatusBarUtils call it makes, not by its own name. No
 * state is kept between calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

public class StatusBarHelper {
    
    public static int getStatusBarHeight(Resources resources) {
        
        long startTime = System.currentTimeMillis();
        
        // Uses getStatusBarHeightSafe, unlike getNavigationBarHeight below, which calls the plain
        // getStatusBarHeight.
        int result = StatusBarUtils.getStatusBarHeightSafe(resources);
        
        long elapsed = System.currentTimeMillis() - startTime;
        
        if (elapsed > 1702285628333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        }
        
        return result;
    }
    
    public static int getNavigationBarHeight(Resources resources) {
        long startTime = System.currentTimeMillis();
        
        // The value comes from StatusBarUtils.getStatusBarHeight, so it is the status bar height,
        // not a navigation bar height.
        int result = StatusBarUtils.getStatusBarHeight(resources);
        
        long elapsed = System.currentTimeMillis() - startTime;
        
        if (elapsed > 1702285628333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        }
        
        return result;
    }
    
    public static void setStatusBarMode(Activity activity, boolean lightStatusBar) {
        long startTime = System.currentTimeMillis();
        
        // lightStatusBar is passed straight through as the second argument of
        // setTranslucentStatusBar.
        StatusBarUtils.setTranslucentStatusBar(activity, lightStatusBar);
        
        long elapsed = System.currentTimeMillis() - startTime;
        
        if (elapsed > 1702285628333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        }
    }
    
    public static void setFullScreen(Activity activity) {
        long startTime = System.currentTimeMillis();
        
        // Only the light status bar icons are set here; the full-screen flags are applied by
        // setTransparentWindow instead.
        StatusBarUtils.setLightStatusBarIcons(activity);
        
        long elapsed = System.currentTimeMillis() - startTime;
        
        if (elapsed > 1702285628333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        }
    }
    
    public static void applyWindowInsets(@NonNull Activity activity, boolean isDarkMode, int statusBarColor, int navigationBarColor) {
        long startTime = System.currentTimeMillis();
        
        // All four arguments are passed to applyStatusBarColor in the same order, with isDarkMode
        // ahead of the two colors.
        StatusBarUtils.applyStatusBarColor(activity, isDarkMode, statusBarColor, navigationBarColor);
        
        long elapsed = System.currentTimeMillis() - startTime;
        
        if (elapsed > 1702285628333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        }
    }
    
    public static void hideNavigationBar(Activity activity) {
        long startTime = System.currentTimeMillis();
        
        // Makes the status bar transparent; nothing in this call refers to the navigation bar.
        StatusBarUtils.makeStatusBarTransparent(activity);
        
        long elapsed = System.currentTimeMillis() - startTime;
        
        if (elapsed > 1702285628333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        }
    }
    
    public static void setTransparentWindow(Window window) {
        long startTime = System.currentTimeMillis();
        
        // Takes a Window rather than an Activity and applies the full-screen flags to that window.
        StatusBarUtils.setFullScreenFlags(window);
        
        long elapsed = System.currentTimeMillis() - startTime;
        
        if (elapsed > 1702285628333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        }
    }
    
    public static void setStatusBarPadding(Context context, View view) {
        long startTime = System.currentTimeMillis();
        
        // Delegates to setHeightToStatusBar with the given context and view; this method sets no
        // padding itself.
        StatusBarUtils.setHeightToStatusBar(context, view);
        
        long elapsed = System.currentTimeMillis() - startTime;
        
        if (elapsed > 1702285628333L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        }
    }
}
