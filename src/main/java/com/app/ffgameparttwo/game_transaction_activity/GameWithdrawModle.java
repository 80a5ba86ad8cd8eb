/*
 * Holds one withdrawal row as three strings: its create date, the amount and the wallet balance
 * left after it, as TransactionWithdrawRowAdapter shows them.
 */
package com.app.ffgameparttwo.game_transaction_activity;

public class GameWithdrawModle {
    private String create_date;
    private String amount;
    private String now_wallet;

    public GameWithdrawModle(String create_date, String amount, String now_wallet) {
        this.create_date = create_date;
        this.amount = amount;
        this.now_wallet = now_wallet;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getAmount() {
        return amount;
    }

    public String getNow_wallet() {
        return now_wallet;
    }
}
