/*
 * The results of games 6 to 16, which GameResultListActivity opens with game_name and game_id:
 * like Main Bazar's, each date's digits, pattis and jodis through MainRatanResultModel.
 */
package com.app.ffgameparttwo.game_result_activity;

import com.app.ffgameparttwo.Result.ResultMainRatanActivity;

public class GameResultActivity extends ResultMainRatanActivity {
}
