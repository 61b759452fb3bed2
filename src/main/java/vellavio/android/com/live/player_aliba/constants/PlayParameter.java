package vellavio.android.com.live.player_aliba.constants;

/**
 * Play settings shared with the player screens.
 */
public class PlayParameter {
    /**
     * The address the live screen last handed to the player.
     */
    public static String PLAY_PARAM_URL = "";
}
