/*
 * MvvmView that also accepts a JSONObject to handle.
 */
package com.cydero.m95xiu.live2.abs.studio;

import com.cydero.library.dobyfunction.base.MvvmView;

import org.json.JSONObject;

public interface JsonHandler extends MvvmView {
    void handleJson(JSONObject json);
}
