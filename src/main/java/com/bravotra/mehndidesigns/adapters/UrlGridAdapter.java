/*
 * Shows a grid of images for one category, each named by a String entry, one cell per entry. The
 * constructor fetches the list once from DesignApp.getImagesForCategory. getView reuses or
 * inflates a grid_item cell and has Glide load the string at that position into the cell's image.
 */
package com.bravotra.mehndidesigns.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bravotra.mehndidesigns.DesignApp;
import com.bravotra.mehndidesigns.R;

import java.util.ArrayList;

public class UrlGridAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final Context context;
    AlertDialog dialog;

    ArrayList<String> urls;

    public UrlGridAdapter(Context context, String category) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //get app instance and then urls for that category
        DesignApp.getInstance();
        // The list is fetched only here; getCount calls size() on it, so a null result would throw
        // NullPointerException the first time the grid asks for the count.
        urls = DesignApp.getImagesForCategory(category);

        dialog = new AlertDialog.Builder(context).create();
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new cell is inflated only when there is no recycled one to reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_item, parent, false);
        }

        ImageView imageView = convertView.findViewById(R.id.gridImage);

        // Same options as the resource-id grid: 500 by 500 decode, center crop, transformed result
        // kept in the disk cache, placeholder while loading and on error, no fade.
        Glide.with(context).load(urls.get(position))
                .apply(new RequestOptions().override(500, 500)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .centerCrop()
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .dontAnimate()
                )
                .into(imageView);

        return convertView;
    }
}
