// Stand-in for PlayHaven's session open, with no ad service: it completes on the main looper.
package com.playhaven.src.publishersdk.open;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.playhaven.src.common.PHAPIRequest;
import com.playhaven.src.common.PHConfig;

import org.json.JSONObject;

public class PHPublisherOpenRequest extends PHAPIRequest
{
    public PHPublisherOpenRequest(Context context)
    {
    }

    public void send()
    {
        new Handler(Looper.getMainLooper()).post(() ->
        {
            Log.i("PlayHaven", "Session opened for token " + PHConfig.token);
            delegate.requestSucceeded(this, new JSONObject());
        });
    }
}
