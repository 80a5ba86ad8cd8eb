/*
 * Drives the add-money screen's three request forms (bank, Google and phone) through their field
 * checks and the server request, then follows the pending requests through the approve screens to
 * the user's balance. Each test opens AddMoneyTwoActivity, types into its fields, clicks a request
 * button and reads the dialog text that results. Afterwards server.user("101") gives the stored
 * balance. User 101's balance starts at 1000 in these tests, so each expected balance is 1000 plus
 * the amounts approved in that test.
 */
package com.app.ffgameparttwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.app.ffgameparttwo.Activity.AddMoneyTwoActivity;
import com.app.ffgameparttwo.Activity.ApproveMoney;
import com.app.ffgameparttwo.Activity.ApproveMoneySuccess;
import com.app.ffgameparttwo.Activity.DashBoardActivity;
import com.app.ffgameparttwo.Activity.WithdrawMoneyActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AddMoneyTwoActivityTest extends ScreenTestBase {
    /**
     * The dialog text shown once the server accepts a request. Tests wait for it with waitFor
     * because it comes after a server reply, not at click time.
     */
    private static final String SENT = "Money added request send successfully";

    /**
     * Sets the text of the view with this id. The cast to TextView covers any of its subclasses.
     */
    private static void type(Activity screen, int field, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
    }

    /**
     * Clicks and reads the dialog at once, with no waitFor, so each of these refusals must appear
     * without a server round trip.
     */
    private static void expectWarning(Activity screen, int button, String warning) {
        screen.findViewById(button).performClick();
        assertEquals(warning, dialogText());
    }

    @Test
    public void bankRequestReachesServerAndConfirmOpensDashboard() {
        AddMoneyTwoActivity screen = open(AddMoneyTwoActivity.class);
        type(screen, R.id.edt_amt_bank, "250");
        // The reference holds a space and an '&', characters that need encoding in a request, and
        // the request is still expected to succeed.
        type(screen, R.id.edt_txn_bank, "UTR 77&1");
        screen.findViewById(R.id.btn_request_balance_bank).performClick();
        waitFor(() -> SENT.equals(dialogText()));
        // By the time the sent dialog shows, the loading indicator must be gone.
        assertFalse(loadingShows());

        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        assertEquals(DashBoardActivity.class.getName(), started(screen).getComponent().getClassName());

        // Opening ApproveMoney afterwards lists the request just sent as pending.
        open(ApproveMoney.class);
        waitFor(() -> "Money Show Successfully".equals(dialogText()));
    }

    @Test
    public void emptyAmountEmptyTxnAndUnder200AreRefusedAnd200IsSent() {
        AddMoneyTwoActivity screen = open(AddMoneyTwoActivity.class);
        // The checks run in a fixed order: empty amount first, then empty reference, then the 200
        // minimum. So 250 with no reference gets the reference warning, and 199 with reference T1
        // gets the minimum warning.
        expectWarning(screen, R.id.btn_request_balance_bank, "Enter Rs");
        type(screen, R.id.edt_amt_bank, "250");
        expectWarning(screen, R.id.btn_request_balance_bank, "Enter Txn Ref No");
        type(screen, R.id.edt_amt_bank, "199");
        type(screen, R.id.edt_txn_bank, "T1");
        expectWarning(screen, R.id.btn_request_balance_bank, "Enter Add Money 200 or More");

        // an amount too long for an int passes the check; the server refuses it
        type(screen, R.id.edt_amt_bank, "10000000000");
        screen.findViewById(R.id.btn_request_balance_bank).performClick();
        waitFor(() -> "Money Not Added".equals(dialogText()));

        // 200 itself is accepted, so the minimum is inclusive.
        type(screen, R.id.edt_amt_bank, "200");
        screen.findViewById(R.id.btn_request_balance_bank).performClick();
        waitFor(() -> SENT.equals(dialogText()));

        // only the 200 request is pending: approving it raises the balance by exactly 200
        open(ApproveMoneySuccess.class);
        waitFor(() -> "Money Added Successfully.".equals(dialogText()));
        // The 1000 starting balance plus the approved 200 gives 1200, and the 10000000000 request
        // added nothing.
        assertEquals("1200", server.user("101").optString("balance"));
    }

    @Test
    public void googleAndPhoneButtonsReadTheirOwnFields() {
        AddMoneyTwoActivity screen = open(AddMoneyTwoActivity.class);
        type(screen, R.id.edt_txn_bank, "B1");
        type(screen, R.id.edt_amt_google, "300");
        type(screen, R.id.edt_amt_phone, "150");
        type(screen, R.id.edt_txn_phone, "P1");
        // Each button reads only its own pair of fields. The Google button sees amount 300 but an
        // empty Google reference, even though the bank reference is filled. The phone button sees
        // 150, which is under 200.
        expectWarning(screen, R.id.btn_request_balance_google, "Enter Txn Ref No");
        expectWarning(screen, R.id.btn_request_balance_phone, "Enter Add Money 200 or More");

        type(screen, R.id.edt_txn_google, "G1");
        screen.findViewById(R.id.btn_request_balance_google).performClick();
        waitFor(() -> SENT.equals(dialogText()));
        ShadowDialog.getLatestDialog().dismiss();
        type(screen, R.id.edt_amt_phone, "450");
        screen.findViewById(R.id.btn_request_balance_phone).performClick();
        waitFor(() -> SENT.equals(dialogText()));

        // Each opening of ApproveMoneySuccess approves one pending request: first 1000 + 300 =
        // 1300, then 1300 + 450 = 1750.
        open(ApproveMoneySuccess.class);
        waitFor(() -> "Money Added Successfully.".equals(dialogText()));
        assertEquals("1300", server.user("101").optString("balance"));
        open(ApproveMoneySuccess.class);
        // The second approval waits on the balance itself, because its dialog text would match the
        // one already shown.
        waitFor(() -> "1750".equals(server.user("101").optString("balance")));
    }

    @Test
    public void withdrawMoneyButtonOpensWithdrawScreen() {
        AddMoneyTwoActivity screen = open(AddMoneyTwoActivity.class);
        ArrayList<View> found = new ArrayList<>();
        // Finds the button by its visible text and requires exactly one match, so the click cannot
        // land on the wrong view.
        screen.getWindow().getDecorView().findViewsWithText(found, "Withdraw Money", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.get(0).performClick();
        assertEquals(WithdrawMoneyActivity.class.getName(), started(screen).getComponent().getClassName());
    }
}
