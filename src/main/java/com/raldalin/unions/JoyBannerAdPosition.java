package com.raldalin.unions;

/**
 * Banner positions, a 3 by 3 grid in rows from the left top.
 */
public enum JoyBannerAdPosition
{
    POS_LEFT_TOP, POS_CENTER_TOP, POS_RIGHT_TOP,
    POS_LEFT_MIDDLE, POS_CENTER_MIDDLE, POS_RIGHT_MIDDLE,
    POS_LEFT_BOTTOM, POS_CENTER_BOTTOM, POS_RIGHT_BOTTOM
}
