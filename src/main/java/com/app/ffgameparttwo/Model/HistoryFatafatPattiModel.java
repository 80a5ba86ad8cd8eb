/*
 * Holds one record as five strings, created_date, baji, bet, rupees and status, given together to
 * the constructor and each replaceable by a setter.
 */
package com.app.ffgameparttwo.Model;

public class HistoryFatafatPattiModel {
    private String created_date;
    private String baji;
    private String bet;
    /**
     * Kept as a string, so callers must parse it before doing any sums with it.
     */
    private String rupees;
    private String status;

    /**
     * Because all five arguments share the String type, a swapped pair still compiles; pass them
     * in the order created_date, baji, bet, rupees, status.
     */
    public HistoryFatafatPattiModel(String created_date, String baji, String bet, String rupees, String status) {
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
