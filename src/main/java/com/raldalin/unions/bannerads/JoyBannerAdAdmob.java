/*
 * Places one AdMob banner over the Activity's content. initBannerAd removes any earlier banner,
 * builds a new one with the unit id from config key bannerpoint + "_id", adds it at the gravity of
 * its grid position and loads it. showBannerAd and closeBannerAd only toggle visibility, so both
 * need a prior initBannerAd.
 */
package com.raldalin.unions.bannerads;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.raldalin.unions.JoyBannerAdPosition;
import com.raldalin.unions.mix.JoyPropertyConfig;

/**
 * AdMob banner over the Activity's content, at the gravity its position names.
 */
public class JoyBannerAdAdmob implements JoyBannerAdAdapter
{
    /**
     * Gravity of the column and the row of a JoyBannerAdPosition, a 3 by 3 grid by ordinal.
     */
    private static final int[] COLUMNS = { Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT };
    private static final int[] ROWS = { Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM };

    private AdView mAdView = null;

    @Override
    public void initBannerAd(Activity act, JoyBannerAdPosition pos, String bannerpoint)
    {
        // Keeps at most one banner per adapter, so a new position replaces the old view.
        releaseBannerAd();

        mAdView = new AdView(act);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(JoyPropertyConfig.getInstance().getDefultConf(bannerpoint + "_id"));
        // Ordinal % 3 picks the column and ordinal / 3 picks the row; POS_CENTER_BOTTOM, ordinal
        // 7, gives CENTER_HORIZONTAL | BOTTOM.
        act.addContentView(mAdView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, COLUMNS[pos.ordinal() % 3] | ROWS[pos.ordinal() / 3]));
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void showBannerAd()
    {
        mAdView.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeBannerAd()
    {
        mAdView.setVisibility(View.GONE);
    }

    @Override
    public void releaseBannerAd()
    {
        if (mAdView != null)
        {
            ((ViewGroup) mAdView.getParent()).removeView(mAdView);
            mAdView.destroy();
            mAdView = null;
        }
    }
}
