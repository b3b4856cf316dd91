/*
 * Shows a screen of 26 capital-letter image buttons and turns each tap into a zoom animation on
 * the tapped letter. Every letter's zoom is chained to the next (B to C and on to Z, then Z back
 * to A, then A to B), so one finished zoom starts a wave that keeps moving across the letters.
 * onCreate builds the letter data, inflates the layout, requests a banner ad only when a network
 * is active, plays the intro sound and routes all 26 buttons to onClick. onStart loads the
 * animations and wires the chain, and the Android lifecycle runs it before any tap can arrive. The
 * clickLocked and animationPaused flags gate playLetterAnimation, and the home button, back key
 * and onDestroy all release the sound players.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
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

public class KidsFunAlphabety_ABCCaps extends Activity implements
		View.OnClickListener {

	/**
	 * One ImageView per capital letter, looked up from the layout in onCreate; each registers this
	 * activity as its click listener, so onClick tells them apart by view id.
	 */
	ImageView letterButtonA;
	ImageView letterButtonB;
	ImageView letterButtonC;
	ImageView letterButtonD;
	ImageView letterButtonE;
	ImageView letterButtonF;
	ImageView letterButtonG;
	ImageView letterButtonH;
	ImageView letterButtonI;
	ImageView letterButtonJ;
	ImageView letterButtonK;
	ImageView letterButtonL;
	ImageView letterButtonM;
	ImageView letterButtonN;
	ImageView letterButtonO;
	ImageView letterButtonP;
	ImageView letterButtonQ;
	ImageView letterButtonR;
	ImageView letterButtonS;
	ImageView letterButtonT;
	ImageView letterButtonU;
	ImageView letterButtonV;
	ImageView letterButtonW;
	ImageView letterButtonX;
	ImageView letterButtonY;
	ImageView letterButtonZ;

	/**
	 * Per-letter data built in onCreate from resource ids and three trailing integers, then
	 * collected in letterItems in A to Z order.
	 */
	LetterItem letterItemA;
	LetterItem letterItemB;
	LetterItem letterItemC;
	LetterItem letterItemD;
	LetterItem letterItemE;
	LetterItem letterItemF;
	LetterItem letterItemG;
	LetterItem letterItemH;
	LetterItem letterItemI;
	LetterItem letterItemJ;
	LetterItem letterItemK;
	LetterItem letterItemL;
	LetterItem letterItemM;
	LetterItem letterItemN;
	LetterItem letterItemO;
	LetterItem letterItemP;
	LetterItem letterItemQ;
	LetterItem letterItemR;
	LetterItem letterItemS;
	LetterItem letterItemT;
	LetterItem letterItemU;
	LetterItem letterItemV;
	LetterItem letterItemW;
	LetterItem letterItemX;
	LetterItem letterItemY;
	LetterItem letterItemZ;
	/**
	 * One zoom animation per letter, reloaded on every onStart. Each button needs its own instance
	 * because each one carries a different end listener that starts the next letter's zoom.
	 */
	private Animation letterAnimA;
	Animation letterAnimB;
	Animation letterAnimC;
	Animation letterAnimD;
	Animation letterAnimE;
	Animation letterAnimF;
	Animation letterAnimG;
	Animation letterAnimH;
	Animation letterAnimI;
	Animation letterAnimJ;
	Animation letterAnimK;
	Animation letterAnimL;
	Animation letterAnimM;
	Animation letterAnimN;
	Animation letterAnimO;
	Animation letterAnimP;
	Animation letterAnimQ;
	Animation letterAnimR;
	Animation letterAnimS;
	Animation letterAnimT;
	Animation letterAnimU;
	Animation letterAnimV;
	Animation letterAnimW;
	Animation letterAnimX;
	Animation letterAnimY;
	Animation letterAnimZ;
	/**
	 * Holds exactly 26 items after onCreate, index 0 for A through index 25 for Z.
	 */
	public List<LetterItem> letterItems;
	SoundPlayer soundPlayer;
	/**
	 * One flag per letter, in the same A to Z order as letterItems, all false when onCreate
	 * returns.
	 */
	ArrayList<Boolean> letterVisited;
	FrameLayout bannerLayout;
	AdView bannerAd;
	TextView loadingText;
	/**
	 * Float read from a dimension resource in onCreate.
	 */
	float speechRate;
	Resources resources;
	/**
	 * When true, playLetterAnimation ignores taps; the end listeners of the A and Z zooms react to
	 * it by re-enabling the O button, and the A listener also clears it.
	 */
	boolean clickLocked = false;
	private Animation shakeAnimation;

	protected boolean ready;

	private ImageView homeButton;
	/**
	 * Set to this in onStart and used as the Context for loading every zoom animation.
	 */
	private KidsFunAlphabety_ABCCaps currentActivity;
	/**
	 * Becomes true after the first tap that actually starts an animation.
	 */
	private boolean animationStarted = false;

	/**
	 * When true, taps are ignored by playLetterAnimation just as with clickLocked.
	 */
	private boolean animationPaused = false;
	private boolean soundMuted = false;

	/**
	 * The 26 zoom animations in A to Z order, rebuilt on each onStart.
	 */
	private ArrayList<Animation> zoomAnimations;
	/**
	 * Reset to 0 in onCreate.
	 */
	private int lastIndex;
	/**
	 * Both players are handed to SoundPlayer.release on each exit path.
	 */
	private MediaPlayer clickPlayer;
	private MediaPlayer tapPlayer;

	/**
	 * Builds the letter data and the UI in a fixed order: sound first, then data, then layout,
	 * then views and listeners.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Created before anything else so the intro sound can start while the rest of the screen
		// is still being built.
		soundPlayer = new SoundPlayer(this);
		soundPlayer.play(R.raw.tap_letters);

		// A fresh activity has no list yet; the check keeps an existing instance if one is already
		// set.
		if (letterItems == null) {
			letterItems = new ArrayList<LetterItem>();
		}

		// Each letter gets resource ids for its drawables, its two raw sounds, its name string and
		// its colour, followed by three integers passed as given.
		letterItemA = new LetterItem(R.drawable.a, R.drawable.a_big,
				R.drawable.a_small, R.drawable.aforapple, R.raw.a_for_apple,
				R.raw.a, R.string.alpha_a, R.color.wColor, -10, 10, 0);
		
		letterItemB = new LetterItem(R.drawable.b, R.drawable.b_big,
				R.drawable.b_small, R.drawable.bforball, R.raw.b_for_ball,
				R.raw.b, R.string.alpha_b, R.color.bColor, 10, -10, 1);
		letterItemC = new LetterItem(R.drawable.c, R.drawable.c_big,
				R.drawable.c_small, R.drawable.cforcar, R.raw.c_for_car,
				R.raw.c, R.string.alpha_c, R.color.cColor, 10, -10, 0);
		letterItemD = new LetterItem(R.drawable.d, R.drawable.d_big,
				R.drawable.d_small, R.drawable.dfordog, R.raw.d_for_dog,
				R.raw.d, R.string.alpha_d, R.color.dColor, 10, -10, 1);
		letterItemE = new LetterItem(R.drawable.e, R.drawable.e_big,
				R.drawable.e_small, R.drawable.eforele, R.raw.e_for_elephant,
				R.raw.e, R.string.alpha_e, R.color.mColor, 10, -10, 0);
		letterItemF = new LetterItem(R.drawable.f, R.drawable.f_big,
				R.drawable.f_small, R.drawable.fforfox, R.raw.f_for_fox,
				R.raw.f, R.string.alpha_f, R.color.bColor, 10, -10, 1);
		letterItemG = new LetterItem(R.drawable.g, R.drawable.g_big,
				R.drawable.g_small, R.drawable.gforgoat, R.raw.g_for_goat,
				R.raw.g, R.string.alpha_g, R.color.gColor, 10, -10, 0);
		letterItemH = new LetterItem(R.drawable.h, R.drawable.h_big,
				R.drawable.h_small, R.drawable.hforhat, R.raw.h_for_hat,
				R.raw.h, R.string.alpha_h, R.color.iColor, 10, -10, 1);
		letterItemI = new LetterItem(R.drawable.i, R.drawable.i_big,
				R.drawable.i_small, R.drawable.iforigloo, R.raw.i_for_igloo,
				R.raw.i, R.string.alpha_i, R.color.dColor, 10, -10, 0);
		letterItemJ = new LetterItem(R.drawable.j, R.drawable.j_big,
				R.drawable.j_small, R.drawable.jforjoker, R.raw.j_for_joker,
				R.raw.j, R.string.alpha_j, R.color.wColor, 10, -10, 1);
		letterItemK = new LetterItem(R.drawable.k, R.drawable.k_big,
				R.drawable.k_small, R.drawable.kforkangaroo,
				R.raw.k_for_kangaroo, R.raw.k, R.string.alpha_k, R.color.jColor, 10, -10, 0);
		letterItemL = new LetterItem(R.drawable.l, R.drawable.l_big,
				R.drawable.l_small, R.drawable.lforlion, R.raw.l_for_lion,
				R.raw.l, R.string.alpha_l, R.color.iColor, 10, -10, 1);
		letterItemM = new LetterItem(R.drawable.m, R.drawable.m_big,
				R.drawable.m_small, R.drawable.mforouse, R.raw.m_for_mouse,
				R.raw.m, R.string.alpha_m, R.color.mColor, 10, -10, 0);
		letterItemN = new LetterItem(R.drawable.n, R.drawable.n_big,
				R.drawable.n_small, R.drawable.nfornest, R.raw.n_for_nest,
				R.raw.n, R.string.alpha_n, R.color.dColor, 10, -10, 1);
		letterItemO = new LetterItem(R.drawable.o, R.drawable.o_big,
				R.drawable.o_small, R.drawable.oforowl, R.raw.o_for_owl, R.raw.o,
				R.string.alpha_o, R.color.wColor, 10, -10, 0);
		letterItemP = new LetterItem(R.drawable.p, R.drawable.p_big,
				R.drawable.p_small, R.drawable.pforpig, R.raw.p_for_pig,
				R.raw.p, R.string.alpha_p, R.color.pColor, 10, -10, 1);
		letterItemQ = new LetterItem(R.drawable.q, R.drawable.q_big,
				R.drawable.q_small, R.drawable.qforqueen, R.raw.q_for_queen,
				R.raw.q, R.string.alpha_q, R.color.oColor, 10, -10, 0);
		letterItemR = new LetterItem(R.drawable.r, R.drawable.r_big,
				R.drawable.r_small, R.drawable.rforrabbit, R.raw.r_for_rabbit,
				R.raw.r, R.string.alpha_r, R.color.iColor, 10, -10, 1);
		letterItemS = new LetterItem(R.drawable.s, R.drawable.s_big,
				R.drawable.s_small, R.drawable.sforsun, R.raw.s_for_sun,
				R.raw.s, R.string.alpha_s, R.color.hColor, 10, -10, 0);
		letterItemT = new LetterItem(R.drawable.t, R.drawable.t_big,
				R.drawable.t_small, R.drawable.tfortrain, R.raw.t_for_train,
				R.raw.t, R.string.alpha_t, R.color.gColor, 10, -10, 1);
		letterItemU = new LetterItem(R.drawable.u, R.drawable.u_big,
				R.drawable.u_small, R.drawable.uforumbrella,
				R.raw.u_for_umbrella, R.raw.u, R.string.alpha_u, R.color.pColor, 10, -10, 0);
		letterItemV = new LetterItem(R.drawable.v, R.drawable.v_big,
				R.drawable.v_small, R.drawable.vforviolin, R.raw.v_for_violin,
				R.raw.v, R.string.alpha_v, R.color.bColor, 10, -10, 1);
		letterItemW = new LetterItem(R.drawable.w, R.drawable.w_big,
				R.drawable.w_small, R.drawable.wforwhale, R.raw.w_for_whale,
				R.raw.w, R.string.alpha_w, R.color.wColor, 10, -10, 0);
		letterItemX = new LetterItem(R.drawable.x, R.drawable.x_big,
				R.drawable.x_small, R.drawable.xforxylo, R.raw.x_for_xlyophone,
				R.raw.x, R.string.alpha_x, R.color.xColor, 10, -10, 1);
		letterItemY = new LetterItem(R.drawable.y, R.drawable.y_big,
				R.drawable.y_small, R.drawable.yforyak, R.raw.y_for_yak,
				R.raw.y, R.string.alpha_y, R.color.dColor, 10, -10, 1);
		letterItemZ = new LetterItem(R.drawable.z, R.drawable.z_big,
				R.drawable.z_small, R.drawable.zforzebra, R.raw.z_for_zebra,
				R.raw.z, R.string.alpha_z, R.color.iColor, 10, -10, 1);
		// Calling removeAll with the list itself empties it, so the adds below leave exactly 26
		// entries in A to Z order even if the list already held items.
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
		// Resets the index to the first letter each time the activity is created.
		lastIndex = 0;
		
		
		
		 // The layout must be inflated before any findViewById call below; before this point those
		 // lookups would return null.
		 setContentView(R.layout.kidsfun_abc_caps);
		
		 // Stays visible until the banner reports a successful load.
		 loadingText = (TextView)findViewById(R.id.ads_loading_123);

		// for banner
		bannerLayout = (FrameLayout) findViewById(R.id.banner_a);
		// getActiveNetworkInfo returns null when there is no active network, so the null test must
		// run before isConnectedOrConnecting.
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = conMgr.getActiveNetworkInfo();
		boolean isConnected = info != null && info.isConnectedOrConnecting() ? true
				: false;

		// When offline, no ad view is created and bannerAd stays null; the banner frame keeps
		// whatever visibility the layout gives it.
		if (isConnected) {
			bannerLayout.setVisibility(View.VISIBLE);

			// The ad unit id comes from a string resource, and the banner is the fixed 50-high
			// size.
			bannerAd = new AdView(this, getString(R.string.banner_fb),
					AdSize.BANNER_HEIGHT_50);
			LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container_kids);
			adContainer.addView(bannerAd);
			// Only onAdLoaded acts, hiding the loading text. On a failed load the text stays
			// visible and nothing else changes.
			bannerAd.setAdListener(new AdListener() {

				@Override
				public void onAdLoaded(Ad ad) {
					
					loadingText.setVisibility(View.GONE);
				}

				@Override
				public void onAdClicked(Ad ad) {
					
				}

				@Override
				public void onError(Ad ad, AdError adError) {
				}

				@Override
				public void onLoggingImpression(Ad ad) {
				}

			});

			// Starts the request without blocking; the listener above receives the result later.
			bannerAd.loadAd();
		}

		// Resolves the name to a raw resource id, stops the current sound and plays that id. Here
		// "tap_letters" resolves to the same sound that was started at the top of onCreate.
		playRawResource("tap_letters");
		resources = getApplicationContext().getResources();
		TypedValue outValue = new TypedValue();
		// Passing true resolves resource references, and getFloat then reads the value. This only
		// works if speech_rate is declared as a float-typed dimension.
		resources.getValue(R.dimen.speech_rate, outValue, true);
		speechRate = outValue.getFloat();

		// Every id must exist in kidsfun_abc_caps, or the setOnClickListener calls below throw a
		// NullPointerException.
		letterButtonA = (ImageView) findViewById(R.id.buttona);
		letterButtonB = (ImageView) findViewById(R.id.buttonb);
		letterButtonC = (ImageView) findViewById(R.id.buttonc);
		letterButtonD = (ImageView) findViewById(R.id.buttond);
		letterButtonE = (ImageView) findViewById(R.id.buttone);
		letterButtonF = (ImageView) findViewById(R.id.buttonf);
		letterButtonG = (ImageView) findViewById(R.id.buttong);
		letterButtonH = (ImageView) findViewById(R.id.buttonh);
		letterButtonI = (ImageView) findViewById(R.id.buttoni);
		letterButtonJ = (ImageView) findViewById(R.id.buttonj);
		letterButtonK = (ImageView) findViewById(R.id.buttonk);
		letterButtonL = (ImageView) findViewById(R.id.buttonl);
		letterButtonM = (ImageView) findViewById(R.id.buttonm);
		letterButtonN = (ImageView) findViewById(R.id.buttonn);
		letterButtonO = (ImageView) findViewById(R.id.buttono);
		letterButtonP = (ImageView) findViewById(R.id.buttonp);
		letterButtonQ = (ImageView) findViewById(R.id.buttonq);
		letterButtonR = (ImageView) findViewById(R.id.buttonr);
		letterButtonS = (ImageView) findViewById(R.id.buttons);
		letterButtonT = (ImageView) findViewById(R.id.buttont);
		letterButtonU = (ImageView) findViewById(R.id.buttonu);
		letterButtonV = (ImageView) findViewById(R.id.buttonv);
		letterButtonW = (ImageView) findViewById(R.id.buttonw);
		letterButtonX = (ImageView) findViewById(R.id.buttonx);
		letterButtonY = (ImageView) findViewById(R.id.buttony);
		letterButtonZ = (ImageView) findViewById(R.id.buttonz);

		// All 26 letters share the activity as their listener, and the id switch in onClick picks
		// the letter.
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

		

		homeButton = (ImageView) findViewById(R.id.btnHome);

		// The home button stops whatever is playing, plays the click sound and leaves through
		// exitActivity.
		homeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				System.out.println("showInterstitial animal.....");

				soundPlayer.stop();
				soundPlayer.play(R.raw.click);

				exitActivity();

				System.out.println("showInterstitial animal22.....");

			}
		});

		// Fills 26 false flags, one per letter, in A to Z order.
		letterVisited = new ArrayList<Boolean>();
		for (int i = 0; i < 26; i++) {
			letterVisited.add(false);
		}

	}

	/**
	 * Shared exit path: frees both players, stops playback, finishes, then sets
	 * AppState.activityClosed. finish() only schedules the close, so the flag is still set on this
	 * same call.
	 */
	private void exitActivity() {

		soundPlayer.release(clickPlayer);
		soundPlayer.release(tapPlayer);
		soundPlayer.stop();

		finish();

		AppState.activityClosed = true;

	}

	@Override
	public void onResume() {
		super.onResume();

		// Reports each resume to SessionTracker, so a return from the background counts too, not
		// only the first start.
		SessionTracker.track(this);

	}
	

	/**
	 * Runs on every start, so each return to the screen loads new animation objects and wires the
	 * chain again on the new instances.
	 */
	@Override
	public void onStart() {
		super.onStart();
		currentActivity = this;
		// Loaded on every start with its duration forced to 320 ms, whatever the XML sets.
		shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
		shakeAnimation.setDuration(320);

		// setFillAfter(true) keeps each letter at the zoom's final transform once it ends, instead
		// of snapping back to its resting state.
		letterAnimA = AnimationUtils.loadAnimation(currentActivity, R.anim.zoom);
		letterAnimA.setFillAfter(true);

		letterAnimB = AnimationUtils.loadAnimation(currentActivity, R.anim.zoom);
		letterAnimB.setFillAfter(true);

		letterAnimC = AnimationUtils.loadAnimation(currentActivity, R.anim.zoom);
		letterAnimC.setFillAfter(true);

		letterAnimD = AnimationUtils.loadAnimation(currentActivity, R.anim.zoom);
		letterAnimD.setFillAfter(true);

		letterAnimE = AnimationUtils.loadAnimation(currentActivity, R.anim.zoom);
		letterAnimE.setFillAfter(true);

		letterAnimF = AnimationUtils.loadAnimation(currentActivity, R.anim.zoom);
		letterAnimF.setFillAfter(true);

		letterAnimG = AnimationUtils.loadAnimation(currentActivity, R.anim.zoom);
		letterAnimG.setFillAfter(true);

		letterAnimH = AnimationUtils.loadAnimation(currentActivity, R.anim.zoom);
		letterAnimH.setFillAfter(true);

		letterAnimI = AnimationUtils.loadAnimation(currentActivity, R.anim.zoom);
		letterAnimI.setFillAfter(true);

		letterAnimJ = AnimationUtils.loadAnimation(currentActivity, R.anim.zoom);
		letterAnimJ.setFillAfter(true);

		letterAnimK = AnimationUtils.loadAnimation(currentActivity, R.anim.zoom);
		letterAnimK.setFillAfter(true);

		letterAnimL = AnimationUtils.loadAnimation(currentActivity, R.anim.zoom);
		letterAnimL.setFillAfter(true);

		letterAnimM = AnimationUtils.loadAnimation(currentActivity, R.anim.zoom);
		letterAnimM.setFillAfter(true);
		
		letterAnimN = AnimationUtils.loadAnimation(currentActivity, R.anim.zoom);
		letterAnimN.setFillAfter(true);
		
		letterAnimO = AnimationUtils.loadAnimation(currentActivity, R.anim.zoom);
		letterAnimO.setFillAfter(true);
		
		letterAnimP = AnimationUtils.loadAnimation(currentActivity, R.anim.zoom);
		letterAnimP.setFillAfter(true);
		
		letterAnimQ = AnimationUtils.loadAnimation(currentActivity, R.anim.zoom);
		letterAnimQ.setFillAfter(true);
		
		letterAnimR = AnimationUtils.loadAnimation(currentActivity, R.anim.zoom);
		letterAnimR.setFillAfter(true);
		
		letterAnimS = AnimationUtils.loadAnimation(currentActivity, R.anim.zoom);
		letterAnimS.setFillAfter(true);
		
		letterAnimT = AnimationUtils.loadAnimation(currentActivity, R.anim.zoom);
		letterAnimT.setFillAfter(true);
		
		letterAnimU = AnimationUtils.loadAnimation(currentActivity, R.anim.zoom);
		letterAnimU.setFillAfter(true);
		
		letterAnimV = AnimationUtils.loadAnimation(currentActivity, R.anim.zoom);
		letterAnimV.setFillAfter(true);
		
		letterAnimW = AnimationUtils.loadAnimation(currentActivity, R.anim.zoom);
		letterAnimW.setFillAfter(true);
		
		letterAnimX = AnimationUtils.loadAnimation(currentActivity, R.anim.zoom);
		letterAnimX.setFillAfter(true);
		
		letterAnimY = AnimationUtils.loadAnimation(currentActivity, R.anim.zoom);
		letterAnimY.setFillAfter(true);
		
		letterAnimZ = AnimationUtils.loadAnimation(currentActivity, R.anim.zoom);
		letterAnimZ.setFillAfter(true);

		// Same A to Z order as letterItems, so index i in both lists refers to the same letter.
		zoomAnimations = new ArrayList<Animation>();
		zoomAnimations.add(letterAnimA);
		zoomAnimations.add(letterAnimB);
		zoomAnimations.add(letterAnimC);
		zoomAnimations.add(letterAnimD);
		zoomAnimations.add(letterAnimE);
		zoomAnimations.add(letterAnimF);
		zoomAnimations.add(letterAnimG);
		zoomAnimations.add(letterAnimH);
		zoomAnimations.add(letterAnimI);
		zoomAnimations.add(letterAnimJ);
		zoomAnimations.add(letterAnimK);
		zoomAnimations.add(letterAnimL);
		zoomAnimations.add(letterAnimM);
		zoomAnimations.add(letterAnimN);
		zoomAnimations.add(letterAnimO);
		zoomAnimations.add(letterAnimP);
		zoomAnimations.add(letterAnimQ);
		zoomAnimations.add(letterAnimR);
		zoomAnimations.add(letterAnimS);
		zoomAnimations.add(letterAnimT);
		zoomAnimations.add(letterAnimU);
		zoomAnimations.add(letterAnimV);
		zoomAnimations.add(letterAnimW);
		zoomAnimations.add(letterAnimX);
		zoomAnimations.add(letterAnimY);
		zoomAnimations.add(letterAnimZ);

		// Each end listener starts the next letter's zoom on that letter's own button. Tapping M,
		// for example, runs M, then N, and so on to Z, then wraps to A and B and continues.
		letterAnimB.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				letterButtonC.startAnimation(letterAnimC);
			}

		});
		// C's end starts D; the same one-step hand-off repeats for every letter down to Y.
		letterAnimC.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				letterButtonD.startAnimation(letterAnimD);
			}

		});

		letterAnimD.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				letterButtonE.startAnimation(letterAnimE);
			}

		});

		letterAnimE.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				letterButtonF.startAnimation(letterAnimF);
			}

		});

		letterAnimF.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				letterButtonG.startAnimation(letterAnimG);
			}

		});
		letterAnimG.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				letterButtonH.startAnimation(letterAnimH);
			}

		});

		letterAnimH.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				letterButtonI.startAnimation(letterAnimI);
				
			}

		});
		// I's end starts J, with no other side effect.
		letterAnimI.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				letterButtonJ.startAnimation(letterAnimJ);
			}

		});
		
		letterAnimJ.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				letterButtonK.startAnimation(letterAnimK);
			}

		});
		letterAnimK.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				letterButtonL.startAnimation(letterAnimL);
			}

		});
		letterAnimL.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				letterButtonM.startAnimation(letterAnimM);
			}

		});
		letterAnimM.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				letterButtonN.startAnimation(letterAnimN);
			}

		});
		letterAnimN.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				letterButtonO.startAnimation(letterAnimO);
			}

		});
		// O's end hands off to P like the others. O's enabled state is only changed by the Z and A
		// listeners.
		letterAnimO.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				letterButtonP.startAnimation(letterAnimP);
			}

		});
		letterAnimP.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				letterButtonQ.startAnimation(letterAnimQ);
			}

		});
		letterAnimQ.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				letterButtonR.startAnimation(letterAnimR);
			}

		});
		letterAnimR.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				letterButtonS.startAnimation(letterAnimS);
			}

		});
		letterAnimS.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				letterButtonT.startAnimation(letterAnimT);
			}

		});
		letterAnimT.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				letterButtonU.startAnimation(letterAnimU);
			}

		});
		letterAnimU.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				letterButtonV.startAnimation(letterAnimV);
			}

		});
		letterAnimV.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				letterButtonW.startAnimation(letterAnimW);
			}

		});
		letterAnimW.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				letterButtonX.startAnimation(letterAnimX);

			}

		});

		letterAnimX.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				letterButtonY.startAnimation(letterAnimY);
			}

		});
		// Y's end starts the last letter of the chain.
		letterAnimY.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				letterButtonZ.startAnimation(letterAnimZ);

			}

		});

		// Z closes the ring by starting A again, so the wave keeps running while the screen is
		// shown.
		letterAnimZ.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				
				letterButtonA.startAnimation(letterAnimA);
				
				// When taps are locked, the O button is re-enabled here, but clickLocked itself
				// stays set until the A zoom ends.
				if (clickLocked) {
					letterButtonO.setEnabled(true);
				}

			}

		});
		
		// A's end starts B. If taps were locked, it also clears the lock, so the first full pass
		// through A after a lock opens taps again.
		letterAnimA.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				
				letterButtonB.startAnimation(letterAnimB);
				
				
				 // The flag is cleared before the inner test, so that test passes and O is enabled
				 // on the same call.
				 if (clickLocked) {
		                clickLocked = false;
		                if (!clickLocked) {
		                    letterButtonO.setEnabled(true);
		                }
		                
		            }

			}

		});

		

	}
	/**
	 * Also frees both players and stops playback when the system destroys the activity without the
	 * home or back path.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		soundPlayer.release(clickPlayer);
		soundPlayer.release(tapPlayer);
		soundPlayer.stop();

	}

	/**
	 * Ends the chain once the Z step is over, so taps are accepted again.
	 */
	final void doAfterZ() {
		clickLocked = false;
	}

	/**
	 * Plays a raw sound looked up by name instead of by generated id.
	 */
	final void playRawResource(String resourceString) {
		
		System.out.println("texttt cap ::" + resourceString);
		// Uses the base context's package name so getIdentifier searches this app's own raw
		// resources.
		Context context = getBaseContext();
		String namePackage = context.getPackageName();
		Resources resources = context.getResources();
		// getIdentifier returns 0 when no raw resource has that name.
		int resourceId = resources.getIdentifier(resourceString, "raw", namePackage);
		// An unknown name does nothing: the current sound is not stopped and nothing new plays.
		if (resourceId != 0) {
			
			soundPlayer.stop();
			
			soundPlayer.play(resourceId);
		}
	}

	/**
	 * Maps the tapped view's id to that letter's button and zoom animation, then hands both to
	 * playLetterAnimation.
	 */
	@Override
	public void onClick(View v) {
		int letterID = v.getId();
		// An id that matches none of the 26 cases falls out of the switch with no effect.
		switch (letterID) {
		
		

		// Tapping a letter while a wave is running elsewhere starts a second wave from that
		// letter, because its zoom's end listener also starts the next letter.
		case R.id.buttona:
		{

			playLetterAnimation(letterButtonA, letterAnimA);
		}
			break;

		case R.id.buttonb:
		{

			playLetterAnimation(letterButtonB, letterAnimB);
		}
			break;

		case R.id.buttonc:
		{
			
			playLetterAnimation(letterButtonC, letterAnimC);
		}
			break;

		case R.id.buttond:
		{
	
			playLetterAnimation(letterButtonD, letterAnimD);
		}
			break;
		case R.id.buttone:
		{
		
			playLetterAnimation(letterButtonE, letterAnimE);
		}
			break;
		case R.id.buttonf:
		{
		
			playLetterAnimation(letterButtonF, letterAnimF);
		}
			break;
		case R.id.buttong:
		{
			
			playLetterAnimation(letterButtonG, letterAnimG);
		}
			break;
		case R.id.buttonh:
		{
		
			playLetterAnimation(letterButtonH, letterAnimH);
		}
			break;
		case R.id.buttoni:
		{
		
			playLetterAnimation(letterButtonI, letterAnimI);
		}
			break;
		case R.id.buttonj:
		{
		
			playLetterAnimation(letterButtonJ, letterAnimJ);
		}
			break;
		case R.id.buttonk:
		{
			
			playLetterAnimation(letterButtonK, letterAnimK);
		}
			break;
		case R.id.buttonl:
		{
			
			playLetterAnimation(letterButtonL, letterAnimL);
		}
			break;
		case R.id.buttonm:
		{
		
			playLetterAnimation(letterButtonM, letterAnimM);
		}
			break;
		case R.id.buttonn:
		{
		
			playLetterAnimation(letterButtonN, letterAnimN);
		}
			break;
		// O goes through the same path as every other letter, so its taps are also dropped while
		// clickLocked is set.
		case R.id.buttono:
		{
		
			playLetterAnimation(letterButtonO, letterAnimO);
		}
			break;
		case R.id.buttonp:
		{
		
			playLetterAnimation(letterButtonP, letterAnimP);
		}
			break;
		case R.id.buttonq:
		{
			
			playLetterAnimation(letterButtonQ, letterAnimQ);
		}
			break;
		
		case R.id.buttonr:
		{
			
			playLetterAnimation(letterButtonR, letterAnimR);
		}
			break;
		case R.id.buttons:
		{
			playLetterAnimation(letterButtonS, letterAnimS);
		}
			break;
		
		case R.id.buttont:
		{
			
			playLetterAnimation(letterButtonT, letterAnimT);
		}
			break;
		case R.id.buttonu:
		{
			
			playLetterAnimation(letterButtonU, letterAnimU);
		}
			break;
		case R.id.buttonv:
		{
			
			playLetterAnimation(letterButtonV, letterAnimV);
		}
			break;
		case R.id.buttonw:
		{
			
			playLetterAnimation(letterButtonW, letterAnimW);
		}
			break;
		case R.id.buttonx:
		{
			
			playLetterAnimation(letterButtonX, letterAnimX);
		}
			break;
		case R.id.buttony:
		{
			
			playLetterAnimation(letterButtonY, letterAnimY);
		}
			break;
		// Z's zoom ends by starting A, so a tap on Z restarts the ring from the beginning.
		case R.id.buttonz:
		{
			
			playLetterAnimation(letterButtonZ, letterAnimZ);
		}
			break;
		}

	}

	/**
	 * Lets the base class handle the back key first, then frees the players and runs the shared
	 * exit path.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
		soundPlayer.release(clickPlayer);
		soundPlayer.release(tapPlayer);
		
		exitActivity();

	}


	/**
	 * The single gate for taps: if animations are paused or taps are locked, the call does
	 * nothing; otherwise it starts the zoom and records that an animation has started.
	 */
	private void playLetterAnimation(ImageView letterButton,
			Animation animation) {

		if (animationPaused || clickLocked) {

		} else {
			// startAnimation on a view that is already zooming restarts the zoom from its
			// beginning on that view.
			letterButton.startAnimation(animation);
			animationStarted = true;

		}
	}
	
}
