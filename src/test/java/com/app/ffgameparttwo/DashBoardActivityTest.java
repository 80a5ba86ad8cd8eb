/*
 * Checks the dashboard's list of today's games, loaded from the server into rcv_today_game, and
 * what each card's play button does. A closed game's button reads Closed and only shows a dialog.
 * An open game starts its own option screen with the game id, time type and time as extras, and
 * the Fatafat button starts nothing. The tall-screen qualifier lets all seven cards be laid out,
 * which playButtonOf depends on.
 */
package com.app.ffgameparttwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ffgameparttwo.Activity.DashBoardActivity;
import com.app.ffgameparttwo.game_option_activity.NightStarGameOptionActivity;
import com.app.ffgameparttwo.game_option_activity.RajdhaniDayGameOptionActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** A tall screen, so that every card is laid out. */
@Config(qualifiers = "h1000dp")
public class DashBoardActivityTest extends ScreenTestBase {

    /**
     * Searches only the laid-out child views, not the adapter, so a card that was not laid out
     * counts as missing and fails the test.
     */
    private Button playButtonOf(RecyclerView games, String name) {
        for (int i = 0; i < games.getChildCount(); i++) {
            if (((TextView) games.getChildAt(i).findViewById(R.id.txt_game_name)).getText().toString().equals(name)) {
                return games.getChildAt(i).findViewById(R.id.btn_play);
            }
        }
        throw new AssertionError("no card " + name);
    }

    @Test
    public void gamesArriveAsCardsAndPlayOpensTheGameOptions() {
        DashBoardActivity dashboard = open(DashBoardActivity.class);
        RecyclerView games = dashboard.findViewById(R.id.rcv_today_game);
        // All seven cards must be on screen before any lookup.
        waitFor(() -> games.getChildCount() == 7);

        Button closed = playButtonOf(games, "Time Bazar");
        assertEquals("Closed", closed.getText().toString());
        closed.performClick();
        assertEquals("Game is closed for today.", dialogText());
        assertNull(started(dashboard));

        playButtonOf(games, "Night Star").performClick();
        Intent nightStar = started(dashboard);
        assertEquals(NightStarGameOptionActivity.class.getName(), nightStar.getComponent().getClassName());
        assertEquals("3", nightStar.getStringExtra("game_id"));
        // Night Star passes time type "1", while Rajdhani Day below passes "CLOSE", so the form of
        // this extra differs from game to game.
        assertEquals("1", nightStar.getStringExtra("game_time_type"));
        assertEquals("07:00 PM - 11:00 PM", nightStar.getStringExtra("game_time"));

        playButtonOf(games, "Rajdhani Day").performClick();
        Intent rajdhani = started(dashboard);
        assertEquals(RajdhaniDayGameOptionActivity.class.getName(), rajdhani.getComponent().getClassName());
        assertEquals("CLOSE", rajdhani.getStringExtra("game_time_type"));

        playButtonOf(games, "Fatafat").performClick();
        assertNull(started(dashboard));
    }
}
