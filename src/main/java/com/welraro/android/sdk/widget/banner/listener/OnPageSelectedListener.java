package com.welraro.android.sdk.widget.banner.listener;

/**
 * 页面滑动监听,监听Page变化
 */
public interface OnPageSelectedListener {

    /**
     * PageView 选中监听
     *
     * @param position Page位置
     */
    void onPageSelected(int position);

}
