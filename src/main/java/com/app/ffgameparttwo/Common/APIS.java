/*
 * The game server's addresses. The server comes from the system property "ffgame.server" (with a
 * trailing slash), so that a run on this machine can point the app at a local server; without the
 * property it is the address below. Addresses that end in "=" take the uid or game id appended.
 */
package com.app.ffgameparttwo.Common;

public class APIS {

    public static final String BASE_URL = System.getProperty("ffgame.server", "https://api.example/");

    public static final String GAME_LIST = BASE_URL + "game_list_json.php";
    public static final String GAME_RULE = BASE_URL + "game_rule_json.php";
    public static final String GAME_RESULT = BASE_URL + "game_result_json.php?game_id=";

    public static final String DELETE_RAJDHANI_DAY_UN_PLAY_OPEN_SINGLE_BED = BASE_URL + "delete_rajdhani_day_open_single_json.php?uid=";
    public static final String DELETE_RAJDHANI_DAY_UN_PLAY_OPEN_PATTI_BED = BASE_URL + "delete_rajdhani_day_open_patti_json.php?uid=";
    public static final String DELETE_RAJDHANI_DAY_UN_PLAY_JODI_BED = BASE_URL + "delete_rajdhani_day_jodi_json.php?uid=";
    public static final String DELETE_RAJDHANI_DAY_UN_PLAY_CLOSE_SINGLE_BED = BASE_URL + "delete_rajdhani_day_close_single_json.php?uid=";
    public static final String DELETE_RAJDHANI_DAY_UN_PLAY_CLOSE_PATTI_BED = BASE_URL + "delete_rajdhani_day_close_patti_json.php?uid=";
}
