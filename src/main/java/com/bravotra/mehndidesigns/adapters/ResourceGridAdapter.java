/*
 * Shows a grid of images from a caller-supplied list of Integer values, one cell per entry. The
 * constructor keeps that same list object, so getCount and getView read its current contents.
 * getView reuses or inflates a grid_item cell and passes the Integer at that position to Glide,
 * which treats an Integer model as an Android resource id.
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
import com.bravotra.mehndidesigns.R;

import java.util.ArrayList;

public class ResourceGridAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final Context context;
    AlertDialog dialog;

    ArrayList<Integer> resourceIds;


    public ResourceGridAdapter(Context context, ArrayList<Integer> resourceIds) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.resourceIds = resourceIds;

        dialog = new AlertDialog.Builder(this.context).create();
    }

    @Override
    public int getCount() {
        return resourceIds.size();
    }

    @Override
    public Object getItem(int position) {
        return resourceIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so ids do not tell cells apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // grid_item is inflated only when the grid offers no recycled cell; a reused cell is
        // rebound by the Glide call below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_item, parent, false);
        }

        ImageView imageView = convertView.findViewById(R.id.gridImage);

        // Decodes at 500 by 500, center-crops, keeps the transformed result in the disk cache,
        // shows the placeholder drawable while loading and on failure, and skips the fade-in.
        Glide.with(context).load(resourceIds.get(position))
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
