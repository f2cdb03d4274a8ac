/*
 * Shows the "tattoo" design grid, and replaces it with a no-connection panel when
 * ConnectivityChecker reports no network. onCreateView inflates the layout only once, wiring a
 * UrlGridAdapter for "tattoo" with the item and retry listeners, and keeps the view in rootView
 * for reuse. TattooItemClickListener sets intent and then calls openImage, and
 * TattooRetryClickListener calls showGrid. context is captured in onCreate, which must run first.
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

public class TattooFragment extends Fragment {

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
     * Also used by TattooRetryClickListener. GONE drops the retry button from the layout instead
     * of leaving its space blank.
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
        // The host must be a MainActivity, or this cast throws ClassCastException.
        if (getActivity() != null) {
            mainActivity = (MainActivity) getActivity();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView != null) {
            // On reuse the adapter and listeners stay as they were, and only visibility is
            // refreshed for the current connection.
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
        gridView.setAdapter(new UrlGridAdapter(context, "tattoo"));
        gridView.setOnItemClickListener(new TattooItemClickListener(this));

        // If a connection is reported, no call is made and the layout's visibilities stay.
        if (!ConnectivityChecker.isConnected(context)) {
            showNoInternet();
        }
        retryButton.setOnClickListener(new TattooRetryClickListener(this));

        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage("Loading...");
        counter.set(0);


        return rootView;
    }

    public static TattooFragment newInstance(String category) {


        // The category argument is not stored; "tattoo" is fixed in onCreateView.
        return new TattooFragment();
    }

    final void openImage() {
        try {
            // Starts the intent the item listener stored. Errors, including a null intent, are
            // printed and not rethrown.
            TattooFragment.this.startActivity(intent);
            System.gc();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }
}
