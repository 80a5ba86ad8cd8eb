/*
 * Holds one record as five strings, created_date, baji, bet, rupees and status, all set at once by
 * the constructor and each replaceable through its setter.
 */
package com.app.ffgameparttwo.Model;

public class HistoryFFMumbaiPattiModel {
    private String created_date;
    private String baji;
    private String bet;
    /**
     * Kept as text, so any arithmetic on the amount needs the caller to parse it first.
     */
    private String rupees;
    private String status;

    /**
     * All five parameters are Strings, so arguments given in the wrong order still compile;
     * callers must keep the order created_date, baji, bet, rupees, status.
     */
    public HistoryFFMumbaiPattiModel(String created_date, String baji, String bet, String rupees, String status) {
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
