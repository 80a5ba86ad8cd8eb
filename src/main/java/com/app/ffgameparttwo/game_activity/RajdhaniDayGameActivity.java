/*
 * The game screen that RajdhaniDayGameOptionActivity opens: the same screen as Night Star's, which
 * also shows the session's option (Single or Patti) after the game type.
 */
package com.app.ffgameparttwo.game_activity;

public class RajdhaniDayGameActivity extends NightStarGameActivity {
}
