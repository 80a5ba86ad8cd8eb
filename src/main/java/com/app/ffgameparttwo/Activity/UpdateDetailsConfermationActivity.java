/*
 * Confirms a change of bank and payout details by asking the user to re-enter the password stored
 * at login, then sends the new details to the server and caches what the server echoes back.
 * onCreate reads the intent extras first, then binds the views and the "login" preferences, and
 * only then wires the submit button. The click handler compares the typed text with the stored
 * password and calls UpdateAccount only on a match. UpdateAccount runs a GET on a one-off Volley
 * queue; on an "ok" reply it stores five returned fields in the same preferences, then shows a
 * dialog whose button opens the dashboard and closes this screen.
 */
package com.app.ffgameparttwo.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.app.ffgameparttwo.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateDetailsConfermationActivity extends AppCompatActivity {
    EditText mobile_pass;
    Button btn_submit;
    /**
     * The "" defaults are replaced in loadIntentData, and getStringExtra gives null for a missing
     * extra, so a missing value reaches encodeParam as null.
     */
    String bank = "";
    String account = "";
    String ifsc = "";
    String paytm = "";
    String phone = "";


    private ProgressDialog progressDialog;
    SharedPreferences pref;
    /**
     * Falls back to "00" when no uid has been saved under the "login" preferences.
     */
    String uid;
    String user_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_details_confermation);

        // setViewEvents must come after initializeViews, because it uses btn_submit and
        // mobile_pass, which are still null until findViewById has run.
        loadIntentData();
        initializeViews();
        setViewEvents();


    }

    public void initializeViews() {
        CustomNavigationMethod.toolbar_back(this, "Confirm Update");
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login", MODE_PRIVATE);
        uid = pref.getString("uid", "00");
        // With no stored password the default is "", so an empty entry matches in the submit
        // check.
        user_password = pref.getString("password", "");

        mobile_pass = findViewById(R.id.mobile_pass);
        btn_submit = findViewById(R.id.btn_submit);

    }

    public void loadIntentData() {
        Intent intent = getIntent();
        bank = intent.getStringExtra("Bank");
        account = intent.getStringExtra("Account");
        ifsc = intent.getStringExtra("IFSC");
        paytm = intent.getStringExtra("PAYTM");
        phone = intent.getStringExtra("PHONE");
    }

    public void setViewEvents() {
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String enter_password = mobile_pass.getText().toString();
                // The comparison ignores case, so typing "ABC" matches a stored "abc"; any other
                // text leads to the warning dialog instead of a request.
                if (enter_password.equalsIgnoreCase(user_password)) {
                    UpdateAccount(uid, bank, account, ifsc, paytm, phone);
                } else {
                    SweetAlertDialog sad = new SweetAlertDialog(UpdateDetailsConfermationActivity.this, SweetAlertDialog.WARNING_TYPE);
                    sad.setTitleText(" ");
                    sad.setContentText("Invalid User Password. Please try agai.");
                    sad.show();

                    // The button is looked up after show(), once the dialog's layout has been
                    // created, and only its colour is changed here.
                    Button btn = sad.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(UpdateDetailsConfermationActivity.this, R.color.colorBottom));
                }
            }
        });
    }

    // Percent-encodes a query value; null is sent as "null" like plain concatenation
    private String encodeParam(String value) {
        try {
            // For example, "A B&C" becomes "A+B%26C", so a space or '&' in a value cannot split
            // the query string.
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always available on Java, so this unencoded fallback is only there to
            // satisfy the checked exception.
            return String.valueOf(value);
        }
    }

    private void UpdateAccount(String uid, String Bank, String Account, String IFSC, String PAYTM, String phone) {
        progressDialog.show();
        // Only uid is appended without encoding. The phone value is sent under the upi_address
        // parameter.
        String UPDATE_ACCOUNT_URL = APIS.BASE_URL + "update_account_json.php?uid=" + uid + "&bank_name=" + encodeParam(Bank) + "&account_number=" + encodeParam(Account) + "&ifsc_code=" + encodeParam(IFSC) + "&paytm_number=" + encodeParam(PAYTM) + "&upi_address=" + encodeParam(phone);
        System.out.println("UPDATE_ACCOUNT_URL : " + UPDATE_ACCOUNT_URL);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, UPDATE_ACCOUNT_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("account...." + response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            JSONArray dataArray = obj.getJSONArray("data");
                            // Only the first element of data is read; an empty array throws
                            // JSONException and ends in the "Parse Error!" toast.
                            JSONObject dataobj = dataArray.getJSONObject(0);
                            // getString throws if no_data or any later key is absent, which also
                            // lands in the catch before anything is stored.
                            if (dataobj.getString("no_data").equalsIgnoreCase("ok")) {
                                // the response must carry these keys even though their values are not kept
                                dataobj.getString("uid");
                                String bank_name = dataobj.getString("bank_name");
                                String account_number = dataobj.getString("account_number");
                                String ifsc_code = dataobj.getString("ifsc_code");
                                String paytm_number = dataobj.getString("paytm_number");
                                String upi_address = dataobj.getString("upi_address");
                                dataobj.getString("no_data");


                                // storing in session
                                SharedPreferences loginPref = getSharedPreferences("login", MODE_PRIVATE);
                                SharedPreferences.Editor editor = loginPref.edit();

                                editor.putString("bank_name", bank_name);
                                editor.putString("account_number", account_number);
                                editor.putString("ifsc_code", ifsc_code);
                                editor.putString("paytm_number", paytm_number);
                                editor.putString("upi_address", upi_address);
                                // commit writes synchronously, so the new values are on disk
                                // before the user can move on to the dashboard.
                                editor.commit();

                                SweetAlertDialog sad = new SweetAlertDialog(UpdateDetailsConfermationActivity.this, SweetAlertDialog.SUCCESS_TYPE);
                                sad.setTitleText("  ");
                                sad.setContentText("Account details updated successfully");
                                sad.show();

                                Button btn = sad.findViewById(R.id.confirm_button);
                                btn.setBackgroundColor(ContextCompat.getColor(UpdateDetailsConfermationActivity.this, R.color.colorBottom));
                              // This listener takes the place of the button's earlier one;
                              // pressing it starts DashBoardActivity and finishes this activity.
                              btn.setOnClickListener(new View.OnClickListener() {
                                  @Override
                                  public void onClick(View v) {
                                      Intent intent = new Intent(UpdateDetailsConfermationActivity.this,DashBoardActivity.class);
                                      startActivity(intent);
                                      finish();
                                  }
                              });

                            } else {
                                Toast.makeText(UpdateDetailsConfermationActivity.this, "Bank Account not Successfully added", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                        }

                        // Runs after the ok branch, the failure toast and a JSON error alike, so
                        // the spinner closes in every response case.
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();

                // TimeoutError and NoConnectionError are checked before NetworkError because
                // Volley's NoConnectionError is a subclass of NetworkError and would otherwise get
                // the generic message; errors of other types show no toast.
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

        // A new queue is built for each call; the finished listener stops it after its request
        // completes so its worker threads do not stay alive.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
    }
}
