/*
 * Keeps the point keyframe list it was given, also passing it to the AnimatablePathValue
 * superclass, and exposes it through KeyframeProvider, whose createAnimation chooses the animation
 * type from the first keyframe.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Holds point keyframes and picks a static or keyframed animation for them.
 */
public class PointKeyframesWrapper extends AnimatablePathValue implements KeyframeProvider<PointF, PointF> {
	private final List<Keyframe<PointF>> keyframes;

	public PointKeyframesWrapper(List<Keyframe<PointF>> keyframes) {
		super(keyframes);
		this.keyframes = keyframes;
	}

	@Override
	public boolean isStatic() {
		// True only for exactly one keyframe that is static; an empty list returns false without
		// calling get.
		return keyframes.size() == 1 && keyframes.get(0).isStatic();
	}

	@Override
	public List<Keyframe<PointF>> getKeyframes() {
		return keyframes;
	}

	@Override
	public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
		// Only the first keyframe is checked, so an empty list throws IndexOutOfBoundsException,
		// and a two-keyframe list with a static first entry gets PointKeyframeAnimation although
		// isStatic returns false.
		if (keyframes.get(0).isStatic()) {
			return new PointKeyframeAnimation(keyframes);
		} else {
			return new PathKeyframeAnimation(keyframes);
		}
	}
}
