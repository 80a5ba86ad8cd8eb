/*
 * Tests the result list screen, which loads the games from the server and opens a result screen
 * chosen by game id. The first test clicks a row's view button. The second calls GameResultClick
 * directly with any name and id to cover the routing. Ids 1 to 5 go to their own result screens (1
 * is Fatafat), 6 to 16 go to GameResultActivity, and other ids start nothing.
 */
package com.app.ffgameparttwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ffgameparttwo.Activity.GameResultListActivity;
import com.app.ffgameparttwo.Result.ResultFFMumbaiActivity;
import com.app.ffgameparttwo.Result.ResultFatafatActivity;
import com.app.ffgameparttwo.Result.ResultLuckyWinActivity;
import com.app.ffgameparttwo.Result.ResultMainRatanActivity;
import com.app.ffgameparttwo.game_result_activity.GameResultActivity;

import org.junit.Test;

public class GameResultListActivityTest extends ScreenTestBase {

    @Test
    public void gamesArriveAsRowsAndViewOpensTheGameResult() {
        GameResultListActivity list = open(GameResultListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rcv_view_result_list);
        waitFor(() -> rows.getChildCount() > 0);
        // Counting adapter items checks all seven games, however many rows are laid out. Row 0
        // must be Fatafat.
        assertEquals(7, rows.getAdapter().getItemCount());
        assertEquals("Fatafat", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_game_name)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.btn_view).performClick();
        Intent result = started(list);
        assertEquals(ResultFatafatActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("Fatafat", result.getStringExtra("game_name"));
        assertEquals("1", result.getStringExtra("game_id"));
    }

    @Test
    public void gameResultClickRoutesByGameId() {
        GameResultListActivity list = open(GameResultListActivity.class);
        Object[][] routes = {{"2", ResultLuckyWinActivity.class}, {"3", ResultFFMumbaiActivity.class},
                {"4", ResultMainRatanActivity.class}, {"5", ResultLuckyWinActivity.class}};
        for (Object[] route : routes) {
            // Called directly, without a row view, so any name and id pair can be tried.
            list.GameResultClick("Game " + route[0], (String) route[0]);
            Intent result = started(list);
            assertEquals(((Class<?>) route[1]).getName(), result.getComponent().getClassName());
            assertEquals("Game " + route[0], result.getStringExtra("game_name"));
            assertEquals(route[0], result.getStringExtra("game_id"));
        }
        // Every id from 6 to 16 inclusive shares the generic result screen.
        for (int id = 6; id <= 16; id++) {
            list.GameResultClick("Game", String.valueOf(id));
            Intent result = started(list);
            assertEquals(GameResultActivity.class.getName(), result.getComponent().getClassName());
            assertEquals(String.valueOf(id), result.getStringExtra("game_id"));
        }
        // "01" starts nothing even though it equals 1 as a number, so the id is compared as text.
        for (String unknown : new String[]{"0", "17", "01"}) {
            list.GameResultClick("Game", unknown);
            assertNull(started(list));
        }
    }
}
