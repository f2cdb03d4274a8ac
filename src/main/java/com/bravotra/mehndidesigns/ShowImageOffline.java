/*
 * Shows one image from ImageLists.offlineImages in a TouchImageView and lets the user save or
 * share it, following the same flow as ShowImage but over a fixed list. onCreate reads the start
 * index from the IMAGESTRING extra, loads banner and interstitial ads and calls
 * loadImageAndButtons, which starts a Glide bitmap load and wires the save and share buttons.
 * saveBitmap writes the bitmap field as a JPEG named after the list entry into the Pics directory
 * and registers it in MediaStore. The storage permission is checked before each save or share, and
 * onRequestPermissionsResult reruns saveImage for code 1 and shareImage for code 2.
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
import com.bravotra.mehndidesigns.drawables.ImageLists;
import com.bravotra.mehndidesigns.prefs.ConnectivityChecker;

import java.io.File;
import java.io.FileOutputStream;

public class ShowImageOffline extends AppCompatActivity {
	/**
	 * Display size in pixels, overwritten by readScreenSize on every onCreate and shared by all
	 * instances.
	 */
	private static int screenWidth, screenHeight;
	/**
	 * Decoded image that saveBitmap compresses; while it is null, the write fails and neither the
	 * message nor the share chooser appears.
	 */
	Bitmap bitmap;
	TouchImageView imageView;
	DesignApp app;
	/**
	 * Index into ImageLists.offlineImages used by save and share; it must lie inside the list or
	 * the lookup throws.
	 */
	int imageIndex, pressCount = 0;
	Bitmap pendingBitmap;
	private ProgressDialog progressDialog;
	/**
	 * Last name passed to saveBitmap, overwritten by each save or share.
	 */
	String fileName;
	FloatingActionMenu actionMenu;
	FloatingActionButton saveButton, shareButton;
	TextView titleView;
	ActionBar actionBar;
	AdView adView;
	InterstitialAd interstitialAd;

	/**
	 * Loads the list entry at imageIndex as a Bitmap, caching the decoded resource on disk, into
	 * BitmapTarget; Glide finishes the load after this returns.
	 */
	private void loadImage(int imageIndex) {
		RequestBuilder<Bitmap> request = Glide.with(this).asBitmap();
		request.load(ImageLists.offlineImages.get(imageIndex))
				.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
				.into(new BitmapTarget(this));

	}

	/**
	 * Builds a new InterstitialAd on each call, replacing the field, starts loading it and
	 * attaches AdCloseListener; exceptions are printed and swallowed.
	 */
	final void loadInterstitial() {
		try {
			interstitialAd = new InterstitialAd(ShowImageOffline.this);
			interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_id));
			AdRequest.Builder adRequest = new AdRequest.Builder();
			interstitialAd.loadAd(adRequest.build());
			interstitialAd.setAdListener(new AdCloseListener(this));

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
	 * Needs adView already assigned by onCreate; a failure is only printed.
	 */
	private void loadBanner() {
		try {
			AdRequest adRequestBanner = new AdRequest.Builder().build();
			adView.loadAd(adRequestBanner);

		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

	/**
	 * Uses the entry's toString as the name, so entries need not be strings; saveBitmap appends
	 * .jpg to the path, so an entry whose text is design5 is written as Pics/design5.jpg.
	 */
	final void shareImage() {
		fileName = ImageLists.offlineImages.get(imageIndex).toString();
		String savedImage;
		// A null or empty name falls back to test.
		if (fileName != null && !fileName.equals("")) {
			savedImage = saveBitmap(bitmap, fileName);
		} else {
			savedImage = saveBitmap(bitmap, "test");
		}
		// Nothing was written, so there is nothing to share.
		if (savedImage == null) {
			return;
		}
		// savedImage is the MediaStore content address when insertImage gave one, else the plain
		// file path.
		Uri whatsAppUri = Uri.parse(savedImage);
		Intent whatsappIntent = new Intent();
		whatsappIntent.setAction(Intent.ACTION_SEND);
		whatsappIntent.putExtra(Intent.EXTRA_TEXT,
				"Download the best Mehndi Design App and get amazing Mehndi designs for free\n"
						+ ConnectivityChecker.getAppLink(this));
		whatsappIntent.putExtra(Intent.EXTRA_STREAM, whatsAppUri);
		// Declares the stream as image/jpg and grants the receiver read access to the content
		// address.
		whatsappIntent.setType("image/jpg");
		whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		try {
			startActivity(Intent.createChooser(whatsappIntent, "send"));
		} catch (ActivityNotFoundException activityNotFoundException) {
			Toast.makeText(this, "Sharing Client not installed", Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * Online, a loaded interstitial is shown; otherwise a new load starts, ShowAdRunnable is
	 * posted to the UI thread and refreshInterstitial loads again. Offline it only refreshes. Any
	 * exception, including one from a null interstitialAd, is printed and ignored.
	 */
	public void showInterstitial() {

		// Show the ad if it's ready
		try {
			if (ConnectivityChecker.isNetworkAvailable(this)) {
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				} else {
					loadInterstitial();

					runOnUiThread(new ShowAdRunnable(this));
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
	 * Shows the privacy_policy layout in an untitled, centred dialog closed through
	 * ShowImageOfflineDialogCancelListener.
	 */
	public void showPrivacyPolicy() {

		final Dialog dialog = new Dialog(ShowImageOffline.this);
		// requestFeature must come before setContentView, or the window rejects it.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.privacy_policy);
		dialog.getWindow().setGravity(Gravity.CENTER);
		Button dialogButton = dialog.findViewById(R.id.btnOk);
		dialogButton.setOnClickListener(new ShowImageOfflineDialogCancelListener(this, dialog));

		dialog.show();

	}

	/**
	 * Without the storage permission, it asks for it with code 1, and the save re-runs
	 * from onRequestPermissionsResult after a grant.
	 */
	public void saveImage() {
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
					1);
			return;
		}
		// No prefix is stripped here; the entry text is used as the name as is.
		fileName = ImageLists.offlineImages.get(imageIndex).toString();
		if (saveBitmap(bitmap, fileName) != null) {
			showMessageDialog(getString(R.string.img_dnld), ShowImageOffline.this);
		}
	}

	/**
	 * Shares at once when the storage permission is held; otherwise it passes a colour, an icon, a
	 * message and a StoragePermissionListener wrapped by b.c.a.b_2.a to a c instance and returns
	 * without sharing.
	 */
	public void shareWithPermissionCheck() {
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {

			c mAlertDialog = new c(this);
			mAlertDialog.f(R.color.black);
			mAlertDialog.i(R.color.black);
			mAlertDialog.c(R.drawable.info);
			mAlertDialog.d(R.string.set_message);
			mAlertDialog.a(R.string.ok, b.c.a.b_2.a(new StoragePermissionListener(this)));
			mAlertDialog.d();
			return;
		}
		shareImage();

	}

	@Override

	public void onBackPressed() {

		// Online, an interstitial is created if missing and then shown; super.onBackPressed runs
		// afterwards in every case.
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
		// The layout must be set before the findViewById calls below.
		setContentView(R.layout.activity_show_image);
		Toolbar toolbar = this.findViewById(R.id.my_toolbar);
		toolbar.setTitle("");
		toolbar.setOnClickListener(new NoOpClickListener(this));
		setSupportActionBar(toolbar);
		this.actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.hide();
			actionBar.setBackgroundDrawable(
					new ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimary)));
		}
		titleView = this.findViewById(R.id.toolbar_title);
		titleView.setText(this.getString(R.string.app_name));
		adView = this.findViewById(R.id.adView);
		// Ads are requested after adView is looked up, because loadBanner calls it.
		this.loadBanner();
		this.loadInterstitial();

		this.app = (DesignApp) this.getApplication();

		progressDialog = new ProgressDialog(this);
		Intent intent = this.getIntent();

		// Without the extra the index is 0, the first offline image.
		imageIndex = intent.getIntExtra("IMAGESTRING", 0);

		readScreenSize(this);
		imageView = this.findViewById(R.id.ivProfilePic);
		actionMenu = this.findViewById(R.id.menu);
		saveButton = this.findViewById(R.id.save);
		shareButton = this.findViewById(R.id.share);
		imageView.setOnClickListener(new MenuToggleClickListener(this));
		this.loadImageAndButtons(imageIndex);
		imageView.setOnTouchListener(new SlideNavigator(this, this));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		this.getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each handled item returns true even if no app could take the intent; any other id goes
		// to the superclass.
		switch (item.getItemId()) {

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
		default: {
			return super.onOptionsItemSelected(item);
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
		// the check.
		if (requestCode == 1) {
			i = 0;
			while (i < permissions.length) {
				String permission = permissions[i];
				int grantResult = grantResults[i];
				// Each matching entry triggers the action.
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
			saveButton.setOnClickListener(new SaveClickListener(this));
			shareButton.setOnClickListener(new ShareClickListener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Saves the entry at the given index instead of imageIndex; without the storage permission it
	 * passes resources and a ShowImageOfflineDialogOkListener to a c instance and returns.
	 */
	public void saveImageAt(int imageIndex) {
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {
			c mAlertDialog = new c(this);
			mAlertDialog.f(R.color.black);
			mAlertDialog.i(R.color.black);
			mAlertDialog.c(R.drawable.info);
			mAlertDialog.d(R.string.set_message);
			mAlertDialog.a(R.string.ok, b.c.a.b_2.a(new ShowImageOfflineDialogOkListener(this)));
			mAlertDialog.d();
			return;
		}
		fileName = ImageLists.offlineImages.get(imageIndex).toString();
		if (saveBitmap(bitmap, fileName) != null) {
			showMessageDialog(getString(R.string.img_dnld), ShowImageOffline.this);
		}
	}

	/**
	 * Writes bitmap as a quality 100 JPEG, inserts it into MediaStore and asks the media scanner
	 * to index it. The name is used unchanged as the title and description, while .jpg is added
	 * only to the path. It returns null on a failed write, the content address when insertImage
	 * gives one, and otherwise the file path.
	 */
	private String saveBitmap(Bitmap bitmap, String name) {
		fileName = name;
		pendingBitmap = bitmap;
		String filePath = getPicsDirectory(this) + "/" + fileName + ".jpg";
		String imageUrl = "";
		progressDialog.show();
		try (FileOutputStream out = new FileOutputStream(filePath)) {
			// A null bitmap throws here, and the catch below turns that into a null result.
			pendingBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
		} catch (Exception e) {
			// No bitmap yet, or the file can't be written: callers get null and report no save.
			e.printStackTrace();
			progressDialog.dismiss();
			return null;
		}
		try {
			// insertImage returns null on failure; an exception is only printed, since the file
			// already exists.
			imageUrl = MediaStore.Images.Media.insertImage(getContentResolver(), filePath, fileName,
					fileName);
			MediaScannerConnection.scanFile(this, new String[] { filePath }, null,
					new ShowImageOfflineScanListener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
		progressDialog.dismiss();
		// If insertImage threw, imageUrl keeps its initial empty literal and the file path is
		// returned.
		if (imageUrl == null || imageUrl == "") {
			return filePath;
		}
		return imageUrl;
	}

	/**
	 * Picks Pics on mounted external storage, else under the app's files directory, and creates
	 * the folder if missing; the path has no trailing slash.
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
	 * The internet icon is used only for the no_internet message.
	 */
	public void showMessageDialog(String message, Context context) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		if (message.equals(this.getResources().getString(R.string.no_internet))) {
			alertDialog.setIcon(R.drawable.internet);
		}
		alertDialog.setTitle(this.getResources().getString(R.string.app_name));
		alertDialog.setMessage(message);
		alertDialog.setCancelable(true);
		// The neutral button is handled by DismissClickListener, and the dialog can also be
		// cancelled with back.
		alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL,
				this.getResources().getString(R.string.btn_ok),
				new DismissClickListener(this));
		alertDialog.show();
	}
}
