package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * Holds point keyframes and picks a static or keyframed animation for them.
 */
public class PointKeyframesWrapper implements KeyframeProvider<PointF, PointF> {
	private final List<Keyframe<PointF>> keyframes;

	public PointKeyframesWrapper(List<Keyframe<PointF>> keyframes) {
		this.keyframes = keyframes;
	}

	@Override
	public boolean isStatic() {
		return keyframes.size() == 1 && keyframes.get(0).isStatic();
	}

	@Override
	public List<Keyframe<PointF>> getKeyframes() {
		return keyframes;
	}

	@Override
	public PathValueAnimation<PointF, PointF> getValueCallback() {
		if (keyframes.get(0).isStatic()) {
			return new StaticPointAnimation(keyframes);
		} else {
			return new KeyframeAnimation(keyframes);
		}
	}
}
