/*
 * Tests the Night Star option screen, opened with game id 3 and a game_time_type extra. With type
 * "0" the Jodi button is refused, with "1" it is allowed, and the Single button works either way.
 * An allowed button starts the game screen only after a server call, so awaitStart waits for the
 * intent before taking it. The last test replaces the server on the same port with one whose body
 * is not JSON, status 500 for "single" paths and 200 for the rest, and expects nothing to start.
 */
package com.app.ffgameparttwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.app.ffgameparttwo.game_activity.NightStarGameActivity;
import com.app.ffgameparttwo.game_option_activity.NightStarGameOptionActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class NightStarGameOptionActivityTest extends ScreenTestBase {

    /**
     * Opens the screen with Night Star's id, name and time; only the time type varies.
     */
    private NightStarGameOptionActivity options(String timeType) {
        return open(NightStarGameOptionActivity.class, "game_id", "3", "game_name", "Night Star",
                "game_time", "07:00 PM - 11:00 PM", "game_time_type", timeType);
    }

    private static Intent awaitStart(NightStarGameOptionActivity options) {
        // peekNextStartedActivity leaves the intent in place, so started can still take it
        // afterwards.
        waitFor(() -> shadowOf(options).peekNextStartedActivity() != null);
        return started(options);
    }

    @Test
    public void jodiIsRefusedAfterPlayTimeWhileSingleClearsBetsAndOpensTheGame() {
        NightStarGameOptionActivity options = options("0");
        options.findViewById(R.id.btn_jodi).performClick();
        // The refusal appears at once, without a server call, and starts nothing.
        assertEquals("Game Play Time Over", dialogText());
        assertNull(started(options));

        options.findViewById(R.id.btn_single).performClick();
        Intent game = awaitStart(options);
        assertEquals(NightStarGameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("Single", game.getStringExtra("game_type"));
        assertEquals("3", game.getStringExtra("game_id"));

        // The intent is fed into the game screen to check that the name, type and time extras
        // reach its labels.
        NightStarGameActivity screen = Robolectric.buildActivity(NightStarGameActivity.class, game).setup().get();
        assertEquals("Night Star", ((TextView) screen.findViewById(R.id.txt_game_name)).getText().toString());
        assertEquals("Single", ((TextView) screen.findViewById(R.id.txt_game_type)).getText().toString());
        assertEquals("07:00 PM - 11:00 PM", ((TextView) screen.findViewById(R.id.txt_game_time)).getText().toString());
    }

    @Test
    public void jodiOpensTheGameWhileItIsPlayTime() {
        NightStarGameOptionActivity options = options("1");
        options.findViewById(R.id.btn_jodi).performClick();
        Intent game = awaitStart(options);
        assertEquals(NightStarGameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("Jodi", game.getStringExtra("game_type"));
        assertEquals("Night Star", game.getStringExtra("game_name"));
    }

    @Test
    public void anErrorStatusOrABodyThatIsNotJsonOpensNothing() throws Exception {
        server.stop();
        // Binds to the port of the ffgame.server property, which the app's requests go to, after
        // the regular server has been stopped.
        HttpServer broken = HttpServer.create(new InetSocketAddress("127.0.0.1",
                URI.create(System.getProperty("ffgame.server")).getPort()), 0);
        broken.createContext("/", exchange -> {
            boolean single = exchange.getRequestURI().getPath().contains("single");
            byte[] body = "not json".getBytes();
            // Single gets a 500 and every other path a 200 with the same unparsable body, so both
            // kinds of failure are covered.
            exchange.sendResponseHeaders(single ? 500 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        broken.start();
        try {
            NightStarGameOptionActivity options = options("1");
            options.findViewById(R.id.btn_single).performClick();
            // A 500 status ends in the Server Error toast, with the loading indicator hidden.
            waitFor(() -> "Server Error!".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(loadingShows());
            assertNull(started(options));

            options.findViewById(R.id.btn_patti).performClick();
            // For a 200 whose body cannot be parsed, the test only waits for the loading dialog to
            // close and checks that nothing was started.
            Dialog loading = ShadowDialog.getLatestDialog();
            waitFor(() -> !loading.isShowing());
            assertNull(started(options));
        } finally {
            // Stopped in finally, so the port is freed even when an assertion fails.
            broken.stop(0);
        }
    }
}
