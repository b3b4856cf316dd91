/*
 * Runs a letter-matching game in which each round shows one target letter image and four letter
 * options, and exactly one option is tagged as correct. startNewRound fills targetLetters, the
 * option images and their tags, and then showTargetLetter reads targetLetters[0] to set the target
 * image and currentLetterSound, so the two must run in that order. onClick compares a tapped
 * option's tag with correctTag. A match plays currentLetterSound, slides the bottom bar out and
 * back, and posts the next round on handler. Option clicks stay disabled from each new round until
 * the bar's slide-in ends, and a banner ad is requested only when a network is connected or
 * connecting.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import unnamed.AppState;
import unnamed.ImageLoader;
import unnamed.SessionTracker;
import unnamed.SoundPlayer;
import unnamed.ViewTintHelper;

/**
 * One instance listens for clicks on every interactive view, and onClick tells them apart by view
 * id.
 */
public class KidsFunAlphabety_Alphabet_Match_Activity extends Activity implements View.OnClickListener {

    /**
     * Name of the raw sound resource for the current target letter. startNewRound clears it,
     * showTargetLetter sets it from a string resource, and a correct tap passes it to
     * playRawByName. Being static, it is one value shared by every instance of this class.
     */
    public static String currentLetterSound = "";

    /**
     * Incremented once per correct tap. This class reads it only in onClick, where the value
     * before the increment picks the next-round delay: exactly 4 gives 3000 ms, and any other
     * value gives 1500 ms.
     */
    public int correctCount = 0;
    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * posted runnables run on the main thread and may touch views. exitActivity removes everything
     * still queued on it.
     */
    final Handler handler = new Handler();

    /**
     * A fresh permutation of 1 to 26 each round. Only element 0 is read, as the target letter,
     * where 1 maps to the a images and 26 to the z images.
     */
    private Integer[] targetLetters;
    /**
     * A second, independent permutation of 1 to 26 each round. It supplies the wrong options from
     * indexes 0, 1 and 2, with indexes 7, 4 and 8 as spares.
     */
    private Integer[] shuffledLetters;
    /**
     * The four letters of the round after shuffling; entry i is drawn on entry i of
     * shuffledOptionImages.
     */
    private ArrayList<Integer> optionLetters;

    ImageView homeButton, birdSoundButton, wagonImage, matchNumImage, numOneImage ;
    ImageView numTwoImage, numThreeImage, numFourImage, rightMonkeyImage,leftMonkeyImage;
    ImageView bridgeImage;

    View sparkOne, sparkTwo, sparkThree, sparkFour, sparkFive;

    /**
     * The four option views in fixed order, one to four. setOptionsVisible uses each view's index
     * to stagger its fade-in.
     */
    public ArrayList<ImageView> optionImages;

    LinearLayout numLayout;
    /**
     * Rebuilt each round with the same four views in the same fixed order. The random placement
     * comes from shuffling optionLetters, not this list.
     */
    ArrayList<ImageView> shuffledOptionImages;

    /**
     * Tag values read from string resources. startNewRound stores one of them on each option view,
     * and onClick checks a tapped view's tag with equals against correctTag.
     */
    String correctTag;
    String incorrectTag;

    /**
     * Plays every sound on this screen by raw resource id. It must exist before slideInBottomBar
     * runs, because that method's start callback plays through it.
     */
    SoundPlayer soundPlayer;

    private RelativeLayout bottomBar;
    /**
     * Replaced by a new animation on every slide-in, so the field holds the latest one.
     */
    private TranslateAnimation slideInAnimation;
    FrameLayout bannerLayout;
    /**
     * Stays null when no network was found at creation, since it is only built inside the
     * connected branch.
     */
    AdView adView;
    TextView loadingText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kidsfun_activity_match);

        // Shown while the banner loads and hidden by onAdLoaded.
        loadingText = (TextView) findViewById(R.id.ads_loading_123);

        // Check if the device is connected to the internet
        bannerLayout = (FrameLayout) findViewById(R.id.banner_a);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so the null check comes
        // first and such a device counts as offline.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();

        // Only load the ad if there is an internet connection
        if (isConnected) {
            // The banner frame is made visible only in this branch; offline, it keeps whatever
            // visibility the layout gives it.
            bannerLayout.setVisibility(View.VISIBLE);
            // A banner 50 dp high whose placement id comes from a string resource.
            adView = new AdView(this, getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);
            // The ad view goes into a separate container inside the banner frame.
            LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container_kids);
            adContainer.addView(adView);

            // Hide the loading text once the ad has loaded, then request an ad
            adView.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Errors are only logged, and loadingText then stays visible.
                    Log.d("banner", "" + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    loadingText.setVisibility(View.GONE);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            // The request is sent only after the listener has been set, so the load or error
            // callbacks reach it.
            adView.loadAd();
        }

        soundPlayer = new SoundPlayer(this);

        bottomBar = (RelativeLayout) findViewById(R.id.bottomlinear);
        // Starts the two-second slide-in now. Its end callback enables the option views assigned
        // further down; those fields are set by then because animation callbacks run only after
        // onCreate has returned.
        slideInBottomBar();

        // Buttons & images
        homeButton = (ImageView) findViewById(R.id.btnHome);
        matchNumImage = (ImageView) findViewById(R.id.iv_match_num);
        numLayout = (LinearLayout) findViewById(R.id.num_lay);
        numOneImage = (ImageView) findViewById(R.id.iv_num_one);
        numTwoImage = (ImageView) findViewById(R.id.iv_num_two);
        numThreeImage = (ImageView) findViewById(R.id.iv_num_three);
        numFourImage = (ImageView) findViewById(R.id.iv_num_four);


        rightMonkeyImage = (ImageView) findViewById(R.id.r_monkey);
        leftMonkeyImage = (ImageView) findViewById(R.id.l_monkey);
        bridgeImage = (ImageView) findViewById(R.id.iv_bridge_pb);
        birdSoundButton = (ImageView) findViewById(R.id.btn_birdsound);
        wagonImage = (ImageView) findViewById(R.id.imagewagon);

        sparkOne = findViewById(R.id.iv_spark1);
        sparkTwo = findViewById(R.id.iv_spark2);
        sparkThree = findViewById(R.id.iv_spark3);
        sparkFour = findViewById(R.id.iv_spark4);
        sparkFive = findViewById(R.id.iv_spark5);


        // Read before startNewRound, which tags the option views with these strings.
        correctTag = getResources().getString(R.string.correct);
        incorrectTag = getResources().getString(R.string.incorrect);

        // Array list containing option images views
        optionImages = new ArrayList<>();
        // Order matters here: the view at position i fades in i times 300 ms later than the first.
        optionImages.add(numOneImage);
        optionImages.add(numTwoImage);
        optionImages.add(numThreeImage);
        optionImages.add(numFourImage);


        // Set on click listeners
        homeButton.setOnClickListener(this);

        // Setting a click listener also makes a view clickable, so the options are clickable from
        // here until startNewRound below turns that off.
        matchNumImage.setOnClickListener(this);
        numOneImage.setOnClickListener(this);
        numTwoImage.setOnClickListener(this);
        numThreeImage.setOnClickListener(this);
        numFourImage.setOnClickListener(this);

        rightMonkeyImage.setOnClickListener(this);
        leftMonkeyImage.setOnClickListener(this);

        birdSoundButton.setOnClickListener(this);

        // Shows the options and the target image, fading the four options in one after another.
        setOptionsVisible(true);

        // generate new round
        startNewRound();
        // Must follow startNewRound, which sets targetLetters and clears currentLetterSound; this
        // call then fills currentLetterSound in.
        showTargetLetter();
    }



    @Override
    public void onClick(View v) {
        // Any exception thrown while handling the click is caught and ignored, so the click simply
        // has no further effect.
        try {
            int delay;
            // Uses the count from before this tap. On the tap that takes correctCount from 4 to 5,
            // the next round waits 3000 ms; on every other correct tap it waits 1500 ms.
            if (correctCount == 4) {
                delay = 3000;
            } else {
                delay = 1500;
            }

            // Loaded on every click, but started only by the wrong-answer branches below.
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
            switch (v.getId()) {
                case R.id.btnHome:
                    // The click sound is requested before exitActivity finishes the screen.
                    soundPlayer.play(R.raw.click);
                    exitActivity();
                    break;

                // The target image has a listener, but tapping it does nothing.
                case R.id.iv_match_num:
                    break;

                case R.id.btn_birdsound:

                    // Shakes the whole bottom bar and plays a chick sound; this does not affect
                    // the round.
                    bottomBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
                    soundPlayer.play(R.raw.chick);
                    break;

                case R.id.iv_num_one:

                    // All four options follow the same flow, and the tag set by startNewRound
                    // decides the answer. A correct tap hides the options, plays the letter sound,
                    // reveals the target and posts the next round after delay. A wrong tap only
                    // plays a sound and shakes the tapped view.
                    String selectedOption = (String) numOneImage.getTag();
                    Log.d("Kids_Match_Activity", "" + selectedOption);
                    if (selectedOption.equals(correctTag)) {

                        // Starts the bar's two-second slide-out. When it ends, a two-second
                        // slide-in begins, and the end of that slide-in re-enables all options
                        // about 4000 ms after this tap.
                        slideOutBottomBar();
                        setOptionsVisible(false);
                        // Also blocks repeat taps on this view. startNewRound keeps it disabled in
                        // the next round until the slide-in ends.
                        numOneImage.setClickable(false);
                        // Uses the name stored by showTargetLetter for this round. The next round
                        // overwrites it only when the posted runnable runs, so the sound matches
                        // the letter just answered.
                        playRawByName(currentLetterSound);

                        correctCount++;

                        // Clearing the tint and restoring full alpha shows the target letter in
                        // its own colours as the answer.
                        ViewTintHelper.setTint(matchNumImage, null);
                        matchNumImage.setAlpha(1.0f);

                        // Example: a correct tap with correctCount 0 gives a delay of 1500, so the
                        // next round appears 1.5 s after the tap while the bar is still sliding
                        // out. Its options stay disabled until the slide-in ends at about 4 s.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // setOptionsVisible(true) below makes the target visible again
                                // within this same runnable.
                                matchNumImage.setVisibility(View.INVISIBLE);
                                // Build the new round before showing its target, since
                                // showTargetLetter reads the targetLetters set here.
                                startNewRound();
                                showTargetLetter();
                                setOptionsVisible(true);
                                // An opaque black tint at 40% alpha dims the new target until the
                                // next correct tap clears it.
                                ViewTintHelper.setTint(matchNumImage, ColorStateList.valueOf(Color.parseColor("#000000")));
                                matchNumImage.setAlpha(0.4f);
                            }
                        }, delay);

                    } else {
                        // A wrong answer leaves correctCount, the tags and clickability unchanged,
                        // so the child can try again at once.
                        soundPlayer.play(R.raw.wrong);
                        numOneImage.startAnimation(anim);

                    }
                    break;

                case R.id.iv_num_two:
                    String selectedOption1 = (String) numTwoImage.getTag();
                    Log.d("Kids_Match_Activity", selectedOption1);
                    if (selectedOption1.equals(correctTag)) {
                        slideOutBottomBar();
                        setOptionsVisible(false);
                        numTwoImage.setClickable(false);
                        playRawByName(currentLetterSound);


                        correctCount++;
                        ViewTintHelper.setTint(matchNumImage, null);
                        matchNumImage.setAlpha(1.0f);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                matchNumImage.setVisibility(View.INVISIBLE);
                                startNewRound();
                                showTargetLetter();
                                setOptionsVisible(true);
                                ViewTintHelper.setTint(matchNumImage, ColorStateList.valueOf(Color.parseColor("#000000")));
                                matchNumImage.setAlpha(0.4f);
                            }
                        }, delay);

                    } else {
                        soundPlayer.play(R.raw.wrong);
                        numTwoImage.startAnimation(anim);

                    }
                    break;

                case R.id.iv_num_three:
                    String selectedOption2 = (String) numThreeImage.getTag();
                    Log.d("Kids_Match_Activity", selectedOption2);
                    if (selectedOption2.equals(correctTag)) {
                        slideOutBottomBar();
                        setOptionsVisible(false);
                        numThreeImage.setClickable(false);
                        playRawByName(currentLetterSound);

                        correctCount++;
                        ViewTintHelper.setTint(matchNumImage, null);
                        matchNumImage.setAlpha(1.0f);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                matchNumImage.setVisibility(View.INVISIBLE);
                                startNewRound();
                                showTargetLetter();
                                setOptionsVisible(true);
                                ViewTintHelper.setTint(matchNumImage, ColorStateList.valueOf(Color.parseColor("#000000")));
                                matchNumImage.setAlpha(0.4f);
                            }
                        }, delay);

                    } else {
                        soundPlayer.play(R.raw.wrong);
                        numThreeImage.startAnimation(anim);

                    }
                    break;

                case R.id.iv_num_four:

                    String selectedOption3 = (String) numFourImage.getTag();
                    Log.d("Kids_Match_Activity", selectedOption3);
                    if (selectedOption3.equals(correctTag)) {
                        slideOutBottomBar();
                        setOptionsVisible(false);
                        numFourImage.setClickable(false);
                        playRawByName(currentLetterSound);

                        correctCount++;
                        ViewTintHelper.setTint(matchNumImage, null);
                        matchNumImage.setAlpha(1.0f);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                matchNumImage.setVisibility(View.INVISIBLE);
                                startNewRound();
                                showTargetLetter();
                                setOptionsVisible(true);
                                ViewTintHelper.setTint(matchNumImage, ColorStateList.valueOf(Color.parseColor("#000000")));
                                matchNumImage.setAlpha(0.4f);
                            }
                        }, delay);

                    } else {
                        soundPlayer.play(R.raw.wrong);
                        numFourImage.startAnimation(anim);
                    }
                    break;
                case R.id.r_monkey:
                    // Spins the right monkey and plays its sound on every tap.
                    rightMonkeyImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.clockwise));
                    soundPlayer.play(R.raw.mmmm);
                    break;

                case R.id.l_monkey:
                    // The left monkey reacts only while it is visible.
                    if (leftMonkeyImage.getVisibility() == View.VISIBLE) {

                        leftMonkeyImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.jump));
                        soundPlayer.play(R.raw.monkey);

                    }
                    break;



            }
        } catch (Exception e) {
        }
    }

    // Play a raw sound resource by its name
    private void playRawByName(String resName) {
        Context context = getBaseContext();
        // getIdentifier maps a resource name to its id at run time and returns 0 when no raw
        // resource has that name, so an unknown name plays nothing.
        int rawResId = context.getResources().getIdentifier(resName, "raw", context.getPackageName());
        if (rawResId != 0) {
            soundPlayer.play(rawResId);
        }
    }

    /**
     * Display/hides assessment option images
     *
     * @param visible True if images are to be displayed, false otherwise
     */

    private void setOptionsVisible(boolean visible) {
        // Making the option views visible does not re-enable clicks; that happens only when the
        // bottom bar's slide-in ends.
        if (visible) {
            numLayout.setVisibility(View.VISIBLE);
            matchNumImage.setVisibility(View.VISIBLE);

            // Holds four views once onCreate has filled optionImages.
            if (optionImages.size() > 0) {

                for (int i = 0; i < optionImages.size(); i++) {
                    // Each view gets its own animation so it can have its own start offset: 0,
                    // 300, 600 and 900 ms for views one to four.
                    Animation animVisible = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.img_visible);
                    animVisible.setStartOffset(i * 300);
                    optionImages.get(i).setVisibility(View.VISIBLE);
                    optionImages.get(i).startAnimation(animVisible);
                }
            }

        } else {

            // Hiding the options leaves the target image alone, so it stays on screen while the
            // answer is revealed.
            numLayout.setVisibility(View.GONE);
            numOneImage.setVisibility(View.GONE);
            numTwoImage.setVisibility(View.GONE);
            numThreeImage.setVisibility(View.GONE);
            numFourImage.setVisibility(View.GONE);

        }
    }



    /**
     * Returns the numbers 1 to 26 in random order as an array of 26, with each number appearing
     * exactly once.
     */
    private static Integer[] shuffledLetterOrder() {

        Random rand = new Random();
        ArrayList<Integer> randomNum = new ArrayList<>();

        // Makes 26 picks from nextInt(26) + 1, which yields values from 1 to 26 inclusive.
        for (int i = 0; i < 26; i++) {
            int random;
            // Redraws until it gets a number not yet taken, so the list never holds a duplicate.
            // Later picks need more redraws as fewer numbers remain free.
            do {
                random = rand.nextInt(26) + 1;
            } while (randomNum.contains(random));
            randomNum.add(random);

        }
        // The list is shuffled again after drawing, and the result is still a permutation of 1 to
        // 26.
        Collections.shuffle(randomNum);

        Integer[] shuffledLetters = new Integer[26];
        // toArray fills the given 26-slot array because it is exactly the list's size.
        randomNum.toArray(shuffledLetters);

        return shuffledLetters;

    }

    /**
     * Initialize views for a new assessment round
     */

    private void startNewRound() {
        // Clear current target sound
        currentLetterSound = "";

        // Make all option images not clickable until the bottom bar has slid in
        numOneImage.setClickable(false);
        numTwoImage.setClickable(false);
        numThreeImage.setClickable(false);
        numFourImage.setClickable(false);

        // The shuffled placements of the option images
        shuffledOptionImages = new ArrayList<>();
        // Fresh lists each round, so nothing from the previous round's options carries over.
        optionLetters = new ArrayList<>();

        // Two separate draws: targetLetters provides the answer and shuffledLetters provides the
        // wrong options.
        shuffledLetters = shuffledLetterOrder();
        targetLetters = shuffledLetterOrder();
        // Views are added in fixed order one to four, matching optionImages.
        shuffledOptionImages.add(numOneImage);
        shuffledOptionImages.add(numTwoImage);
        shuffledOptionImages.add(numThreeImage);
        shuffledOptionImages.add(numFourImage);

        //When New Round Startup

        soundPlayer.play(R.raw.appear);

        // Each of three slots takes shuffledLetters at index 0, 1 or 2, and swaps in index 7, 4 or
        // 8 when that value is the target. The target sits at only one index, so at most one swap
        // happens and the four letters are always distinct. Example: target 5, with
        // shuffledLetters starting 5, 12, 3 and holding 9 at index 7, gives the options 9, 12, 3
        // and 5.
        if (shuffledLetters[0] == targetLetters[0]) {
            optionLetters.add(shuffledLetters[7]);
        } else {
            optionLetters.add(shuffledLetters[0]);
        }

        if (shuffledLetters[1] == targetLetters[0]) {
            optionLetters.add(shuffledLetters[4]);
        } else {
            optionLetters.add(shuffledLetters[1]);
        }

        if (shuffledLetters[2] == targetLetters[0]) {
            optionLetters.add(shuffledLetters[8]);
        } else {
            optionLetters.add(shuffledLetters[2]);
        }

        // The target is always added, so exactly one of the four options is correct.
        optionLetters.add(targetLetters[0]);

        // Shuffling the letters, not the views, decides which option view holds the answer.
        // Example: the options 9, 12, 3, 5 shuffled to 3, 5, 9, 12 put c_big, e_big, i_big and
        // l_big on views one to four, with view two tagged correct.
        Collections.shuffle(optionLetters);
        for (int i = 0; i < 4; i++) {
            // Unboxes the letter; case n draws the big image of the nth letter, from a to z.
            switch (optionLetters.get(i)) {
                case 1:
                    // Here == compares Integer objects. It matches equal letters because the
                    // numbers 1 to 26 are boxed through Integer.valueOf, which returns one cached
                    // object per small value, and optionLetters holds the same object taken from
                    // targetLetters.
                    if (optionLetters.get(i) == (targetLetters[0])) {
                        shuffledOptionImages.get(i).setTag(correctTag);
                    } else {
                        shuffledOptionImages.get(i).setTag(incorrectTag);
                    }
                    shuffledOptionImages.get(i).setImageResource(R.drawable.a_big);
                    break;
                case 2:
                    if (optionLetters.get(i) == (targetLetters[0])) {
                        shuffledOptionImages.get(i).setTag(correctTag);
                    } else {
                        shuffledOptionImages.get(i).setTag(incorrectTag);
                    }
                    shuffledOptionImages.get(i).setImageResource(R.drawable.b_big);
                    break;
                case 3:
                    if (optionLetters.get(i) == (targetLetters[0])) {
                        shuffledOptionImages.get(i).setTag(correctTag);
                    } else {
                        shuffledOptionImages.get(i).setTag(incorrectTag);
                    }
                    shuffledOptionImages.get(i).setImageResource(R.drawable.c_big);
                    break;
                case 4:
                    if (optionLetters.get(i) == (targetLetters[0])) {
                        shuffledOptionImages.get(i).setTag(correctTag);
                    } else {
                        shuffledOptionImages.get(i).setTag(incorrectTag);
                    }
                    shuffledOptionImages.get(i).setImageResource(R.drawable.d_big);
                    break;
                case 5:
                    if (optionLetters.get(i) == (targetLetters[0])) {
                        shuffledOptionImages.get(i).setTag(correctTag);
                    } else {
                        shuffledOptionImages.get(i).setTag(incorrectTag);
                    }
                    shuffledOptionImages.get(i).setImageResource(R.drawable.e_big);
                    break;
                case 6:
                    if (optionLetters.get(i) == (targetLetters[0])) {
                        shuffledOptionImages.get(i).setTag(correctTag);
                    } else {
                        shuffledOptionImages.get(i).setTag(incorrectTag);
                    }
                    shuffledOptionImages.get(i).setImageResource(R.drawable.f_big);
                    break;
                case 7:
                    if (optionLetters.get(i) == (targetLetters[0])) {
                        shuffledOptionImages.get(i).setTag(correctTag);
                    } else {
                        shuffledOptionImages.get(i).setTag(incorrectTag);
                    }
                    shuffledOptionImages.get(i).setImageResource(R.drawable.g_big);
                    break;
                case 8:
                    if (optionLetters.get(i) == (targetLetters[0])) {
                        shuffledOptionImages.get(i).setTag(correctTag);
                    } else {
                        shuffledOptionImages.get(i).setTag(incorrectTag);
                    }
                    shuffledOptionImages.get(i).setImageResource(R.drawable.h_big);
                    break;
                case 9:
                    if (optionLetters.get(i) == (targetLetters[0])) {
                        shuffledOptionImages.get(i).setTag(correctTag);
                    } else {
                        shuffledOptionImages.get(i).setTag(incorrectTag);
                    }
                    shuffledOptionImages.get(i).setImageResource(R.drawable.i_big);
                    break;
                case 10:
                    if (optionLetters.get(i) == (targetLetters[0])) {
                        shuffledOptionImages.get(i).setTag(correctTag);
                    } else {
                        shuffledOptionImages.get(i).setTag(incorrectTag);
                    }
                    shuffledOptionImages.get(i).setImageResource(R.drawable.j_big);
                    break;

                case 11:
                    if (optionLetters.get(i) == (targetLetters[0])) {
                        shuffledOptionImages.get(i).setTag(correctTag);
                    } else {
                        shuffledOptionImages.get(i).setTag(incorrectTag);
                    }
                    shuffledOptionImages.get(i).setImageResource(R.drawable.k_big);
                    break;

                case 12:
                    if (optionLetters.get(i) == (targetLetters[0])) {
                        shuffledOptionImages.get(i).setTag(correctTag);
                    } else {
                        shuffledOptionImages.get(i).setTag(incorrectTag);
                    }
                    shuffledOptionImages.get(i).setImageResource(R.drawable.l_big);
                    break;
                case 13:
                    if (optionLetters.get(i) == (targetLetters[0])) {
                        shuffledOptionImages.get(i).setTag(correctTag);
                    } else {
                        shuffledOptionImages.get(i).setTag(incorrectTag);
                    }
                    shuffledOptionImages.get(i).setImageResource(R.drawable.m_big);
                    break;

                case 14:
                    if (optionLetters.get(i) == (targetLetters[0])) {
                        shuffledOptionImages.get(i).setTag(correctTag);
                    } else {
                        shuffledOptionImages.get(i).setTag(incorrectTag);
                    }
                    shuffledOptionImages.get(i).setImageResource(R.drawable.n_big);
                    break;
                case 15:
                    if (optionLetters.get(i) == (targetLetters[0])) {
                        shuffledOptionImages.get(i).setTag(correctTag);
                    } else {
                        shuffledOptionImages.get(i).setTag(incorrectTag);
                    }
                    shuffledOptionImages.get(i).setImageResource(R.drawable.o_big);
                    break;
                case 16:
                    if (optionLetters.get(i) == (targetLetters[0])) {
                        shuffledOptionImages.get(i).setTag(correctTag);
                    } else {
                        shuffledOptionImages.get(i).setTag(incorrectTag);
                    }
                    shuffledOptionImages.get(i).setImageResource(R.drawable.p_big);
                    break;
                case 17:
                    if (optionLetters.get(i) == (targetLetters[0])) {
                        shuffledOptionImages.get(i).setTag(correctTag);
                    } else {
                        shuffledOptionImages.get(i).setTag(incorrectTag);
                    }
                    shuffledOptionImages.get(i).setImageResource(R.drawable.q_big);
                    break;
                case 18:
                    if (optionLetters.get(i) == (targetLetters[0])) {
                        shuffledOptionImages.get(i).setTag(correctTag);
                    } else {
                        shuffledOptionImages.get(i).setTag(incorrectTag);
                    }
                    shuffledOptionImages.get(i).setImageResource(R.drawable.r_big);
                    break;
                case 19:
                    if (optionLetters.get(i) == (targetLetters[0])) {
                        shuffledOptionImages.get(i).setTag(correctTag);
                    } else {
                        shuffledOptionImages.get(i).setTag(incorrectTag);
                    }
                    shuffledOptionImages.get(i).setImageResource(R.drawable.s_big);
                    break;

                case 20:
                    if (optionLetters.get(i) == (targetLetters[0])) {
                        shuffledOptionImages.get(i).setTag(correctTag);
                    } else {
                        shuffledOptionImages.get(i).setTag(incorrectTag);
                    }
                    shuffledOptionImages.get(i).setImageResource(R.drawable.t_big);
                    break;
                case 21:
                    if (optionLetters.get(i) == (targetLetters[0])) {
                        shuffledOptionImages.get(i).setTag(correctTag);
                    } else {
                        shuffledOptionImages.get(i).setTag(incorrectTag);
                    }
                    shuffledOptionImages.get(i).setImageResource(R.drawable.u_big);
                    break;
                case 22:
                    if (optionLetters.get(i) == (targetLetters[0])) {
                        shuffledOptionImages.get(i).setTag(correctTag);
                    } else {
                        shuffledOptionImages.get(i).setTag(incorrectTag);
                    }
                    shuffledOptionImages.get(i).setImageResource(R.drawable.v_big);
                    break;
                case 23:
                    if (optionLetters.get(i) == (targetLetters[0])) {
                        shuffledOptionImages.get(i).setTag(correctTag);
                    } else {
                        shuffledOptionImages.get(i).setTag(incorrectTag);
                    }
                    shuffledOptionImages.get(i).setImageResource(R.drawable.w_big);
                    break;

                case 24:
                    if (optionLetters.get(i) == (targetLetters[0])) {
                        shuffledOptionImages.get(i).setTag(correctTag);
                    } else {
                        shuffledOptionImages.get(i).setTag(incorrectTag);
                    }
                    shuffledOptionImages.get(i).setImageResource(R.drawable.x_big);
                    break;
                case 25:
                    if (optionLetters.get(i) == (targetLetters[0])) {
                        shuffledOptionImages.get(i).setTag(correctTag);
                    } else {
                        shuffledOptionImages.get(i).setTag(incorrectTag);
                    }
                    shuffledOptionImages.get(i).setImageResource(R.drawable.y_big);
                    break;
                case 26:
                    if (optionLetters.get(i) == (targetLetters[0])) {
                        shuffledOptionImages.get(i).setTag(correctTag);
                    } else {
                        shuffledOptionImages.get(i).setTag(incorrectTag);
                    }
                    shuffledOptionImages.get(i).setImageResource(R.drawable.z_big);
                    break;
            }
        }
    }

    // Show the target letter image and remember the name of its sound resource.
    // If the image loader fails, the drawable is set on the view directly.
    private void showTargetLetter() {
        // targetLetters[0] always lies between 1 and 26, so every value hits one case. Each case
        // sets the letter's image and its sound name together.
        switch (targetLetters[0]) {
            case 1:
                try {
                    ImageLoader.with(KidsFunAlphabety_Alphabet_Match_Activity.this).load(R.drawable.a).into(matchNumImage);
                } catch (Exception e) {
                    matchNumImage.setImageResource(R.drawable.a);
                }
                // This string is the raw resource name that playRawByName later looks up. It is
                // set whichever way the image was loaded.
                currentLetterSound = getResources().getString(R.string.a);
                break;
            case 2:
                try {
                    ImageLoader.with(KidsFunAlphabety_Alphabet_Match_Activity.this).load(R.drawable.b).into(matchNumImage);
                } catch (Exception e) {
                    matchNumImage.setImageResource(R.drawable.b);
                }
                currentLetterSound = getResources().getString(R.string.b);
                break;
            case 3:
                try {
                    ImageLoader.with(KidsFunAlphabety_Alphabet_Match_Activity.this).load(R.drawable.c).into(matchNumImage);
                } catch (Exception e) {
                    matchNumImage.setImageResource(R.drawable.c);
                }
                currentLetterSound = getResources().getString(R.string.c);
                break;
            case 4:
                try {
                    ImageLoader.with(KidsFunAlphabety_Alphabet_Match_Activity.this).load(R.drawable.d).into(matchNumImage);
                } catch (Exception e) {
                    matchNumImage.setImageResource(R.drawable.d);
                }
                currentLetterSound = getResources().getString(R.string.d);
                break;
            case 5:
                try {
                    ImageLoader.with(KidsFunAlphabety_Alphabet_Match_Activity.this).load(R.drawable.e).into(matchNumImage);
                } catch (Exception e) {
                    matchNumImage.setImageResource(R.drawable.e);
                }
                currentLetterSound = getResources().getString(R.string.e);
                break;
            case 6:
                try {
                    ImageLoader.with(KidsFunAlphabety_Alphabet_Match_Activity.this).load(R.drawable.f).into(matchNumImage);
                } catch (Exception e) {
                    matchNumImage.setImageResource(R.drawable.f);
                }
                currentLetterSound = getResources().getString(R.string.f);
                break;
            case 7:
                try {
                    ImageLoader.with(KidsFunAlphabety_Alphabet_Match_Activity.this).load(R.drawable.g).into(matchNumImage);
                } catch (Exception e) {
                    matchNumImage.setImageResource(R.drawable.g);
                }
                currentLetterSound = getResources().getString(R.string.g);
                break;
            case 8:
                try {
                    ImageLoader.with(KidsFunAlphabety_Alphabet_Match_Activity.this).load(R.drawable.h).into(matchNumImage);
                } catch (Exception e) {
                    matchNumImage.setImageResource(R.drawable.h);
                }
                currentLetterSound = getResources().getString(R.string.h);
                break;
            case 9:
                try {
                    ImageLoader.with(KidsFunAlphabety_Alphabet_Match_Activity.this).load(R.drawable.i).into(matchNumImage);
                } catch (Exception e) {
                    matchNumImage.setImageResource(R.drawable.i);
                }
                currentLetterSound = getResources().getString(R.string.i);
                break;
            case 10:
                try {
                    ImageLoader.with(KidsFunAlphabety_Alphabet_Match_Activity.this).load(R.drawable.j).into(matchNumImage);
                } catch (Exception e) {
                    matchNumImage.setImageResource(R.drawable.j);
                }
                currentLetterSound = getResources().getString(R.string.j);
                break;
            case 11:
                try {
                    ImageLoader.with(KidsFunAlphabety_Alphabet_Match_Activity.this).load(R.drawable.k).into(matchNumImage);
                } catch (Exception e) {
                    matchNumImage.setImageResource(R.drawable.k);
                }
                currentLetterSound = getResources().getString(R.string.k);
                break;
            case 12:
                try {
                    ImageLoader.with(KidsFunAlphabety_Alphabet_Match_Activity.this).load(R.drawable.l).into(matchNumImage);
                } catch (Exception e) {
                    matchNumImage.setImageResource(R.drawable.l);
                }
                currentLetterSound = getResources().getString(R.string.l);
                break;
            case 13:
                try {
                    ImageLoader.with(KidsFunAlphabety_Alphabet_Match_Activity.this).load(R.drawable.m).into(matchNumImage);
                } catch (Exception e) {
                    matchNumImage.setImageResource(R.drawable.m);
                }
                currentLetterSound = getResources().getString(R.string.m);
                break;
            case 14:
                try {
                    ImageLoader.with(KidsFunAlphabety_Alphabet_Match_Activity.this).load(R.drawable.n).into(matchNumImage);
                } catch (Exception e) {
                    matchNumImage.setImageResource(R.drawable.n);
                }
                currentLetterSound = getResources().getString(R.string.n);
                break;
            case 15:
                try {
                    ImageLoader.with(KidsFunAlphabety_Alphabet_Match_Activity.this).load(R.drawable.o).into(matchNumImage);
                } catch (Exception e) {
                    matchNumImage.setImageResource(R.drawable.o);
                }
                currentLetterSound = getResources().getString(R.string.o);
                break;
            case 16:
                try {
                    ImageLoader.with(KidsFunAlphabety_Alphabet_Match_Activity.this).load(R.drawable.p).into(matchNumImage);
                } catch (Exception e) {
                    matchNumImage.setImageResource(R.drawable.p);
                }
                currentLetterSound = getResources().getString(R.string.p);
                break;
            case 17:
                try {
                    ImageLoader.with(KidsFunAlphabety_Alphabet_Match_Activity.this).load(R.drawable.q).into(matchNumImage);
                } catch (Exception e) {
                    matchNumImage.setImageResource(R.drawable.q);
                }
                currentLetterSound = getResources().getString(R.string.q);
                break;
            case 18:
                try {
                    ImageLoader.with(KidsFunAlphabety_Alphabet_Match_Activity.this).load(R.drawable.r).into(matchNumImage);
                } catch (Exception e) {
                    matchNumImage.setImageResource(R.drawable.r);
                }
                currentLetterSound = getResources().getString(R.string.r);
                break;
            case 19:
                try {
                    ImageLoader.with(KidsFunAlphabety_Alphabet_Match_Activity.this).load(R.drawable.s).into(matchNumImage);
                } catch (Exception e) {
                    matchNumImage.setImageResource(R.drawable.s);
                }
                currentLetterSound = getResources().getString(R.string.s);
                break;
            case 20:
                try {
                    ImageLoader.with(KidsFunAlphabety_Alphabet_Match_Activity.this).load(R.drawable.t).into(matchNumImage);
                } catch (Exception e) {
                    matchNumImage.setImageResource(R.drawable.t);
                }
                currentLetterSound = getResources().getString(R.string.t);
                break;
            case 21:
                try {
                    ImageLoader.with(KidsFunAlphabety_Alphabet_Match_Activity.this).load(R.drawable.u).into(matchNumImage);
                } catch (Exception e) {
                    matchNumImage.setImageResource(R.drawable.u);
                }
                currentLetterSound = getResources().getString(R.string.u);
                break;
            case 22:
                try {
                    ImageLoader.with(KidsFunAlphabety_Alphabet_Match_Activity.this).load(R.drawable.v).into(matchNumImage);
                } catch (Exception e) {
                    matchNumImage.setImageResource(R.drawable.v);
                }
                currentLetterSound = getResources().getString(R.string.v);
                break;
            case 23:
                try {
                    ImageLoader.with(KidsFunAlphabety_Alphabet_Match_Activity.this).load(R.drawable.w).into(matchNumImage);
                } catch (Exception e) {
                    matchNumImage.setImageResource(R.drawable.w);
                }
                currentLetterSound = getResources().getString(R.string.w);
                break;
            case 24:
                try {
                    ImageLoader.with(KidsFunAlphabety_Alphabet_Match_Activity.this).load(R.drawable.x).into(matchNumImage);
                } catch (Exception e) {
                    matchNumImage.setImageResource(R.drawable.x);
                }
                currentLetterSound = getResources().getString(R.string.x);
                break;
            case 25:
                try {
                    ImageLoader.with(KidsFunAlphabety_Alphabet_Match_Activity.this).load(R.drawable.y).into(matchNumImage);
                } catch (Exception e) {
                    matchNumImage.setImageResource(R.drawable.y);
                }
                currentLetterSound = getResources().getString(R.string.y);
                break;
            case 26:
                try {
                    ImageLoader.with(KidsFunAlphabety_Alphabet_Match_Activity.this).load(R.drawable.z).into(matchNumImage);
                } catch (Exception e) {
                    matchNumImage.setImageResource(R.drawable.z);
                }
                currentLetterSound = getResources().getString(R.string.z);
                break;
        }

    }

    @Override
    public void onResume() {

        super.onResume();
        // Called on every resume, including the first one after onCreate.
        SessionTracker.track(this);

    }


    /**
     * Used at start-up and after every slide-out. After startNewRound has disabled the options,
     * this is the only place in the class that makes them clickable again.
     */
    private void slideInBottomBar() {

        // A fromYDelta of 2000 and a toYDelta of 0 mean the bar starts 2000 px below its layout
        // position and ends there, over 2000 ms.
        slideInAnimation = new TranslateAnimation(0, 0, 2000, 0);
        slideInAnimation.setDuration(2000);

        slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The bar becomes visible when the animation starts, undoing the INVISIBLE set at
                // the end of a slide-out.
                bottomBar.setVisibility(View.VISIBLE);
                soundPlayer.play(R.raw.duckling);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Re-enables all four options at once, including the one that a correct tap
                // disabled.
                numOneImage.setClickable(true);
                numTwoImage.setClickable(true);
                numThreeImage.setClickable(true);
                numFourImage.setClickable(true);
                bottomBar.setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // startAnimation replaces any animation still running on the bar.
        bottomBar.startAnimation(slideInAnimation);

    }


    /**
     * Called only from a correct tap. It moves the bar 2000 px down over 2000 ms and then chains
     * straight into slideInBottomBar.
     */
    private void slideOutBottomBar() {

        bottomBar.setClickable(false);
        // A fromYDelta of 0 and a toYDelta of 2000 move the bar from its layout position to 2000
        // px lower.
        TranslateAnimation slideOutAnimation = new TranslateAnimation(0, 0, 0, 2000);
        slideOutAnimation.setDuration(2000);

        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hidden after moving out, because a TranslateAnimation does not move the view
                // itself, and the bar would otherwise reappear in place.
                bottomBar.setVisibility(View.INVISIBLE);
                // Chaining here means every correct answer produces a four-second out-and-back of
                // the bar.
                slideInBottomBar();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        bottomBar.startAnimation(slideOutAnimation);

    }


    @Override
    public void onBackPressed() {
        // The super call already finishes the activity; exitActivity still sets
        // AppState.activityClosed, so back and the home button leave the same way.
        super.onBackPressed();
        exitActivity();

    }

    /**
     * Shared by the home button and back. It finishes this screen, cancels a pending next round,
     * and sets AppState.activityClosed to true.
     */
    private void exitActivity() {
        // finish only schedules the close, so the lines below still run.
        finish();
        // A null token removes every pending runnable and message on this handler.
        handler.removeCallbacksAndMessages(null);
        AppState.activityClosed = true;
    }



}
