/*
 * Counts app launches without showing any layout: onCreate reads the stored count through
 * startCountPrefs and writes that count plus one under its key in the "pref_name" preferences. It
 * then reads the value again into appStartTimes, finishes itself, and starts
 * KidsFunAlphabety_MainActivity in a cleared new task. lastStartTimes keeps the count from before
 * this launch.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import unnamed.AppState;
import unnamed.IntPreference;

public class KidsFunAlphabety_WelcomeActivity extends Activity {
    public static int appStartTimes;
    public static int lastStartTimes;
    private IntPreference startCountPrefs;

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        AppState.appLaunched = true;

        if (this.startCountPrefs == null) {
            this.startCountPrefs = new IntPreference("pref_name", "pref_key");
        }
        KidsFunAlphabety_WelcomeActivity.lastStartTimes = this.startCountPrefs.getValue(this);
        KidsFunAlphabety_WelcomeActivity.appStartTimes = KidsFunAlphabety_WelcomeActivity.lastStartTimes;
        // count this launch
        final SharedPreferences.Editor edit = this.getSharedPreferences(this.startCountPrefs.prefName, MODE_PRIVATE).edit();
        edit.putInt(this.startCountPrefs.prefKey, KidsFunAlphabety_WelcomeActivity.appStartTimes + 1);
        // commit writes synchronously, so the new count is stored before the read below, for
        // example a stored 3 becomes 4.
        edit.commit();
        KidsFunAlphabety_WelcomeActivity.appStartTimes = this.startCountPrefs.getValue(this);
        this.finish();
        final Intent intent = new Intent(this, KidsFunAlphabety_MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the target task, so the main
        // menu becomes its root and back from it leaves the app.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent);
    }
}
