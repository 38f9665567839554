// Stand-in for AdMob's ad listener: no ad service here.
package com.google.android.gms.ads;

public abstract class AdListener
{
    public void onAdLoaded()
    {
    }

    public void onAdClosed()
    {
    }
}
