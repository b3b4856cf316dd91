/*
 * Shows the splash layout full screen for five seconds, then starts
 * KidsFunAlphabety_WelcomeActivity and finishes itself so back cannot return to it. Before that,
 * it registers the device_id string resource as an Audience Network test device.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.ads.AdSettings;

import unnamed.CompatActivity;

public class KidsFunAlphabety_Splash_Screen extends CompatActivity
{
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.kidsfun_splash);
        AdSettings.addTestDevice(getResources().getString(R.string.device_id));
        final Window window = this.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The delay is 5000 ms, and the Handler is created on the main thread, so run executes
        // there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                final Intent intent = new Intent(KidsFunAlphabety_Splash_Screen.this, KidsFunAlphabety_WelcomeActivity.class);
                KidsFunAlphabety_Splash_Screen.this.startActivity(intent);
                KidsFunAlphabety_Splash_Screen.this.finish();
            }
        }, 5000L);
    }
}
