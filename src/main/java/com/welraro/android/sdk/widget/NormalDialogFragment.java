/*
 * Builds a dialog whose body is a single RichTextView, and lets callers set its text, gravity,
 * single-line mode, ellipsizing, cancelability, focusability and an auto-dismiss delay. Content
 * setters write straight to the view once it exists and otherwise store the value in the arguments
 * Bundle. setupContent2 creates the view and then calls applyArguments, which copies the stored
 * values onto it, so settings made earlier still take effect. Every Bundle write relies on
 * getArguments() being non-null, which newInstance ensures. A positive show_time read in onCreate
 * starts a CountDownTimer that dismisses the dialog, and onDestroy cancels it.
 */
package com.welraro.android.sdk.widget;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.R;
import com.welraro.android.sdk.animation.rich.RichTextView;
import com.welraro.android.sdk.application.DobyApp;

/**
 * 普通样式的{@link CommonDialogFragment},内置一个文本显示的TextView,默认居中显示
 */
@SuppressWarnings("unused")
public class NormalDialogFragment extends FullDialogFragment {

    /**
     * Integer codes that stand in the Bundle for TextView.BufferType, which is stored as an int
     * under content_type.
     */
    public static final int BUFFER_NORMAL = 0x0;
    public static final int BUFFER_EDITABLE = 0x1;
    public static final int BUFFER_SPANNABLE = 0x2;

    /**
     * Bundle keys for content settings that setters store before the view exists and
     * applyArguments reads back.
     */
    public static final String CONTENT_GRAVITY_KEY = "content_gravity";
    public static final String CONTENT_SINGLELINE_KEY = "content_singleline";
    public static final String CONTENT_TRUNCATEAT_KEY = "content_truncateat";

    /**
     * Maps a stored code back to a BufferType; any value other than 0 or 1 becomes SPANNABLE, e.g.
     * 7 gives SPANNABLE.
     */
    private TextView.BufferType toBufferType(final int type) {
        return type == BUFFER_NORMAL ? TextView.BufferType.NORMAL : (type == BUFFER_EDITABLE ? TextView.BufferType.EDITABLE : TextView.BufferType.SPANNABLE);
    }

    /**
     * Non-null only when show_time was positive at onCreate.
     */
    @Nullable
    private CountDownTimer countDownTimer;

    /**
     * The empty Bundle attached here is what lets every setter below store values, since each one
     * does nothing when getArguments() is null.
     */
    public static NormalDialogFragment newInstance() {
        NormalDialogFragment fragment = new NormalDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public static NormalDialogFragment newInstanceWithCallback(CommonDialogFragment.ResultListener callback) {
        NormalDialogFragment fragment = newInstance();
        fragment.setResultListener(callback);
        return fragment;
    }


    /**
     * Stores the flag under is_hide_navigation_bar; the null check passes because newInstance
     * always attaches a Bundle.
     */
    @SuppressWarnings("SameParameterValue")
    public static NormalDialogFragment newInstanceHidingNavigationBar(boolean hidingNavigationbar, CommonDialogFragment.ResultListener cb) {
        NormalDialogFragment fragment = newInstance();
        if (fragment.getArguments() != null) {
            fragment.getArguments().putBoolean("is_hide_navigation_bar", hidingNavigationbar);
        }
        fragment.setResultListener(cb);
        return fragment;
    }

    /**
     * Reads the flag written by setNotFocusable and counts the dialog as focusable when nothing
     * was stored.
     */
    @Override
    protected boolean isNotFocusable() {
        Bundle args = getArguments();
        return args != null && args.getBoolean("is_not_focusable", false);
    }

    protected void applyGravity(int gravity) {
        if (richText != null) {
            richText.setGravity(gravity);
        }
    }

    /**
     * Null is ignored. When the view exists and is visible, the spans are applied directly;
     * otherwise the Bundle gets spanned.toString() under content and content_type is left as it
     * was.
     */
    public void setSpannedText(Spanned spanned) {
        if (spanned == null) {
            return;
        }

        if (richText != null && isVisible()) {
            richText.setText(spanned);
        } else {
            Bundle args = getArguments();
            if (args != null) {
                args.putString("content", spanned.toString());
            }
        }
    }

    /**
     * Null is ignored. Unlike most setters this one also requires isVisible(); otherwise the text
     * goes to the Bundle as a String plus its buffer code, e.g. EDITABLE stored as 1, which
     * toBufferType turns back into EDITABLE.
     */
    public void setContent(CharSequence content, TextView.BufferType bufferType) {
        if (content == null) {
            return;
        }

        if (richText != null && isVisible()) {
            richText.setText(content, bufferType);
        } else {
            Bundle args = getArguments();
            if (args != null) {
                args.putString("content", content.toString());
                int typeValue = bufferType == TextView.BufferType.SPANNABLE ? BUFFER_SPANNABLE : (bufferType == TextView.BufferType.EDITABLE ? BUFFER_EDITABLE : BUFFER_NORMAL);
                args.putInt("content_type", typeValue);
            }
        }
    }

    /**
     * TruncateAt is an enum, so it goes in with putSerializable; a null where is stored too and
     * later reaches setEllipsize as null.
     */
    public void setTruncateAt(TextUtils.TruncateAt where) {
        if (richText != null) {
            richText.setEllipsize(where);
        } else {
            Bundle args = getArguments();
            if (args != null) {
                args.putSerializable(CONTENT_TRUNCATEAT_KEY, where);
            }
        }
    }

    /**
     * Returns false once setCancelable(false) has been stored; otherwise, including when there is
     * no Bundle, the parent's answer decides.
     */
    @Override
    public boolean isCancelable2() {
        Bundle args = getArguments();
        boolean cancelable = (args == null || args.getBoolean("is_cancelable", true));
        return cancelable ? super.isCancelable2() : false;
    }

    /**
     * Same effect as applyGravity when the view exists; before that the value is kept for
     * applyArguments, which defaults to Gravity.CENTER.
     */
    public void setContentGravity2(int gravity) {
        if (richText != null) {
            richText.setGravity(gravity);
        } else {
            Bundle args = getArguments();
            if (args != null) {
                args.putInt(CONTENT_GRAVITY_KEY, gravity);
            }
        }
    }

    public void setContentSingleLine(boolean singleLine) {
        if (richText != null) {
            richText.setSingleLine(singleLine);
        } else {
            Bundle args = getArguments();
            if (args != null) {
                args.putBoolean(CONTENT_SINGLELINE_KEY, singleLine);
            }
        }
    }

    /**
     * Only recorded in the Bundle, so it affects only calls to isNotFocusable made after this.
     */
    public void setNotFocusable(boolean isNotFocusable) {
        Bundle args = getArguments();
        if (args != null) {
            args.putBoolean("is_not_focusable", isNotFocusable);
        }
    }

    /**
     * Seconds before auto-dismiss. The value is read only in onCreate, so a call after creation
     * has no effect, and zero or negative starts no timer.
     */
    public void setShowTime(int showTime) {
        Bundle args = this.getArguments();
        if (args != null) {
            args.putInt("show_time", showTime);
        }
    }

    @Override
    protected int getContentMinHeight() {
        return getHostContext().getResources().getDimensionPixelSize(R.dimen.tip_dialog_content_minheight_200);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        if (args != null) {
            // e.g. show_time 5 gives a 5000 ms timer ticking every 1000 ms; onTick is empty, so
            // only onFinish acts.
            int showTime = args.getInt("show_time", 0);
            if (showTime > 0) {
                countDownTimer = new CountDownTimer(1000L * showTime, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // Skips dismiss when the dialog is not visible at the moment the timer
                        // ends.
                        if (isVisible()) {
                            dismiss();
                        }
                    }
                };
                countDownTimer.start();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a later onFinish from reaching a destroyed fragment.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Only records the flag that isCancelable2 reads; super.setCancelable is not called.
     */
    @Override
    public void setCancelable(boolean cancelable) {
        Bundle args = getArguments();
        if (args != null) {
            args.putBoolean("is_cancelable", cancelable);
        }
    }

    /**
     * Copies every stored content setting onto richText. Missing keys fall back to null text as
     * NORMAL, centred gravity, multi-line and a null ellipsize, so the END set in setupContent2 is
     * replaced unless setTruncateAt stored a value.
     */
    protected void applyArguments() {
        Bundle args = getArguments();
        if (richText != null && args != null) {
            richText.setText(args.getString("content"), toBufferType(args.getInt("content_type", 0)));
            richText.setGravity(args.getInt(CONTENT_GRAVITY_KEY, Gravity.CENTER));
            richText.setSingleLine(args.getBoolean(CONTENT_SINGLELINE_KEY, false));
            richText.setEllipsize((TextUtils.TruncateAt) args.getSerializable(CONTENT_TRUNCATEAT_KEY));
        }
    }


    /**
     * 内容View接口,子fragment实现该接口可以增加需要的布局
     *
     * @see #applyArguments()
     */
    @Override
    public void setupContent2(LinearLayout contentLayoutParams) {
        // Nothing is built while isHostInvalid() is true.
        if (isHostInvalid()) {
            return;
        }

        richText = new RichTextView(getContext());
        richText.setId(R.id.tv_anchor_tip);
        // Bold when AppEnviron.isOverlayCurrent() is true, normal weight otherwise.
        Typeface typeface = Typeface.defaultFromStyle(AppEnviron.isOverlayCurrent() ? Typeface.BOLD : Typeface.NORMAL);
        richText.setTypeface(typeface);
        // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled again.
        richText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) getResources().getDimensionPixelSize(R.dimen.tip_dialog_content_textsize));
        richText.setTextColor(ContextCompat.getColor(DobyApp.app(), R.color.c333333));
        richText.setEllipsize(TextUtils.TruncateAt.END);
        richText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // No extra spacing, with line height multiplied by 1.5.
        richText.setLineSpacing(0, 1.5f);
        contentLayoutParams.addView(richText);
        // Runs after addView and after all defaults above so that stored arguments override those
        // defaults.
        applyArguments();
    }
}
