/*
 * Extends Lottie's AnimatableValue with a static flag, the keyframe list, and a factory for the
 * matching keyframe animation.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public interface KeyframeProvider<K, A> extends AnimatableValue<K, A> {
  boolean isStatic();

  List<Keyframe<K>> getKeyframes();

  BaseKeyframeAnimation<K, A> createAnimation();
}
