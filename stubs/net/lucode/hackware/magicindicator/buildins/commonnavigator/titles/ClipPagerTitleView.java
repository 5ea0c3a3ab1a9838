// Stands in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), not served by any registry.
// Title whose text is drawn in its text colour and, over the part the pager has reached, in its clip colour: the
// clip grows while the page is entered and shrinks while it is left.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import net.lucode.hackware.magicindicator.g.d.b.b;

public class ClipPagerTitleView extends View implements b {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();
    private String mText = "";
    private int mTextColor;
    private int mClipColor;
    private boolean mLeftToRight = true;
    private float mClipPercent;

    public ClipPagerTitleView(Context context) {
        super(context);
        mPaint.setTextSize(net.lucode.hackware.magicindicator.g.b.a(context, 16));
        int padding = net.lucode.hackware.magicindicator.g.b.a(context, 10);
        setPadding(padding, 0, padding, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mPaint.getTextBounds(mText, 0, mText.length(), mTextBounds);
        int width = mTextBounds.width() + getPaddingLeft() + getPaddingRight();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        int height = (int) (fm.bottom - fm.top) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float x = (getWidth() - mTextBounds.width()) / 2f - mTextBounds.left;
        float y = (getHeight() - fm.bottom - fm.top) / 2f;
        mPaint.setColor(mTextColor);
        canvas.drawText(mText, x, y, mPaint);
        if (mClipPercent > 0) {
            canvas.save();
            float clipWidth = getWidth() * mClipPercent;
            if (mLeftToRight) canvas.clipRect(0, 0, clipWidth, getHeight());
            else canvas.clipRect(getWidth() - clipWidth, 0, getWidth(), getHeight());
            mPaint.setColor(mClipColor);
            canvas.drawText(mText, x, y, mPaint);
            canvas.restore();
        }
    }

    @Override
    public void a(int index, int totalCount) {
        mClipPercent = 0;
        invalidate();
    }

    @Override
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
        mLeftToRight = !leftToRight;
        mClipPercent = enterPercent;
        invalidate();
    }

    @Override
    public void c(int index, int totalCount) {
        mClipPercent = 1;
        invalidate();
    }

    @Override
    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
        mLeftToRight = leftToRight;
        mClipPercent = 1 - leavePercent;
        invalidate();
    }

    @Override
    public int getContentLeft() {
        return getLeft() + getWidth() / 2 - mTextBounds.width() / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        return (int) (getHeight() / 2 - (fm.bottom - fm.top) / 2);
    }

    @Override
    public int getContentRight() {
        return getLeft() + getWidth() / 2 + mTextBounds.width() / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        return (int) (getHeight() / 2 + (fm.bottom - fm.top) / 2);
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        requestLayout();
    }

    public float getTextSize() {
        return mPaint.getTextSize();
    }

    /** Text size in pixels. */
    public void setTextSize(float textSize) {
        mPaint.setTextSize(textSize);
        requestLayout();
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
        invalidate();
    }

    public int getClipColor() {
        return mClipColor;
    }

    public void setClipColor(int clipColor) {
        mClipColor = clipColor;
        invalidate();
    }
}
