// Stands in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), not served by any registry.
// Text title (short name of SimplePagerTitleView): shows its selected colour (a_4) when selected and its normal
// colour (b_4) otherwise; tells the indicator where its text lies.
package net.lucode.hackware.magicindicator.g.d.e;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class e extends AppCompatTextView implements net.lucode.hackware.magicindicator.g.d.b.b {
    /** Selected colour. */
    protected int a_4;
    /** Normal colour. */
    protected int b_4;

    public e(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int padding = net.lucode.hackware.magicindicator.g.b.a(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void a(int index, int totalCount) {
        setTextColor(b_4);
    }

    @Override
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // the colour switches on selection (c/a), not gradually
    }

    @Override
    public void c(int index, int totalCount) {
        setTextColor(a_4);
    }

    @Override
    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // the colour switches on selection (c/a), not gradually
    }

    private Rect textBounds() {
        Rect bound = new Rect();
        String text = getText() == null ? "" : getText().toString();
        if (getTransformationMethod() != null) {
            CharSequence shown = getTransformationMethod().getTransformation(text, this);
            text = shown == null ? text : shown.toString();
        }
        getPaint().getTextBounds(text, 0, text.length(), bound);
        return bound;
    }

    @Override
    public int getContentLeft() {
        return getLeft() + getWidth() / 2 - textBounds().width() / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    @Override
    public int getContentRight() {
        return getLeft() + getWidth() / 2 + textBounds().width() / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + contentHeight / 2);
    }

    public int getSelectedColor() {
        return a_4;
    }

    public void setSelectedColor(int selectedColor) {
        a_4 = selectedColor;
    }

    public int getNormalColor() {
        return b_4;
    }

    public void setNormalColor(int normalColor) {
        b_4 = normalColor;
    }
}
