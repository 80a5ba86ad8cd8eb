/*
 * The screen that the result activities share. It loads one game's results from APIS.GAME_RESULT
 * plus the game_id extra and lists them one row a date; each subclass reads the "data" entries
 * into its own result models and writes a row's text from them. Request failures are mapped to
 * short toasts by error type, as on the other screens.
 */
package com.app.ffgameparttwo.Result;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ResultActivity extends AppCompatActivity {
    ListView list_result;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        CustomNavigationMethod.toolbar_back(this, getIntent().getStringExtra("game_name") + " Result");
        list_result = findViewById(R.id.list_result);
        loadResult(getIntent().getStringExtra("game_id"));
    }

    /**
     * One row text a "data" entry, e.g. "16-12-2026\nSingle: 5 7\nPatti: 140 250". A missing key
     * throws, and the screen stays without rows.
     */
    protected abstract ArrayList<String> resultRows(JSONArray data) throws JSONException;

    /**
     * The time_id and digit of each element of the entry's array under key, or none where the
     * entry has no such array.
     */
    protected static ArrayList<String[]> digits(JSONObject entry, String key) throws JSONException {
        ArrayList<String[]> digits = new ArrayList<>();
        JSONArray array = entry.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject digit = array.getJSONObject(i);
            digits.add(new String[]{digit.getString("time_id"), digit.getString("digit")});
        }
        return digits;
    }

    private void loadResult(String game_id) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, APIS.GAME_RESULT + game_id,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        try {
                            JSONArray data = new JSONObject(response).getJSONArray("data");
                            list_result.setAdapter(new ArrayAdapter<>(ResultActivity.this,
                                    R.layout.layout_result_row, R.id.txt_result, resultRows(data)));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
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
}
