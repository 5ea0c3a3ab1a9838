// Stands in for Glide's com.bumptech.glide.Priority under the name the original build gave it
// (com.bumptech.glide.i_2): the same four priorities; priority() gives the real one.
package com.bumptech.glide;

public enum i_2 {
    IMMEDIATE, HIGH, NORMAL, LOW;

    public Priority priority() {
        return Priority.valueOf(name());
    }
}
