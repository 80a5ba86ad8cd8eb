/*
 * One game of the game list as the result and bid lists show it: its id and name.
 */
package com.app.ffgameparttwo.game_play_history_activity;

public class PlayGameHistoryListObject {
    private String gameID;
    private String gameName;

    public String getGameID() {
        return gameID;
    }

    public void setGameID(String gameID) {
        this.gameID = gameID;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }
}
