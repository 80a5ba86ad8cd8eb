/*
 * Shows each TodayGameObject as a card with its name, a title made of the name plus " PLAY", an
 * image that Glide loads from the object's URL, and a play button. On bind, the game status
 * decides the button. "0" marks it "Closed" with a fixed tint. Any other value labels it "play"
 * and, when both are stored, applies the button and text colors saved in the "login"
 * SharedPreferences. Tapping the button either shows an error dialog for a closed game or passes
 * the name and ID to DashBoardActivity.playGame, so the context given to the constructor must be
 * that activity.
 */
package com.app.ffgameparttwo.todaygame_activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.app.ffgameparttwo.Activity.DashBoardActivity;
import com.app.ffgameparttwo.R;
import com.app.ffgameparttwo.todaygame_model.TodayGameObject;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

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
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_game_one, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final TodayGameObject game = gameObjects.get(position);
        holder.txt_game_name.setText(game.getGameName());

        holder.txt_game_title.setText(game.getGameName() + " PLAY");

        Glide.with(context).load(game.getImagrUrl()).into(holder.img_game);

        // String.valueOf turns the status into text whatever its type, so a status of 0 becomes
        // "0" and takes the closed branch; it is final so the click listener below can reuse it.
        final String game_status = String.valueOf(game.getGameStatus());

        // The preferences are read on every bind. Missing keys fall back to empty strings, which
        // the check below treats as no stored color.
        SharedPreferences pref = context.getSharedPreferences("login", Context.MODE_PRIVATE);

        String buttonColor = pref.getString("buttonColor", "");
        final String buttonTextColor = pref.getString("buttonTextColor", "");

        Log.d("Vcolor", "onBindViewHolder: " + buttonColor);
        // Closed games always get the fixed tint and the "Closed" text, whatever colors are
        // stored.
        if (game_status.equalsIgnoreCase("0")) {
            holder.btn_play.getBackground().setColorFilter(Color.parseColor("#F10C2E"), PorterDuff.Mode.SRC_ATOP);
            holder.btn_play.setText("Closed");
        } else {
            // Both colors must be present, or neither is applied and a tint left by an earlier
            // bind is cleared. Color.parseColor throws IllegalArgumentException for a stored value
            // it cannot parse, such as a word that is not a known color name.
            if (!buttonColor.equalsIgnoreCase("") && !buttonTextColor.equalsIgnoreCase("")) {
                holder.btn_play.getBackground().setColorFilter(Color.parseColor(buttonColor), PorterDuff.Mode.SRC_ATOP);
                holder.btn_play.setTextColor(Color.parseColor(buttonTextColor));
            } else {
                holder.btn_play.getBackground().clearColorFilter();
            }
            holder.btn_play.setText("play");
        }

        // The listener captures game_status and game from this bind, and each bind sets a new one,
        // so a recycled card always acts on the item it last showed.
        holder.btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (game_status.equalsIgnoreCase("0")) {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
                    alertDialog.setTitleText("  ");
                    alertDialog.setContentText("Game is closed for today.");
                    alertDialog.show();
                    // The confirm button is looked up from the dialog only after show(), then
                    // recolored with colorBottom; that view must be a Button.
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
        CardView card_game;
        TextView txt_game_name,txt_game_title;
        Button btn_play, btn_game_name;
        CircleImageView img_game;


        public MyViewHolder(View itemView) {
            super(itemView);
            card_game = itemView.findViewById(R.id.card_game);
            txt_game_name = itemView.findViewById(R.id.txt_game_name);
            txt_game_title = itemView.findViewById(R.id.txt_game_title);
            btn_play = itemView.findViewById(R.id.btn_play);
            img_game = itemView.findViewById(R.id.img_game);

        }
    }

}
