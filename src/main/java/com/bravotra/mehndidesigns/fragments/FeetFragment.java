/*
 * Shows the "feet" design grid, and switches to a no-connection panel when ConnectivityChecker
 * reports no network. onCreateView builds the view once, with a UrlGridAdapter for "feet" and the
 * item and retry listeners, and stores it in rootView for later calls. FeetItemClickListener sets
 * intent and then calls openImage, and FeetRetryClickListener calls showGrid. onCreate supplies
 * context, so it must precede onCreateView.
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

public class FeetFragment extends Fragment {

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
     * Also reached from FeetRetryClickListener. GONE drops the retry button from the layout
     * instead of leaving its space empty.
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
            // Requires the host to be a MainActivity; any other host fails this cast.
            mainActivity = (MainActivity) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView != null) {
            // On a repeat call the existing view, adapter and listeners are kept, and only
            // visibility is matched to the current connection.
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
        gridView.setAdapter(new UrlGridAdapter(context, "feet"));
        gridView.setOnItemClickListener(new FeetItemClickListener(this));
        // When a connection is reported, the visibilities from the layout are left as they are.
        if (!ConnectivityChecker.isConnected(context)) {
            showNoInternet();
        }
        retryButton.setOnClickListener(new FeetRetryClickListener(this));
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage("Loading...");
        counter.set(0);
        return rootView;
    }

    public static FeetFragment newInstance(String category) {


        // The category parameter is not stored; the grid always uses "feet".
        return new FeetFragment();
    }

    final void openImage() {
        try {
            // Runs the intent prepared by the item listener. A null intent or a failed start is
            // printed, not thrown.
            FeetFragment.this.startActivity(intent);
            System.gc();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }
}
