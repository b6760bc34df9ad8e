/*
 * Turns a ValueAnimator's running value into stepwise scrolling of a view. createUpdateListener
 * accepts a displacement only when a view is present, the displacement is non-zero and the view
 * can scroll in that direction; it then primes lastScrollValue and returns itself as the listener,
 * or returns null otherwise. Each animation frame scrolls by the difference between the current
 * animated value and the previous one.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

public class ScrollAnimator extends ViewScrollBase {
    public ScrollAnimator(@NonNull View view) {
        super(view);
    }

    @Override
    public ValueAnimator.AnimatorUpdateListener createUpdateListener(final int displacement) {

        if(targetView == null || displacement == 0){
            return null;
        }

        //向下
        if(displacement < 0 && ScrollChecker.canScrollDown( targetView)) {
            //滚动
        } else if(displacement > 0 &&  ScrollChecker.canScrollUp( targetView)) {
            //滚动
        } else{
            return null;
        }

        // Seeds the delta base with the displacement itself.
        lastScrollValue = displacement;
        return this;
    }

    /**
     * Example: with lastScrollValue 0 and values 30 then 50, the view scrolls by 30 and then by
     * 20. AbsListView goes through ListScrollHelper; other views use scrollBy with the delta on
     * the x axis. Errors are swallowed and lastScrollValue still advances, so the next frame does
     * not repeat the lost delta.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        final int currentValue = (Integer) animation.getAnimatedValue();
        try{
            if(targetView instanceof AbsListView) {
                ListScrollHelper.scrollListBy((AbsListView) targetView, currentValue - lastScrollValue);
            } else {
                targetView.scrollBy(currentValue - lastScrollValue, 0);
            }
        }catch(Throwable e){}
        lastScrollValue = currentValue;
    }
}
