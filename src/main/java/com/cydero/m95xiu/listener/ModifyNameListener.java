/*
 * Callback interface whose single method hands a ModifyNameBean to the implementer once the
 * operation completes.
 */
package com.cydero.m95xiu.listener;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.bean.ModifyNameBean;

/**
 * @description 修改用户昵称。
 */

public interface ModifyNameListener extends MvvmView {
    void onComplete(ModifyNameBean bean);
}
