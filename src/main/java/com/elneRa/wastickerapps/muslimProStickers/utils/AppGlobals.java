/*
 * Static app-wide state: a subscription flag that gates ads, and one shared category item.
 */
package com.elneRa.wastickerapps.muslimProStickers.utils;

import com.elneRa.wastickerapps.muslimProStickers.models.SmileysCategoryItem;

public class AppGlobals {

    public static boolean isSubscribed = false;

    public static SmileysCategoryItem globalListItem;
}
