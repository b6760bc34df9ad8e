package unnamed;

import android.graphics.PointF;

import java.util.List;

public class AnimatableSplitPathValue implements KeyframeProvider<PointF, PointF> {
  private final AnimatablePointValue xValue;
  private final AnimatablePointValue yValue;

  public AnimatableSplitPathValue(AnimatablePointValue xValue, AnimatablePointValue yValue) {
    this.xValue = xValue;
    this.yValue = yValue;
  }

  @Override public boolean isStatic() {
    return xValue.isStatic() && yValue.isStatic();
  }

  @Override public List<Keyframe<PointF>> getKeyframes() {
    throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
  }

  @Override public PathValueAnimation<PointF, PointF> getValueCallback() {
    return new SplitPathAnimation(xValue.getValueCallback(), yValue.getValueCallback());
  }
}
