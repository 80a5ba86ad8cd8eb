/*
 * Pairs a gameName with a list of GameRuleRowModel rows, both set by the constructor.
 */
package com.app.ffgameparttwo.Model;

import java.util.ArrayList;

public class GameRuleModel {
    /**
     * Both fields are package-private, so other classes in this package can read or assign them
     * directly, bypassing the getters and setters.
     */
    String gameName;
    ArrayList<GameRuleRowModel> gameRuleRowModels;

    public GameRuleModel(String gameName, ArrayList<GameRuleRowModel> gameRuleRowModels) {
        this.gameName = gameName;
        // The list is stored as the same object the caller passed, so later changes the caller
        // makes to it show up here.
        this.gameRuleRowModels = gameRuleRowModels;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public ArrayList<GameRuleRowModel> getGameRuleRowModels() {
        return gameRuleRowModels;
    }

    public void setGameRuleRowModels(ArrayList<GameRuleRowModel> gameRuleRowModels) {
        this.gameRuleRowModels = gameRuleRowModels;
    }
}
