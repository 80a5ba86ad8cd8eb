/*
 * The results of Main Bazar (game id 4) and, through GameResultActivity, of games 6 to 16: one row
 * a date, read into MainRatanResultModel with its MainRatanResultDigitModel lists of digits,
 * pattis and jodis.
 */
package com.app.ffgameparttwo.Result;

import com.app.ffgameparttwo.Model.MainRatanResultDigitModel;
import com.app.ffgameparttwo.Model.MainRatanResultModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultMainRatanActivity extends ResultActivity {

    @Override
    protected ArrayList<String> resultRows(JSONArray data) throws JSONException {
        ArrayList<String> rows = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            // Each entry gets its own model, so nothing carries over between dates. An entry with
            // no "date" throws, and the base class then shows no rows.
            JSONObject entry = data.getJSONObject(i);
            MainRatanResultModel model = new MainRatanResultModel();
            model.setDate(entry.getString("date"));
            for (String[] digit : digits(entry, "single")) {
                model.getMainratandigitList().add(new MainRatanResultDigitModel(digit[0], digit[1]));
            }
            for (String[] digit : digits(entry, "patti")) {
                model.getMainratanpattiList().add(new MainRatanResultDigitModel(digit[0], digit[1]));
            }
            // An absent jodi key gives an empty list, so the row still ends with a bare "Jodi:"
            // line rather than leaving that line out.
            for (String[] digit : digits(entry, "jodi")) {
                model.getMainratanjodiList().add(new MainRatanResultDigitModel(digit[0], digit[1]));
            }
            // Every row has three labelled lines in a fixed order: single, patti, jodi. For
            // example, singles 2 and 9, patti 480 and jodi 29 on date d give "d\nSingle: 2
            // 9\nPatti: 480\nJodi: 29".
            StringBuilder row = new StringBuilder(model.getDate()).append("\nSingle:");
            for (MainRatanResultDigitModel digit : model.getMainratandigitList()) {
                row.append(" ").append(digit.getDigit());
            }
            row.append("\nPatti:");
            for (MainRatanResultDigitModel digit : model.getMainratanpattiList()) {
                row.append(" ").append(digit.getDigit());
            }
            row.append("\nJodi:");
            for (MainRatanResultDigitModel digit : model.getMainratanjodiList()) {
                row.append(" ").append(digit.getDigit());
            }
            rows.add(row.toString());
        }
        return rows;
    }
}
