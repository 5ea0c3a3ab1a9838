// Stands in for the Toaster toast library (m.h.a.*, obfuscated names as the app uses them), not served by any registry.
// Default toast look (a style the app's BottomToastStyle extends): white text on a rounded dark box, centred.
package m.h.a.r;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import m.h.a.q.f;

public class a implements f<TextView> {
    @Override
    public TextView a(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        textView.setId(android.R.id.message);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(0xffffffff);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int h = (int) (24 * density), v = (int) (16 * density);
        textView.setPadding(h, v, h, v);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xb3000000);
        background.setCornerRadius(10 * density);
        textView.setBackground(background);
        return textView;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public float getHorizontalMargin() {
        return 0;
    }

    @Override
    public float getVerticalMargin() {
        return 0;
    }
}
