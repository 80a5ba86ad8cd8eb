/*
 * The results of Night Star (game id 3): one row a date, read into FFMumbaiResultModel with its
 * FFMumbaiResultDigitModel lists.
 */
package com.app.ffgameparttwo.Result;

import com.app.ffgameparttwo.Model.FFMumbaiResultDigitModel;
import com.app.ffgameparttwo.Model.FFMumbaiResultModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultFFMumbaiActivity extends ResultActivity {

    @Override
    protected ArrayList<String> resultRows(JSONArray data) throws JSONException {
        ArrayList<String> rows = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject entry = data.getJSONObject(i);
            FFMumbaiResultModel model = new FFMumbaiResultModel();
            model.setDate(entry.getString("date"));
            // Singles go into the model's digit list and pattis into its patti list. digits()
            // returns an empty list for an absent key, so such an entry still produces a row.
            for (String[] digit : digits(entry, "single")) {
                model.getFfmumbaidigitList().add(new FFMumbaiResultDigitModel(digit[0], digit[1]));
            }
            for (String[] digit : digits(entry, "patti")) {
                model.getFfmumbaipattiList().add(new FFMumbaiResultDigitModel(digit[0], digit[1]));
            }
            // Only each element's digit reaches the text; the time_id stays in the model. For
            // example, date d with single [{time_id 1, digit 5}] and no patti gives "d\nSingle:
            // 5\nPatti:".
            StringBuilder row = new StringBuilder(model.getDate()).append("\nSingle:");
            for (FFMumbaiResultDigitModel digit : model.getFfmumbaidigitList()) {
                row.append(" ").append(digit.getDigit());
            }
            row.append("\nPatti:");
            for (FFMumbaiResultDigitModel digit : model.getFfmumbaipattiList()) {
                row.append(" ").append(digit.getDigit());
            }
            rows.add(row.toString());
        }
        return rows;
    }
}
