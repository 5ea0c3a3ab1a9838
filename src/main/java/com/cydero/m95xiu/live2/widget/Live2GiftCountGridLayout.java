/*
 * Lays out gift-count choices in a grid and draws divider lines between the cells. Clicking a cell
 * parses the text of its first child as an integer and passes it to GiftCountCallback. Click
 * listeners are attached only when setCallback receives a non-null callback, and only to the
 * children present at that moment. Divider color and thickness come from resources and are set
 * once, in the constructors.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.gridlayout.widget.GridLayout;

import com.welraro.android.sdk.application.DobyApp;
import com.cydero.library.baselive.R;

public class Live2GiftCountGridLayout extends GridLayout implements View.OnClickListener {

    private Paint borderPaint;
    private GiftCountCallback callback;

    public Live2GiftCountGridLayout(@NonNull Context context) {
        super(context);
        initPaint();
    }

    public Live2GiftCountGridLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public Live2GiftCountGridLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void drawBottomBorder(Canvas canvas, View child, Paint borderPaint) {
        // The line sits half a stroke below the child's bottom edge and runs one full stroke past
        // its right edge, so it meets the vertical divider.
        canvas.drawLine(child.getLeft(), child.getBottom() + borderPaint.getStrokeWidth() / 2, child.getRight() + borderPaint.getStrokeWidth(), child.getBottom() + borderPaint.getStrokeWidth() / 2, borderPaint);
    }

    private void drawLeftBorder(Canvas canvas, View child, Paint borderPaint) {
        // Ignores the child and draws a full-height line half a stroke in from this view's left
        // edge.
        canvas.drawLine(borderPaint.getStrokeWidth() / 2, 0, borderPaint.getStrokeWidth() / 2, getHeight(), borderPaint);
    }

    private void drawRightBorder(Canvas canvas, View child, Paint borderPaint) {
        // A vertical line half a stroke to the right of the child's right edge, spanning the
        // child's height.
        canvas.drawLine(child.getRight() + borderPaint.getStrokeWidth() / 2, child.getTop(), child.getRight() + borderPaint.getStrokeWidth() / 2, child.getBottom(), borderPaint);
    }

    private void drawTopBorder(Canvas canvas, View child, Paint borderPaint) {
        // Ignores the child and draws a full-width line half a stroke below this view's top edge.
        canvas.drawLine(0, borderPaint.getStrokeWidth() / 2, getWidth(), borderPaint.getStrokeWidth() / 2, borderPaint);
    }

    private void initPaint() {
        borderPaint = new Paint();
        borderPaint.setColor(ContextCompat.getColor(DobyApp.app(), R.color.live2_gift_count_border_color));
        borderPaint.setStyle(Paint.Style.FILL);
        borderPaint.setDither(true);
        borderPaint.setAntiAlias(true);
        // getDimensionPixelOffset truncates the dimension to a whole number of pixels.
        borderPaint.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.live2_gift_count_item_line));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public GiftCountCallback getCallback() {
        return callback;
    }

    @Override
    public void onClick(View v) {
        // Expects each cell to be a ViewGroup whose first child is a TextView holding only digits,
        // so text "99" yields 99. Text that is not a number throws NumberFormatException, which is
        // caught, and the callback is not called.
        if (v instanceof ViewGroup) {
            try {
                if (((ViewGroup) v).getChildCount() > 0) {
                    View contentView = ((ViewGroup) v).getChildAt(0);
                    if (contentView instanceof TextView) {
                        String countText = ((TextView) contentView).getText().toString();
                        int count = Integer.parseInt(countText);
                        if (callback != null) {
                            callback.onCountSelected(count);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < this.getChildCount(); i++) {
            View view = getChildAt(i);
            // Every child except the last gets a bottom line.
            if (i < this.getChildCount() - 1) {
                drawBottomBorder(canvas, view, borderPaint);
            }
            // Skips the right line for the last column, assuming children fill the grid row by
            // row. With 4 columns, indices 3 and 7 give 3, which is not below 3, so they get no
            // right line.
            if (i % this.getColumnCount() < this.getColumnCount() - 1) {
                drawRightBorder(canvas, view, borderPaint);
            }
        }
    }

    public void setCallback(GiftCountCallback callback) {
        this.callback = callback;
        // Passing null keeps the listeners already attached, and onClick then returns without
        // calling anything. Children added after this call get no listener.
        if (this.callback != null) {
            View childView = null;
            for (int i = 0; i < this.getChildCount(); i++) {
                childView = getChildAt(i);
                if (childView != null) {
                    childView.setOnClickListener(this);
                }
            }
        }
    }

    public interface GiftCountCallback {
        void onCountSelected(int count);
    }
}
