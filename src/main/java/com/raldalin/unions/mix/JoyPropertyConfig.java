package com.raldalin.unions.mix;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The library's config, joy_ad_config.properties, read from the class path without a Context.
 */
public class JoyPropertyConfig
{
    private static final JoyPropertyConfig mInstance = new JoyPropertyConfig();
    private final Properties mProperties = new Properties();

    private JoyPropertyConfig()
    {
        try (InputStream in = JoyPropertyConfig.class.getResourceAsStream("/joy_ad_config.properties"))
        {
            mProperties.load(in);
        }
        catch (IOException e)
        {
            Log.e("JoyPropertyConfig", "Config unreadable", e);
        }
    }

    public static JoyPropertyConfig getInstance()
    {
        return mInstance;
    }

    /**
     * @return the value of key, "" when absent
     */
    public String getDefultConf(String key)
    {
        return mProperties.getProperty(key, "");
    }
}
