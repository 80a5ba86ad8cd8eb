/*
 * Groups one date with two lists of FatafatResultDigitModel entries, singleList and pattiList,
 * which are filled through the lists the getters hand out or replaced by the setters.
 */
package com.app.ffgameparttwo.Model;

import java.util.ArrayList;

public class FatafatResultModel {
    /**
     * Null until setDate is called, since no constructor sets it.
     */
    private String date;
    /**
     * Both lists start empty, so a fresh object never returns null from either getter unless a
     * setter stored null.
     */
    private ArrayList<FatafatResultDigitModel> singleList = new ArrayList<>();
    private ArrayList<FatafatResultDigitModel> pattiList = new ArrayList<>();

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<FatafatResultDigitModel> getSingleList() {
        return singleList;
    }

    public void setSingleList(ArrayList<FatafatResultDigitModel> singleList) {
        this.singleList = singleList;
    }

    public ArrayList<FatafatResultDigitModel> getPattiList() {
        return pattiList;
    }

    public void setPattiList(ArrayList<FatafatResultDigitModel> pattiList) {
        this.pattiList = pattiList;
    }
}
