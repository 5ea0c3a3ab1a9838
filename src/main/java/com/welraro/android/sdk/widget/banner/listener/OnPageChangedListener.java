package com.welraro.android.sdk.widget.banner.listener;

/**
 * 页面滑动监听,监听Page变化
 */
@Deprecated
public interface OnPageChangedListener {

    /**
     * PageView 选中监听
     *
     * @param position Page位置
     */
    void onPageChanged(int position);

}
