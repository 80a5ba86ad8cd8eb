/*
 * The results of Fatafat (game id 1): one row a date, read into FatafatResultModel with its
 * FatafatResultDigitModel lists.
 */
package com.app.ffgameparttwo.Result;

import com.app.ffgameparttwo.Model.FatafatResultDigitModel;
import com.app.ffgameparttwo.Model.FatafatResultModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultFatafatActivity extends ResultActivity {

    @Override
    protected ArrayList<String> resultRows(JSONArray data) throws JSONException {
        ArrayList<String> rows = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject entry = data.getJSONObject(i);
            FatafatResultModel model = new FatafatResultModel();
            model.setDate(entry.getString("date"));
            // Elements keep the order the server sends, so the digits print in that order and are
            // not sorted.
            for (String[] digit : digits(entry, "single")) {
                model.getSingleList().add(new FatafatResultDigitModel(digit[0], digit[1]));
            }
            for (String[] digit : digits(entry, "patti")) {
                model.getPattiList().add(new FatafatResultDigitModel(digit[0], digit[1]));
            }
            // Each digit is written after one space, so an empty list leaves its label bare. For
            // example, singles 3 and 8 with patti 128 on date d give "d\nSingle: 3 8\nPatti: 128".
            StringBuilder row = new StringBuilder(model.getDate()).append("\nSingle:");
            for (FatafatResultDigitModel digit : model.getSingleList()) {
                row.append(" ").append(digit.getDigit());
            }
            row.append("\nPatti:");
            for (FatafatResultDigitModel digit : model.getPattiList()) {
                row.append(" ").append(digit.getDigit());
            }
            rows.add(row.toString());
        }
        return rows;
    }
}
