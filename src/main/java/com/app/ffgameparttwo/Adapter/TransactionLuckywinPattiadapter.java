/*
 * Renders TransactionLuckyWinPattiModel records as RecyclerView rows built from
 * item_transaction_luckywin_patti. The view holder caches the bet, rupees and date text views.
 * onBindViewHolder fills them for one position at a time, reading the shared list that the
 * constructor received. getItemCount reports that list's current size. Any change to the list must
 * be followed by a notify call so that rows and count stay in step.
 */
package com.app.ffgameparttwo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ffgameparttwo.Model.TransactionLuckyWinPattiModel;
import com.app.ffgameparttwo.R;

import java.util.ArrayList;
import java.util.List;

public class TransactionLuckywinPattiadapter extends RecyclerView.Adapter<TransactionLuckywinPattiadapter.MyViewHolder> {

    /**
     * Overwritten by the constructor argument. The adapter always reads from the caller's list,
     * never from this initial empty one.
     */
    List<TransactionLuckyWinPattiModel> transactionLuckyWinPattiModels=new ArrayList<>();
    Context context;


    public TransactionLuckywinPattiadapter(Context context, List<TransactionLuckyWinPattiModel> transactionLuckyWinPattiModels) {
        this.context = context;
        this.transactionLuckyWinPattiModels = transactionLuckyWinPattiModels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_transaction_luckywin_patti, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder sHolder, int position) {
        // A bet of 7 shows as "Bet:7" with no space after the colon. The rupees label on the next
        // line has a space, so 100 shows as "Rupees: 100".
        sHolder.luckywin_patti_bet.setText("Bet:"+transactionLuckyWinPattiModels.get(position).getBet());
        sHolder.luckywin_patti_rupies.setText("Rupees: "+transactionLuckyWinPattiModels.get(position).getRupees());
        // The created date is placed in the view exactly as the model returns it, with no
        // formatting or prefix.
        sHolder.luckywin_patti_date.setText(transactionLuckyWinPattiModels.get(position).getCreated_date());


    }

    @Override
    public int getItemCount() {
        return transactionLuckyWinPattiModels.size();
    }
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView luckywin_patti_bet,luckywin_patti_rupies,luckywin_patti_date;

        public MyViewHolder(View view) {
            super(view);

            // Each id must exist in item_transaction_luckywin_patti. If one is missing,
            // findViewById returns null and the setText call in onBindViewHolder throws.
            luckywin_patti_bet=view.findViewById(R.id.luckywin_patti_bet);
            luckywin_patti_rupies=view.findViewById(R.id.luckywin_patti_rupies);
            luckywin_patti_date=view.findViewById(R.id.luckywin_patti_date);

        }
    }
}
