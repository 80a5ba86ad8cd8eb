/*
 * Groups one date with three lists of MainRatanResultDigitModel entries, mainratandigitList,
 * mainratanpattiList and mainratanjodiList; because all three share one element type, nothing
 * stops an entry from being added to the wrong list.
 */
package com.app.ffgameparttwo.Model;

import java.util.ArrayList;

public class MainRatanResultModel {
    /**
     * Null until setDate is called, since no constructor sets it.
     */
    private String date;
    /**
     * All three lists start empty rather than null, and each getter returns the live list, so
     * changes made through a getter change this model.
     */
    private ArrayList<MainRatanResultDigitModel> mainratandigitList = new ArrayList<>();
    private ArrayList<MainRatanResultDigitModel> mainratanpattiList = new ArrayList<>();
    /**
     * A setter can replace any one list on its own; the other two keep their current contents.
     */
    private ArrayList<MainRatanResultDigitModel> mainratanjodiList = new ArrayList<>();

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<MainRatanResultDigitModel> getMainratandigitList() {
        return mainratandigitList;
    }

    public void setMainratandigitList(ArrayList<MainRatanResultDigitModel> mainratandigitList) {
        this.mainratandigitList = mainratandigitList;
    }

    public ArrayList<MainRatanResultDigitModel> getMainratanpattiList() {
        return mainratanpattiList;
    }

    public void setMainratanpattiList(ArrayList<MainRatanResultDigitModel> mainratanpattiList) {
        this.mainratanpattiList = mainratanpattiList;
    }

    public ArrayList<MainRatanResultDigitModel> getMainratanjodiList() {
        return mainratanjodiList;
    }

    public void setMainratanjodiList(ArrayList<MainRatanResultDigitModel> mainratanjodiList) {
        this.mainratanjodiList = mainratanjodiList;
    }
}
