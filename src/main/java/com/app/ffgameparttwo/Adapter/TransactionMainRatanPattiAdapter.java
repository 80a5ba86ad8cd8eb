/*
 * Shows TransactionMainRatanPattiModel records in a RecyclerView. Each row is inflated from
 * item_transaction_mainratan_patti and wrapped in a MyViewHolder that keeps its three text views.
 * onBindViewHolder looks up the model at the given position and writes its bet, rupees and created
 * date into those views. Row count and contents both come from the list passed to the constructor,
 * which is shared rather than copied by this class.
 */
package com.app.ffgameparttwo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ffgameparttwo.Model.TransactionMainRatanPattiModel;
import com.app.ffgameparttwo.R;

import java.util.ArrayList;
import java.util.List;

public class TransactionMainRatanPattiAdapter extends RecyclerView.Adapter<TransactionMainRatanPattiAdapter.MyViewHolder> {

    /**
     * Always replaced in the constructor, so the starting empty list is never displayed.
     */
    List<TransactionMainRatanPattiModel> transactionMainRatanPattiModels=new ArrayList<>();
    Context context;

    public TransactionMainRatanPattiAdapter(Context context, List<TransactionMainRatanPattiModel> transactionMainRatanPattiModels) {
        this.context = context;
        this.transactionMainRatanPattiModels = transactionMainRatanPattiModels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take its layout params
        // from the RecyclerView while leaving attachment to the RecyclerView itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_transaction_mainratan_patti, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder sHolder, int position) {
        // Labels are prepended by concatenation, so a bet of 3 becomes "Bet: 3". An empty list
        // means getItemCount is 0 and this method is never called.
        sHolder.mainratan_patti_bet.setText("Bet: "+transactionMainRatanPattiModels.get(position).getBet());
        sHolder.mainratan_patti_rupies.setText("Rupees: "+transactionMainRatanPattiModels.get(position).getRupees());
        sHolder.mainratan_patti_create_date.setText(transactionMainRatanPattiModels.get(position).getCreated_date());

    }

    @Override
    public int getItemCount() {
        return transactionMainRatanPattiModels.size();
    }
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mainratan_patti_bet,mainratan_patti_rupies,mainratan_patti_create_date;

        public MyViewHolder(View view) {
            super(view);

            // The lookups run once per created holder, and recycled holders keep these references
            // when they are bound again.
            mainratan_patti_bet=view.findViewById(R.id.mainratan_patti_bet);
            mainratan_patti_rupies=view.findViewById(R.id.mainratan_patti_rupies);
            mainratan_patti_create_date=view.findViewById(R.id.mainratan_patti_create_date);

        }
    }
}
