/*
 * Displays a fixed layout of game rules and timings under a back toolbar; it fetches nothing and
 * keeps no state.
 */
package com.app.ffgameparttwo.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.ffgameparttwo.Common.CustomNavigationMethod;
import com.app.ffgameparttwo.R;

public class GamesRulesWithTimingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games_rules_with_timing);
        CustomNavigationMethod.toolbar_back(GamesRulesWithTimingActivity.this, "Game Rules And Time Table");

    }

    /**
     * Opens a new DashBoardActivity rather than finishing this screen, so this screen stays on the
     * back stack.
     */
    public void backButton(View view) {
        Intent intent = new Intent(this, DashBoardActivity.class);
        startActivity(intent);
    }
}
