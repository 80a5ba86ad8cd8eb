/*
 * Holds one record as five strings, created_date, baji, bet, rupees and status, all passed to the
 * constructor and each replaceable by its setter.
 */
package com.app.ffgameparttwo.Model;

public class HistoryLuckyWinSingleModel {
    private String created_date;
    private String baji;
    private String bet;
    /**
     * Kept as text and never checked, so any amount arithmetic needs a parse by the caller.
     */
    private String rupees;
    private String status;

    /**
     * With five String parameters, the compiler cannot tell them apart; callers must pass
     * created_date, baji, bet, rupees, status in that order.
     */
    public HistoryLuckyWinSingleModel(String created_date, String baji, String bet, String rupees, String status) {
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
