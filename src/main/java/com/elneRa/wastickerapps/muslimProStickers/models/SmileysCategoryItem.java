package com.elneRa.wastickerapps.muslimProStickers.models;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * One sticker category: its name, the asset folder its images come from and the decoded images.
 */
public class SmileysCategoryItem {
    private final String name;
    private final String folderPath;
    private final List<Drawable> itemsList;

    public SmileysCategoryItem(String name, String folderPath, List<Drawable> itemsList) {
        this.name = name;
        this.folderPath = folderPath;
        this.itemsList = itemsList;
    }

    public String getName() {
        return name;
    }

    public List<Drawable> getItemsList() {
        return itemsList;
    }
}
