package com.cydero.m95xiu.live2.view.callback;

import com.cydero.library.dobyfunction.base.MvvmView;

/**
 * 什么也没有 的纯空壳
 */

public interface EmptyView extends MvvmView {
}
