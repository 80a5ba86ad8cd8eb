/*
 * Displays TransactionMainRatanSingleModel records as RecyclerView rows inflated from
 * item_transaction_mainratan_single. MyViewHolder finds the bet, rupees and created-date text
 * views when a row is created. onBindViewHolder then fills them from the list entry at the bound
 * position. The list is kept by reference from the constructor and drives getItemCount. After that
 * list changes, the adapter needs a notify call before the view refreshes.
 */
package com.app.ffgameparttwo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ffgameparttwo.Model.TransactionMainRatanSingleModel;
import com.app.ffgameparttwo.R;

import java.util.ArrayList;
import java.util.List;

public class TransactionMainRatanSingleAdapter extends RecyclerView.Adapter<TransactionMainRatanSingleAdapter.MyViewHolder> {

    /**
     * The initial empty list only matters until the constructor runs, which always assigns the
     * caller's list.
     */
    List<TransactionMainRatanSingleModel> transactionMainRatanSingleModels=new ArrayList<>();
    Context context;

    public TransactionMainRatanSingleAdapter(Context context, List<TransactionMainRatanSingleModel> transactionMainRatanSingleModels) {
        this.context = context;
        this.transactionMainRatanSingleModels = transactionMainRatanSingleModels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The layout is inflated with attachToRoot false, so RecyclerView decides when the new row
        // is added to it.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_transaction_mainratan_single, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder sHolder, int position) {
        // Each text is built by concatenation; rupees of 50 become "Rupees: 50". The position must
        // be below the list size, which getItemCount guarantees while the list is not changed
        // without notifying.
        sHolder.mainratan_single_bet.setText("Bet: "+transactionMainRatanSingleModels.get(position).getBet());
        sHolder.mainratan_single_rupies.setText("Rupees: "+transactionMainRatanSingleModels.get(position).getRupees());
        sHolder.mainratan_single_create_date.setText(transactionMainRatanSingleModels.get(position).getCreated_date());

    }

    @Override
    public int getItemCount() {
        return transactionMainRatanSingleModels.size();
    }
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mainratan_single_bet,mainratan_single_rupies,mainratan_single_create_date;

        public MyViewHolder(View view) {
            super(view);

            // Text views are found once here, so binding a recycled holder only sets text and does
            // not search the view tree again.
            mainratan_single_bet=view.findViewById(R.id.mainratan_single_bet);
            mainratan_single_rupies=view.findViewById(R.id.mainratan_single_rupies);
            mainratan_single_create_date=view.findViewById(R.id.mainratan_single_create_date);

        }
    }
}
