/*
 * Shows a clear button while the watched text is non-empty and hides it when the text is empty;
 * only onTextChanged does any work.
 */
package com.cj.xinhai.show.pay.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

public class TextWatcher2CleanEt implements TextWatcher {

    private View btnClear;

    public TextWatcher2CleanEt(View btnClear) {
        this.btnClear = btnClear;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        if (TextUtils.isEmpty(charSequence)) {
            // INVISIBLE keeps the button's space, so the layout does not shift. Until the first
            // change, the button keeps the visibility the layout gave it.
            btnClear.setVisibility(View.INVISIBLE);
        } else {
            btnClear.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

}
