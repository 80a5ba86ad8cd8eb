/*
 * Holds one record as five strings, created_date, baji, bet, rupees and status, all filled by the
 * constructor and open to change through setters.
 */
package com.app.ffgameparttwo.Model;

public class HistoryFatafatSingleModel {
    private String created_date;
    private String baji;
    private String bet;
    /**
     * No numeric check is made, so whatever text is passed is what the getter returns.
     */
    private String rupees;
    private String status;

    /**
     * All parameters are Strings, so a wrong argument order is not a compile error; keep
     * created_date, baji, bet, rupees, status.
     */
    public HistoryFatafatSingleModel(String created_date, String baji, String bet, String rupees, String status) {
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
