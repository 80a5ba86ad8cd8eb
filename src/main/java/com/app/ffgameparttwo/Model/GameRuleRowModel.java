/*
 * Holds one rule row as two strings, gameType and gameMinMax, set together by the constructor.
 */
package com.app.ffgameparttwo.Model;

public class GameRuleRowModel {
    String gameType;
    /**
     * The minimum and maximum are kept together in one string and are never parsed into numbers
     * here.
     */
    String gameMinMax;

    public GameRuleRowModel(String gameType, String gameMinMax) {
        this.gameType = gameType;
        this.gameMinMax = gameMinMax;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getGameMinMax() {
        return gameMinMax;
    }

    public void setGameMinMax(String gameMinMax) {
        this.gameMinMax = gameMinMax;
    }
}
