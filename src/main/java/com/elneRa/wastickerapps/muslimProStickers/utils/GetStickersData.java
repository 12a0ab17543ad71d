/*
 * Builds sticker categories from app assets. Each category is an asset folder whose files are
 * decoded into Drawables and then wrapped with a display name and the folder path. The three list
 * methods return fixed, ordered sets of categories through the static getItemsList. All of this is
 * blocking asset I/O, so callers such as the fragment run it off the main thread.
 */
package com.elneRa.wastickerapps.muslimProStickers.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.elneRa.wastickerapps.muslimProStickers.models.SmileysCategoryItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GetStickersData {
    /**
     * Always returns an item; a missing or unreadable folder gives an empty or partial drawable
     * list instead of an error.
     */
    public static SmileysCategoryItem getItemsList(Context context, String name, String folderPath) {
        List<Drawable> itemsList = new ArrayList<>();

        try {
            String[] fileNames = context.getAssets().list(folderPath);
            for (int item = 0; item < fileNames.length; item++) {
                // Skips any name that contains ".png" anywhere, so "a.png" is skipped while
                // "a.webp" is decoded.
                if (!fileNames[item].contains(".png")) {
                    // try-with-resources closes each stream; an IOException on one file ends the
                    // whole loop but keeps the drawables already added.
                    try (InputStream stream = context.getAssets().open(folderPath + "/" + fileNames[item])) {
                        // Returns null when the file cannot be decoded, and that null is still
                        // added to the list.
                        Drawable drawable = Drawable.createFromStream(stream, null);
                        itemsList.add(drawable);
                    }
                }
            }

        } catch (IOException ignored) {
        }
        return new SmileysCategoryItem(name, folderPath, itemsList);
    }

    /**
     * Ten categories, in the order the list displays them.
     */
    public List<SmileysCategoryItem> getElneRa(Context context) {
        List<SmileysCategoryItem> menuList = new ArrayList<>();
        menuList.add(getItemsList(context, "Asma_ul_husna_pair_1", "name1"));
        menuList.add(getItemsList(context, "Asma_ul_husna_pair_2", "name2"));
        menuList.add(getItemsList(context, "Asma_ul_husna_pair_3", "name3"));
        menuList.add(getItemsList(context, "Asma_ul_husna_pair_4", "name4"));
        menuList.add(getItemsList(context, "namaz", "namaz"));
        menuList.add(getItemsList(context, "qul4", "qul4"));
        menuList.add(getItemsList(context, "zikar", "zikar"));
        menuList.add(getItemsList(context, "sleep_dua", "sleep_dua"));
        menuList.add(getItemsList(context, "meal_dua", "meal_dua"));
        menuList.add(getItemsList(context, "islamic_e", "islamic_e"));
        return menuList;
    }

    /**
     * Twelve categories from folders s1 to s12; IslamicSmileysFragment reads this list.
     */
    public List<SmileysCategoryItem> getIslamicSticker(Context context) {
        List<SmileysCategoryItem> menuList = new ArrayList<>();
        menuList.add(getItemsList(context, "Durood", "s1"));
        menuList.add(getItemsList(context, "Dua", "s2"));
        menuList.add(getItemsList(context, "Greetings", "s3"));
        menuList.add(getItemsList(context, "Islamic P1", "s4"));
        menuList.add(getItemsList(context, "Islamic P2", "s5"));
        menuList.add(getItemsList(context, "asma ul husna P1", "s6"));
        menuList.add(getItemsList(context, "asma ul husna P2", "s7"));
        menuList.add(getItemsList(context, "asma ul husna P3", "s8"));
        menuList.add(getItemsList(context, "asma ul husna P4", "s9"));
        menuList.add(getItemsList(context, "Zikr P1", "s10"));
        menuList.add(getItemsList(context, "Zikr P2", "s11"));
        menuList.add(getItemsList(context, "Zikr P3", "s12"));
        return menuList;
    }
    /**
     * Twelve categories from folders a20 to l20.
     */
    public List<SmileysCategoryItem> getNewYearStickers(Context context) {
        List<SmileysCategoryItem> menuList = new ArrayList<>();
        menuList.add(getItemsList(context, "New Year 2020  1", "a20"));
        menuList.add(getItemsList(context, "New Year 2020  2", "b20"));
        menuList.add(getItemsList(context, "New Year 2020  3", "c20"));
        menuList.add(getItemsList(context, "New Year 2020  4", "d20"));
        menuList.add(getItemsList(context, "New Year 2020  5", "e20"));
        menuList.add(getItemsList(context, "New Year 2020  6", "f20"));
        menuList.add(getItemsList(context, "New Year 2020  7", "g20"));
        menuList.add(getItemsList(context, "New Year 2020  8", "h20"));
        menuList.add(getItemsList(context, "New Year 2020  9", "i20"));
        menuList.add(getItemsList(context, "New Year 2020  10", "j20"));
        menuList.add(getItemsList(context, "New Year 2020  11", "k20"));
        menuList.add(getItemsList(context, "New Year 2020  12", "l20"));
        return menuList;
    }
}
