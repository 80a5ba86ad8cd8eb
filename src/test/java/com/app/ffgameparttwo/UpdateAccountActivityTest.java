/*
 * Walks the account update flow from form to confirmation. The form hands its five values to the
 * confirmation screen as extras. A wrong password is refused without touching the server's user
 * record, and the right password stores the values on the server and in the login preferences,
 * from which a reopened form fills its fields. The four arrays are parallel: index i gives one
 * detail's field id, test value, extra name and storage key.
 */
package com.app.ffgameparttwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.app.ffgameparttwo.Activity.UpdateAccountActivity;
import com.app.ffgameparttwo.Activity.UpdateDetailsConfermationActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class UpdateAccountActivityTest extends ScreenTestBase {
    private static final int[] FIELDS = {R.id.edt_bank_name, R.id.edt_account_number, R.id.edt_ifsc_code,
            R.id.edt_paytm_number, R.id.edt_upi_address};
    /**
     * The server's query parsing would split at & and turn + into a space unless the request
     * encodes them, and the leading zeros would be lost if a value were handled as a number.
     */
    private static final String[] VALUES = {"State Bank & Co", "001234567890", "SBIN0001", "9876543210", "me+1@upi"};
    private static final String[] EXTRAS = {"Bank", "Account", "IFSC", "PAYTM", "PHONE"};
    private static final String[] KEYS = {"bank_name", "account_number", "ifsc_code", "paytm_number", "upi_address"};

    private static void clickSubmit(Activity confirm, String password) {
        ((TextView) confirm.findViewById(R.id.mobile_pass)).setText(password);
        confirm.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void formValuesReachServerAndPreferencesOnlyWithTheRightPassword() throws Exception {
        UpdateAccountActivity form = open(UpdateAccountActivity.class);
        for (int i = 0; i < FIELDS.length; i++) {
            ((TextView) form.findViewById(FIELDS[i])).setText(VALUES[i]);
        }
        form.findViewById(R.id.btn_update_account).performClick();
        Intent handed = started(form);
        assertEquals(UpdateDetailsConfermationActivity.class.getName(), handed.getComponent().getClassName());
        for (int i = 0; i < EXTRAS.length; i++) {
            assertEquals(VALUES[i], handed.getStringExtra(EXTRAS[i]));
        }

        // Robolectric only records started activities, so the handed intent is used to build the
        // confirmation screen directly.
        UpdateDetailsConfermationActivity confirm =
                Robolectric.buildActivity(UpdateDetailsConfermationActivity.class, handed).setup().get();
        // 4321 is expected to be wrong for user 101 and 1234 right; the refusal shows at once,
        // with no wait.
        clickSubmit(confirm, "4321");
        assertEquals("Invalid User Password. Please try agai.", dialogText());
        // The pause gives a request, if one had been sent, time to reach the server before its
        // record is checked.
        Thread.sleep(300);
        waitFor(() -> true);
        assertFalse(server.user("101").has("bank_name"));

        clickSubmit(confirm, "1234");
        waitFor(() -> "Account details updated successfully".equals(dialogText()));
        JSONObject stored = server.user("101");
        // Both copies must hold every value: the server's user record and the login preferences.
        SharedPreferences login = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        for (int i = 0; i < KEYS.length; i++) {
            assertEquals(VALUES[i], stored.getString(KEYS[i]));
            assertEquals(VALUES[i], login.getString(KEYS[i], null));
        }

        UpdateAccountActivity again = open(UpdateAccountActivity.class);
        for (int i = 0; i < FIELDS.length; i++) {
            assertEquals(VALUES[i], ((TextView) again.findViewById(FIELDS[i])).getText().toString());
        }
    }
}
