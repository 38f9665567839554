/*
 * Wraps one AdMob interstitial for the shared set of started platforms. initAd builds and loads
 * the ad on the UI thread and joins the set without waiting for that work, so isReady stays false
 * until the ad exists and has loaded. showAd either shows a loaded ad or sets a flag that the load
 * listener reads. Each close starts a new load, so one ad is always in flight.
 */
package com.raldalin.unions.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.raldalin.unions.JoyAd;

/**
 * AdMob interstitial, loaded again after each close.
 */
public class JoyAdAdmob extends JoyAdAdapter
{
    /**
     * Single shared instance; its toString, "admob", is the type that getSupportAd matches.
     */
    private static final JoyAdAdmob mInstance = new JoyAdAdmob();
    private InterstitialAd mInterstitial = null;
    private boolean mShowOnLoad = false;

    public static JoyAdAdmob getInstance()
    {
        return mInstance;
    }

    @Override
    public void initAd()
    {
        final Activity act = JoyAd.getActivity();

        // The ad is created and loaded on the UI thread.
        act.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                final InterstitialAd ad = new InterstitialAd(act);
                ad.setAdUnitId(mConfig.getDefultConf("admob_interstitial_id"));
                ad.setAdListener(new AdListener()
                {
                    @Override
                    public void onAdLoaded()
                    {
                        // A show asked for before the load finished is served here once, then
                        // cleared so later loads do not show by themselves.
                        if (mShowOnLoad)
                        {
                            mShowOnLoad = false;
                            ad.show();
                        }
                    }

                    @Override
                    public void onAdClosed()
                    {
                        ad.loadAd(new AdRequest.Builder().build());
                    }
                });
                ad.loadAd(new AdRequest.Builder().build());
                mInterstitial = ad;
            }
        });

        mStartedAds.add(this);
    }

    @Override
    public void showAd()
    {
        if (isReady())
        {
            mInterstitial.show();
        }
        else
        {
            mShowOnLoad = true;
        }
    }

    @Override
    protected boolean isReady()
    {
        return mInterstitial != null && mInterstitial.isLoaded();
    }

    @Override
    protected void release()
    {
        mInterstitial = null;
        mShowOnLoad = false;
    }

    @Override
    public String toString()
    {
        return "admob";
    }
}
