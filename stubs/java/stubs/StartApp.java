/*
 * The start, not part of the app: it does the host's part of running the app here, under
 * Robolectric. It starts the game server stand-in, signs user 101 in through the sign-in
 * stand-in, launches the app's launcher activity as the launcher intent would, lets the game list
 * arrive, prints each game card's name and its play button, and saves a picture of the screen as
 * target/dashboard.png. Run it with: mvn -B test -Dtest=StartApp
 */
package stubs;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ffgameparttwo.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        GameServerStandIn.startOnce();
        Context context = RuntimeEnvironment.getApplication();
        SignInStandIn.signIn(context, "101");

        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        RecyclerView games = activity.findViewById(R.id.rcv_today_game);
        for (int i = 0; i < 500 && (games.getAdapter() == null || games.getChildCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        System.out.println("Today's games on " + launcher.getSimpleName() + ":");
        for (int i = 0; i < games.getChildCount(); i++) {
            View card = games.getChildAt(i);
            System.out.println("  " + ((TextView) card.findViewById(R.id.txt_game_name)).getText()
                    + " [" + ((TextView) card.findViewById(R.id.btn_play)).getText() + "]");
        }

        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/dashboard.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: target/dashboard.png");
        GameServerStandIn.startOnce().stop();
    }
}
