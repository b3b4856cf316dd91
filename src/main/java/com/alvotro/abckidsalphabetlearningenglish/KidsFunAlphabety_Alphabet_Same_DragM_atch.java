/*
 * Runs a drag-and-match game for the alphabet: three picture cards in a top row must each be
 * dragged onto the bottom slot that shows the same letter. onCreate builds the 26-letter list,
 * draws three distinct random indices, shuffles them separately for each row, and tags every card
 * and slot with its letter index, so a drop matches when the dragged card's tag equals the slot's
 * tag. TouchListener starts a drag from a top card, and DragListener judges the drop, opens the
 * matching box and counts matches. The third match schedules a new round after 2000 ms. The
 * exitRequested flag, set by the home button and the back key, keeps that delayed reset from
 * running once the user leaves.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import unnamed.AppState;
import unnamed.ImageLoader;
import unnamed.LetterItem;
import unnamed.LoadOptions;
import unnamed.SoundPlayer;
import unnamed.SessionTracker;

public class KidsFunAlphabety_Alphabet_Same_DragM_atch extends Activity {

    /**
     * The top row holds the word-picture cards and is the only drag source; the bottom row shows
     * letter images and the three slots are the only drop targets.
     */
    private ImageView topImage1, topImage2, topImage3;
    private ImageView bottomImage1, bottomImage2, bottomImage3;

    /**
     * Each array holds the same three letter indices in its own shuffled order, so every top card
     * has exactly one matching bottom slot.
     */
    private int[] topOrder;
    private int[] bottomOrder;

    /**
     * Set again from the drag event's local state on every drag event, so it always refers to the
     * card of the drag now running.
     */
    private View draggedView;

    /**
     * Three distinct indices into letters for the current round, filled by pickRandomIndices.
     */
    private Integer chosenIndex1;
    private Integer chosenIndex2;
    private Integer chosenIndex3;
    private boolean dragActive = false;

    /**
     * Counts correct drops in the current round; the round is complete on the drop that finds it
     * at matchesNeeded - 1.
     */
    private int matchedCount = 0;
    private int matchesNeeded = 3;

    /**
     * Box images inside each bottom slot; a match swaps in the open version and the round reset
     * puts back the closed one.
     */
    private ImageView insideImage4;
    private ImageView insideImage5;
    private ImageView insideImage6;

    TextView adLoadingText;
    FrameLayout bannerFrame;

    /**
     * Indices into this list are what the view tags store, so its order must stay A to Z for a tag
     * to name the same letter in both rows.
     */
    public List<LetterItem> letters;
    LetterItem letterA, letterB, letterC, letterD, letterE, letterF, letterG, letterH, letterI, letterJ, letterK, letterL, letterM, letterN, letterO, letterP, letterQ, letterR, letterS, letterT, letterU, letterV, letterW, letterX, letterY, letterZ;

    AdView adView;
    private ImageView quizImage;

    SoundPlayer soundPlayer;
    private ImageView homeButton;
    private LinearLayout imageParent;
    /**
     * Checked by the delayed round reset so that it does nothing after the home button or back key
     * has closed the level.
     */
    private boolean exitRequested = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kidsfun_alphabet__same_match);

        adLoadingText = findViewById(R.id.ads_loading_123);


        bannerFrame = findViewById(R.id.banner_a);

        // getActiveNetworkInfo returns null when no network is active, so isConnected is false and
        // no banner is requested at all; adView then stays null.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

        if (isConnected) {

            bannerFrame.setVisibility(View.VISIBLE);


            adView = new AdView(this, getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer1 = findViewById(R.id.banner_container_kids);
            /*********************************** Banner************************************************/
            adContainer1.addView(adView);
            // The loading text is hidden only when an ad arrives; on an error the message is just
            // logged and the text stays on screen.
            AdListener adListener1 = new AdListener() {
                @Override
                public void onError(com.facebook.ads.Ad ad, AdError adError) {
                    Log.d("banner", "" + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {

                    adLoadingText.setVisibility(View.GONE);
                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {

                }
            };
            adView.setAdListener(adListener1);
            adView.loadAd();
        }


        soundPlayer = new SoundPlayer(this);

        // The matchingpair prompt opens the first round; the delayed reset plays it again at the
        // start of each later round.
        soundPlayer.play(R.raw.matchingpair);


        if (letters == null) {
            letters = new ArrayList<LetterItem>();
        }

        // Each LetterItem bundles the drawables, sounds, string and colour for one letter; this
        // class reads only wordImage, letterImage, letterSound and wordSound from it.
        int backvalue = -10;
        int nextvalue = 10;
        letterA = new LetterItem(R.drawable.a, R.drawable.a_big, R.drawable.a_small, R.drawable.aforapple, R.raw.a_for_apple, R.raw.a, R.string.alpha_a, R.color.wColor, backvalue, nextvalue, 0);
        letterB = new LetterItem(R.drawable.b, R.drawable.b_big, R.drawable.b_small, R.drawable.bforball, R.raw.b_for_ball, R.raw.b, R.string.alpha_b, R.color.bColor, nextvalue, backvalue, 1);
        letterC = new LetterItem(R.drawable.c, R.drawable.c_big, R.drawable.c_small, R.drawable.cforcar, R.raw.c_for_car, R.raw.c, R.string.alpha_c, R.color.cColor, nextvalue, backvalue, 0);
        letterD = new LetterItem(R.drawable.d, R.drawable.d_big, R.drawable.d_small, R.drawable.dfordog, R.raw.d_for_dog, R.raw.d, R.string.alpha_d, R.color.dColor, nextvalue, backvalue, 1);
        letterE = new LetterItem(R.drawable.e, R.drawable.e_big, R.drawable.e_small, R.drawable.eforele, R.raw.e_for_elephant, R.raw.e, R.string.alpha_e, R.color.mColor, nextvalue, backvalue, 0);
        letterF = new LetterItem(R.drawable.f, R.drawable.f_big, R.drawable.f_small, R.drawable.fforfox, R.raw.f_for_fox, R.raw.f, R.string.alpha_f, R.color.bColor, nextvalue, backvalue, 1);
        letterG = new LetterItem(R.drawable.g, R.drawable.g_big, R.drawable.g_small, R.drawable.gforgoat, R.raw.g_for_goat, R.raw.g, R.string.alpha_g, R.color.gColor, nextvalue, backvalue, 0);
        letterH = new LetterItem(R.drawable.h, R.drawable.h_big, R.drawable.h_small, R.drawable.hforhat, R.raw.h_for_hat, R.raw.h, R.string.alpha_h, R.color.iColor, nextvalue, backvalue, 1);
        letterI = new LetterItem(R.drawable.i, R.drawable.i_big, R.drawable.i_small, R.drawable.iforigloo, R.raw.i_for_igloo, R.raw.i, R.string.alpha_i, R.color.dColor, nextvalue, backvalue, 0);
        letterJ = new LetterItem(R.drawable.j, R.drawable.j_big, R.drawable.j_small, R.drawable.jforjoker, R.raw.j_for_joker, R.raw.j, R.string.alpha_j, R.color.wColor, nextvalue, backvalue, 1);
        letterK = new LetterItem(R.drawable.k, R.drawable.k_big, R.drawable.k_small, R.drawable.kforkangaroo, R.raw.k_for_kangaroo, R.raw.k, R.string.alpha_k, R.color.jColor, nextvalue, backvalue, 0);
        letterL = new LetterItem(R.drawable.l, R.drawable.l_big, R.drawable.l_small, R.drawable.lforlion, R.raw.l_for_lion, R.raw.l, R.string.alpha_l, R.color.iColor, nextvalue, backvalue, 1);
        letterM = new LetterItem(R.drawable.m, R.drawable.m_big, R.drawable.m_small, R.drawable.mforouse, R.raw.m_for_mouse, R.raw.m, R.string.alpha_m, R.color.mColor, nextvalue, backvalue, 0);
        letterN = new LetterItem(R.drawable.n, R.drawable.n_big, R.drawable.n_small, R.drawable.nfornest, R.raw.n_for_nest, R.raw.n, R.string.alpha_n, R.color.dColor, nextvalue, backvalue, 1);
        letterO = new LetterItem(R.drawable.o, R.drawable.o_big, R.drawable.o_small, R.drawable.oforowl, R.raw.o_for_owl, R.raw.o, R.string.alpha_o, R.color.wColor, nextvalue, backvalue, 0);
        letterP = new LetterItem(R.drawable.p, R.drawable.p_big, R.drawable.p_small, R.drawable.pforpig, R.raw.p_for_pig, R.raw.p, R.string.alpha_p, R.color.pColor, nextvalue, backvalue, 1);
        letterQ = new LetterItem(R.drawable.q, R.drawable.q_big, R.drawable.q_small, R.drawable.qforqueen, R.raw.q_for_queen, R.raw.q, R.string.alpha_q, R.color.oColor, nextvalue, backvalue, 0);
        letterR = new LetterItem(R.drawable.r, R.drawable.r_big, R.drawable.r_small, R.drawable.rforrabbit, R.raw.r_for_rabbit, R.raw.r, R.string.alpha_r, R.color.iColor, nextvalue, backvalue, 1);
        letterS = new LetterItem(R.drawable.s, R.drawable.s_big, R.drawable.s_small, R.drawable.sforsun, R.raw.s_for_sun, R.raw.s, R.string.alpha_s, R.color.hColor, nextvalue, backvalue, 0);
        letterT = new LetterItem(R.drawable.t, R.drawable.t_big, R.drawable.t_small, R.drawable.tfortrain, R.raw.t_for_train, R.raw.t, R.string.alpha_t, R.color.gColor, nextvalue, backvalue, 1);
        letterU = new LetterItem(R.drawable.u, R.drawable.u_big, R.drawable.u_small, R.drawable.uforumbrella, R.raw.u_for_umbrella, R.raw.u, R.string.alpha_u, R.color.pColor, nextvalue, backvalue, 0);
        letterV = new LetterItem(R.drawable.v, R.drawable.v_big, R.drawable.v_small, R.drawable.vforviolin, R.raw.v_for_violin, R.raw.v, R.string.alpha_v, R.color.bColor, nextvalue, backvalue, 1);
        letterW = new LetterItem(R.drawable.w, R.drawable.w_big, R.drawable.w_small, R.drawable.wforwhale, R.raw.w_for_whale, R.raw.w, R.string.alpha_w, R.color.wColor, nextvalue, backvalue, 0);
        letterX = new LetterItem(R.drawable.x, R.drawable.x_big, R.drawable.x_small, R.drawable.xforxylo, R.raw.x_for_xlyophone, R.raw.x, R.string.alpha_x, R.color.xColor, nextvalue, backvalue, 1);
        letterY = new LetterItem(R.drawable.y, R.drawable.y_big, R.drawable.y_small, R.drawable.yforyak, R.raw.y_for_yak, R.raw.y, R.string.alpha_y, R.color.dColor, nextvalue, backvalue, 1);
        letterZ = new LetterItem(R.drawable.z, R.drawable.z_big, R.drawable.z_small, R.drawable.zforzebra, R.raw.z_for_zebra, R.raw.z, R.string.alpha_z, R.color.iColor, nextvalue, backvalue, 1);

        // Emptying the list first keeps it at exactly these 26 entries, so index 0 is A and index
        // 25 is Z, which is what the tags rely on.
        letters.removeAll(letters);
        letters.add(letterA);
        letters.add(letterB);
        letters.add(letterC);
        letters.add(letterD);
        letters.add(letterE);
        letters.add(letterF);
        letters.add(letterG);
        letters.add(letterH);
        letters.add(letterI);
        letters.add(letterJ);
        letters.add(letterK);
        letters.add(letterL);
        letters.add(letterM);
        letters.add(letterN);
        letters.add(letterO);
        letters.add(letterP);
        letters.add(letterQ);
        letters.add(letterR);
        letters.add(letterS);
        letters.add(letterT);
        letters.add(letterU);
        letters.add(letterV);
        letters.add(letterW);
        letters.add(letterX);
        letters.add(letterY);
        letters.add(letterZ);

        exitRequested = false;


        // Must run after the list is filled, since it reads letters.size() and its results feed
        // setupTopImages and setupBottomImages at the end of onCreate.
        pickRandomIndices();


        imageParent = (LinearLayout) findViewById(R.id.imageParent);


        topImage1 = (ImageView) findViewById(R.id.image1);
        topImage2 = (ImageView) findViewById(R.id.image2);
        topImage3 = (ImageView) findViewById(R.id.image3);

        bottomImage1 = (ImageView) findViewById(R.id.image4);
        bottomImage2 = (ImageView) findViewById(R.id.image5);
        bottomImage3 = (ImageView) findViewById(R.id.image6);

        insideImage4 = (ImageView) findViewById(R.id.inside_image4);
        insideImage5 = (ImageView) findViewById(R.id.inside_image5);
        insideImage6 = (ImageView) findViewById(R.id.inside_image6);

        quizImage = (ImageView) findViewById(R.id.imageQuiz);

        // Only the top cards start drags and only the bottom slots accept drops, so every match is
        // a word card dropped on a letter slot.
        topImage1.setOnTouchListener(new TouchListener());
        topImage2.setOnTouchListener(new TouchListener());
        topImage3.setOnTouchListener(new TouchListener());

        bottomImage1.setOnDragListener(new DragListener());
        bottomImage2.setOnDragListener(new DragListener());
        bottomImage3.setOnDragListener(new DragListener());

        homeButton = (ImageView) findViewById(R.id.btnHome);
        // exitRequested is set before exitLevel so a round reset already posted returns early
        // instead of redrawing a closing screen.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("showInterstitial animal.....");
                soundPlayer.stop();
                exitRequested = true;
                soundPlayer.stop();
                soundPlayer.play(R.raw.click);
                exitLevel();
            }
        });

        // These need the views found above and topOrder and bottomOrder from pickRandomIndices, so
        // they must come last.
        setupTopImages();
        setupBottomImages();


    }

    /**
     * AppState.activityClosed is set after finish(). Because finish() only schedules the teardown, the
     * assignment still runs.
     */
    private void exitLevel() {

        finish();
        AppState.activityClosed = true;

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the tracker is called on first display and again after each
        // return from the background.
        SessionTracker.track(this);
    }

    /**
     * Also used after a drop lands outside every slot; a card already removed from the row gets
     * its visibility set but stays off screen until the reset adds it back.
     */
    private void showTopImages() {
        topImage1.setVisibility(View.VISIBLE);
        topImage2.setVisibility(View.VISIBLE);
        topImage3.setVisibility(View.VISIBLE);
    }

    /**
     * Draws distinct random indices from 0 to range - 1 until range - 1 of them are collected,
     * then keeps the first three drawn, which the contains check makes distinct. Reading get(2)
     * needs range - 1 of at least 3, so the list must hold at least four letters.
     */
    private void pickRandomIndices() {

        int range = letters.size();


        int i = range - 1;
        int j = 0;

        ArrayList<Integer> arrayList = new ArrayList<>();

        while (arrayList.size() < range - 1) {
            // With 26 letters, i is 25 and j is 0, so this is nextInt(26) + 0, a value from 0 to
            // 25.
            int randomIndex = new Random().nextInt((i - j) + 1) + j;

            if (!arrayList.contains(randomIndex))
                arrayList.add(randomIndex);
        }


        chosenIndex1 = arrayList.get(0);
        chosenIndex2 = arrayList.get(1);
        chosenIndex3 = arrayList.get(2);


        ArrayList<Integer> order = new ArrayList<>();
        order.add(chosenIndex1);
        order.add(chosenIndex2);
        order.add(chosenIndex3);


        // Shuffling the same three indices twice gives each row its own order, e.g. chosen 4, 17
        // and 9 might give topOrder 9, 4, 17 and bottomOrder 17, 9, 4.
        Collections.shuffle(order);

        topOrder = new int[order.size()];
        for (int ii = 0; ii < order.size(); ii++) {
            topOrder[ii] = order.get(ii);
        }





        Collections.shuffle(order);
        bottomOrder = new int[order.size()];
        for (int ii = 0; ii < order.size(); ii++) {
            bottomOrder[ii] = order.get(ii);
        }


    }


    private void setupTopImages() {

        // Tags hold the letter index as an Integer; DragListener compares tags with equals and
        // TouchListener casts the tag back to int to pick the letter sound.
        topImage1.setTag(topOrder[0]);
        topImage2.setTag(topOrder[1]);
        topImage3.setTag(topOrder[2]);

        topImage1.setImageResource(letters.get(topOrder[0]).wordImage);
        topImage2.setImageResource(letters.get(topOrder[1]).wordImage);
        topImage3.setImageResource(letters.get(topOrder[2]).wordImage);
    }

    private void setupBottomImages() {


        // The slots get the same three indices as the top cards but show letterImage instead of
        // wordImage, so the child must pair picture with letter.
        bottomImage1.setTag(bottomOrder[0]);
        bottomImage2.setTag(bottomOrder[1]);
        bottomImage3.setTag(bottomOrder[2]);


        bottomImage1.setImageResource(letters.get(bottomOrder[0]).letterImage);
        bottomImage2.setImageResource(letters.get(bottomOrder[1]).letterImage);
        bottomImage3.setImageResource(letters.get(bottomOrder[2]).letterImage);
    }


    final class TouchListener implements View.OnTouchListener {
        /*Dragging started*/
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // ACTION_MASK strips the pointer-index bits so the switch sees only the action kind.
            switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    int pointerIndex = (motionEvent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                            >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    int pointerId = motionEvent.getPointerId(pointerIndex);
                    // Only a pointer whose id is 0 starts a drag; other pointers fall through to
                    // break and the event still returns true.
                    if (pointerId == 0) {
                        System.out.println("ACTION_DOWN");
                        System.out.println("tag ACTION_DOWN::" + view.getTag());

                        String[] mimeTypeArray = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                        // The clip carries the tag as plain text, but DragListener reads the card
                        // itself through the local state passed as the third startDrag argument.
                        ClipData clipData = new ClipData(view.getTag().toString(), mimeTypeArray, new ClipData.Item(view.getTag().toString()));
                        View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(view);
                        view.startDrag(clipData, dragShadowBuilder, view, 0);
                        view.clearAnimation();
                        // Hiding the card leaves only the drag shadow on screen; a wrong or missed
                        // drop makes it visible again in DragListener.
                        view.setVisibility(View.INVISIBLE);
                        int tag = (int) view.getTag();
                        soundPlayer.stop();
                        soundPlayer.play(letters.get(tag).letterSound);

                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Shows the touched card again 100 ms after the finger lifts, so a tap without
                    // a drop does not leave it hidden.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            view.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                default:
                    // Returning true for down, up and move keeps the gesture's later events coming
                    // to this listener; other actions are left unhandled.
                    return false;
            }
            return true;

        }
    }


    final class DragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {

            draggedView = (View) dragEvent.getLocalState();
            int action = dragEvent.getAction();

            switch (action) {

                case DragEvent.ACTION_DRAG_ENTERED:
                    System.out.println("Drag entered");
                    break;

                case DragEvent.ACTION_DRAG_EXITED:
                    System.out.println("Drag exited");
                    break;

                // Only the slot under the release point receives ACTION_DROP, so view is the
                // chosen slot.
                case DragEvent.ACTION_DROP:

                    System.out.println("Drag drop");
                    if (draggedView != null) {

                        System.out.println("Drag drop if");
                        //Check id droped out side the box

                        if (view != findViewById(R.id.image4) &&
                                view != findViewById(R.id.image5) &&
                                view != findViewById(R.id.image6)) {


                            draggedView.setVisibility(View.VISIBLE);
                            draggedView.invalidate();

                            break;
                        }

                        // Tags are Integer objects, so equals compares their values; on a mismatch
                        // the card shows again, drag_wrong plays and matchedCount is left
                        // unchanged. The break leaves only the switch, so the code after it still
                        // runs and true is returned.
                        if (!draggedView.getTag().equals(view.getTag())){
                            draggedView.setVisibility(View.VISIBLE);
                            draggedView.invalidate();
                            soundPlayer.play(R.raw.drag_wrong);
                            break;
                        }


                        // The slot's tag equals the card's tag here, so either names the matched
                        // letter and its wordSound plays.
                        int tagIndex = (int) view.getTag();
                        soundPlayer.play( letters.get(tagIndex).wordSound);
                        // Removing the matched card from its parent takes it out of the top row
                        // for the rest of the round; the reset adds all three back to imageParent.
                        ViewGroup viewGroup = (ViewGroup) draggedView.getParent();

                        if (viewGroup != null) {
                            viewGroup.removeView(draggedView);
                        }

                        // The slot is identified by comparing it with each view found by id; it
                        // hides its letter image and loads its own colour of open box into the
                        // inside image.
                        if (view == findViewById(R.id.image4)) {
                            bottomImage1.setVisibility(View.INVISIBLE);
                            ImageLoader.with(KidsFunAlphabety_Alphabet_Same_DragM_atch.this)
                                    .load(R.drawable.box_redopen).apply(
                                    new LoadOptions().withDefaults()).into(insideImage4);


                        } else if (view == findViewById(R.id.image5)) {
                            bottomImage2.setVisibility(View.INVISIBLE);
                            ImageLoader.with(KidsFunAlphabety_Alphabet_Same_DragM_atch.this)
                                    .load(R.drawable.box_blueopen).apply(
                                    new LoadOptions().withDefaults()).into(insideImage5);
                        } else if (view == findViewById(R.id.image6)) {
                            bottomImage3.setVisibility(View.INVISIBLE);
                            ImageLoader.with(KidsFunAlphabety_Alphabet_Same_DragM_atch.this)
                                    .load(R.drawable.box_greenopen).apply(
                                    new LoadOptions().withDefaults()).into(insideImage6);
                        }
                        soundPlayer.play(R.raw.drag_right);

                        // Worked example: the first match sees 0 == 2 false and counts 1, the
                        // second sees 1 == 2 false and counts 2, the third sees 2 == 2 true,
                        // schedules the reset, then counts 3 until the reset sets 0.
                        if (matchedCount == matchesNeeded - 1) {

                            soundPlayer.play(R.raw.clap);


                            // The opened boxes and the clap stay on screen for 2000 ms before the
                            // next round is drawn, unless home or back asked to leave meanwhile.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Stops here if home or back was pressed during the 2000 ms
                                    // wait.
                                    if (exitRequested) {
                                        return;
                                    }
                                    soundPlayer.play(R.raw.matchingpair);
                                    matchedCount = 0;
                                    // New indices must be drawn before setupTopImages and
                                    // setupBottomImages below, which read topOrder and
                                    // bottomOrder.
                                    pickRandomIndices();


                                    // All three cards were removed from imageParent by the three
                                    // matches, so they are appended again in the order topImage1,
                                    // topImage2, topImage3.
                                    imageParent.addView(topImage1);
                                    imageParent.addView(topImage2);
                                    imageParent.addView(topImage3);

                                    // Puts back the closed boxes that the matches replaced with
                                    // open ones.
                                    insideImage4.setImageResource(R.drawable.box_red);
                                    insideImage5.setImageResource(R.drawable.box_blue);
                                    insideImage6.setImageResource(R.drawable.box_green);


                                    showTopImages();
                                    bottomImage1.setVisibility(View.VISIBLE);
                                    bottomImage2.setVisibility(View.VISIBLE);
                                    bottomImage3.setVisibility(View.VISIBLE);
                                    setupTopImages();
                                    setupBottomImages();
                                }
                            }, 2000);

                        }
                        matchedCount += 1;


                    }

                    break;

                // ACTION_DRAG_ENDED reaches every listening slot; getResult is false only when no
                // view accepted the drop, e.g. a release outside all slots, so all top cards are
                // shown again. A drop on a slot counts as accepted even with unequal tags, and
                // that case is restored by the mismatch branch instead.
                case DragEvent.ACTION_DRAG_ENDED:
                    if (!dragEvent.getResult()) {
                        showTopImages();
                    }
                    break;
            }

            // Runs for every drag event, not only ACTION_DRAG_STARTED
            System.out.println("Drag started");
            dragActive = false;

            // Returning true, including for ACTION_DRAG_STARTED, is what lets each slot receive
            // the later events of the drag, among them the drop.
            return true;
        }
    }


    @Override
    public void onBackPressed() {
        // The sound stops and exitRequested is set before leaving, so a pending round reset
        // returns early; exitLevel does the finish, so super is not called.
        soundPlayer.stop();
        exitRequested = true;
        exitLevel();
    }
}
