package com.raldalin.unions;

import android.app.Activity;

/**
 * The union advertising entrance class under unity
 */
public class JoyAd4Unity
{

    private static JoyAd mAd = null;
    private static JoyBannerAd mBanner = null;
    /**
     * Must be set through InitAdunionUnity before ShowAd or ShowBannerAd is called.
     */
    private static Activity mAdAct = null;
    private static JoyBannerAdPosition mShowPosition;
    private static boolean mInitBanner = false;
    /**
     * Starts at 9, so the first ShowBannerAd call sees a change and builds a banner.
     */
    private static int mPosInt = 9;

    /**
     * Set the entrance of Android javaactivity
     * @param act Android Activity
     */
    public static void InitAdunionUnity(final Activity act)
    {
        mAdAct = act;
    }

    /**
     * Display advertising
     * @param adpoint adType:
     * gamestart opening manual animation
     * gameexit EXIT
     * gamepause pause
     * gamemore more exciting games
     * gamescore rating
     * gamedetail details
     * gamedefault  default
     * gamegift  gift
     * way is to invoke JoyAd4Unity.InitAdunionUnity(this) for initialization.
     * Then JoyAd4Unity.ShowAd ("gamestart");
     */
    public static void ShowAd(String adpoint)
    {
        // The first call creates and initialises JoyAd. Since init runs on a worker thread, that
        // first ad type is usually stored and shown once init finishes.
        if (mAd == null)
        {
            mAd = new JoyAd();
            mAd.initAd(mAdAct);
        }

        mAd.showAd(adpoint);

    }

    /**
     * Display banner advertising
     * @param pos requested position index; position 7 is always used
     */
    public static void ShowBannerAd(int pos)
    {
        // The argument is ignored. After the first call mPosInt is always 7, so later calls reuse
        // the existing banner.
        if (mPosInt != 7)
        {
            mInitBanner = true;
        }

        mPosInt = 7;

        // Indexes JoyBannerAdPosition by ordinal; anything out of 0..8 falls back to the left-top
        // position.
        if (mPosInt >= 0 && mPosInt <= 8)
        {
            mShowPosition = JoyBannerAdPosition.values()[mPosInt];
        }
        else
        {
            mShowPosition = JoyBannerAdPosition.POS_LEFT_TOP;
        }

        mAdAct.runOnUiThread(new Runnable()
        {
            public void run()
            {
                // The banner is built and shown on the UI thread.
                if (mBanner == null || mInitBanner)
                {
                    mBanner = new JoyBannerAd();
                    mBanner.initBannerAd(mAdAct, mShowPosition);
                    mInitBanner = false;
                }

                mBanner.showBannerAd();
            }
        });
    }

    /**
     * Close Banner
     */
    public static void CloseBannerAd()
    {
        if (mBanner != null)
        {
            mBanner.closeBannerAd();
        }
    }

    /**
     * Resource destruction
     */
    public static void DestroyAds()
    {
        if (mBanner != null)
        {
            mBanner.destroyBannerAd();
            mBanner = null;
        }

        if (mAd != null)
        {
            mAd.destroyAd();
            mAd = null;
        }
    }
}
