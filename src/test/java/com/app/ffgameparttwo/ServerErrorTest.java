/*
 * Checks how the screens behave when the server cannot be reached or gives bad answers. With the
 * server stopped, each request must end in the no-internet toast with no loading dialog left open.
 * answerAll instead binds a one-route HttpServer to the port of APIS.BASE_URL that returns one
 * status and body for every path. Each test that starts it stops it in finally, so the port is
 * free for the next test.
 */
package com.app.ffgameparttwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ffgameparttwo.Activity.AddMoneyTwoActivity;
import com.app.ffgameparttwo.Activity.ApproveMoney;
import com.app.ffgameparttwo.Activity.GameResultListActivity;
import com.app.ffgameparttwo.Activity.UpdateDetailsConfermationActivity;
import com.app.ffgameparttwo.Activity.WithDrawalHistoryActivity;
import com.app.ffgameparttwo.Activity.WithdrawMoneyActivity;
import com.app.ffgameparttwo.Common.APIS;
import com.app.ffgameparttwo.game_option_activity.RajdhaniDayGameOptionActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The stand-in stopped, or replaced by a tiny server that answers every request alike. */
public class ServerErrorTest extends ScreenTestBase {
    /**
     * Written by the test thread and read by the HTTP server's handler thread, hence volatile.
     */
    private volatile int status;
    private volatile String body;

    private HttpServer answerAll(int status, String body) throws Exception {
        server.stop();
        this.status = status;
        this.body = body;
        HttpServer tiny = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), URI.create(APIS.BASE_URL).getPort()), 0);
        tiny.createContext("/", exchange -> {
            // The fields are read on each request rather than when the server is created, so
            // setting status to 401 later changes the very next answer without a restart.
            byte[] bytes = this.body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(this.status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        tiny.start();
        return tiny;
    }

    private static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The toast record is reset first, so a toast from an earlier request cannot satisfy the wait.
     * The loading check runs only after the toast appears, so the dialog must already be closed
     * when the error shows.
     */
    private static void expectNoInternetAndNoLoading(Runnable request) {
        ShadowToast.reset();
        request.run();
        waitForToast("NO INTERNET CONNECTION PLEASE CONNECT INTERNET");
        assertFalse(loadingShows());
    }

    @Test
    public void unreachableServerToastsNoInternetAndClosesTheLoadingDialog() {
        // With nothing listening on the port, every request fails to connect.
        server.stop();
        expectNoInternetAndNoLoading(() -> {
            AddMoneyTwoActivity screen = open(AddMoneyTwoActivity.class);
            ((TextView) screen.findViewById(R.id.edt_amt_bank)).setText("300");
            ((TextView) screen.findViewById(R.id.edt_txn_bank)).setText("T1");
            screen.findViewById(R.id.btn_request_balance_bank).performClick();
        });
        expectNoInternetAndNoLoading(() -> {
            WithdrawMoneyActivity screen = open(WithdrawMoneyActivity.class);
            ((TextView) screen.findViewById(R.id.edt_amt)).setText("600");
            ((TextView) screen.findViewById(R.id.edt_txn_number)).setText("W1");
            screen.findViewById(R.id.withdraw_submit).performClick();
        });
        // No click is needed, because the history screen sends its request as it opens.
        expectNoInternetAndNoLoading(() -> open(WithDrawalHistoryActivity.class));
        expectNoInternetAndNoLoading(() -> {
            UpdateDetailsConfermationActivity screen = open(UpdateDetailsConfermationActivity.class, "Bank", "B");
            ((TextView) screen.findViewById(R.id.mobile_pass)).setText("1234");
            screen.findViewById(R.id.btn_submit).performClick();
        });
        expectNoInternetAndNoLoading(() -> open(RajdhaniDayGameOptionActivity.class, "game_id", "10",
                "game_name", "Rajdhani Day", "game_time_type", "OPEN").findViewById(R.id.btn_jodi).performClick());
    }

    @Test
    public void status500ToastsServerErrorAnd401ToastsAuthError() throws Exception {
        // The body is valid JSON, so only the 500 status can make the withdrawal fail.
        HttpServer tiny = answerAll(500, "{}");
        try {
            WithdrawMoneyActivity screen = open(WithdrawMoneyActivity.class);
            ((TextView) screen.findViewById(R.id.edt_amt)).setText("600");
            ((TextView) screen.findViewById(R.id.edt_txn_number)).setText("W1");
            screen.findViewById(R.id.withdraw_submit).performClick();
            waitForToast("Server Error!");

            // From here on every answer is 401, and the approve screen requests as it opens.
            status = 401;
            open(ApproveMoney.class);
            waitForToast("Authentication/ Auth Error!");
        } finally {
            tiny.stop(0);
        }
    }

    @Test
    public void malformedBodiesLeaveListsWithoutRows() throws Exception {
        // Status 200 with a body that is not JSON: the history screen must fall back to its
        // no-result text and an empty adapter.
        HttpServer tiny = answerAll(200, "not json");
        try {
            WithDrawalHistoryActivity history = open(WithDrawalHistoryActivity.class);
            waitFor(() -> history.findViewById(R.id.txt_no_result).getVisibility() == View.VISIBLE);
            assertEquals(0, ((RecyclerView) history.findViewById(R.id.recycle_withdrawal)).getAdapter().getItemCount());

            // This is valid JSON, but under a games key instead of the data key the server wraps
            // lists in, so the result list is expected to have no adapter once loading ends.
            body = "{\"games\":[{\"id\":\"1\",\"game_name\":\"Fatafat\",\"game_image\":\"\",\"status\":\"1\"}]}";
            GameResultListActivity results = open(GameResultListActivity.class);
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertNull(((RecyclerView) results.findViewById(R.id.rcv_view_result_list)).getAdapter());
        } finally {
            tiny.stop(0);
        }
    }
}
