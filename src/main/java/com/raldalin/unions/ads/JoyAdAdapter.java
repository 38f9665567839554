package com.raldalin.unions.ads;

import com.raldalin.unions.mix.JoyPropertyConfig;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * An interstitial ad platform. Each one joins the started platforms in its initAd(), on JoyAd's
 * init thread, while other threads may read them.
 */
public abstract class JoyAdAdapter
{
    protected static JoyPropertyConfig mConfig = null;
    protected static final Set<JoyAdAdapter> mStartedAds = new CopyOnWriteArraySet<JoyAdAdapter>();

    public abstract void initAd();

    // Runs on the UI thread: shows the ad, or shows it once loaded.
    public abstract void showAd();

    protected abstract boolean isReady();

    protected abstract void release();

    public static void initConfig()
    {
        mConfig = JoyPropertyConfig.getInstance();
    }

    // The started platform named by the config key adType + "_type" (empty means admob), or null.
    public static JoyAdAdapter getSupportAd(String adType)
    {
        String type = mConfig.getDefultConf(adType + "_type").trim();
        if (type.equals(""))
        {
            type = "admob";
        }

        for (JoyAdAdapter adapter : mStartedAds)
        {
            if (adapter.toString().equals(type))
            {
                return adapter;
            }
        }

        return null;
    }

    public static boolean haveSupportAd()
    {
        for (JoyAdAdapter adapter : mStartedAds)
        {
            if (adapter.isReady())
            {
                return true;
            }
        }

        return false;
    }

    public static void releaseAd()
    {
        for (JoyAdAdapter adapter : mStartedAds)
        {
            adapter.release();
        }

        mStartedAds.clear();
    }
}
