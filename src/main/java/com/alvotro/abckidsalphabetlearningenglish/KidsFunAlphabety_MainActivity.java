/*
 * Shows the app's main menu: onCreate wires nine image buttons to this activity's onClick, which
 * starts one game activity per button, and with a network connection it requests a native ad that
 * NativeAdLoadListener lays out once it arrives. The activity stores itself in the static instance
 * field and creates the static IntPreference objects only while they are null, so later creations
 * reuse them. A first-run dialog stays up until FirstRunYesListener clears a boolean in the
 * "first_time_name" preferences. The sound player is stopped on pause, stop, destroy and back
 * press, and back asks for confirmation before finishing.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppState;
import unnamed.BounceEaseInterpolator;
import unnamed.CompatAlertDialog;
import unnamed.IntPreference;
import unnamed.SoundPlayer;

public class KidsFunAlphabety_MainActivity extends Activity implements View.OnClickListener {
    /**
     * Assigned this in every onCreate, so it points at the most recently created main activity.
     */
    public static KidsFunAlphabety_MainActivity instance;
    /**
     * Static, so it is built on the first onCreate in the process and reused by every later
     * instance.
     */
    public static IntPreference newAppPrefs;
    /**
     * Built from neverShowPrefs' name and key, so it must be created after neverShowPrefs exists.
     */
    public static IntPreference sharedPrefs;
    FrameLayout exitContainer;
    ImageView lowercaseButton;
    ImageView matchObjectsButton;
    ImageView matchingButton;
    Intent intent;
    public boolean launching = false;
    ImageView quizButton;
    ImageView sameLetterButton;
    ImageView sequenceButton;
    ImageView spottedButton;
    TextView adsLoadingText;
    private Animation bounceAnimation;
    private SoundPlayer audioController;
    private IntPreference neverShowPrefs;
    /**
     * Created only when the network check in onCreate passes; NativeAdLoadListener reads it back
     * through its owner when the ad has loaded.
     */
    NativeAd nativeAd;
    Resources resources;

    Typeface typeface;

    ImageView typingButton;
    ImageView uppercaseButton;
    private Animation zoomAnimation;

    /**
     * Looked up in onCreate only when a network is present, and looked up again in onAdLoaded
     * before the ad unit is added to it.
     */
    LinearLayout nativeAdContainer;

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Both flags are reset each time the activity is created, before any view or preference
        // work.
        this.launching = false;
        AppState.showNewApp = false;
        this.setContentView(R.layout.kidsfun_main);

        exitContainer = (FrameLayout) findViewById(R.id.exit);
        // Only onAdLoaded hides this text; onError only logs, so the text stays visible when
        // loading fails.
        adsLoadingText = (TextView) findViewById(R.id.ads_loading_123);

        // Without a connection the exit frame is hidden and no NativeAd is created, so nativeAd
        // stays null.
        if(isNetworkAvailable()) {
            exitContainer.setVisibility(View.VISIBLE);
            nativeAdContainer = (LinearLayout) findViewById(R.id.forward_native_ad_container);
            if(isNetworkAvailable()) {
                nativeAdContainer.setVisibility(View.VISIBLE);
                // The placement id comes from the native_fb string resource; the listener gets
                // this activity so it can reach the views and nativeAd.
                nativeAd = new NativeAd(this, getResources().getString(R.string.native_fb));
                nativeAd.setAdListener(new NativeAdLoadListener(this));
                // Loading runs in the background; its results arrive later through the
                // NativeAdLoadListener callbacks.
                nativeAd.loadAd();
            }else {
                nativeAdContainer.setVisibility(View.GONE);
            }

        }else {
            exitContainer.setVisibility(View.GONE);
        }


        // Each menu image uses this activity as its click listener and onClick tells them apart by
        // view id, so a new button needs both a lookup here and a case in onClick.
        this.uppercaseButton = (ImageView) this.findViewById(R.id.menu_uppercase);
        this.uppercaseButton.setOnClickListener(this);
        this.lowercaseButton = (ImageView) this.findViewById(R.id.menu_lowercase);
        this.lowercaseButton.setOnClickListener(this);
        this.quizButton = (ImageView) this.findViewById(R.id.menu_quiz);
        this.quizButton.setOnClickListener(this);
        this.matchObjectsButton = (ImageView) this.findViewById(R.id.menu_matchobjects);
        this.matchObjectsButton.setOnClickListener(this);
        this.matchingButton = (ImageView) this.findViewById(R.id.menu_matching);
        this.matchingButton.setOnClickListener(this);
        this.sameLetterButton = (ImageView) this.findViewById(R.id.menu_sameletter);
        this.sameLetterButton.setOnClickListener(this);
        this.sequenceButton = (ImageView) this.findViewById(R.id.menu_sequence);
        this.sequenceButton.setOnClickListener(this);

        this.typingButton = (ImageView) this.findViewById(R.id.typing);
        this.typingButton.setOnClickListener(this);

        this.spottedButton = (ImageView) this.findViewById(R.id.spoted);
        this.spottedButton.setOnClickListener(this);


        System.out.print("main1");

        KidsFunAlphabety_MainActivity.instance = this;
        this.resources = this.getApplicationContext().getResources();
        // This asset font is applied to the title and description of the first-run dialog further
        // down.
        this.typeface = Typeface.createFromAsset(this.getAssets(), "font1.ttf");

        // neverShowPrefs is an instance field and starts null in every new activity, so this
        // branch runs on each onCreate.
        if (this.neverShowPrefs == null) {
            this.neverShowPrefs = new IntPreference("pref_name_nevershow", "pref_key_nevershow");
        }
        if (KidsFunAlphabety_MainActivity.newAppPrefs == null) {
            System.err.println("getDialogeNoShow object created:" + KidsFunAlphabety_MainActivity.newAppPrefs);
            KidsFunAlphabety_MainActivity.newAppPrefs = new IntPreference("pref_name_isshownewapp", "pref_key_isshownewapp");
        }
        if (KidsFunAlphabety_MainActivity.sharedPrefs == null) {
            // Reuses the name and key of the IntPreference created just above.
            KidsFunAlphabety_MainActivity.sharedPrefs = new IntPreference(this.neverShowPrefs.prefName, this.neverShowPrefs.prefKey);
        }
        System.err.println("KidsFunAlphabety_Constant.showNewApp" + AppState.showNewApp);
        this.bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        // The BounceEaseInterpolator replaces whatever interpolator the bounce resource declares.
        this.bounceAnimation.setInterpolator(new BounceEaseInterpolator());
        System.out.println("calling kidsfun_main activity");
        // Each onCreate makes a new player; onPause, onStop, onDestroy and onBackPressed all stop
        // it.
        this.audioController = new SoundPlayer(this);
        // A zero from neverShowPrefs only leads to a log line with the launch count.
        if (this.neverShowPrefs.getValue(this) == 0) {
            System.out.println("appStartTimes::" + KidsFunAlphabety_WelcomeActivity.appStartTimes);
        }
        this.zoomAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.zoom);
        // The flag defaults to true, so when the key has never been written, as on a fresh
        // install, the dialog below is shown.
        final SharedPreferences sharedPreferences = this.getSharedPreferences("first_time_name", MODE_PRIVATE);
        // the first-run dialog is shown until the user confirms it once
        if (sharedPreferences.getBoolean("first_time_key", true)) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so back presses and outside taps cannot close it.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.kidsfun_first_time_dialog);
            final TextView titleView = (TextView) dialog.findViewById(R.id.title);
            titleView.setTypeface(this.typeface);
            final TextView descView = (TextView) dialog.findViewById(R.id.desc);
            descView.setTypeface(this.typeface);
            ((Button) dialog.findViewById(R.id.dialogbtn_yes)).setOnClickListener(new FirstRunYesListener(this, dialog));
            // The yes button, wired through FirstRunYesListener, is the only way to close this
            // dialog and the only place the first-run flag is set to false.
            dialog.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here as well as in onStop keeps sound from playing while the activity is only
        // partly hidden.
        this.audioController.stop();
    }

    @Override
    public void onStop() {
        super.onStop();
        System.out.println("activity stop");
        this.audioController.stop();
    }

    @Override
    public void onDestroy() {
        // Stopped before super.onDestroy so the player is halted while the activity is still
        // intact.
        this.audioController.stop();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();


    }

    /**
     * Every case builds an explicit Intent with the same flags, for example a tap on menu_quiz
     * starts KidsFunAlphabety_Alphabet_FindActivity; an id with no case does nothing.
     */
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.menu_uppercase:
                this.intent = new Intent(this, KidsFunAlphabety_ABCCaps.class);
                // CLEAR_TOP brings back an existing copy of the target if it is already in the
                // task and clears the activities above it, while NO_ANIMATION and
                // overridePendingTransition(0, 0) suppress the transition.
                this.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                this.overridePendingTransition(0, 0);
                this.startActivity(this.intent);
                break;
            case R.id.menu_lowercase:
                this.intent = new Intent(this, KidsFunAlphabety_ABC_Small.class);
                this.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                this.overridePendingTransition(0, 0);
                this.startActivity(this.intent);
                break;
            case R.id.menu_quiz:
                this.intent = new Intent(this, KidsFunAlphabety_Alphabet_FindActivity.class);
                this.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                this.overridePendingTransition(0, 0);
                this.startActivity(this.intent);
                break;
            case R.id.menu_matchobjects:
                this.intent = new Intent(this, KidsFunAlphabety_Alphabet_Drag_Match.class);
                this.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                this.overridePendingTransition(0, 0);
                this.startActivity(this.intent);
                break;
            case R.id.menu_matching:
                this.intent = new Intent(this, KidsFunAlphabety_Alphabets_Same_Activity.class);
                this.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                this.overridePendingTransition(0, 0);
                this.startActivity(this.intent);
                break;
            case R.id.menu_sameletter:
                this.intent = new Intent(this, KidsFunAlphabety_Alphabet_Same_DragM_atch.class);
                this.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                this.overridePendingTransition(0, 0);
                this.startActivity(this.intent);
                break;
            case R.id.menu_sequence:
                this.intent = new Intent(this, KidsFunAlphabety_ABC_Sequence.class);
                this.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                this.overridePendingTransition(0, 0);
                this.startActivity(this.intent);
                break;
            // The view id spoted opens the match activity, and typing below opens the typing
            // activity.
            case R.id.spoted:
                this.intent = new Intent(this, KidsFunAlphabety_Alphabet_Match_Activity.class);
                this.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                this.overridePendingTransition(0, 0);
                this.startActivity(this.intent);
                break;
            case R.id.typing:
                this.intent = new Intent(this, KidsFunAlphabety_Alphabet_Typing_Activity.class);
                this.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                this.overridePendingTransition(0, 0);
                this.startActivity(this.intent);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Returning true makes the inflated activity_main menu visible.
        this.getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // Results from started activities are only logged; nothing in this screen reacts to them.
        Log.d("", "onActivityResult(" + requestCode + "," + resultCode + "," + intent);
    }

    /**
     * Returns true only when there is an active network that is connected or connecting; with no
     * active network getActiveNetworkInfo returns null and the result is false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back alone does not close the screen; only the
        // Yes button of this dialog does.
        audioController.stop();
        CompatAlertDialog.Builder builder = new CompatAlertDialog.Builder(this);
        builder.setTitle("Exit");
        builder.params.message = "Do you want to Exit? ";
        DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // finish closes this activity; on API 16 and above finishAffinity also finishes
                // the activities below it in the task that share its affinity.
                finish();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    finishAffinity();
                }
            }
        };
        builder.params.positiveText = "Yes";
        builder.params.positiveListener = yesListener;
        DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Cancelling only closes the dialog and leaves the menu running.
                dialogInterface.cancel();
            }
        };
        builder.params.negativeText = "No";
        builder.params.negativeListener = noListener;
        builder.show();
    }

    /**
     * Holds the activity and the dialog so the yes button can close the dialog and write the
     * first-run flag.
     */
    static final class FirstRunYesListener implements View.OnClickListener {
        final KidsFunAlphabety_MainActivity owner;
        final Dialog dialog;

        FirstRunYesListener(final KidsFunAlphabety_MainActivity owner, final Dialog dialog) {
            this.owner = owner;
            this.dialog = dialog;
        }

        @Override
        public void onClick(final View view) {
            // The dialog is dismissed first, then the flag is written as false so the next
            // onCreate skips the dialog.
            this.dialog.dismiss();
            final SharedPreferences.Editor edit = this.owner.getSharedPreferences("first_time_name", Context.MODE_PRIVATE).edit();
            edit.putBoolean("first_time_key", false);
            edit.commit();
            edit.apply();
        }
    }

    /**
     * Only onAdLoaded changes the screen; the other callbacks only log.
     */
    static final class NativeAdLoadListener implements NativeAdListener {
        final KidsFunAlphabety_MainActivity owner;

        NativeAdLoadListener(final KidsFunAlphabety_MainActivity owner) {
            this.owner = owner;
        }

        @Override
        public final void onMediaDownloaded(final Ad ad) {
            Log.e("TAG", "Native ad finished downloading all assets.");
        }

        @Override
        public final void onError(final Ad ad, final AdError adError) {
            Log.e("TAG", "Native ad failed to load: " + adError.getErrorMessage());
        }

        @Override
        public final void onAdLoaded(final Ad ad) {
            // The loading text is hidden only after the ad data has arrived, just before the ad
            // views are built.
            this.owner.adsLoadingText.setVisibility(View.GONE);
            Log.d("TAG", "Native ad is loaded and ready to be displayed!");
            this.owner.nativeAdContainer = (LinearLayout) this.owner.findViewById(R.id.forward_native_ad_container);
            // The container is passed so the unit gets its layout parameters, but attachToRoot is
            // false, which is why addView follows.
            final LinearLayout adView = (LinearLayout) LayoutInflater.from(this.owner).inflate(R.layout.kidsfun_ad_unit, this.owner.nativeAdContainer, false);
            // Once the unit is added, ad_choices_container inside it can be found from the
            // activity, and an AdChoicesView is inserted there at index 0.
            this.owner.nativeAdContainer.addView(adView);
            ((LinearLayout) this.owner.findViewById(R.id.ad_choices_container)).addView(new AdChoicesView(this.owner, this.owner.nativeAd, true), 0);
            final AdIconView adIconView = (AdIconView) adView.findViewById(R.id.native_ad_icon);
            final TextView titleView = (TextView) adView.findViewById(R.id.native_ad_title);
            final MediaView mediaView = (MediaView) adView.findViewById(R.id.native_ad_media);
            final TextView socialContextView = (TextView) adView.findViewById(R.id.native_ad_social_context);
            final TextView bodyView = (TextView) adView.findViewById(R.id.native_ad_body);
            final TextView sponsoredLabelView = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
            final Button button = (Button) adView.findViewById(R.id.native_ad_call_to_action);
            titleView.setText(this.owner.nativeAd.getAdvertiserName());
            bodyView.setText(this.owner.nativeAd.getAdBodyText());
            socialContextView.setText(this.owner.nativeAd.getAdSocialContext());
            // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
            button.setVisibility(this.owner.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            button.setText(this.owner.nativeAd.getAdCallToAction());
            sponsoredLabelView.setText(this.owner.nativeAd.getSponsoredTranslation());
            // only the title and the call-to-action button react to clicks
            final List<View> list = new ArrayList<View>();
            list.add(titleView);
            list.add(button);
            // Registering makes the SDK track impressions and clicks on adView, and the media and
            // icon views are filled by the SDK rather than set here.
            this.owner.nativeAd.registerViewForInteraction(adView, mediaView, adIconView, list);
        }

        @Override
        public final void onAdClicked(final Ad ad) {
            Log.d("TAG", "Native ad clicked!");
        }

        @Override
        public final void onLoggingImpression(final Ad ad) {
            Log.d("TAG", "Native ad impression logged!");
        }
    }
}
