/*
 * Lets the user pick one of five bet options for a game: Single and Patti for both the OPEN and
 * CLOSE sessions, plus Jodi. After a tap it posts to the matching APIS endpoint and then opens
 * RajdhaniDayGameActivity. onCreate loads the Intent extras, builds views whose labels come from
 * game_name, reads uid from the "login" preferences, and then attaches the click handlers.
 * game_time_type decides which session is playable: close buttons check isClosePlay, Jodi and open
 * buttons check isOpenPlay, and a blocked tap shows a time-over dialog instead. Each allowed tap
 * fills url, game_type and game_type_option and calls DeleteUnplayBetGame, which passes the game
 * details and both type strings to the game screen once a JSON reply arrives.
 */
package com.app.ffgameparttwo.game_option_activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.app.ffgameparttwo.game_activity.RajdhaniDayGameActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RajdhaniDayGameOptionActivity extends AppCompatActivity {

    /**
     * game_type holds the session ("OPEN", "CLOSE" or "JODI") and game_type_option holds the bet
     * kind ("Single", "Patti", or empty for Jodi). Each click overwrites both of them along with
     * url.
     */
    String game_name = "", game_time = "", url ="", game_type = "";
    String game_id = "", game_type_option = "", game_time_type = "";
    /**
     * Read from preferences in initializeViews and joined onto the end of an APIS constant to form
     * each request URL.
     */
    String uid;
    SharedPreferences pref;
    private ProgressDialog progressDialog;

    Button btn_jodi, btn_open_single, btn_open_patti, btn_close_single, btn_close_patti;
    TextView txt_open_game_name, txt_close_game_name;

    /**
     * loadIntentData sets exactly one of these to true, because both start false and each branch
     * sets only its own flag.
     */
    boolean isOpenPlay = false, isClosePlay = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rajdhani_day_game_option);

        // Intent data must load first because initializeViews builds every label from game_name.
        // The listeners come last because they need the buttons that initializeViews finds.
        loadIntentData();
        initializeViews();
        setViewEvents();
    }

    public void initializeViews() {

        CustomNavigationMethod.toolbar_back(this, game_name);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        pref = getSharedPreferences("login", MODE_PRIVATE);
        // Falls back to "00" when the login preferences hold no uid, so the request URL still ends
        // with a value.
        uid = pref.getString("uid", "00");

        btn_open_single = findViewById(R.id.btn_open_single);
        btn_open_patti = findViewById(R.id.btn_open_patti);
        btn_jodi = findViewById(R.id.btn_jodi);
        btn_close_single = findViewById(R.id.btn_close_single);
        btn_close_patti = findViewById(R.id.btn_close_patti);

        txt_open_game_name = findViewById(R.id.txt_open_game_name);
        txt_close_game_name = findViewById(R.id.txt_close_game_name);
        // With game_name "Day" the section headings read "Day OPEN" and "Day CLOSE". The open and
        // close buttons share the labels "Day SINGLE" and "Day PATTI", so only their place in the
        // layout tells the sessions apart.
        txt_open_game_name.setText(game_name + " OPEN");
        txt_close_game_name.setText(game_name + " CLOSE");
        btn_open_single.setText(game_name + " SINGLE");
        btn_open_patti.setText(game_name + " PATTI");
        btn_close_single.setText(game_name + " SINGLE");
        btn_close_patti.setText(game_name + " PATTI");
        btn_jodi.setText(game_name + " JODI");
    }

    public void loadIntentData() {
        Intent intent = getIntent();
        game_id = intent.getStringExtra("game_id");
        game_name = intent.getStringExtra("game_name");
        game_time = intent.getStringExtra("game_time");
        game_time_type = intent.getStringExtra("game_time_type");
        // A value of "close" in any letter case enables only the two close buttons. Every other
        // value, "OPEN" included, enables Jodi and the two open buttons.
        if(game_time_type.equalsIgnoreCase("CLOSE")){
            isClosePlay = true;
        }else{
            isOpenPlay = true;
        }

    }

    public void setViewEvents() {

        btn_close_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isClosePlay){
                    // uid is appended directly to the end of the APIS constant, with no separator
                    // added here.
                    url = APIS.DELETE_RAJDHANI_DAY_UN_PLAY_CLOSE_SINGLE_BED + uid;
                    game_type = "CLOSE";
                    game_type_option = "Single";
                    DeleteUnplayBetGame(url, game_type, game_type_option);
                }else{
                    // Outside the close session the tap sends nothing and only shows this error
                    // dialog.
                    SweetAlertDialog alertDialog = new SweetAlertDialog(RajdhaniDayGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    // The confirm button is looked up after show(), once the dialog's views exist,
                    // and its background is recoloured to the app's colorBottom.
                    btn.setBackgroundColor(ContextCompat.getColor(RajdhaniDayGameOptionActivity.this, R.color.colorBottom));
                }

            }
        });

        btn_close_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isClosePlay){
                    url = APIS.DELETE_RAJDHANI_DAY_UN_PLAY_CLOSE_PATTI_BED + uid;
                    game_type = "CLOSE";
                    game_type_option = "Patti";
                    DeleteUnplayBetGame(url, game_type, game_type_option);
                }else{
                    SweetAlertDialog alertDialog = new SweetAlertDialog(RajdhaniDayGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(RajdhaniDayGameOptionActivity.this, R.color.colorBottom));
                }
            }
        });

        btn_jodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jodi shares the open-session gate, so it is blocked whenever game_time_type is
                // CLOSE.
                if (isOpenPlay){
                    url = APIS.DELETE_RAJDHANI_DAY_UN_PLAY_JODI_BED + uid;
                    game_type = "JODI";
                    // Jodi has no Single or Patti sub-option, so an empty string is sent as
                    // game_type_option and forwarded as that extra.
                    game_type_option = "";
                    DeleteUnplayBetGame(url, game_type, game_type_option);
                }else{
                    SweetAlertDialog alertDialog = new SweetAlertDialog(RajdhaniDayGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(RajdhaniDayGameOptionActivity.this, R.color.colorBottom));
                }
            }
        });

        btn_open_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open Single is playable only when game_time_type was anything other than CLOSE.
                if (isOpenPlay){
                    url = APIS.DELETE_RAJDHANI_DAY_UN_PLAY_OPEN_SINGLE_BED + uid;
                    game_type = "OPEN";
                    game_type_option = "Single";
                    DeleteUnplayBetGame(url, game_type, game_type_option);
                }else{
                    SweetAlertDialog alertDialog = new SweetAlertDialog(RajdhaniDayGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(RajdhaniDayGameOptionActivity.this, R.color.colorBottom));
                }
            }
        });

        btn_open_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open Patti uses the same gate as Open Single and Jodi.
                if (isOpenPlay){
                    url = APIS.DELETE_RAJDHANI_DAY_UN_PLAY_OPEN_PATTI_BED + uid;
                    game_type = "OPEN";
                    game_type_option = "Patti";
                    DeleteUnplayBetGame(url, game_type, game_type_option);
                }else{
                    SweetAlertDialog alertDialog = new SweetAlertDialog(RajdhaniDayGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(RajdhaniDayGameOptionActivity.this, R.color.colorBottom));
                }
            }
        });
    }

    /**
     * Logs the URL, shows the progress dialog and posts with an empty form body. Both type strings
     * are final so the anonymous listener can forward them as extras when the reply arrives.
     */
    private void DeleteUnplayBetGame(String url, final String game_type, final String game_type_option) {

        Log.d("DeleteUnplayBetGame", "DeleteUnplayBetGame: "+ url);

        progressDialog.show();

        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response) {

                        try {
                            // The parsed object is not read further. Parsing only decides between
                            // opening the game screen and showing the Parse Error toast.
                            JSONObject jsonObject = new JSONObject(response);
                            System.out.println("response"+response);
                            // Every option opens the same activity. game_type and game_type_option
                            // tell it which of the five was picked, for example "CLOSE" with
                            // "Patti", or "JODI" with an empty option.
                            Intent intent = new Intent(RajdhaniDayGameOptionActivity.this, RajdhaniDayGameActivity.class);

                            intent.putExtra("game_time", game_time);
                            intent.putExtra("game_name", game_name);
                            intent.putExtra("game_id", game_id);
                            intent.putExtra("game_type", game_type);
                            intent.putExtra("game_type_option", game_type_option);
                            startActivity(intent);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Parse Error!", Toast.LENGTH_SHORT).show();
                        }

                        // Placed after the try/catch so the dialog closes both when the game
                        // screen opens and when parsing fails.
                        progressDialog.dismiss();
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The dialog is dismissed before the error is classified, so it closes
                        // even when no branch below matches.
                        progressDialog.dismiss();
                        // In Volley, NoConnectionError is a subclass of NetworkError, so it is
                        // tested first to get the no-internet message. An error matching no branch
                        // shows no toast.
                        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                            Toast.makeText(getApplicationContext(),
                                    "NO INTERNET CONNECTION PLEASE CONNECT INTERNET", Toast.LENGTH_SHORT).show();
                        } else if (error instanceof AuthFailureError) {
                            Toast.makeText(getApplicationContext(),
                                    "Authentication/ Auth Error!", Toast.LENGTH_SHORT).show();
                        } else if (error instanceof ServerError) {
                            Toast.makeText(getApplicationContext(),
                                    "Server Error!", Toast.LENGTH_SHORT).show();
                        } else if (error instanceof NetworkError) {
                            Toast.makeText(getApplicationContext(),
                                    "Network Error!", Toast.LENGTH_SHORT).show();
                        } else if (error instanceof ParseError) {
                            Toast.makeText(getApplicationContext(),
                                    "Parse Error!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError
            {
                // No form fields are sent; the only value the server receives is uid at the end of
                // the URL.
                Map<String, String>  params = new HashMap<>();
                return params;
            }
        };

        // A new queue is built for each call and stopped once its single request finishes, so no
        // queue threads stay running between taps.
        RequestQueue  mRequestQueue = Volley.newRequestQueue(this);

        mRequestQueue.add(postRequest);
        mRequestQueue.addRequestFinishedListener(finished -> mRequestQueue.stop());
    }
}
