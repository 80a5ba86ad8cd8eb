package com.app.ffgameparttwo;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.app.ffgameparttwo.Activity.*;
import com.app.ffgameparttwo.Result.*;
import com.app.ffgameparttwo.game_activity.*;
import com.app.ffgameparttwo.game_option_activity.*;
import com.app.ffgameparttwo.game_play_history_activity.PlayGameListActivity;
import com.app.ffgameparttwo.game_result_activity.GameResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenScreensTest {
    @Test
    public void everyScreenOpens() {
        Class<?>[] all = {DashBoardActivity.class, AddMoneyTwoActivity.class, ApproveMoney.class, ApproveMoneySuccess.class,
                GameResultListActivity.class, GameRulesActivity.class, GamesRulesWithTimingActivity.class, ProfileActivity.class,
                UpdateAccountActivity.class, UpdateDetailsConfermationActivity.class, WithDrawalHistoryActivity.class,
                WithdrawMoneyActivity.class, NightStarGameOptionActivity.class, RajdhaniDayGameOptionActivity.class,
                NightStarGameActivity.class, RajdhaniDayGameActivity.class, PlayGameListActivity.class,
                ResultFatafatActivity.class, ResultLuckyWinActivity.class, ResultFFMumbaiActivity.class,
                ResultMainRatanActivity.class, GameResultActivity.class};
        for (Class<?> c : all) {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
            i.putExtra("game_name", "Night Star").putExtra("game_id", "3").putExtra("game_time", "9 PM")
                    .putExtra("game_time_type", "1").putExtra("game_type", "Single");
            System.out.println("open " + c.getSimpleName());
            Robolectric.buildActivity((Class<Activity>) c, i).setup();
        }
    }
}
