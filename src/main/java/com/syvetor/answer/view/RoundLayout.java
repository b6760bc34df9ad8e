/*
 * A FrameLayout that clips its children to a rounded outline and can work out one side of its size
 * from an aspect ratio. The constructor reads the corner radii and ratio settings from XML
 * attributes. It then installs a ViewOutlineProvider that reads those radii back through the
 * static getters each time the outline is queried. onMeasure turns a height that is not exact into
 * an exact one computed from the width and the ratio, or does the same for the width when
 * ratioDirection is set, before handing the specs to FrameLayout.
 */
package com.syvetor.answer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.syvetor.answer.R;

public class RoundLayout extends FrameLayout {
    /**
     * Width-to-height ratio used when frame_default_ratio is true and no frame_ratio is given.
     */
    public static final float RATIO_16_9 = 16.0f / 9.0f;
    /**
     * Sentinel meaning no ratio; onMeasure applies ratio only when it is above zero, so -1 leaves
     * both specs untouched.
     */
    public static float noRatio = -1.0F;
    private final Paint paint = new Paint();
    private Path clipPath;
    private RectF rect;
    /**
     * 0 derives the height from the width; any other value derives the width from the height.
     */
    private int ratioDirection;
    private float ratio = noRatio;
    private float radius;
    /**
     * Eight values, an x/y pair per corner in top-left, top-right, bottom-right, bottom-left
     * order, the layout Path.addRoundRect expects.
     */
    private float[] radii;
    private float topLeftRadius;
    private float bottomRightRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private int measuredWidth;
    private int measuredHeight;

    public RoundLayout(Context context) {
        this(context, null);
    }

    public RoundLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundLayout);
        radius = array.getDimension(R.styleable.RoundLayout_radius, 0f);
        // Each corner falls back to the uniform radius, so radius=8dp with no topLeftRadius gives
        // an 8dp top-left corner.
        topLeftRadius = array.getDimension(R.styleable.RoundLayout_topLeftRadius, radius);
        topRightRadius = array.getDimension(R.styleable.RoundLayout_topRightRadius, radius);
        bottomLeftRadius = array.getDimension(R.styleable.RoundLayout_bottomLeftRadius, radius);
        bottomRightRadius = array.getDimension(R.styleable.RoundLayout_bottomRightRadius, radius);
        ratioDirection = array.getInt(R.styleable.RoundLayout_frame_ratio_direction, 0);
        ratio = array.getFloat(R.styleable.RoundLayout_frame_ratio, noRatio);

        boolean defaultRatio = array.getBoolean(R.styleable.RoundLayout_frame_default_ratio, false);
        // An explicit frame_ratio wins; the 16:9 default applies only when no ratio was given.
        if (ratio == noRatio && defaultRatio) {
            ratio = RATIO_16_9;
        }
        array.recycle();
        clipPath = new Path();
        rect = new RectF();
        paint.setAntiAlias(true);
        paint.setDither(true);

        radii = new float[]{
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius
        };
        try {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Branches are tried in order and only the first match sets the outline. A
                    // positive uniform radius therefore overrides every per-corner value, and a
                    // matched pair of corners uses just one of its two values.
                    if (getRadius(RoundLayout.this) > 0) {
                        outline.setRoundRect(0, 0, getWidth(), getHeight(), getRadius(RoundLayout.this));
                    } else if (getTopLeftRadius(RoundLayout.this) > 0 && getTopRightRadius(RoundLayout.this) > 0) {
                        // Outline.setRoundRect takes a single radius, so to round only the top
                        // corners the rect is extended below the view by the radius rounded up.
                        // For example, a 12.3px radius adds 13px, which pushes the rounded bottom
                        // corners outside the clipped bounds.
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + (int) Math.ceil(getTopLeftRadius(RoundLayout.this)), getTopLeftRadius(RoundLayout.this));
                    } else if (getBottomLeftRadius(RoundLayout.this) > 0 && getBottomRightRadius(RoundLayout.this) > 0) {
                        // Same approach upward: the rect starts ceil(radius) above the view, so
                        // only the bottom corners stay visible.
                        outline.setRoundRect(0, (int) -Math.ceil(getBottomLeftRadius(RoundLayout.this)), view.getWidth(), view.getHeight(), getBottomLeftRadius(RoundLayout.this));
                    } else if (getTopLeftRadius(RoundLayout.this) > 0 && getBottomLeftRadius(RoundLayout.this) > 0) {
                        // Extends past the right edge so only the left corners remain rounded.
                        outline.setRoundRect(0, 0, view.getWidth() + (int) Math.ceil(getTopLeftRadius(RoundLayout.this)), view.getHeight(), getTopLeftRadius(RoundLayout.this));
                    } else if (getTopRightRadius(RoundLayout.this) > 0 && getBottomRightRadius(RoundLayout.this) > 0) {
                        // Extends past the left edge so only the right corners remain rounded; if
                        // no pair has both corners positive, no shape is set on the outline.
                        outline.setRoundRect((int) -Math.ceil(getTopRightRadius(RoundLayout.this)), 0, view.getWidth(), view.getHeight(), getTopRightRadius(RoundLayout.this));
                    }
                }
            });

            // Clipping to the outline is what makes the rounded shape cut into the children's
            // content.
            setClipToOutline(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static accessors taking the instance; the outline provider calls them to read the current
     * radii.
     */
    public static float getTopRightRadius(RoundLayout $this) {
        return $this.topRightRadius;
    }

    public static float getTopLeftRadius(RoundLayout $this) {
        return $this.topLeftRadius;
    }

    public static float getRadius(RoundLayout $this) {
        return $this.radius;
    }

    public static float getBottomRightRadius(RoundLayout $this) {
        return $this.bottomRightRadius;
    }

    public static float getBottomLeftRadius(RoundLayout $this) {
        return $this.bottomLeftRadius;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratioDirection == 0) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);// 获取高度的测量模式
            if (mode != MeasureSpec.EXACTLY && ratio > 0) {// 判断是否给定了高度， 如果没有给定就需要按照宽:高计算高度
                // Example: width 1080 and ratio 16/9 give 607.5, truncated to an exact height of
                // 607; a height the parent already made EXACTLY is kept as is.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) / ratio), MeasureSpec.EXACTLY);
            }

            // These record the spec sizes, which can differ from the final measured size when a
            // spec is AT_MOST or UNSPECIFIED.
            measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
            measuredHeight = MeasureSpec.getSize(heightMeasureSpec);

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int mode = MeasureSpec.getMode(widthMeasureSpec);// 获取宽度的测量模式
            if (mode != MeasureSpec.EXACTLY && ratio > 0) {// 判断是否给定了宽度，如果没有给定就需要按照宽:高计算宽度
                // Example: height 900 and ratio 16/9 give an exact width of 1600.
                widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(heightMeasureSpec) * ratio), MeasureSpec.EXACTLY);
            }

            measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
            measuredHeight = MeasureSpec.getSize(heightMeasureSpec);

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        }
    }

}
