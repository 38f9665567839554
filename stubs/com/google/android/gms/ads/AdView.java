// Stand-in for AdMob's banner view, with no ad service: a solid box of the banner's size,
// coloured once its load completes on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class AdView extends View
{
    private AdSize adSize;
    private String adUnitId;
    private boolean destroyed = false;

    public AdView(Context context)
    {
        super(context);
    }

    public void setAdSize(AdSize adSize)
    {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId)
    {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request)
    {
        new Handler(Looper.getMainLooper()).post(() ->
        {
            if (!destroyed)
            {
                setBackgroundColor(Color.rgb(30, 136, 229));
                Log.i("Ads", "Banner loaded: " + adUnitId);
            }
        });
    }

    public void destroy()
    {
        destroyed = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (adSize.width * density), (int) (adSize.height * density));
    }
}
