/*
 * Feeds a RecyclerView with one row per GameWithdrawModle, showing its create date, amount and
 * resulting wallet balance under a fixed "Points Decrease" label. RecyclerView calls
 * onCreateViewHolder to inflate a row and cache its four TextViews in a ViewHolder, then
 * onBindViewHolder to fill them for a position, with getItemCount bounding those positions.
 */
package com.app.ffgameparttwo.game_transaction_activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ffgameparttwo.R;

import java.util.ArrayList;

public class TransactionWithdrawRowAdapter extends RecyclerView.Adapter<TransactionWithdrawRowAdapter.ViewHolder> {

    Activity activity;
    /**
     * The constructor replaces this with the caller's list by reference, so later edits to that
     * list reach the screen only after a notify call on this adapter.
     */
    ArrayList<GameWithdrawModle> gameWithdrawModles = new ArrayList<>();

    public TransactionWithdrawRowAdapter(Activity activity, ArrayList<GameWithdrawModle> gameWithdrawModles) {
        this.activity = activity;
        this.gameWithdrawModles = gameWithdrawModles;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_transaction_game_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GameWithdrawModle withdraw = gameWithdrawModles.get(position);
        holder.txt_game_date.setText(withdraw.getCreate_date());
        // Every row gets this same label; only the date, amount and balance vary from item to
        // item.
        holder.txt_game_details.setText("Points Decrease");
        holder.txt_point.setText(withdraw.getAmount());
        holder.txt_game_balance.setText(withdraw.getNow_wallet());

    }


    @Override
    public int getItemCount() {
        return gameWithdrawModles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_game_date, txt_game_details, txt_point, txt_game_balance;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_game_date = itemView.findViewById(R.id.txt_game_date);
            txt_game_details = itemView.findViewById(R.id.txt_game_details);
            txt_point = itemView.findViewById(R.id.txt_point);
            txt_game_balance = itemView.findViewById(R.id.txt_game_balance);

        }
    }
}
