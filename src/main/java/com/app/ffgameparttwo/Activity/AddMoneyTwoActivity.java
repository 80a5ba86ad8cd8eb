/*
 * Collects a balance top-up request from one of three forms (bank, Google, phone), each with an
 * amount field and a transaction-reference field, and sends it to the server's add_money endpoint.
 * onCreate sets the layout and toolbar, then runs initialiseViews before setClickEvents, because
 * the listeners read the view fields that initialiseViews assigns. Each of the three button
 * listeners runs the same checks in the same order and passes the stored uid and the two typed
 * values to AddMoney. AddMoney shows a progress dialog, sends a Volley POST with everything in the
 * query string, and reports the result in a dialog or toast. On success, the dialog's confirm
 * button opens the dashboard and finishes this screen.
 */
package com.app.ffgameparttwo.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.ffgameparttwo.Common.APIS;
import com.app.ffgameparttwo.Common.CustomNavigationMethod;
import com.app.ffgameparttwo.R;
import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state: the logged-in uid, the shared progress dialog, and the buttons and input fields of
 * the three request forms.
 */
public class AddMoneyTwoActivity extends AppCompatActivity {
    /**
     * Read once in initialiseViews from the "login" preferences under key "uid". It is "00" when
     * no uid was stored, and every form sends it unchanged.
     */
    String uid;
    SharedPreferences pref;
    LinearLayout  ll_paytm_number , ll_upi_number , ll_main_bank;
    Button btn_request_balance_bank , btn_request_balance_google , btn_request_balance_phone;
    TextView txt_bank_details , txt_paytm_details , txt_upi_details;
    TextInputEditText edt_amt_bank , edt_txn_bank , edt_amt_google , edt_txn_google , edt_amt_phone , edt_txn_phone;

    EditText bankname, account_number, ifsc_code, upi_phonenumber, paythm_number;
    /**
     * Created once per screen and shown by AddMoney. Both the response and error callbacks dismiss
     * it, so a finished request never leaves it on screen.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_money_two);
        CustomNavigationMethod.toolbar_back(this,"Request/Add Balance");

        // Order matters: setClickEvents dereferences the button and field references that
        // initialiseViews fills, so swapping these calls would fail on the first
        // setOnClickListener.
        initialiseViews();
        setClickEvents();
    }

    private void initialiseViews() {
        // Private preferences file "login". Only the uid is read from it here.
        pref = getSharedPreferences("login", Context.MODE_PRIVATE);
        uid = pref.getString("uid", "00");
        // One dialog instance is reused by every AddMoney call rather than being created per
        // request.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        btn_request_balance_bank = findViewById(R.id.btn_request_balance_bank);
        btn_request_balance_google = findViewById(R.id.btn_request_balance_google);
        btn_request_balance_phone = findViewById(R.id.btn_request_balance_phone);

        txt_bank_details =findViewById(R.id.txt_bank_details);
        txt_paytm_details =findViewById(R.id.txt_paytm_details);
        txt_upi_details =findViewById(R.id.txt_upi_details);

        ll_main_bank =findViewById(R.id.ll_main_bank);
        ll_paytm_number =findViewById(R.id.ll_paytm_number);
        ll_upi_number =findViewById(R.id.ll_upi_number);

        edt_amt_bank = findViewById(R.id.edt_amt_bank);
        edt_txn_bank = findViewById(R.id.edt_txn_bank);

        edt_amt_google = findViewById(R.id.edt_amt_google);
        edt_txn_google = findViewById(R.id.edt_txn_google);

        edt_amt_phone = findViewById(R.id.edt_amt_phone);
        edt_txn_phone = findViewById(R.id.edt_txn_phone);


    }

    private void setClickEvents() {

        // Bank form. The checks run in order (empty amount, empty reference, amount below 200),
        // and only the first failing one shows a warning. Example: amount "150" with reference
        // "ABC" passes the first two checks and is stopped by the third. Amount "200" passes,
        // because the test is strictly less than 200.
        btn_request_balance_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String rs = edt_amt_bank.getText().toString().trim();
                String txno = edt_txn_bank.getText().toString().trim();

                if (rs.isEmpty()) {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(AddMoneyTwoActivity.this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Enter Rs");
                    alertDialog.show();
                    // The confirm button is looked up after show(), once the dialog has built its
                    // layout, and is recoloured to the app's colorBottom.
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(AddMoneyTwoActivity.this, R.color.colorBottom));
                }
                else  if (txno.isEmpty()) {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(AddMoneyTwoActivity.this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Enter Txn Ref No");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(AddMoneyTwoActivity.this, R.color.colorBottom));
                }
                else  if (Double.parseDouble(rs) < 200) {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(AddMoneyTwoActivity.this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Enter Add Money 200 or More");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(AddMoneyTwoActivity.this, R.color.colorBottom));
                }
                else {
                    // Reached only when both fields are non-empty and the amount is at least 200.
                    AddMoney(uid , rs ,txno);
                }


            }
        });

        // Google form. It uses the same three checks and messages as the bank form, but reads its
        // own two fields, so a rule change has to be made in all three listeners.
        btn_request_balance_google.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String rs = edt_amt_google.getText().toString().trim();
                String txno = edt_txn_google.getText().toString().trim();

                if (rs.isEmpty()) {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(AddMoneyTwoActivity.this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Enter Rs");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(AddMoneyTwoActivity.this, R.color.colorBottom));
                }
                else  if (txno.isEmpty()) {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(AddMoneyTwoActivity.this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Enter Txn Ref No");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(AddMoneyTwoActivity.this, R.color.colorBottom));
                }
                else  if (Double.parseDouble(rs) < 200) {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(AddMoneyTwoActivity.this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Enter Add Money 200 or More");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(AddMoneyTwoActivity.this, R.color.colorBottom));
                }
                else {
                    AddMoney(uid , rs ,txno);
                }

            }
        });

        // Phone form. It uses the same checks again, on the phone amount and reference fields.
        btn_request_balance_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String rs = edt_amt_phone.getText().toString().trim();
                String txno = edt_txn_phone.getText().toString().trim();

                if (rs.isEmpty()) {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(AddMoneyTwoActivity.this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Enter Rs");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(AddMoneyTwoActivity.this, R.color.colorBottom));
                }
                else  if (txno.isEmpty()) {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(AddMoneyTwoActivity.this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Enter Txn Ref No");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(AddMoneyTwoActivity.this, R.color.colorBottom));
                }
                else  if (Double.parseDouble(rs) < 200) {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(AddMoneyTwoActivity.this, SweetAlertDialog.WARNING_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Enter Add Money 200 or More");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(AddMoneyTwoActivity.this, R.color.colorBottom));
                }
                else {
                    AddMoney(uid , rs ,txno);
                }

            }
        });
    }

    /**
     * Sends one add-money request. The three forms end up in the same server call, with no marker
     * of which form was used.
     */
    private void AddMoney(final String uid , final String rs ,final String txno) {

        // Shown before the request is queued. The callbacks that hide it run later on the main
        // thread.
        progressDialog.show();

        // Only the reference is passed through Uri.encode, so a reference like "AB 12/3" is sent
        // as "AB%2012%2F3". The uid and amount go in as typed. The method is POST, but the empty
        // anonymous subclass adds no body parameters, so the server receives everything in the
        // query string.
        String UPDATE_ACCOUNT_URL = APIS.BASE_URL + "add_money_json.php?uid="+uid+"&balance="+rs+"&txn_ref_no="+Uri.encode(txno);
        System.out.println("UPDATE_ACCOUNT_URL : "+UPDATE_ACCOUNT_URL);


        // Volley delivers both callbacks on the main thread, so they can touch views and dialogs
        // directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, UPDATE_ACCOUNT_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("response...."+response);

                        // The body is expected to look like {"data":[{...}]}, and only the first
                        // element is examined. An empty data array, a missing "data" key, or a
                        // missing field all throw JSONException and fall into the catch below.
                        try {
                            JSONObject obj = new JSONObject(response);
                            JSONArray dataArray = obj.getJSONArray("data");
                            JSONObject dataobj = dataArray.getJSONObject(0);

                            // Success is the first element's "no_data" equal to "ok", ignoring
                            // case, so "OK" also counts. Any other value takes the error branch.
                            if (dataobj.getString("no_data").equalsIgnoreCase("ok")) {

                                // the response must carry all of these fields; a missing one throws
                                dataobj.getString("id");
                                dataobj.getString("uid");
                                dataobj.getString("balance");
                                dataobj.getString("txn_ref_no");
                                dataobj.getString("no_data");

                                SweetAlertDialog alertDialog = new SweetAlertDialog(AddMoneyTwoActivity.this, SweetAlertDialog.SUCCESS_TYPE);
                                alertDialog.setTitleText("  ");
                                alertDialog.setContentText("Money added request send successfully");
                                alertDialog.show();
                                Button btn = alertDialog.findViewById(R.id.confirm_button);
                                btn.setBackgroundColor(ContextCompat.getColor(AddMoneyTwoActivity.this, R.color.colorBottom));
                                // This replaces the listener the dialog put on its confirm button,
                                // so tapping it runs only this code: it opens DashBoardActivity
                                // and finishes this screen so Back does not return to the
                                // filled-in form.
                                btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(AddMoneyTwoActivity.this, DashBoardActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                });


                            }
                            else {

                                // The server answered in the expected shape but did not report
                                // "ok", so the user stays on the form and can retry.
                                SweetAlertDialog alertDialog = new SweetAlertDialog(AddMoneyTwoActivity.this, SweetAlertDialog.ERROR_TYPE);
                                alertDialog.setTitleText(" ");
                                alertDialog.setContentText("Money Not Added");
                                alertDialog.show();
                                Button btn = alertDialog.findViewById(R.id.confirm_button);
                                btn.setBackgroundColor(ContextCompat.getColor(AddMoneyTwoActivity.this, R.color.colorBottom));

                            }


                        } catch (JSONException e) {
                            // Covers any malformed or incomplete body. The user sees a short
                            // toast, and the form keeps its input.
                            e.printStackTrace();
                            Toast.makeText(AddMoneyTwoActivity.this.getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                        }
                        // Placed after the try/catch, so the progress dialog is dismissed on both
                        // the success and the parse-failure paths.
                        progressDialog.dismiss();



                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Dismissed first, so it closes even for error types that the chain below
                        // does not match.
                        progressDialog.dismiss();

                        // NoConnectionError is a subclass of Volley's NetworkError, so it must be
                        // tested before the NetworkError branch, or it would show "Network Error!"
                        // instead. Timeouts get the same no-internet message. A plain VolleyError
                        // matches no branch and shows nothing.
                        if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
                            Toast.makeText(AddMoneyTwoActivity.this.getApplicationContext(), "NO INTERNET CONNECTION PLEASE CONNECT INTERNET",
                                    Toast.LENGTH_SHORT).show();
                        } else if (error instanceof AuthFailureError) {
                            Toast.makeText(AddMoneyTwoActivity.this.getApplicationContext(), "Authentication/ Auth Error!",
                                    Toast.LENGTH_SHORT).show();
                        } else if (error instanceof ServerError) {
                            Toast.makeText(AddMoneyTwoActivity.this.getApplicationContext(), "Server Error!", Toast.LENGTH_SHORT).show();
                        } else if (error instanceof NetworkError) {
                            Toast.makeText(AddMoneyTwoActivity.this.getApplicationContext(), "Network Error!", Toast.LENGTH_SHORT).show();
                        } else if (error instanceof ParseError) {
                            Toast.makeText(AddMoneyTwoActivity.this.getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                        }


                    }
                }) {
        };

        // A new queue is created for each call and stopped once its request has finished, so its
        // worker threads do not outlive the request.
        RequestQueue request = Volley.newRequestQueue(AddMoneyTwoActivity.this);
        request.add(stringRequest);
        request.addRequestFinishedListener(finished -> request.stop());

    }

    /**
     * Takes a View so it can be named as an android:onClick handler. It opens
     * WithdrawMoneyActivity on top of this screen without finishing it.
     */
    public void backButton(View view) {
        Intent intent = new Intent(AddMoneyTwoActivity.this, WithdrawMoneyActivity.class);
        startActivity(intent);
    }
}
