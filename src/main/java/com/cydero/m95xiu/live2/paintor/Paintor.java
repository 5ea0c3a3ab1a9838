/*
 * Contract for one layer of the view: data arrives through add, createItem supplies each frame's
 * item, and draw renders that item's payload of type T onto the shared canvas.
 */
package com.cydero.m95xiu.live2.paintor;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public interface Paintor<T, D> {
    public void onResize(int w, int h);

    public PaintItem createItem();

    public void onUpdate(int index, Object payload);

    public void add(D data);

    public void draw(Canvas canvas, Paint paint, T payload);

    public void clear();

    public boolean onTouch(View v, MotionEvent event);
}
