/*
 * Text field with a clear button, inflated from userinfo_edit_text, that watches its own EditText.
 * Each edit reaches afterTextChanged, which shows the clear icon for non-empty text and hides it
 * for empty text, then notifies the optional TextChangeListener. onTextChanged is passed on to an
 * overridable hook. Tapping the icon empties the text, and the same watcher then hides the icon
 * again.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.listener.TextChangeListener;

public class UserInfoEditText extends RelativeLayout implements
		TextWatcher {
	private Context context;

	@BindView(R.id.et_view)
	EditText et_view;
	@BindView(R.id.iv_clean)
	ImageView iv_clean;

	private TextChangeListener textChangeListener;

	public UserInfoEditText(Context context) {
		super(context);
		init(context);
	}

	public UserInfoEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public UserInfoEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public EditText getEditText() {
		return et_view;
	}

	public TextChangeListener getTextChangeListener() {
		return textChangeListener;
	}

	@OnClick(R.id.iv_clean)
	public void onClick(View v) {
		if(et_view != null) {
			et_view.setText("");
		}
	}

	/**
	 * Binding must come before addTextChangedListener, because et_view is null until bound. The
	 * watcher registered is this view itself.
	 */
	private void init(Context con) {
		context = con;
		inflate(context, R.layout.userinfo_edit_text, this);
		ButterKnife.bind(this, this);
		et_view.addTextChangedListener(this);
	}

	/**
	 * Runs after every edit, including the clearing done in onClick. For example, typing one
	 * character shows the icon, and clearing back to length 0 hides it. The listener gets no
	 * arguments and must read the text through getEditText.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() > 0) {
			iv_clean.setVisibility(View.VISIBLE);
			iv_clean.setImageResource(R.drawable.clean_selector);
		} else {
			iv_clean.setVisibility(View.GONE);
		}

		if (textChangeListener != null) {
			textChangeListener.onTextChange();
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	/**
	 * Forwards the arguments unchanged to onTextChangeHook, which does nothing here, so overriding
	 * the hook is how to react to each change.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		onTextChangeHook(s, start, before, count);
	}

	/**
	 * 子类可重写此hook
	 * 
	 * @param s
	 * @param start
	 * @param before
	 * @param count
	 */
	public void onTextChangeHook(CharSequence s, int start, int before,
			int count) {
	}

	public void setTextChangeListener(TextChangeListener textChangeListener) {
		this.textChangeListener = textChangeListener;
	}

	public ImageView getIvClean() {
		return iv_clean;
	}
}
