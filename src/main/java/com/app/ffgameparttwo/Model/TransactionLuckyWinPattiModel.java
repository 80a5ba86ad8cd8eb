/*
 * Holds one Lucky Win patti transaction as three strings, bet, rupees and created_date, in the
 * same order and with the same getters as TransactionFFMumbaiSingleModel, whose fields it uses.
 */
package com.app.ffgameparttwo.Model;

public class TransactionLuckyWinPattiModel extends TransactionFFMumbaiSingleModel {

    public TransactionLuckyWinPattiModel(String bet, String rupees, String created_date) {
        super(bet, rupees, created_date);
    }
}
