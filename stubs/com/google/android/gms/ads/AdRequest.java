// Stand-in for AdMob's ad request: no ad service here.
package com.google.android.gms.ads;

public final class AdRequest
{
    public static final class Builder
    {
        public AdRequest build()
        {
            return new AdRequest();
        }
    }
}
