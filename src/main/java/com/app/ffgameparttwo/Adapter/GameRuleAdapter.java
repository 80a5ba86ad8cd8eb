/*
 * Lists the game rules in a RecyclerView, one layout_game_rule_row a rule: the rule's title
 * (GameRuleModel.getGameName) above the texts of its GameRuleRowModel rows, one line each, with
 * the row's min/max after its text where it has one. The constructor keeps the caller's list by
 * reference.
 */
package com.app.ffgameparttwo.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ffgameparttwo.Model.GameRuleModel;
import com.app.ffgameparttwo.Model.GameRuleRowModel;
import com.app.ffgameparttwo.R;

import java.util.ArrayList;

public class GameRuleAdapter extends RecyclerView.Adapter<GameRuleAdapter.MyViewHolder> {

    Context context;
    ArrayList<GameRuleModel> gameRuleModels;

    public GameRuleAdapter(Context context, ArrayList<GameRuleModel> gameRuleModels) {
        this.context = context;
        this.gameRuleModels = gameRuleModels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_game_rule_row, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        GameRuleModel rule = gameRuleModels.get(position);
        holder.txt_rule_name.setText(rule.getGameName());

        StringBuilder rows = new StringBuilder();
        for (GameRuleRowModel row : rule.getGameRuleRowModels()) {
            if (rows.length() > 0) {
                rows.append("\n");
            }
            rows.append(row.getGameType());
            if (!row.getGameMinMax().isEmpty()) {
                rows.append(" ").append(row.getGameMinMax());
            }
        }
        holder.txt_rule_description.setText(rows);
    }

    @Override
    public int getItemCount() {
        return gameRuleModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txt_rule_name, txt_rule_description;

        public MyViewHolder(View view) {
            super(view);
            txt_rule_name = view.findViewById(R.id.txt_rule_name);
            txt_rule_description = view.findViewById(R.id.txt_rule_description);
        }
    }
}
