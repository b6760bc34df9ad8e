package unnamed;

import android.view.animation.Interpolator;

public class BounceInterpolator2 implements Interpolator {
    private static final float scale = 8.0f;
    private static final float normalizer = 1.0f / bounce(1.0f);
    private static final float offset = 1.0f - normalizer * bounce(1.0f);

    private static float bounce(float x) {
        float exp = x * scale;
        if (exp < 1.0f)
            return exp - (1.0f - (float) Math.exp(-exp));

        return (1.0f - (float) Math.exp(1.0f - exp)) * 0.63212055f + 0.36787945f;
    }

    @Override
    public float getInterpolation(float v) {
        v = normalizer * bounce(v);
        if (v > 0.0f)
            return v + offset;
        return v;
    }
}
