package com.alvotro.abckidsalphabetlearningenglish;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import unnamed.IntPreference;

/**
 * Yes button of the first-run dialog. It closes the dialog and stores first_time_key as false, so
 * onCreate will not show the dialog again.
 */
class KidsFunAlphabety_MainActivity$1 implements View.OnClickListener {
    final KidsFunAlphabety_MainActivity this$0;
    final Dialog val$dialog;
    
    KidsFunAlphabety_MainActivity$1(final KidsFunAlphabety_MainActivity this$0, final Dialog val$dialog) {
        this.this$0 = this$0;
        this.val$dialog = val$dialog;
    }
    
    @Override
    public void onClick(final View view) {
        this.val$dialog.dismiss();
        final IntPreference prefs = KidsFunAlphabety_MainActivity.sharedPrefs;
        final SharedPreferences.Editor edit = this.this$0.getSharedPreferences("first_time_name", 0).edit();
        edit.putBoolean("first_time_key", false);
        edit.commit();
        edit.apply();
    }
}
