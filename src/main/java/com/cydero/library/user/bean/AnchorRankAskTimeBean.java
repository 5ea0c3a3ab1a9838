/*
 * Holds two strings that Gson reads from the JSON keys "1" and "2". SerializedName maps those
 * numeric keys onto named fields, and @Keep stops shrinking from renaming them.
 */
package com.cydero.library.user.bean;

import androidx.annotation.Keep;

@Keep
public class AnchorRankAskTimeBean {

    @com.google.gson.annotations.SerializedName("1")
    private String firstValue;
    @com.google.gson.annotations.SerializedName("2")
    private String secondValue;

    public String getFirstValue() {
        return firstValue;
    }

    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }
}
