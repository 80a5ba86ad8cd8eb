/*
 * Lets the user request a withdrawal from the wallet balance cached at login, and links to the
 * screen for editing payout details. onCreate sets up the progress dialog and uid, then binds the
 * views and wires both buttons. The submit handler checks the amount and reference in a fixed
 * order and shows a warning for the first check that fails. If all pass, WithDrawMoney sends a
 * POST to withdraw_money_json.php. It shows the server's no_data text in a dialog whose button
 * opens the dashboard and finishes this screen.
 */
package com.app.ffgameparttwo.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.app.ffgameparttwo.Model.WithdrawMoneyModel;
import com.app.ffgameparttwo.R;
import com.google.android.material.textfield.TextInputEditText;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawMoneyActivity extends AppCompatActivity {
    Button update_account_details;
    Button withdraw_submit;
    TextInputEditText edt_amt, edt_txn_number;
    Button update_account;
    private ProgressDialog progressDialog;
    SharedPreferences pref;
    String uid;

    private List<WithdrawMoneyModel> withdrawMoneyModelList = new ArrayList<>();
    EditText  withdraw_rs;
    EditText withdraw_txn_no;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_money);
        CustomNavigationMethod.toolbar_back(this, "Withdraw Money");

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login", MODE_PRIVATE);
        // "00" is used as the uid when the login preferences hold none.
        uid = pref.getString("uid", "00");

        initialiseViews();
        // setClickEvent relies on the views bound by initialiseViews, so the two calls must keep
        // this order.
        setClickEvent();

    }

    private void initialiseViews() {
        update_account_details = findViewById(R.id.update_account_details);
        withdraw_submit = findViewById(R.id.withdraw_submit);
        edt_amt = findViewById(R.id.edt_amt);
        edt_txn_number = findViewById(R.id.edt_txn_number);
    }

    private void setClickEvent() {
        withdraw_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The balance is read again on every click, so a value saved by another screen
                // since onCreate is the one checked; with none saved it is "0", and every positive
                // amount fails the balance check.
                SharedPreferences pref = getSharedPreferences("login", MODE_PRIVATE);
                String balance = pref.getString("balance", "0");
                // Both inputs are trimmed, so an entry of only spaces counts as empty.
                String wd_rs = edt_amt.getText().toString().trim();
                String wd_txno = edt_txn_number.getText().toString().trim();

                if (wd_rs.isEmpty()) {
                    SweetAlertDialog sad = new SweetAlertDialog(WithdrawMoneyActivity.this, SweetAlertDialog.WARNING_TYPE);
                    sad.setTitleText(" ");
                    sad.setContentText("Enter Rs");
                    sad.show();

                    Button btn = sad.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(WithdrawMoneyActivity.this, R.color.colorBottom));

                } else if (wd_txno.isEmpty()) {
                    SweetAlertDialog sad = new SweetAlertDialog(WithdrawMoneyActivity.this, SweetAlertDialog.WARNING_TYPE);
                    sad.setTitleText(" ");
                    sad.setContentText("Enter Txn Ref No");
                    sad.show();

                    Button btn = sad.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(WithdrawMoneyActivity.this, R.color.colorBottom));

                } else if (Double.parseDouble(wd_rs) > Double.parseDouble(balance)) {
                    SweetAlertDialog sad = new SweetAlertDialog(WithdrawMoneyActivity.this, SweetAlertDialog.WARNING_TYPE);
                    sad.setTitleText(" ");
                    sad.setContentText("Insufficient Balance in your Wallet");
                    sad.show();

                    Button btn = sad.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(WithdrawMoneyActivity.this, R.color.colorBottom));

                }else if (Double.parseDouble(wd_rs)<500){
                    SweetAlertDialog sad = new SweetAlertDialog(WithdrawMoneyActivity.this, SweetAlertDialog.WARNING_TYPE);
                    sad.setTitleText(" ");
                    sad.setContentText("You can not withdraw less than Rs 500");
                    sad.show();

                    Button btn = sad.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(WithdrawMoneyActivity.this, R.color.colorBottom));

                } else {
                    // The trimmed strings are passed on unchanged, so the amount is sent exactly
                    // as typed.
                    WithDrawMoney(uid, wd_rs, wd_txno);
                }


            }
        });


        // Opens the details editor without finishing, so back returns to this screen.
        update_account_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(WithdrawMoneyActivity.this, UpdateAccountActivity.class);
                startActivity(i);
            }
        });
    }

    // Percent-encodes a query value; null is sent as "null" like plain concatenation
    private String encodeParam(String value) {
        try {
            // For example, a reference "AB 12/3" is sent as "AB+12%2F3", keeping spaces and
            // reserved characters inside the parameter.
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always available on Java, so this unencoded fallback only satisfies the
            // checked exception.
            return String.valueOf(value);
        }
    }

    private void WithDrawMoney(String uid, String wd_rs,String wd_txno) {
        progressDialog.show();
        // The parameters travel in the query string even though the method is POST; the amount
        // goes under "balance" unencoded, while the reference goes through encodeParam.
        String WITHDRAW_MONEY_URL = APIS.BASE_URL + "withdraw_money_json.php?uid="+uid+"&balance="+wd_rs+"&txn_ref_no="+encodeParam(wd_txno);
        Log.d("WithDrawMoney", "WithDrawMoney: "+WITHDRAW_MONEY_URL);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, WITHDRAW_MONEY_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("response...." + response);
                        try {
                            JSONObject withdrawMoneyObj = new JSONObject(response);
                            JSONArray dataArray = withdrawMoneyObj.getJSONArray("data");
                            // Only the first element is read; an empty data array throws
                            // JSONException and shows the "Parse Error!" toast instead of a
                            // dialog.
                            JSONObject dataObj=dataArray.getJSONObject(0);
                               String no_data=dataObj.getString("no_data");
                               // The success dialog is used whatever no_data contains, and that
                               // text becomes its message, so the server's wording is what tells
                               // the user the result.
                               SweetAlertDialog sad = new SweetAlertDialog(WithdrawMoneyActivity.this, SweetAlertDialog.SUCCESS_TYPE);
                                sad.setTitleText("  ");
                                sad.setContentText(no_data);
                                sad.show();

                                Button btn = sad.findViewById(R.id.confirm_button);
                                btn.setBackgroundColor(ContextCompat.getColor(WithdrawMoneyActivity.this, R.color.colorBottom));
                                // This takes the place of the button's earlier listener, so
                                // pressing it opens DashBoardActivity and finishes this activity.
                                btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(WithdrawMoneyActivity.this, DashBoardActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                });


                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                        }
                        // Runs after both the dialog path and the JSON error, so the spinner
                        // closes on every response.
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();

                // TimeoutError and NoConnectionError come first because NoConnectionError is a
                // subclass of NetworkError in Volley; error types outside this chain produce no
                // toast.
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                    Toast.makeText(getApplicationContext(), "NO INTERNET CONNECTION PLEASE CONNECT INTERNET", Toast.LENGTH_SHORT).show();
                } else if (error instanceof AuthFailureError) {
                    Toast.makeText(getApplicationContext(), "Authentication/ Auth Error!", Toast.LENGTH_SHORT).show();
                } else if (error instanceof ServerError) {
                    Toast.makeText(getApplicationContext(), "Server Error!", Toast.LENGTH_SHORT).show();
                } else if (error instanceof NetworkError) {
                    Toast.makeText(getApplicationContext(), "Network Error!", Toast.LENGTH_SHORT).show();
                } else if (error instanceof ParseError) {
                    Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                }
            }

        });

        // A fresh queue for each request; the finished listener stops it once the request
        // completes so its threads are released.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
    }

    /**
     * Starts the dashboard without calling finish, so this screen stays on the back stack under
     * it.
     */
    public void backButton(View view) {
        Intent intent = new Intent(this, DashBoardActivity.class);
        startActivity(intent);
    }
}
