/*
 * One of today's games as the game list gives it: id, name, image url, status ("0" when closed)
 * and the game time, which is empty where the server sends none.
 */
package com.app.ffgameparttwo.todaygame_model;

public class TodayGameObject {
    private String gameID;
    private String gameName;
    private String imagrUrl;
    private String gameStatus;
    private String gameTime;

    public TodayGameObject(String gameID, String gameName, String imagrUrl, String gameStatus, String gameTime) {
        this.gameID = gameID;
        this.gameName = gameName;
        this.imagrUrl = imagrUrl;
        this.gameStatus = gameStatus;
        this.gameTime = gameTime;
    }

    public String getGameID() {
        return gameID;
    }

    public String getGameName() {
        return gameName;
    }

    public String getImagrUrl() {
        return imagrUrl;
    }

    public String getGameStatus() {
        return gameStatus;
    }

    public String getGameTime() {
        return gameTime;
    }
}
