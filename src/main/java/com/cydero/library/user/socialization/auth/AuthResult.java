/*
 * Step result with a label, name and optional data. Its state codes are 0 failure, 1 processing
 * and 2 success, unlike AuthResponse, where 2 means cancel.
 */
package com.cydero.library.user.socialization.auth;

import android.text.TextUtils;

public class AuthResult {
    Object data;
    String label;
    String name;
    int stateCode;

    public AuthResult(int stateCode, String label, String name) {
        this.stateCode = stateCode;
        this.label = label;
        this.name = name;
    }

    public AuthResult(int stateCode, String label, String name, Object data) {
        this(stateCode, label, name);
        this.data = data;
    }

    public int getStateCode() {
        return stateCode;
    }

    public Object getData() {
        return data;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public boolean isSuccess() {
        return stateCode == 2;
    }

    public boolean isFailure() {
        return stateCode == 0;
    }

    public boolean isProcessing() {
        return stateCode == 1;
    }

    /**
     * Returns false whenever this name is null or empty, even if the argument is the same empty
     * string.
     */
    public boolean isNamed(String name) {
        return !TextUtils.isEmpty(this.name) && this.name.equals(name);
    }
}
