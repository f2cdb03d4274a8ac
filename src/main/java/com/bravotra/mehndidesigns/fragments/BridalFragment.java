/*
 * Shows the "bridal" design grid, and replaces it with a no-connection panel when
 * ConnectivityChecker reports no network. The view is inflated once into rootView with a
 * UrlGridAdapter for "bridal" plus item and retry listeners, then reused on later onCreateView
 * calls. BridalItemClickListener writes intent before calling openImage, and
 * BridalRetryClickListener calls showGrid. context comes from onCreate, so onCreate must run
 * before the view is built.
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

public class BridalFragment extends Fragment {

    GridView gridView;
    boolean loaded = false;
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
     * Also called by BridalRetryClickListener. GONE removes the retry button from the layout
     * rather than leaving a blank gap.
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
            // The host activity has to be a MainActivity for this cast to succeed.
            mainActivity = (MainActivity) getActivity();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView != null) {
            // On this reuse path the adapter and listeners stay attached; only the grid and panel
            // visibility follow the current connection.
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
        gridView.setAdapter(new UrlGridAdapter(context, "bridal"));
        gridView.setOnItemClickListener(new BridalItemClickListener(this));

        // No call is made when connected, which leaves the visibilities declared in the layout.
        if (!ConnectivityChecker.isConnected(context)) {
            showNoInternet();
        }
        retryButton.setOnClickListener(new BridalRetryClickListener(this));

        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage("Loading...");
        counter.set(0);

        return rootView;
    }

    public static BridalFragment newInstance(String category) {


        // The category argument is not kept; the grid's category is the fixed "bridal" string in
        // onCreateView.
        return new BridalFragment();
    }

    final void openImage() {
        try {
            // Launches whatever intent the item listener stored. Failures, including a null
            // intent, are printed and ignored.
            BridalFragment.this.startActivity(intent);
            System.gc();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }
}
