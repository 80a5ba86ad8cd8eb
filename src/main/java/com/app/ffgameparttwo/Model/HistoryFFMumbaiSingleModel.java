/*
 * Holds one record as five strings, created_date, baji, bet, rupees and status, set together by
 * the constructor and changeable one by one through setters.
 */
package com.app.ffgameparttwo.Model;

public class HistoryFFMumbaiSingleModel {
    private String created_date;
    private String baji;
    private String bet;
    /**
     * Stored as text with no numeric check, so a non-number here passes through unnoticed.
     */
    private String rupees;
    private String status;

    /**
     * Every parameter is a String, so the compiler cannot catch swapped arguments; the expected
     * order is created_date, baji, bet, rupees, status.
     */
    public HistoryFFMumbaiSingleModel(String created_date, String baji, String bet, String rupees, String status) {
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
