/*
 * Pairs a date with a list of LuckyWinPattiResultDigitModel entries, both supplied together at
 * construction and replaceable later through setters.
 */
package com.app.ffgameparttwo.Model;

import java.util.ArrayList;

public class LuckywinResultPattiModel {
    private String date;
    /**
     * The constructor overwrites this empty list with its argument, so the object keeps the
     * caller's own list, and holds null if null is passed.
     */
    private ArrayList<LuckyWinPattiResultDigitModel> digitList = new ArrayList<>();

    public LuckywinResultPattiModel(String date, ArrayList<LuckyWinPattiResultDigitModel> digitList) {
        this.date = date;
        this.digitList = digitList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<LuckyWinPattiResultDigitModel> getDigitList() {
        return digitList;
    }

    public void setDigitList(ArrayList<LuckyWinPattiResultDigitModel> digitList) {
        this.digitList = digitList;
    }
}
