/*
 * Animates a point whose x and y come from two separate float values, joining their two animations
 * into one PointF animation instead of using a shared keyframe list.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class AnimatableSplitPathValue implements KeyframeProvider<PointF, PointF> {
  private final AnimatableFloatValue xValue;
  private final AnimatableFloatValue yValue;

  public AnimatableSplitPathValue(AnimatableFloatValue xValue, AnimatableFloatValue yValue) {
    this.xValue = xValue;
    this.yValue = yValue;
  }

  /**
   * The point is static only when both axes are static; one animated axis makes the whole point
   * animated.
   */
  @Override public boolean isStatic() {
    return xValue.isStatic() && yValue.isStatic();
  }

  /**
   * No combined keyframe list exists, so this throws on every call and callers must use
   * createAnimation.
   */
  @Override public List<Keyframe<PointF>> getKeyframes() {
    throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
  }

  @Override public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    return new SplitDimensionPathKeyframeAnimation(xValue.createAnimation(), yValue.createAnimation());
  }
}
