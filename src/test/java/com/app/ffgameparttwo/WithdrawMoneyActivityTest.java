/*
 * Drives the withdrawal form through three paths. The account-details link opens the update
 * screen. A valid request shows the server's message in a dialog whose confirm button leads to the
 * dashboard. Entries refused before any request show their warning as dialog text right after the
 * click. The last step counts history rows to show that no refused entry was sent.
 */
package com.app.ffgameparttwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ffgameparttwo.Activity.DashBoardActivity;
import com.app.ffgameparttwo.Activity.UpdateAccountActivity;
import com.app.ffgameparttwo.Activity.WithDrawalHistoryActivity;
import com.app.ffgameparttwo.Activity.WithdrawMoneyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class WithdrawMoneyActivityTest extends ScreenTestBase {

    private static void type(Activity screen, int field, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
    }

    /**
     * There is no wait, so a refused entry must show its warning within the same click, before any
     * network reply.
     */
    private static void expectWarning(Activity screen, String warning) {
        screen.findViewById(R.id.withdraw_submit).performClick();
        assertEquals(warning, dialogText());
    }

    @Test
    public void withdrawalShowsServerMessageAndConfirmOpensDashboard() {
        WithdrawMoneyActivity screen = open(WithdrawMoneyActivity.class);
        screen.findViewById(R.id.update_account_details).performClick();
        assertEquals(UpdateAccountActivity.class.getName(), started(screen).getComponent().getClassName());

        type(screen, R.id.edt_amt, "500");
        // The reference contains a space, which has to be encoded in the request's query.
        type(screen, R.id.edt_txn_number, "W 1");
        screen.findViewById(R.id.withdraw_submit).performClick();
        waitFor(() -> dialogText() != null && dialogText().contains("Pending"));
        assertTrue(dialogText(), dialogText().contains("Rs 500"));

        // The confirm button belongs to the latest dialog, the one holding the server's message.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        assertEquals(DashBoardActivity.class.getName(), started(screen).getComponent().getClassName());
    }

    @Test
    public void emptyFieldsOverBalanceAndUnder500AreRefusedAndWholeBalanceIsSent() {
        WithdrawMoneyActivity screen = open(WithdrawMoneyActivity.class);
        expectWarning(screen, "Enter Rs");
        type(screen, R.id.edt_amt, "700");
        expectWarning(screen, "Enter Txn Ref No");
        type(screen, R.id.edt_txn_number, "W2");
        // 1001 is expected to exceed user 101's balance while 1000 is accepted below. 10000000000
        // is beyond int range and must still get the balance warning.
        type(screen, R.id.edt_amt, "1001");
        expectWarning(screen, "Insufficient Balance in your Wallet");
        type(screen, R.id.edt_amt, "10000000000");
        expectWarning(screen, "Insufficient Balance in your Wallet");
        // 499 is refused as under the minimum, while 500 and above pass this check.
        type(screen, R.id.edt_amt, "499");
        expectWarning(screen, "You can not withdraw less than Rs 500");

        type(screen, R.id.edt_amt, "1000");
        screen.findViewById(R.id.withdraw_submit).performClick();
        waitFor(() -> dialogText() != null && dialogText().contains("Rs 1000"));

        // the refused amounts never reached the server: user 101's history holds one withdrawal
        RecyclerView rows = open(WithDrawalHistoryActivity.class).findViewById(R.id.recycle_withdrawal);
        // The adapter is set only when the list arrives, so the count waits for it.
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
