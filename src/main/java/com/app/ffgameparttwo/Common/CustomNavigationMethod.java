/*
 * Static helpers that wire the shared toolbar and bottom navigation bar into any activity whose
 * layout contains their view ids. toolbar_back sets the page title and the back arrow.
 * BottomNavigation attaches tap handlers that open the main screens, place a phone call or open a
 * chat link. colorChange greys every tab, then tints the tab for the calling activity using a
 * colour saved in the "login" preferences. loadTopMessage fetches offer data with Volley and saves
 * its button colours, or fallback ones, there. All methods except loadTopMessage must run after
 * setContentView, because they look up views in the activity.
 */
package com.app.ffgameparttwo.Common;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.ffgameparttwo.Activity.DashBoardActivity;
import com.app.ffgameparttwo.Activity.GameResultListActivity;
import com.app.ffgameparttwo.Activity.ProfileActivity;
import com.app.ffgameparttwo.R;
import com.app.ffgameparttwo.game_play_history_activity.PlayGameListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has only static members and no instance state, so every caller shares the two colour fields
 * below.
 */
public class CustomNavigationMethod {

    /**
     * Only loadTopMessage writes these, and only in its fallback branch. colorChange reads its own
     * local values from preferences and does not use these fields.
     */
    static String buttonColor = "";
    static String textColor = "";


    /**
     * The activity's layout must contain activityName and back_image. If it does not, findViewById
     * returns null and the setText or setOnClickListener call throws.
     */
    public static void toolbar_back(final Activity activity, String TitleOfPage) {

        LinearLayout toolbarLinearLayout = activity.findViewById(R.id.toolbar_linearLayout);
        TextView toolbar_text = activity.findViewById(R.id.activityName);
        ImageView backImage = activity.findViewById(R.id.back_image);

        toolbar_text.setText(TitleOfPage);



        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the activity's normal back handling, so tapping the arrow behaves
                // the same as the system back key.
                activity.onBackPressed();

            }
        });
    }


    /**
     * All six bottom tab ids must exist in the current layout, or the matching setOnClickListener
     * call throws. The navigation intents carry no flags, and the current activity is not
     * finished, so each tap starts the target screen on top of it.
     */
    public static void BottomNavigation(final Activity activity) {

        LinearLayout bottom_home = activity.findViewById(R.id.bottom_home);
        LinearLayout bottom_my_bid = activity.findViewById(R.id.bottom_my_bid);
        LinearLayout bottom_result = activity.findViewById(R.id.bottom_result);
        LinearLayout bottom_profile = activity.findViewById(R.id.bottom_profile);
        LinearLayout bottom_call = activity.findViewById(R.id.bottom_call);
        LinearLayout bottom_whatsapp = activity.findViewById(R.id.bottom_whatsapp);


        bottom_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, DashBoardActivity.class);
                activity.startActivity(intent);
            }
        });
        bottom_my_bid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PlayGameListActivity.class);
                activity.startActivity(intent);
            }
        });
        bottom_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameResultListActivity.class);
                activity.startActivity(intent);
            }
        });
        bottom_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ProfileActivity.class);
                activity.startActivity(intent);
            }
        });
        bottom_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL dials without further confirmation, so it needs CALL_PHONE granted
                // at runtime. If the permission is missing, this tap only asks for it with request
                // code 111. Nothing in this listener places the call after the grant, so the user
                // has to tap again.
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:5550100000"));
                if (ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.CALL_PHONE}, 111);
                } else {
                    activity.startActivity(callIntent);
                }
            }
        });
        bottom_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is opened through ACTION_VIEW. If no installed app can handle it,
                // startActivity throws ActivityNotFoundException.
                String url = "https://api.whatsapp.com/send?phone=+915550100000 &text=Hi FATAFAT PLAY GAME %20I WAS%20JUST VIEWING%20YOUR%20APP AND I AM %20INTERESTED %20IN%20KNOWING%20MORE%20ABOUT%20YOUR%20SERVICE%20.#";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                activity.startActivity(i);
            }
        });
    }

    /**
     * Resets all six tabs to grey first, so a tab tinted earlier does not stay highlighted. It
     * then tints at most one tab for the calling screen, and only if a colour was saved.
     */
    public static void colorChange(final Activity activity) {

        TextView txt_home = activity.findViewById(R.id.txt_home);
        TextView txt_bid = activity.findViewById(R.id.txt_bid);
        TextView txt_result = activity.findViewById(R.id.txt_result);
        TextView txt_profile = activity.findViewById(R.id.txt_profile);
        TextView txt_call = activity.findViewById(R.id.txt_call);
        TextView txt_whatsapp = activity.findViewById(R.id.txt_whatsapp);

        ImageView icon_home = activity.findViewById(R.id.icon_home);
        ImageView icon_bid = activity.findViewById(R.id.icon_bid);
        ImageView icon_result = activity.findViewById(R.id.icon_result);
        ImageView ic_profile = activity.findViewById(R.id.ic_profile);
        ImageView icon_call = activity.findViewById(R.id.icon_call);
        ImageView icon_whatsapp = activity.findViewById(R.id.icon_whatsapp);

        txt_home.setTextColor(activity.getResources().getColor(R.color.grey));
        txt_bid.setTextColor(activity.getResources().getColor(R.color.grey));
        txt_result.setTextColor(activity.getResources().getColor(R.color.grey));
        txt_profile.setTextColor(activity.getResources().getColor(R.color.grey));
        txt_call.setTextColor(activity.getResources().getColor(R.color.grey));
        txt_whatsapp.setTextColor(activity.getResources().getColor(R.color.grey));

        // A missing key yields the empty string, which the branches below treat as no saved
        // colour, leaving every tab grey.
        SharedPreferences prefs = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
        String buttonColor = prefs.getString("buttonColor", "");
        String textColor = prefs.getString("buttonTextColor", "");

        Log.d("_ColorCode", "colorChange: " + buttonColor);

        icon_home.setColorFilter(activity.getResources().getColor(R.color.grey));
        icon_bid.setColorFilter(activity.getResources().getColor(R.color.grey));
        icon_result.setColorFilter(activity.getResources().getColor(R.color.grey));
        ic_profile.setColorFilter(activity.getResources().getColor(R.color.grey));
        icon_call.setColorFilter(activity.getResources().getColor(R.color.grey));
        icon_whatsapp.setColorFilter(activity.getResources().getColor(R.color.grey));
        Log.d("ComingActivity", "colorChange: " + activity.getLocalClassName());

        // Highlight the bottom tab of the current screen with the saved button colour
        if (activity.getLocalClassName().equals("Activity.DashBoardActivity")) {
            if (!buttonColor.equalsIgnoreCase("")) {
                // Color.parseColor throws IllegalArgumentException for a non-empty value it cannot
                // parse, so a malformed saved colour fails here instead of leaving the tab grey.
                icon_home.setColorFilter(Color.parseColor(buttonColor));
                txt_home.setTextColor(Color.parseColor(buttonColor));
                Log.d("ColorCode", "colorChange: " + buttonColor);
            }

        } else if (activity.getLocalClassName().equals("game_play_history_activity.PlayGameListActivity")) {
            if (!buttonColor.equalsIgnoreCase("")) {
                icon_bid.setColorFilter(Color.parseColor(buttonColor));
                txt_bid.setTextColor(Color.parseColor(buttonColor));
            }

        } else if (activity.getLocalClassName().equals("Activity.GameResultListActivity")) {
            if (!buttonColor.equalsIgnoreCase("")) {
                icon_result.setColorFilter(Color.parseColor(buttonColor));
                txt_result.setTextColor(Color.parseColor(buttonColor));
            }

        } else if (activity.getLocalClassName().equals("Activity.ProfileActivity")) {
            if (!buttonColor.equalsIgnoreCase("")) {
                ic_profile.setColorFilter(Color.parseColor(buttonColor));
                txt_profile.setTextColor(Color.parseColor(buttonColor));
            }

        }

    }

    public static void progressBar(Activity activity) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading...");
    }


    /**
     * Returns as soon as the request is queued. Volley calls the listener later on the main
     * thread, so callers cannot rely on the static colours being set when this method returns.
     */
    public static void loadTopMessage(final boolean refreshOnly, final Activity activity) {

        String url = APIS.BASE_URL + "offer_api_json.php";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                System.out.println("responsemessage...." + response);
                Log.d("loadTopMessage", "onResponse: " + response);
                try {
                    // The response must be an object whose "data" array holds at least one
                    // element. A missing key, an empty array or a body that is not JSON raises
                    // JSONException, which is only printed, so no state changes.
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray statusArray = jsonObject.getJSONArray("data");
                    JSONObject messageObject = statusArray.getJSONObject(0);
                    String status = messageObject.getString("no_data");

                    // The comparison ignores case, so "OK" also passes. Any other value of no_data
                    // skips reading the offer fields.
                    if (status.equalsIgnoreCase("ok")) {
                        String message = messageObject.getString("offer_msg");
                        String buttonColor = messageObject.getString("game_color");
                        String text_color = messageObject.getString("text_color");
                        // Fall back to default colours when the server sends none
                        if (buttonColor.equalsIgnoreCase("") || buttonColor.equalsIgnoreCase("null")) {
                            buttonColor = CustomNavigationMethod.buttonColor = "#017890";
                            text_color = CustomNavigationMethod.textColor = "#ffffff";

                        }
                        String logo = messageObject.getString("logo");
                        // Kept where colorChange and TodayGameAdapter read the button colours
                        activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putString("buttonColor", buttonColor)
                                .putString("buttonTextColor", text_color).apply();




                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any network failure, timeout or HTTP error status ends here with a short toast.
                // There is no extra retry beyond what the retry policy below allows.
                Toast.makeText(activity, "Failed to load data from server.", Toast.LENGTH_SHORT).show();
            }
        });
        // Each attempt may wait up to 600000 ms, which is ten minutes, before timing out. Volley's
        // default retry count and backoff multiplier then decide whether it tries again.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                600000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new RequestQueue is created and started on every call, the request runs once it is
        // added to the queue, and the queue stops once the request finishes.
        RequestQueue requestQueue = Volley.newRequestQueue(activity);
        requestQueue.add(stringRequest);
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
    }
}
