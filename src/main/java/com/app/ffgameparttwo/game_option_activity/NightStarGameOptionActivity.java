/*
 * Shows the three bet-type choices for the game named in the launching Intent. On a tap, it posts
 * to a server endpoint chosen for that type, then opens NightStarGameActivity. onCreate reads the
 * Intent extras first, builds the views with labels from game_name and uid from the "login"
 * preferences, and then wires the clicks. Each click sets the shared url and game_type fields and
 * hands them to DeleteUnplayBetGame. That method shows a progress dialog, sends a Volley POST,
 * and, if the reply parses as JSON, starts the game screen carrying game_time, game_name, game_id
 * and game_type; request failures become short toasts.
 */
package com.app.ffgameparttwo.game_option_activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.app.ffgameparttwo.game_activity.NightStarGameActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NightStarGameOptionActivity extends AppCompatActivity {

    /**
     * game_name, game_time, game_id and game_time_type come from the Intent. Every click
     * overwrites url and game_type before the request is sent, so they hold the last tapped
     * option.
     */
    String game_name = "", game_time = "", url ="", game_type = "", game_time_type = "";
    String game_id = "";
    /**
     * Read once in initializeViews and appended to each request URL as the uid query parameter.
     */
    String uid;
    SharedPreferences pref;
    private ProgressDialog progressDialog;

    Button btn_jodi, btn_single, btn_patti;
    TextView txt_game_name;

    /**
     * Set from game_time_type in loadIntentData and checked only by the Jodi click.
     */
    boolean isPlay = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_night_star_game_option);

        // Intent data must load first because initializeViews builds the toolbar title and button
        // labels from game_name. The listeners come last because they need the buttons that
        // initializeViews finds.
        loadIntentData();
        initializeViews();
        setViewEvents();
    }

    public void initializeViews() {

        CustomNavigationMethod.toolbar_back(this, game_name);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        pref = getSharedPreferences("login", MODE_PRIVATE);
        // Falls back to "00" when the login preferences hold no uid, so the request URL still
        // carries a value.
        uid = pref.getString("uid", "00");

        btn_single = findViewById(R.id.btn_single);
        btn_patti = findViewById(R.id.btn_patti);
        btn_jodi = findViewById(R.id.btn_jodi);

        txt_game_name = findViewById(R.id.txt_game_name);
        // With game_name "Star" the heading reads "Select Star Game" and the buttons read "Star
        // SINGLE", "Star PATTI" and "Star JODI".
        txt_game_name.setText("Select " + game_name +" Game");
        btn_single.setText(game_name + " SINGLE");
        btn_patti.setText(game_name + " PATTI");
        btn_jodi.setText(game_name + " JODI");
    }

    public void loadIntentData() {
        Intent intent = getIntent();
        game_id = intent.getStringExtra("game_id");
        game_name = intent.getStringExtra("game_name");
        game_time = intent.getStringExtra("game_time");
        game_time_type = intent.getStringExtra("game_time_type");
        // Only the text "1", compared ignoring case, enables Jodi play; any other value means the
        // play time is over.
        if(game_time_type.equalsIgnoreCase("1")){
            isPlay = true;
        }else{
            isPlay = false;
        }
    }

    public void setViewEvents() {

        btn_jodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When isPlay is false, no request is sent and an error dialog reports that the
                // play time is over.
                if (isPlay){
                    url = APIS.BASE_URL + "delete_night_start_jodi_json.php?uid="+uid;
                    game_type = "Jodi";
                    DeleteUnplayBetGame(url, game_type);
                }else{
                    SweetAlertDialog alertDialog = new SweetAlertDialog(NightStarGameOptionActivity.this, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game Play Time Over");
                    alertDialog.show();
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    // The confirm button is looked up after show(), once the dialog's views exist,
                    // and its background is recoloured to the app's colorBottom.
                    btn.setBackgroundColor(ContextCompat.getColor(NightStarGameOptionActivity.this, R.color.colorBottom));
                }
            }
        });

        btn_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Single and Patti are not gated by isPlay. They always post to their own
                // endpoints, with uid in the query string.
                url = APIS.BASE_URL + "delete_ffmumbai_single_json.php?uid="+uid;
                game_type = "Single";
                DeleteUnplayBetGame(url, game_type);
            }
        });

        btn_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                url = APIS.BASE_URL + "delete_ffmumbai_patti_json.php?uid="+uid;
                game_type = "Patti";
                DeleteUnplayBetGame(url, game_type);
            }
        });
    }

    /**
     * Posts to url with an empty form body and opens NightStarGameActivity when the reply parses
     * as JSON. game_type is final so the anonymous listener can still read it when the reply
     * arrives.
     */
    private void DeleteUnplayBetGame(String url, final String game_type) {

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
                            Intent intent= null;
                            // All three cases open the same activity, and the chosen game_type
                            // travels as an extra so that screen can tell them apart.
                            switch (game_type){
                                case "Single":
                                    intent = new Intent(NightStarGameOptionActivity.this, NightStarGameActivity.class);
                                    break;

                                case "Patti":
                                    intent = new Intent(NightStarGameOptionActivity.this, NightStarGameActivity.class);
                                    break;

                                case "Jodi":
                                    intent = new Intent(NightStarGameOptionActivity.this, NightStarGameActivity.class);
                                    break;
                            }
                            intent.putExtra("game_time", game_time);
                            intent.putExtra("game_name", game_name);
                            intent.putExtra("game_id", game_id);
                            intent.putExtra("game_type", game_type);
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
                // No form fields are sent; the only value the server receives is uid in the URL.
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
