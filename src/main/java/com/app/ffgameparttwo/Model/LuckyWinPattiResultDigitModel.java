/*
 * Holds one result entry as two strings, time_id and digit, and is the element type of the list in
 * LuckywinResultPattiModel; values are stored unchecked.
 */
package com.app.ffgameparttwo.Model;

public class LuckyWinPattiResultDigitModel {
    private String time_id;
    private String digit;

    public LuckyWinPattiResultDigitModel(String time_id, String digit) {
        this.time_id = time_id;
        this.digit = digit;
    }

    public String getTime_id() {
        return time_id;
    }

    public void setTime_id(String time_id) {
        this.time_id = time_id;
    }

    public String getDigit() {
        return digit;
    }

    public void setDigit(String digit) {
        this.digit = digit;
    }
}
