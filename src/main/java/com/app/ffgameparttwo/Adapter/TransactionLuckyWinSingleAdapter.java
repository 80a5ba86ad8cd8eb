/*
 * Turns a list of TransactionLuckyWinSingleModel records into rows of a RecyclerView.
 * onCreateViewHolder inflates item_transaction_luckywin_single, MyViewHolder looks up the row's
 * three text views once, and onBindViewHolder copies the bet, rupees and created date of the
 * record at the requested position into them. The constructor keeps the caller's list by
 * reference, and its size is the item count. Whoever changes that list must notify the adapter
 * before the view reads it again.
 */
package com.app.ffgameparttwo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ffgameparttwo.Model.TransactionLuckyWinSingleModel;
import com.app.ffgameparttwo.R;

import java.util.ArrayList;
import java.util.List;

public class TransactionLuckyWinSingleAdapter extends RecyclerView.Adapter<TransactionLuckyWinSingleAdapter.MyViewHolder> {

    /**
     * The empty list assigned here is always replaced in the constructor, so rows come only from
     * the list the caller passes in.
     */
    List<TransactionLuckyWinSingleModel> transactionLuckyWinSingleModels=new ArrayList<>();
    Context context;

    public TransactionLuckyWinSingleAdapter(Context context, List<TransactionLuckyWinSingleModel> transactionLuckyWinSingleModels) {
        this.context = context;
        this.transactionLuckyWinSingleModels = transactionLuckyWinSingleModels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_transaction_luckywin_single, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder sHolder, int position) {
        // Concatenation shows a bet of 5 as "Bet: 5" and rupees of 100 as "Rupees: 100". The date
        // on the next lines is shown as stored, with no label.
        sHolder.luckywin_single_bet.setText("Bet: "+transactionLuckyWinSingleModels.get(position).getBet());
        sHolder.luckywin_single_rupies.setText("Rupees: "+transactionLuckyWinSingleModels.get(position).getRupees());
        sHolder.luckywin_single_date.setText(transactionLuckyWinSingleModels.get(position).getCreated_date());

    }

    @Override
    public int getItemCount() {
        return transactionLuckyWinSingleModels.size();
    }
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView luckywin_single_bet,luckywin_single_rupies,luckywin_single_date;

        public MyViewHolder(View view) {
            super(view);

            // These lookups run once per inflated row, so rebinding a recycled row reuses the same
            // TextView references.
            luckywin_single_bet=view.findViewById(R.id.luckywin_single_bet);
            luckywin_single_rupies=view.findViewById(R.id.luckywin_single_rupies);
            luckywin_single_date=view.findViewById(R.id.luckywin_single_date);

        }
    }


}
