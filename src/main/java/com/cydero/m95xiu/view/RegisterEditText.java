/*
 * Wraps an EditText in a RelativeLayout with a clear icon, a password-visibility toggle and an
 * optional flag image, all inflated from register_edit_text and bound by ButterKnife through
 * RegisterEditText_ViewBinding. The view is the text watcher and focus listener of its own
 * EditText, so every edit and focus change updates the clear icon and then notifies an optional
 * TextChangeListener. The toggle stores its shown-or-hidden state as a Boolean tag on its own
 * ImageView, and initView must set that tag before the first click.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.listener.TextChangeListener;

public class RegisterEditText extends RelativeLayout implements TextWatcher, View.OnFocusChangeListener {

    @BindView(R.id.et_view)
    EditText et_view;

    @BindView(R.id.iv_clean)
    ImageView iv_clean;

    @BindView(R.id.imgv_show_password)
    ImageView imgvShowPassword;

    /**
     * Bound only when the inflated layout contains imgv_flag; otherwise it stays null, which
     * setFlagBackground tolerates.
     */
    @Nullable
    @BindView(R.id.imgv_flag)
    ImageView imgvFlag;

    private Context context;
    private TextChangeListener textChangeListener;


    public RegisterEditText(Context context) {
        super(context);
        initView(context);
    }

    public RegisterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RegisterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflation must come before binding, because ButterKnife looks for the child views inside
     * this layout. The tag is set to false next so togglePasswordVisibility can always unbox it.
     * The listeners come last, once et_view is bound.
     */
    private void initView(Context context) {
        this.context = context;

        inflate(context, R.layout.register_edit_text, this);
        ButterKnife.bind(this, this);

        imgvShowPassword.setTag(false);

        et_view.addTextChangedListener(this);
        et_view.setOnFocusChangeListener(this);

    }

    public void setHint(String hint) {
        if (null != et_view) {
            et_view.setHint(hint);
        }
    }

    public void setInputType(int inputType) {
        if (et_view != null) {
            et_view.setInputType(inputType);
        }
    }

    public EditText getEditText() {
        return et_view;
    }

    public ImageView getIvClean() {
        return iv_clean;
    }

    /**
     * Clicks arrive through the debouncing listeners attached by the binding class. Clearing the
     * text fires afterTextChanged with an empty Editable, which hides the clear icon again.
     */
    @OnClick({R.id.iv_clean, R.id.imgv_show_password})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clean:
                if (et_view != null)
                    et_view.setText("");
                break;
            case R.id.imgv_show_password:
                togglePasswordVisibility();
                break;
        }
    }

    /**
     * A tag of true means the text is shown as plain text. Each call flips the icon, the tag and
     * the transformation together so they stay in step. The cursor then goes after the last
     * character, for example to 8 for an 8-character password.
     */
    private void togglePasswordVisibility() {
        if (imgvShowPassword == null || et_view == null)
            return;

        Boolean isPasswordVisible = (boolean) imgvShowPassword.getTag();
        TransformationMethod transformation;

        if (isPasswordVisible) {
            // 如果当前是可见的，则隐藏输入内容
            imgvShowPassword.setImageResource(R.drawable.bg_password_hide);
            imgvShowPassword.setTag(false);
            transformation = PasswordTransformationMethod.getInstance();
        } else {
            // 如果当前是隐藏的，则显示输入内容
            imgvShowPassword.setImageResource(R.drawable.bg_password_show);
            imgvShowPassword.setTag(true);
            transformation = HideReturnsTransformationMethod.getInstance();
        }

        et_view.setTransformationMethod(transformation);

        int length = et_view.getText() != null ? et_view.getText().length() : 0;
        et_view.setSelection(length);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        handleTextChanged(s,start,before, count);
    }

    /**
     * Empty here. onTextChanged forwards every change to it, so a subclass can override it to
     * react before afterTextChanged runs.
     */
    public void handleTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Shows the clear icon whenever the text is non-empty, even without focus, as after a
     * programmatic setText. The listener is called after every change, clears included.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            iv_clean.setVisibility(VISIBLE);
            iv_clean.setImageResource(R.drawable.clean_selector);
        } else {
            iv_clean.setVisibility(GONE);
        }

        if(null != textChangeListener){
            textChangeListener.onTextChange();
        }
    }

    /**
     * Values other than VISIBLE, INVISIBLE or GONE are ignored rather than passed on.
     */
    public void setShowPasswordVisible(int visiblity){
        if(null != imgvShowPassword && (visiblity == VISIBLE || visiblity == INVISIBLE || visiblity == GONE)) {
            imgvShowPassword.setVisibility(visiblity);
        }
    }

    public String getText() {
        return et_view != null ? et_view.getText().toString() : "";
    }

    /**
     * Unlike afterTextChanged, this hides the clear icon whenever focus leaves. On gaining focus
     * it shows the icon only if text is present.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        iv_clean.setVisibility((hasFocus && et_view.getText().length() > 0) ? VISIBLE : GONE);
    }

    public void setFlagBackground(@DrawableRes int id){
        if(null != imgvFlag){
            imgvFlag.setBackgroundResource(id);
        }
    }

    public void setTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public TextChangeListener getTextChangeListener() {
        return textChangeListener;
    }
}
