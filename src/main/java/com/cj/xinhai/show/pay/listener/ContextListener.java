/*
 * Single callback that receives a Context when one is available to use.
 */
package com.cj.xinhai.show.pay.listener;

import android.content.Context;

// 使用Context执行某任务
public interface ContextListener {
    void onContextReady(Context context);
}
