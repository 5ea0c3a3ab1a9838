/*
 * Callbacks for the end of a touch gesture and for the content's horizontal slide fraction.
 */
package com.cydero.m95xiu.live2.widget.slideview;

public interface SlideListener {

    void onTouchEnd();

    void onSlideOffset(float offset);
}
