/*
 * Adapts a list of sticker categories to RecyclerView rows. onCreateViewHolder inflates
 * item_category and caches its name and sticker views in a ViewHolder. onBindViewHolder refills a
 * holder for the category at a position, with one square ImageView per drawable. The list is only
 * read, and getItemCount follows its size, so the list must not change without the adapter being
 * notified.
 */
package com.elneRa.wastickerapps.muslimProStickers.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elneRa.wastickerapps.muslimProStickers.R;
import com.elneRa.wastickerapps.muslimProStickers.models.SmileysCategoryItem;

import java.util.List;

/**
 * One row a category: its name above a row of its sticker images.
 */
public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {
    private final List<SmileysCategoryItem> categories;
    private final Context mContext;

    public CategoriesAdapter(List<SmileysCategoryItem> categories, Context context) {
        this.categories = categories;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SmileysCategoryItem category = categories.get(position);
        holder.categoryName.setText(category.getName());
        // A recycled holder still carries the images of its last category; without this they would
        // pile up.
        holder.stickers.removeAllViews();
        // Square images as tall as the row of stickers.
        int size = holder.stickers.getLayoutParams().height;
        for (Drawable drawable : category.getItemsList()) {
            ImageView imageView = new ImageView(mContext);
            imageView.setImageDrawable(drawable);
            // For example, a 96 px row gives 6 px of padding on each side.
            imageView.setPadding(size / 16, 0, size / 16, 0);
            holder.stickers.addView(imageView, new LinearLayout.LayoutParams(size, size));
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView categoryName;
        final LinearLayout stickers;

        ViewHolder(View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.categoryName);
            stickers = itemView.findViewById(R.id.stickers);
        }
    }
}
