/*
 * Opens a PlayHaven session and joins the shared set of started platforms. initAd sets the token
 * and secret from config, sends the open request with this object as delegate, and adds itself to
 * the set. requestSucceeded marks the session open, which is all isReady reports. showAd sends a
 * content request for the configured placement on each call, whether or not the session is open.
 */
package com.raldalin.unions.ads;

import com.playhaven.src.common.PHAPIRequest;
import com.playhaven.src.common.PHConfig;
import com.playhaven.src.publishersdk.content.PHPublisherContentRequest;
import com.playhaven.src.publishersdk.open.PHPublisherOpenRequest;
import com.raldalin.unions.JoyAd;

import org.json.JSONObject;

/**
 * PlayHaven content, ready once its session is open.
 */
public class JoyAdPlayhaven extends JoyAdAdapter implements PHAPIRequest.Delegate
{
    /**
     * Single shared instance; "playhaven" from toString is the type that getSupportAd matches.
     */
    private static final JoyAdPlayhaven mInstance = new JoyAdPlayhaven();
    private boolean mSessionOpened = false;

    public static JoyAdPlayhaven getInstance()
    {
        return mInstance;
    }

    @Override
    public void initAd()
    {
        PHConfig.token = mConfig.getDefultConf("playhaven_token");
        PHConfig.secret = mConfig.getDefultConf("playhaven_secret");

        PHPublisherOpenRequest request = new PHPublisherOpenRequest(JoyAd.getActivity());
        request.setDelegate(this);
        request.send();

        mStartedAds.add(this);
    }

    @Override
    public void requestSucceeded(PHAPIRequest request, JSONObject responseData)
    {
        mSessionOpened = true;
    }

    @Override
    public void showAd()
    {
        new PHPublisherContentRequest(JoyAd.getActivity(), mConfig.getDefultConf("playhaven_placement")).send();
    }

    @Override
    protected boolean isReady()
    {
        return mSessionOpened;
    }

    @Override
    protected void release()
    {
        mSessionOpened = false;
    }

    @Override
    public String toString()
    {
        return "playhaven";
    }
}
