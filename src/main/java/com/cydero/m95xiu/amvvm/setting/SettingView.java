/*
 * Callbacks the setting view model uses to push confirmed switch states and new language or
 * content labels back to the screen.
 */
package com.cydero.m95xiu.amvvm.setting;

import com.cydero.library.dobyfunction.base.MvvmView;

public interface SettingView extends MvvmView {

    void onSetPraise(boolean isOpen);

    void onSetHide(boolean isOpen);

    void onSetKnight(boolean isOpen);

    void onSetMystical(boolean isOpen);

    void onSetComment(boolean isOpen);

    void onLanguageChanged(String language);

    void onContentChanged(String content);
}
