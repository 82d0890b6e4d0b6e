/*
 * Keeps an audio focus state and turns it into a volume multiplier for an AdPlayer. A state change
 * that alters the multiplier sends a new renderer volume through the command listener, which is
 * cast to PlayerCommandHandler. requestFocus and abandonFocus both reset the state to 0.
 * executePlayerCommand forwards a command together with the player's current play-when-ready flag.
 */
package app.async;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusController {
    public final FocusChangeListener focusListener;
    public int focusState;
    public PlayerCommandListener listener;
    public final AudioManager audioManager;
    /**
     * Factor applied on top of the player's own volume; it is 1.0 unless the focus state is 3.
     */
    public float volumeMultiplier = 1.0f;

    public AudioFocusController(Context context, Handler handler, PlayerCommandListener listener) {
        AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService("audio");
        Objects.requireNonNull(audioManager);
        this.audioManager = audioManager;
        this.listener = listener;
        this.focusListener = new FocusChangeListener(this, handler);
        this.focusState = 0;
    }

    public final void updateFocusState(int state) {
        // An unchanged state returns at once, so repeated calls send no renderer message.
        if (this.focusState == state) {
            return;
        }
        this.focusState = state;
        // State 3 lowers the volume to 20%.
        float multiplier;
        if (state == 3) {
            multiplier = 0.2f;
        } else {
            multiplier = 1.0f;
        }
        // Only a real change of multiplier reaches the player; moving from state 0 to state 1
        // keeps 1.0 and sends nothing.
        if (this.volumeMultiplier == multiplier) {
            return;
        }
        this.volumeMultiplier = multiplier;
        PlayerCommandListener listener = this.listener;
        if (listener != null) {
            AdPlayer player = ((PlayerCommandHandler) listener).player;
            // Sends renderer message (1, 2) with the player volume times the multiplier read
            // through player.audioFocus; if that is this controller, volume 0.5 in state 3 gives
            // 0.1.
            player.sendRendererMessage(1, 2, player.volume * player.audioFocus.volumeMultiplier);
        }
    }

    public final void abandonFocus() {
        if (this.focusState == 0) {
            return;
        }
        if (Platform.SDK_INT < android.os.Build.VERSION_CODES.O) {
            this.audioManager.abandonAudioFocus(this.focusListener);
        }
        updateFocusState(0);
    }

    public final int requestFocus(boolean playWhenReady) {
        // Resets the state first, then maps playWhenReady to 1 or -1 without calling the
        // AudioManager.
        abandonFocus();
        if (playWhenReady) {
            return 1;
        }
        return -1;
    }

    public final void executePlayerCommand(int playerCommand) {
        PlayerCommandListener listener = this.listener;
        if (listener != null) {
            PlayerCommandHandler handler = (PlayerCommandHandler) listener;
            boolean playWhenReady = handler.player.getPlayWhenReady();
            int reason = AdPlayer.playWhenReadyChangeReason(playWhenReady, playerCommand);
            AdPlayer player = handler.player;
            player.updatePlayWhenReady(playWhenReady, playerCommand, reason);
        }
    }
}
