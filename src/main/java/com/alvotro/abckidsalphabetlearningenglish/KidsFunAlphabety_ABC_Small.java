/*
 * Runs an alphabet screen of 26 letter image buttons: a tap starts that letter's zoom animation,
 * and the animation's start callback plays the matching raw sound, found by the letter's
 * one-letter name. onCreate builds the letter data, inflates the layout, loads a banner ad only
 * when a network connection is active, and wires every button to onClick. onStart then creates one
 * zoom animation per letter, each with its own listener. The shared isBusy flag is set when a
 * letter's sound starts and cleared when its animation ends. Together with interactionLocked, it
 * gates startButtonAnimation, so taps made while a letter is running are dropped. All sound goes
 * through one SoundPlayer, and the home button and back navigation both leave through stopAndExit,
 * which calls stop on that player, finishes the activity and sets AppState.activityClosed.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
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
import java.util.List;

import unnamed.AppState;
import unnamed.LetterItem;
import unnamed.SoundPlayer;
import unnamed.SessionTracker;

/**
 * The activity itself is the click listener for all 26 letter buttons, so onClick has to tell them
 * apart by view id; the home button uses its own anonymous listener instead.
 */
public class KidsFunAlphabety_ABC_Small extends Activity implements OnClickListener {
  /**
   * True from the moment a letter's zoom animation starts with sound until that animation ends;
   * startButtonAnimation ignores taps while it is set. Only the start callback sets it, and only
   * when soundDisabled is false, while the end callback clears it in both cases.
   */
  boolean isBusy=false;
   
    private MediaPlayer secondaryPlayer;
    private MediaPlayer primaryPlayer;
	/**
	 * Application-level Resources, used in onCreate only to read the speech_rate dimension.
	 */
	Resources resources; 
	/**
	 * Assigned this in onStart and then used as the Context for loading every zoom animation.
	 */
	private com.alvotro.abckidsalphabetlearningenglish.KidsFunAlphabety_ABC_Small activity;
    /**
     * One zoom Animation per letter, built in onStart. Each letter needs its own instance because
     * each carries a listener that plays a different sound, and a single shared Animation can hold
     * only one listener.
     */
    private Animation zoomAnimationA;
    Animation zoomAnimationT ,zoomAnimationL,zoomAnimationI, zoomAnimationS,zoomAnimationJ,zoomAnimationU;
	Animation zoomAnimationY ,zoomAnimationN, zoomAnimationW, zoomAnimationK,zoomAnimationX,zoomAnimationZ;
	Animation zoomAnimationD ,zoomAnimationE, zoomAnimationO, zoomAnimationF,zoomAnimationP,zoomAnimationG;
	Animation zoomAnimationR ,zoomAnimationM, zoomAnimationQ, zoomAnimationV,zoomAnimationB,zoomAnimationC,zoomAnimationH;
	
	/**
	 * The 26 LetterItem entries in alphabetical order, A at index 0 through Z at index 25;
	 * onCreate empties it before refilling, so it holds exactly those 26 after creation.
	 */
	public List<LetterItem> letterItems;
    /**
     * Per-letter fields that point at the same objects stored in letterItems, so a letter's data
     * can be reached by name as well as by index.
     */
    LetterItem letterItemA, letterItemB, letterItemC, letterItemD, letterItemE, 
    letterItemF, letterItemG,letterItemH,letterItemI
    , letterItemJ, letterItemK, letterItemL, letterItemM, letterItemN, letterItemO,
			letterItemP, letterItemQ, letterItemR, letterItemS, letterItemT, letterItemU,letterItemV,
					 letterItemW, letterItemX, letterItemY, letterItemZ;
   /**
    * One Boolean per letter, 26 in all, each starting false; it is filled at the very end of
    * onCreate, so it is empty until then.
    */
   ArrayList<Boolean> letterPlayedFlags;
   /**
    * The 26 zoom animations in A-to-Z order, replaced on every onStart; its positions line up with
    * those of letterItems.
    */
   private ArrayList<Animation> animationList;
   /**
    * Position into the letter lists, reset to 0 (letter A) in onCreate.
    */
   private int currentIndex;
   /**
    * Single player for every sound on this screen: the intro, the home click and each letter.
    * playRawByName calls stop on it before each new sound, so sounds started through that method
    * do not overlap.
    */
   SoundPlayer soundPlayer; 
   /**
    * Banner container, made visible only when onCreate finds an active or connecting network.
    */
   FrameLayout bannerLayout;
    TextView adsLoadingText;
    
    /**
     * Created only on the connected path in onCreate, so it stays null when the device is offline
     * at creation.
     */
    AdView adView;
    /**
     * Float read from the speech_rate dimension resource in onCreate.
     */
    float speechRate;
    private ImageView homeButton;
    protected boolean ready;
    /**
     * Letter image buttons, looked up and given this activity as click listener in onCreate.
     */
    ImageView letterButtonU,letterButtonW,letterButtonK,letterButtonX,letterButtonZ,
    letterButtonD,letterButtonE,letterButtonF,letterButtonY,letterButtonT, letterButtonS,letterButtonL,letterButtonI;
    ImageView letterButtonA, letterButtonB, letterButtonC, letterButtonG,letterButtonH,letterButtonJ, letterButtonM, letterButtonN, letterButtonO, letterButtonP, letterButtonQ, letterButtonR,letterButtonV;
	/**
	 * Builds the letter data, layout, optional banner and button wiring. The zoom animations that
	 * onClick passes to startButtonAnimation are created later, in onStart, which the lifecycle
	 * runs after onCreate and before any tap can arrive.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		// Created first because the intro sound plays straight away and every later sound call in
		// this class goes through it.
		soundPlayer = new SoundPlayer(this);
		// Intro prompt. The playRawByName("tap_letters") call further down resolves to this same
		// resource, calls stop and then plays it again once the layout is in place.
		soundPlayer.play(R.raw.tap_letters);
        // Keeps an existing list object if there is one; its contents are emptied anyway before
        // the letters are added.
        if (letterItems == null) {
			letterItems = new ArrayList<LetterItem>();
		}

        // Each LetterItem takes four drawables, a word sound, a letter sound, the letter's string,
        // a colour and three ints. A passes -10, 10 for the first two ints and every other letter
        // passes 10, -10; the last int alternates 0 and 1 from A through X, and Y and Z both pass
        // 1.
        LetterItem letterItemA = new LetterItem(R.drawable.a, R.drawable.a_big,R.drawable.a_small,
                R.drawable.aforapple, R.raw.a_for_apple,R.raw.a,
                R.string.alpha_a, R.color.wColor, -10, 10, 0);
        // The local is copied to the field so that the field and the list entry added below share
        // one object.
        this.letterItemA=letterItemA;
        LetterItem letterItemB = new LetterItem(R.drawable.b, R.drawable.b_big, R.drawable.b_small, R.drawable.bforball,
                R.raw.b_for_ball,R.raw.b,R.string.alpha_b, R.color.bColor, 10, -10, 1);
        this.letterItemB=letterItemB;
        LetterItem letterItemC = new LetterItem(R.drawable.c, R.drawable.c_big, R.drawable.c_small, R.drawable.cforcar,
                R.raw.c_for_car, R.raw.c,R.string.alpha_c,R.color.cColor,10, -10, 0);
      this.letterItemC=letterItemC;

        LetterItem letterItemD = new LetterItem(R.drawable.d, R.drawable.d_big, R.drawable.d_small, R.drawable.dfordog,
                R.raw.d_for_dog, R.raw.d,R.string.alpha_d, R.color.dColor, 10, -10, 1);
        this.letterItemD=letterItemD;

        LetterItem letterItemE = new LetterItem(R.drawable.e, R.drawable.e_big, R.drawable.e_small, R.drawable.eforele,
                R.raw.e_for_elephant, R.raw.e,R.string.alpha_e, R.color.mColor, 10, -10, 0);
        this.letterItemE=letterItemE;

        LetterItem letterItemF = new LetterItem(R.drawable.f, R.drawable.f_big,R.drawable.f_small, R.drawable.fforfox,
                R.raw.f_for_fox, R.raw.f, R.string.alpha_f, R.color.bColor, 10, -10, 1);
        this.letterItemF=letterItemF;

        LetterItem letterItemG = new LetterItem(R.drawable.g, R.drawable.g_big,R.drawable.g_small, R.drawable.gforgoat,
                R.raw.g_for_goat, R.raw.g,R.string.alpha_g, R.color.gColor, 10, -10, 0);
        this.letterItemG=letterItemG;

        LetterItem letterItemH = new LetterItem(R.drawable.h, R.drawable.h_big, R.drawable.h_small, R.drawable.hforhat,
                R.raw.h_for_hat, R.raw.h,R.string.alpha_h, R.color.iColor, 10, -10, 1);
        this.letterItemH=letterItemH;
 

        LetterItem letterItemI = new LetterItem(R.drawable.i, R.drawable.i_big, R.drawable.i_small, R.drawable.iforigloo,
                R.raw.i_for_igloo,R.raw.i,R.string.alpha_i, R.color.dColor, 10, -10, 0);
        this.letterItemI=letterItemI;
      
        LetterItem letterItemJ = new LetterItem(R.drawable.j, R.drawable.j_big, R.drawable.j_small, R.drawable.jforjoker,
                R.raw.j_for_joker,R.raw.j,R.string.alpha_j, R.color.wColor, 10, -10, 1);
        this.letterItemJ=letterItemJ;

        LetterItem letterItemK = new LetterItem(R.drawable.k, R.drawable.k_big, R.drawable.k_small, R.drawable.kforkangaroo,
                R.raw.k_for_kangaroo,R.raw.k, R.string.alpha_k, R.color.jColor, 10, -10, 0);
        this.letterItemK=letterItemK;

        LetterItem letterItemL = new LetterItem(R.drawable.l, R.drawable.l_big, R.drawable.l_small, R.drawable.lforlion,
                R.raw.l_for_lion,R.raw.l,R.string.alpha_l, R.color.iColor, 10, -10, 1);
        this.letterItemL=letterItemL;

        LetterItem letterItemM = new LetterItem(R.drawable.m, R.drawable.m_big, R.drawable.m_small, R.drawable.mforouse,
                R.raw.m_for_mouse, R.raw.m,R.string.alpha_m, R.color.mColor, 10, -10, 0);
        this.letterItemM=letterItemM;

        LetterItem letterItemN = new LetterItem(R.drawable.n, R.drawable.n_big,R.drawable.n_small, R.drawable.nfornest,
                R.raw.n_for_nest,R.raw.n, R.string.alpha_n, R.color.dColor, 10, -10, 1);
        this.letterItemN=letterItemN;

        LetterItem letterItemO = new LetterItem(R.drawable.o, R.drawable.o_big, R.drawable.o_small, R.drawable.oforowl,
                R.raw.o_for_owl, R.raw.o,R.string.alpha_o, R.color.wColor, 10, -10, 0);
        this.letterItemO=letterItemO;

        LetterItem letterItemP = new LetterItem(R.drawable.p, R.drawable.p_big, R.drawable.p_small, R.drawable.pforpig,
                R.raw.p_for_pig, R.raw.p, R.string.alpha_p, R.color.pColor, 10, -10, 1);
        this.letterItemP=letterItemP;
        

        LetterItem letterItemQ = new LetterItem(R.drawable.q, R.drawable.q_big, R.drawable.q_small, R.drawable.qforqueen,
                R.raw.q_for_queen, R.raw.q,R.string.alpha_q, R.color.oColor, 10, -10, 0);
        this.letterItemQ=letterItemQ;

        LetterItem letterItemR = new LetterItem(R.drawable.r, R.drawable.r_big, R.drawable.r_small, R.drawable.rforrabbit,
                R.raw.r_for_rabbit, R.raw.r,R.string.alpha_r, R.color.iColor, 10, -10, 1);
        this.letterItemR=letterItemR;


        LetterItem letterItemS = new LetterItem(R.drawable.s, R.drawable.s_big, R.drawable.s_small, R.drawable.sforsun,
                R.raw.s_for_sun,R.raw.s, R.string.alpha_s, R.color.hColor, 10, -10, 0);
        this.letterItemS=letterItemS;

        LetterItem letterItemT = new LetterItem(R.drawable.t, R.drawable.t_big, R.drawable.t_small, R.drawable.tfortrain,
                R.raw.t_for_train, R.raw.t, R.string.alpha_t, R.color.gColor,10, -10, 1);
        this.letterItemT=letterItemT;

        LetterItem letterItemU = new LetterItem(R.drawable.u, R.drawable.u_big,R.drawable.u_small, R.drawable.uforumbrella,
                R.raw.u_for_umbrella, R.raw.u,  R.string.alpha_u, R.color.pColor, 10, -10, 0);
        this.letterItemU=letterItemU;

        LetterItem letterItemV = new LetterItem(R.drawable.v, R.drawable.v_big, R.drawable.v_small, R.drawable.vforviolin,
                R.raw.v_for_violin,R.raw.v, R.string.alpha_v, R.color.bColor, 10, -10, 1);
        this.letterItemV=letterItemV;

        LetterItem letterItemW = new LetterItem(R.drawable.w, R.drawable.w_big, R.drawable.w_small, R.drawable.wforwhale,
                R.raw.w_for_whale,R.raw.w, R.string.alpha_w, R.color.wColor, 10, -10, 0);
        this.letterItemW=letterItemW;

        LetterItem letterItemX = new LetterItem(R.drawable.x, R.drawable.x_big, R.drawable.x_small, R.drawable.xforxylo,
                R.raw.x_for_xlyophone,R.raw.x, R.string.alpha_x, R.color.xColor, 10, -10, 1);
        this.letterItemX=letterItemX;

        LetterItem letterItemY = new LetterItem(R.drawable.y, R.drawable.y_big, R.drawable.y_small, R.drawable.yforyak,
                R.raw.y_for_yak,R.raw.y, R.string.alpha_y, R.color.dColor, 10, -10, 1);
        this.letterItemY=letterItemY;

        LetterItem letterItemZ = new LetterItem(R.drawable.z, R.drawable.z_big, R.drawable.z_small, R.drawable.zforzebra,
                R.raw.z_for_zebra,R.raw.z, R.string.alpha_z, R.color.iColor, 10, -10, 1);
        this.letterItemZ=letterItemZ;
        
        // removeAll with the list itself as its argument removes every element, leaving the list
        // empty just like clear().
        letterItems.removeAll(letterItems);  
        letterItems.add(letterItemA);
        letterItems.add(letterItemB);
        letterItems.add(letterItemC);
        letterItems.add(letterItemD);
        letterItems.add(letterItemE);
        letterItems.add(letterItemF);
        letterItems.add(letterItemG);
        letterItems.add(letterItemH);
        letterItems.add(letterItemI);
        letterItems.add(letterItemJ);
        letterItems.add(letterItemK);
        letterItems.add(letterItemL);
        letterItems.add(letterItemM);
        letterItems.add(letterItemN);
        letterItems.add(letterItemO);
        letterItems.add(letterItemP);
        letterItems.add(letterItemQ);
        letterItems.add(letterItemR);
        letterItems.add(letterItemS);
        letterItems.add(letterItemT);
        letterItems.add(letterItemU);
        letterItems.add(letterItemV);
        letterItems.add(letterItemW);
        letterItems.add(letterItemX);
        letterItems.add(letterItemY);
        letterItems.add(letterItemZ);
        currentIndex=0;

		// The layout must be set before any findViewById below, or those lookups find nothing and
		// return null.
		setContentView(R.layout.kidsfun_abc_small);

        adsLoadingText = (TextView) findViewById(R.id.ads_loading_123);

        bannerLayout = (FrameLayout) findViewById(R.id.banner_a);

        // The network is checked once, at creation. The banner is loaded only when a connection
        // exists or is being made, and nothing here retries it if the network comes up later.
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // before isConnectedOrConnecting.
        boolean connectionStatus = networkInfo != null && networkInfo.isConnectedOrConnecting();
        if (connectionStatus) {
            bannerLayout.setVisibility(View.VISIBLE);

            // The placement id comes from the banner_fb string resource, and the size constant
            // asks for a 50dp-high banner.
            adView = new AdView(this, getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);
            // The ad view is added to this container before loading, so it is already in the view
            // tree when the ad arrives.
            LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container_kids);
            adContainer.addView(adView);

            // Every callback only logs. A failed load therefore leaves the banner container
            // visible with nothing in it.
            AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.v("TAG", "reason of Ad error is " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.v("TAG", "FB AD Loaded ");
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.v("TAG", "Clicked on FB AD ");

                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.v("TAG", "FB AD logging impression  ");
                }
            };

            adView.setAdListener(adListener);
            // The listener is set before loadAd so that no load callback is missed.
            adView.loadAd();

        }

        playRawByName("tap_letters");
        // Application-context resources, kept in the field for the dimension lookup below.
        resources=this.getApplicationContext().getResources();
        TypedValue speechRateValue = new TypedValue();
        // resolveRefs is true, so a reference in the dimension is followed to its final value.
        // getFloat reads the raw data as a float, which matches only if the resource is stored as
        // a plain float value.
        this.resources.getValue(R.dimen.speech_rate, speechRateValue, true);
        this.speechRate=speechRateValue.getFloat();
        // Each id must exist in the kidsfun_abc_small layout; a missing one leaves its field null,
        // and the setOnClickListener calls below then throw NullPointerException.
        letterButtonA=(ImageView)findViewById(R.id.buttona);
		letterButtonB=(ImageView)findViewById(R.id.buttonb);
		letterButtonC=(ImageView)findViewById(R.id.buttonc);
		letterButtonD=(ImageView)findViewById(R.id.buttond);
		letterButtonE=(ImageView)findViewById(R.id.buttone);
		letterButtonF=(ImageView)findViewById(R.id.buttonf);
		letterButtonG=(ImageView)findViewById(R.id.buttong);
		letterButtonH=(ImageView)findViewById(R.id.buttonh);
		letterButtonI=(ImageView)findViewById(R.id.buttoni);
		letterButtonJ=(ImageView)findViewById(R.id.buttonj);
		letterButtonK=(ImageView)findViewById(R.id.buttonk);
		letterButtonL=(ImageView)findViewById(R.id.buttonl);
			letterButtonM=(ImageView)findViewById(R.id.buttonm);
			letterButtonN=(ImageView)findViewById(R.id.buttonn);
			letterButtonO=(ImageView)findViewById(R.id.buttono);
			letterButtonP=(ImageView)findViewById(R.id.buttonp);
			letterButtonQ=(ImageView)findViewById(R.id.buttonq);
			letterButtonR=(ImageView)findViewById(R.id.buttonr);
			letterButtonS=(ImageView)findViewById(R.id.buttons);
			letterButtonT=(ImageView)findViewById(R.id.buttont);
			letterButtonU=(ImageView)findViewById(R.id.buttonu);
			letterButtonV=(ImageView)findViewById(R.id.buttonv);
			letterButtonW=(ImageView)findViewById(R.id.buttonw);
			letterButtonX=(ImageView)findViewById(R.id.buttonx);
			letterButtonY=(ImageView)findViewById(R.id.buttony);
			letterButtonZ=(ImageView)findViewById(R.id.buttonz);
			// Every letter button shares this activity as its listener, so adding a letter also
			// needs a case in onClick.
			letterButtonA.setOnClickListener(this);
			letterButtonB.setOnClickListener(this);
			letterButtonC.setOnClickListener(this);
			letterButtonD.setOnClickListener(this);
			letterButtonE.setOnClickListener(this);
			letterButtonF.setOnClickListener(this);
			letterButtonG.setOnClickListener(this);
			letterButtonH.setOnClickListener(this);
			letterButtonI.setOnClickListener(this);
			letterButtonJ.setOnClickListener(this);
			letterButtonK.setOnClickListener(this);
			letterButtonL.setOnClickListener(this);
			letterButtonM.setOnClickListener(this);
			letterButtonN.setOnClickListener(this);
			letterButtonO.setOnClickListener(this);
			letterButtonP.setOnClickListener(this);
			letterButtonQ.setOnClickListener(this);
			letterButtonR.setOnClickListener(this);
			letterButtonS.setOnClickListener(this);
			letterButtonT.setOnClickListener(this);
			letterButtonU.setOnClickListener(this);
			letterButtonV.setOnClickListener(this);
			letterButtonW.setOnClickListener(this);
			letterButtonX.setOnClickListener(this);
			letterButtonY.setOnClickListener(this);
			letterButtonZ.setOnClickListener(this);
			
            // The home button has its own listener and is never routed through onClick.
            homeButton = (ImageView) findViewById(R.id.btnHome);
            homeButton.setOnClickListener(new OnClickListener() {
                @SuppressWarnings("deprecation")
                @Override
                public void onClick(View v) {
                    System.out.println("showInterstitial animal.....");
                    // The current sound is stopped first so the click is not mixed with a letter
                    // or the intro.
                    soundPlayer.stop();
                    soundPlayer.play(R.raw.click);
                    stopAndExit();
                }
            });
            // Built last in onCreate; the loop adds false 26 times, for counter 0 through 25.
            letterPlayedFlags = new ArrayList<>();
            for( int counter =0; counter < 26; counter++)
                letterPlayedFlags.add(false);
	}

    /**
     * This is the shared exit path for the home button and back navigation. It releases both
     * players, stops the sound player, finishes the activity and marks AppState.activityClosed.
     */
    private void stopAndExit(){
        soundPlayer.release(primaryPlayer);
        soundPlayer.release(secondaryPlayer);
        soundPlayer.stop();
        finish();
        // Set after finish(), which only requests closing, so the flag is already true before
        // onDestroy runs.
        AppState.activityClosed=true;
    }
 
	/**
	 * When true, startButtonAnimation ignores every letter tap; doAfterZ is the method here that
	 * sets it back to false.
	 */
	boolean interactionLocked=false;
	/**
	 * Set true by the first tap that startButtonAnimation accepts.
	 */
	private boolean hasStartedAnimation=false;
	/**
	 * When true, letter animations still run but play no sound and do not set isBusy, so taps are
	 * not blocked while they run.
	 */
	private boolean soundDisabled =false;
    /**
     * Loaded in onStart, with its duration forced to 320 ms.
     */
    private Animation shakeAnimation;

    /**
     * Runs after onCreate and again each time the activity returns from the stopped state. All 26
     * animations and their listeners are therefore created anew each time, and animationList is
     * replaced with the new set.
     */
    @SuppressWarnings("deprecation")
	@Override
	public void onStart() {
		super.onStart();
        // Stored before the loads below, which use it as their Context.
        activity=this;
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        // Overrides whatever duration the shake resource itself declares.
        shakeAnimation.setDuration(320);
        // setFillAfter(true) keeps the button at the animation's last frame after it ends instead
        // of snapping back to its original size.
        zoomAnimationA=AnimationUtils.loadAnimation(activity, R.anim.zoom);
        zoomAnimationA.setFillAfter(true);
        
        zoomAnimationB=AnimationUtils.loadAnimation(activity, R.anim.zoom);
        zoomAnimationB.setFillAfter(true);
        
        zoomAnimationC=AnimationUtils.loadAnimation(activity, R.anim.zoom);
        zoomAnimationC.setFillAfter(true);

        zoomAnimationD=AnimationUtils.loadAnimation(activity, R.anim.zoom);
        zoomAnimationD.setFillAfter(true);
        
        zoomAnimationE=AnimationUtils.loadAnimation(activity, R.anim.zoom);
        zoomAnimationE.setFillAfter(true);
        
        zoomAnimationF=AnimationUtils.loadAnimation(activity, R.anim.zoom);
        zoomAnimationF.setFillAfter(true);

        zoomAnimationG=AnimationUtils.loadAnimation(activity, R.anim.zoom);
        zoomAnimationG.setFillAfter(true);

        zoomAnimationH=AnimationUtils.loadAnimation(activity, R.anim.zoom);
        zoomAnimationH.setFillAfter(true);

        zoomAnimationI=AnimationUtils.loadAnimation(activity, R.anim.zoom);
        zoomAnimationI.setFillAfter(true);

        zoomAnimationJ=AnimationUtils.loadAnimation(activity, R.anim.zoom);
        zoomAnimationJ.setFillAfter(true);
        
        zoomAnimationK=AnimationUtils.loadAnimation(activity, R.anim.zoom);
        zoomAnimationK.setFillAfter(true);
        
        zoomAnimationL=AnimationUtils.loadAnimation(activity, R.anim.zoom);
        zoomAnimationL.setFillAfter(true);
        
        zoomAnimationM=AnimationUtils.loadAnimation(activity, R.anim.zoom);
        zoomAnimationM.setFillAfter(true);
        
        zoomAnimationN=AnimationUtils.loadAnimation(activity, R.anim.zoom);
        zoomAnimationN.setFillAfter(true);
        
        zoomAnimationO=AnimationUtils.loadAnimation(activity, R.anim.zoom);
        zoomAnimationO.setFillAfter(true);
        
        zoomAnimationP=AnimationUtils.loadAnimation(activity, R.anim.zoom);
        zoomAnimationP.setFillAfter(true);
        
        zoomAnimationQ=AnimationUtils.loadAnimation(activity, R.anim.zoom);
        zoomAnimationQ.setFillAfter(true);
        
        zoomAnimationR=AnimationUtils.loadAnimation(activity, R.anim.zoom);
        zoomAnimationR.setFillAfter(true);
        
        zoomAnimationS=AnimationUtils.loadAnimation(activity, R.anim.zoom);
        zoomAnimationS.setFillAfter(true);
        
        zoomAnimationT=AnimationUtils.loadAnimation(activity, R.anim.zoom);
        zoomAnimationT.setFillAfter(true);
        
        zoomAnimationU=AnimationUtils.loadAnimation(activity, R.anim.zoom);
        zoomAnimationU.setFillAfter(true);
        
        zoomAnimationV=AnimationUtils.loadAnimation(activity, R.anim.zoom);
        zoomAnimationV.setFillAfter(true);
        
        zoomAnimationW=AnimationUtils.loadAnimation(activity, R.anim.zoom);
        zoomAnimationW.setFillAfter(true);
        
        zoomAnimationX=AnimationUtils.loadAnimation(activity, R.anim.zoom);
        zoomAnimationX.setFillAfter(true);
        
        zoomAnimationY=AnimationUtils.loadAnimation(activity, R.anim.zoom);
        zoomAnimationY.setFillAfter(true);
        
        zoomAnimationZ=AnimationUtils.loadAnimation(activity, R.anim.zoom);
        zoomAnimationZ.setFillAfter(true);

        // Added A to Z, so index n here is the same letter as index n in letterItems.
        animationList = new ArrayList<>();
        animationList.add(zoomAnimationA);
        animationList.add(zoomAnimationB);
        animationList.add(zoomAnimationC);
        animationList.add(zoomAnimationD);
        animationList.add(zoomAnimationE);
        animationList.add(zoomAnimationF);
        animationList.add(zoomAnimationG);
        animationList.add(zoomAnimationH);
        animationList.add(zoomAnimationI);
        animationList.add(zoomAnimationJ);
        animationList.add(zoomAnimationK);
        animationList.add(zoomAnimationL);
        animationList.add(zoomAnimationM);
        animationList.add(zoomAnimationN);
        animationList.add(zoomAnimationO);
        animationList.add(zoomAnimationP);
        animationList.add(zoomAnimationQ);
        animationList.add(zoomAnimationR);
        animationList.add(zoomAnimationS);
        animationList.add(zoomAnimationT);
        animationList.add(zoomAnimationU);
        animationList.add(zoomAnimationV);
        animationList.add(zoomAnimationW);
        animationList.add(zoomAnimationX);
        animationList.add(zoomAnimationY);
        animationList.add(zoomAnimationZ);
      
        // Every letter listener follows one pattern: on start, if sound is on, set isBusy and play
        // the letter's sound by name; on end, clear isBusy. The sound therefore begins when the
        // animation first draws, not at the moment of the tap.
        zoomAnimationA.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				if(!soundDisabled){
				    isBusy=true;
					// The name must match a file in res/raw; "a" resolves to the same id as
					// R.raw.a. With no such file the lookup gives 0 and no sound plays, but isBusy
					// is still set.
					playRawByName("a");
				}
				
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
                // Cleared when the animation ends, not when the sound ends, so a longer clip can
                // still be playing when the next tap is accepted; that tap's playRawByName then
                // cuts it off with stop.
                isBusy=false;

			}
		});
        
        // Same start and end pair as A; only the sound name differs, here "b".
        zoomAnimationB.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
			   if(!soundDisabled){
			       isBusy=true;
				   playRawByName("b");
			   }
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isBusy=false;
			}
		});
        
        zoomAnimationC.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				if(!soundDisabled){
				   isBusy=true;
				   playRawByName("c");
				}
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isBusy=false;
                
			}
		});
        
        zoomAnimationD.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				if(!soundDisabled){
				   isBusy=true;
				   playRawByName("d");
				}
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isBusy=false;
			}
		});
        
        zoomAnimationE.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				if(!soundDisabled){
				    isBusy=true;
					playRawByName("e");
				}
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isBusy=false;
			}
		});
        
        zoomAnimationF.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				if(!soundDisabled){
				   isBusy=true;
				   playRawByName("f");
				}
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isBusy=false;
			}
		});
        
        zoomAnimationG.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				if(!soundDisabled){
				   isBusy=true;
				   playRawByName("g");
				}
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isBusy=false;
			}
		});
        // Identical in form to the others, with sound "h".
        zoomAnimationH.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                if(!soundDisabled){
                    isBusy=true;
                    playRawByName("h");
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isBusy=false;
            }
        });
        
        zoomAnimationI.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				if(!soundDisabled){
				    isBusy=true;
					playRawByName("i");
				}
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isBusy=false;
			}
		});
        
        zoomAnimationJ.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				if(!soundDisabled){
				    isBusy=true;
					playRawByName("j");
				}
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isBusy=false;
			}
		});
        
        zoomAnimationK.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				if(!soundDisabled){
				    isBusy=true;
					playRawByName("k");
				}
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isBusy=false;
			}
		});
        
        zoomAnimationL.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				if(!soundDisabled){
				   isBusy=true;
				   playRawByName("l");
				}
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isBusy=false;
			}
		});
        
        zoomAnimationM.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				if(!soundDisabled){
				    isBusy=true;
					playRawByName("m");
				}
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isBusy=false;
			}
		});
        
        zoomAnimationN.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				if(!soundDisabled){
				    isBusy=true;
					playRawByName("n");
				}
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isBusy=false;
			}
		});
        
        zoomAnimationO.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				if(!soundDisabled){
				    isBusy=true;
					playRawByName("o");
				}
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isBusy=false;
			}
		});
        
        zoomAnimationP.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				if(!soundDisabled){
				    isBusy=true;
					playRawByName("p");
				}
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isBusy=false;
			}
		});
        
        zoomAnimationQ.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				if(!soundDisabled){
				    isBusy=true;
					playRawByName("q");
				}
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isBusy=false;
			}
		});
        
        zoomAnimationR.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				if(!soundDisabled){
				    isBusy=true;
					playRawByName("r");
				}
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isBusy=false;
			}
		});
        
        zoomAnimationS.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				if(!soundDisabled){
				    isBusy=true;
					playRawByName("s");
					                    }
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isBusy=false;
			}
		});
        
        zoomAnimationT.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				if(!soundDisabled){
				    isBusy=true;
					playRawByName("t");
				}
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isBusy=false;
			}
		});
        
        zoomAnimationU.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				if(!soundDisabled){
				    isBusy=true;
					playRawByName("u");
				}
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isBusy=false;
			}
		});
        
        zoomAnimationV.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				if(!soundDisabled){
				    isBusy=true;
					playRawByName("v");
				}
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isBusy=false;
			}
		});
        
        zoomAnimationW.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				if(!soundDisabled){
				    isBusy=true;
					playRawByName("w");
				}
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isBusy=false;
			}
		});
        
        zoomAnimationX.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				if(!soundDisabled){
				    isBusy=true;
					playRawByName("x");
				}
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isBusy=false;
			}
		});
        
        zoomAnimationY.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				if(!soundDisabled){
				    isBusy=true;
					playRawByName("y");
				}
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isBusy=false;
			}
		});
        
        // The last letter, with the same start and end handling and sound "z".
        zoomAnimationZ.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				if(!soundDisabled){
				    isBusy=true;
					playRawByName("z");
				}
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isBusy=false;
			}
		});
	}
	
	/**
	 * Passes this activity to SessionTracker.track on every resume, including the first one after
	 * onStart.
	 */
	@Override
	public void onResume() {
		super.onResume();
        SessionTracker.track(this);
	}
 
	
	/**
	 * Covers the case where the system destroys the activity without either exit path. After
	 * stopAndExit has already run, these release and stop calls are made a second time.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
        soundPlayer.release(primaryPlayer);
        soundPlayer.release(secondaryPlayer);
        soundPlayer.stop();
	}


    /**
     * This ends the chain once the Z step is over, so taps are accepted again.
     */
    final void doAfterZ() {
        interactionLocked = false;
    }
    /**
     * Resolves a raw resource by name at runtime with getIdentifier, which returns 0 when no
     * resource of that name exists. In that case nothing is stopped or played and the current
     * sound carries on. For any other id, the player is stopped first, so a new sound cuts off the
     * previous one rather than overlapping it.
     */
    final void playRawByName(String soundName){
    	// Writes the requested sound name to standard output on every call.
    	System.out.println("texttt cap ::" + soundName);
        // The lookup uses this app's package name, so only resources in this app's res/raw can be
        // found.
        int resId = getBaseContext().getResources().getIdentifier(soundName, "raw", getBaseContext().getPackageName());
        if (resId != 0) {
            soundPlayer.stop();
            soundPlayer.play(resId);
        }
    }
    
	/**
	 * Maps each letter button id to that letter's ImageView and zoom animation. Any other id
	 * matches no case and nothing happens.
	 */
	@Override
	public void onClick(View v) {
		// A switch on R.id values needs them to be compile-time constants, which they are in an
		// app module but not in an Android library module.
		switch (v.getId()) {
		case R.id.buttona:
			startButtonAnimation(letterButtonA,zoomAnimationA);
			break;
		case R.id.buttonb:
            startButtonAnimation(letterButtonB,zoomAnimationB);
			break;

		case R.id.buttonc:
            startButtonAnimation(letterButtonC,zoomAnimationC);
			break;

		case R.id.buttond:
            startButtonAnimation(letterButtonD, zoomAnimationD);

			break;

		case R.id.buttone:
            startButtonAnimation(letterButtonE, zoomAnimationE);

			break;

		case R.id.buttonf:
            startButtonAnimation(letterButtonF, zoomAnimationF);

			break;
		case R.id.buttong:
            startButtonAnimation(letterButtonG, zoomAnimationG);

			break;
		case R.id.buttonh:
            startButtonAnimation(letterButtonH, zoomAnimationH);

			break;
		case R.id.buttoni:
            startButtonAnimation(letterButtonI, zoomAnimationI);

			break;
		case R.id.buttonj:
            startButtonAnimation(letterButtonJ, zoomAnimationJ);

			break;
		case R.id.buttonk:
            startButtonAnimation(letterButtonK, zoomAnimationK);

			break;
		case R.id.buttonl:
            startButtonAnimation(letterButtonL, zoomAnimationL);

			break;
		case R.id.buttonm:
            startButtonAnimation(letterButtonM, zoomAnimationM);

			break;
		case R.id.buttonn:	
			startButtonAnimation(letterButtonN, zoomAnimationN);
			break;
		case R.id.buttono:
            startButtonAnimation(letterButtonO, zoomAnimationO);

			break;

		case R.id.buttonp:
            startButtonAnimation(letterButtonP, zoomAnimationP);

			break;
		case R.id.buttonq:
            startButtonAnimation(letterButtonQ, zoomAnimationQ);

			break;
		case R.id.buttonr:
            startButtonAnimation(letterButtonR, zoomAnimationR);

			break;
		case R.id.buttons:
            startButtonAnimation(letterButtonS, zoomAnimationS);

			break;
		case R.id.buttont:
            startButtonAnimation(letterButtonT,zoomAnimationT);

			break;
		case R.id.buttonu:
            startButtonAnimation(letterButtonU, zoomAnimationU);

			break;
		case R.id.buttonv:
            startButtonAnimation(letterButtonV, zoomAnimationV);

			break;
		case R.id.buttonw:
            startButtonAnimation(letterButtonW, zoomAnimationW);

			break;
		case R.id.buttonx:
            startButtonAnimation(letterButtonX, zoomAnimationX);

			break;
		case R.id.buttony:
            startButtonAnimation(letterButtonY,zoomAnimationY);

            break;
		case R.id.buttonz:
            startButtonAnimation(letterButtonZ, zoomAnimationZ);
			break;
		}

	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed() already finishes the activity. stopAndExit is called afterwards so
		// that back navigation also stops sound and sets AppState.activityClosed, the same as the
		// home button.
		super.onBackPressed();
        soundPlayer.release(primaryPlayer);
        soundPlayer.release(secondaryPlayer);
        stopAndExit();
	}
    /**
     * Starts the animation only when neither interactionLocked nor isBusy is set, and drops the
     * tap silently otherwise. isBusy becomes true in onAnimationStart, which runs when the
     * animation's first frame is drawn, not inside startAnimation. Example: tap A and its start
     * callback sets isBusy; a tap on B before A's onAnimationEnd is dropped; once A ends, a tap on
     * B goes through.
     */
    @SuppressWarnings("deprecation")
    private void startButtonAnimation(ImageView letterButton ,Animation animation){
    	if(!interactionLocked && !isBusy) {
    		 letterButton.startAnimation(animation);
    		 // Records that at least one letter animation has been accepted.
    		 hasStartedAnimation =true;
    		 }
    }
}
