/*
 * Plays an audio Uri through MediaPlayer and reports the end of playback through the status
 * LiveData, which starts as an empty string and becomes "Finish" when the track completes. Each
 * play call builds a new player, and release frees it and clears the field.
 */
package app.base;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;

public class AudioPlayer {
    //Media Player Object
    private MediaPlayer player;
    public MutableLiveData<String> status;

    public AudioPlayer() {
        this.status = new MutableLiveData<>();
        status.setValue("");
    }

    private void onPlaybackComplete(MediaPlayer mp) {
        status.setValue("Finish");
    }

    /**
     * Method which will play the audio
     */
    public void play(Context context, Uri audioUri) {
        try {
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(context, audioUri);

            // The listener writes status with setValue, so the completion callback must arrive on
            // the main thread.
            player.setOnCompletionListener(this::onPlaybackComplete);
            // prepare blocks until the source is ready; if it throws IOException, playback never
            // starts and status stays unchanged.
            player.prepare();
            player.start();
        } catch (IOException ex) {
            Logger.log("PlayAudio IOException catch");
        }
    }

    public void release() {
        if (player == null) {
            player = new MediaPlayer();
        }
        player.release();
        player = null;
    }
}
