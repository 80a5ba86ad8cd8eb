/*
 * Checks the withdrawal history list against the server. A withdrawal made through the money
 * screen must come back as the first row, marked Pending in red, above an earlier Approved row in
 * green. A user with no withdrawals sees the no-result text instead. The tall screen qualifier
 * matters because RecyclerView only creates child views for rows that fit.
 */
package com.app.ffgameparttwo;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ffgameparttwo.Activity.WithDrawalHistoryActivity;
import com.app.ffgameparttwo.Activity.WithdrawMoneyActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stubs.SignInStandIn;

/** A tall screen, so that every row is laid out. */
@Config(qualifiers = "h1000dp")
public class WithDrawalHistoryActivityTest extends ScreenTestBase {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void newPendingWithdrawalShowsFirstInRedAndEarlierApprovedInGreen() {
        // User 102 replaces the user 101 signed in by the base setup; 102 is expected to start
        // with one approved withdrawal.
        SignInStandIn.signIn(context, "102");
        WithdrawMoneyActivity withdraw = open(WithdrawMoneyActivity.class);
        ((TextView) withdraw.findViewById(R.id.edt_amt)).setText("700");
        ((TextView) withdraw.findViewById(R.id.edt_txn_number)).setText("WD2002");
        withdraw.findViewById(R.id.withdraw_submit).performClick();
        waitFor(() -> dialogText() != null && dialogText().contains("Pending"));

        // The server lists a user's withdrawals newest first, so the new pending one is child 0.
        WithDrawalHistoryActivity history = open(WithDrawalHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.recycle_withdrawal);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals(View.GONE, history.findViewById(R.id.txt_no_result).getVisibility());

        View pending = rows.getChildAt(0);
        assertEquals("Rs: 700", text(pending, R.id.user_amount));
        assertEquals("WD2002", text(pending, R.id.user_txnno));
        assertEquals("Pending", text(pending, R.id.user_status));
        assertEquals(context.getColor(R.color.red),
                ((TextView) pending.findViewById(R.id.user_status)).getCurrentTextColor());

        View approved = rows.getChildAt(1);
        assertEquals("Rs: 600", text(approved, R.id.user_amount));
        // The earlier row's date comes from the server's data; the new row's date is the current
        // time, so it is not checked.
        assertEquals("2026-12-10 18:30", text(approved, R.id.create_date));
        assertEquals("WD1001", text(approved, R.id.user_txnno));
        assertEquals("Approved", text(approved, R.id.user_status));
        assertEquals(context.getColor(R.color.green),
                ((TextView) approved.findViewById(R.id.user_status)).getCurrentTextColor());
    }

    @Test
    public void emptyHistoryShowsNoResultAndNoRows() {
        WithDrawalHistoryActivity history = open(WithDrawalHistoryActivity.class);
        waitFor(() -> history.findViewById(R.id.txt_no_result).getVisibility() == View.VISIBLE);
        RecyclerView rows = history.findViewById(R.id.recycle_withdrawal);
        assertEquals(0, rows.getAdapter().getItemCount());
    }
}
