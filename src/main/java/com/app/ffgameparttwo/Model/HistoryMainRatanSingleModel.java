/*
 * Holds one record as five strings, created_date, baji, bet, rupees and status, all set by the
 * constructor and each replaceable through its own setter.
 */
package com.app.ffgameparttwo.Model;

public class HistoryMainRatanSingleModel {
    private String created_date;
    private String baji;
    private String bet;
    /**
     * Kept as text without any check, so callers must parse it before treating it as an amount.
     */
    private String rupees;
    private String status;

    /**
     * Every parameter is a String, so arguments passed in the wrong order compile without warning;
     * the order is created_date, baji, bet, rupees, status.
     */
    public HistoryMainRatanSingleModel(String created_date, String baji, String bet, String rupees, String status) {
        this.created_date = created_date;
        this.baji = baji;
        this.bet = bet;
        this.rupees = rupees;
        this.status = status;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getBaji() {
        return baji;
    }

    public void setBaji(String baji) {
        this.baji = baji;
    }

    public String getBet() {
        return bet;
    }

    public void setBet(String bet) {
        this.bet = bet;
    }

    public String getRupees() {
        return rupees;
    }

    public void setRupees(String rupees) {
        this.rupees = rupees;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
