/*
 * Shows an input dialog for one profile value, optionally with a unit, and returns the trimmed
 * text through the inherited result listener. Configuration travels in the arguments Bundle: the
 * setters write keys that injection copies into the @Autowired fields, so the setters only take
 * effect on a fragment that already has arguments and only if they run before injection.
 * setupContent creates the handler, schedules the keyboard and posts the view setup. dismiss
 * clears the text, cancels pending posts and hides the keyboard.
 */
package com.cydero.m95xiu.linechat.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardHelper;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.R2;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.InputDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/anchor/fragment/linechat/lineChatDataInputDialogFragment", name = "详情数据dialog")
public class LineChatDataInputDialogFragment extends InputDialogFragment {

    @BindView(R2.id.dialog_line_chat_input_et)
    EditText etContent;
    @BindView(R2.id.dialog_line_chat_input_tv)
    TextView tvTips;
    @BindView(R2.id.dialog_line_chat_input_unit_tv)
    TextView tvUnit;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "unit")
    String unit;
    @Autowired(name = "tips")
    String tips;
    @Autowired(name = "content")
    String content;
    @Autowired(name = "content_hint")
    String contentHint;
    @Autowired(name = "Length_filter")
    int lengthFilter;
    @Autowired(name = "input_type")
    int inputType;
    @Autowired(name = "content_len")
    int length;
    @Autowired(name = "content_state")
    boolean state = false;
    /**
     * Created in setupContent and nulled in dismiss, so the posted setup and keyboard calls depend
     * on setupContent having run.
     */
    private SafeHandler handler;
    /**
     * The isContentAdded check in onContentCreated keeps the layout from being added twice.
     */
    private View inflatedView = null;

    private void setupInputView() {
        // The setup runs from the handler's queue, so dismiss cancels it if it has not run yet.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (tvTitle != null)
                    tvTitle.setText(title);
                // The watcher is attached before the prefilled text is set, so non-empty initial
                // content enables the confirm button at once.
                etContent.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (editable.length() > 0)
                            tv_sure.setEnabled(true);
                        else
                            tv_sure.setEnabled(false);
                    }
                });
                if (!TextUtils.isEmpty(content)) {
                    etContent.setText(content);
                    etContent.setSelection(content.length());
                }
                etContent.setHint(contentHint);
                if (!TextUtils.isEmpty(unit))
                    tvUnit.setText(unit);
                tvTips.setText(tips);
                // 添加筛选器
                InputFilter filter = new InputFilter() {
                    Pattern patternLast = Pattern.compile("[1-9]");
                    Pattern patternWaring = Pattern.compile("^[1-9]{1}\\d{1,2}$");

                    // Returning null accepts the edit and "" rejects it, and deletions (empty
                    // source) always pass. When the whole text is replaced, including the first
                    // keystroke into an empty field, the insert needs any digit 1–9, so "0" is
                    // refused and "7" allowed. Other edits are checked on the resulting text,
                    // which must be two or three digits with no leading 0: typing "5" after "7"
                    // gives "75" and passes, while a fourth digit fails.
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        if (TextUtils.isEmpty(source))
                            return null;
                        else if (dstart == 0 && dend == dest.length()) {
                            Matcher m = patternLast.matcher(source);
                            if (m.find())
                                return null;
                            else
                                return "";
                        } else {
                            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                            Matcher m = patternWaring.matcher(result);
                            if (m.find())
                                return null;
                            else
                                return "";
                        }
                    }
                };
                InputFilter[] filters = new InputFilter[2];
                filters[0] = filter;
                // Applied after the pattern filter. If the argument was never set it is 0, and a
                // zero cap rejects every insert.
                filters[1] = new InputFilter.LengthFilter(lengthFilter);
                etContent.setFilters(filters);
                // 0 means the argument was not set, so the layout's own input type is kept.
                if (inputType != 0)
                    etContent.setInputType(inputType);
            }
        });
    }

    private void hideKeyboard() {
        if (etContent != null)
            KeyboardHelper.closeSoftInput(etContent.getContext(), etContent);
    }

    /**
     * Also enables the exact-length check in onClick. Like the other setters, it does nothing when
     * there is no arguments Bundle.
     */
    public void setContentLength(int length) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putBoolean("content_state", true);
            bundle.putInt("content_len", length);
        }
    }

    public void setContent(String content) {
        Bundle bundle = getArguments();
        if (bundle != null)
            bundle.putString("content", content);
    }

    public void setLengthFilter(int length) {
        Bundle bundle = getArguments();
        if (bundle != null)
            bundle.putInt("Length_filter", length);
    }

    public void setInputType(int inputType) {
        Bundle bundle = getArguments();
        if (bundle != null)
            bundle.putInt("input_type", inputType);
    }

    public void setContentHint(String contentHint) {
        Bundle bundle = getArguments();
        if (bundle != null)
            bundle.putString("content_hint", contentHint);
    }

    public void setTitle(String title) {
        Bundle bundle = getArguments();
        if (bundle != null)
            bundle.putString("title", title);
    }

    public void setTips(String tips) {
        Bundle bundle = getArguments();
        if (bundle != null)
            bundle.putString("tips", tips);
    }

    public void setUnit(String unit) {
        Bundle bundle = getArguments();
        if (bundle != null)
            bundle.putString("unit", unit);
    }

    public void showKeyboard() {
        if (etContent != null)
            KeyboardHelper.showSoftInput(etContent.getContext(), etContent);
    }

    @Override
    public void dismiss() {
        // Clearing the text runs the watcher, which disables the confirm button.
        if (etContent != null)
            etContent.setText("");
        // Drops the delayed keyboard call and any queued setup so they cannot run after dismissal.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        handler = null;
        hideKeyboard();
        super.dismiss();
    }

    @Override
    protected void onContentCreated(LinearLayout contentView) {
        super.onContentCreated(contentView);
        if (contentView != null && !isContentAdded())
            contentView.addView(inflatedView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_line_chat_data_input, null));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the cancel and confirm buttons are handled; any other view returns without
        // dismissing.
        if (id != R.id.iv_cancel) {
            if (id != R.id.tv_sure)
                return;
            // Trimmed before both checks and before it is returned, so surrounding spaces never
            // count toward the required length.
            final String text = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(com.fenretia.android.xiu.R.string.common_content_not_null));
                return;
            } else {
                // When setContentLength has enabled the check, the text must have exactly length
                // characters: length 6 rejects "12345". On either failure the dialog stays open.
                if (state && text.length() != length) {
                    SdkUtils.showDefaultMessage("字数应为" + length + "位");
                    return;
                }
                if (resultListener != null)
                    resultListener.onResult(true, text);
            }
        }
        dismiss();
    }

    @Override
    public void setupContent(final LinearLayout contentView) {
        handler = new SafeHandler<>();
        // Opens the keyboard 200 ms later; dismissing within that window cancels the call.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        }, 200);
        setCancelVisible(View.GONE);
        setupInputView();
    }
}
