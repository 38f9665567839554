/*
 * Tests JoyAd's interstitials on Robolectric, where loads and session opens are posted to the main
 * looper and run only when a test idles it. Init goes on in another thread, so helpers poll the
 * log for a line with a given prefix. initAndLoad waits for init, then runs the posted loads.
 */
package com.raldalin.unions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.raldalin.unions.ads.JoyAdAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JoyAdTest
{
    private final Activity act = Robolectric.buildActivity(Activity.class).setup().get();
    private final JoyAd ad = new JoyAd();

    static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean logged(String message)
    {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.startsWith(message));
    }

    // Waits up to 5 s for a log line starting with message.
    static void await(String message, boolean runLooper) throws InterruptedException
    {
        // 500 rounds of 10 ms give the 5 s limit; with runLooper false, posted loads stay pending
        // so a test can see the state before they finish.
        for (int i = 0; i < 500 && !logged(message); i++)
        {
            Thread.sleep(10);
            if (runLooper) idle();
        }
        assertTrue(message, logged(message));
    }

    private void initAndLoad() throws InterruptedException
    {
        ShadowLog.clear();
        ad.initAd(act);
        await("Init ad complete", true);
        idle();
    }

    @After
    public void releaseAds()
    {
        // The started set is static, so without this one test's adapters would stay started in the
        // next.
        JoyAdAdapter.releaseAd();
    }

    @Test
    public void initWaitsForNetwork() throws InterruptedException
    {
        ConnectivityManager manager = (ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // With no active network, init must log and wait without starting a platform until the
        // network is back.
        shadowOf(manager).setActiveNetworkInfo(null);

        ad.initAd(act);
        Thread.sleep(100);
        assertTrue(logged("Network id unavaliable"));
        assertFalse(logged(">>>>>>>> Start init ad"));
        assertFalse(ad.haveSupportAd());

        shadowOf(manager).setActiveNetworkInfo(network);
        initAndLoad();
        assertTrue(ad.haveSupportAd());
    }

    @Test
    public void loadedAdsShowAtOnce() throws InterruptedException
    {
        initAndLoad();

        // The ad is already loaded, so the show is immediate; idling runs the reload that the
        // close started, so a second show works too.
        ad.showAd("gamestart");
        assertTrue(logged("Interstitial shown: ca-app-pub-0000000000000000/0000000002"));
        idle();
        ShadowLog.clear();
        ad.showAd("gamestart");
        assertTrue("loaded again after closing", logged("Interstitial shown"));

        ad.showAd("gamepause");
        idle();
        assertTrue(logged("Content shown for placement interstitial"));
    }

    @Test
    public void typeAskedBeforeInitIsShownAfterIt() throws InterruptedException
    {
        // A show asked for before init is expected to be served once init and loading finish.
        ad.showAd("gameexit");
        ad.initAd(act);
        await("Interstitial shown", true);
    }

    @Test
    public void showAskedWhileLoadingWaitsForTheLoad() throws InterruptedException
    {
        ad.initAd(act);
        // With the looper held, nothing posted has run, so the show can only happen after idling
        // lets the load finish.
        await("Init ad complete", false);

        ad.showAd("gamestart");
        assertFalse(logged("Interstitial shown"));
        idle();
        assertTrue(logged("Interstitial shown"));
    }

    @Test
    public void pagesOpenFromTheResumedActivity()
    {
        ad.resumeAd(act);

        ad.showAd("gamemore");
        assertEquals("http://list.adhub.example/android?language=en&tag=mobappbox",
                shadowOf(act).getNextStartedActivity().getDataString());
        ad.showAd("gamescore");
        assertEquals("market://details?id=org.robolectric.default",
                shadowOf(act).getNextStartedActivity().getDataString());
    }

    @Test
    public void propsAreGivenOnceInThreeMinutes()
    {
        ad.resumeAd(act);

        assertEquals(1000, ad.getProps());
        assertEquals(0, ad.getProps());
    }

    @Test
    public void destroyReleasesAndInitStartsAgain() throws InterruptedException
    {
        initAndLoad();
        // destroyAd must empty the started set so that no platform reports ready, and a new init
        // must start them again.
        ad.destroyAd();
        assertFalse(JoyAdAdapter.haveSupportAd());

        initAndLoad();
        assertTrue(ad.haveSupportAd());
    }
}
