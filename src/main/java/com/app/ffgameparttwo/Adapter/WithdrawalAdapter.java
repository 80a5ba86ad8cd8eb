/*
 * Lists withdrawal records in a RecyclerView using item_withdrawal_user rows. MyViewHolder caches
 * four text views. onBindViewHolder fills in the amount, creation date, transaction reference and
 * status, then colours the status red or green. getItemViewType returns the position, so every row
 * counts as its own view type, and a holder is only reused for the same position. The constructor
 * keeps the caller's list by reference, and that list drives the row count.
 */
package com.app.ffgameparttwo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ffgameparttwo.Model.WithdrawalModel;
import com.app.ffgameparttwo.R;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalAdapter extends RecyclerView.Adapter<WithdrawalAdapter.MyViewHolder> {

    /**
     * Always replaced by the constructor argument, so rows come only from the list the caller
     * supplies.
     */
    List<WithdrawalModel> withdrawalModels=new ArrayList<>();
    Context context;

    public WithdrawalAdapter(Context context, List<WithdrawalModel> withdrawalModels) {
        this.context = context;
        this.withdrawalModels = withdrawalModels;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_withdrawal_user, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Ids equal positions, but they only take effect if stable ids are enabled on the adapter, and
     * no shown code enables them.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * With one view type per position, the RecyclerView creates a new holder for each position it
     * shows and does not recycle rows between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(MyViewHolder sHolder, int position) {
        // An amount of 250 is shown as "Rs: 250". The date, reference and status are shown as
        // stored.
        sHolder.user_amount.setText("Rs: "+withdrawalModels.get(position).getAmount());
        sHolder.create_date.setText(withdrawalModels.get(position).getCreate());
        sHolder.user_txnno.setText(withdrawalModels.get(position).getTxn_ref_no());
        sHolder.user_status.setText(withdrawalModels.get(position).getStatus());

        // Only a status equal to "Pending", ignoring case (so "PENDING" counts too), turns red.
        // Every other value, including an empty string, turns green. A null status throws here.
        if(withdrawalModels.get(position).getStatus().equalsIgnoreCase("Pending")){
            sHolder.user_status.setTextColor(context.getResources().getColor(R.color.red));

        }else{
            sHolder.user_status.setTextColor(context.getResources().getColor(R.color.green));

        }

    }

    @Override
    public int getItemCount() {
        return withdrawalModels.size();
    }
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView user_amount,create_date,user_txnno,user_status;

        public MyViewHolder(View view) {
            super(view);


            user_amount=view.findViewById(R.id.user_amount);
            create_date=view.findViewById(R.id.create_date);
            user_txnno=view.findViewById(R.id.user_txnno);
            user_status=view.findViewById(R.id.user_status);

        }
    }
}
