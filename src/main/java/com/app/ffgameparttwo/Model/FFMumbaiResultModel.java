/*
 * Groups one date with two lists of FFMumbaiResultDigitModel entries, which callers fill either by
 * adding to the lists the getters return or by swapping in new lists through the setters.
 */
package com.app.ffgameparttwo.Model;

import java.util.ArrayList;

public class FFMumbaiResultModel {
    /**
     * Null until setDate is called, because the class has no constructor that sets it.
     */
    private String date;
    /**
     * Starts empty, not null, and the getter returns this same list, so additions through it
     * change this object.
     */
    private ArrayList<FFMumbaiResultDigitModel> ffmumbaidigitList = new ArrayList<>();
    private ArrayList<FFMumbaiResultDigitModel> ffmumbaipattiList = new ArrayList<>();

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<FFMumbaiResultDigitModel> getFfmumbaidigitList() {
        return ffmumbaidigitList;
    }

    public void setFfmumbaidigitList(ArrayList<FFMumbaiResultDigitModel> ffmumbaidigitList) {
        this.ffmumbaidigitList = ffmumbaidigitList;
    }

    public ArrayList<FFMumbaiResultDigitModel> getFfmumbaipattiList() {
        return ffmumbaipattiList;
    }

    public void setFfmumbaipattiList(ArrayList<FFMumbaiResultDigitModel> ffmumbaipattiList) {
        this.ffmumbaipattiList = ffmumbaipattiList;
    }
}
