/*
 * Filters broadcasts down to one action whose data string contains a keyword, then runs a
 * caller-supplied callback. The action, keyword and callback are fixed at construction. onReceive
 * checks the action first, then the data string, and calls Callback2.execute only when both match
 * and a callback was given.
 */
package com.cydero.m95xiu.process.ddzgame;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class PackageReceiver extends BroadcastReceiver {
    private final String className = PackageReceiver.class.getName();

    private String action;
    private String dataKeyword;
    private Callback2 callback;

    /**
     * 监听Intent
     *
     * @param action ：Intent ACTION属性
     */
    public PackageReceiver(String action,
                           String dataKeyword, Callback2 callback) {
        this.action = action;
        this.dataKeyword = dataKeyword;
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // 收到指定ACTION且数据包含关键字的广播时，调用回调
        if (intent.getAction().equals(action)) {
            String dataString = intent.getDataString();
            // Broadcasts with a null or empty data string are dropped here, before the keyword
            // test.
            if (TextUtils.isEmpty(dataString) || !dataString.contains(dataKeyword)) {
                return;
            }
            if (null != callback) {
                callback.execute();
            }
        }
    }

    /**
     * 回调函数
     */
    public interface Callback2 {
        public void execute();
    }
}
