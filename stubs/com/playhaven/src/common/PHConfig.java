// Stand-in for PlayHaven's config: no ad service here.
package com.playhaven.src.common;

public class PHConfig
{
    public static String token;
    public static String secret;
}
