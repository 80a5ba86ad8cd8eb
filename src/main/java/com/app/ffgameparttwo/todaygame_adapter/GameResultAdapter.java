/*
 * Lists played games by name, each row with a button that hands the game's name and ID to
 * GameResultListActivity.GameResultClick. Rows are inflated from layout_game_result_list and
 * filled for each position from PlayGameHistoryListObject items. The context passed to the
 * constructor must be that activity, because the click handler casts it.
 */
package com.app.ffgameparttwo.todaygame_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ffgameparttwo.Activity.GameResultListActivity;
import com.app.ffgameparttwo.R;
import com.app.ffgameparttwo.game_play_history_activity.PlayGameHistoryListObject;

import java.util.ArrayList;
import java.util.List;

public class GameResultAdapter extends RecyclerView.Adapter<GameResultAdapter.MyViewHolder> {
    Context context;
    List<PlayGameHistoryListObject> gameObjects = new ArrayList<>();

    public GameResultAdapter(Context context, List<PlayGameHistoryListObject> gameObjects) {
        this.context = context;
        this.gameObjects = gameObjects;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_game_result_list, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final PlayGameHistoryListObject game = gameObjects.get(position);

        holder.txt_game_name.setText(game.getGameName());

        // Each bind sets a new listener that replaces the recycled row's old one, so a click
        // always reports the item the row currently shows.
        holder.btn_game_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((GameResultListActivity) context).GameResultClick(game.getGameName(), game.getGameID());
            }
        });


    }

    @Override
    public int getItemCount() {
        return gameObjects.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_game;
        Button btn_game_name;
        TextView txt_game_name;


        public MyViewHolder(View itemView) {
            super(itemView);
            // The field btn_game_name is bound to the view whose ID is btn_view.
            btn_game_name = itemView.findViewById(R.id.btn_view);
            txt_game_name = itemView.findViewById(R.id.txt_game_name);
        }
    }

}
