/*
 * Runs a four-round alphabet matching game in landscape: a quiz image shows one target letter, and
 * the child drags one of four coloured letter tiles onto the lower panel. onCreate fills the
 * letters list with A to Z in alphabet order, and every option, target and tile tag is an index
 * into that list. pickOptions chooses four distinct indices, chooseTarget picks one per round,
 * showQuizImage and setupTiles draw them, and playTrainIntro slides the lower panel in before
 * showing the tiles. TouchListener starts a drag that carries the tile view, and DragListener
 * checks drops on the lower panel against target, removing matched tiles and advancing round.
 * After the fourth match a delayed task rebuilds the board unless the home or back button has set
 * the leaving flag.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import unnamed.AppState;
import unnamed.LetterItem;
import unnamed.SoundPlayer;
import unnamed.SessionTracker;
import unnamed.ParticleEmitter;

/**
 * All game state lives in instance fields shared by the lifecycle callbacks, the two listener
 * inner classes and the posted Runnables, all of which run on the main thread.
 */
public class KidsFunAlphabety_Alphabet_Drag_Match extends Activity {

    /**
     * Shared player for letter voices and effect sounds; it is created in onCreate, and both exit
     * paths call stop on it before the activity finishes.
     */
    SoundPlayer soundPlayer;
    /**
     * Shows the letterImage of the current target letter, and is also the point the success sparks
     * are emitted from.
     */
    private ImageView quizImage;

    /**
     * One entry per letter from A to Z, each built in onCreate and then added to letters in
     * alphabet order.
     */
    LetterItem letterA;
    LetterItem letterB;
    LetterItem letterC;
    LetterItem letterD;
    LetterItem letterE;
    LetterItem letterF;
    LetterItem letterG;
    LetterItem letterH;
    LetterItem letterI;
    LetterItem letterJ;
    LetterItem letterK;
    LetterItem letterL;
    LetterItem letterM;
    LetterItem letterN;
    LetterItem letterO;
    LetterItem letterP;
    LetterItem letterQ;
    LetterItem letterR;
    LetterItem letterS;
    LetterItem letterT;
    LetterItem letterU;
    LetterItem letterV;
    LetterItem letterW;
    LetterItem letterX;
    LetterItem letterY;
    LetterItem letterZ;

    /**
     * Holds the 26 letters with A at index 0 and Z at index 25; tile tags, option values and
     * target are positions in this list, so reordering it changes which letter each index means.
     */
    public List<LetterItem> letters;

    /**
     * Slide-in animation of the lower panel, created again on each call to playTrainIntro.
     */
    private TranslateAnimation trainAnimation;

    private boolean dragging=false;
    /**
     * Set to true by the home button and by a back press; the delayed rebuild after the last round
     * checks it, so a closed screen is not set up again.
     */
    private boolean leaving=false;

    /**
     * Letter images inside the four tile layouts; setupTiles sets them, and they are forced
     * visible again when a drag ends without an accepted drop.
     */
    ImageView tileImage1;
    ImageView tileImage2;
    ImageView tileImage3;
    ImageView tileImage4;

    private ImageView homeButton;
    /**
     * Drop zone: the only view whose ACTION_DROP is checked against target, and the panel that
     * slides in at each start and slides out after the fourth match.
     */
    RelativeLayout bottomLayout;
    /**
     * Parent of the four tile layouts; matched tiles are removed from it during a game, and the
     * rebuild adds all four back in order 1 to 4.
     */
    protected LinearLayout topLayout;
    /**
     * Draggable tiles; each tile's tag is the letters index it shows, set by setupTiles, and each
     * tile has its own TouchListener and DragListener.
     */
    LinearLayout tileLayout1;
    LinearLayout tileLayout2;
    LinearLayout tileLayout3;
    LinearLayout tileLayout4;

    /**
     * Index of the letter the child must drag this round; it is one of option1 to option4 and is
     * compared with the Integer tag of the dropped tile.
     */
    private Integer target;
    /**
     * The four distinct letters indices of the current game, in the order they become the target
     * in rounds 0 to 3.
     */
    private Integer option1;
    private Integer option2;
    private Integer option3;
    private Integer option4;

    /**
     * The tile being dragged, read from the drag's local state on every drag event by any of the
     * five DragListener instances, which all share this one field.
     */
    private View draggedView;

    /**
     * Current round from 0 to 3; after the fourth correct drop it is briefly 4, until the delayed
     * rebuild sets it back to 0.
     */
    private int round=0;
    /**
     * Number of matches per game; the last-round check uses totalRounds - 1, and chooseTarget only
     * maps rounds 0 to 3, which matches the four tiles.
     */
    private int totalRounds=4;
    /**
     * The four option indices in random order, one per tile position, so the order of the tiles
     * does not reveal the order of the targets.
     */
    private int [] shuffledOrder;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, because every view field is
        // looked up from it.
        setContentView(com.alvotro.abckidsalphabetlearningenglish.R.layout.kidsfun_alphabet_drag_match);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Creates the list if it does not exist yet; the removeAll below empties it either way
        // before it is filled.
        if(letters==null)
        {
            letters = new ArrayList<>();
        }



        // Each LetterItem is built from drawable, raw, string and colour resource ids plus three
        // plain numbers; this activity reads only its letterImage, letterSound and colorRes
        // fields.
        letterA = new LetterItem(com.alvotro.abckidsalphabetlearningenglish.R.drawable.a,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.a_big,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.a_small,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.aforapple,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.a_for_apple,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.a,
                com.alvotro.abckidsalphabetlearningenglish.R.string.alpha_a,
                com.alvotro.abckidsalphabetlearningenglish.R.color.wColor, -10, 10, 0);

        letterB = new LetterItem(com.alvotro.abckidsalphabetlearningenglish.R.drawable.b,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.b_big,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.b_small,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.bforball,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.b_for_ball,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.b,
                com.alvotro.abckidsalphabetlearningenglish.R.string.alpha_b,
                com.alvotro.abckidsalphabetlearningenglish.R.color.bColor, 10, -10, 1);

        letterC = new LetterItem(com.alvotro.abckidsalphabetlearningenglish.R.drawable.c,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.c_big,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.c_small,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.cforcar,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.c_for_car,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.c,
                com.alvotro.abckidsalphabetlearningenglish.R.string.alpha_c,
                com.alvotro.abckidsalphabetlearningenglish.R.color.cColor, 10, -10, 0);

        letterD = new LetterItem(com.alvotro.abckidsalphabetlearningenglish.R.drawable.d,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.d_big,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.d_small,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.dfordog,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.d_for_dog,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.d,
                com.alvotro.abckidsalphabetlearningenglish.R.string.alpha_d,
                com.alvotro.abckidsalphabetlearningenglish.R.color.dColor, 10, -10, 1);

        letterE = new LetterItem(com.alvotro.abckidsalphabetlearningenglish.R.drawable.e,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.e_big,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.e_small,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.eforele,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.e_for_elephant,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.e,
                com.alvotro.abckidsalphabetlearningenglish.R.string.alpha_e,
                com.alvotro.abckidsalphabetlearningenglish.R.color.mColor, 10, -10, 0);

        letterF = new LetterItem(com.alvotro.abckidsalphabetlearningenglish.R.drawable.f,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.f_big,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.f_small,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.fforfox,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.f_for_fox,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.f,
                com.alvotro.abckidsalphabetlearningenglish.R.string.alpha_f,
                com.alvotro.abckidsalphabetlearningenglish.R.color.bColor, 10, -10, 1);

        letterG = new LetterItem(com.alvotro.abckidsalphabetlearningenglish.R.drawable.g,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.g_big,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.g_small,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.gforgoat,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.g_for_goat,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.g,
                com.alvotro.abckidsalphabetlearningenglish.R.string.alpha_g,
                com.alvotro.abckidsalphabetlearningenglish.R.color.gColor, 10, -10, 0);

        letterH = new LetterItem(com.alvotro.abckidsalphabetlearningenglish.R.drawable.h,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.h_big,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.h_small,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.hforhat,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.h_for_hat,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.h,
                com.alvotro.abckidsalphabetlearningenglish.R.string.alpha_h,
                com.alvotro.abckidsalphabetlearningenglish.R.color.iColor, 10, -10, 1);

        letterI = new LetterItem(com.alvotro.abckidsalphabetlearningenglish.R.drawable.i,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.i_big,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.i_small,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.iforigloo,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.i_for_igloo,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.i,
                com.alvotro.abckidsalphabetlearningenglish.R.string.alpha_i,
                com.alvotro.abckidsalphabetlearningenglish.R.color.dColor, 10, -10, 0);

        letterJ = new LetterItem(com.alvotro.abckidsalphabetlearningenglish.R.drawable.j,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.j_big,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.j_small,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.jforjoker,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.j_for_joker,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.j,
                com.alvotro.abckidsalphabetlearningenglish.R.string.alpha_j,
                com.alvotro.abckidsalphabetlearningenglish.R.color.wColor, 10, -10, 1);

        letterK = new LetterItem(com.alvotro.abckidsalphabetlearningenglish.R.drawable.k,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.k_big,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.k_small,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.kforkangaroo,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.k_for_kangaroo,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.k,
                com.alvotro.abckidsalphabetlearningenglish.R.string.alpha_k,
                com.alvotro.abckidsalphabetlearningenglish.R.color.jColor, 10, -10, 0);

        letterL = new LetterItem(com.alvotro.abckidsalphabetlearningenglish.R.drawable.l,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.l_big,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.l_small,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.lforlion,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.l_for_lion,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.l,
                com.alvotro.abckidsalphabetlearningenglish.R.string.alpha_l,
                com.alvotro.abckidsalphabetlearningenglish.R.color.iColor, 10, -10, 1);

        letterM = new LetterItem(com.alvotro.abckidsalphabetlearningenglish.R.drawable.m,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.m_big,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.m_small,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.mforouse,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.m_for_mouse,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.m,
                com.alvotro.abckidsalphabetlearningenglish.R.string.alpha_m,
                com.alvotro.abckidsalphabetlearningenglish.R.color.mColor, 10, -10, 0);

        letterN = new LetterItem(com.alvotro.abckidsalphabetlearningenglish.R.drawable.n,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.n_big,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.n_small,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.nfornest,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.n_for_nest,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.n,
                com.alvotro.abckidsalphabetlearningenglish.R.string.alpha_n,
                com.alvotro.abckidsalphabetlearningenglish.R.color.dColor, 10, -10, 1);

        letterO = new LetterItem(com.alvotro.abckidsalphabetlearningenglish.R.drawable.o,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.o_big,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.o_small,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.oforowl,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.o_for_owl,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.o,
                com.alvotro.abckidsalphabetlearningenglish.R.string.alpha_o,
                com.alvotro.abckidsalphabetlearningenglish.R.color.wColor, 10, -10, 0);

        letterP = new LetterItem(com.alvotro.abckidsalphabetlearningenglish.R.drawable.p,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.p_big,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.p_small,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.pforpig,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.p_for_pig,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.p,
                com.alvotro.abckidsalphabetlearningenglish.R.string.alpha_p,
                com.alvotro.abckidsalphabetlearningenglish.R.color.pColor, 10, -10, 1);

        letterQ = new LetterItem(com.alvotro.abckidsalphabetlearningenglish.R.drawable.q,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.q_big,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.q_small,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.qforqueen,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.q_for_queen,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.q,
                com.alvotro.abckidsalphabetlearningenglish.R.string.alpha_q,
                com.alvotro.abckidsalphabetlearningenglish.R.color.oColor, 10, -10, 0);

        letterR = new LetterItem(com.alvotro.abckidsalphabetlearningenglish.R.drawable.r,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.r_big,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.r_small,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.rforrabbit,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.r_for_rabbit,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.r,
                com.alvotro.abckidsalphabetlearningenglish.R.string.alpha_r,
                com.alvotro.abckidsalphabetlearningenglish.R.color.iColor, 10, -10, 1);

        letterS = new LetterItem(com.alvotro.abckidsalphabetlearningenglish.R.drawable.s,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.s_big,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.s_small,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.sforsun,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.s_for_sun,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.s,
                com.alvotro.abckidsalphabetlearningenglish.R.string.alpha_s,
                com.alvotro.abckidsalphabetlearningenglish.R.color.hColor, 10, -10, 0);

        letterT = new LetterItem(com.alvotro.abckidsalphabetlearningenglish.R.drawable.t,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.t_big,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.t_small,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.tfortrain,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.t_for_train,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.t,
                com.alvotro.abckidsalphabetlearningenglish.R.string.alpha_t,
                com.alvotro.abckidsalphabetlearningenglish.R.color.gColor, 10, -10, 1);

        letterU = new LetterItem(com.alvotro.abckidsalphabetlearningenglish.R.drawable.u,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.u_big,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.u_small,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.uforumbrella,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.u_for_umbrella,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.u,
                com.alvotro.abckidsalphabetlearningenglish.R.string.alpha_u,
                com.alvotro.abckidsalphabetlearningenglish.R.color.pColor, 10, -10, 0);

        letterV = new LetterItem(com.alvotro.abckidsalphabetlearningenglish.R.drawable.v,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.v_big,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.v_small,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.vforviolin,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.v_for_violin,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.v,
                com.alvotro.abckidsalphabetlearningenglish.R.string.alpha_v,
                com.alvotro.abckidsalphabetlearningenglish.R.color.bColor, 10, -10, 1);

        letterW = new LetterItem(com.alvotro.abckidsalphabetlearningenglish.R.drawable.w,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.w_big,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.w_small,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.wforwhale,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.w_for_whale,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.w,
                com.alvotro.abckidsalphabetlearningenglish.R.string.alpha_w,
                com.alvotro.abckidsalphabetlearningenglish.R.color.wColor, 10, -10, 0);

        letterX = new LetterItem(com.alvotro.abckidsalphabetlearningenglish.R.drawable.x,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.x_big,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.x_small,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.xforxylo,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.x_for_xlyophone,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.x,
                com.alvotro.abckidsalphabetlearningenglish.R.string.alpha_x,
                com.alvotro.abckidsalphabetlearningenglish.R.color.xColor, 10, -10, 1);

        letterY = new LetterItem(com.alvotro.abckidsalphabetlearningenglish.R.drawable.y,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.y_big,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.y_small,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.yforyak,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.y_for_yak,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.y,
                com.alvotro.abckidsalphabetlearningenglish.R.string.alpha_y,
                com.alvotro.abckidsalphabetlearningenglish.R.color.dColor, 10, -10, 1);

        letterZ = new LetterItem(com.alvotro.abckidsalphabetlearningenglish.R.drawable.z,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.z_big,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.z_small,
                com.alvotro.abckidsalphabetlearningenglish.R.drawable.zforzebra,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.z_for_zebra,
                com.alvotro.abckidsalphabetlearningenglish.R.raw.z,
                com.alvotro.abckidsalphabetlearningenglish.R.string.alpha_z,
                com.alvotro.abckidsalphabetlearningenglish.R.color.iColor, 10, -10, 1);


        // Removing every element of the list from itself empties it, so after these adds it holds
        // exactly the 26 letters in alphabet order; for example, index 7 is H and index 19 is T.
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

        // Starts a fresh screen with the rebuild allowed; only the home button and a back press
        // set this to true.
        leaving=false;

        soundPlayer=new SoundPlayer(this);

        // Order matters: pickOptions fills option1 to option4 and shuffledOrder, then chooseTarget
        // reads round (0 here) and sets target to option1; both must run before showQuizImage and
        // setupTiles read these values.
        pickOptions();
        chooseTarget();

        topLayout = (LinearLayout) findViewById(com.alvotro.abckidsalphabetlearningenglish.R.id.toplinearparent);
        tileLayout1 = (LinearLayout) findViewById(com.alvotro.abckidsalphabetlearningenglish.R.id.toplinear1);
        tileLayout2 = (LinearLayout) findViewById(com.alvotro.abckidsalphabetlearningenglish.R.id.toplinear2);
        tileLayout3 = (LinearLayout) findViewById(com.alvotro.abckidsalphabetlearningenglish.R.id.toplinear3);
        tileLayout4 = (LinearLayout) findViewById(com.alvotro.abckidsalphabetlearningenglish.R.id.toplinear4);

        tileImage1=(ImageView) findViewById(com.alvotro.abckidsalphabetlearningenglish.R.id.image1);
        tileImage2=(ImageView) findViewById(com.alvotro.abckidsalphabetlearningenglish.R.id.image2);
        tileImage3=(ImageView) findViewById(com.alvotro.abckidsalphabetlearningenglish.R.id.image3);
        tileImage4=(ImageView) findViewById(com.alvotro.abckidsalphabetlearningenglish.R.id.image4);

        bottomLayout = (RelativeLayout) findViewById(com.alvotro.abckidsalphabetlearningenglish.R.id.bottomlinear);
        quizImage=(ImageView) findViewById(com.alvotro.abckidsalphabetlearningenglish.R.id.imageQuiz);

        // Needs quizImage from the lookup just above and a non-null target, because letters.get
        // unboxes it.
        showQuizImage();

        // Tags, colours and images the four tiles from shuffledOrder; the tags must be set before
        // any touch, because a drag reads them.
        setupTiles();

        // Each tile gets a touch listener to start drags and a drag listener, so that a drop back
        // onto any tile restores the dragged tile's visibility.
        tileLayout1.setOnTouchListener(new TouchListener());
        tileLayout1.setOnDragListener(new DragListener());

        tileLayout2.setOnTouchListener(new TouchListener());
        tileLayout2.setOnDragListener(new DragListener());

        tileLayout3.setOnTouchListener(new TouchListener());
        tileLayout3.setOnDragListener(new DragListener());

        tileLayout4.setOnTouchListener(new TouchListener());
        tileLayout4.setOnDragListener(new DragListener());

        // The lower panel only receives drops; it has no touch listener, so it cannot itself be
        // dragged.
        bottomLayout.setOnDragListener(new DragListener());

        homeButton=(ImageView) findViewById(com.alvotro.abckidsalphabetlearningenglish.R.id.btnHome);

        // The home button stops sound, sets leaving so that a pending rebuild does nothing, and
        // closes the screen through finishGame.
        homeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                System.out.println("showInterstitial animal.....");
                soundPlayer.stop();
                leaving=true;
                finishGame();
            }
        });
        // The tiles stay invisible while the panel slides in; the end listener of the animation in
        // playTrainIntro shows them.
        hideTiles();

        playTrainIntro();
    }

    /**
     * Exit path shared by the home button and a back press: it stops sound before finishing, so no
     * clip keeps playing after the screen closes, and then marks the closure in the static
     * AppState.activityClosed flag.
     */
    private void finishGame()
    {
        soundPlayer.stop();
        finish();
        AppState.activityClosed=true;

    }

    /**
     * Calls SessionTracker.track each time the screen comes to the foreground, including the first
     * start right after onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        SessionTracker.track(this);
    }


    /**
     * Shows the target letter's image; it must run after chooseTarget, because target is unboxed
     * to index letters and a null target would throw.
     */
    private void showQuizImage()
    {
        quizImage.setImageResource(letters.get(target).letterImage);
    }

    /**
     * Chooses the four letters of a game and a separate random tile order for them; the list needs
     * at least five letters, so that ran holds the four entries read below.
     */
    private void pickOptions()
    {
        // With range equal to the list size and min equal to 0, r.nextInt(range) + min spans every
        // valid index from 0 to size - 1.
        int howMany=letters.size();
        int max=letters.size()-1;
        int min=0;
        int range=max-min+1;

        ArrayList<Integer> ran=new ArrayList<Integer>();
        // Duplicates are skipped, so the loop keeps drawing until ran holds size - 1 distinct
        // indices (25 with the 26 letters), in random arrival order.
        while(ran.size()<howMany-1)
        {
            Random r=new Random();
            int rand = r.nextInt(range)+min;
            if (!ran.contains(rand)) { //if random num does not exist, add it to the list
                ran.add(rand);
            }
        }
        // The first four distinct draws become the options. Example: if ran starts with 7, 2, 19
        // and 0, the targets of rounds 0 to 3 are H, C, T and A.
        option1 = ran.get(0);
        option2 = ran.get(1);
        option3 = ran.get(2);
        option4 = ran.get(3);

        // The same four indices are copied and shuffled separately for the tile positions, while
        // option1 to option4 keep the round order.
        ArrayList<Integer> shuffleIt=new ArrayList<Integer>();
        shuffleIt.add(option1);
        shuffleIt.add(option2);
        shuffleIt.add(option3);
        shuffleIt.add(option4);

        Collections.shuffle(shuffleIt);

        // Unboxes the shuffled list into shuffledOrder; for example, 19, 0, 7, 2 puts T on tile 1,
        // A on tile 2, H on tile 3 and C on tile 4.
        shuffledOrder=new int [shuffleIt.size()];
        for(int i=0; i<shuffleIt.size(); i++)
        {
            shuffledOrder[i]=shuffleIt.get(i);
        }
    }

    /**
     * Maps rounds 0 to 3 onto option1 to option4; any other round, such as 4 right after the last
     * match, leaves target unchanged.
     */
    private void chooseTarget()
    {
        if(round==0)
        {
            target=option1;
        }else if (round==1)
        {
            target=option2;
        }else if (round==2)
        {
            target=option3;
        }else  if (round==3)
        {
            target=option4;
        }

    }

    /**
     * Gives each tile layout the letters index at its position in shuffledOrder and draws its
     * background and letter from that letter. The tag is an Integer, which DragListener compares
     * with target through equals and TouchListener passes to letters.get.
     */
    private void setupTiles()
    {
        tileLayout1.setTag(shuffledOrder[0]);
        tileLayout2.setTag(shuffledOrder[1]);
        tileLayout3.setTag(shuffledOrder[2]);
        tileLayout4.setTag(shuffledOrder[3]);

        // A GradientDrawable with an 8-pixel black stroke and a fill in the letter's colour gives
        // each tile a bordered, coloured background; each tile gets its own drawable instance.
        GradientDrawable border = new GradientDrawable();

        border.setStroke(8, getResources().getColor(com.alvotro.abckidsalphabetlearningenglish.R.color.black));

        border.setColor(getResources().getColor(letters.get(shuffledOrder[0]).colorRes));



        tileLayout1.setBackgroundDrawable(border);

        tileImage1.setImageResource(letters.get(shuffledOrder[0]).letterImage);


        GradientDrawable border2 = new GradientDrawable();

        border2.setStroke(8, getResources().getColor(com.alvotro.abckidsalphabetlearningenglish.R.color.black));
        border2.setColor(getResources().getColor(letters.get(shuffledOrder[1]).colorRes));

        tileLayout2.setBackgroundDrawable(border2);

        tileImage2.setImageResource(letters.get(shuffledOrder[1]).letterImage);

        GradientDrawable border3 = new GradientDrawable();
        border3.setStroke(8, getResources().getColor(com.alvotro.abckidsalphabetlearningenglish.R.color.black));
        border3.setColor(getResources().getColor(letters.get(shuffledOrder[2]).colorRes));
        tileLayout3.setBackgroundDrawable(border3);
        tileImage3.setImageResource(letters.get(shuffledOrder[2]).letterImage);


        GradientDrawable border4 = new GradientDrawable();
        border4.setStroke(8, getResources().getColor(com.alvotro.abckidsalphabetlearningenglish.R.color.black));
        border4.setColor(getResources().getColor(letters.get(shuffledOrder[3]).colorRes));

        tileLayout4.setBackgroundDrawable(border4);

        tileImage4.setImageResource(letters.get(shuffledOrder[3]).letterImage);
    }

    /**
     * Hides the four tile layouts; they keep their tags and backgrounds, and only their visibility
     * changes.
     */
    private void hideTiles()
    {
        tileLayout1.setVisibility(View.INVISIBLE);
        tileLayout2.setVisibility(View.INVISIBLE);
        tileLayout3.setVisibility(View.INVISIBLE);
        tileLayout4.setVisibility(View.INVISIBLE);
    }

    /**
     * Slides the lower panel in and shows the tiles when it stops. The panel is made non-clickable
     * and the train sound starts for the 2000 ms slide.
     */
    private void playTrainIntro()
    {
        bottomLayout.setClickable(false);
        soundPlayer.stop();
        soundPlayer.play(com.alvotro.abckidsalphabetlearningenglish.R.raw.train_anim);

        // Moves from an x offset of 2000 pixels to 0 with no vertical movement, so the panel
        // enters from 2000 pixels to the right of its laid-out position.
        trainAnimation = new TranslateAnimation(2000f, 0f, 0.0f, 0f);
        trainAnimation.setDuration(2000);  // animation duration
        trainAnimation.setAnimationListener(new TranslateAnimation.AnimationListener() {


            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Restores the clickability removed at the start of the intro and shows the tiles
                // hidden by hideTiles, so dragging becomes possible only after the slide, and then
                // plays the drag-and-match prompt.
                bottomLayout.setClickable(true);
                tileLayout1.setVisibility(View.VISIBLE);
                tileLayout2.setVisibility(View.VISIBLE);
                tileLayout3.setVisibility(View.VISIBLE);
                tileLayout4.setVisibility(View.VISIBLE);

                soundPlayer.play(com.alvotro.abckidsalphabetlearningenglish.R.raw.dragmatch);
            }

        });
        bottomLayout.startAnimation(trainAnimation);

    }

    /**
     * Starts a drag when a finger goes down on a tile, hides the tile so only the drag shadow
     * shows, and speaks that tile's letter.
     */
    final class TouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(final View view, MotionEvent motionEvent) {

            // Masks and shifts the action to get the index of the pointer that caused it; the next
            // line maps that index to a pointer id.
            final int actionPointerIndex = (motionEvent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;

            int id = motionEvent.getPointerId(actionPointerIndex);

            switch (motionEvent.getAction() & MotionEvent.ACTION_MASK)
            {
                case MotionEvent.ACTION_DOWN:

                    // A drag starts only when the pointer that went down has id 0; otherwise the
                    // down event is consumed without starting a drag.
                    if (id == 0)
                    {

                        System.out.println("ACTION_DOWN");

                        // The clip's label and its plain-text item both carry the tile's tag as a
                        // decimal string, for example 19 for T; the drop handler reads the tag
                        // from the view instead.
                        ClipData.Item item = new ClipData.Item((CharSequence)view.getTag().toString());

                        String[] clipDescription = { ClipDescription.MIMETYPE_TEXT_PLAIN };
                        ClipData dragData = new ClipData(view.getTag().toString(),
                                clipDescription,
                                item);
                        View.DragShadowBuilder myShadow = new View.DragShadowBuilder(
                                view);

                        // The tile view itself is passed as local state, and every DragListener
                        // reads it back through getLocalState as draggedView; no flags are set, so
                        // no global drag is requested.
                        view.startDrag(dragData,
                                myShadow,
                                view,
                                0);

                        // Clearing any running animation before hiding makes the invisibility take
                        // effect at once, leaving only the shadow under the finger.
                        view.clearAnimation();
                        view.setVisibility(View.INVISIBLE);

                        // Stops any sound that is playing, then plays the touched tile's letter
                        // sound, so the child hears which letter is being dragged.
                        soundPlayer.stop();
                        String selectColor= getResources().getString(com.alvotro.abckidsalphabetlearningenglish.R.string.choose)+ " ";
                        soundPlayer.stop();

                        // the tile's tag is its index in the letters list
                        soundPlayer.play(letters.get((int) view.getTag()).letterSound);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                // Shows the tile again 100 ms after the finger lifts, through a Handler on the
                // main thread.
                case MotionEvent.ACTION_UP:

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            view.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                    break;
                // Other actions are not consumed; ACTION_DOWN, ACTION_MOVE and ACTION_UP return
                // true, so the touch stream stays with this tile.
                default:
                    return false;

            }


            return true;
        }

    }

    /**
     * One instance is attached to each tile and one to the lower panel; every instance returns
     * true for every event, so all five views accept the drag and every drop counts as handled.
     */
    final class DragListener implements View.OnDragListener {
        public boolean onDrag(View v, DragEvent event) {

            // Refreshed on every drag event; for a drag started by TouchListener this is the tile
            // view, and it is null when the drag carries no local state.
            draggedView = (View) event.getLocalState();

            int action = event.getAction();


            switch (action)
            {
                case DragEvent.ACTION_DRAG_STARTED:

                    break;
                case DragEvent.ACTION_DRAG_ENTERED:

                    System.out.println("Drag entered");
                    break;
                case DragEvent.ACTION_DRAG_EXITED:

                    break;
                // Only drops decide the game; the started, entered and exited events change
                // nothing here.
                case DragEvent.ACTION_DROP:

                    System.out.println("Drag 1");

                    if(draggedView!=null)
                    {
                        System.out.println("Drag 2");

                        // A drop on the lower panel is judged; a drop onto any tile goes to the
                        // else branch below and only shows the dragged tile again.
                        if ( v == findViewById(com.alvotro.abckidsalphabetlearningenglish.R.id.bottomlinear) )

                        {
                            System.out.println("Drag 3");

                            // Both sides are Integer, so equals compares letters indices; the tag
                            // must stay an Integer, because the same number stored as a String
                            // would never match.
                            if ( draggedView.getTag().equals(target) )

                            {
                                System.out.println("Drag 4");

                                soundPlayer.play(com.alvotro.abckidsalphabetlearningenglish.R.raw.drag_right);


                                // The matched tile is taken out of the top layout in a posted
                                // task, so the view tree changes after the current drop dispatch
                                // returns. The task reads the shared draggedView when it runs, not
                                // when it is posted.
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {

                                        // Null when the drag had no local state; a tile with no
                                        // parent is already detached and is left as it is.
                                        View tile = draggedView;

                                        if (tile != null)
                                        {
                                            ViewParent parent = tile.getParent();

                                            if (parent != null)
                                            {
                                                ((ViewGroup) parent).removeView(tile);
                                            }
                                        }

                                    }
                                });

                                // Emits spark particles from the quiz image on every correct drop,
                                // at speeds between 0.15 and 0.35.
                                new ParticleEmitter(KidsFunAlphabety_Alphabet_Drag_Match.this, 100, com.alvotro.abckidsalphabetlearningenglish.R.drawable.spark, 600)
                                        .setSpeedRange(0.15f, 0.35f)
                                        .emitFrom(quizImage);

                                // True on the fourth correct drop, when round is 3: it claps,
                                // makes the panel non-clickable, slides the panel 2000 pixels to
                                // the left over 2000 ms, and schedules the rebuild.
                                if(round==totalRounds-1)
                                {
                                    soundPlayer.play(com.alvotro.abckidsalphabetlearningenglish.R.raw.clap);
                                    bottomLayout.setClickable(false);

                                    TranslateAnimation animation = new TranslateAnimation(0, -2000f, 0, 0);
                                    animation.setDuration(2000);  // animation duration
                                    animation.setAnimationListener(new TranslateAnimation.AnimationListener() {

                                        @Override
                                        public void onAnimationStart(Animation animation) {

                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {
                                        }

                                        // Hiding at the end keeps the panel from snapping back
                                        // into view, because the translation is not kept after the
                                        // animation ends.
                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            bottomLayout.setVisibility(View.INVISIBLE);

                                        }

                                    });
                                    bottomLayout.startAnimation(animation);

                                    // Runs 2000 ms later, about when the slide-out ends, and
                                    // rebuilds a new game in place: round back to 0, new options,
                                    // target and quiz image, then the slide-in and the reset of
                                    // the tiles.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // Skips the rebuild when the home button or a back
                                                // press has already closed the screen during the
                                                // delay.
                                                if(!leaving==true)
                                                {
                                                    round=0;

                                                    pickOptions();
                                                    chooseTarget();
                                                    showQuizImage();

                                                    // playTrainIntro makes the panel non-clickable and
                                                    // starts its slide; setting it visible undoes the
                                                    // hide done by the end listener of the slide-out.
                                                    playTrainIntro();
                                                    bottomLayout.setVisibility(View.VISIBLE);

                                                    // All four matched tiles were removed from topLayout
                                                    // by earlier correct drops, so they are added back
                                                    // in order 1 to 4. A view that still has a parent
                                                    // makes addView throw, and the catch below then
                                                    // skips the remaining steps.
                                                    topLayout.addView(tileLayout1);
                                                    topLayout.addView(tileLayout2);
                                                    topLayout.addView(tileLayout3);
                                                    topLayout.addView(tileLayout4);

                                                    // Hidden again after being re-added, because the end
                                                    // listener of the slide-in is what shows them, 2000
                                                    // ms later.
                                                    hideTiles();

                                                    // Retags and repaints the re-added tiles from the
                                                    // new shuffledOrder, so the tags from the previous
                                                    // game are replaced before any drag.
                                                    setupTiles();




                                                }


                                            }catch (Exception ext)
                                            {

                                            }


                                        }
                                    }, 2000);


                                }

                                // Runs on every correct drop, the last one included: there round
                                // goes from 3 to 4, chooseTarget leaves target unchanged, and the
                                // rebuild later resets round to 0. Example: the third correct drop
                                // moves round from 2 to 3 and target from option3 to option4.
                                round++;

                                chooseTarget();
                                showQuizImage();



                            }else   if (!draggedView.getTag().equals(target))

                            {
                                // A wrong letter dropped on the panel makes the tile visible again
                                // in its slot and plays the wrong-answer sound; round and target
                                // do not change.
                                draggedView.setVisibility(View.VISIBLE);

                                draggedView.invalidate();


                                soundPlayer.play(com.alvotro.abckidsalphabetlearningenglish.R.raw.drag_wrong);


                            }

                        }
                        else
                        {
                            System.out.println("Drag 7");

                            // A drop onto a tile layout only makes the dragged tile visible again,
                            // with no sound and no change to the round.
                            draggedView.setVisibility(View.VISIBLE);

                            draggedView.invalidate();
                        }
                        break;

                }
            }

            // an ended drag, or a drop without a dragged tile, brings the tiles back when not accepted
            if (action == DragEvent.ACTION_DRAG_ENDED||
                    (action == DragEvent.ACTION_DROP && draggedView == null)) {

                System.out.println("Drag 8");

                // getResult reports whether the drop was accepted, and is meaningful for the ended
                // event. Because every listener returns true for ACTION_DROP, a false result comes
                // from a drag released elsewhere; then every tile layout and letter image is made
                // visible again in a posted task, which also brings back the tile hidden by
                // TouchListener.
                if (!event.getResult( )) {
                    System.out.println("Drag 9");

                    new Handler().post(new Runnable() {
                        @Override
                        public void run()
                        {
                            tileLayout1.setVisibility(View.VISIBLE);
                            tileLayout2.setVisibility(View.VISIBLE);
                            tileLayout3.setVisibility(View.VISIBLE);
                            tileLayout4.setVisibility(View.VISIBLE);

                            tileImage1.setVisibility(View.VISIBLE);
                            tileImage2.setVisibility(View.VISIBLE);
                            tileImage3.setVisibility(View.VISIBLE);
                            tileImage4.setVisibility(View.VISIBLE);

                        }
                    });

                }
            }

            System.out.println("Drag started");
            dragging=false;

            // Returning true for ACTION_DRAG_STARTED is what registers each view for the later
            // events of the same drag, including its drop and end.
            return true;

        }
    }

    /**
     * A back press takes the same exit as the home button: it sets leaving so that a pending
     * rebuild is skipped, then closes the screen through finishGame.
     */
    @Override
    public void onBackPressed() {
        soundPlayer.stop();
        leaving=true;
        finishGame();
    }
}
