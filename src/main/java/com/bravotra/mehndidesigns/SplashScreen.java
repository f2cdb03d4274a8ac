package com.bravotra.mehndidesigns;

import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

public class SplashScreen extends AppCompatActivity {
    Handler splashHandler;
    Runnable splashRunnable = null;
    ImageView splashImage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        splashImage = findViewById(R.id.splashImage);

        Glide.with(this).load(R.drawable.inticon).into(splashImage);

        Animation splashAnim = AnimationUtils.loadAnimation(this, R.anim.circle_rotate);
        splashImage.startAnimation(splashAnim);

        // DesignApp.loadImageLists() runs before the timeout is posted, so it happens while the
        // splash is on screen.
        DesignApp.loadImageLists();

        splashHandler = new Handler();
        splashRunnable = new SplashTimeoutTask(this, splashAnim);
        // SplashTimeoutTask runs after 3000 ms and is given the running animation along with the
        // activity.
        splashHandler.postDelayed(splashRunnable, 3000);
    }

    @Override
    protected void onStop() {
        // Leaving the splash before its 3 s drops the pending task, so nothing opens behind the
        // user's back; onRestart posts it again.
        splashHandler.removeCallbacks(splashRunnable);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        splashHandler.postDelayed(splashRunnable, 3000);
    }
}
