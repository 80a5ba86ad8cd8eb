/*
 * Holds one withdrawal of the signed-in user as four strings: amount, create date, transaction
 * reference and status, as WithDrawalHistoryActivity reads them from the server.
 */
package com.app.ffgameparttwo.Model;

public class WithdrawalModel {
    private String amount;
    private String create;
    private String txn_ref_no;
    private String status;

    public WithdrawalModel(String amount, String create, String txn_ref_no, String status) {
        this.amount = amount;
        this.create = create;
        this.txn_ref_no = txn_ref_no;
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreate() {
        return create;
    }

    public String getTxn_ref_no() {
        return txn_ref_no;
    }

    public String getStatus() {
        return status;
    }
}
