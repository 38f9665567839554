/*
 * Routes ad requests for an activity to the configured ad platforms. initAd stores the activity in
 * a static field and, when the network is up, starts a background thread that loads the
 * configuration, initializes each platform adapter and then replays one remembered request. showAd
 * opens a web page or store page for some types without waiting for init. Other types are
 * remembered until init finishes, then pass a random probability gate and are handed to an adapter
 * on the UI thread. destroyAd clears all state so initAd can run again.
 */
package com.raldalin.unions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.raldalin.unions.ads.JoyAdAdapter;
import com.raldalin.unions.ads.JoyAdAdmob;
import com.raldalin.unions.ads.JoyAdPlayhaven;
import com.raldalin.unions.mix.JoyCommonFunc;
import com.raldalin.unions.mix.JoyPropertyConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The union advertising entrance class
 */
public class JoyAd
{
    protected static final String TAG = "JoyAd";
    private static final String VERSION = "ltad-v1.0.0";
    private static final boolean IS_DEMO = false;

    //记录当前的Activity
    private static Activity mActivity = null;

    /**
     * Holds only the latest type asked for before init finished; each early request overwrites it,
     * and the init thread replays it once and clears it.
     */
    private String memoryAdType = null;

    /**
     * Both flags false means not started, isInitialing true means the init thread is running, and
     * isInitialized true means it has finished.
     */
    private boolean isInitialized = false;
    private boolean isInitialing = false;

    /**
     * Initialize the advertising object
     * @param act Top level activity of the application
     */
    public void initAd(Activity act)
    {
        Log.i(TAG, "Current sdk version:" + VERSION);

        mActivity = act;

        // Prevents a second init thread while one runs or after one has finished; destroyAd resets
        // both flags so a later call initializes again.
        if (!isInitialized && !isInitialing)
        {
            isInitialized = false;
            isInitialing = true;

            //判断网络是否正常
            if (JoyCommonFunc.isNetworkAvaliable(mActivity))
            {
                // initAd returns at once; showAd calls made before this thread completes are
                // remembered rather than shown.
                new Thread()
                {
                    @Override
                    public void run()
                    {
                        Log.e(TAG, ">>>>>>>> Start init ad <<<<<<<<");

                        JoyAdAdapter.initConfig();
                        initAllAdPlatform();
                        // Uses the same lock as the synchronized showAd, so a concurrent showAd
                        // either stores its type before this block runs, and is replayed, or sees
                        // isInitialized already true.
                        synchronized (JoyAd.this)
                        {
                            isInitialized = true;
                            isInitialing = false;

                            Log.w(TAG, "Init ad complete");

                            if (memoryAdType != null)
                            {
                                showAd(memoryAdType);
                                memoryAdType = null;
                            }
                        }
                    }
                }.start();
            }
            else
            {
                // Clears the flag so a later initAd call can retry once the network is back; until
                // then showAd keeps remembering types.
                isInitialing = false;
                Log.e(TAG, "Network id unavaliable");
            }
        }
    }

    private void initAllAdPlatform()
    {
        // Adapters are initialized one after another in this order, all on the init thread.
        List<JoyAdAdapter> adList = new ArrayList<JoyAdAdapter>();
        adList.add(JoyAdAdmob.getInstance());
        adList.add(JoyAdPlayhaven.getInstance());

        for (Iterator<JoyAdAdapter> iterator = adList.iterator(); iterator.hasNext();)
        {
            JoyAdAdapter adapter = iterator.next();

            adapter.initAd();

        }
    }

    /**
     * Display advertising
     * @param adType adType:
     * gamestart game start or other manual
     * gameexit  game exit
     * gamepause pause
     * gamemore more exciting games
     * gamescore rating
     * gamedetail details
     * gamedefault default
     * gamegift gift
     */
    public synchronized void showAd(String adType)
    {
        Log.w(TAG, "Display ad type: " + adType);

        //直接打开浏览器
        if ("gamedefault".equals(adType) || "gamemore".equals(adType))
        {
            String str = "http";
            String str0 = "://list.adhub";
            String str1 = ".example/android?language=en&tag=mobappbox";

            String strurl = str + str0 + str1;

            Uri uri = Uri.parse(strurl);
            
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            JoyAd.getActivity().startActivity(intent);
            Log.w(TAG, adType);
            Log.i(TAG, "Uri: " + uri.toString());
            return;
        }
        else if ("gamedetail".equals(adType) || "gamescore".equals(adType))
        {
            // Builds a store link from the app's own package name, so it opens this app's listing.
            Uri uri = Uri.parse("market://details?id=" + JoyAd.getActivity().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            JoyAd.getActivity().startActivity(intent);
            Log.w(TAG, adType);
            Log.i(TAG, "Uri: " + uri.toString());
            return;
        }

        //Currently incomplete
        if (!isInitialized)
        {
            Log.i(TAG, "Init incomplete! Memory ad type: " + adType);
            memoryAdType = adType;

            return;
        }

        //Not displayed when the configured value is at least the random number
        int showProb = (int) (Math.random() * 100 + 1);

        String setProb = "";

        JoyPropertyConfig propertyConfig = JoyPropertyConfig.getInstance();

        if ("gamestart".equals(adType))
            setProb = propertyConfig.getDefultConf("ifshow_gamestart");
        else if ("gameexit".equals(adType))
            setProb = propertyConfig.getDefultConf("ifshow_gameexit");
        else if ("gamepause".equals(adType))
            setProb = propertyConfig.getDefultConf("ifshow_gamepause");
        else if ("gamegift".equals(adType))
            setProb = propertyConfig.getDefultConf("ifshow_gamegift");

        // The config value is a skip threshold: with "30", draws 1 to 30 skip the ad, so it shows
        // about 70% of the time; "0" never skips and "100" always skips. Types outside the four
        // above keep an empty value and are never gated. A non-numeric value makes parseInt throw
        // NumberFormatException.
        if (!setProb.equals("") && Integer.parseInt(setProb) >= showProb)
        {
            Log.w(TAG, "Display conditions are not satisfied.");

            return;
        }

        // JoyAdAdapter chooses the adapter for this type; null means no platform can show it.
        final JoyAdAdapter adapter = JoyAdAdapter.getSupportAd(adType);

        if (adapter == null)
        {
            Log.e(TAG, "No display advertising");
            return;
        }

        // showAd can run on the init thread during a replay, so the adapter is always shown on the
        // UI thread.
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                adapter.showAd();
                Log.w(TAG, "Show ad: " + adapter.toString());
            }
        });
    }

    /**
     * Returns null before initAd and after destroyAd.
     */
    public static Activity getActivity()
    {
        return mActivity;
    }

    /**
     * Recovery of resources
     */
    public void resumeAd(Activity act)
    {
        // Only swaps the stored activity; it does not initialize anything.
        mActivity = act;
    }

    /**
     * Recycling resources
     */
    public void destroyAd()
    {
        JoyAdAdapter.releaseAd();

        isInitialized = false;
        isInitialing = false;
        memoryAdType = null;
        mActivity = null;

        Log.i(TAG, "release ad");
    }

    public boolean haveSupportAd()
    {
        // Without a network this returns false whatever adapters are loaded.
        if (JoyCommonFunc.isNetworkAvaliable(mActivity))
        {
            return JoyAdAdapter.haveSupportAd();
        }
        else
        {
            return false;
        }
    }

    /**
     * Start counting in millisecond intervals
     * The default is to cast the interstitial advertising every 10 seconds
     * @return switchTime
     */
    public int getSwitchTime()
    {
        return 10000;
    }

    /**
     * Users scored or shared to obtain the props
     * @return number of results you get
     */
    public int getProps()
    {
        // Each call first opens the more-games page, and then decides on the reward.
        showAd("gamemore");

        int props = 0;
        int coins = 1000;

        SharedPreferences sp = mActivity.getSharedPreferences("joy_ad_config", Context.MODE_PRIVATE);
        // The default of 0 means the first call on a device always grants coins.
        long lastTime = sp.getLong("last_give_coins_time", 0);
        
        long interval = 1000 * 60 * 3;//three minutes
        
        // Grants 1000 at most once per 180000 ms. If the last grant was at t, a call at t+100000
        // returns 0 and a call at t+200000 returns 1000 and stores the new time. commit writes the
        // value before returning.
        if(System.currentTimeMillis() - lastTime > interval) {
        	sp.edit().putLong("last_give_coins_time", System.currentTimeMillis()).commit();
        	props = coins;
        }

        return props;
    }
}
