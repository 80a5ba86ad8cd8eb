/*
 * The results of Star Galaxy and Lucky Win (game ids 2 and 5): one row a date, read into
 * LuckywinResultModel with its LuckyWinResultDigitModel lists.
 */
package com.app.ffgameparttwo.Result;

import com.app.ffgameparttwo.Model.LuckyWinResultDigitModel;
import com.app.ffgameparttwo.Model.LuckywinResultModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultLuckyWinActivity extends ResultActivity {

    @Override
    protected ArrayList<String> resultRows(JSONArray data) throws JSONException {
        ArrayList<String> rows = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject entry = data.getJSONObject(i);
            LuckywinResultModel model = new LuckywinResultModel();
            model.setDate(entry.getString("date"));
            // Both lists come from digits(). It returns nothing for a missing key or a non-array
            // value, but an element that is not an object throws.
            for (String[] digit : digits(entry, "single")) {
                model.getLuckywindigitList().add(new LuckyWinResultDigitModel(digit[0], digit[1]));
            }
            for (String[] digit : digits(entry, "patti")) {
                model.getLuckywinpattiList().add(new LuckyWinResultDigitModel(digit[0], digit[1]));
            }
            // The text is built from the model, not the JSON, so it shows only digit values. For
            // example, pattis 137 and 470 with no singles on date d give "d\nSingle:\nPatti: 137
            // 470".
            StringBuilder row = new StringBuilder(model.getDate()).append("\nSingle:");
            for (LuckyWinResultDigitModel digit : model.getLuckywindigitList()) {
                row.append(" ").append(digit.getDigit());
            }
            row.append("\nPatti:");
            for (LuckyWinResultDigitModel digit : model.getLuckywinpattiList()) {
                row.append(" ").append(digit.getDigit());
            }
            rows.add(row.toString());
        }
        return rows;
    }
}
