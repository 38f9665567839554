// Stand-in for AdMob's interstitial, with no ad service: a load completes on the main looper,
// a show logs the ad unit shown and closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd
{
    private String adUnitId;
    private AdListener listener;
    private boolean loaded = false;

    public InterstitialAd(Context context)
    {
    }

    public void setAdUnitId(String adUnitId)
    {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener)
    {
        this.listener = listener;
    }

    public void loadAd(AdRequest request)
    {
        new Handler(Looper.getMainLooper()).post(() ->
        {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public boolean isLoaded()
    {
        return loaded;
    }

    public void show()
    {
        Log.i("Ads", "Interstitial shown: " + adUnitId);
        loaded = false;
        listener.onAdClosed();
    }
}
