/*
 * Shows one image from the current DesignApp category in a TouchImageView and lets the user save
 * or share it. onCreate reads the start index from the IMAGESTRING extra, loads banner and
 * interstitial ads, and calls loadImageAndButtons, which starts a Glide bitmap load and wires the
 * save and share buttons. Saving and sharing both go through saveBitmap, which writes the bitmap
 * field as a JPEG under the Pics directory and registers it in MediaStore; sharing then sends the
 * result through an ACTION_SEND chooser. Storage permission is checked first, and
 * onRequestPermissionsResult reruns saveImage for request code 1 and shareImage for code 2.
 */
package com.bravotra.mehndidesigns;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import b.c.a.c;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bravotra.mehndidesigns.prefs.ConnectivityChecker;

import java.io.File;
import java.io.FileOutputStream;

public class ShowImage extends AppCompatActivity {
	/**
	 * Display size in pixels, written by readScreenSize on every onCreate; being static, all
	 * instances share the last values read.
	 */
	private static int screenWidth, screenHeight;
	/**
	 * Decoded image that saveBitmap compresses; while it is null, saveBitmap fails, so neither the
	 * download message nor the share chooser appears.
	 */
	Bitmap bitmap;
	TouchImageView imageView;
	DesignApp app;
	/**
	 * Position of the shown image in the current category list, read by save and share; it must be
	 * a valid index or the list lookup throws.
	 */
	int imageIndex, pressCount = 0;
	/**
	 * Bitmap handed to the JPEG compress step inside saveBitmap, replaced on each call.
	 */
	Bitmap pendingBitmap;
	private ProgressDialog progressDialog;
	/**
	 * Name used for saving; shareImage, saveImage, saveImageAt and saveBitmap all overwrite it, so
	 * it only reflects the most recent call.
	 */
	String fileName;
	FloatingActionMenu actionMenu;
	FloatingActionButton saveButton, shareButton;
	TextView titleView;
	ActionBar actionBar;
	AdView adView;
	InterstitialAd interstitialAd;

	/**
	 * Requests the category entry at imageIndex as a Bitmap, caching the decoded resource on disk,
	 * and delivers it to ShowImageBitmapTarget; Glide finishes the load after this returns.
	 */
	private void loadImage(int imageIndex) {
		RequestBuilder<Bitmap> request = Glide.with(this).asBitmap();
		request.load(DesignApp.getImagesForCategory(DesignApp.currentCategory).get(imageIndex));
		request.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
				.into(new ShowImageBitmapTarget(this));

	}

	/**
	 * Creates a new InterstitialAd on each call, replacing the one in the field, starts its load
	 * and then attaches ShowImageAdListener; any exception is printed and swallowed.
	 */
	final void loadInterstitial() {
		try {
			interstitialAd = new InterstitialAd(ShowImage.this);
			interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_id));
			AdRequest.Builder adRequest = new AdRequest.Builder();
			interstitialAd.loadAd(adRequest.build());
			interstitialAd.setAdListener(new ShowImageAdListener(this));

		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

	/**
	 * Starts a fresh interstitial load and then requests garbage collection.
	 */
	final void refreshInterstitial() {
		loadInterstitial();
		System.gc();
	}

	/**
	 * Loads a banner into adView, so onCreate must assign adView first; an exception here is only
	 * printed.
	 */
	private void loadBanner() {
		try {
			AdRequest adRequestBanner = new AdRequest.Builder().build();
			adView.loadAd(adRequestBanner);

		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

	final void shareImage() {
		if (DesignApp.getImagesForCategory(DesignApp.currentCategory).get(imageIndex)
				.contains("android.resource://com.bravotra.mehndidesigns/")) {
			fileName = DesignApp.getImagesForCategory(DesignApp.currentCategory).get(imageIndex)
					.replace("android.resource://com.bravotra.mehndidesigns/", "").concat(".jpg");
		} else {
			fileName = DesignApp.getImagesForCategory(DesignApp.currentCategory).get(imageIndex);
		}
		String savedImage;
		// A null or empty name falls back to test, so saveBitmap always receives a non-empty name.
		if (fileName != null && !fileName.equals("")) {
			savedImage = saveBitmap(bitmap, fileName);
		} else {
			savedImage = saveBitmap(bitmap, "test");
		}
		// Nothing was written, so there is nothing to share.
		if (savedImage == null) {
			return;
		}
		// savedImage is either the MediaStore content address or the plain file path, depending on
		// whether insertImage gave a result.
		Uri whatsAppUri = Uri.parse(savedImage);
		Intent whatsappIntent = new Intent();
		whatsappIntent.setAction(Intent.ACTION_SEND);
		whatsappIntent.putExtra(Intent.EXTRA_TEXT,
				"Download the best Mehndi Design App and get amazing Mehndi designs for free\n"
						+ ConnectivityChecker.getAppLink(this));
		whatsappIntent.putExtra(Intent.EXTRA_STREAM, whatsAppUri);
		whatsappIntent.setType("image/jpeg");
		// Lets the receiving app read the content address without holding the storage permission
		// itself.
		whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		try {
			startActivity(Intent.createChooser(whatsappIntent, "send"));
		} catch (ActivityNotFoundException activityNotFoundException) {
			Toast.makeText(this, "Sharing Client not installed", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Online, a loaded interstitial is shown. If it is not loaded yet, a new load starts,
	 * ShowImageAdShowRunnable is posted to the UI thread and refreshInterstitial loads once more.
	 * Offline, it only refreshes. Any exception, including one from a null interstitialAd, is
	 * printed and ignored.
	 */
	public void showInterstitial() {

		// Show the ad if it's ready
		try {
			if (ConnectivityChecker.isNetworkAvailable(this)) {
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				} else {
					loadInterstitial();

					runOnUiThread(new ShowImageAdShowRunnable(this));
					refreshInterstitial();
				}
			} else {
				refreshInterstitial();
			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

	/**
	 * Shows the privacy_policy layout in an untitled, centred dialog whose OK button is handled by
	 * ShowImageDialogCancelListener.
	 */
	public void showPrivacyPolicy() {

		final Dialog dialog = new Dialog(ShowImage.this);
		// requestFeature has to run before setContentView, because the window rejects it once
		// content is added.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.privacy_policy);
		dialog.getWindow().setGravity(Gravity.CENTER);
		Button dialogButton = dialog.findViewById(R.id.btnOk);
		dialogButton.setOnClickListener(new ShowImageDialogCancelListener(this, dialog));

		dialog.show();

	}

	/**
	 * Without the storage permission, it asks for it with request code 1.
	 * onRequestPermissionsResult then calls this method again after a grant, so the save itself
	 * only runs once the permission is held.
	 */
	public void saveImage() {
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
					1);
			return;
		}
		// Reached only with the permission held. The prefix is already turned into a .jpg name
		// here, so saveBitmap later finds no prefix and only strips the category folder text.
		if (DesignApp.getImagesForCategory(DesignApp.currentCategory).get(imageIndex)
				.contains("android.resource://com.bravotra.mehndidesigns/")) {
			fileName = DesignApp.getImagesForCategory(DesignApp.currentCategory).get(imageIndex)
					.replace("android.resource://com.bravotra.mehndidesigns/", "").concat(".jpg");
		} else {
			fileName = DesignApp.getImagesForCategory(DesignApp.currentCategory).get(imageIndex);
		}
		// The download message appears only when saveBitmap returns a path or address; a failed
		// write shows nothing.
		if (saveBitmap(bitmap, fileName) != null) {
			showMessageDialog(getString(R.string.img_dnld), ShowImage.this);
		}
	}

	/**
	 * Shares at once when the storage permission is held. Otherwise it passes a colour, an icon, a
	 * message and a ShowImageStoragePermissionListener wrapped by b.c.a.b_2.a to a c instance and
	 * returns without sharing.
	 */
	public void shareWithPermissionCheck() {
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {

			c mAlertDialog = new c(this);
			mAlertDialog.f(R.color.black);
			mAlertDialog.i(R.color.black);
			mAlertDialog.c(R.drawable.info);
			mAlertDialog.d(R.string.set_message);
			mAlertDialog.a(R.string.ok, b.c.a.b_2.a(new ShowImageStoragePermissionListener(this)));
			mAlertDialog.d();
			return;
		}
		shareImage();

	}

	@Override

	public void onBackPressed() {

		// Online, an interstitial is created if none exists and then shown; super.onBackPressed
		// runs afterwards whether or not an ad was shown or the device is offline.
		if (ConnectivityChecker.isNetworkAvailable(this)) {

			if (interstitialAd == null)

			{

				loadInterstitial();

			}

			showInterstitial();

		}

		super.onBackPressed();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below.
		setContentView(R.layout.activity_show_image);
		Toolbar toolbar = this.findViewById(R.id.my_toolbar);
		toolbar.setTitle("");
		toolbar.setOnClickListener(new ShowImageNoOpClickListener(this));
		setSupportActionBar(toolbar);
		this.actionBar = getSupportActionBar();
		if (this.actionBar != null) {
			this.actionBar.hide();
			this.actionBar.setBackgroundDrawable(
					new ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimary)));
		}
		this.titleView = this.findViewById(R.id.toolbar_title);
		this.titleView.setText(this.getString(R.string.app_name));
		this.adView = this.findViewById(R.id.adView);
		// The banner is requested only after adView is looked up, because loadBanner calls it.
		this.loadBanner();
		this.loadInterstitial();

		this.app = (DesignApp) this.getApplication();
		// Prepares the image lists before loadImageAndButtons reads the current category list by
		// index.
		DesignApp.loadImageLists();

		this.progressDialog = new ProgressDialog(this);
		Intent intent = this.getIntent();

		// Without the extra the index is 0, the first image of the category.
		this.imageIndex = intent.getIntExtra("IMAGESTRING", 0);

		ShowImage.readScreenSize(this);
		this.imageView = this.findViewById(R.id.ivProfilePic);
		this.actionMenu = this.findViewById(R.id.menu);
		this.saveButton = this.findViewById(R.id.save);
		this.shareButton = this.findViewById(R.id.share);
		this.imageView.setOnClickListener(new ShowImageMenuToggleClickListener(this));
		this.loadImageAndButtons(this.imageIndex);
		this.imageView.setOnTouchListener(new ShowImageSlider(this, this));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		this.getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onDestroy() {
		// The null check skips destroy when adView was never assigned.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// default is written first, but Java still matches the listed case ids before falling back
		// to it; each handled item returns true even when no app can take the intent.
		switch (item.getItemId()) {
		default: {
			return super.onOptionsItemSelected(item);
		}
		case R.id.tellAFriend: {
			Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
			whatsappIntent.setType("text/plain");
			whatsappIntent.putExtra(Intent.EXTRA_TEXT,
					"Get Latest Mehndi designs\n" + ConnectivityChecker.getAppLink(this));
			try {
				startActivity(whatsappIntent);
				return true;
			} catch (ActivityNotFoundException activityNotFoundException) {
				Toast.makeText(this, "Whatsapp have not been installed.", Toast.LENGTH_SHORT)
						.show();
				return true;
			}
		}
		case R.id.rateUs: {
			ConnectivityChecker.rateApp(this);
			return true;
		}
		case R.id.feedback: {
			// ACTION_SENDTO with a mailto address limits the chooser to email handlers; when none
			// exists a toast reports it.
			Intent feedback = new Intent(Intent.ACTION_SENDTO,
					Uri.fromParts("mailto", "support@appmaker.example", null));
			feedback.putExtra(Intent.EXTRA_SUBJECT, "Mehndi Design 2019 HD");
			feedback.putExtra(Intent.EXTRA_TEXT, "Hi Appmaker team,");
			feedback.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@appmaker.example" });
			try {
				startActivity(Intent.createChooser(feedback, "Send email..."));
				return true;
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
				Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT)
						.show();
				return true;
			}
		}
		case R.id.privacyPolicy: {
			this.showPrivacyPolicy();
			return true;
		}
		}
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		int i;
		// Code 1 comes from saveImage; a granted storage entry reruns it, and this time it passes
		// the permission check.
		if (requestCode == 1) {
			i = 0;
			while (i < permissions.length) {
				String permission = permissions[i];
				int grantResult = grantResults[i];
				// Every entry is checked, so a repeated grant would run the action again.
				if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
						&& grantResult == PackageManager.PERMISSION_GRANTED) {
					this.saveImage();

				}
				++i;
			}
			return;
		}
		// Codes other than 1 and 2 are ignored; for code 2 a granted storage entry reruns
		// shareImage.
		if (requestCode != 2) {
			return;
		}
		i = 0;
		while (i < permissions.length) {
			String permission = permissions[i];
			int grantResult = grantResults[i];
			if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
					&& grantResult == PackageManager.PERMISSION_GRANTED) {
				this.shareImage();
			}
			++i;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	/**
	 * Reads the default display's pixel size into the static fields.
	 */
	private static void readScreenSize(Context context) {
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		display.getMetrics(displayMetrics);
		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;
	}

	/**
	 * Starts the image load and then sets the save and share listeners; an exception from
	 * loadImage, such as an index outside the list, is printed and skips the listener setup.
	 */
	final void loadImageAndButtons(int imageIndex) {
		try {
			this.loadImage(imageIndex);
			this.saveButton.setOnClickListener(new ShowImageSaveClickListener(this));
			this.shareButton.setOnClickListener(new ShowImageShareClickListener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Saves the entry at the given index instead of imageIndex. Without the storage permission it
	 * passes resources and a ShowImageDialogOkListener to a c instance and returns. The raw
	 * address goes to saveBitmap, which turns a resource address into a .jpg name itself.
	 */
	public void saveImageAt(int imageIndex) {
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {
			c mAlertDialog = new c(this);
			mAlertDialog.f(R.color.black);
			mAlertDialog.i(R.color.black);
			mAlertDialog.c(R.drawable.info);
			mAlertDialog.d(R.string.set_message);
			mAlertDialog.a(R.string.ok, b.c.a.b_2.a(new ShowImageDialogOkListener(this)));
			mAlertDialog.d();
			return;
		}
		fileName = DesignApp.getImagesForCategory(DesignApp.currentCategory).get(imageIndex);
		if (this.saveBitmap(bitmap, fileName) != null) {
			this.showMessageDialog(this.getString(R.string.img_dnld), ShowImage.this);
		}
	}

	/**
	 * Writes bitmap as a quality 100 JPEG into the Pics directory, then inserts it into MediaStore
	 * and asks the media scanner to index the path. It returns null when the write fails, the
	 * content address when insertImage gives one, and otherwise the file path, so callers only
	 * test for null.
	 */
	private String saveBitmap(Bitmap bitmap, String name) {
		this.fileName = name;
		// Turn a resource or remote image address into a plain file name
		if (this.fileName.contains("android.resource://com.bravotra.mehndidesigns/")) {
			this.fileName = this.fileName.replace("android.resource://com.bravotra.mehndidesigns/", "").concat(".jpg");
		} else {
			// Any other name has the category folder text removed wherever it occurs; a name
			// without that text stays unchanged.
			this.fileName = this.fileName.replace(DesignApp.imageFolder(DesignApp.currentCategory), "");
		}
		this.pendingBitmap = bitmap;
		String filePath = ShowImage.getPicsDirectory(this) + "/" + this.fileName;
		String imageUrl = "";
		// The progress dialog is dismissed on both the failure path and the success path below.
		this.progressDialog.show();
		try (FileOutputStream out = new FileOutputStream(filePath)) {
			this.pendingBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
		} catch (Exception e) {
			// No bitmap yet, or the file can't be written: callers get null and report no save.
			e.printStackTrace();
			this.progressDialog.dismiss();
			return null;
		}
		try {
			// insertImage adds the file to the media store and returns its content address, or
			// null on failure; a failure here is only printed, since the JPEG is already on disk.
			imageUrl = MediaStore.Images.Media.insertImage(this.getContentResolver(), filePath,
					this.fileName, this.fileName);
			MediaScannerConnection.scanFile(this, new String[] { filePath }, null,
					new ShowImageScanListener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.progressDialog.dismiss();
		// If insertImage threw, imageUrl still holds its initial empty literal, so the file path
		// is returned instead.
		if (imageUrl == null || imageUrl == "") {
			return filePath;
		}
		return imageUrl;
	}

	/**
	 * Uses a Pics folder on external storage when it is mounted, otherwise one inside the app's
	 * files directory, and creates it if missing; the returned path has no trailing slash, so
	 * callers add one.
	 */
	public static String getPicsDirectory(Context context) {
		String pictureDirectory;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			pictureDirectory = Environment.getExternalStorageDirectory() + "/Pics";
		} else {
			pictureDirectory = context.getFilesDir() + "/Pics";
		}
		File file = new File(pictureDirectory);
		if (!file.exists()) {
			file.mkdirs();
		}
		return pictureDirectory;
	}

	/**
	 * The internet icon appears only when the message equals the no_internet text.
	 */
	public void showMessageDialog(String message, Context context) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		if (message.equals(this.getResources().getString(R.string.no_internet))) {
			alertDialog.setIcon(R.drawable.internet);
		}
		alertDialog.setTitle(this.getResources().getString(R.string.app_name));
		alertDialog.setMessage(message);
		alertDialog.setCancelable(true);
		// The neutral button is handled by ShowImageDialogDismissListener, and the dialog can also
		// be cancelled with back.
		alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL,
				this.getResources().getString(R.string.btn_ok), new ShowImageDialogDismissListener(this));
		alertDialog.show();
	}
}
