/*
 * Abstract activity base that, after the base onCreate, calls a private initAwardData step; that
 * step has an empty body and subclasses cannot override it.
 */
package com.cydero.m95xiu;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cydero.library.dobyfunction.base.BaseActivity;

public abstract class BaseAwardActivity extends BaseActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAwardData();
    }

    private void initAwardData() {
    }
}
