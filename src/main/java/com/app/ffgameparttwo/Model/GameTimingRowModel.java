/*
 * Holds one timing row as two strings, gameTime and resultTime.
 */
package com.app.ffgameparttwo.Model;

public class GameTimingRowModel {
    /**
     * With no constructor, both fields are null until their setters are called; being
     * package-private, they can also be assigned directly from this package.
     */
    String gameTime, resultTime;


    public String getGameTime() {
        return gameTime;
    }

    public void setGameTime(String gameTime) {
        this.gameTime = gameTime;
    }

    public String getResultTime() {
        return resultTime;
    }

    public void setResultTime(String resultTime) {
        this.resultTime = resultTime;
    }
}
