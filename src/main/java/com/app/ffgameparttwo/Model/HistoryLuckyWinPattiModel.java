/*
 * Holds one record as five strings, created_date, baji, bet, rupees and status, set in one
 * constructor call and each changeable later through its setter.
 */
package com.app.ffgameparttwo.Model;

public class HistoryLuckyWinPattiModel {
    private String created_date;
    private String baji;
    private String bet;
    /**
     * Stored as plain text; parsing it into a number is left to whoever reads it.
     */
    private String rupees;
    private String status;

    /**
     * Since every argument is a String, swapped values compile silently; the order must stay
     * created_date, baji, bet, rupees, status.
     */
    public HistoryLuckyWinPattiModel(String created_date, String baji, String bet, String rupees, String status) {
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
