/*
 * Holds one record as three strings, bet, rupees and created_date, set together by the constructor
 * and each replaceable by a setter.
 */
package com.app.ffgameparttwo.Model;

public class TransactionFFMumbaiPattiModel {
    private String bet;
    private String rupees;
    private String created_date;

    /**
     * Argument order here is bet, rupees, created_date, unlike the History models where
     * created_date comes first; since all are Strings, a mix-up still compiles.
     */
    public TransactionFFMumbaiPattiModel(String bet, String rupees, String created_date) {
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
