/*
 * An MvvmHost that receives a menu as a PairBean list with a selected item and a page bean, any of
 * which may be null, and can show a single non-null item.
 */
package com.cydero.m95xiu.dynamic.contract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydero.library.dobyfunction.base.MvvmHost;
import com.cydero.m95xiu.bean.ListPageBean;
import com.cydero.m95xiu.bean.PairBean;

import java.util.List;

public interface MenuView extends MvvmHost {

    void setMenu(@Nullable List<PairBean> list,
                 @Nullable PairBean selected,
                 @Nullable ListPageBean pageBean);

    void showMenuItem(@NonNull PairBean pairBean);
}
