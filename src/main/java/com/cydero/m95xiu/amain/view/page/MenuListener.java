/*
 * Receives a menu: the list of names, the selected entry and the page bean, any of which may be
 * null.
 */
package com.cydero.m95xiu.amain.view.page;

import androidx.annotation.Nullable;

import com.cydero.m95xiu.bean.ListPageBean;
import com.cydero.m95xiu.bean.PairBean;

import java.util.List;

public interface MenuListener {
    public void setMenu(@Nullable List<PairBean> names, @Nullable PairBean menuBean, @Nullable ListPageBean pageBean);
}
