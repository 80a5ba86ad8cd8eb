/*
 * Fetches and lists the signed-in user's past withdrawals. onCreate reads uid from the "login"
 * preferences and calls WithdrawalValue, which sends a GET to withdraw_json.php. The response
 * listener turns each data row whose no_data is "ok" into a WithdrawalModel in the activity's
 * list. It then hands that list to setUpAdapter, which binds it to the RecyclerView and shows the
 * no-result text when the list is empty. setUpAdapter runs after a JSON error too, but not when
 * Volley reports a request error.
 */
package com.app.ffgameparttwo.Activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.app.ffgameparttwo.Adapter.WithdrawalAdapter;
import com.app.ffgameparttwo.Common.CustomNavigationMethod;
import com.app.ffgameparttwo.Model.WithdrawalModel;
import com.app.ffgameparttwo.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithDrawalHistoryActivity extends AppCompatActivity {
    RecyclerView recycle_withdrawal;
    SharedPreferences pref;
    private  ProgressDialog progressDialog;

    /**
     * Filled only by the response listener; onCreate makes one request, so rows are not duplicated
     * within one instance.
     */
    private List<WithdrawalModel> withdrawalModelList = new ArrayList<>();
    private WithdrawalAdapter adapter;
    String  uid;
    TextView txt_no_result ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_drawal_history);
        CustomNavigationMethod.toolbar_back(this, "Withdrawal History");

        txt_no_result = findViewById(R.id.txt_no_result);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login", MODE_PRIVATE);
        // "00" is the fallback uid when none has been saved.
        uid = pref.getString("uid", "00");

        WithdrawalValue(uid);

    }

    private void WithdrawalValue(String uid) {
        progressDialog.show();
        // uid is appended without encoding.
        String WITHDRAWAL_USER_URL = APIS.BASE_URL + "withdraw_json.php?uid="+uid;

        StringRequest stringRequest = new StringRequest(Request.Method.GET, WITHDRAWAL_USER_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("response...." + response);
                        try {
                            JSONObject withdrawlObj = new JSONObject(response);
                            JSONArray dataArray = withdrawlObj.getJSONArray("data");
                            // Rows whose no_data is not "ok" are skipped; a reply made only of
                            // such a row leaves the list empty, and the no-result text is shown.
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject obj = dataArray.getJSONObject(i);
                                // A missing key throws and ends the loop, but rows added before it
                                // stay in the list and are still shown.
                                if (obj.getString("no_data").equalsIgnoreCase("ok")) {

                                    WithdrawalModel model = new WithdrawalModel(
                                            obj.getString("amount"),
                                            obj.getString("create"),
                                            obj.getString("txn_ref_no"),
                                            obj.getString("status")
                                    );
                                    withdrawalModelList.add(model);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                        }
                        // Outside the try, so the list is bound even after a JSON error, showing
                        // whatever rows were parsed or the empty message.
                        setUpAdapter(withdrawalModelList);
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();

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

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
    }


    private void setUpAdapter(List<WithdrawalModel> listData) {
        // The RecyclerView is found and set up only here, once a response has arrived; before that
        // it has no adapter.
        recycle_withdrawal = findViewById(R.id.recycle_withdrawal);
        adapter = new WithdrawalAdapter(this,listData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycle_withdrawal.setHasFixedSize(true);
        recycle_withdrawal.setLayoutManager(layoutManager);
        recycle_withdrawal.setAdapter(adapter);

        // For example, three parsed rows hide txt_no_result, and zero rows make it visible.
        if (listData.size() > 0) {
            txt_no_result.setVisibility(View.GONE);
        } else {
            txt_no_result.setVisibility(View.VISIBLE);
        }
    }
}
