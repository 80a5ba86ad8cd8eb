/*
 * Pairs a date with a list of FFMumbaiPattiResultDigitModel entries, both supplied together at
 * construction and replaceable later by the setters.
 */
package com.app.ffgameparttwo.Model;

import java.util.ArrayList;

public class FFMumbaiResultPattiModel {
    private String date;
    /**
     * The constructor overwrites this empty list with its argument, so the object keeps the
     * caller's own list, and holds null if null is passed.
     */
    private ArrayList<FFMumbaiPattiResultDigitModel> digitList = new ArrayList<>();

    public FFMumbaiResultPattiModel(String date, ArrayList<FFMumbaiPattiResultDigitModel> digitList) {
        this.date = date;
        this.digitList = digitList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<FFMumbaiPattiResultDigitModel> getDigitList() {
        return digitList;
    }

    public void setDigitList(ArrayList<FFMumbaiPattiResultDigitModel> digitList) {
        this.digitList = digitList;
    }
}
