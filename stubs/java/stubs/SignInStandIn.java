/*
 * Stand-in for sign-in, which is not part of this project. It leaves a user's uid, password and
 * balance in the "login" preferences, where the app's screens read the signed-in user.
 */
package stubs;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

public class SignInStandIn {

    public static void signIn(Context context, String uid) {
        JSONObject user = GameServerStandIn.startOnce().user(uid);
        if (user == null) {
            throw new IllegalArgumentException("unknown user: " + uid);
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
        editor.putString("uid", user.optString("uid"));
        editor.putString("password", user.optString("password"));
        editor.putString("balance", user.optString("balance"));
        editor.commit();
    }
}
