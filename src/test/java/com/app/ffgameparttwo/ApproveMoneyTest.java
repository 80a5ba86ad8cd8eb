/*
 * Checks the approve-money flow against the server. A bank request made through
 * AddMoneyTwoActivity is listed by ApproveMoney and added to the balance by ApproveMoneySuccess.
 * Requests made by another user are neither shown nor approved for the signed-in user. User 101
 * starts at 1000 and user 102 at 2500.
 */
package com.app.ffgameparttwo;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.app.ffgameparttwo.Activity.AddMoneyTwoActivity;
import com.app.ffgameparttwo.Activity.ApproveMoney;
import com.app.ffgameparttwo.Activity.ApproveMoneySuccess;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubs.SignInStandIn;

public class ApproveMoneyTest extends ScreenTestBase {

    /**
     * Makes a bank request for whoever is signed in. The amount is reused in the reference, so
     * each request has its own reference.
     */
    private void requestMoney(String amount) {
        AddMoneyTwoActivity screen = open(AddMoneyTwoActivity.class);
        ((TextView) screen.findViewById(R.id.edt_amt_bank)).setText(amount);
        ((TextView) screen.findViewById(R.id.edt_txn_bank)).setText("UTR" + amount);
        screen.findViewById(R.id.btn_request_balance_bank).performClick();
        waitFor(() -> "Money added request send successfully".equals(dialogText()));
    }

    @Test
    public void pendingRequestIsShownAndApprovalAddsItToTheBalance() {
        requestMoney("300");
        open(ApproveMoney.class);
        waitFor(() -> "Money Show Successfully".equals(dialogText()));

        open(ApproveMoneySuccess.class);
        waitFor(() -> "Money Added Successfully.".equals(dialogText()));
        assertEquals("1300", server.user("101").optString("balance"));
    }

    @Test
    public void withNothingPendingOfTheUserNothingIsShownOrAdded() {
        open(ApproveMoney.class);
        // When nothing is pending, this screen reports it through a toast rather than a dialog.
        waitFor(() -> "Money not Show".equals(ShadowToast.getTextOfLatestToast()));

        // The request is made as user 102, and the session switches back to 101 before approval.
        SignInStandIn.signIn(context, "102");
        requestMoney("500");
        SignInStandIn.signIn(context, "101");
        open(ApproveMoneySuccess.class);
        waitFor(() -> "Money Not Added.".equals(dialogText()));
        // Neither balance moves: 101 stays at 1000, and 102's 500 request stays pending, leaving
        // 2500.
        assertEquals("1000", server.user("101").optString("balance"));
        assertEquals("2500", server.user("102").optString("balance"));
    }
}
