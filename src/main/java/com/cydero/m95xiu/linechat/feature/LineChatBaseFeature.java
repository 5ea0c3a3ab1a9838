/*
 * Gift-combo panel base for line chat features: construction is forwarded unchanged, and
 * refreshLocation is overridden with an empty body, so the superclass location refresh never runs
 * for subclasses that keep it.
 */
package com.cydero.m95xiu.linechat.feature;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.feature.GiftComboPanel;

public class LineChatBaseFeature<T extends ViewDataBinding> extends GiftComboPanel<T> {
    public LineChatBaseFeature(@NonNull LiveActivity liveActivity, @NonNull T t, @Nullable View view) {
        super(liveActivity, t, view);
    }

    @Override
    public void refreshLocation() {
    }
}
