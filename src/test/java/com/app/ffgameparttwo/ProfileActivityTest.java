/*
 * Checks the profile screen's buttons and the My Bid list. Each of seven buttons must start its
 * own screen. PlayGameListActivity must be titled My Bid and list seven games from the server,
 * Fatafat first.
 */
package com.app.ffgameparttwo;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ffgameparttwo.Activity.AddMoneyTwoActivity;
import com.app.ffgameparttwo.Activity.ApproveMoney;
import com.app.ffgameparttwo.Activity.ApproveMoneySuccess;
import com.app.ffgameparttwo.Activity.GameRulesActivity;
import com.app.ffgameparttwo.Activity.GamesRulesWithTimingActivity;
import com.app.ffgameparttwo.Activity.ProfileActivity;
import com.app.ffgameparttwo.Activity.WithDrawalHistoryActivity;
import com.app.ffgameparttwo.Activity.WithdrawMoneyActivity;
import com.app.ffgameparttwo.game_play_history_activity.PlayGameListActivity;

import org.junit.Test;

public class ProfileActivityTest extends ScreenTestBase {

    @Test
    public void eachProfileButtonOpensItsScreen() {
        ProfileActivity profile = open(ProfileActivity.class);
        // Pairs of a button id and the screen its click must start. Each click is checked before
        // the next one.
        Object[][] targets = {
                {R.id.btn_add_money, AddMoneyTwoActivity.class},
                {R.id.btn_withdraw_money, WithdrawMoneyActivity.class},
                {R.id.btn_withdrawal_history, WithDrawalHistoryActivity.class},
                {R.id.btn_game_rules, GameRulesActivity.class},
                {R.id.btn_rules_timing, GamesRulesWithTimingActivity.class},
                {R.id.btn_approve_money, ApproveMoney.class},
                {R.id.btn_approve_money_success, ApproveMoneySuccess.class}};
        for (Object[] target : targets) {
            profile.findViewById((Integer) target[0]).performClick();
            assertEquals(((Class<?>) target[1]).getName(), started(profile).getComponent().getClassName());
        }
    }

    @Test
    public void myBidListsTheServerGamesUnderItsTitle() {
        PlayGameListActivity myBid = open(PlayGameListActivity.class);
        // The title is checked straight away, before the rows arrive from the server.
        assertEquals("My Bid", ((TextView) myBid.findViewById(R.id.activityName)).getText().toString());
        RecyclerView rows = myBid.findViewById(R.id.rcv_view_result_list);
        waitFor(() -> rows.getChildCount() > 0);
        // Adapter items are counted rather than laid-out rows, so all seven are checked whatever
        // the screen height.
        assertEquals(7, rows.getAdapter().getItemCount());
        assertEquals("Fatafat", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_game_name)).getText().toString());
    }
}
