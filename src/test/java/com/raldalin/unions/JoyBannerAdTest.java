/*
 * Tests banner placement on a plain Activity. Helpers fetch the only child of the content frame,
 * asserting that there is exactly one, and read the gravity it was added with.
 */
package com.raldalin.unions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JoyBannerAdTest
{
    private final Activity act = Robolectric.buildActivity(Activity.class).setup().get();

    static View banner(Activity act)
    {
        ViewGroup content = act.findViewById(android.R.id.content);
        // One child means a replaced banner must have been removed, not only hidden.
        assertEquals(1, content.getChildCount());
        return content.getChildAt(0);
    }

    static int gravity(View banner)
    {
        return ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity;
    }

    @Test
    public void bannerShowsLoadedAtItsPosition()
    {
        JoyBannerAd bannerAd = new JoyBannerAd();
        // POS_RIGHT_TOP, ordinal 2, maps to column RIGHT and row TOP.
        bannerAd.initBannerAd(act, JoyBannerAdPosition.POS_RIGHT_TOP, "banner");
        bannerAd.showBannerAd();
        // Idling runs the posted load, which gives the loaded banner a background.
        JoyAdTest.idle();

        View banner = banner(act);
        assertEquals(Gravity.RIGHT | Gravity.TOP, gravity(banner));
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertNotNull(banner.getBackground());
    }

    @Test
    public void newPositionReplacesTheBanner()
    {
        JoyBannerAd bannerAd = new JoyBannerAd();
        bannerAd.initBannerAd(act, JoyBannerAdPosition.POS_LEFT_TOP);
        View old = banner(act);

        bannerAd.initBannerAd(act, JoyBannerAdPosition.POS_LEFT_BOTTOM);
        // The old view is detached, and the single child is the new banner at the new position.
        assertNull(old.getParent());
        assertEquals(Gravity.LEFT | Gravity.BOTTOM, gravity(banner(act)));
    }
}
