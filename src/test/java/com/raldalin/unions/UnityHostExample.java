package com.raldalin.unions;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * An example, not a test: it plays the Unity game's part, calling JoyAd4Unity on a plain Activity
 * as a game script would, and prints the library's log lines and the Intents it started.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample
{
    private final Activity act = Robolectric.buildActivity(Activity.class).setup().get();

    private void call(String name, Runnable call) throws InterruptedException
    {
        System.out.println("> JoyAd4Unity." + name);
        call.run();
        Thread.sleep(500);
        JoyAdTest.idle();
        for (Intent intent; (intent = shadowOf(act).getNextStartedActivity()) != null; )
            System.out.println("  started: " + intent.getAction() + " " + intent.getDataString());
    }

    @Test
    public void run() throws InterruptedException
    {
        ShadowLog.stream = System.out;
        call("InitAdunionUnity(activity)", () -> JoyAd4Unity.InitAdunionUnity(act));
        call("ShowAd(\"gamestart\")", () -> JoyAd4Unity.ShowAd("gamestart"));
        call("ShowAd(\"gamemore\")", () -> JoyAd4Unity.ShowAd("gamemore"));
        call("ShowBannerAd(0)", () -> JoyAd4Unity.ShowBannerAd(0));
        call("CloseBannerAd()", () -> JoyAd4Unity.CloseBannerAd());
        call("DestroyAds()", () -> JoyAd4Unity.DestroyAds());
    }
}
