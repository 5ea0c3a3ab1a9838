/*
 * A search bar view that inflates a layout holding an edit box, a clear icon, a right-hand label
 * and a separate cancel label, then binds them with ButterKnife. A text watcher keeps the right
 * label in step with the input: empty input shows "取消" in black and hides the clear icon,
 * non-empty input shows "搜索" in orange. Clicks, the keyboard search action and each edit are
 * forwarded to an optional SearchCallback. The right label's click action is chosen by its current
 * text, so the watcher's label updates decide what a tap does.
 */
package com.cydero.m95xiu.live2.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.dobyfunction.helpers.ResourceText;

/**
 * 用作APP搜索头
 */
public class SearchView extends RelativeLayout implements View.OnClickListener {

    @BindView(R2.id.iv_clean)
    View iv_clean;
    @BindView(R2.id.et_search)
    EditText et_search;
    @BindView(R2.id.tv_search)
    TextView tv_search;
    @BindView(R2.id.tv_cancel)
    TextView tv_cancel;

    /**
     * May be null; every call site checks it before forwarding an event.
     */
    private SearchCallback searchCallback;
    /**
     * Read by the text watcher on every edit; defaults to 50 characters.
     */
    private int maxLength = 50;
    public SearchView(Context context) {
        super(context);
        initView(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shared by all three constructors; after inflate and bind, the bound views are non-null for
     * the rest of the view's life.
     */
    private void initView(Context context) {
        inflate(context, R.layout.layout_search_view, this);
        ButterKnife.bind(this, this);
        tv_search.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        iv_clean.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchCallback != null) {
                    searchCallback.onTextClean();
                }
                // The callback fires before the text is cleared; clearing then runs the watcher
                // with empty text, which switches the label to "取消".
                et_search.setText("");
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {

            private CharSequence text;// 输入的String
            private int selectionStart;
            private int selectionEnd;
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Keeps the reference passed before the edit; its length is what the cap below
                // compares against maxLength.
                text = s;
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (searchCallback != null) {
                    searchCallback.afterTextChanged(s);
                }
                // Cursor positions after the edit, used to remove the character just typed.
                selectionStart = et_search.getSelectionStart();
                selectionEnd = et_search.getSelectionEnd();

                // 超出最大长度时提示并删除光标前的字符
                if (text.length() > maxLength) {
                    SdkUtils.showDefaultMessage(ResourceText.getRequestUrlFormatted(R.string.live_most_input, maxLength));
                    // Example: with maxLength 50 and the cursor at 51 after typing, this deletes
                    // the range from 50 to 51 and puts the cursor back at 50. setText re-runs this
                    // watcher with the shortened text.
                    s.delete(selectionStart - 1, selectionEnd);
                    int cursor = selectionStart - 1;
                    et_search.setText(s);
                    et_search.setSelection(cursor);
                }

                String content = s.toString();
                // onClick compares the label against the literal "取消", so this text doubles as the
                // label's state; INVISIBLE keeps the clear icon's space in the layout.
                if (content.length() == 0) {
                    tv_search.setText("取消");
                    tv_search.setTextColor(getResources().getColor(android.R.color.black));
                    iv_clean.setVisibility(View.INVISIBLE);
                } else {
                    iv_clean.setVisibility(View.VISIBLE);
                    tv_search.setText("搜索");
                    tv_search.setTextColor(getResources().getColor(R.color.main_orange_ffa827));
                }
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled; it is consumed even when the input
                // is empty, which shows a message instead of calling back. Other actions return
                // false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = et_search.getText().toString();
                    if (!TextUtils.isEmpty(content)) {
                        if (searchCallback != null) {
                            searchCallback.onSearchKeyDown(content);
                        }
                    } else {
                        SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_search_content_is_null));
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Stops the edit box from taking focus, touch focus or showing a cursor.
     */
    public void disableFocus() {
        if (et_search != null) {
            et_search.setFocusable(false);
            et_search.setFocusableInTouchMode(false);
            et_search.setCursorVisible(false);
        }
    }

    public void hideKeyboard(final Activity activity) {
        com.blankj.utilcode.util.KeyboardHelper.hideSoftInput(activity, et_search);
    }

    public void requestInputFocus() {
        if (et_search != null) {
            et_search.requestFocus();
        }
    }

    /**
     * Returns an empty string when the edit box is not bound.
     */
    public String getTextInput() {
        if (et_search != null) {
           return et_search.getText().toString();
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // "取消" means cancel; any other label text searches with the current input, which is passed
        // as is and may be empty.
        if (id == R.id.tv_search) {
            if ("取消".equals(tv_search.getText().toString())) {
                if (searchCallback != null) {
                    searchCallback.onSearchCancel();
                }
            } else {
                String content = et_search.getText().toString();
                if (searchCallback != null) {
                    searchCallback.onSearch(content);
                }
            }
        } else if (id == R.id.tv_cancel) {
            if (searchCallback != null) {
                searchCallback.onCancel();
            }
        }
    }

    /**
     * 设置搜索栏右侧取消显示
     */
    public void setCancelVisibility(int visible) {
        // Values other than VISIBLE, INVISIBLE or GONE are ignored.
        if (tv_cancel != null) {
            if (visible == VISIBLE || visible == INVISIBLE || visible == GONE) {
                tv_cancel.setVisibility(visible);
            }
        }
    }

    public void setHint(String hint) {
        if (et_search != null) {
            et_search.setHint(hint);
        }
    }

    public void setImeOptions(int imeOptions) {
        if (et_search != null) {
            et_search.setImeOptions(imeOptions);
        }
    }

    public void setInputType(int inputType) {
        if (et_search != null) {
            et_search.setInputType(inputType);
        }
    }

    /**
     * Takes effect at the next edit; text already longer than the new limit is not trimmed here.
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Replaces any earlier callback; passing null stops all forwarding.
     */
    public void setSearchCallBack(SearchCallback searchCallback) {
        this.searchCallback = searchCallback;
    }

    public void setSearchClickListener(OnClickListener listener) {
        if (et_search != null) {
            et_search.setOnClickListener(listener);
        }
    }

    /**
     * EditText throws IndexOutOfBoundsException if the position is beyond the current text length.
     */
    public void setSearchSelection(int position) {
        if (et_search != null) {
            et_search.setSelection(position);
        }
    }

    /**
     * setText fires the text watcher, so the label and the clear icon follow the new text.
     */
    public void setSearchText(String text) {
        if (et_search != null) {
            et_search.setText(text);
        }
    }

    /**
     * 设置搜索触发按钮显示
     */
    public void setSearchVisibility(int visible) {
        if (tv_search != null) {
            if (visible == VISIBLE || visible == INVISIBLE || visible == GONE) {
                tv_search.setVisibility(visible);
            }
        }
    }

    /**
     * 设置搜索触发按钮是否显示
     */
    public void setSearchVisibility(boolean isValid) {
        // false uses GONE, so the label gives up its space in the layout.
        if (tv_search != null) {
            tv_search.setVisibility(isValid ? VISIBLE : GONE);
        }
    }

    /**
     * 设置搜索栏右侧文字
     */
    public void setTvSearchText(String text) {
        // The watcher overwrites this at the next edit; setting "取消" makes a tap call
        // onSearchCancel.
        if (tv_search != null) {
            tv_search.setText(text);
        }
    }

    /**
     * 设置搜索栏右侧文字颜色
     */
    public void setTvSearchTextColor(@ColorInt int color) {
        if (tv_search != null) {
            tv_search.setTextColor(color);
        }
    }


    /**
     * onSearchKeyDown comes from the keyboard search action with non-empty input, onSearch and
     * onSearchCancel from the right label, onCancel from the separate cancel label, onTextClean
     * from the clear icon, and afterTextChanged after every edit.
     */
    public interface SearchCallback {

        void afterTextChanged(Editable s);

        void onCancel();

        void onSearch(String content);

        void onSearchCancel();

        void onSearchKeyDown(String content);

        void onTextClean();
    }
}
