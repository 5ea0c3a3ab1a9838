/*
 * Gives the library's ClassicsHeader a fixed look in each constructor and makes its title view
 * writable through setTitleText, which MySmartRefreshLayout uses for pull and release text.
 * ClassicsStyler's other methods are fulfilled by those inherited from ClassicsHeader.
 */
package com.welraro.android.sdk.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.welraro.android.sdk.R;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class MyClassicsHeader extends ClassicsHeader implements ClassicsStyler<ClassicsHeader> {

    public MyClassicsHeader(Context context) {
        super(context);

        initStyle();
    }

    public MyClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

        initStyle();
    }

    public MyClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initStyle();
    }

    /**
     * Same values as MyClassicsFooter, plus U(false), and h0 in place of b0; all run after the
     * superclass constructor returns.
     */
    private void initStyle() {
        A(R.color.light_gray);
        E(R.color.white);
        k(R.drawable.default_ptr_flip_bottom);
        b(R.drawable.default_ptr_flip_bottom);
        U(false);
        h0(13.0F);
    }

    @Override
    public void setTitleText(String text) {
        getTitleText().setText(text);
    }
}
