/*
 * Runs a "complete the pattern" alphabet quiz. The top row shows three consecutive letters with
 * one hidden behind a question mark, and four floating option tiles below hold the missing letter
 * plus three random letters. Letters are handled as codes 1 to 26, which soundResource and
 * drawableResource map to audio and image resources. fillSequence sets questionSlot and answer,
 * which showQuestion, addDistractors and checkAnswer then read. A correct tap reveals the letter
 * and spins the question tile, and when that spin ends its listener resets the state and deals a
 * new round. A wrong tap shakes the option, which floats again afterwards.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import unnamed.ParticleEmitter;
import unnamed.SessionTracker;
import unnamed.SoundPlayer;

/**
 * The activity is its own click listener for the three top tiles and the four bottom options; the
 * home button uses a separate listener.
 */
public class KidsFunAlphabety_ABC_Sequence extends Activity implements View.OnClickListener {

    /**
     * The top row shows the sequence left to right, and showQuestion puts the question mark on the
     * tile at position questionSlot.
     */
    private ImageView topImage1;
    private ImageView topImage2;
    private ImageView topImage3;
    /**
     * Whichever top tile holds the question mark this round, set by showQuestion; checkAnswer uses
     * it to reveal the answer and play the spin.
     */
    private ImageView questionImage;

    /**
     * Each inside image is paired with the bottom option of the same number, and the two are
     * hidden, shown and floated together.
     */
    private ImageView insideImage1;
    private ImageView insideImage2;
    private ImageView insideImage3;
    private ImageView insideImage4;
    private ImageView bottomImage1;
    private ImageView bottomImage2;
    private ImageView bottomImage3;
    private ImageView bottomImage4;

    /**
     * The option tapped wrongly most recently; it is null until the first wrong tap, and the shake
     * listener restarts its float when the shake ends.
     */
    private ImageView wrongImage;

    private ImageView homeButton;

    /**
     * Holds the four option codes for the current round; addDistractors appends to it, so it must
     * be a new empty list before each round.
     */
    private ArrayList<Integer> bottomValues;

    /**
     * Position 1 to 4 of wrongImage, used to pick the float it returns to; it stays 0 until the
     * first wrong tap, and 0 matches no float in the shake listener.
     */
    private int wrongIndex;

    private Animation shakeAnimation;
    private Animation zoomAnimation;
    private Animation correctAnimation;
    private Animation zoomInOutAnimation;
    /**
     * Animations 1 and 3 load one resource and 2 and 4 load another; each instance is started on
     * both an inside image and its bottom option, so the pair moves in step.
     */
    private Animation floatAnimation1;
    private Animation floatAnimation2;
    private Animation floatAnimation3;
    private Animation floatAnimation4;

    SoundPlayer soundPlayer;
    private Resources resources;

    /**
     * Distinct letter codes in random order, from which addDistractors takes the wrong options.
     */
    private ArrayList<Integer> alphabetCodes;
    private ArrayList<Integer> sequenceOptions;
    /**
     * First letter of the sequence, from 1 to 24, so startValue + 2 never passes 26.
     */
    private int startValue;
    /**
     * Position 1 to 3 in the top row that is hidden behind the question mark.
     */
    private int questionSlot;
    /**
     * Letter code at the hidden position; checkAnswer compares each option's tag against it.
     */
    private int answer;


    AdView adView;
    FrameLayout bannerLayout;
    TextView loadingText;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(  Bundle savedInstanceState) {
        // The order of setup matters here. fillSequence must run before showQuestion and
        // addDistractors because it sets questionSlot and answer, and zoomInOutAnimation is loaded
        // before showQuestion starts it. The correct-answer listener uses float animations that
        // are loaded further down, which works because that listener only runs after a correct
        // tap.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kidsfun_sequence);


        //#########################################--Facebook Bnner--##################################
        loadingText = (TextView) findViewById(R.id.ads_loading_123);
        bannerLayout = (FrameLayout) findViewById(R.id.banner_a);
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
        // A null active network counts as offline; in that case no AdView is made, adView stays
        // null and the banner frame keeps the visibility set in the layout.
        boolean isConnected = activeInfo != null && activeInfo.isConnectedOrConnecting();
        if (isConnected) {

            bannerLayout.setVisibility(View.VISIBLE);

            // The ad unit id comes from a string resource, and the view is added to its container
            // before loadAd is called.
            adView = new AdView(this, getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container_kids);
            adContainer.addView(adView);

            adView.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // On error the loading label stays visible and only the message is logged
                    // under the "banner" tag.
                    Log.d("banner", adError.getErrorMessage() + "");
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The loading label is hidden only once an ad has actually arrived.
                    loadingText.setVisibility(View.GONE);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });

            adView.loadAd();
        }
        //#########################################--END--#############################################


        soundPlayer = new SoundPlayer(this);
        // The spoken instruction is played at the start of every round: here and again in the
        // correct-answer listener.
        soundPlayer.play(R.raw.complete_the_pattern);

        // These start empty because fillSequence and addDistractors only append to them.
        bottomValues = new ArrayList<Integer>();
        sequenceOptions = new ArrayList<Integer>();

        resources = getApplicationContext().getResources();

        // randomInt(24) yields 1 to 24; for example, 24 gives the sequence 24, 25, 26, the last
        // three letters.
        startValue = randomInt(24);

        // three consecutive letters, one of which becomes the answer
        fillSequence(startValue, sequenceOptions);

        // random numbers for incorrect sequence values
        alphabetCodes = randomAlphabet();

        zoomInOutAnimation = AnimationUtils.loadAnimation(this,
                R.anim.zoomin_zoomout);

        // load top images
        topImage1 = (ImageView) findViewById(R.id.top1);
        topImage2 = (ImageView) findViewById(R.id.top2);
        topImage3 = (ImageView) findViewById(R.id.top3);


        topImage1.setOnClickListener(this);
        topImage2.setOnClickListener(this);
        topImage3.setOnClickListener(this);

        // load bottom Images
        insideImage1 = (ImageView) findViewById(R.id.inside_imageview1);
        insideImage2 = (ImageView) findViewById(R.id.inside_imageview2);
        insideImage3 = (ImageView) findViewById(R.id.inside_imageview3);
        insideImage4 = (ImageView) findViewById(R.id.inside_imageview4);
        bottomImage1 = (ImageView) findViewById(R.id.bottom1);
        bottomImage2 = (ImageView) findViewById(R.id.bottom2);
        bottomImage3 = (ImageView) findViewById(R.id.bottom3);
        bottomImage4 = (ImageView) findViewById(R.id.bottom4);
        bottomImage1.setOnClickListener(this);
        bottomImage2.setOnClickListener(this);
        bottomImage3.setOnClickListener(this);
        bottomImage4.setOnClickListener(this);


        correctAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.clockwise);
        // The spin of the revealed answer acts as the pause between rounds, and the next round is
        // dealt only when it ends.
        correctAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart( Animation animation) {
            }

            @Override
            public void onAnimationRepeat( Animation animation) {
            }

            // animate new sequence when animation completes

            @Override
            public void onAnimationEnd( Animation animation) {

                soundPlayer.play(R.raw.complete_the_pattern);


                // Shows the option the player just hid again and makes all four options tappable
                // once more.
                bottomImage1.setVisibility(View.VISIBLE);
                insideImage1.setVisibility(View.VISIBLE);

                bottomImage2.setVisibility(View.VISIBLE);
                insideImage2.setVisibility(View.VISIBLE);

                bottomImage3.setVisibility(View.VISIBLE);
                insideImage3.setVisibility(View.VISIBLE);

                bottomImage4.setVisibility(View.VISIBLE);
                insideImage4.setVisibility(View.VISIBLE);

                bottomImage1.setClickable(true);
                bottomImage2.setClickable(true);
                bottomImage3.setClickable(true);
                bottomImage4.setClickable(true);


                // Each animation is cleared first so that every view restarts its float from the
                // beginning.
                insideImage1.clearAnimation();
                insideImage2.clearAnimation();
                insideImage3.clearAnimation();
                insideImage4.clearAnimation();

                bottomImage1.clearAnimation();
                bottomImage2.clearAnimation();
                bottomImage3.clearAnimation();
                bottomImage4.clearAnimation();

                insideImage1.startAnimation(floatAnimation1);
                insideImage2.startAnimation(floatAnimation2);
                insideImage3.startAnimation(floatAnimation3);
                insideImage4.startAnimation(floatAnimation4);

                bottomImage1.startAnimation(floatAnimation1);
                bottomImage2.startAnimation(floatAnimation2);
                bottomImage3.startAnimation(floatAnimation3);
                bottomImage4.startAnimation(floatAnimation4);


                // New lists are required because the fill methods append, and reusing the old ones
                // would grow them past the four values a round needs.
                bottomValues = new ArrayList<Integer>();
                sequenceOptions = new ArrayList<Integer>();
                resources = getApplicationContext().getResources();
                startValue = randomInt(24);

                fillSequence(startValue, sequenceOptions);

                // random letters for the wrong options
                alphabetCodes = randomAlphabet();

                // This repeats the same order as onCreate: the sequence is built first, then the
                // top row and the options.
                showQuestion(startValue);
                showOptions(addDistractors(bottomValues));
            }
        });


        zoomAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.zoom);

        floatAnimation1 = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.floatingg);

        floatAnimation2 = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.floatingg2);

        floatAnimation3 = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.floatingg);

        floatAnimation4 = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.floatingg2);

        // Floating animation set
        insideImage1.startAnimation(floatAnimation1);
        insideImage2.startAnimation(floatAnimation2);
        insideImage3.startAnimation(floatAnimation3);
        insideImage4.startAnimation(floatAnimation4);

        bottomImage1.startAnimation(floatAnimation1);
        bottomImage2.startAnimation(floatAnimation2);
        bottomImage3.startAnimation(floatAnimation3);
        bottomImage4.startAnimation(floatAnimation4);

        showQuestion(startValue);

        showOptions(addDistractors(bottomValues));

        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        // Overrides the duration from the shake resource with 320 ms.
        shakeAnimation.setDuration(320);

        shakeAnimation.setAnimationListener(new Animation.AnimationListener() {


             @Override
            public void onAnimationStart( Animation animation) {
            }


             @Override
            public void onAnimationRepeat( Animation animation) {
            }

            @Override
            public void onAnimationEnd( Animation animation) {


                // Returns the shaken option to the float that matches its position, so it moves in
                // step with its inside image again.
                if (wrongIndex == 1) {

                    wrongImage.startAnimation(floatAnimation1);

                } else if (wrongIndex == 2) {

                    wrongImage.startAnimation(floatAnimation2);

                } else if (wrongIndex == 3) {

                    wrongImage.startAnimation(floatAnimation3);

                } else if (wrongIndex == 4) {

                    wrongImage.startAnimation(floatAnimation4);
                }
            }
        });

        homeButton = (ImageView) findViewById(R.id.btnHome);

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("showInterstitial animal.....");
                // The current sound is stopped so the click sound is not mixed with it.
                soundPlayer.stop();
                soundPlayer.play(R.raw.click);
                exitActivity();

            }
        });
    }

    /**
     * end current Activity
     */
    private void exitActivity() {

        // Both the home button and the back key end up here; the shared flag in AppState is set
        // after finishing is requested.
        finish();
        AppState.activityClosed = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Passes this activity to SessionTracker every time it resumes, not only when it is first
        // shown.
        SessionTracker.track(this);
    }

    // get random value between 1 and maxVal
    private static int randomInt(int maxVal) {
        // nextInt(maxVal) yields 0 to maxVal - 1, and the + 1 shifts the range to 1 to maxVal;
        // maxVal must be positive or Random throws IllegalArgumentException.
        Random generator = new Random();
        int myRandomNo = generator.nextInt(maxVal) + 1;
        return myRandomNo;
    }


    // make a three-value sequence starting with the
    // number between 1 and 24 stored in value
    private void fillSequence(int value, ArrayList<Integer> sequence) {

        // Appends value, value + 1 and value + 2, then chooses which of them is hidden. For
        // example, value 5 with questionSlot 2 gives [5, 6, 7] and answer 6. It writes to the
        // passed list and to the questionSlot and answer fields.
        int value1 = value;
        sequence.add(value1);

        int value2 = value + 1;
        sequence.add(value2);

        int value3 = value + 2;
        sequence.add(value3);


        questionSlot = randomInt(3);

        // Logs which position was chosen for the question mark.
        System.out.println("myRandomNo::" + questionSlot);


        if (questionSlot == 1) {

            answer = value1;

        } else if (questionSlot == 2) {

            answer = value2;

        } else if (questionSlot == 3) {

            answer = value3;
        }
    }

    /**
     * Needs a list of at least four codes. Each option keeps its code as its tag, which
     * checkAnswer compares with answer, and shows the matching letter image.
     */
    private void showOptions(ArrayList<Integer> options) {

        bottomImage1.setTag(options.get(0));
        bottomImage2.setTag(options.get(1));
        bottomImage3.setTag(options.get(2));
        bottomImage4.setTag(options.get(3));

        // show the letter image of each option

        bottomImage1.setImageResource(drawableResource(options.get(0)));
        bottomImage2.setImageResource(drawableResource(options.get(1)));
        bottomImage3.setImageResource(drawableResource(options.get(2)));
        bottomImage4.setImageResource(drawableResource(options.get(3)));

    }


    // load up the top image for the question
    // in its correct position

    private void showQuestion(int value1) {

        // Only the hidden tile gets the question mark and the zoom in and out. The others show
        // letters computed from value1, which must be the same startValue that was given to
        // fillSequence.
        if (questionSlot == 1) {

            topImage1.setImageResource(R.drawable.questionmark);
            topImage2.setImageResource(drawableResource(value1 + 1));
            topImage3.setImageResource(drawableResource(value1 + 2));
            topImage1.startAnimation(zoomInOutAnimation);
            questionImage = topImage1;

        } else if (questionSlot == 2) {

            topImage1.setImageResource(drawableResource(value1));
            topImage2.setImageResource(R.drawable.questionmark);
            topImage3.setImageResource(drawableResource(value1 + 2));
            topImage2.startAnimation(zoomInOutAnimation);
            questionImage = topImage2;

        } else if (questionSlot == 3) {

            topImage1.setImageResource(drawableResource(value1));
            topImage2.setImageResource(drawableResource(value1 + 1));
            topImage3.setImageResource(R.drawable.questionmark);
            topImage3.startAnimation(zoomInOutAnimation);
            questionImage = topImage3;

        }
    }


    /**
     * The answer goes in first, then three distractors, and shuffling puts the answer at a random
     * position. For example, codes beginning [7, 3, 12, 20, 1, 9] with answer 3 give [3, 7, 9, 12]
     * before the shuffle, because index 1 matches and is replaced by index 5. Since the codes are
     * distinct, at most one of the first three can equal answer and index 5 differs from it, so
     * the options never repeat.
     */
    private ArrayList<Integer> addDistractors(ArrayList<Integer> bottomValues) {

        // add correct answer as first value

        bottomValues.add(answer);


        // add three wrong values; any random value that equals
        // the correct answer is replaced by the sixth random value

        if (alphabetCodes.get(0).equals(answer)) {

            bottomValues.add(alphabetCodes.get(5));
        } else

            bottomValues.add(alphabetCodes.get(0));

        if (alphabetCodes.get(1).equals(answer)) {

            bottomValues.add(alphabetCodes.get(5));
        } else
            bottomValues.add(alphabetCodes.get(1));

        if (alphabetCodes.get(2).equals(answer)) {

            bottomValues.add(alphabetCodes.get(5));
        } else
            bottomValues.add(alphabetCodes.get(2));

        // The distractors can still be letters visible in the top row, because only answer is
        // excluded.
        Collections.shuffle(bottomValues);
        return bottomValues;

    }

    /**
     * Makes 26 draws from 1 to 26 and keeps each code only the first time it appears, so the list
     * has no duplicates and follows first-draw order. A repeated draw adds nothing, so the list's
     * length depends on how many distinct codes came up.
     */
    private static ArrayList<Integer> randomAlphabet() {
        Random generator = new Random();
        int length = 26;
        int myRandomNo;
        ArrayList<Integer> numberlist = new ArrayList<Integer>();

        for (int i = 0; i < length; i++) {
            myRandomNo = generator.nextInt(26) + 1;

            if (!numberlist.contains(myRandomNo)) {
                numberlist.add(new Integer(myRandomNo));
            }
        }

        return numberlist;
    }

    @Override
    public void onBackPressed() {

        // Stops any playing sound without playing the click, then leaves through the same exit as
        // the home button.
        soundPlayer.stop();


        exitActivity();

    }


    // determine user choice and action for question answer

    @Override
    public void onClick( View view) {
        // Bottom taps go to checkAnswer along with their paired inside image and position. Top
        // taps replay the sound of a visible letter and ignore the tile behind the question mark.
        switch (view.getId()) {

            case R.id.bottom1:
                checkAnswer(bottomImage1, insideImage1, 1);
                break;

            case R.id.bottom2:
                checkAnswer(bottomImage2, insideImage2, 2);
                break;

            case R.id.bottom3:
                checkAnswer(bottomImage3, insideImage3, 3);
                break;

            case R.id.bottom4:
                checkAnswer(bottomImage4, insideImage4, 4);
                break;

            case R.id.top1:
                if (questionSlot != 1) {
                    topImage1.startAnimation(zoomAnimation);

                    // A top tile's letter is startValue plus its position minus one; for example,
                    // startValue 5 makes top3 play letter 7.
                    soundPlayer.play(soundResource(startValue));
                }
                break;

            case R.id.top2:
                if (questionSlot != 2) {
                    topImage2.startAnimation(zoomAnimation);

                    soundPlayer.play(soundResource(startValue + 1));
                }
                break;
            case R.id.top3:
                if (questionSlot != 3) {

                    topImage3.startAnimation(zoomAnimation);

                    soundPlayer.play(soundResource(startValue + 2));
                }
                break;

            default:
                break;
        }
    }


    // method to perform different actions depending on whether
    // the user picks the correct response to the question

    private void checkAnswer(ImageView bottomImage, ImageView animateTag, int tagSet) {

        // getTag returns the Integer stored by showOptions, and answer is boxed for the call, so
        // equals compares the letter values.
        if (bottomImage.getTag().equals(answer)) {

            showSparkle(bottomImage);
            soundPlayer.play(R.raw.bubble_pop);
            showSparkle(questionImage);

            // The chosen option is hidden and made unclickable so it cannot be picked again during
            // the spin; the correct-answer listener restores it.
            bottomImage.clearAnimation();
            animateTag.clearAnimation();
            bottomImage.setClickable(false);
            bottomImage.setVisibility(View.INVISIBLE);
            animateTag.setVisibility(View.INVISIBLE);

            questionImage.clearAnimation();

            // The question mark is replaced by the answer letter before the spin starts.
            questionImage.setImageResource(drawableResource(answer));

            questionImage.startAnimation(correctAnimation);

            soundPlayer.play(soundResource(answer));

        } else {

            // An option still shaking from the last wrong tap floats again now, since the shake
            // listener restarts only the float of the view kept below.
            if (wrongImage != null && wrongImage != bottomImage && wrongImage.getAnimation() == shakeAnimation) {
                wrongImage.startAnimation(wrongIndex == 1 ? floatAnimation1 : wrongIndex == 2 ? floatAnimation2
                        : wrongIndex == 3 ? floatAnimation3 : floatAnimation4);
            }

            // Both fields are updated only after the previous wrong option has been handled,
            // because the float chosen above still depends on the old wrongIndex.
            wrongImage = bottomImage;
            wrongIndex = tagSet;

            soundPlayer.play(R.raw.wrong);

            // The same shake instance is used for every wrong tap, and its listener reads
            // wrongImage and wrongIndex when the shake ends.
            bottomImage.startAnimation(shakeAnimation);
        }
    }

    private void showSparkle(ImageView iv) {

        // Builds a new ParticleEmitter on each call, using the spark drawable, and emits from the
        // given view; a correct answer calls this once for the option and once for the question
        // tile.
        new ParticleEmitter(this, 100, R.drawable.spark, 600L).setSpeedRange(0.150f, 0.350f).emitFrom(iv);

    }


    /**
     * Maps letter codes 1 to 26 to the raw sounds a to z in order, and returns any other value
     * unchanged.
     */
    private static int soundResource(int sValue) {

        int resource = sValue;

        switch (resource) {
            case 1:
                resource = R.raw.a;
                break;
            case 2:
                resource = R.raw.b;
                break;
            case 3:
                resource = R.raw.c;
                break;
            case 4:
                resource = R.raw.d;
                break;
            case 5:
                resource = R.raw.e;
                break;
            case 6:
                resource = R.raw.f;
                break;
            case 7:
                resource = R.raw.g;
                break;

            case 8:
                resource = R.raw.h;
                break;
            case 9:
                resource = R.raw.i;
                break;
            case 10:
                resource = R.raw.j;
                break;

            case 11:
                resource = R.raw.k;
                break;

            case 12:
                resource = R.raw.l;
                break;

            case 13:
                resource = R.raw.m;
                break;

            case 14:
                resource = R.raw.n;
                break;

            case 15:
                resource = R.raw.o;
                break;

            case 16:
                resource = R.raw.p;
                break;

            case 17:
                resource = R.raw.q;
                break;

            case 18:
                resource = R.raw.r;
                break;

            case 19:
                resource = R.raw.s;
                break;

            case 20:
                resource = R.raw.t;
                break;

            case 21:
                resource = R.raw.u;
                break;

            case 22:
                resource = R.raw.v;
                break;

            case 23:
                resource = R.raw.w;
                break;

            case 24:
                resource = R.raw.x;
                break;

            case 25:
                resource = R.raw.y;
                break;

            case 26:
                resource = R.raw.z;
                break;

            default:
                resource = sValue;
                break;


        }

        return resource;
    }

    /**
     * Maps letter codes 1 to 26 to the drawables a to z in order, and returns any other value
     * unchanged.
     */
    private static int drawableResource(int sValue) {


        int resource = sValue;
        switch (resource) {

            case 1:
                resource = R.drawable.a;
                break;
            case 2:
                resource = R.drawable.b;
                break;
            case 3:
                resource = R.drawable.c;
                break;
            case 4:
                resource = R.drawable.d;
                break;
            case 5:
                resource = R.drawable.e;
                break;
            case 6:
                resource = R.drawable.f;
                break;
            case 7:
                resource = R.drawable.g;
                break;

            case 8:
                resource = R.drawable.h;
                break;
            case 9:
                resource = R.drawable.i;
                break;
            case 10:
                resource = R.drawable.j;
                break;

            case 11:
                resource = R.drawable.k;
                break;

            case 12:
                resource = R.drawable.l;
                break;

            case 13:
                resource = R.drawable.m;
                break;

            case 14:
                resource = R.drawable.n;
                break;

            case 15:
                resource = R.drawable.o;
                break;

            case 16:
                resource = R.drawable.p;
                break;

            case 17:
                resource = R.drawable.q;
                break;

            case 18:
                resource = R.drawable.r;
                break;

            case 19:
                resource = R.drawable.s;
                break;

            case 20:
                resource = R.drawable.t;
                break;

            case 21:
                resource = R.drawable.u;
                break;

            case 22:
                resource = R.drawable.v;
                break;

            case 23:
                resource = R.drawable.w;
                break;

            case 24:
                resource = R.drawable.x;
                break;

            case 25:
                resource = R.drawable.y;
                break;

            case 26:
                resource = R.drawable.z;
                break;

            default:
                resource = sValue;
                break;
        }

        return resource;

    }


}
