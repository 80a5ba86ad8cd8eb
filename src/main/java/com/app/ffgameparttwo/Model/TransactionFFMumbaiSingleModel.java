/*
 * Holds one record as three strings, bet, rupees and created_date, given together to the
 * constructor and each changeable through its setter.
 */
package com.app.ffgameparttwo.Model;

public class TransactionFFMumbaiSingleModel {
    private String bet;
    private String rupees;
    private String created_date;

    /**
     * All three parameters are Strings in the order bet, rupees, created_date, which differs from
     * the History models; swapped arguments would not be caught at compile time.
     */
    public TransactionFFMumbaiSingleModel(String bet, String rupees, String created_date) {
        this.bet = bet;
        this.rupees = rupees;
        this.created_date = created_date;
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

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }
}
