/*
 * Shows the "hand" design grid, and replaces it with a no-connection panel when
 * ConnectivityChecker reports no network. The first onCreateView inflates the layout, attaches a
 * UrlGridAdapter for "hand" and the item and retry listeners, and keeps the view in rootView.
 * Later calls reuse that view. HandItemClickListener fills intent before openImage, and
 * HandRetryClickListener calls showGrid. onCreate sets context and so must run before
 * onCreateView.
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
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.bravotra.mehndidesigns.MainActivity;
import com.bravotra.mehndidesigns.R;
import com.bravotra.mehndidesigns.adapters.UrlGridAdapter;
import com.bravotra.mehndidesigns.prefs.ConnectivityChecker;

import java.util.concurrent.atomic.AtomicInteger;

public class HandFragment extends Fragment {

    GridView gridView;
    View rootView;
    Intent intent;
    MainActivity mainActivity;
    Context context;
    LinearLayout noInternetLayout;
    ProgressDialog loadingDialog;
    Button retryButton;
    AtomicInteger counter = new AtomicInteger();

    private void showNoInternet() {
        gridView.setVisibility(View.INVISIBLE);
        noInternetLayout.setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shared with HandRetryClickListener. GONE takes the retry button out of the layout rather
     * than keeping a blank area.
     */
    final void showGrid() {
        gridView.setVisibility(View.VISIBLE);
        noInternetLayout.setVisibility(View.INVISIBLE);
        retryButton.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        // This cast only succeeds when the host is a MainActivity.
        if (getActivity() != null) {
            mainActivity = (MainActivity) getActivity();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        if (rootView != null) {
            // The previously built view is handed back unchanged except for visibility, which
            // tracks the current connection.
            if (ConnectivityChecker.isConnected(context)) {
                showGrid();
            } else {
                showNoInternet();
            }
            return rootView;
        }
        rootView = inflater.inflate(R.layout.select_image_fragment, container, false);
        retryButton = rootView.findViewById(R.id.retry);
        gridView = rootView.findViewById(R.id.gridView);
        noInternetLayout = rootView.findViewById(R.id.innerLayout);
        gridView.setAdapter(new UrlGridAdapter(context, "hand"));
        gridView.setOnItemClickListener(new HandItemClickListener(this));

        // Nothing is changed when a connection is reported, so the layout's own visibilities
        // apply.
        if (!ConnectivityChecker.isConnected(context)) {
            showNoInternet();
        }
        retryButton.setOnClickListener(new HandRetryClickListener(this));

        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage("Loading...");
        counter.set(0);


        return rootView;
    }

    public static HandFragment newInstance(String category) {

        // The argument is not kept; "hand" is fixed in onCreateView.
        return new HandFragment();
    }

    final void openImage() {
        try {
            // The intent must come from HandItemClickListener first. Any exception, such as one
            // from a null intent, is printed and swallowed.
            HandFragment.this.startActivity(intent);
            System.gc();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }
}
