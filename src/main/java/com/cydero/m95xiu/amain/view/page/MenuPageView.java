/*
 * A main page that takes a menu with the same nullable arguments as MenuListener.setMenu, without
 * extending MenuListener.
 */
package com.cydero.m95xiu.amain.view.page;

import androidx.annotation.Nullable;

import com.cydero.m95xiu.bean.ListPageBean;
import com.cydero.m95xiu.bean.PairBean;

import java.util.List;

public interface MenuPageView extends MainPageView {
    public void setMenu(@Nullable List<PairBean> names, @Nullable PairBean menuBean, @Nullable ListPageBean pageBean);
}
