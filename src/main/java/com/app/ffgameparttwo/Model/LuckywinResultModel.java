/*
 * Groups one date with two lists of LuckyWinResultDigitModel entries, which are filled by adding
 * to the lists the getters return or replaced wholesale by the setters.
 */
package com.app.ffgameparttwo.Model;

import java.util.ArrayList;

public class LuckywinResultModel {
    /**
     * Null until setDate is called, because there is no constructor that sets it.
     */
    private String date;
    /**
     * Both lists begin empty, and the getters return these same objects, so additions made through
     * them change this model.
     */
    private ArrayList<LuckyWinResultDigitModel> luckywindigitList = new ArrayList<>();
    private ArrayList<LuckyWinResultDigitModel> luckywinpattiList = new ArrayList<>();

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<LuckyWinResultDigitModel> getLuckywindigitList() {
        return luckywindigitList;
    }

    public void setLuckywindigitList(ArrayList<LuckyWinResultDigitModel> luckywindigitList) {
        this.luckywindigitList = luckywindigitList;
    }

    public ArrayList<LuckyWinResultDigitModel> getLuckywinpattiList() {
        return luckywinpattiList;
    }

    public void setLuckywinpattiList(ArrayList<LuckyWinResultDigitModel> luckywinpattiList) {
        this.luckywinpattiList = luckywinpattiList;
    }
}
