/*
 * Checks the five result screens against the server's results. Each screen is opened with
 * game_name and game_id, titled "<name> Result", and fills list_result with one string per date,
 * newest first. A row string holds the date, then Single and Patti lines, plus a Jodi line for
 * some games.
 */
package com.app.ffgameparttwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.app.ffgameparttwo.Result.ResultFFMumbaiActivity;
import com.app.ffgameparttwo.Result.ResultFatafatActivity;
import com.app.ffgameparttwo.Result.ResultLuckyWinActivity;
import com.app.ffgameparttwo.Result.ResultMainRatanActivity;
import com.app.ffgameparttwo.game_result_activity.GameResultActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The five result screens, each opened with game_name and game_id as the result list opens them. */
public class ResultScreensTest extends ScreenTestBase {

    private ListView results(Class<? extends Activity> screen, String name, String id) {
        Activity activity = open(screen, "game_name", name, "game_id", id);
        assertEquals(name + " Result", ((TextView) activity.findViewById(R.id.activityName)).getText().toString());
        ListView list = activity.findViewById(R.id.list_result);
        // The adapter is set only after the results arrive, so waiting for it means loading has
        // finished.
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void eachScreenListsItsGameResultsOneRowADate() {
        Object[][] screens = {
                {ResultFatafatActivity.class, "Fatafat", "1", "16-12-2026\nSingle: 5 8\nPatti: 140 279"},
                {ResultLuckyWinActivity.class, "Lucky Win", "5", "16-12-2026\nSingle: 6\nPatti: 358"},
                {ResultFFMumbaiActivity.class, "Night Star", "3", "16-12-2026\nSingle: 9 2\nPatti: 234 336"},
                {ResultMainRatanActivity.class, "Main Bazar", "4", "16-12-2026\nSingle: 0 7\nPatti: 460 133\nJodi: 07"},
                {GameResultActivity.class, "Rajdhani Day", "10", "16-12-2026\nSingle: 1 4\nPatti: 119 220\nJodi: 14"}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            ListView list = results((Class<? extends Activity>) screen[0], (String) screen[1], (String) screen[2]);
            // Each game has two dates. The first row is compared in full, the second only by its
            // date line, 15-12-2026 after 16-12-2026.
            assertEquals(screen[1] + " rows", 2, list.getAdapter().getCount());
            // Here only Main Bazar and Rajdhani Day rows carry a Jodi line; the Fatafat, Lucky Win
            // and Night Star rows end at Patti.
            assertEquals(screen[3], list.getAdapter().getItem(0));
            assertEquals("15-12-2026", ((String) list.getAdapter().getItem(1)).split("\n")[0]);
        }
    }

    @Test
    public void aGameWithoutResultsShowsNoRows() {
        // A game with no results still gets an adapter, just an empty one, unlike the no-server
        // case below.
        assertEquals(0, results(GameResultActivity.class, "Time Bazar", "6").getAdapter().getCount());
    }

    @Test
    public void noServerShowsTheConnectionToastAndNoRows() {
        server.stop();
        Activity activity = open(ResultFatafatActivity.class, "game_name", "Fatafat", "game_id", "1");
        waitFor(() -> "NO INTERNET CONNECTION PLEASE CONNECT INTERNET".equals(ShadowToast.getTextOfLatestToast()));
        // Without a reply the list never gets an adapter, so null here means no rows at all.
        assertNull(((ListView) activity.findViewById(R.id.list_result)).getAdapter());
    }
}
