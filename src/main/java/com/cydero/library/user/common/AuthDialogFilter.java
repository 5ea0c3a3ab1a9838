/*
 * Auth callback over Builder whose shouldIntercept hook returns false for every source and anchor,
 * so it never intercepts.
 */
package com.cydero.library.user.common;

import android.view.View;

import com.cydero.library.user.socialization.auth.Builder;
import com.cydero.library.user.socialization.auth.DefaultAuthCallback;

public class AuthDialogFilter extends DefaultAuthCallback<Builder> {

    public boolean shouldIntercept(int from, View anchor) {
        return false;
    }
}
