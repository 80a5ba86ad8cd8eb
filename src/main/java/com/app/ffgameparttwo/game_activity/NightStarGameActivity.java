/*
 * The game screen that NightStarGameOptionActivity opens: it shows, under the toolbar, the game
 * name, the game type (with the option, where one is given) and the game time it is given.
 * Betting itself is not part of this program.
 */
package com.app.ffgameparttwo.game_activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.ffgameparttwo.Common.CustomNavigationMethod;
import com.app.ffgameparttwo.R;

public class NightStarGameActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_play);

        Intent intent = getIntent();
        String game_name = intent.getStringExtra("game_name");
        String game_type = intent.getStringExtra("game_type");
        String game_type_option = intent.getStringExtra("game_type_option");
        if (game_type_option != null && !game_type_option.isEmpty()) {
            game_type = game_type + " " + game_type_option;
        }

        CustomNavigationMethod.toolbar_back(this, game_name);
        ((TextView) findViewById(R.id.txt_game_name)).setText(game_name);
        ((TextView) findViewById(R.id.txt_game_type)).setText(game_type);
        ((TextView) findViewById(R.id.txt_game_time)).setText(intent.getStringExtra("game_time"));
    }
}
