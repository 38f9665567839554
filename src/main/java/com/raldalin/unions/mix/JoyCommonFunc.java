/*
 * Reports whether the device has an active, connected network; having no active network counts as
 * unavailable.
 */
package com.raldalin.unions.mix;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class JoyCommonFunc
{
    public static boolean isNetworkAvaliable(Context context)
    {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();

        return info != null && info.isConnected();
    }
}
