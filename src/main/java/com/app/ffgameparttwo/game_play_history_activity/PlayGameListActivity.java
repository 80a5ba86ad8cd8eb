/*
 * The My Bid tab: the game list of GameResultListActivity, loaded and shown the same way, under
 * its own title; colorChange highlights the bid tab here.
 */
package com.app.ffgameparttwo.game_play_history_activity;

import com.app.ffgameparttwo.Activity.GameResultListActivity;
import com.app.ffgameparttwo.Common.CustomNavigationMethod;

public class PlayGameListActivity extends GameResultListActivity {

    @Override
    public void initializeViews() {
        super.initializeViews();
        CustomNavigationMethod.toolbar_back(PlayGameListActivity.this, "My Bid");
    }
}
