/*
 * Serializable pair of two strings, first and second, both null until set. The fixed
 * serialVersionUID keeps serialized forms compatible for as long as it stays unchanged.
 */
package com.cydero.library.user.bean;

import java.io.Serializable;

public class TextPairBean implements Serializable {

    private static final long serialVersionUID = 5692514332099296305L;

    private String first, second;


    public String getSecond() {
        return second;
    }


    public String getFirst() {
        return first;
    }


    public void setSecond(String second) {
        this.second = second;
    }


    public void setFirst(String first) {
        this.first = first;
    }


}
