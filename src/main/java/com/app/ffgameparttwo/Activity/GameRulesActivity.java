/*
 * Loads the game rules from the server and shows them as deposit and withdrawal text plus a list
 * of numbered rules. GameRule sends a Volley GET with a no-cache header to APIS.GAME_RULE and
 * reads the first element of "data" as an array of rule objects. Each object supplies deposit,
 * withdrawal and description texts and up to fourteen numbered rules. Each numbered rule becomes a
 * GameRuleModel wrapping a single GameRuleRowModel. Request failures are mapped to short toasts by
 * error type.
 */
package com.app.ffgameparttwo.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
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
import com.app.ffgameparttwo.Adapter.GameRuleAdapter;
import com.app.ffgameparttwo.Common.APIS;
import com.app.ffgameparttwo.Common.CustomNavigationMethod;
import com.app.ffgameparttwo.Model.GameRuleModel;
import com.app.ffgameparttwo.Model.GameRuleRowModel;
import com.app.ffgameparttwo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameRulesActivity extends AppCompatActivity {
    RecyclerView rcv_game_rule;
    TextView txt_min_deposite, txt_withdraw, txt_withdraw_money_perday;
    ArrayList<String> list = new ArrayList<>();
    /**
     * Accumulates rules from every inner object of the response; reset only when GameRule starts.
     */
    ArrayList<GameRuleModel> gameRuleModelArrayList;
    /**
     * Reassigned for each numbered key, so every GameRuleModel owns its own one-row list;
     * afterwards the field just points at the last list built.
     */
    ArrayList<GameRuleRowModel> gameRuleRowModelArrayList;
    GameRuleAdapter gameRuleAdapter;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_rules);
        CustomNavigationMethod.toolbar_back(GameRulesActivity.this, "Game Rules");
        // Views must be bound before GameRule, since the response writes into the text views and
        // RecyclerView.
        initialiseViews();
        GameRule();
    }

    private void initialiseViews() {
        rcv_game_rule = findViewById(R.id.rcv_game_rule);
        txt_min_deposite = findViewById(R.id.txt_min_deposite);
        txt_withdraw = findViewById(R.id.txt_withdraw);
        txt_withdraw_money_perday = findViewById(R.id.txt_withdraw_money_perday);
    }

    /**
     * Both lists are reset here, so calling it again replaces the rules rather than appending
     * duplicates.
     */
    private void GameRule() {
        gameRuleModelArrayList = new ArrayList<>();
        gameRuleRowModelArrayList = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        Log.d("GAME_RULE", "GameRule: " + APIS.GAME_RULE);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, APIS.GAME_RULE,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Dismissed first so the dialog closes whatever happens while parsing.
                        progressDialog.dismiss();
                        Log.d("GameRuleRes", "onResponse: " + response);
                        try {
                            // Expected shape is {"data":[[{...},{...}], ...]}: only data[0] is
                            // read, and it must itself be an array or getJSONArray throws.
                            JSONObject obj = new JSONObject(response);
                            JSONArray objectJSONArray = obj.getJSONArray("data");
                            JSONArray inerArray = objectJSONArray.getJSONArray(0);
                            for (int i = 0; i < inerArray.length(); i++) {
                                JSONObject jsonObject = inerArray.getJSONObject(i);
                                // The id is read and discarded.
                                jsonObject.optString("id");
                                // optString yields an empty string for a missing key, so absent
                                // deposit, withdrawal or description fields show as blank text
                                // rather than failing.
                                String deposit = jsonObject.optString("deposit");
                                String withdrawal = jsonObject.optString("withdrawal");
                                String description = jsonObject.optString("description");

                                // Keys are tested in fixed order "1" to "14", so rules are listed
                                // in numeric order whatever the JSON key order. Missing numbers
                                // are skipped and numbers above 14 are ignored. Example:
                                // {"1":"A","1_description":"x"} adds GameRuleModel("A",
                                // [GameRuleRowModel("x", "")]). A missing "1_description" gives an
                                // empty row text.
                                if (jsonObject.has("1")) {
                                    String rule_name = jsonObject.optString("1");
                                    String rule_description = jsonObject.optString("1_description");
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(rule_description, ""));
                                    gameRuleModelArrayList.add(new GameRuleModel(rule_name, gameRuleRowModelArrayList));
                                }

                                // Same pattern as key "1": title from the bare number, text from
                                // "<n>_description", one row per rule.
                                if (jsonObject.has("2")) {
                                    String rule_name = jsonObject.optString("2");
                                    String rule_description = jsonObject.optString("2_description");
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(rule_description, ""));
                                    gameRuleModelArrayList.add(new GameRuleModel(rule_name, gameRuleRowModelArrayList));
                                }
                                if (jsonObject.has("3")) {
                                    String rule_name = jsonObject.optString("3");
                                    String rule_description = jsonObject.optString("3_description");
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(rule_description, ""));
                                    gameRuleModelArrayList.add(new GameRuleModel(rule_name, gameRuleRowModelArrayList));
                                }

                                if (jsonObject.has("4")) {
                                    String rule_name = jsonObject.optString("4");
                                    String rule_description = jsonObject.optString("4_description");
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(rule_description, ""));
                                    gameRuleModelArrayList.add(new GameRuleModel(rule_name, gameRuleRowModelArrayList));
                                }

                                if (jsonObject.has("5")) {
                                    String rule_name = jsonObject.optString("5");
                                    String rule_description = jsonObject.optString("5_description");
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(rule_description, ""));
                                    gameRuleModelArrayList.add(new GameRuleModel(rule_name, gameRuleRowModelArrayList));
                                }

                                // Rules from every inner object are appended to the same
                                // gameRuleModelArrayList, so two objects each with key "6" produce
                                // two entries.
                                if (jsonObject.has("6")) {
                                    String rule_name = jsonObject.optString("6");
                                    String rule_description = jsonObject.optString("6_description");
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(rule_description, ""));
                                    gameRuleModelArrayList.add(new GameRuleModel(rule_name, gameRuleRowModelArrayList));
                                }

                                if (jsonObject.has("7")) {
                                    String rule_name = jsonObject.optString("7");
                                    String rule_description = jsonObject.optString("7_description");
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(rule_description, ""));
                                    gameRuleModelArrayList.add(new GameRuleModel(rule_name, gameRuleRowModelArrayList));
                                }

                                if (jsonObject.has("8")) {
                                    String rule_name = jsonObject.optString("8");
                                    String rule_description = jsonObject.optString("8_description");
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(rule_description, ""));
                                    gameRuleModelArrayList.add(new GameRuleModel(rule_name, gameRuleRowModelArrayList));
                                }

                                if (jsonObject.has("9")) {
                                    String rule_name = jsonObject.optString("9");
                                    String rule_description = jsonObject.optString("9_description");
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(rule_description, ""));
                                    gameRuleModelArrayList.add(new GameRuleModel(rule_name, gameRuleRowModelArrayList));
                                }

                                if (jsonObject.has("10")) {
                                    String rule_name = jsonObject.optString("10");
                                    String rule_description = jsonObject.optString("10_description");
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(rule_description, ""));
                                    gameRuleModelArrayList.add(new GameRuleModel(rule_name, gameRuleRowModelArrayList));
                                }

                                // Keys "11" to "14" follow the identical one-title, one-row
                                // pattern.
                                if (jsonObject.has("11")) {
                                    String rule_name = jsonObject.optString("11");
                                    String rule_description = jsonObject.optString("11_description");
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(rule_description, ""));
                                    gameRuleModelArrayList.add(new GameRuleModel(rule_name, gameRuleRowModelArrayList));
                                }

                                if (jsonObject.has("12")) {
                                    String rule_name = jsonObject.optString("12");
                                    String rule_description = jsonObject.optString("12_description");
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(rule_description, ""));
                                    gameRuleModelArrayList.add(new GameRuleModel(rule_name, gameRuleRowModelArrayList));
                                }

                                if (jsonObject.has("13")) {
                                    String rule_name = jsonObject.optString("13");
                                    String rule_description = jsonObject.optString("13_description");
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(rule_description, ""));
                                    gameRuleModelArrayList.add(new GameRuleModel(rule_name, gameRuleRowModelArrayList));
                                }

                                if (jsonObject.has("14")) {
                                    String rule_name = jsonObject.optString("14");
                                    String rule_description = jsonObject.optString("14_description");
                                    gameRuleRowModelArrayList = new ArrayList<>();
                                    gameRuleRowModelArrayList.add(new GameRuleRowModel(rule_description, ""));
                                    gameRuleModelArrayList.add(new GameRuleModel(rule_name, gameRuleRowModelArrayList));
                                }


                                // Set inside the loop, so with several inner objects the last
                                // one's values win, including empty strings from missing keys.
                                txt_min_deposite.setText(deposit);
                                txt_withdraw.setText(withdrawal);
                                txt_withdraw_money_perday.setText(description);

                                // A fresh adapter is attached after every inner object, each time
                                // over the whole list gathered so far. Objects handled before a
                                // later parse failure therefore stay visible.
                                gameRuleAdapter = new GameRuleAdapter(GameRulesActivity.this, gameRuleModelArrayList);
                                rcv_game_rule.setAdapter(gameRuleAdapter);
                                gameRuleAdapter.notifyDataSetChanged();

                            }

                        } catch (JSONException e) {
                            // Reached when the body or data[0] has the wrong shape; rules already
                            // attached by an earlier loop pass remain on screen, and no message is
                            // shown.
                            e.printStackTrace();
                            progressDialog.cancel();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        // Timeouts and lost connections share the no-internet message.
                        // NoConnectionError extends NetworkError in Volley, so this test must come
                        // before the NetworkError branch to get this message. Error types not
                        // listed here show no toast.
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
                }) {
            // Adds a cache-control: no-cache request header; no authentication header is sent.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("cache-control", "no-cache");
                return params;
            }
        };
        // Same policy as the result list: a 600000 ms timeout per attempt with Volley's default
        // retries and backoff.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                600000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(GameRulesActivity.this);
        requestQueue.add(stringRequest);
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
    }

    /**
     * Starts a new DashBoardActivity on top of the stack instead of finishing this one; the single
     * View parameter matches the signature an XML onClick handler needs.
     */
    public void backButton(View view) {
        Intent intent = new Intent(this, DashBoardActivity.class);
        startActivity(intent);
    }
}
