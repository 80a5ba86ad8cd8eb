/*
 * Holds one result entry as two strings, time_id and digit, set together by the constructor and
 * each replaceable by its setter; neither value is checked, so null or empty strings are kept as
 * given.
 */
package com.app.ffgameparttwo.Model;

public class FFMumbaiPattiResultDigitModel {
    private String time_id;
    private String digit;

    public FFMumbaiPattiResultDigitModel(String time_id, String digit) {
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
