/*
 * Pairs a display label with a code; equality and hashing use only the code, so it behaves as a
 * key in hashed collections whatever its label.
 */
package com.cydero.m95xiu.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public class PairBean implements Serializable {
    private static final long serialVersionUID = -5031794329543870431L;

    private String label;
    private String code;

    public PairBean(String label, String code) {
        this.label = label;
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public String getCode() {
        return code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Two pairs with different labels but the same code are equal, and two null codes are
        // equal because TextUtils.equals treats both nulls as equal.
        return obj instanceof PairBean && TextUtils.equals(code, ((PairBean) obj).code);
    }

    @Override
    public int hashCode() {
        return code == null ? 0 : code.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return label;
    }
}
