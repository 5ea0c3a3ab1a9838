/*
 * Click callback for a dynamic, given the clicked view, its bean and its list position.
 */
package com.cydero.m95xiu.amain.listener;

import android.view.View;

import com.cydero.m95xiu.linechat.bean.LineChatDynamicBean;

public interface DynamicClickListener {
    void onDynamicClickListener(View v_dynamic,LineChatDynamicBean dynamicBean,int pos);
}
