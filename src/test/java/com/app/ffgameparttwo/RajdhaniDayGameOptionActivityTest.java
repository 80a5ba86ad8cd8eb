/*
 * Tests the Rajdhani Day option screen, whose buttons depend on the session given in
 * game_time_type. In the CLOSE session the open-session buttons and Jodi are refused; in the OPEN
 * session the close-session buttons are refused. An allowed button starts RajdhaniDayGameActivity
 * after a server call. playedType follows that intent into the game screen and returns the type
 * label the screen builds.
 */
package com.app.ffgameparttwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.app.ffgameparttwo.game_activity.RajdhaniDayGameActivity;
import com.app.ffgameparttwo.game_option_activity.RajdhaniDayGameOptionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RajdhaniDayGameOptionActivityTest extends ScreenTestBase {

    /**
     * Opens with Rajdhani Day's id 10, name and time; only the session varies.
     */
    private RajdhaniDayGameOptionActivity options(String session) {
        return open(RajdhaniDayGameOptionActivity.class, "game_id", "10", "game_name", "Rajdhani Day",
                "game_time", "03:00 PM - 05:00 PM", "game_time_type", session);
    }

    /**
     * Each listed button must show the time-over dialog at once and start nothing.
     */
    private static void assertRefused(RajdhaniDayGameOptionActivity options, int... buttons) {
        for (int button : buttons) {
            options.findViewById(button).performClick();
            assertEquals("Game Play Time Over", dialogText());
            assertNull(started(options));
        }
    }

    /** Clicks the button, waits for the game screen to be started and opens it; returns its type text. */
    private static String playedType(RajdhaniDayGameOptionActivity options, int button, String type, String option) {
        options.findViewById(button).performClick();
        waitFor(() -> shadowOf(options).peekNextStartedActivity() != null);
        Intent game = started(options);
        assertEquals(RajdhaniDayGameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(type, game.getStringExtra("game_type"));
        assertEquals(option, game.getStringExtra("game_type_option"));
        assertEquals("10", game.getStringExtra("game_id"));
        // The label joins type and option: CLOSE with Single gives "CLOSE Single", while JODI with
        // an empty option gives just "JODI".
        RajdhaniDayGameActivity screen = Robolectric.buildActivity(RajdhaniDayGameActivity.class, game).setup().get();
        assertEquals("Rajdhani Day", ((TextView) screen.findViewById(R.id.txt_game_name)).getText().toString());
        assertEquals("03:00 PM - 05:00 PM", ((TextView) screen.findViewById(R.id.txt_game_time)).getText().toString());
        return ((TextView) screen.findViewById(R.id.txt_game_type)).getText().toString();
    }

    @Test
    public void closeSessionRefusesOpenButtonsAndPlaysCloseSingle() {
        RajdhaniDayGameOptionActivity options = options("CLOSE");
        assertRefused(options, R.id.btn_open_single, R.id.btn_open_patti, R.id.btn_jodi);
        assertEquals("CLOSE Single", playedType(options, R.id.btn_close_single, "CLOSE", "Single"));
    }

    @Test
    public void openSessionRefusesCloseButtonsAndPlaysJodiWithoutOption() {
        RajdhaniDayGameOptionActivity options = options("OPEN");
        // Jodi is refused in the CLOSE session but allowed here.
        assertRefused(options, R.id.btn_close_single, R.id.btn_close_patti);
        assertEquals("JODI", playedType(options, R.id.btn_jodi, "JODI", ""));
    }
}
