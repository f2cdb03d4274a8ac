/*
 * Shows a grid of bundled offline designs from ImageLists.offlineImages through a
 * ResourceGridAdapter, and never switches it off for lack of a connection. The view is inflated
 * once and kept in rootView, and later onCreateView calls return it untouched.
 * OfflineItemClickListener stores an intent and calls openImage. OfflineRetryClickListener only
 * hides the retry button once a connection is reported.
 */
package com.bravotra.mehndidesigns.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.bravotra.mehndidesigns.DesignApp;
import com.bravotra.mehndidesigns.R;
import com.bravotra.mehndidesigns.adapters.ResourceGridAdapter;
import com.bravotra.mehndidesigns.drawables.ImageLists;

import java.util.concurrent.atomic.AtomicInteger;

public class OfflineFragment extends Fragment {

    GridView gridView;
    String category;
    View rootView;
    Intent intent;
    Context context;
    DesignApp app;
    ProgressDialog loadingDialog;
    Button retryButton;
    AtomicInteger counter = new AtomicInteger();

    /**
     * Only the button is hidden; the grid stays as it is.
     */
    final void hideRetry() {
        retryButton.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        if (getActivity() != null) {
            // The application object must be a DesignApp for this cast to succeed.
            app = (DesignApp) getActivity().getApplication();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView != null) {
            // Unlike the online grids, no connection check runs when the view is reused.
            return rootView;
        }
        rootView = inflater.inflate(R.layout.select_image_fragment, container, false);
        retryButton = rootView.findViewById(R.id.retry);
        gridView = rootView.findViewById(R.id.gridView);
        gridView.setAdapter(
                new ResourceGridAdapter(context, ImageLists.offlineImages));
        gridView.setOnItemClickListener(new OfflineItemClickListener(this));
        retryButton.setOnClickListener(new OfflineRetryClickListener(this));
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage("Loading...");
        counter.set(0);
        return rootView;
    }

    public static OfflineFragment newInstance(String category) {
        OfflineFragment fragment = new OfflineFragment();
        // The grid content comes from ImageLists.offlineImages, not from this category.
        fragment.category = category;
        return fragment;
    }

    final void openImage() {
        try {
            // Depends on OfflineItemClickListener having set intent first; any exception is
            // printed and swallowed.
            OfflineFragment.this.startActivity(intent);
            System.gc();

        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }
}
