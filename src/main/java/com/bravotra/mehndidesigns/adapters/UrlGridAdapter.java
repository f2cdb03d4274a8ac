package com.bravotra.mehndidesigns.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import b.a.a.c_2;
import b.a.a.f.f;

import com.bumptech.glide.load.b.s;
import com.bravotra.mehndidesigns.DesignApp;
import com.bravotra.mehndidesigns.R;

import java.util.ArrayList;

/**
 * Grid adapter with one image per URL of a category. Grid position N shows urls.get(N).
 */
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
        // The list is kept as returned, so getCount and getView follow later changes to that same
        // list.
        urls = DesignApp.getUrls(category);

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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reuse the recycled cell when one is passed in. Only inflate grid_item when there is
        // none.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_item, parent, false);
        }

        ImageView imageView = convertView.findViewById(R.id.gridImage);

        // Runs on every call, recycled cells included, so a reused cell is rebound to the URL of
        // its new position.
        c_2.b(context).a(urls.get(position))
                .a(new f().a(500, 500).a(s.d)
                        .b()
                        .a(R.drawable.placeholder)
                        .b(R.drawable.placeholder)
                        .c()
                )
                .a(imageView);

        return convertView;
    }
}
