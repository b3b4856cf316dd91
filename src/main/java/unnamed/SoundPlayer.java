/*
 * Plays raw sounds with one MediaPlayer per call and tracks every live player in a list. A player
 * leaves the list either when its completion listener releases it or when stop stops and releases
 * all of them. The list therefore only holds players not yet released.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

import com.alvotro.abckidsalphabetlearningenglish.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays raw sound resources. Every play gets its own player, so sounds may overlap; stop ends
 * them all.
 */
public class SoundPlayer {
    private final Context context;
    private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

    public SoundPlayer(Context context) {
        this.context = context;
    }

    /**
     * Starts the given raw resource. A sound that no decoder takes gives no player and is skipped.
     */
    public void play(int rawRes) {
        MediaPlayer player = MediaPlayer.create(context, rawRes);
        // MediaPlayer.create returns null when the resource cannot be set up, so such a sound is
        // dropped without being tracked.
        if (player == null) {
            return;
        }
        players.add(player);
        // Removing the finished player on completion keeps stop from stopping a player that is
        // already released.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer finished) {
                release(finished);
            }
        });
        player.start();
    }

    /** The applause played for a right answer. */
    public void playReward() {
        play(R.raw.clap);
    }

    /** Stops and releases every player this one started. */
    public void stop() {
        for (MediaPlayer player : players) {
            player.stop();
            player.release();
        }
        players.clear();
    }

    /** Releases the given player; null is accepted and ignored. */
    public void release(MediaPlayer player) {
        if (player != null) {
            players.remove(player);
            player.release();
        }
    }
}
