/*
 * Pairs a date with a list of FatafatPattiResultDigitModel entries, both given at construction.
 */
package com.app.ffgameparttwo.Model;

import java.util.ArrayList;

public class FatafatResultPattiModel {
    private String date;
    /**
     * This initial empty list is always replaced by the constructor's argument, so the stored
     * reference is the caller's list, or null if null was passed.
     */
    private ArrayList<FatafatPattiResultDigitModel> digitList = new ArrayList<>();

    public FatafatResultPattiModel(String date, ArrayList<FatafatPattiResultDigitModel> digitList) {
        this.date = date;
        this.digitList = digitList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<FatafatPattiResultDigitModel> getDigitList() {
        return digitList;
    }

    public void setDigitList(ArrayList<FatafatPattiResultDigitModel> digitList) {
        this.digitList = digitList;
    }
}
