/*
 * The account details form that WithdrawMoneyActivity opens. It shows the bank name, account
 * number, IFSC, Paytm number and UPI address that UpdateDetailsConfermationActivity saved in the
 * "login" preferences, and its submit button hands the edited values to that screen, which asks
 * for the password before it sends them.
 */
package com.app.ffgameparttwo.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.app.ffgameparttwo.Common.CustomNavigationMethod;
import com.app.ffgameparttwo.R;
import com.google.android.material.textfield.TextInputEditText;

public class UpdateAccountActivity extends AppCompatActivity {
    /**
     * These fields are filled once in onCreate and read again in the click listener.
     */
    TextInputEditText edt_bank_name, edt_account_number, edt_ifsc_code, edt_paytm_number, edt_upi_address;
    Button btn_update_account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_account);
        CustomNavigationMethod.toolbar_back(this, "Update Account Details");

        edt_bank_name = findViewById(R.id.edt_bank_name);
        edt_account_number = findViewById(R.id.edt_account_number);
        edt_ifsc_code = findViewById(R.id.edt_ifsc_code);
        edt_paytm_number = findViewById(R.id.edt_paytm_number);
        edt_upi_address = findViewById(R.id.edt_upi_address);
        btn_update_account = findViewById(R.id.btn_update_account);

        // A key that was never saved gives the empty default, so on a first visit the fields start
        // blank instead of showing null text.
        SharedPreferences pref = getSharedPreferences("login", MODE_PRIVATE);
        edt_bank_name.setText(pref.getString("bank_name", ""));
        edt_account_number.setText(pref.getString("account_number", ""));
        edt_ifsc_code.setText(pref.getString("ifsc_code", ""));
        edt_paytm_number.setText(pref.getString("paytm_number", ""));
        edt_upi_address.setText(pref.getString("upi_address", ""));

        // The values are read when the button is clicked, not when the screen loads, so any edits
        // made on this screen are what get passed on. No field is checked, so a blank field is
        // sent as an empty string.
        btn_update_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UpdateAccountActivity.this, UpdateDetailsConfermationActivity.class);
                // Each value is trimmed before it is sent. The extra keys are the whole hand-off
                // to the next screen, and the UPI address goes under "PHONE" rather than a UPI
                // key, so a rename here has to keep the keys the receiver reads by.
                intent.putExtra("Bank", edt_bank_name.getText().toString().trim());
                intent.putExtra("Account", edt_account_number.getText().toString().trim());
                intent.putExtra("IFSC", edt_ifsc_code.getText().toString().trim());
                intent.putExtra("PAYTM", edt_paytm_number.getText().toString().trim());
                intent.putExtra("PHONE", edt_upi_address.getText().toString().trim());
                // Nothing is saved on this screen. finish() is not called, so this form stays
                // below the confirmation screen on the back stack.
                startActivity(intent);
            }
        });
    }
}
