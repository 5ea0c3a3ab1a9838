/*
 * Lazily created singleton, with creation guarded by a class lock in getInstance; isAvailable
 * returns true for any context.
 */
package com.cydero.library.user.decorate;

import android.content.Context;

public class UpdateChecker {
    private static UpdateChecker instance;
    private boolean enabled = false;

    public static UpdateChecker getInstance() {
        if (instance == null) {
            synchronized (UpdateChecker.class) {
                if (instance == null) {
                    instance = new UpdateChecker();
                }
            }
        }
        return instance;
    }

    public void setEnabled(boolean value) {
    }

    public boolean isAvailable(Context context) {
        return true;
    }
}
