/*
 * Keeps a View shifted by set offsets from the position its last layout gave it. onViewLayout
 * records the laid-out top and left. applyOffsets moves the view by the wanted offset minus the
 * shift it already has, so offsets survive relayout and repeated applies do not add up. Each axis
 * can be switched off, which freezes its stored offset.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {

  private final View view;

  /**
   * Top and left as laid out, captured in onViewLayout before the offsets are applied again.
   */
  private int layoutTop;
  private int layoutLeft;
  private int topAndBottomOffset;
  private int leftAndRightOffset;

  private boolean verticalOffsetEnabled = true;
  private boolean horizontalOffsetEnabled = true;

  public ViewOffsetHelper(View view) {
    this.view = view;
  }

  /**
   * Call after each layout, since layout resets the view's position. The view then sits at
   * layoutTop, and the full offsets are applied again.
   */
  public void onViewLayout() {
    layoutTop = view.getTop();
    layoutLeft = view.getLeft();
    applyOffsets();
  }

  private void applyOffsets() {
    // Moves the view by the target minus the offset already applied. Example: with layoutTop 100,
    // the view now at top 110 and an offset of 30, it shifts by 30 - 10 = 20 and ends at 130.
    ViewCompat.offsetTopAndBottom(view, topAndBottomOffset - (view.getTop() - layoutTop));
    ViewCompat.offsetLeftAndRight(view, leftAndRightOffset - (view.getLeft() - layoutLeft));
  }

  public boolean setTopAndBottomOffset(int offset) {
    // Returns true only when the axis is enabled and the value changed; otherwise the view does
    // not move.
    if (verticalOffsetEnabled && topAndBottomOffset != offset) {
      topAndBottomOffset = offset;
      applyOffsets();
      return true;
    }
    return false;
  }

  public boolean setLeftAndRightOffset(int offset) {
    if (horizontalOffsetEnabled && leftAndRightOffset != offset) {
      leftAndRightOffset = offset;
      applyOffsets();
      return true;
    }
    return false;
  }

  /**
   * Arguments go left first, then top. Returns false when both axes are disabled or no enabled
   * axis changes. A disabled axis keeps its old offset even when the other axis is updated.
   */
  public boolean setTopAndLeftOffset(int leftOffset, int topOffset) {
    if (horizontalOffsetEnabled || verticalOffsetEnabled) {
      if ((horizontalOffsetEnabled && leftAndRightOffset != leftOffset)
          || (verticalOffsetEnabled && topAndBottomOffset != topOffset)) {
        if (horizontalOffsetEnabled) {
          leftAndRightOffset = leftOffset;
        }
        if (verticalOffsetEnabled) {
          topAndBottomOffset = topOffset;
        }
        applyOffsets();
      } else {
        return false;
      }
      return true;
    }

    return false;
  }

  public int getTopAndBottomOffset() {
    return topAndBottomOffset;
  }

  public int getLeftAndRightOffset() {
    return leftAndRightOffset;
  }

  public int getLayoutTop() {
    return layoutTop;
  }

  public int getLayoutLeft() {
    return layoutLeft;
  }

  public void setVerticalOffsetEnabled(boolean verticalOffsetEnabled) {
    this.verticalOffsetEnabled = verticalOffsetEnabled;
  }

  public void setHorizontalOffsetEnabled(boolean horizontalOffsetEnabled) {
    this.horizontalOffsetEnabled = horizontalOffsetEnabled;
  }

  public boolean isVerticalOffsetEnabled() {
    return verticalOffsetEnabled;
  }

  public boolean isHorizontalOffsetEnabled() {
    return horizontalOffsetEnabled;
  }
}
