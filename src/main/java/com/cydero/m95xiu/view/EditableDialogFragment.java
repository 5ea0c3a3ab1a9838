/*
 * Input dialog, reachable by an ARouter path, that shows an editable text field and reports the
 * trimmed text through resultListener. Callers configure it with the setters, which update the
 * live views while the dialog is visible and otherwise write into the arguments Bundle. The
 * ARouter injector copies those keys into the autowired fields. setupContent then applies the
 * fields to the views through initEditViews on a SafeHandler and opens the keyboard after 200 ms.
 * dismiss drops pending posts and hides the keyboard, and onClick validates the text before
 * reporting it.
 */
package com.cydero.m95xiu.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardHelper;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.InputDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;

/**
 *弹出可输入内容的对话框
 */
@Route(path = "/95xiu/fragment/editableDialog",name = "弹出可输入内容的对话框")
public class EditableDialogFragment extends InputDialogFragment {

    @Autowired(name = "phone")
    String phone;


    @Autowired(name = "title")
    String title;


    @Autowired(name = "explain")
    String explain;


    @Autowired(name = "content")
    String content;

    @Autowired(name = "content_hint")
    String contentHint;

    /**
     * The key starts with a capital L, and setLengthFilter writes it the same way. The value is
     * applied in initEditViews only when it is positive, so zero keeps the field unlimited.
     */
    @Autowired(name = "Length_filter")
    int lengthFilter;

    @Autowired(name = "input_type")
    int inputType;

    /**
     * Shared by two rules: the exact length required when state is true, and the maximum passed to
     * SdkUtils.setEditTextFilter when regex is set. setContentLength and setRegex both write this
     * key, so the later call wins.
     */
    @Autowired(name = "content_len")
    int length;

    @Autowired(name = "regex")
    String regex;

    /**
     * Set true only through setContentLength; when true, onClick rejects text whose trimmed length
     * differs from length.
     */
    @Autowired(name = "content_state")
    boolean state = false;

    @Autowired(name = "is_show_clean")
    boolean isShowClean = false;

    @BindView(R.id.tv_explain)
    TextView tv_explain;//描述

    @BindView(R.id.et_content)
    EditText et_content;//真正填的内容

    @BindView(R.id.iv_clean)
    ImageView iv_clean;//清除按钮


    /**
     * Created in setupContent and set to null in dismiss; initEditViews posts through it, so it
     * must run after setupContent has created it.
     */
    private SafeHandler handler;




    private void initEditViews() {//初始化各种 ui
        // The view setup runs as a later message, so it reads the field values as they are when it
        // runs, not when it was posted.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (tvTitle != null) {
                    tvTitle.setText(title);
                }
                tv_explain.setText(explain);
                et_content.setText(content);
                // Puts the cursor after the prefilled text, e.g. content "abc" places it at index
                // 3.
                if (! TextUtils.isEmpty(content)) {
                    et_content.setSelection(content.length());
                }
                et_content.setHint(contentHint);
                if (lengthFilter > 0) {
                    et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(lengthFilter)});
                }
                // Zero leaves the input type the layout defines.
                if (inputType != 0) {
                    et_content.setInputType(inputType);
                }
                // The regex filter needs both a non-empty pattern and a positive length, and it is
                // applied after the length filter.
                if (! TextUtils.isEmpty(regex) && length > 0) {
                    SdkUtils.setEditTextFilter(et_content, regex, length);
                }
                if (isShowClean) {//如果需要清除按钮
                    iv_clean.setOnClickListener(new View.OnClickListener() {//添加删除按钮的点击事件
                        @Override
                        public void onClick(View view) {
                            et_content.setText("");
                        }
                    });
                    // The watcher is added after the prefill, so before the first edit the clear
                    // icon keeps whatever visibility the layout gives it.
                    et_content.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            if (editable.length() > 0) {//当内容大于0 的时候就显示,否则就消失
                                iv_clean.setVisibility(View.VISIBLE);
                                iv_clean.setImageResource(R.drawable.clean_selector);
                            } else {
                                iv_clean.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });


    }


    /**
     * Like the setters that follow it without a visibility check, this only stores into the
     * arguments and is ignored when the fragment has no arguments.
     */
    public void setShowClean(boolean isShowClean) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.putBoolean("is_show_clean", isShowClean);
        }
    }
    /**
     * Turns on the exact-length check and sets the required count, e.g. 11 makes onClick reject 10
     * characters.
     */
    public void setContentLength(int length) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.putBoolean("content_state", true);
            arguments.putInt("content_len", length);
        }
    }
    public void setContent(String content) {
        Bundle arguments = getArguments();
        if (arguments != null)
            arguments.putString("content", content);
    }

    /**
     * Also overwrites content_len, which the exact-length check reads too when state is on.
     */
    public void setRegex(String regex, int length) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.putString("regex", regex);
            arguments.putInt("content_len", length);
        }
    }

    /**
     * While the dialog is visible, this changes the field directly and replaces its whole filter
     * array. Otherwise the value is stored for the next initEditViews.
     */
    public void setLengthFilter(int lengthFilter) {
        if (et_content != null && isVisible()) {
            et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(lengthFilter)});
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                arguments.putInt("Length_filter", lengthFilter);
            }
        }
    }

    /**
     * Same split as setLengthFilter: a visible dialog changes the field at once; otherwise the
     * value waits in the arguments.
     */
    public void setInputType(int inputType) {
        if (et_content != null && isVisible()) {
            et_content.setInputType(inputType);
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                arguments.putInt("input_type", inputType);
            }
        }
    }

    public void setContentHint(String contentHint) {
        if (et_content != null && isVisible()) {
            et_content.setHint(contentHint);
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                arguments.putString("content_hint", contentHint);
            }
        }
    }

    public void setExplain(String explain) {
        if (tv_explain != null && isVisible()) {
            tv_explain.setText(explain);
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                arguments.putString("explain", explain);
            }
        }
    }

    public void setDialogTitle(String title) {
        // tvTitle comes from the base dialog; the Bundle path reaches the screen through the title
        // field and initEditViews.
        if (tvTitle != null && isVisible()) {
            tvTitle.setText(title);
        } else {
            Bundle arguments = getArguments();
            if (arguments != null)
                arguments.putString("title", title);
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard () {
        if (et_content != null) {
            KeyboardHelper.closeSoftInput(et_content.getContext(), et_content);
        }
    }


    /**
     * Does nothing until et_content has been bound.
     */
    public void showKeyboard() {
        if (et_content != null) {
            KeyboardHelper.showSoftInput(et_content.getContext(), et_content);
        }
    }



    @Override
    public void setupContent(LinearLayout linearLayout) {
        // A new handler on each setup; dismiss clears its callbacks, so a keyboard request still
        // pending at dismiss never runs.
        handler = new SafeHandler<>();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard();//显示键盘
            }
        }, 200);
        setCancelVisible(View.GONE);//取消按钮的隐藏
        initEditViews();
    }

    @Override
    public void dismiss() {
        // Removes both the delayed keyboard request and any initEditViews post not yet run, before
        // the views go away.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        hideKeyboard();
        super.dismiss();
    }

    private View contentView = null;

    @Override
    protected void onContentCreated(LinearLayout containerView) {
        super.onContentCreated(containerView);
        // Inflation is skipped when isContentAdded returns true, so the layout is added to the
        // container only once.
        if (containerView != null && ! isContentAdded()) {
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_editable, null);
            containerView.addView(contentView);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Trimmed first, so "  ab " counts as 2 characters in the checks and is reported
                // as "ab".
                String content = et_content.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.common_content_not_null));
                    return;
                }
                // With state on and length 6, a 5-character entry shows the message and keeps the
                // dialog open.
                if (state && content.length() != length) {
                    SdkUtils.showDefaultMessage("字数应为" + length + "位");
                    return;
                }
                if (resultListener != null) {
                    resultListener.onResult(true, content);
                }
            // No break above: a confirm that passes both checks falls through to here and
            // dismisses the dialog.
            case R.id.iv_cancel:
                dismiss();
                break;
        }
    }
}
