/*
 * Drives the Unity-facing static calls on one Activity through init, an interstitial, a banner's
 * show, close and reshow, teardown, and use after teardown.
 */
package com.raldalin.unions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JoyAd4UnityTest
{
    @Test
    public void gameShowsAdsAndBanner() throws InterruptedException
    {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        JoyAd4Unity.InitAdunionUnity(act);

        JoyAd4Unity.ShowAd("gamestart");
        JoyAdTest.await("Interstitial shown", true);

        JoyAd4Unity.ShowBannerAd(0);
        View banner = JoyBannerAdTest.banner(act);
        // ShowBannerAd(0) is expected at CENTER_HORIZONTAL | BOTTOM, the gravity of
        // POS_CENTER_BOTTOM.
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, JoyBannerAdTest.gravity(banner));
        JoyAd4Unity.CloseBannerAd();
        assertEquals(View.GONE, banner.getVisibility());
        // A second ShowBannerAd keeps the same view and makes it visible again rather than adding
        // another.
        JoyAd4Unity.ShowBannerAd(2);
        assertSame(banner, JoyBannerAdTest.banner(act));
        assertEquals(View.VISIBLE, banner.getVisibility());

        // After DestroyAds the banner is detached, yet both the banner and the interstitial must
        // work again without a new init; clearing the log makes the last wait see a new show.
        JoyAd4Unity.DestroyAds();
        assertNull(banner.getParent());

        JoyAd4Unity.ShowBannerAd(0);
        assertEquals(View.VISIBLE, JoyBannerAdTest.banner(act).getVisibility());
        ShadowLog.clear();
        JoyAd4Unity.ShowAd("gamestart");
        JoyAdTest.await("Interstitial shown", true);
    }
}
