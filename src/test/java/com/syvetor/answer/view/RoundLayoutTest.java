package com.syvetor.answer.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.syvetor.answer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class RoundLayoutTest {

    /**
     * A frame ratio of 2 (width to height) on a 320px wide layout with no height given, on an xhdpi screen: the layout
     * is 160px high.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void frameRatioSetsTheHeightFromTheWidth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoundLayout layout = new RoundLayout(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.frame_ratio, "2").build());

        layout.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        assertEquals(160, layout.getMeasuredHeight());
    }
}
