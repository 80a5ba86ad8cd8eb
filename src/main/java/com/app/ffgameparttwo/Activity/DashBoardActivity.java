/*
 * The start screen. It loads today's games from APIS.GAME_LIST into todaygame_activity's
 * TodayGameAdapter, one card a game, and asks CustomNavigationMethod.loadTopMessage once for the
 * offer colours. A card's play button calls playGame, which opens the options of Night Star (id
 * "3") or Rajdhani Day (id "10") with that game's time and status; other ids do nothing, as in
 * GameResultListActivity.GameResultClick. onResume reapplies the bottom navigation and its
 * colouring.
 */
package com.app.ffgameparttwo.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.ffgameparttwo.Common.APIS;
import com.app.ffgameparttwo.Common.CustomNavigationMethod;
import com.app.ffgameparttwo.R;
import com.app.ffgameparttwo.game_option_activity.NightStarGameOptionActivity;
import com.app.ffgameparttwo.game_option_activity.RajdhaniDayGameOptionActivity;
import com.app.ffgameparttwo.todaygame_activity.TodayGameAdapter;
import com.app.ffgameparttwo.todaygame_model.TodayGameObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashBoardActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;

    RecyclerView rcv_today_game;
    ArrayList<TodayGameObject> todayGameList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);
        rcv_today_game = findViewById(R.id.rcv_today_game);
        CustomNavigationMethod.loadTopMessage(false, DashBoardActivity.this);
        loadTodayGameList();
    }

    /**
     * Like GameResultListActivity's list: a body that is not {"data":[...]} with id, game_name,
     * game_image and status in every entry leaves the screen without cards.
     */
    public void loadTodayGameList() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        todayGameList = new ArrayList<>();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, APIS.GAME_LIST,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("TodayGameList", "onResponse: " + response);
                        progressDialog.dismiss();
                        try {
                            JSONArray objectJSONArray = new JSONObject(response).getJSONArray("data");
                            for (int i = 0; i < objectJSONArray.length(); i++) {
                                JSONObject obj = objectJSONArray.getJSONObject(i);
                                todayGameList.add(new TodayGameObject(obj.getString("id"), obj.getString("game_name"),
                                        obj.getString("game_image"), obj.getString("status"), obj.optString("game_time")));
                            }
                            rcv_today_game.setAdapter(new TodayGameAdapter(DashBoardActivity.this, todayGameList));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
            }
        });
        RequestQueue requestQueue = Volley.newRequestQueue(DashBoardActivity.this);
        requestQueue.add(stringRequest);
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
    }

    /**
     * Called by a card's play button. The option screens read game_id, game_name, game_time and
     * game_time_type, the game's status: "1" lets Night Star's Jodi play, "CLOSE" selects Rajdhani
     * Day's close session.
     */
    public void playGame(String game_name, String game_id) {
        Intent intent;
        switch (game_id) {
            case "3":
                intent = new Intent(this, NightStarGameOptionActivity.class);
                break;
            case "10":
                intent = new Intent(this, RajdhaniDayGameOptionActivity.class);
                break;
            default:
                return;
        }
        for (TodayGameObject game : todayGameList) {
            if (game.getGameID().equals(game_id)) {
                intent.putExtra("game_time", game.getGameTime());
                intent.putExtra("game_time_type", game.getGameStatus());
            }
        }
        intent.putExtra("game_id", game_id);
        intent.putExtra("game_name", game_name);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CustomNavigationMethod.BottomNavigation(DashBoardActivity.this);
        CustomNavigationMethod.colorChange(DashBoardActivity.this);
    }
}
