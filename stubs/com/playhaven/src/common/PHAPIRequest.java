// Stand-in for PlayHaven's request base: no ad service here.
package com.playhaven.src.common;

import org.json.JSONObject;

public class PHAPIRequest
{
    public interface Delegate
    {
        void requestSucceeded(PHAPIRequest request, JSONObject responseData);
    }

    protected Delegate delegate;

    public void setDelegate(Delegate delegate)
    {
        this.delegate = delegate;
    }
}
