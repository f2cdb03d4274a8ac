/*
 * Shows the "arab" design grid, and swaps it for a no-connection panel when ConnectivityChecker
 * reports no network. onCreateView inflates the layout once, attaches a UrlGridAdapter and the
 * item and retry listeners, and keeps the view in rootView for reuse. ArabItemClickListener fills
 * intent and then calls openImage, and ArabRetryClickListener calls showGrid. onCreate must run
 * first, because it captures the context that the adapter and dialog receive.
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

public class ArabFragment extends Fragment {

    GridView gridView;
    String category;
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
     * GONE, unlike INVISIBLE, frees the retry button's space while the grid is shown.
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
        if (getActivity() != null) {
            // The host must be a MainActivity, or this cast throws ClassCastException.
            mainActivity = (MainActivity) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A kept rootView comes back with its adapter and listeners intact, and only its
        // visibility is refreshed for the current connection.
        if (rootView != null) {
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
        gridView.setAdapter(new UrlGridAdapter(context, "arab"));
        gridView.setOnItemClickListener(new ArabItemClickListener(this));
        // When connected nothing is called, so the views keep the visibilities the layout
        // declares.
        if (!ConnectivityChecker.isConnected(context)) {
            showNoInternet();
        }
        retryButton.setOnClickListener(new ArabRetryClickListener(this));
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage("Loading...");
        counter.set(0);
        return rootView;
    }

    public static ArabFragment newInstance(String category) {
        ArabFragment fragment = new ArabFragment();
        // Stored on the instance, but the grid uses the fixed "arab" string in onCreateView
        // instead.
        fragment.category = category;
        return fragment;
    }

    final void openImage() {
        try {
            // Needs intent to be set first by the item listener; a null intent or a failed launch
            // is printed and swallowed.
            ArabFragment.this.startActivity(intent);
            System.gc();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }
}
