/*
 * The profile tab: one button for each of the wallet and rules screens, with the bottom
 * navigation, whose profile tab colorChange highlights here.
 */
package com.app.ffgameparttwo.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.ffgameparttwo.Common.CustomNavigationMethod;
import com.app.ffgameparttwo.R;

public class ProfileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Each call wires one button from activity_profile. If the id is not in that layout,
        // findViewById returns null and openOnClick throws while it sets the listener, so a new
        // entry needs its button added to the layout first.
        openOnClick(R.id.btn_add_money, AddMoneyTwoActivity.class);
        openOnClick(R.id.btn_withdraw_money, WithdrawMoneyActivity.class);
        openOnClick(R.id.btn_withdrawal_history, WithDrawalHistoryActivity.class);
        openOnClick(R.id.btn_game_rules, GameRulesActivity.class);
        openOnClick(R.id.btn_rules_timing, GamesRulesWithTimingActivity.class);
        openOnClick(R.id.btn_approve_money, ApproveMoney.class);
        openOnClick(R.id.btn_approve_money_success, ApproveMoneySuccess.class);
    }

    /**
     * Must run after setContentView. It looks the button up once and keeps the target class in the
     * listener, so every tap calls startActivity with a new Intent for that class.
     */
    private void openOnClick(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ProfileActivity.this, screen));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        CustomNavigationMethod.BottomNavigation(ProfileActivity.this);
        CustomNavigationMethod.colorChange(ProfileActivity.this);
    }
}
