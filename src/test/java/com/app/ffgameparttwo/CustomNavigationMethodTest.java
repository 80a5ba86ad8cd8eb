/*
 * Tests the bottom tab bar used by the profile, result list, My Bid and dashboard screens: where
 * each tab leads, the call tab's permission flow, and the tint of the current screen's tab text.
 * The tint comes from the "buttonColor" entry of the "login" shared preferences, which the
 * dashboard fills from the server. tabColors and greyExcept build the actual and expected colour
 * arrays in TAB_TEXTS order, so they can be compared whole.
 */
package com.app.ffgameparttwo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.TextView;

import com.app.ffgameparttwo.Activity.DashBoardActivity;
import com.app.ffgameparttwo.Activity.GameResultListActivity;
import com.app.ffgameparttwo.Activity.ProfileActivity;
import com.app.ffgameparttwo.game_play_history_activity.PlayGameListActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class CustomNavigationMethodTest extends ScreenTestBase {

    /**
     * The text views of the six tabs. An array position is the tab index used by greyExcept, so 0
     * is home and 3 is profile.
     */
    private static final int[] TAB_TEXTS =
            {R.id.txt_home, R.id.txt_bid, R.id.txt_result, R.id.txt_profile, R.id.txt_call, R.id.txt_whatsapp};

    /**
     * The preferences file that holds the tab colours. Tests write to it and read it directly.
     */
    private SharedPreferences login() {
        return context.getSharedPreferences("login", Context.MODE_PRIVATE);
    }

    /** The colour of each tab's text, in TAB_TEXTS order. */
    private static int[] tabColors(Activity activity) {
        // Reads the colour each tab's text currently shows, one entry per TAB_TEXTS position.
        int[] colors = new int[TAB_TEXTS.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = ((TextView) activity.findViewById(TAB_TEXTS[i])).getCurrentTextColor();
        }
        return colors;
    }

    /**
     * Expected colours: every tab grey except the one at index tab, which gets color. A negative
     * index leaves all six grey. For example, greyExcept(2, Color.RED) expects only txt_result to
     * be red.
     */
    private int[] greyExcept(int tab, int color) {
        int[] colors = new int[TAB_TEXTS.length];
        Arrays.fill(colors, context.getColor(R.color.grey));
        if (tab >= 0) {
            colors[tab] = color;
        }
        return colors;
    }

    @Test
    public void eachTabOpensItsScreen() {
        ProfileActivity profile = open(ProfileActivity.class);
        Object[][] tabs = {{R.id.bottom_home, DashBoardActivity.class}, {R.id.bottom_my_bid, PlayGameListActivity.class},
                {R.id.bottom_result, GameResultListActivity.class}, {R.id.bottom_profile, ProfileActivity.class}};
        for (Object[] tab : tabs) {
            // Each click is checked against its own started intent before the next click, so a
            // wrong target shows up at the tab that caused it.
            profile.findViewById((Integer) tab[0]).performClick();
            assertEquals(((Class<?>) tab[1]).getName(), started(profile).getComponent().getClassName());
        }
        // The WhatsApp tab leaves the app: it starts a view intent on the api.whatsapp.com host.
        profile.findViewById(R.id.bottom_whatsapp).performClick();
        Intent chat = started(profile);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("api.whatsapp.com", chat.getData().getHost());
    }

    @Test
    public void callTabAsksForThePermissionAndCallsOnceGranted() {
        ProfileActivity profile = open(ProfileActivity.class);
        // Without CALL_PHONE, the click only requests the permission. The second started returning
        // null shows that no call intent followed.
        profile.findViewById(R.id.bottom_call).performClick();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started(profile).getAction());
        assertNull(started(profile));
        ShadowActivity.PermissionsRequest request = shadowOf(profile).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, request.requestedPermissions);

        // Once the permission is granted, the same click places the call straight away, to a fixed
        // number.
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        profile.findViewById(R.id.bottom_call).performClick();
        Intent call = started(profile);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5550100000", call.getDataString());
    }

    @Test
    public void colorChangeTintsOnlyTheCurrentScreensTab() {
        ProfileActivity plain = open(ProfileActivity.class);
        // With no buttonColor saved, all six tabs are grey. The 0 passed as color is unused
        // because no index is set.
        assertArrayEquals(greyExcept(-1, 0), tabColors(plain));

        login().edit().putString("buttonColor", "#FF0000").commit();
        // Each pair is a screen and the index of its own tab. Only that tab turns red: profile 3,
        // result 2, My Bid 1.
        Object[][] screens = {{ProfileActivity.class, 3}, {GameResultListActivity.class, 2}, {PlayGameListActivity.class, 1}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = open((Class<? extends Activity>) screen[0]);
            assertArrayEquals(greyExcept((Integer) screen[1], Color.RED), tabColors(activity));
        }
    }

    @Test
    public void dashboardSavesTheOfferColoursAndItsHomeTabTakesThemWhenItResumes() {
        // Built through a controller instead of open, so the test can pause and resume the same
        // dashboard instance.
        ActivityController<DashBoardActivity> dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup();
        waitFor(() -> login().contains("buttonColor"));
        assertEquals("#C2185B", login().getString("buttonColor", null));
        assertEquals("#FFF8E1", login().getString("buttonTextColor", null));
        // The home tab is checked only after a resume, because the colours are saved after the
        // dashboard's first layout.
        dashboard.pause().resume();
        assertArrayEquals(greyExcept(0, Color.parseColor("#C2185B")), tabColors(dashboard.get()));
    }

    @Test
    public void withoutServerTheOfferToastShowsAndNoColoursAreSaved() {
        // With the server stopped, the offer request fails: the dashboard shows a toast and saves
        // no colour.
        server.stop();
        open(DashBoardActivity.class);
        waitFor(() -> "Failed to load data from server.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login().contains("buttonColor"));
    }
}
