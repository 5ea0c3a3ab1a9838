/*
 * A composite input row with an EditText, a clear icon, a show-password toggle, a code label with
 * an arrow, and a flag image. init inflates the layout through data binding, looks up the
 * children, and registers this object as their click, focus and text listener. Whether the
 * password is shown is stored as a Boolean tag on the toggle button and starts hidden. Clicks on
 * the code arrow go to OnCodeClickListener. Each text change updates the clear icon and then calls
 * TextChangeListener.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.listener.TextChangeListener;

public class RegisterCodeEditText extends RelativeLayout
		implements TextWatcher, View.OnFocusChangeListener, View.OnClickListener {
	private EditText editText;
	private ImageView codeArrow;
	private ImageView cleanIcon;
	private ImageView showPasswordButton;
	private TextView codeText;
	private ImageView flagImage;

	/**
	 * Receives clicks on the code arrow only; when it is null, those clicks are ignored.
	 */
	private OnCodeClickListener codeListener;

	private Context context;
	/**
	 * Called after every edit, once the clear icon has been updated.
	 */
	private TextChangeListener textChangeListener;

	public RegisterCodeEditText(Context context) {
		super(context);
		init(context);
	}

	public RegisterCodeEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public RegisterCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	/**
	 * The layout must contain et_view, iv_clean, imgv_code and imgv_show_password, because these
	 * are used without null checks. tv_code and imgv_flag are null-checked by their setters.
	 */
	private void init(Context context) {
		this.context = context;
		LayoutInflater inflater = LayoutInflater.from(context);
		DataBindingUtil.inflate(inflater, R.layout.register_code_edit_text, this, true);
		editText = findViewById(R.id.et_view);
		cleanIcon = findViewById(R.id.iv_clean);
		codeText = findViewById(R.id.tv_code);
		codeArrow = findViewById(R.id.imgv_code);
		flagImage = findViewById(R.id.imgv_flag);

		codeArrow.setOnClickListener(this);

		showPasswordButton = findViewById(R.id.imgv_show_password);
		showPasswordButton.setOnClickListener(this);
		// The tag must be a Boolean, because togglePasswordVisibility casts it. false means the
		// text is masked.
		showPasswordButton.setTag(false);

		editText.addTextChangedListener(this);
		cleanIcon.setOnClickListener(this);
		editText.setOnFocusChangeListener(this);
	}

	/**
	 * Flips the tag, swaps the icon and switches between masked and plain text.
	 */
	private void togglePasswordVisibility() {
		if (showPasswordButton == null || editText == null) return;

		boolean showFlag = (boolean) showPasswordButton.getTag();
		if (showFlag) {
			showPasswordButton.setImageResource(R.drawable.bg_password_hide);
			showPasswordButton.setTag(false);

			editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
		} else {
			showPasswordButton.setImageResource(R.drawable.bg_password_show);
			showPasswordButton.setTag(true);

			editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		}

		// Puts the cursor after the last character so that it stays at the end after the switch.
		editText.setSelection(editText.getText() == null ? 0 : editText.getText().length());
	}

	/**
	 * Receives every onTextChanged call with the same arguments. It does nothing here, so a
	 * subclass can override it.
	 */
	public void notifyTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		Editable edit = s;
		if (edit.length() > 0) {
			cleanIcon.setVisibility(View.VISIBLE);
			cleanIcon.setImageResource(R.drawable.clean_selector);
		} else {
			cleanIcon.setVisibility(View.GONE);
		}

		if (textChangeListener != null) {
			textChangeListener.onTextChange();
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public String getCode() {
		// Returns "" instead of failing when the code label is absent.
		return null == codeText ? "" : codeText.getText().toString();
	}

	public EditText getEditText() {
		return editText;
	}

	public ImageView getIvClean() {
		return cleanIcon;
	}

	public String getText() {
		return null == editText ? "" : editText.getText().toString();
	}

	public TextChangeListener getTextChangeListener() {
		return textChangeListener;
	}

	/**
	 * Only the clear icon, the toggle and the code arrow are registered with this listener, so any
	 * other id does nothing.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.iv_clean) {
			if (editText != null) {
				// Clearing the text fires afterTextChanged, which hides the icon and notifies
				// textChangeListener.
				editText.setText("");
			}
		} else if (id == R.id.imgv_show_password) {
			togglePasswordVisibility();
		} else if (id == R.id.imgv_code) {
			if (null != codeListener) {
				codeListener.onCodeClick();
			}
		}
	}

	@Override
	public void onFocusChange(View view, boolean b) {
		// The icon shows only when the field gains focus and already has text.
		if (b && editText.getText().length() > 0) {
			cleanIcon.setVisibility(View.VISIBLE);
		} else {
			cleanIcon.setVisibility(View.GONE);
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		notifyTextChanged(s, start, before, count);
	}

	public void setCode(String code) {
		if (null != codeText) {
			codeText.setText(code);
		}
	}

	public void setCodeListener(OnCodeClickListener codeListener) {
		this.codeListener = codeListener;
	}

	public void setCodeTip(boolean b) {
		if (null != codeArrow) {
			// true shows the down arrow; false shows the up arrow.
			codeArrow.setImageResource(b ? R.drawable.ic_down_arrow_grey : R.drawable.ic_up_arrow_grey);
		}
	}

	public void setFlagBackground(int backgroundId) {
		if (null != flagImage) {
			flagImage.setBackgroundResource(backgroundId);
		}
	}

	public void setInputType(int type) {
		if (null != editText) {
			editText.setInputType(type);
		}
	}

	public void setShowPasswordVisible(int visibility) {
		if (showPasswordButton == null) return;
		// Any value other than the three View visibility constants is ignored.
		if (visibility == View.VISIBLE || visibility == View.INVISIBLE || visibility == View.GONE) {
			showPasswordButton.setVisibility(visibility);
		}
	}

	public void setText(String text) {
		if (null != editText) {
			// Goes through the text watcher, so the clear icon and textChangeListener react as
			// they would to typing.
			editText.setText(text);
		}

	}

	public void setTextChangeListener(TextChangeListener textChangeListener) {
		this.textChangeListener = textChangeListener;
	}

	/**
	 * Implemented by callers that react to a tap on the code arrow.
	 */
	public interface OnCodeClickListener {
		void onCodeClick();
	}

}
