/*
 * Runs a typing drill. Each key press is reduced to its last character, lowercased and compared
 * with the letter at letterIndex. A match plays a success sound, advances the index modulo 26 and
 * shows the next letter. A miss plays the wrong sound and shakes the image. The home button and
 * the back key both leave through exitActivity, and the player is stopped before leaving.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;

import unnamed.AppState;
import unnamed.SessionTracker;
import unnamed.SoundPlayer;

/**
 * Typing screen: one letter is shown and spoken, starting at A, and the child types it. The right
 * letter, in either case, moves on to the next one (Z wraps to A); any other character shakes the
 * letter and keeps it.
 */
public class KidsFunAlphabety_Alphabet_Typing_Activity extends Activity {
    SoundPlayer soundPlayer;
    private ImageView letterImage;
    private ImageView homeButton;
    private EditText typingInput;
    private Animation shakeAnimation;
    /**
     * 0 for A through 25 for Z.
     */
    private int letterIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kidsfun_alphabet_typing);
        soundPlayer = new SoundPlayer(this);
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        // This replaces the duration loaded from R.anim.shake, so every wrong key shakes the
        // letter for 320 ms.
        shakeAnimation.setDuration(320);
        letterImage = (ImageView) findViewById(R.id.typing_letter);
        typingInput = (EditText) findViewById(R.id.typing_input);
        typingInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable typed) {
                // Clearing the field calls back here with no text, which is ignored.
                if (typed.length() == 0) {
                    return;
                }
                // Only the last character counts, so pasting xb checks just b. Lowercasing lets a
                // typed B match b.
                char typedChar = Character.toLowerCase(typed.charAt(typed.length() - 1));
                // Clearing at once keeps the field empty, so each key press is checked on its own.
                typed.clear();
                checkLetter(typedChar);
            }
        });
        homeButton = (ImageView) findViewById(R.id.btnHome);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the current letter's sound so that the click sound does not overlap it.
                soundPlayer.stop();
                soundPlayer.play(R.raw.click);
                exitActivity();
            }
        });
        showLetter();
    }

    /**
     * Both the home button and the back key come through here, so either way of leaving sets
     * AppState.activityClosed.
     */
    private void exitActivity() {
        finish();
        AppState.activityClosed = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only the first start.
        SessionTracker.track(this);
    }

    /**
     * Shows and speaks the current letter; its image and sound are the resources named after it.
     */
    private void showLetter() {
        // letterIndex 2 gives the name c, so the drawable named c and the raw sound named c are
        // used.
        String name = String.valueOf((char) ('a' + letterIndex));
        letterImage.setImageResource(getResources().getIdentifier(name, "drawable", getPackageName()));
        soundPlayer.play(getResources().getIdentifier(name, "raw", getPackageName()));
    }

    private void checkLetter(char typedChar) {
        // At letterIndex 25, a typed Z has already become z, which matches 'a' + 25, and the index
        // wraps to (25 + 1) % 26 = 0, so A shows next.
        if (typedChar == 'a' + letterIndex) {
            soundPlayer.play(R.raw.drag_right);
            letterIndex = (letterIndex + 1) % 26;
            showLetter();
        } else {
            soundPlayer.play(R.raw.wrong);
            // letterIndex is unchanged, so the same letter has to be typed again.
            letterImage.startAnimation(shakeAnimation);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; exitActivity finishes the screen instead.
        soundPlayer.stop();
        exitActivity();
    }

    @Override
    public void onDestroy() {
        // Stops any sound still playing when the screen is destroyed.
        soundPlayer.stop();
        super.onDestroy();
    }
}
