package com.raldalin.unions.bannerads;

import android.app.Activity;

import com.raldalin.unions.JoyBannerAdPosition;

/**
 * A banner ad platform. releaseBannerAd() does nothing before initBannerAd().
 */
public interface JoyBannerAdAdapter
{
    void initBannerAd(Activity act, JoyBannerAdPosition pos, String bannerpoint);

    void showBannerAd();

    void closeBannerAd();

    void releaseBannerAd();
}
