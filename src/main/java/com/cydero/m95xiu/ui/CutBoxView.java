/*
 * A horizontal range selector, drawn as a frame with a draggable handle on each side. onMeasure
 * sizes the selection, its bounds and both handle rects to the whole view. On a press,
 * onTouchEvent picks a handle; on each move, moveHandle shifts that edge by the move's delta,
 * within the bounds and above a minimum width, and the view repaints the frame from the selection.
 * The listener hears each accepted move and the release of the handle, while getCurrentStartX and
 * getFloatWidth give the current range in pixels.
 */
package com.cydero.m95xiu.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.m95xiu.application.LokApp;

public class CutBoxView extends View {

    /**
     * Set on press, then reset to the latest accepted move position, so each move delta is
     * measured from the previous accepted point, not from the first press.
     */
    private float touchDownX;
    private float touchDownY;
    private float currentX;
    /**
     * The selected range in view pixels; the handles move its left and right edges, and moveHandle
     * keeps them inside bounds.
     */
    private RectF selection;
    private Paint paint;
    private RectF leftHandle;
    private RectF rightHandle;
    /**
     * Together with lastWidth, this decides when onMeasure resets the selection to the full view.
     */
    private boolean sizeInitialized;
    private int lastWidth;
    private RectF bounds;
    /**
     * 0 while no handle is held, otherwise HANDLE_LEFT or HANDLE_RIGHT; set on press and cleared
     * on release.
     */
    private int activeHandle;
    private final int handleStroke = SizeUtils.dp2px(2f);
    /**
     * The handle thickness depends on AppEnviron.isOverlayOutdated(), which also picks the drawing
     * style in drawFrame.
     */
    private final int handleWidth = SizeUtils.dp2px(AppEnviron.isOverlayOutdated() ? 7f : 18);
    private final static int HANDLE_LEFT = 1;
    private final static int HANDLE_RIGHT = 2;
    /**
     * moveHandle keeps the selection at least 5 * itemWidth / 3 pixels wide.
     */
    private int itemWidth;
    private TouchChangeListener touchListener;

    public CutBoxView(Context context) {
        super(context);
        init();
    }

    public CutBoxView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CutBoxView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * drawLines reads four floats per segment, so each array holds two segments: the top and
     * bottom edges, then the right and left vertical bars.
     */
    private void drawFrame(Canvas canvas) {
        // Half the stroke and half the handle width: insetting by these centres each thick stroke
        // inside the selection, so the left bar covers left to left + handleWidth and the edges
        // stay inside the top and bottom.
        int b = handleStroke / 2;
        int c = handleWidth / 2;
        float[] borderLinesPts;
        float[] leftRightVerLinesPts;
        if (AppEnviron.isOverlayOutdated()) {
            borderLinesPts = new float[]{
                    selection.left + c, selection.top + b,
                    selection.right - c, selection.top + b,
                    selection.right - c, selection.bottom - b,
                    selection.left + c, selection.bottom - b
            };
            leftRightVerLinesPts = new float[]{
                    selection.right - c, selection.top,
                    selection.right - c, selection.bottom,
                    selection.left + c, selection.bottom,
                    selection.left + c, selection.top
            };
        } else {
            borderLinesPts = new float[]{
                    selection.left + c, selection.top + b,
                    selection.right - c, selection.top + b,
                    selection.right - c, selection.bottom - b,
                    selection.left + c, selection.bottom - b,
            };
            // In this style the bars are inset a further 3dp and drawn 6dp thinner, so the left
            // bar spans left + 3dp to left + handleWidth - 3dp, with the rounded handle rects
            // drawn over it.
            leftRightVerLinesPts = new float[]{
                    selection.right - c - SizeUtils.dp2px(3f), selection.top,
                    selection.right - c - SizeUtils.dp2px(3f), selection.bottom,
                    selection.left + c + SizeUtils.dp2px(3f), selection.bottom,
                    selection.left + c + SizeUtils.dp2px(3f), selection.top
            };
        }
        paint.setStrokeWidth(handleStroke);
        canvas.drawLines(borderLinesPts, paint);
        if (AppEnviron.isOverlayOutdated()) {
            paint.setStrokeWidth(handleWidth);
            canvas.drawLines(leftRightVerLinesPts, paint);
        } else {
            paint.setStrokeWidth(handleWidth - SizeUtils.dp2px(6f));
            canvas.drawLines(leftRightVerLinesPts, paint);
            paint.setStrokeWidth(handleWidth);
            // The paint keeps its default fill style, so these rects are filled with a 4dp corner
            // radius and the stroke width has no effect on them.
            canvas.drawRoundRect(leftHandle, SizeUtils.dp2px(4f), SizeUtils.dp2px(4f), paint);
            canvas.drawRoundRect(rightHandle, SizeUtils.dp2px(4f), SizeUtils.dp2px(4f), paint);
        }
    }

    private void init() {
        // One fifth of (t_2.p(LokApp.app()) minus 60dp); with a result of 200 px the minimum
        // selection width is 5 * 200 / 3, about 333 px.
        itemWidth = (t_2.p(LokApp.app()) - SizeUtils.dp2px(60)) / 5;
        setWillNotDraw(false);
        selection = new RectF();
        bounds = new RectF();
        leftHandle = new RectF();
        rightHandle = new RectF();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FED428"));
    }


    /**
     * The zones reach SizeUtils.dp2px(50) beyond each edge in every direction. The left zone is tested
     * first, so when a narrow selection makes the zones overlap, the left handle wins. Returning
     * false leaves ACTION_DOWN unconsumed, so the rest of that gesture is not delivered here.
     */
    private boolean hitTestHandle() {
        RectF hitTestLeftHandle = new RectF(selection.left - SizeUtils.dp2px(50), selection.top - SizeUtils.dp2px(50), selection.left + SizeUtils.dp2px(50), selection.bottom + SizeUtils.dp2px(50));
        RectF hitTestRightHandle = new RectF(selection.right - SizeUtils.dp2px(50), selection.top - SizeUtils.dp2px(50), selection.right + SizeUtils.dp2px(50), selection.bottom + SizeUtils.dp2px(50));
        boolean isLeftTouched = hitTestLeftHandle.contains(touchDownX, touchDownY);
        if (isLeftTouched) {
            activeHandle = HANDLE_LEFT;
            return true;
        } else if (hitTestRightHandle.contains(touchDownX, touchDownY)) {
            activeHandle = HANDLE_RIGHT;
            return true;
        }
        return false;
    }

    private boolean moveHandle() {
        // An incremental delta since the last accepted move, negative when dragging left.
        float diffX = currentX - touchDownX;
        switch (activeHandle) {
            case HANDLE_LEFT:
                if (selection.right >= selection.left + diffX) {
                    selection.left += diffX;
                    // Clamping also shrinks diffX to the movement actually made: left 10 with
                    // diffX -30 gives left -20, then diffX becomes -10 and left becomes 0.
                    if (selection.left < bounds.left) {
                        diffX -= selection.left - bounds.left;
                        selection.left = bounds.left;
                    }
                    // A step that would make the range narrower than the minimum is undone by
                    // subtracting diffX, and the step is reported as not consumed.
                    if (selection.right - selection.left < 5 * itemWidth / 3.0f) {
                        selection.left -= diffX;
                        // The handle rect keeps the height that onMeasure gave it.
                        leftHandle.set(selection.left, 0, selection.left + handleWidth, leftHandle.height());
                        return false;
                    } else {
                        leftHandle.set(selection.left, 0, selection.left + handleWidth, leftHandle.height());
                        if (null != touchListener) {
                            // onDragStart fires before every accepted step, not only the first one
                            // of a drag.
                            touchListener.onDragStart();
                            touchListener.onLeftHandleMoved(diffX);
                        }
                    }
                } else {
                    return false;
                }
                break;
            case HANDLE_RIGHT:
                if (selection.left <= selection.right + diffX) {
                    selection.right += diffX;
                    if (selection.right > bounds.right) {
                        selection.right = bounds.right;
                    }
                    if (selection.right - selection.left < 5 * itemWidth / 3.0f) {
                        selection.right = selection.right - diffX;
                        rightHandle.set(selection.right, 0, selection.right - handleWidth, selection.height());
                        return false;
                    } else {
                        rightHandle.set(selection.right, 0, selection.right - handleWidth, selection.height());
                        if (null != touchListener) {
                            touchListener.onDragStart();
                            touchListener.onRightHandleMoved(diffX);
                        }
                    }
                } else {
                    return false;
                }
                break;
            default:
                return false;
        }
        // A redraw is requested only after an accepted step, and the press point moves up so the
        // next delta starts from here.
        invalidate();
        touchDownX = currentX;
        return true;

    }

    /**
     * 获取当前开始位置
     */
    public float getCurrentStartX(){
        // The left edge of the range in pixels from the view's left side.
        return null == selection ? 0 : selection.left;
    }

    /**
     * 获取裁剪宽度
     */
    public float getFloatWidth() {
        return null == selection ? 0 : selection.right - selection.left;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null != selection) {
            drawFrame(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = 0;
        int heightSize = 0;
        // Only when both specs are exact are their sizes used; otherwise the sizes chosen by
        // super.onMeasure are read back.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            widthSize = MeasureSpec.getSize(widthMeasureSpec);
            heightSize = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            widthSize = getMeasuredWidth();
            heightSize = getMeasuredHeight();
        }
        // Resets on the first nonzero measure, and again whenever the width changes, which drops
        // any dragged range. A 1000 x 120 view gets selection 0 to 1000, a left handle from 0 to
        // handleWidth and a right handle from 1000 - handleWidth to 1000.
        if ((0 != widthSize && 0 != heightSize && !sizeInitialized) || lastWidth != widthSize) {
            sizeInitialized = true;
            lastWidth = widthSize;
            selection.set(0, 0, widthSize, heightSize);
            bounds.set(0, 0, widthSize, heightSize);
            leftHandle.set(0, 0, handleWidth, heightSize);
            rightHandle.set(widthSize - handleWidth, 0, widthSize, heightSize);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                // The press point feeds the hit test and is the base for the first move delta.
                return hitTestHandle();
            case MotionEvent.ACTION_MOVE:
                currentX = event.getX();
                // A rejected step returns false and leaves the selection and the press point
                // unchanged.
                return moveHandle();
            case MotionEvent.ACTION_UP:
                // Only the handle grabbed on press is reported as released.
                if (activeHandle == HANDLE_LEFT) {
                    if (null != touchListener) {
                        touchListener.onLeftHandleReleased();
                    }
                } else if (activeHandle == HANDLE_RIGHT) {
                    if (null != touchListener) {
                        touchListener.onRightHandleReleased();
                    }
                }
                activeHandle = 0;
                // falls through: release is not consumed
            default:
                return false;
        }
    }

    /**
     * Holds one listener; a new one replaces the old, and the view checks for null before each
     * callback.
     */
    public void setOnTouchChangeListener(TouchChangeListener touchListener) {
        this.touchListener = touchListener;
    }

    public interface TouchChangeListener {
        /**
         * 左指针移动了
         */
        public void onLeftHandleMoved(float deltaX);

        /**
         * 右指针移动了
         */
        public void onRightHandleMoved(float deltaX);

        /**
         * 左指针释放了
         */
        public void onLeftHandleReleased();

        /**
         * 右指针释放了
         */
        public void onRightHandleReleased();

        /**
         * 开始拉伸
         */
        public void onDragStart();
    }

}
