/*
 * Hooks Robolectric's MediaPlayer shadow so that tests can list the raw resources played. The
 * constructor installs both static hooks. played, last and clear then read or reset the shadows
 * gathered since, so a test clears the list just before an action to see only that action's
 * sounds.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives every sound a 200 ms length, so MediaPlayer.create works under Robolectric, and records
 * the raw resource of each player the app creates, in order.
 */
final class Sounds {
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    Sounds() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    List<Integer> played() {
        List<Integer> sounds = new ArrayList<>();
        for (ShadowMediaPlayer player : players) {
            sounds.add(player.getSourceResId());
        }
        return sounds;
    }

    int last() {
        // Throws IndexOutOfBoundsException if no player has been created since the last clear.
        return players.get(players.size() - 1).getSourceResId();
    }

    void clear() {
        players.clear();
    }
}
