/*
 * Wraps a single banner adapter chosen from config. initBannerAd reads the "<point>_type" key,
 * defaulting to admob. For admob it creates the adapter on the first init, or replaces it and
 * releases the old one when the position changes, and then initializes it. Show, close and destroy
 * are forwarded to the adapter when one exists.
 */
package com.raldalin.unions;

import android.app.Activity;
import android.util.Log;

import com.raldalin.unions.bannerads.JoyBannerAdAdapter;
import com.raldalin.unions.bannerads.JoyBannerAdAdmob;
import com.raldalin.unions.mix.JoyPropertyConfig;

public class JoyBannerAd
{
    private static final String TAG = "JoyBannerAd";
    private JoyBannerAdAdapter admobBanner = null;
    private static Activity mActivity = null;
    /**
     * Stays "banner" until an admob init succeeds, so showBannerAd before that only logs.
     */
    private String mBannerType = "banner";
    private boolean mFirstAdmob = true;
    private JoyBannerAdPosition mPosition = JoyBannerAdPosition.POS_LEFT_TOP;

    public JoyBannerAd()
    {
    }
    
    public void initBannerAd(Activity act, JoyBannerAdPosition pos)
    {
        // Uses the "banner" point, so the config key read is "banner_type".
        initBannerAd(act,pos, "banner");
    }
    public void initBannerAd(Activity act, JoyBannerAdPosition pos, String bannerpoint)
    {
        Log.e(TAG, "position8:" + pos.toString());
        Log.i(TAG, ">>>>>>>>>> init BannerAd detail <<<<<<<<<<");

        mActivity = act;

        String proBannerType = bannerpoint + "_type";
        String typeString = JoyPropertyConfig.getInstance().getDefultConf(proBannerType);
        if (typeString == null||typeString.equals(""))
        {        	
        	typeString = "admob";
        }
        // Any other type leaves the adapter and mBannerType unchanged.
        if (typeString.trim().equals("admob"))
        {
            if (mFirstAdmob)
            {

                admobBanner = new JoyBannerAdAdmob();
                mFirstAdmob = false;
            }

            // mPosition starts at POS_LEFT_TOP. A first init at that position keeps the new
            // adapter, while a first init at another position releases it and creates another.
            if (!mPosition.equals(pos))
            {
                if (admobBanner != null) admobBanner.releaseBannerAd();
                admobBanner = new JoyBannerAdAdmob();
                mFirstAdmob = false;

            }
            mPosition = pos;
            Log.e(TAG, "position9:" + pos.toString());
            admobBanner.initBannerAd(mActivity, pos, bannerpoint);
            mBannerType = "admob";
        }

    }

    public void showBannerAd()
    {
        Log.i(TAG, "ready to showbanner");


        if (mBannerType.trim().equals("admob"))
        {
            admobBanner.showBannerAd();
        }
        else
        {

            Log.i(TAG, mBannerType);
        }

    }

    public void closeBannerAd()
    {
        if (admobBanner != null)
        {
            admobBanner.closeBannerAd();
        }
    }

    public void destroyBannerAd()
    {
        Log.i(TAG, "destroy banner ad");
        if (admobBanner != null)
        {
            admobBanner.releaseBannerAd();
        }
    }
}
