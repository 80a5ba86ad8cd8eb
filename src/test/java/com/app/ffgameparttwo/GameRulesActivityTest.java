/*
 * Tests the two rules screens and their Home control. GameRulesActivity shows deposit and withdraw
 * limits and a rule list loaded from the server. GamesRulesWithTimingActivity shows fixed text.
 * Views are found either by id under the window's decor view or by their visible text through
 * viewWithText.
 */
package com.app.ffgameparttwo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ffgameparttwo.Activity.DashBoardActivity;
import com.app.ffgameparttwo.Activity.GameRulesActivity;
import com.app.ffgameparttwo.Activity.GamesRulesWithTimingActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** A tall screen, so that every rule is laid out. */
@Config(qualifiers = "h1000dp")
public class GameRulesActivityTest extends ScreenTestBase {

    /**
     * Reads the text of the view with this id under row. It is used both for list rows and for the
     * whole window.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The one view on the screen that shows exactly this text. */
    private static View viewWithText(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        // A view qualifies when its text contains this string, ignoring case. Requiring exactly
        // one match keeps the lookup from quietly picking one of several, and the text serves as
        // the failure message.
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, views.size());
        return views.get(0);
    }

    private static void assertHomeOpensTheDashboard(Activity activity) {
        viewWithText(activity, "Home").performClick();
        assertEquals(DashBoardActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void rulesArriveInNumberOrderAndHomeOpensTheDashboard() {
        GameRulesActivity rules = open(GameRulesActivity.class);
        RecyclerView list = rules.findViewById(R.id.rcv_game_rule);
        waitFor(() -> list.getChildCount() > 0);
        // The three header texts sit outside the RecyclerView, so they are read from the window.
        assertEquals("Add money: Rs 200 or more", text(rules.getWindow().getDecorView(), R.id.txt_min_deposite));
        assertEquals("Withdraw: Rs 500 or more", text(rules.getWindow().getDecorView(), R.id.txt_withdraw));
        assertEquals("Read these rules before you play.",
                text(rules.getWindow().getDecorView(), R.id.txt_withdraw_money_perday));

        String[][] expected = {
                {"Adding money", "Send Rs 200 or more and enter the transaction reference number."},
                {"Withdrawing", "You can withdraw Rs 500 or more, up to your wallet balance."},
                {"Closed games", "A closed game takes no bets until it opens again."}};
        // Exactly three rows, in the order the server gives them. The tall screen lets all three
        // be laid out as children.
        assertEquals(expected.length, list.getChildCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], text(list.getChildAt(i), R.id.txt_rule_name));
            assertEquals(expected[i][1], text(list.getChildAt(i), R.id.txt_rule_description));
        }
        assertHomeOpensTheDashboard(rules);
    }

    @Test
    public void rulesWithTimingShowFixedRulesAndHomeOpensTheDashboard() {
        GamesRulesWithTimingActivity timing = open(GamesRulesWithTimingActivity.class);
        assertEquals("Game Rules And Time Table", ((TextView) timing.findViewById(R.id.activityName)).getText().toString());
        // The lookup's own single-match check is the assertion here; the returned view is not
        // used.
        viewWithText(timing, "Add money: Rs 200 or more.\nWithdraw: Rs 500 or more.");
        assertHomeOpensTheDashboard(timing);
    }
}
