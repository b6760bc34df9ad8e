/*
 * Draws a loading spinner of twelve capsule-shaped spokes turned in 30-degree steps by an endless
 * ValueAnimator. start() registers this drawable as the update listener; each update stores a
 * rounded angle and invalidates, and draw() rotates the canvas by it. The spoke path is cached and
 * rebuilt only when the bounds size changes.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class LoadingSpinnerDrawable extends PlaceholderDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public int cachedWidth = 0;

    public int cachedHeight = 0;

    public int rotationAngle = 0;

    public ValueAnimator animator;

    public Path circlePath = new Path();

    public LoadingSpinnerDrawable() {
        super();

        // Runs 30 to 3600 linearly over 10 seconds and restarts; after rounding that is 119 steps
        // of 30 degrees, about 12 per second.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Spoke thickness scales with width: a 200-pixel width gives radius 10, a rectangle from x
        // 150 to 190 at mid height, and circles at both ends, so the capsule spans x 140 to 200.
        int radius = Math.max(1, width / 20);

        if (cachedWidth != width || cachedHeight != height) {
            circlePath.reset();

            // 绘制右侧圆
            circlePath.addCircle(width - radius, height / 2, radius, Path.Direction.CW);

            // 绘制中间矩形
            circlePath.addRect(width - radius * 5, height / 2 - radius, width - radius, height / 2 + radius, Path.Direction.CW);

            // 绘制左侧圆
            circlePath.addCircle(width - radius * 5, height / 2, radius, Path.Direction.CW);

            cachedWidth = width;
            cachedHeight = height;
        }

        canvas.save();
        canvas.rotate(rotationAngle, width / 2, height / 2);
        // Each spoke is turned a further 30 degrees and drawn with the inherited paint, its alpha
        // starting at 85 and rising 17 per spoke, so the ring fades around the circle.
        for (int i = 0; i < 12; i++) {
            paint.setAlpha((i + 5) * 17);
            canvas.rotate(30, width / 2, height / 2);
            canvas.drawPath(circlePath, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        // Integer division floors to a multiple of 30, e.g. 47 becomes 30, so the ring jumps by
        // one spoke spacing instead of turning smoothly.
        rotationAngle = value / 30 * 30;

        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            // Removing the listeners lets a later start() add this drawable again without
            // registering it twice.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
