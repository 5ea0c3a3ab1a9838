/*
 * Gives empty bodies for every ShareCallback result method, so a listener overrides only the
 * outcomes it needs; all but the three-argument onError are @CallSuper, so overrides of those must
 * call super.
 */
package com.cydero.m95xiu.live2.socialization.share;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

/**
 * <pre>
 *     desc   : 聚合三方平台回调，主要是用于外面界面级别通用的回调，可继承选择重写的回调方法
 *          顺序参照：{@link ShareCallback}
 * </pre>
 */
public class DefaultShareListener implements ShareCallback {


    @CallSuper
    @Override
    public void onComplete(@NonNull ShareResult shareResult, @NonNull Builder builder) {
    }

    @CallSuper
    @Override
    public void onError(@NonNull ShareResult shareResult, @NonNull Builder builder) {
    }

    @Override
    public void onError(@NonNull ShareResult shareResult, @NonNull Builder builder, boolean simulate) {
    }

    @CallSuper
    @Override
    public void onCancel(@NonNull ShareResult shareResult, @NonNull Builder builder) {
    }

}
