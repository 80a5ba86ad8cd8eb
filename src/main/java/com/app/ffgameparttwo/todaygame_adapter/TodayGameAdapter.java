/*
 * Shows TodayGameObject items as rows from layout_game_list, each with the game name and a status
 * button. A status of "0" makes the button read "Closed" with one fixed tint, and any other status
 * makes it read "play" with another. Taps are handled on the row layout: closed games show an
 * error dialog, and open ones call DashBoardActivity.playGame with the name and ID. The context
 * passed in must therefore be that activity.
 */
package com.app.ffgameparttwo.todaygame_adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.app.ffgameparttwo.Activity.DashBoardActivity;
import com.app.ffgameparttwo.R;
import com.app.ffgameparttwo.todaygame_model.TodayGameObject;

import java.util.ArrayList;
import java.util.List;

public class TodayGameAdapter extends RecyclerView.Adapter<TodayGameAdapter.MyViewHolder> {
    Context context;
    List<TodayGameObject> gameObjects = new ArrayList<>();

    public TodayGameAdapter(Context context, List<TodayGameObject> gameObjects) {
        this.context = context;
        this.gameObjects = gameObjects;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_game_list, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final TodayGameObject game = gameObjects.get(position);

        holder.txt_game_name.setText(game.getGameName());
        // The status is compared as text, so only a value that prints as exactly "0" counts as
        // closed; values such as 1 or 2 both count as open.
        final String game_status = String.valueOf(game.getGameStatus());
        if (game_status.equalsIgnoreCase("0")) {
            holder.btn_play.getBackground().setColorFilter(Color.parseColor("#F10C2E"), PorterDuff.Mode.SRC_ATOP);
            holder.btn_play.setText("Closed");
        } else {
            // Each branch sets its own color filter, so a recycled row never keeps the previous
            // item's tint or label.
            holder.btn_play.getBackground().setColorFilter(Color.parseColor("#41A317"), PorterDuff.Mode.SRC_ATOP);
            holder.btn_play.setText("play");
        }

        // The listener sits on rl_game rather than on btn_play, which gets no listener here.
        holder.rl_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (game_status.equalsIgnoreCase("0")) {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText(" ");
                    alertDialog.setContentText("Game is closed for today.");
                    alertDialog.show();
                    // The confirm button is found on the dialog after show(), and confirm_button
                    // must be a Button.
                    Button btn = alertDialog.findViewById(R.id.confirm_button);
                    btn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBottom));
                } else {
                    ((DashBoardActivity) context).playGame(game.getGameName(), game.getGameID());
                }



            }
        });


    }

    @Override
    public int getItemCount() {
        return gameObjects.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_game;
        Button btn_play, btn_game_name;
        ImageView img_game;
        TextView txt_game_name;
        ImageView img_refresh_game_list;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Only rl_game, txt_game_name and btn_play are looked up, and these are the only views
            // that onBindViewHolder touches.
            rl_game = itemView.findViewById(R.id.rl_game);
            txt_game_name = itemView.findViewById(R.id.txt_game_name);
            btn_play = itemView.findViewById(R.id.btn_play);

        }
    }

}
