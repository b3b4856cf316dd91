/*
 * Runs a find-the-letter game: each round picks a target letter and two different distractors from
 * 1 to 26. It shows the three shuffled on three image tiles, then prompts with a text and two
 * delayed sounds naming the target. setupRound fills the state the other methods share
 * (targetLetters, optionValues and the tiles' tags), and showTargetLetter then reads
 * targetLetters[0], so that order matters. onClick compares a tapped tile's tag with correctText;
 * on a match it plays rewards and, 1.5 s later, builds and announces the next round on the shared
 * handler. The exit paths clear that handler's queue so no queued sound or round runs after the
 * screen closes, and a banner ad is loaded only when a network is available.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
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
import java.util.Collections;
import java.util.Random;

import unnamed.AppState;
import unnamed.SoundPlayer;
import unnamed.SessionTracker;
import unnamed.ParticleEmitter;

public class KidsFunAlphabety_Alphabet_FindActivity extends Activity implements OnClickListener {
	/**
	 * Prompt strings for A to Z, plus the two tag values; correctText and incorrectText become
	 * tile tags compared with equals, so if the two resources held equal text every tile would
	 * count as correct.
	 */
	String touchTextA, touchTextB, touchTextC, touchTextD, touchTextE,
			touchTextF, touchTextG, touchTextH, touchTextI, touchTextJ,
			touchTextK, touchTextL, touchTextM, touchTextN, touchTextO,
			touchTextP, touchTextQ, touchTextR, touchTextS, touchTextT,
			touchTextU, touchTextV, touchTextW, touchTextX, touchTextY,
			touchTextZ, correctText, incorrectText;
	Resources resources;
	float speechRate;
	private Animation shakeAnimation;
	private TextView shapeText;
	private ImageView homeButton;
	private Typeface fontTypeface;
	private ImageView optionImageOne, optionImageTwo, optionImageThree;
	private Animation clockwiseAnimation;
	protected int stage;
	/**
	 * The three letter numbers of the current round in display order after shuffling; index i
	 * pairs with optionViews index i.
	 */
	private ArrayList<Integer> optionValues;
	/**
	 * A fresh permutation of 1..26 each round; only element 0 is read, as the letter to find.
	 */
	private Integer[] targetLetters;
	/**
	 * A second permutation each round; elements 0, 1, 4 and 7 supply the distractors.
	 */
	private Integer[] distractorLetters;
	SoundPlayer soundPlayer;

	/**
	 * Kept in the fixed order one, two, three, so optionValues.get(i) is drawn on
	 * optionViews.get(i).
	 */
	ArrayList<ImageView> optionViews;

	/**
	 * The single handler behind all delayed sounds and round changes; exit paths clear it with
	 * removeCallbacksAndMessages(null).
	 */
	final Handler handler = new Handler();
	FrameLayout bannerLayout;
	AdView adView;
	/**
	 * Placeholder text that stays until a banner finishes loading.
	 */
	TextView adLoadingText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stage = 0;
		setContentView(R.layout.kidsfun_alphabet_find);

		adLoadingText = (TextView) findViewById(R.id.ads_loading_123);
		bannerLayout = (FrameLayout) findViewById(R.id.banner_a);

		ConnectivityManager conMgr = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
		// The banner is created only when a network is active or connecting; otherwise adView
		// stays null and no ad request is made.
		boolean connect = (networkInfo != null && networkInfo
				.isConnectedOrConnecting()) ? true : false;
		if (connect) {

			bannerLayout.setVisibility(View.VISIBLE);

			// for facebook banner ad
			adView = new AdView(KidsFunAlphabety_Alphabet_FindActivity.this,
					getString(R.string.banner_fb),AdSize.BANNER_HEIGHT_50);
			LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container_kids);
			// The ad view is attached to the container before the listener is set and the load
			// starts.
			adContainer.addView(adView);
			
			adView.setAdListener(new AdListener() {

				@Override
				public void onError(Ad ad, AdError error) {
					// Load failures are only logged, so the loading text stays visible in that
					// case.
					Log.d("banner", error.getErrorMessage() + "");

				}

				@Override
				public void onAdLoaded(Ad ad) {
					// Hides the placeholder once an ad has been received.
					adLoadingText.setVisibility(View.GONE);

				}

				@Override
				public void onAdClicked(Ad ad) {

				}

				@Override
				public void onLoggingImpression(Ad ad) {

				}

			});
			// Initiate a generic request to load it with an ad
			adView.loadAd();

		}
		
		
		soundPlayer = new SoundPlayer(this);
		// The intro sound is requested right away; the first letter prompt follows through
		// speakLetter's 0.5 s and 1 s delays.
		soundPlayer.play(R.raw.abcd);
		resources = getApplicationContext().getResources();

		// get speech rate from resources
		TypedValue outValue = new TypedValue();
		resources.getValue(R.dimen.speech_rate, outValue, true);
		speechRate = outValue.getFloat();

		touchTextA = resources.getString(R.string.touchA);
		touchTextB = resources.getString(R.string.touchB);
		touchTextC = resources.getString(R.string.touchC);
		touchTextD = resources.getString(R.string.touchD);
		touchTextE = resources.getString(R.string.touchE);
		touchTextF = resources.getString(R.string.touchF);
		touchTextG = resources.getString(R.string.touchG);
		touchTextH = resources.getString(R.string.touchH);
		touchTextI = resources.getString(R.string.touchI);
		touchTextJ = resources.getString(R.string.touchJ);
		touchTextK = resources.getString(R.string.touchK);
		touchTextL = resources.getString(R.string.touchL);
		touchTextM = resources.getString(R.string.touchM);
		touchTextN = resources.getString(R.string.touchN);
		touchTextO = resources.getString(R.string.touchO);
		touchTextP = resources.getString(R.string.touchP);
		touchTextQ = resources.getString(R.string.touchQ);
		touchTextR = resources.getString(R.string.touchR);
		touchTextS = resources.getString(R.string.touchS);
		touchTextT = resources.getString(R.string.touchT);
		touchTextU = resources.getString(R.string.touchU);
		touchTextV = resources.getString(R.string.touchV);
		touchTextW = resources.getString(R.string.touchW);
		touchTextX = resources.getString(R.string.touchX);
		touchTextY = resources.getString(R.string.touchY);
		touchTextZ = resources.getString(R.string.touchZ);

		// These two strings become the tiles' tags; onClick judges a tap solely by equality with
		// correctText.
		correctText = resources.getString(R.string.correct);
		incorrectText = resources.getString(R.string.incorrect);
		shapeText = (TextView) findViewById(R.id.tvShape);
		optionImageOne = (ImageView) findViewById(R.id.imageView1);
		optionImageTwo = (ImageView) findViewById(R.id.imageView2);
		optionImageThree = (ImageView) findViewById(R.id.imageView3);

		// All three tiles share this activity's onClick, which switches on the view id.
		optionImageOne.setOnClickListener(this);
		optionImageTwo.setOnClickListener(this);
		optionImageThree.setOnClickListener(this);

		// get font and apply to output views
		fontTypeface = Typeface.createFromAsset(getAssets(), "font1.ttf");
		// The font is applied only to the prompt text; the tiles show drawables.
		shapeText.setTypeface(fontTypeface);

		// shake animation
		shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
		// Overrides the XML duration with 320 ms for the wrong-answer shake.
		shakeAnimation.setDuration(320);

		// One animation instance is reused for whichever tile is answered correctly.
		clockwiseAnimation = AnimationUtils
				.loadAnimation(getApplicationContext(), R.anim.clockwise);

		// setup and start the first round
		setupRound();
		
		// The first round is already built above, and showTargetLetter reads targetLetters[0] from
		// it, so it cannot move before setupRound.
		shapeText.setVisibility(View.VISIBLE);
		showTargetLetter();
		homeButton = (ImageView) findViewById(R.id.btnHome);
		// set action listener
		homeButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				System.out.println("showInterstitial animal.....");
				soundPlayer.stop();
				soundPlayer.play(R.raw.click);
				// Drops queued prompt sounds and any pending next-round runnable before the
				// activity finishes.
				handler.removeCallbacksAndMessages(null);
				exitActivity();

			}

		});

	}

	// called if user decides to exit
	private void exitActivity() {
		// exit the activity
		finish();

		// A static flag in AppState, set on both exit paths that come through here: the home
		// button and back.
		AppState.activityClosed = true;
	}

	@Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate.
        SessionTracker.track(this);
        
       
    }

	

	private void showTargetLetter() {

		// Maps the target number to its letter, 1 to A through 26 to Z; e.g. targetLetters[0] = 3
		// shows touchTextC and speaks "c". Targets always come from a permutation of 1..26, so the
		// default branch is not reached.
		switch (targetLetters[0]) {
		case 1:
			shapeText.setText(touchTextA);
			speakLetter("a");
			break;
		case 2:
			shapeText.setText(touchTextB);
			speakLetter("b");
			break;
		case 3:
			shapeText.setText(touchTextC);
			speakLetter("c");
			break;
		case 4:
			shapeText.setText(touchTextD);
			speakLetter("d");
			break;
		case 5:
			shapeText.setText(touchTextE);
			speakLetter("e");
			break;
		case 6:
			shapeText.setText(touchTextF);
			speakLetter("f");
			break;
		case 7:
			shapeText.setText(touchTextG);
			speakLetter("g");
			break;
		case 8:
			shapeText.setText(touchTextH);
			speakLetter("h");
			break;
		case 9:
			shapeText.setText(touchTextI);
			speakLetter("i");
			break;
		case 10:
			shapeText.setText(touchTextJ);
			speakLetter("j");
			break;
		case 11:
			shapeText.setText(touchTextK);
			speakLetter("k");
			break;
		case 12:
			shapeText.setText(touchTextL);
			speakLetter("l");
			break;
		case 13:
			shapeText.setText(touchTextM);
			speakLetter("m");
			break;
		case 14:
			shapeText.setText(touchTextN);
			speakLetter("n");
			break;
		case 15:
			shapeText.setText(touchTextO);
			speakLetter("o");
			break;

		case 16:
			shapeText.setText(touchTextP);
			speakLetter("p");
			break;

		case 17:
			shapeText.setText(touchTextQ);
			speakLetter("q");
			break;

		case 18:
			shapeText.setText(touchTextR);
			speakLetter("r");
			break;

		case 19:
			shapeText.setText(touchTextS);
			speakLetter("s");
			break;

		case 20:
			shapeText.setText(touchTextT);
			speakLetter("t");
			break;

		case 21:
			shapeText.setText(touchTextU);
			speakLetter("u");
			break;

		case 22:
			shapeText.setText(touchTextV);
			speakLetter("v");
			break;

		case 23:
			shapeText.setText(touchTextW);
			speakLetter("w");
			break;

		case 24:
			shapeText.setText(touchTextX);
			speakLetter("x");
			break;

		case 25:
			shapeText.setText(touchTextY);
			speakLetter("y");
			break;

		case 26:
			shapeText.setText(touchTextZ);
			speakLetter("z");
			break;

		default:
			break;
		}

	}

	private void playSparkEffect(ImageView view) {

		// A new emitter is built on each correct answer, using the spark drawable and a speed
		// range of 0.15 to 0.35, and bursts from the tapped tile.
		ParticleEmitter emitter = new ParticleEmitter(
				KidsFunAlphabety_Alphabet_FindActivity.this, 100,
				R.drawable.spark, 600).setSpeedRange(0.15f, 0.35f);

		emitter.emitFrom(view);
	}

	
	private void setupRound() {

		// Re-enables every tile, including the one a correct tap disabled in the previous round.
		optionImageOne.setClickable(true);
		optionImageTwo.setClickable(true);
		optionImageThree.setClickable(true);

		// Both lists are rebuilt each round, so values from earlier rounds never linger.
		optionViews = new ArrayList<ImageView>();
		optionValues = new ArrayList<Integer>();
		
		distractorLetters = generateShuffledArray();
		targetLetters = generateShuffledArray();

		optionViews.add(optionImageOne);
		optionViews.add(optionImageTwo);
		optionViews.add(optionImageThree);

		// If distractor 0 is the target, element 7 is used instead; a permutation holds each
		// number once, so element 7 then differs from the target. Example: target 5,
		// distractorLetters[0] = 5, distractorLetters[7] = 12, so 12 is added.
		if (distractorLetters[0] == targetLetters[0])
			optionValues.add(distractorLetters[7]);
		else
			optionValues.add(distractorLetters[0]);

		// Same rule for the second distractor, with element 4 as the fallback. Index pairs {0, 7}
		// and {1, 4} never overlap, so the two distractors also always differ from each other.
		if (distractorLetters[1] == targetLetters[0])
			optionValues.add(distractorLetters[4]);
		else
			optionValues.add(distractorLetters[1]);

		// The target is added last and the list is then shuffled, so the correct tile's position
		// is random each round.
		optionValues.add(targetLetters[0]);

		Collections.shuffle(optionValues);
		
			
        // Gives each tile the drawable for its number (1 = a up to 26 = z) and a tag. Since the
        // three values are distinct, exactly one tile, the one holding targetLetters[0], gets
        // correctText and the other two get incorrectText.
        for (int i = 0; i < 3; i++) {
         	
        	switch (optionValues.get(i)) {
			case 1:
				if (optionValues.get(i) == targetLetters[0])
					optionViews.get(i).setTag(correctText);
				else
					optionViews.get(i).setTag(incorrectText);

				optionViews.get(i).setImageResource(R.drawable.a);
				break;
			case 2:
				if (optionValues.get(i) == targetLetters[0])
					optionViews.get(i).setTag(correctText);
				else
					optionViews.get(i).setTag(incorrectText);
				optionViews.get(i).setImageResource(R.drawable.b);
				break;
			case 3:
				if (optionValues.get(i) == targetLetters[0])
					optionViews.get(i).setTag(correctText);
				else
					optionViews.get(i).setTag(incorrectText);
				optionViews.get(i).setImageResource(R.drawable.c);
				break;
			case 4:
				if (optionValues.get(i) == targetLetters[0])
					optionViews.get(i).setTag(correctText);
				else
					optionViews.get(i).setTag(incorrectText);
				optionViews.get(i).setImageResource(R.drawable.d);
				break;
			case 5:
				if (optionValues.get(i) == targetLetters[0])
					optionViews.get(i).setTag(correctText);
				else
					optionViews.get(i).setTag(incorrectText);
				optionViews.get(i).setImageResource(R.drawable.e);
				break;
			case 6:
				if (optionValues.get(i) == targetLetters[0])
					optionViews.get(i).setTag(correctText);
				else
					optionViews.get(i).setTag(incorrectText);
				optionViews.get(i).setImageResource(R.drawable.f);
				break;
			case 7:
				if (optionValues.get(i) == targetLetters[0])
					optionViews.get(i).setTag(correctText);
				else
					optionViews.get(i).setTag(incorrectText);
				optionViews.get(i).setImageResource(R.drawable.g);
				break;
			case 8:
				if (optionValues.get(i) == targetLetters[0])
					optionViews.get(i).setTag(correctText);
				else
					optionViews.get(i).setTag(incorrectText);
				optionViews.get(i).setImageResource(R.drawable.h);
				break;
			case 9:
				if (optionValues.get(i) == targetLetters[0])
					optionViews.get(i).setTag(correctText);
				else
					optionViews.get(i).setTag(incorrectText);
				optionViews.get(i).setImageResource(R.drawable.i);
				break;
			case 10:
				if (optionValues.get(i) == targetLetters[0])
					optionViews.get(i).setTag(correctText);
				else
					optionViews.get(i).setTag(incorrectText);
				optionViews.get(i).setImageResource(R.drawable.j);
				break;
			case 11:
				if (optionValues.get(i) == targetLetters[0])
					optionViews.get(i).setTag(correctText);
				else
					optionViews.get(i).setTag(incorrectText);
				optionViews.get(i).setImageResource(R.drawable.k);
				break;
			case 12:
				if (optionValues.get(i) == targetLetters[0])
					optionViews.get(i).setTag(correctText);
				else
					optionViews.get(i).setTag(incorrectText);
				optionViews.get(i).setImageResource(R.drawable.l);
				break;
			case 13:
				if (optionValues.get(i) == targetLetters[0])
					optionViews.get(i).setTag(correctText);
				else
					optionViews.get(i).setTag(incorrectText);
				optionViews.get(i).setImageResource(R.drawable.m);
				break;
			case 14:
				if (optionValues.get(i) == targetLetters[0])
					optionViews.get(i).setTag(correctText);
				else
					optionViews.get(i).setTag(incorrectText);
				optionViews.get(i).setImageResource(R.drawable.n);
				break;

			case 15:
				if (optionValues.get(i) == targetLetters[0])
					optionViews.get(i).setTag(correctText);
				else
					optionViews.get(i).setTag(incorrectText);

				optionViews.get(i).setImageResource(R.drawable.o);

				break;

			case 16:
				if (optionValues.get(i) == targetLetters[0])
					optionViews.get(i).setTag(correctText);
				else
					optionViews.get(i).setTag(incorrectText);

				optionViews.get(i).setImageResource(R.drawable.p);

				break;

			case 17:
				if (optionValues.get(i) == targetLetters[0])
					optionViews.get(i).setTag(correctText);
				else
					optionViews.get(i).setTag(incorrectText);

				optionViews.get(i).setImageResource(R.drawable.q);

				break;

			case 18:
				if (optionValues.get(i) == targetLetters[0])
					optionViews.get(i).setTag(correctText);
				else
					optionViews.get(i).setTag(incorrectText);

				optionViews.get(i).setImageResource(R.drawable.r);

				break;

			case 19:
				if (optionValues.get(i) == targetLetters[0])
					optionViews.get(i).setTag(correctText);
				else
					optionViews.get(i).setTag(incorrectText);

				optionViews.get(i).setImageResource(R.drawable.s);

				break;

			case 20:
				if (optionValues.get(i) == targetLetters[0])
					optionViews.get(i).setTag(correctText);
				else
					optionViews.get(i).setTag(incorrectText);

				optionViews.get(i).setImageResource(R.drawable.t);

				break;

			case 21:
				if (optionValues.get(i) == targetLetters[0])
					optionViews.get(i).setTag(correctText);
				else
					optionViews.get(i).setTag(incorrectText);

				optionViews.get(i).setImageResource(R.drawable.u);

				break;

			case 22:
				if (optionValues.get(i) == targetLetters[0])
					optionViews.get(i).setTag(correctText);
				else
					optionViews.get(i).setTag(incorrectText);

				optionViews.get(i).setImageResource(R.drawable.v);

				break;

			case 23:
				if (optionValues.get(i) == targetLetters[0])
					optionViews.get(i).setTag(correctText);
				else
					optionViews.get(i).setTag(incorrectText);

				optionViews.get(i).setImageResource(R.drawable.w);

				break;

			case 24:
				if (optionValues.get(i) == targetLetters[0])
					optionViews.get(i).setTag(correctText);
				else
					optionViews.get(i).setTag(incorrectText);

				optionViews.get(i).setImageResource(R.drawable.x);

				break;

			case 25:
				if (optionValues.get(i) == targetLetters[0])
					optionViews.get(i).setTag(correctText);
				else
					optionViews.get(i).setTag(incorrectText);

				optionViews.get(i).setImageResource(R.drawable.y);

				break;

			case 26:
				if (optionValues.get(i) == targetLetters[0])
					optionViews.get(i).setTag(correctText);
				else
					optionViews.get(i).setTag(incorrectText);

				optionViews.get(i).setImageResource(R.drawable.z);

				break;

			default:
				break;
			}
        	
        }
	

	}

	/**
	 * Builds a permutation of 1..26 by rejection: each draw of nextInt(26) + 1 repeats until it
	 * finds a number not yet in the list. The final slot can need many retries, since only one of
	 * 26 values is still free, but the list always ends up holding all 26 numbers.
	 */
	private static ArrayList<Integer> generateUniqueNumbers() {
		Random rnd = new Random();
		ArrayList<Integer> uniqueNumbers = new ArrayList<Integer>();

		for (int x = 0; x < 26; x++) {
			Integer randomNumber = rnd.nextInt(26) + 1;
			while (uniqueNumbers.contains(randomNumber)) {
				randomNumber = rnd.nextInt(26) + 1;
			}
			uniqueNumbers.add(randomNumber);
		}

		return uniqueNumbers;
	}

	/**
	 * Shuffles the permutation once more and copies it into a 26-element array; callers read only
	 * the fixed indices 0, 1, 4 and 7.
	 */
	private static Integer[] generateShuffledArray() {
		ArrayList<Integer> list = generateUniqueNumbers();
		Collections.shuffle(list);
		Integer array[] = new Integer[26];
		list.toArray(array);
		return array;
	}

	@Override
	public void onBackPressed() {
		// Back is routed through exitActivity instead of super.onBackPressed, after stopping sound
		// and clearing queued callbacks.
		soundPlayer.stop();
		handler.removeCallbacksAndMessages(null);
		exitActivity();
	}
	
	@Override
	public void onDestroy() {
		// Repeats the cleanup for finishes not routed through exitActivity, so queued runnables
		// are dropped before the views go away.
		soundPlayer.stop();
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	
	// play the "touch" prompt, then the letter name
	private void speakLetter(final String letter) {
		
		// After 500 ms this plays the shared touch prompt, and the letter's own sound is posted
		// for another 500 ms later, about 1 s after the call.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// getIdentifier returns 0 when no raw resource has that name, so each sound is
				// played only when it exists.
				int nameSoundID = getBaseContext().getResources()
						.getIdentifier("touch", "raw",
								getBaseContext().getPackageName());
				// if there is a prompt sound
				if (nameSoundID != 0) {
					soundPlayer.play(nameSoundID);
				}
				nameSoundID = getBaseContext().getResources()
						.getIdentifier(letter.toLowerCase(), "raw",
								getBaseContext().getPackageName());
				// Copied into a final local so the inner runnable can capture it.
				final int id=nameSoundID;
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						// if there is a sound for this letter
						if (id != 0) {
							soundPlayer.play(id);
						}
						
					}
				},500);
				
			}
		}, 500);

		
	}

	@Override
	public void onClick(View v) {
		// The three cases follow the same flow and differ only in which tile they use.
		switch (v.getId()) {

		case R.id.imageView1:

			// A correct tap disables only this tile, so repeated taps on it during the 1.5 s wait
			// cannot post a second next-round runnable.
			if (optionImageOne.getTag().equals(correctText)) {
				optionImageOne.setClickable(false);
				System.out.println("correct1");
				optionImageOne.startAnimation(clockwiseAnimation);
				soundPlayer.play(R.raw.drag_right);
				playSparkEffect(optionImageOne);
				soundPlayer.playReward();
				// After 1500 ms the board is hidden, the next round is built and announced, and
				// the board is shown again, all within one callback on the main thread.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						
						optionImageOne.setVisibility(View.INVISIBLE);
		                optionImageTwo.setVisibility(View.INVISIBLE);
		                optionImageThree.setVisibility(View.INVISIBLE);
		                shapeText.setVisibility(View.INVISIBLE);
						setupRound();
						showTargetLetter();
						optionImageOne.setVisibility(View.VISIBLE);
		                optionImageTwo.setVisibility(View.VISIBLE);
		                optionImageThree.setVisibility(View.VISIBLE);
		                shapeText.setVisibility(View.VISIBLE);

					}
				}, 1500);
			} else {
				// A wrong tile stays clickable so the child can try again; only the shake and the
				// wrong sound mark the miss.
				soundPlayer.play(R.raw.wrong);
				optionImageOne.startAnimation(shakeAnimation);
			}

			break;
		case R.id.imageView2:
			// Same flow as the first tile, applied to the second.
			if (optionImageTwo.getTag().equals(correctText)) {
				optionImageTwo.setClickable(false);
				System.out.println("correct2");
				optionImageTwo.startAnimation(clockwiseAnimation);
				soundPlayer.play(R.raw.drag_right);
				playSparkEffect(optionImageTwo);
				soundPlayer.playReward();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						optionImageOne.setVisibility(View.INVISIBLE);
		                optionImageTwo.setVisibility(View.INVISIBLE);
		                optionImageThree.setVisibility(View.INVISIBLE);
		                shapeText.setVisibility(View.INVISIBLE);
		    			setupRound();
		    			showTargetLetter();
		    			optionImageOne.setVisibility(View.VISIBLE);
		                optionImageTwo.setVisibility(View.VISIBLE);
		                optionImageThree.setVisibility(View.VISIBLE);
		                shapeText.setVisibility(View.VISIBLE);

					}
				}, 1500);
			} else {
				soundPlayer.play(R.raw.wrong);
				optionImageTwo.startAnimation(shakeAnimation);
			}
			break;
		case R.id.imageView3:
			// Same flow as the first tile, applied to the third.
			if (optionImageThree.getTag().equals(correctText)) {
				optionImageThree.setClickable(false);
				System.out.println("correct3");
				optionImageThree.startAnimation(clockwiseAnimation);
				soundPlayer.play(R.raw.drag_right);
				playSparkEffect(optionImageThree);
				soundPlayer.playReward();
				handler.postDelayed(new Runnable() {
				
					@Override
					public void run() {
						
						optionImageOne.setVisibility(View.INVISIBLE);
		                optionImageTwo.setVisibility(View.INVISIBLE);
		                optionImageThree.setVisibility(View.INVISIBLE);
		                shapeText.setVisibility(View.INVISIBLE);
						setupRound();
						showTargetLetter();
						optionImageOne.setVisibility(View.VISIBLE);
		                optionImageTwo.setVisibility(View.VISIBLE);
		                optionImageThree.setVisibility(View.VISIBLE);
		                shapeText.setVisibility(View.VISIBLE);

					}
				}, 1500);
			} else {
				soundPlayer.play(R.raw.wrong);
				optionImageThree.startAnimation(shakeAnimation);
			}
			break;

		}

	}

}
