/*
 * Holds one record as three strings, bet, rupees and created_date, all set by the constructor and
 * each replaceable later by its setter.
 */
package com.app.ffgameparttwo.Model;

public class TransactionFatafatPattiModel {
    private String bet;
    private String rupees;
    private String created_date;

    /**
     * Parameters come in the order bet, rupees, created_date, so created_date is last here, not
     * first as in the History models; being all Strings, a swap compiles silently.
     */
    public TransactionFatafatPattiModel(String bet, String rupees, String created_date) {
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
