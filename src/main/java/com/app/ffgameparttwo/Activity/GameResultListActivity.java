/*
 * Shows a list of games fetched from the server and opens the matching result screen when one is
 * chosen. loadPlayHistoryList sends a Volley GET to APIS.GAME_LIST and turns each entry of the
 * "data" array into a PlayGameHistoryListObject holding only the id and name. It then binds those
 * objects to a GameResultAdapter with an entry animation. GameResultClick maps a game id string to
 * a result activity and forwards the name and id as extras. onResume reapplies the bottom
 * navigation and its colouring every time the screen comes back to the front.
 */
package com.app.ffgameparttwo.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.ffgameparttwo.Common.APIS;
import com.app.ffgameparttwo.Common.CustomNavigationMethod;
import com.app.ffgameparttwo.R;
import com.app.ffgameparttwo.Result.ResultFFMumbaiActivity;
import com.app.ffgameparttwo.Result.ResultFatafatActivity;
import com.app.ffgameparttwo.Result.ResultLuckyWinActivity;
import com.app.ffgameparttwo.Result.ResultMainRatanActivity;
import com.app.ffgameparttwo.game_play_history_activity.PlayGameHistoryListObject;
import com.app.ffgameparttwo.game_result_activity.GameResultActivity;
import com.app.ffgameparttwo.todaygame_adapter.GameResultAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameResultListActivity extends AppCompatActivity {
    /**
     * Created anew on every load and dismissed by both the success and the error listener.
     */
    private ProgressDialog progressDialog;

    RecyclerView rcv_view_result_list;
    /**
     * Replaced at the start of each load, so reloading never appends to an older list; the adapter
     * is handed this same instance.
     */
    ArrayList<PlayGameHistoryListObject> _playGameList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_result_list);
        // The views must be looked up before the request starts, because the response callback
        // writes straight into rcv_view_result_list.
        initializeViews();
        loadPlayHistoryList();
    }

    public void initializeViews() {
        CustomNavigationMethod.toolbar_back(GameResultListActivity.this, "Game Result List");
        rcv_view_result_list = findViewById(R.id.rcv_view_result_list);
    }


    /**
     * Fetches the game list asynchronously; nothing is shown until the response arrives, and on
     * any failure the RecyclerView stays without an adapter.
     */
    public void loadPlayHistoryList() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        _playGameList = new ArrayList<>();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, APIS.GAME_LIST,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("onResponse:status ", response);
                        // Dismissed before parsing, so the dialog closes even when the JSON below
                        // throws.
                        progressDialog.dismiss();
                        try {
                            // Expects an object of the form {"data":[...]}; a missing or non-array
                            // "data" throws JSONException, which skips the adapter setup entirely.
                            JSONArray objectJSONArray = new JSONObject(response).getJSONArray("data");
                            for (int i = 0; i < objectJSONArray.length(); i++) {
                                JSONObject obj = objectJSONArray.getJSONObject(i);
                                String game_name = obj.getString("game_name");
                                String game_id = obj.getString("id");
                                // The image and status values are discarded, but getString still
                                // throws if either key is absent. Entries parsed before that one
                                // stay in the list, but the adapter is never attached, so nothing
                                // appears.
                                obj.getString("game_image");
                                obj.getString("status");
                                PlayGameHistoryListObject playGameHistoryListObject = new PlayGameHistoryListObject();
                                playGameHistoryListObject.setGameID(game_id);
                                playGameHistoryListObject.setGameName(game_name);
                                _playGameList.add(playGameHistoryListObject);
                            }
                            // Built only after the loop, so the adapter always receives the
                            // complete list; an empty "data" array yields an adapter with no rows.
                            GameResultAdapter gameResultAdapter = new GameResultAdapter(GameResultListActivity.this, _playGameList);
                            rcv_view_result_list.setAdapter(gameResultAdapter);
                            // The animation is attached and scheduled after setAdapter so it plays
                            // on the first layout pass of the new rows.
                            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(GameResultListActivity.this, R.anim.layout_animation_up_to_down);
                            rcv_view_result_list.setLayoutAnimation(controller);
                            rcv_view_result_list.scheduleLayoutAnimation();
                        } catch (JSONException e) {
                            // Parse failures are only printed; the dialog is already closed and
                            // the user gets no message.
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures only close the dialog; no retry beyond the policy below and no
                // message.
                progressDialog.dismiss();
            }
        });
        // Gives each attempt a 600000 ms (ten minute) socket timeout, with Volley's default retry
        // count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                600000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new request queue is created on every load rather than shared, and stopped once its
        // request finishes.
        RequestQueue requestQueue = Volley.newRequestQueue(GameResultListActivity.this);
        requestQueue.add(stringRequest);
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
    }

    /**
     * Routes purely on the id string. Ids "1" to "5" open dedicated result screens, and "6" to
     * "16" all open GameResultActivity, which gets the id to tell them apart. Any other id does
     * nothing, and a null id throws NullPointerException because of the String switch. For
     * example, "5" opens ResultLuckyWinActivity with extras game_name and game_id.
     */
    public void GameResultClick(String game_name, String game_id) {

        // String switch compares with equals, so "01" or " 1" fall through to default.
        switch (game_id) {
            case "1":
                Intent i = new Intent(this, ResultFatafatActivity.class);
                i.putExtra("game_name", game_name);
                i.putExtra("game_id", game_id);
                startActivity(i);
                break;
            // Id "2" opens the same ResultLuckyWinActivity as id "5"; only the extras differ.
            case "2":
                Intent star_galaxy = new Intent(this, ResultLuckyWinActivity.class);
                star_galaxy.putExtra("game_name", game_name);
                star_galaxy.putExtra("game_id", game_id);
                startActivity(star_galaxy);
                break;
            case "3":
                Intent night_star = new Intent(this, ResultFFMumbaiActivity.class);
                night_star.putExtra("game_name", game_name);
                night_star.putExtra("game_id", game_id);
                startActivity(night_star);
                break;
            case "4":
                Intent main_bazar = new Intent(this, ResultMainRatanActivity.class);
                main_bazar.putExtra("game_name", game_name);
                main_bazar.putExtra("game_id", game_id);
                startActivity(main_bazar);
                break;
            case "5":
                Intent lucky_win = new Intent(this, ResultLuckyWinActivity.class);
                lucky_win.putExtra("game_name", game_name);
                lucky_win.putExtra("game_id", game_id);
                startActivity(lucky_win);
                break;

            case "6"://time bazar
                Intent time_bazar = new Intent(this, GameResultActivity.class);
                time_bazar.putExtra("game_name", game_name);
                time_bazar.putExtra("game_id", game_id);
                startActivity(time_bazar);
                break;
            case "7"://kalyan

                Intent kalyan = new Intent(this, GameResultActivity.class);
                kalyan.putExtra("game_name", game_name);
                kalyan.putExtra("game_id", game_id);
                startActivity(kalyan);
                break;

            case "8"://Lucknow Super Day

                Intent lucknow_super_day = new Intent(this, GameResultActivity.class);
                lucknow_super_day.putExtra("game_name", game_name);
                lucknow_super_day.putExtra("game_id", game_id);
                startActivity(lucknow_super_day);
                break;

            case "9"://Lucknow Super Night

                Intent lucknow_super_night = new Intent(this, GameResultActivity.class);
                lucknow_super_night.putExtra("game_name", game_name);
                lucknow_super_night.putExtra("game_id", game_id);
                startActivity(lucknow_super_night);
                break;

            case "10":
                Intent rajdhani_day = new Intent(this, GameResultActivity.class);
                rajdhani_day.putExtra("game_name", game_name);
                rajdhani_day.putExtra("game_id", game_id);
                startActivity(rajdhani_day);
                break;

            case "11":// Rajdhani Night
                Intent rajdhani_night = new Intent(this, GameResultActivity.class);
                rajdhani_night.putExtra("game_name", game_name);
                rajdhani_night.putExtra("game_id", game_id);
                startActivity(rajdhani_night);
                break;
            case "12":// Kalyan Night
                Intent kalyan_night = new Intent(this, GameResultActivity.class);
                kalyan_night.putExtra("game_name", game_name);
                kalyan_night.putExtra("game_id", game_id);
                startActivity(kalyan_night);
                break;
            case "13":// Special Fatafat
                Intent special_fatafat = new Intent(this, GameResultActivity.class);
                special_fatafat.putExtra("game_name", game_name);
                special_fatafat.putExtra("game_id", game_id);
                startActivity(special_fatafat);
                break;
            case "14":// Milan Day
                Intent milan_day = new Intent(this, GameResultActivity.class);
                milan_day.putExtra("game_name", game_name);
                milan_day.putExtra("game_id", game_id);
                startActivity(milan_day);
                break;
            case "15":// Milan Night
                Intent milan_night = new Intent(this, GameResultActivity.class);
                milan_night.putExtra("game_name", game_name);
                milan_night.putExtra("game_id", game_id);
                startActivity(milan_night);
                break;
            case "16":// SriDevi
                Intent sridevi = new Intent(this, GameResultActivity.class);
                sridevi.putExtra("game_name", game_name);
                sridevi.putExtra("game_id", game_id);
                startActivity(sridevi);
                break;

            // Unknown ids are ignored silently; a new game id needs its own case here to open any
            // screen.
            default:
                break;
        }
    }

    /**
     * Runs on every return to this screen, not just the first start, so navigation state is
     * refreshed after coming back from a result screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        CustomNavigationMethod.BottomNavigation(GameResultListActivity.this);
        CustomNavigationMethod.colorChange(GameResultListActivity.this);
    }
}
