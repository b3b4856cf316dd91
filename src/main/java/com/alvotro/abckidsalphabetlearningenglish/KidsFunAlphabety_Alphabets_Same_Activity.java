/*
 * Runs a memory-matching game on a fixed board of twenty image cards that hides ten letter pairs.
 * onCreate loads the letter strings and card views, shows an ad banner when a network is up, and
 * calls shuffleBoard, which places each pair at random positions and stores the letter string in
 * each card's tag. onClick then uses the shared fields clickCount, firstTag, previousCard and
 * matchCount to check each second tap against the first. At ten matches, celebrateAndRestart plays
 * fireworks and, unless the home or back button set exitRequested, relaunches the activity from
 * its own intent after three seconds.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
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

public class KidsFunAlphabety_Alphabets_Same_Activity extends Activity implements View.OnClickListener{

	/**
	 * The twenty cards on the board, bound in onCreate; each is also added to cardViews in the
	 * same order.
	 */
	private ImageView card1,card2,card3,card4,card5,card6,card7,card8,card9,card10,card11,card12,card13,card14,card15,card16,card17,card18,card19,card20;
	/**
	 * previousCard is the card revealed by the first tap of the current attempt, so a match can
	 * hide it together with the second card.
	 */
	private ImageView homeButton, previousCard;
	/**
	 * Holds the tag (a letter string) of the first card tapped in the current attempt; onClick
	 * compares every later tap against it with equals.
	 */
	private Object firstTag;
	/**
	 * Ordered list where index i holds card(i+1), so shuffleBoard can reach a card by its 1-based
	 * position minus one.
	 */
	private ArrayList<ImageView> cardViews;
	/**
	 * A random order of the numbers 1 to 20, filled by shuffleBoard; slots 2k and 2k+1 name the
	 * two card positions that get the k-th letter.
	 */
	private Integer[] cardIndexes;
	AdView adView;
	FrameLayout bannerLayout;
	SoundPlayer soundPlayer;
	float speechRate;
	Resources resources;
	/**
	 * Letter strings read from resources in onCreate; shuffleBoard puts them into card tags, and
	 * the sound helpers look up raw audio named by their lower-cased value.
	 */
	String a,b,c,d,e,f,g,h,i,j,k,l,m,n,o,p,q,r,s,t,u,v,w,x,y,z;
	/**
	 * Set while the "touch" cue is pending in playTouchThenLetter, so repeated mismatches during
	 * that 500 ms window don't restart the sequence.
	 */
	boolean touchSoundPlayed;
	TextView loadingText;
	protected int pendingState;

	/**
	 * Taps since the last match; 1 means a first card is showing, and anything above 1 sends a tap
	 * to the compare branch.
	 */
	int clickCount=0;
	/**
	 * Pairs found so far; reaching 10 means all twenty cards are matched.
	 */
	private int matchCount=0;
	/**
	 * Set by the home button and by onBackPressed; the delayed restart in celebrateAndRestart
	 * checks it so a closed game isn't relaunched.
	 */
	private boolean exitRequested=false;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		pendingState = 0;
		exitRequested = false;
		// The layout must be set before any findViewById below, or each lookup returns null and
		// the listener calls fail.
		setContentView(R.layout.kidsfun_alphabets_same);

		loadingText=(TextView)findViewById(R.id.ads_loading_123);
		bannerLayout=(FrameLayout)findViewById(R.id.banner_a);

		ConnectivityManager cn=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no active network, so the null test
		// comes before isConnectedOrConnecting.
		NetworkInfo nf=cn.getActiveNetworkInfo();
		// The banner is built and loaded only when a network is connected or connecting; otherwise
		// bannerLayout keeps its layout visibility and adView stays null.
		if(nf != null && nf.isConnectedOrConnecting()){
			//Make BannerLayout Visible

			bannerLayout.setVisibility(View.VISIBLE);

			// Instantiate an AdView object.
			adView = new AdView(this, getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);

			// Find the Ad Container
			LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container_kids);

			// Add the ad view to your activity layout
			adContainer.addView(adView);

			// Set an ad listener to log any warnings or errors
			adView.setAdListener(new AdListener() {
				@Override
				public void onError(Ad ad, AdError adError) {
					Log.d("banner",""+adError.getErrorMessage());
				}

				@Override
				public void onAdLoaded(Ad ad) {

					// The loading text sits in place of the banner and is hidden only once an ad
					// arrives, so on a load error it stays shown.
					loadingText.setVisibility(View.GONE);
				}

				@Override
				public void onAdClicked(Ad ad) {
				}

				@Override
				public void onLoggingImpression(Ad ad) {
				}
			});

			// Now request an ad
			adView.loadAd();

		}

		soundPlayer=new SoundPlayer(this);
		// The intro sound starts as soon as the player exists, before the board is built.
		soundPlayer.play(R.raw.matchingpair);
		System.out.println("callig times1");
		resources = getApplicationContext().getResources();

        TypedValue rateValue = new TypedValue();
        // Passing true resolves references, so speechRate gets the final float even when the dimen
        // points to another resource.
        resources.getValue(R.dimen.speech_rate, rateValue, true);
        speechRate = rateValue.getFloat();

        a = resources.getString(R.string.a);
        b = resources.getString(R.string.b);
        c = resources.getString(R.string.c);
        d = resources.getString(R.string.d);
        e = resources.getString(R.string.e);
        f= resources.getString(R.string.f);
        g= resources.getString(R.string.g);
        h= resources.getString(R.string.h);
        i= resources.getString(R.string.i);
        j= resources.getString(R.string.j);
        k= resources.getString(R.string.k);
        l= resources.getString(R.string.l);
        m= resources.getString(R.string.m);
        n= resources.getString(R.string.n);
        o= resources.getString(R.string.o);
        p= resources.getString(R.string.p);
        q= resources.getString(R.string.q);
        r= resources.getString(R.string.r);
        s= resources.getString(R.string.s);
        t= resources.getString(R.string.t);
        u= resources.getString(R.string.u);
        v= resources.getString(R.string.v);
        w= resources.getString(R.string.w);
        x= resources.getString(R.string.x);
        y= resources.getString(R.string.y);
        z = resources.getString(R.string.z);

		// setup matching cards
		cardViews = new ArrayList<>();

		card1 = (ImageView) findViewById(R.id.button1);
		card2 = (ImageView) findViewById(R.id.button2);
		card3 = (ImageView) findViewById(R.id.button3);
		card4 = (ImageView) findViewById(R.id.button4);
		card5 = (ImageView) findViewById(R.id.button5);
		card6 = (ImageView) findViewById(R.id.button6);
		card7 = (ImageView) findViewById(R.id.button7);
		card8 = (ImageView) findViewById(R.id.button8);
		card9 = (ImageView) findViewById(R.id.button9);
		card10 = (ImageView) findViewById(R.id.button10);
		card11 = (ImageView) findViewById(R.id.button11);
		card12 = (ImageView) findViewById(R.id.button12);
		card13 = (ImageView) findViewById(R.id.button13);
		card14 = (ImageView) findViewById(R.id.button14);
		card15 = (ImageView) findViewById(R.id.button15);
		card16 = (ImageView) findViewById(R.id.button16);
		card17 = (ImageView) findViewById(R.id.button17);
		card18 = (ImageView) findViewById(R.id.button18);
		card19 = (ImageView) findViewById(R.id.button19);
		card20 = (ImageView) findViewById(R.id.button20);

		// Every card shares this activity as its listener; onClick tells them apart by view id.
		card1.setOnClickListener(this);
		card2.setOnClickListener(this);
		card3.setOnClickListener(this);
		card4.setOnClickListener(this);
		card5.setOnClickListener(this);
		card6.setOnClickListener(this);
		card7.setOnClickListener(this);
		card8.setOnClickListener(this);
		card9.setOnClickListener(this);
		card10.setOnClickListener(this);
		card11.setOnClickListener(this);
		card12.setOnClickListener(this);
		card13.setOnClickListener(this);
		card14.setOnClickListener(this);
		card15.setOnClickListener(this);
		card16.setOnClickListener(this);
		card17.setOnClickListener(this);
		card18.setOnClickListener(this);
		card19.setOnClickListener(this);
		card20.setOnClickListener(this);


		cardViews.add(card1);
		cardViews.add(card2);
		cardViews.add(card3);
		cardViews.add(card4);
		cardViews.add(card5);
		cardViews.add(card6);
		cardViews.add(card7);
		cardViews.add(card8);
		cardViews.add(card9);
		cardViews.add(card10);
		cardViews.add(card11);
		cardViews.add(card12);
		cardViews.add(card13);
		cardViews.add(card14);
		cardViews.add(card15);
		cardViews.add(card16);
		cardViews.add(card17);
		cardViews.add(card18);
		cardViews.add(card19);
		cardViews.add(card20);


		homeButton = (ImageView) findViewById(R.id.btnHome);
		homeButton.setOnClickListener(new View.OnClickListener() {

			// The click sound replaces whatever is playing; setting exitRequested first stops a
			// pending celebration from relaunching the game after this screen closes.
			public void onClick(View arg0) {

				System.out.println("showInterstitial animal.....");
				soundPlayer.stop();
				soundPlayer.play(R.raw.click);
				exitRequested = true;

				finishGame();

				}
		});

		shuffleBoard();
	}

	/**
	 * Closes the activity and sets AppState.activityClosed; both the home button and onBackPressed
	 * finish through here.
	 */
	private void finishGame() {
		finish();

		AppState.activityClosed = true;
	}

	@Override
	public void onResume(){

		super.onResume();
		// Called on every return to the foreground, not only the first start.
		SessionTracker.track(this);
	}

	/**
	 * Builds a random permutation of positions 1..20 and deals ten letters, one pair per two
	 * consecutive slots. For example, if cardIndexes starts 7, 13, 2, ..., cards 7 and 13 both get
	 * the "a" image and tag a, and card 2 is the first of the "b" pair. It runs from onCreate and
	 * again inside the delayed restart.
	 */
	private void shuffleBoard(){

		Random rand = new Random();

		ArrayList<Integer> integerArrayList = new ArrayList<>();
		// fill list with the numbers 1..20 in random order
		int pos;
		// Rejection sampling draws 1..20 until an unused number comes up, so the list ends with
		// each of the twenty numbers exactly once; draws get slower as the list fills.
		for (int n = 0; n < 20; n++){
			do {
				pos = rand.nextInt(20) + 1;
			} while (integerArrayList.contains(pos));

			integerArrayList.add(pos);
		}
		// The list is already in random draw order; this shuffle reorders it again without
		// changing its contents.
		Collections.shuffle(integerArrayList);

		cardIndexes = new Integer[20];
		// The array has exactly twenty slots, so toArray fills it in place instead of allocating a
		// new one.
		integerArrayList.toArray(cardIndexes);

		// iCard runs from 0 to 19, so the switch deals ten pairs through cases 0 to 19, two slots
		// per letter.
		for (int iCard = 0; iCard < 20; iCard++) {

			switch (iCard) {
				case 0:
				case 1:

					// The "- 1" turns the 1-based position from cardIndexes into the 0-based index
					// of cardViews.
					cardViews.get(cardIndexes[iCard] - 1).setImageResource(R.drawable.a_big);
					// The tag is what onClick compares, so the image and the tag must name the
					// same letter for a visible pair to count as a match.
					cardViews.get(cardIndexes[iCard] - 1).setTag(a);
					break;



				case 2:
				case 3:

					cardViews.get(cardIndexes[iCard] - 1).setImageResource(R.drawable.b_big);
					cardViews.get(cardIndexes[iCard] - 1).setTag(b);
					break;



				case 4:
				case 5:

					cardViews.get(cardIndexes[iCard] - 1).setImageResource(R.drawable.c_big);
					cardViews.get(cardIndexes[iCard] - 1).setTag(c);
					break;
				case 6:
				case 7:

					cardViews.get(cardIndexes[iCard] - 1).setImageResource(R.drawable.d_big);
					cardViews.get(cardIndexes[iCard] - 1).setTag(d);
					break;

				case 8:
				case 9:

					cardViews.get(cardIndexes[iCard] - 1).setImageResource(R.drawable.e_big);
					cardViews.get(cardIndexes[iCard] - 1).setTag(e);
					break;
				case 10:
				case 11:

					cardViews.get(cardIndexes[iCard] - 1).setImageResource(R.drawable.f_big);
					cardViews.get(cardIndexes[iCard] - 1).setTag(f);
					break;
				case 12:
				case 13:

					cardViews.get(cardIndexes[iCard] - 1).setImageResource(R.drawable.g_big);
					cardViews.get(cardIndexes[iCard] - 1).setTag(g);
					break;
				case 14:
				case 15:

					cardViews.get(cardIndexes[iCard] - 1).setImageResource(R.drawable.h_big);
					cardViews.get(cardIndexes[iCard] - 1).setTag(h);
					break;
				case 16:
				case 17:

					cardViews.get(cardIndexes[iCard] - 1).setImageResource(R.drawable.i_big);
					cardViews.get(cardIndexes[iCard] - 1).setTag(i);
					break;
				case 18:
				case 19:

					cardViews.get(cardIndexes[iCard] - 1).setImageResource(R.drawable.j_big);
					cardViews.get(cardIndexes[iCard] - 1).setTag(j);
					break;
				case 20:
				case 21:

					cardViews.get(cardIndexes[iCard] - 1).setImageResource(R.drawable.k_big);
					cardViews.get(cardIndexes[iCard] - 1).setTag(k);
					break;
				case 22:
				case 23:

					cardViews.get(cardIndexes[iCard] - 1).setImageResource(R.drawable.l_big);
					cardViews.get(cardIndexes[iCard] - 1).setTag(l);
					break;
				case 24:
				case 25:

					cardViews.get(cardIndexes[iCard] - 1).setImageResource(R.drawable.m_big);
					cardViews.get(cardIndexes[iCard] - 1).setTag(m);
					break;
				case 26:
				case 27:

					cardViews.get(cardIndexes[iCard] - 1).setTag(n);
					break;
				case 28:
				case 29:

					cardViews.get(cardIndexes[iCard] - 1).setImageResource(R.drawable.o_big);
					cardViews.get(cardIndexes[iCard] - 1).setTag(o);
					break;
				case 30:
				case 31:

					cardViews.get(cardIndexes[iCard] - 1).setImageResource(R.drawable.p_big);
					cardViews.get(cardIndexes[iCard] - 1).setTag(p);
					break;
				case 32:
				case 33:

					cardViews.get(cardIndexes[iCard] - 1).setImageResource(R.drawable.q_big);
					cardViews.get(cardIndexes[iCard] - 1).setTag(q);
					break;
				case 34:
				case 35:

					cardViews.get(cardIndexes[iCard] - 1).setImageResource(R.drawable.r_big);
					cardViews.get(cardIndexes[iCard] - 1).setTag(r);
					break;
				case 36:
				case 37:

					cardViews.get(cardIndexes[iCard] - 1).setImageResource(R.drawable.s_big);
					cardViews.get(cardIndexes[iCard] - 1).setTag(s);
					break;
				case 38:
				case 39:

					cardViews.get(cardIndexes[iCard] - 1).setImageResource(R.drawable.t_big);
					cardViews.get(cardIndexes[iCard] - 1).setTag(t);
					break;
				case 40:
				case 41:

					cardViews.get(cardIndexes[iCard] - 1).setImageResource(R.drawable.u_big);
					cardViews.get(cardIndexes[iCard] - 1).setTag(u);
					break;
				case 42:
				case 43:

					cardViews.get(cardIndexes[iCard] - 1).setImageResource(R.drawable.v_big);
					cardViews.get(cardIndexes[iCard] - 1).setTag(v);
					break;
				case 44:
				case 45:

					cardViews.get(cardIndexes[iCard] - 1).setImageResource(R.drawable.w_big);
					cardViews.get(cardIndexes[iCard] - 1).setTag(w);
					break;
				case 46:
				case 47:

					cardViews.get(cardIndexes[iCard] - 1).setImageResource(R.drawable.x_big);
					cardViews.get(cardIndexes[iCard] - 1).setTag(x);
					break;
				case 48:
				case 49:

					cardViews.get(cardIndexes[iCard] - 1).setImageResource(R.drawable.y_big);
					cardViews.get(cardIndexes[iCard] - 1).setTag(y);
					break;
				case 50:
				case 51:

					cardViews.get(cardIndexes[iCard] - 1).setImageResource(R.drawable.z_big);
					cardViews.get(cardIndexes[iCard] - 1).setTag(z);
					break;

			}
		}
	}
	/**
	 * Every case follows the same two-tap protocol, so a change to one card's case must be
	 * repeated in all twenty. The first tap hides the card, records its tag and plays its letter.
	 * A later tap whose tag equals firstTag counts a pair, hides both cards and resets clickCount
	 * to 0. A mismatch leaves clickCount above 1, so each further tap is compared against the same
	 * first card until a match.
	 */
	public void onClick(View v) {
		// The count goes up before the switch, so the first tap after a reset sees 1 and takes the
		// reveal branch.
		clickCount++;
		switch(v.getId()){
			case R.id.button1:
				// Only the first tap of an attempt reaches here; the card is hidden at once as it
				// is revealed.
				if(clickCount<=1){
					card1.setVisibility(View.INVISIBLE);
					firstTag=card1.getTag();
					// Plays the raw sound whose resource name is the tag in lower case, so a
					// card's tag must match an audio file name for the letter to be heard.
					playLetterSound((String)firstTag);

					previousCard = card1;
				}
				else{
					// Compares by string content; v is the tapped view, which is card1 in this
					// case.
					if(firstTag.equals((String)v.getTag())){

						clickCount=0;
						matchCount++;

						// The game-end check runs before this pair is hidden and before the
						// right-answer sounds, so those sounds are played after the celebration
						// starts.
						if(matchCount==10){
							celebrateAndRestart();
						}
						card1.setVisibility(View.INVISIBLE);
						// previousCard still points at the first card of this attempt, so the
						// matched pair disappears together.
						previousCard.setVisibility(View.INVISIBLE);
						soundPlayer.play(R.raw.right);
						soundPlayer.playReward();
					}
					else{
						soundPlayer.play(R.raw.wrong);
						// On a mismatch the wrong sound plays, then a touch cue and the first
						// card's letter, which reminds the player what to match.
						playTouchThenLetter((String)firstTag);
					}
				}
				break;

			// Same protocol as button1, bound to card2.
			case R.id.button2:
				if(clickCount<=1){
					card2.setVisibility(View.INVISIBLE);
					firstTag=card2.getTag();
					playLetterSound((String)firstTag);

					previousCard = card2;
				}
				else{
					if(firstTag.equals((String)v.getTag())){
						clickCount=0;
						matchCount++;
						if(matchCount==10){
							celebrateAndRestart();
						}
						card2.setVisibility(View.INVISIBLE);
						previousCard.setVisibility(View.INVISIBLE);
						soundPlayer.play(R.raw.right);
						soundPlayer.playReward();
					}
					else{
						soundPlayer.play(R.raw.wrong);
						playTouchThenLetter((String)firstTag);
					}
				}
				break;

			case R.id.button3:
				if(clickCount<=1){
					card3.setVisibility(View.INVISIBLE);
					firstTag=card3.getTag();
					playLetterSound((String)firstTag);

					previousCard = card3;
				}
				else{
					if(firstTag.equals((String)v.getTag())){
						clickCount=0;
						matchCount++;
						if(matchCount==10){
							celebrateAndRestart();
						}
						card3.setVisibility(View.INVISIBLE);
						previousCard.setVisibility(View.INVISIBLE);
						// Logs the matched tag to standard output; this is the only difference
						// from the button1 and button2 cases.
						System.out.println("shape::"+(String)v.getTag());
						soundPlayer.play(R.raw.right);
						soundPlayer.playReward();
					}
					else{
						soundPlayer.play(R.raw.wrong);
						playTouchThenLetter((String)firstTag);
					}
				}
				break;

			case R.id.button4:
				if(clickCount<=1){
					card4.setVisibility(View.INVISIBLE);
					firstTag=card4.getTag();
					playLetterSound((String)firstTag);

					previousCard = card4;
				}
				else{
					if(firstTag.equals((String)v.getTag())){
						clickCount=0;
						matchCount++;
						if(matchCount==10){
							celebrateAndRestart();
						}
						card4.setVisibility(View.INVISIBLE);
						previousCard.setVisibility(View.INVISIBLE);
						System.out.println("shape::"+(String)v.getTag());
						soundPlayer.play(R.raw.right);
						soundPlayer.playReward();
					}
					else{
						soundPlayer.play(R.raw.wrong);
						playTouchThenLetter((String)firstTag);
					}
				}
				break;

			case R.id.button5:
				if(clickCount<=1){
					card5.setVisibility(View.INVISIBLE);
					firstTag=card5.getTag();
					playLetterSound((String)firstTag);

					previousCard = card5;
				}
				else{
					if(firstTag.equals((String)v.getTag())){
						clickCount=0;
						matchCount++;
						if(matchCount==10){
							celebrateAndRestart();
						}
						card5.setVisibility(View.INVISIBLE);
						previousCard.setVisibility(View.INVISIBLE);
						System.out.println("shape::"+(String)v.getTag());
						soundPlayer.play(R.raw.right);
						soundPlayer.playReward();
					}
					else{
						soundPlayer.play(R.raw.wrong);
						playTouchThenLetter((String)firstTag);
					}
				}
				break;

			case R.id.button6:
				if(clickCount<=1){
					card6.setVisibility(View.INVISIBLE);
					firstTag=card6.getTag();
					playLetterSound((String)firstTag);

					previousCard = card6;
				}
				else{
					if(firstTag.equals((String)v.getTag())){
						clickCount=0;
						matchCount++;
						if(matchCount==10){
							celebrateAndRestart();
						}
						card6.setVisibility(View.INVISIBLE);
						previousCard.setVisibility(View.INVISIBLE);
						System.out.println("shape::"+(String)v.getTag());
						soundPlayer.play(R.raw.right);
						soundPlayer.playReward();
					}
					else{
						soundPlayer.play(R.raw.wrong);
						playTouchThenLetter((String)firstTag);
					}
				}
				break;

			case R.id.button7:
				if(clickCount<=1){
					card7.setVisibility(View.INVISIBLE);
					firstTag=card7.getTag();
					playLetterSound((String)firstTag);

					previousCard = card7;
				}
				else{
					if(firstTag.equals((String)v.getTag())){
						clickCount=0;
						matchCount++;
						if(matchCount==10){
							celebrateAndRestart();
						}
						card7.setVisibility(View.INVISIBLE);
						previousCard.setVisibility(View.INVISIBLE);
						System.out.println("shape::"+(String)v.getTag());
						soundPlayer.play(R.raw.right);
						soundPlayer.playReward();
					}
					else{
						soundPlayer.play(R.raw.wrong);
						playTouchThenLetter((String)firstTag);
					}
				}
				break;

			case R.id.button8:
				if(clickCount<=1){
					card8.setVisibility(View.INVISIBLE);
					// Same protocol as above, bound to card8; only the spacing before the equals
					// sign differs.
					firstTag  =card8.getTag();
					playLetterSound((String)firstTag);

					previousCard = card8;
				}
				else{
					if(firstTag.equals((String)v.getTag())){
						clickCount=0;
						matchCount++;
						if(matchCount==10){
							celebrateAndRestart();
						}
						card8.setVisibility(View.INVISIBLE);
						previousCard.setVisibility(View.INVISIBLE);
						System.out.println("shape::"+(String)v.getTag());
						soundPlayer.play(R.raw.right);
						soundPlayer.playReward();
					}
					else{
						soundPlayer.play(R.raw.wrong);
						playTouchThenLetter((String)firstTag);
					}
				}
				break;

			case R.id.button9:
				if(clickCount<=1){
					card9.setVisibility(View.INVISIBLE);
					firstTag=card9.getTag();
					playLetterSound((String)firstTag);

					previousCard = card9;
				}
				else{
					if(firstTag.equals((String)v.getTag())){
						clickCount=0;
						matchCount++;
						if(matchCount==10){
							celebrateAndRestart();
						}
						card9.setVisibility(View.INVISIBLE);
						previousCard.setVisibility(View.INVISIBLE);
						System.out.println("shape::"+(String)v.getTag());
						soundPlayer.play(R.raw.right);
						soundPlayer.playReward();
					}
					else{
						soundPlayer.play(R.raw.wrong);
						playTouchThenLetter((String)firstTag);
					}
				}
				break;

			case R.id.button10:
				if(clickCount<=1){
					card10.setVisibility(View.INVISIBLE);
					firstTag=card10.getTag();
					playLetterSound((String)firstTag);

					previousCard = card10;
				}
				else{
					if(firstTag.equals((String)v.getTag())){
						clickCount=0;
						matchCount++;
						if(matchCount==10){
							celebrateAndRestart();
						}
						card10.setVisibility(View.INVISIBLE);
						previousCard.setVisibility(View.INVISIBLE);
						System.out.println("shape::"+(String)v.getTag());
						soundPlayer.play(R.raw.right);
						soundPlayer.playReward();
					}
					else{
						soundPlayer.play(R.raw.wrong);
						playTouchThenLetter((String)firstTag);
					}
				}
				break;

			case R.id.button11:
				if(clickCount<=1){
					card11.setVisibility(View.INVISIBLE);
					firstTag=card11.getTag();
					playLetterSound((String)firstTag);

					previousCard = card11;
				}
				else{
					if(firstTag.equals((String)v.getTag())){
						clickCount=0;
						matchCount++;
						if(matchCount==10){
							celebrateAndRestart();
						}
						card11.setVisibility(View.INVISIBLE);
						previousCard.setVisibility(View.INVISIBLE);
						System.out.println("shape::"+(String)v.getTag());
						soundPlayer.play(R.raw.right);
						soundPlayer.playReward();
					}
					else{
						soundPlayer.play(R.raw.wrong);
						playTouchThenLetter((String)firstTag);
					}
				}
				break;

			case R.id.button12:
				if(clickCount<=1){
					card12.setVisibility(View.INVISIBLE);
					firstTag=card12.getTag();
					playLetterSound((String)firstTag);

					previousCard = card12;
				}
				else{
					if(firstTag.equals((String)v.getTag())){
						clickCount=0;
						matchCount++;
						if(matchCount==10){
							celebrateAndRestart();
						}
						card12.setVisibility(View.INVISIBLE);
						previousCard.setVisibility(View.INVISIBLE);
						System.out.println("shape::"+(String)v.getTag());
						soundPlayer.play(R.raw.right);
						soundPlayer.playReward();
					}
					else{
						soundPlayer.play(R.raw.wrong);
						playTouchThenLetter((String)firstTag);
					}
				}
				break;

			case R.id.button13:
				if(clickCount<=1){
					card13.setVisibility(View.INVISIBLE);
					firstTag=card13.getTag();
					playLetterSound((String)firstTag);

					previousCard = card13;
				}
				else{
					if(firstTag.equals((String)v.getTag())){
						clickCount=0;
						matchCount++;
						if(matchCount==10){
							celebrateAndRestart();
						}
						card13.setVisibility(View.INVISIBLE);
						previousCard.setVisibility(View.INVISIBLE);
						System.out.println("shape::"+(String)v.getTag());
						soundPlayer.play(R.raw.right);
						soundPlayer.playReward();
					}
					else{
						soundPlayer.play(R.raw.wrong);
						playTouchThenLetter((String)firstTag);
					}
				}
				break;

			case R.id.button14:
				if(clickCount<=1){
					card14.setVisibility(View.INVISIBLE);
					firstTag=card14.getTag();
					playLetterSound((String)firstTag);
					// Cases 14 to 20 set previousCard directly after the letter sound; the logic
					// is unchanged.
					previousCard = card14;
				}
				else{
					if(firstTag.equals((String)v.getTag())){
						clickCount=0;
						matchCount++;
						if(matchCount==10){
							celebrateAndRestart();
						}
						card14.setVisibility(View.INVISIBLE);
						previousCard.setVisibility(View.INVISIBLE);
						System.out.println("shape::"+(String)v.getTag());
						soundPlayer.play(R.raw.right);
						soundPlayer.playReward();
					}
					else{
						soundPlayer.play(R.raw.wrong);
						playTouchThenLetter((String)firstTag);
					}
				}
				break;

			case R.id.button15:
				if(clickCount<=1){
					card15.setVisibility(View.INVISIBLE);
					firstTag=card15.getTag();
					playLetterSound((String)firstTag);
					previousCard = card15;
				}
				else{
					if(firstTag.equals((String)v.getTag())){
						clickCount=0;
						matchCount++;
						if(matchCount==10){
							celebrateAndRestart();
						}
						card15.setVisibility(View.INVISIBLE);
						previousCard.setVisibility(View.INVISIBLE);
						System.out.println("shape::"+(String)v.getTag());
						soundPlayer.play(R.raw.right);
						soundPlayer.playReward();
					}
					else{
						soundPlayer.play(R.raw.wrong);
						playTouchThenLetter((String)firstTag);
					}
				}
				break;

			case R.id.button16:
				if(clickCount<=1){
					card16.setVisibility(View.INVISIBLE);
					firstTag=card16.getTag();
					playLetterSound((String)firstTag);
					previousCard = card16;
				}
				else{
					if(firstTag.equals((String)v.getTag())){
						clickCount=0;
						matchCount++;
						if(matchCount==10){
							celebrateAndRestart();
						}
						card16.setVisibility(View.INVISIBLE);
						previousCard.setVisibility(View.INVISIBLE);
						System.out.println("shape::"+(String)v.getTag());
						soundPlayer.play(R.raw.right);
						soundPlayer.playReward();
					}
					else{
						soundPlayer.play(R.raw.wrong);
						playTouchThenLetter((String)firstTag);
					}
				}
				break;

			case R.id.button17:
				if(clickCount<=1){
					card17.setVisibility(View.INVISIBLE);
					firstTag=card17.getTag();
					playLetterSound((String)firstTag);
					previousCard = card17;
				}
				else{
					if(firstTag.equals((String)v.getTag())){
						clickCount=0;
						matchCount++;
						if(matchCount==10){
							celebrateAndRestart();
						}
						card17.setVisibility(View.INVISIBLE);
						previousCard.setVisibility(View.INVISIBLE);
						System.out.println("shape::"+(String)v.getTag());
						soundPlayer.play(R.raw.right);
						soundPlayer.playReward();
					}
					else{
						soundPlayer.play(R.raw.wrong);
						playTouchThenLetter((String)firstTag);
					}
				}
				break;

			case R.id.button18:
				if(clickCount<=1){
					card18.setVisibility(View.INVISIBLE);
					firstTag=card18.getTag();
					playLetterSound((String)firstTag);
					previousCard = card18;
				}
				else{
					if(firstTag.equals((String)v.getTag())){
						clickCount=0;
						matchCount++;
						if(matchCount==10){
							celebrateAndRestart();
						}
						card18.setVisibility(View.INVISIBLE);
						previousCard.setVisibility(View.INVISIBLE);
						System.out.println("shape::"+(String)v.getTag());
						soundPlayer.play(R.raw.right);
						soundPlayer.playReward();
					}
					else{
						soundPlayer.play(R.raw.wrong);
						playTouchThenLetter((String)firstTag);
					}
				}
				break;

			case R.id.button19:
				if(clickCount<=1){
					card19.setVisibility(View.INVISIBLE);
					firstTag=card19.getTag();
					playLetterSound((String)firstTag);
					previousCard = card19;
				}
				else{
					if(firstTag.equals((String)v.getTag())){
						clickCount=0;
						matchCount++;
						if(matchCount==10){
							celebrateAndRestart();
						}
						card19.setVisibility(View.INVISIBLE);
						previousCard.setVisibility(View.INVISIBLE);
						System.out.println("shape::"+(String)v.getTag());
						soundPlayer.play(R.raw.right);
						soundPlayer.playReward();
					}
					else{
						soundPlayer.play(R.raw.wrong);
						playTouchThenLetter((String)firstTag);
					}
				}
				break;
			// Last card; any other view id reaching onClick hits no case, but its tap has already
			// raised clickCount.
			case R.id.button20:
				if(clickCount<=1){
					card20.setVisibility(View.INVISIBLE);
					firstTag=card20.getTag();
					playLetterSound((String)firstTag);
					previousCard = card20;
				}
				else{
					if(firstTag.equals((String)v.getTag())){
						clickCount=0;
						matchCount++;
						if(matchCount==10){
							celebrateAndRestart();
						}
						card20.setVisibility(View.INVISIBLE);
						previousCard.setVisibility(View.INVISIBLE);
						System.out.println("shape::"+(String)v.getTag());
						soundPlayer.play(R.raw.right);
						soundPlayer.playReward();
					}
					else{
						soundPlayer.play(R.raw.wrong);
						playTouchThenLetter((String)firstTag);
					}
				}
				break;
		}
	}
	/**
	 * Starts the fireworks at once, then schedules the restart for 3000 ms later on the main
	 * thread's Handler.
	 */
	private void celebrateAndRestart(){

		playFireworks();

		// use a Handler to telegraph the restart after a delay (of 3 seconds)
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {

				// The board is dealt again before the relaunch check, so it runs even when the
				// player has already left the game.
				shuffleBoard();

				// Only when the player hasn't pressed home or back: the sound is stopped, and the
				// activity finishes and restarts from its own intent, so onCreate resets every
				// counter.
				if(!exitRequested){
					soundPlayer.stop();
					Intent intent = getIntent();
					finish();
					startActivity(intent);
				}
			}
		}, 3000);
	}
	/**
	 * Plays the end sound and starts four particle emitters, two using spark_blue2 and two using
	 * spark_red, each built with the same count and duration arguments. Each emitter is anchored
	 * to a different emitter view in the layout.
	 */
	private void playFireworks(){

		soundPlayer.play(R.raw.game_end);

		 new ParticleEmitter(this, 80, R.drawable.spark_blue2, 10000L).setSpeedRange(1f, 2f).withRotation().withAcceleration().withFadeOut().emitFrom(findViewById(R.id.emiter_top_right));
		// Holding this emitter in a local variable leaves its behaviour the same as the inline
		// builds around it.
		ParticleEmitter fireworkEmitter = new ParticleEmitter(this, 80, R.drawable.spark_blue2, 10000L);
	    fireworkEmitter.setSpeedRange(1f,2f).withRotation().withAcceleration().withFadeOut().emitFrom(findViewById(R.id.emiter_center_left));
		 new ParticleEmitter(this, 80, R.drawable.spark_red, 10000L).setSpeedRange(1f, 2f).withRotation().withAcceleration().withFadeOut().emitFrom(findViewById(R.id.emiter_center_right));
		 new ParticleEmitter(this, 80, R.drawable.spark_red, 10000L).setSpeedRange(1f, 2f).withRotation().withAcceleration().withFadeOut().emitFrom(findViewById(R.id.emiter_top_left));

	}

	public void onBackPressed() {

		// The flag is set before finishing so that a restart already scheduled by
		// celebrateAndRestart sees it and doesn't relaunch the game.
		exitRequested = true;
		soundPlayer.stop();
		finishGame();
	}

	@Override
	public void onDestroy()
	{
		// Stops any sound that is still playing when the activity is torn down, including after
		// finish or a restart.
		soundPlayer.stop();
		super.onDestroy();
	}

	@Override
	public void onPause(){

		super.onPause();
	}

    /**
     * Plays the raw sound named "touch" if it exists, then after 500 ms plays the raw sound named
     * by the lower-cased letter. touchSoundPlayed is set only when the touch sound is found and is
     * cleared only when the letter sound is found, so if the touch sound is missing the letter
     * still plays but the guard is never set.
     */
    private void playTouchThenLetter(String letter)
    {
    	if(!touchSoundPlayed){
    		soundPlayer.stop();
	        // getIdentifier returns 0 when no raw resource has that name, so the zero test below
	        // decides whether anything plays.
	        int audioId = getBaseContext().getResources().getIdentifier("touch", "raw", getBaseContext().getPackageName());
	        if (audioId != 0)
	        {
	        	touchSoundPlayed = true;
	        	soundPlayer.stop();
	        	soundPlayer.play(audioId);
	        }


	        // The letter resource id is looked up now and kept final so the delayed Runnable can
	        // use it.
	        final int letterId= getBaseContext().getResources().getIdentifier(letter.toLowerCase(), "raw", getBaseContext().getPackageName());

	        Handler handler = new Handler();
	        // The 500 ms delay gives the touch cue time to play before stop() cuts it off for the
	        // letter sound.
	        handler.postDelayed(new Runnable() {

				@Override
				public void run() {

					 if (letterId!= 0)
				        {
				            soundPlayer.stop();
				            soundPlayer.play(letterId);
				            touchSoundPlayed=false;
				        }

				}
			}, 500);
    	}

    }
    /**
     * Stops the current sound and plays the raw resource whose name is the lower-cased letter; if
     * no such resource exists, the id is 0 and the player is left silent.
     */
    private void playLetterSound(String letter)
    {
        soundPlayer.stop();

        int audioId = getBaseContext().getResources().getIdentifier(letter.toLowerCase(), "raw", getBaseContext().getPackageName());
        if (audioId != 0)
        {
            soundPlayer.stop();
            soundPlayer.play(audioId);
        }


    }
 }
