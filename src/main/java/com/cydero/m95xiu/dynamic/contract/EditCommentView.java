/*
 * An MvvmView that exposes its EditText, takes a String list and an Integer list through
 * updateAddImaginView, toggles its right text view and hears of a sent dynamic.
 */
package com.cydero.m95xiu.dynamic.contract;

import android.widget.EditText;

import com.cydero.library.dobyfunction.base.MvvmView;

import java.util.List;

public interface EditCommentView extends MvvmView {

    void onDynamicSent();

    EditText getEditContent();

    void updateAddImaginView(List<String> list, List<Integer> list2);

    void setRightTextViewEnable(boolean enable);
}
