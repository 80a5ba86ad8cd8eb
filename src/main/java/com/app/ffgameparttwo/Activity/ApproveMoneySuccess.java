/*
 * When opened, reads the stored uid from the "login" preferences and sends it as the id query
 * parameter in a GET to approve_money_json.php. The response is parsed the same way as in the
 * other request screens: the first element of the "data" array decides the result, with "no_data"
 * equal to "ok" (ignoring case) producing a success dialog and any other value producing an error
 * dialog. Network failures map to toasts by Volley error type. Nothing is retried, and the screen
 * has no controls that send the request again.
 */
package com.app.ffgameparttwo.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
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
import com.app.ffgameparttwo.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApproveMoneySuccess extends AppCompatActivity  {

    /**
     * Opened in onCreate on the private "login" file, the same file the add-money screen reads.
     */
    SharedPreferences pref;
    /**
     * Defaults to "00" when no uid is stored. That default is then sent like any real value.
     */
    String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_money_success);

        // Must run before ApproveMoney(uid) below, which sends whatever value this line produced.
        pref = getSharedPreferences("login", Context.MODE_PRIVATE);
        uid = pref.getString("uid", "00");

        // The request fires once per onCreate, so recreating the activity, for example on
        // rotation, sends it again.
        ApproveMoney(uid);
    }

    /**
     * The parameter shadows the uid field. Only the argument value is used to build the URL.
     */
    private void ApproveMoney(final String uid) {


        // The value is concatenated without encoding, so it reaches the server exactly as stored,
        // as the "id" parameter.
        String APPROVE_MONEY_URL = APIS.BASE_URL + "approve_money_json.php?id="+uid;

        StringRequest stringRequest = new StringRequest(Request.Method.GET, APPROVE_MONEY_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("response...."+response);

                        // A missing "data" key, an empty array, or any of the five required fields
                        // being absent throws JSONException, which lands in the catch below.
                        try {
                            JSONObject obj = new JSONObject(response);
                            JSONArray dataArray = obj.getJSONArray("data");
                            JSONObject dataobj = dataArray.getJSONObject(0);


                            // Example: a first element with no_data "OK" counts as success, while
                            // "none" or "" takes the error dialog.
                            if (dataobj.getString("no_data").equalsIgnoreCase("ok")) {

                                // the response must carry all of these fields; a missing one throws
                                dataobj.getString("id");
                                dataobj.getString("uid");
                                dataobj.getString("balance");
                                dataobj.getString("txn_ref_no");
                                dataobj.getString("no_data");

                                SweetAlertDialog alertDialog = new SweetAlertDialog(ApproveMoneySuccess.this, SweetAlertDialog.SUCCESS_TYPE);
                                alertDialog.setTitleText(" ");
                                alertDialog.setContentText("Money Added Successfully.");
                                alertDialog.show();
                                Button btn = alertDialog.findViewById(R.id.confirm_button);
                                btn.setBackgroundColor(ContextCompat.getColor(ApproveMoneySuccess.this, R.color.colorBottom));
                            }
                            else {

                                // The error dialog is styled like the success one, with the
                                // confirm button recoloured after show().
                                SweetAlertDialog alertDialog = new SweetAlertDialog(ApproveMoneySuccess.this, SweetAlertDialog.ERROR_TYPE);
                                alertDialog.setTitleText(" ");
                                alertDialog.setContentText("Money Not Added.");
                                alertDialog.show();
                                Button btn = alertDialog.findViewById(R.id.confirm_button);
                                btn.setBackgroundColor(ContextCompat.getColor(ApproveMoneySuccess.this, R.color.colorBottom));
                            }

                        }
                        catch (JSONException e) {
                            // Prints the stack trace and shows a short "Parse Error!" toast. No
                            // dialog appears in this case.
                            e.printStackTrace();
                            Toast.makeText(ApproveMoneySuccess.this.getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();

                        }


                    } },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // NoConnectionError is tested before NetworkError, its superclass, so it
                        // gets the no-internet message. Unmatched error types produce no message.
                        if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
                            Toast.makeText(ApproveMoneySuccess.this.getApplicationContext(), "NO INTERNET CONNECTION PLEASE CONNECT INTERNET",
                                    Toast.LENGTH_SHORT).show();
                        } else if (error instanceof AuthFailureError) {
                            Toast.makeText(ApproveMoneySuccess.this.getApplicationContext(), "Authentication/ Auth Error!",
                                    Toast.LENGTH_SHORT).show();
                        } else if (error instanceof ServerError) {
                            Toast.makeText(ApproveMoneySuccess.this.getApplicationContext(), "Server Error!", Toast.LENGTH_SHORT).show();
                        } else if (error instanceof NetworkError) {
                            Toast.makeText(ApproveMoneySuccess.this.getApplicationContext(), "Network Error!", Toast.LENGTH_SHORT).show();
                        } else if (error instanceof ParseError) {
                            Toast.makeText(ApproveMoneySuccess.this.getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                        }


                    }
                }) {
        };

        // A fresh queue per request, stopped by the finished listener once this single request
        // completes.
        RequestQueue request = Volley.newRequestQueue(ApproveMoneySuccess.this);
        request.add(stringRequest);
        request.addRequestFinishedListener(finished -> request.stop());
    }


}
