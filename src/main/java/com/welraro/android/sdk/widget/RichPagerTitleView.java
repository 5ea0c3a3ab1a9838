/*
 * Title view for a pager indicator that swaps between two texts: a() shows normalText and c()
 * shows selectedText, while b() and d() ignore their progress values and leave the text unchanged.
 * Both texts should be set before those calls, since until then setText receives null and the view
 * shows nothing.
 */
package com.welraro.android.sdk.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.g.d.b.d;

public class RichPagerTitleView extends AppCompatTextView implements d {

    private CharSequence normalText;
    private CharSequence selectedText;

    public RichPagerTitleView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void a(int index, int totalCount) {
        setText(normalText);
    }

    @Override
    public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void c(int index, int totalCount) {
        setText(selectedText);
    }

    @Override
    public void d(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    public CharSequence getNormalText() {
        return normalText;
    }

    public void setNormalText(CharSequence normalText) {
        this.normalText = normalText;
    }

    public CharSequence getSelectedText() {
        return selectedText;
    }

    public void setSelectedText(CharSequence selectedText) {
        this.selectedText = selectedText;
    }
}
