/*
 * Draws a row of bordered boxes for a numeric code, keeps one typed digit per box, and shows each
 * digit or a mask. The constructor reads the XML attributes, sizes the digit array and builds the
 * paint, key listener and blink timer. Key presses go through KeyHandler into appendChar or
 * deleteChar, which move cursorPosition and the full flag, call the listener and then ask for a
 * redraw. A Timer thread flips cursorVisible to blink the cursor; attaching to a window starts it
 * and detaching cancels it. The digits and cursor position are saved and restored through a
 * Bundle.
 */
package com.cydero.m95xiu.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import com.fenretia.android.xiu.R;

import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 密码输入框
 */
public class PasswordView extends View {

    /**
     * Drawn in place of each digit while cipherEnabled is true, and also used to measure text
     * height for the baseline.
     */
    private static final String maskChar = "*"; // 加密符号

    /*密码框宽高与间距，这里统一单位为px*/
    private final int cellWidth = dpToPx(52);
    /**
     * Field initialisers run after the super constructor, so getContext() is already usable for
     * these conversions.
     */
    private final int cellHeight = dpToPx(58);
    private final int textSize = spToPx(31);
    private final int cursorStrokeWidth = dpToPx(2);
    /**
     * Length of the cursor line, centred in the box.
     */
    private final int halfCellHeight = cellHeight / 2;

    private InputMethodManager inputMethodManager;
    private PasswordListener listener;
    private Paint paint;

    private Timer cursorTimer;
    private TimerTask cursorTask;

    /** 游标闪烁频率 */
    private long cursorFlashTime;
    private int borderWidth;
    private int borderColor;
    private int cursorColor;

    /** 密码长度 */
    private int passwordLength;
    /** 密码格的间距 */
    private int passwordPadding;
    /** 是否开启密码加密 */
    private boolean cipherEnabled;
    /** 游标闪烁状态，为false时绘制游标 */
    private boolean cursorVisible;
    /** 是否启用游标 */
    private boolean cursorEnable;
    /** 输入框是否满了 */
    private boolean full;

    /**
     * Index of the next empty box, from 0 to passwordLength, and so also the count of filled
     * boxes.
     */
    private int cursorPosition;

    /** 密码数组 */
    private String[] passwordChars;

    /**
     * A view built in code passes null attributes, so every attribute takes its default.
     */
    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Everything else is set up here, including initView, so the view is usable straight after
        // construction.
        readAttributes(attrs);
    }

    /**
     * 添加字符
     *
     * @param content 待添加的字符
     */
    private String appendChar(String content) {
        // Returns null when every box is filled, so the key handler skips onInput.
        String res = null;
        if (cursorPosition < passwordLength) {
            res = content;
            passwordChars[cursorPosition] = res;
            cursorPosition++;
            // onFull fires only on the step that fills the last box, before the redraw.
            if (cursorPosition == passwordLength) {
                full = true;
                if (listener != null) listener.onFull();
            }
        }
        return res;
    }

    /**
     * 删除字符
     */
    private String deleteChar() {
        // Returns the removed digit (or null) so the key handler can report it through onInput.
        String res = null;
        if (cursorPosition > 0) {
            res = passwordChars[cursorPosition - 1];
            passwordChars[cursorPosition - 1] = null;
            cursorPosition--;
        } else if (cursorPosition == 0) {
            res = passwordChars[cursorPosition];
            passwordChars[cursorPosition] = null;
        }
        // Any deletion leaves at least one empty box, so full is cleared here.
        full = false;
        return res;
    }

    /**
     * 将dp转换成px
     */
    private int dpToPx(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 52 dp at density 1.5 gives 78 + 0.5 = 78.5, cast to 78.
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 绘制密码
     */
    private void drawPasswordText(Canvas canvas, final Paint paint) {
        paint.setColor(0xFF333333);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);

        Rect targetRect = new Rect();
        canvas.getClipBounds(targetRect);
        int TargetHeight = targetRect.height();

        Rect mTextBoundRect = new Rect();
        paint.getTextBounds(maskChar, 0, 1, mTextBoundRect);
        int TextHeight = mTextBoundRect.height();

        float baseX = 0;
        // Centres the mask glyph vertically in the clip area: with a clip height of 116 and a
        // glyph 20 high whose bottom is 0, the baseline is 58 + 10 - 0 = 68. Digits use the same
        // baseline.
        float baseY = (TargetHeight / 2.0f) + (TextHeight / 2.0f) - mTextBoundRect.bottom;
        for (int i = 0; i < passwordChars.length; i++) {
            // Empty boxes (null or "") get no text.
            if (TextUtils.isEmpty(passwordChars[i])) {
                continue;
            }

            if (this.cipherEnabled) {
                // Horizontal centre of box i: left padding, half a box, then i box widths plus
                // gaps. With 104 px boxes and a 10 px gap, box 2 centres at 52 + 228 = 280 past
                // the padding.
                baseX = getPaddingLeft() + (cellWidth >> 1) + (cellWidth + passwordPadding) * i;
                canvas.drawText(maskChar, baseX, getPaddingTop() + baseY, paint);
            } else {
                baseX = getPaddingLeft() + (cellWidth >> 1) + (cellWidth + passwordPadding) * i;
                canvas.drawText(passwordChars[i], baseX, getPaddingTop() + baseY, paint);
            }
        }
    }

    /**
     * 绘制游标
     * @param canvas 画布
     * @param paint 画笔
     */
    private void drawCursor(Canvas canvas, final Paint paint) {
        paint.setColor(cursorColor);
        paint.setStrokeWidth(cursorStrokeWidth);
        paint.setStyle(Paint.Style.FILL);

        // The cursor is drawn only in the off half of the blink, when enabled, while a box is
        // still empty and while the view has focus.
        if (!cursorVisible && cursorEnable && !full && hasFocus()) {
            float cx = getPaddingLeft() + (cellWidth >> 1) + (cellWidth + passwordPadding) * cursorPosition;
            // Vertical line over the middle half of the box: with cellHeight 116 it runs from 29
            // to 87.
            float cy= getPaddingTop() + ((cellHeight - halfCellHeight) >> 1);

            float stx = getPaddingLeft() + (cellWidth >> 1) + (cellWidth + passwordPadding) * cursorPosition;
            float sty = getPaddingTop() + ((cellHeight + halfCellHeight) >> 1);

            canvas.drawLine(cx,cy, stx, sty, paint);
        }
    }

    /**
     * 绘制边框
     * @param canvas 画布
     * @param paint 画笔，主要设置画笔的颜色和粗细
     */
    private void drawBorders(Canvas canvas, final Paint paint) {
        paint.setColor(this.borderColor);
        paint.setStrokeWidth(borderWidth);
        paint.setStyle(Paint.Style.STROKE);

        // One outline per box, with the same spacing as the text and cursor. The stroke is centred
        // on the rectangle edge.
        for (int i = 0; i < passwordLength; i++) {
            int left = getPaddingLeft() + (cellWidth + passwordPadding) * i;
            int top = getPaddingTop();
            int right = getPaddingLeft() + (cellWidth + passwordPadding) * i + cellWidth;
            int bottom = getPaddingTop() + cellHeight;

            canvas.drawRect(new Rect(left, top, right, bottom), paint);
        }
    }

    /**
     * 初始化按键监听、画笔与游标闪烁计时器
     */
    private void initView() {
        // Without this the view cannot take focus, so requestFocus and the key listener would get
        // nothing.
        setFocusableInTouchMode(true);
        setOnKeyListener(new KeyHandler());
        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        paint = new Paint();
        paint.setAntiAlias(true);

        // Runs on the Timer's own thread, which is why it redraws with postInvalidate rather than
        // invalidate.
        cursorTask = new TimerTask() {
            @Override
            public void run() {
                cursorVisible = !cursorVisible;
                postInvalidate();
            }
        };
        // Created unscheduled; onAttachedToWindow starts it.
        cursorTimer = new Timer();
    }

    private void readAttributes(AttributeSet attributeSet) {
        // Defaults: 4 cells, 500 ms blink, 3 dp border, cursor and cipher on, no gap. A null set
        // (a view built in code) takes all of them.
        TypedArray array = getContext().obtainStyledAttributes(attributeSet, R.styleable.PasswordView);

        passwordLength = array.getInteger(R.styleable.PasswordView_passwordLength, 4);
        cursorFlashTime = array.getInteger(R.styleable.PasswordView_cursorFlashTime, 500);
        borderWidth = array.getDimensionPixelSize(R.styleable.PasswordView_borderWidth, dpToPx(3));
        borderColor = array.getColor(R.styleable.PasswordView_borderColor, 0xFF000000);
        cursorColor = array.getColor(R.styleable.PasswordView_cursorColor, 0xFF888888);
        cursorEnable = array.getBoolean(R.styleable.PasswordView_isCursorEnable, true);
        passwordPadding =  array.getDimensionPixelSize(R.styleable.PasswordView_passwordPadding, 0);
        cipherEnabled = array.getBoolean(R.styleable.PasswordView_cipherEnable, true);

        // The TypedArray is returned to the pool once every value has been read.
        array.recycle();

        // One slot per box, all null at first.
        passwordChars = new String[passwordLength];
        initView();
    }

    /**
     * 将sp单位转换为px
     *
     * @param sp 将要转换的数字
     */
    private int spToPx(float sp) {
        // scaledDensity includes the user's font scale, so text grows with that setting.
        final float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    /**
     * 获取输入的密码字符串
     */
    public String getPassword() {
        StringBuilder pw = new StringBuilder();
        // Joins the filled boxes in order, skipping empty ones; with nothing typed the result is
        // "".
        for (String c : passwordChars) {
            if (!TextUtils.isEmpty(c)) {
                pw.append(c);
            }
        }
        return pw.toString();
    }

    /**
     * 清空输入框
     */
    public void clear() {
        // Resets the digits, cursor and full flag together so they stay consistent.
        Arrays.fill(passwordChars, null);
        cursorPosition = 0;
        full = false;
        postInvalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A timer cancelled at an earlier detach takes no task again, so initView makes a new timer
        // and task. The first toggle runs at once, then every cursorFlashTime ms.
        if (cursorTimer == null) {
            initView();
        }
        // The first attach after construction uses the timer and task made by the constructor.
        cursorTimer.scheduleAtFixedRate(cursorTask, 0, cursorFlashTime);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;
        return super.onCreateInputConnection(outAttrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the blink thread; the null tells the next attach to build a new timer.
        cursorTimer.cancel();
        cursorTimer = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The text is drawn last so it sits on top of the borders and cursor.
        drawBorders(canvas, paint);
        drawCursor(canvas, paint);
        drawPasswordText(canvas, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs: with 4 boxes of 104 px and a 10 px gap the width is 416 + 3
        // × 10 = 446, and the height is one box.
        setMeasuredDimension(cellWidth * passwordLength + passwordPadding * (passwordLength - 1), cellHeight);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only the Bundle built in onSaveInstanceState is unwrapped; any other state goes to super
        // unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            passwordChars = bundle.getStringArray("password");
            cursorPosition = bundle.getInt("cursorPosition");
            // The parent state saved under "superState" is handed on to super.
            state = bundle.getParcelable("superState");
        }
        super.onRestoreInstanceState(state);
    }



    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        // The keys used here must match those read in onRestoreInstanceState.
        state.putParcelable("superState", super.onSaveInstanceState());
        state.putStringArray("password", passwordChars);
        state.putInt("cursorPosition", cursorPosition);
        return state;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming ACTION_DOWN opens the keyboard on the first touch; other actions go to the
        // default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            showKeyboard();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Hides the soft keyboard when the window loses focus.
        if (!hasWindowFocus) {
            inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    /**
     * 显示键盘
     */
    public void showKeyboard() {
        // Focus is requested first so that the keyboard targets this view.
        requestFocus();
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 设置密文開關
     * @param enable 是否开启加密
     */
    public void setCipherEnable(boolean enable) {
        this.cipherEnabled = enable;
        postInvalidate();
    }

    /**
     * 设置游标颜色
     * @param color 游标颜色
     */
    public void setCursorColor(int color) {
        this.cursorColor = color;
        postInvalidate();
    }

    /**
     * 设置游标开闭
     * @param enable 是否启用游标
     */
    public void setCursorEnable(boolean enable) {
        this.cursorEnable = enable;
        postInvalidate();
    }

    /**
     * 设置密码长度
     * @param length 密码长度
     */
    public void setPasswordLength(int length) {
        // Takes effect at once, with all typed digits dropped.
        this.passwordLength = length;
        // New empty cells for the new length, and the width measured again for them.
        passwordChars = new String[length];
        clear();
        requestLayout();
        postInvalidate();
    }

    /**
     * 设置监听回调
     *
     * @param listener 回调监听
     */
    public void setPasswordListener(PasswordListener listener) {
        // May be null; every callback site checks for that.
        this.listener = listener;
    }

    /**
     * 回调接口
     */
    public interface PasswordListener {

        /**
         * 输入长度达到设置
         */
        void onFull();

        /**
         * 确认输入
         *
         * @param password 输入内容
         * @param full     是否足够长度
         */
        void onConfirm(String password, boolean full);

        /**
         * 每一次输入
         *
         * @param input 输入的数
         */
        void onInput(String input);
    }

    /**
     * 键盘点击处理
     */
    class KeyHandler implements OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only key-down events are handled; key-up events return false.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    // 点击键盘删除按键，删除一位
                    case KeyEvent.KEYCODE_DEL:
                        // Nothing is typed, so the key is consumed with no change and no callback.
                        if (TextUtils.isEmpty(passwordChars[0])) {
                            return true;
                        }
                        String del = deleteChar();
                        if (null != listener && !TextUtils.isEmpty(del)) {
                            listener.onInput(del);
                        }
                        break;
                    // - 输入 0 - 9
                    case KeyEvent.KEYCODE_0:
                    case KeyEvent.KEYCODE_1:
                    case KeyEvent.KEYCODE_2:
                    case KeyEvent.KEYCODE_3:
                    case KeyEvent.KEYCODE_4:
                    case KeyEvent.KEYCODE_5:
                    case KeyEvent.KEYCODE_6:
                    case KeyEvent.KEYCODE_7:
                    case KeyEvent.KEYCODE_8:
                    case KeyEvent.KEYCODE_9:
                        // Extra digits are consumed and ignored once every box is filled.
                        if (full) {
                            return true;
                        }
                        // Digit key codes are consecutive, so KEYCODE_7 - KEYCODE_0 gives 7,
                        // stored as "7".
                        String content = appendChar(keyCode - KeyEvent.KEYCODE_0 + "");

                        if (null != listener && !TextUtils.isEmpty(content)) {
                            listener.onInput(content);
                        }
                        break;
                    // Confirm hands over the digits typed so far plus the full flag, with no
                    // redraw.
                    case KeyEvent.KEYCODE_ENTER:
                        if (null != listener) {
                            listener.onConfirm(getPassword(), full);
                        }
                        return true;
                    default:
                        // Other keys are left for other handlers.
                        return false;
                }
                // Delete and digit keys fall through to here for a redraw.
                postInvalidate();
                return true;
            }
            return false;
        }
    }
}
