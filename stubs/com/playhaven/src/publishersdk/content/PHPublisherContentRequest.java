// Stand-in for PlayHaven's content request, with no ad service: the content loads on the main
// looper and its show is logged.
package com.playhaven.src.publishersdk.content;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class PHPublisherContentRequest
{
    private final String placement;

    public PHPublisherContentRequest(Activity activity, String placement)
    {
        this.placement = placement;
    }

    public void send()
    {
        new Handler(Looper.getMainLooper()).post(() -> Log.i("PlayHaven", "Content shown for placement " + placement));
    }
}
