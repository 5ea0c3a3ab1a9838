/*
 * Lets the user edit a family announcement of up to 50 characters and sends it to the server.
 * oldContent arrives through ARouter injection and pre-fills the EditText in onCreate, and a
 * TextLengthLimiter keeps the remaining-count label current as the user types. The title bar's
 * save button compares the trimmed text with oldContent. It then either posts the text through
 * HttpRequests or finishes without a request. On a successful response the cached user's family
 * data is replaced and saved, and the new text goes back to the caller under "content_public" with
 * RESULT_OK.
 */
package com.cydero.m95xiu;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardHelper;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.m95xiu.live2.widget.TextLengthLimiter;

import org.json.JSONObject;

@Route(path = "/95xiu/activity/familySignature", name = "帮会公告编辑")
public class FamilySignatureActivity extends BaseActivity implements TitleBarView.OnTitleBarClickListener {

	/**
	 * Maximum length, enforced by both the LengthFilter and the TextLengthLimiter and used to
	 * compute the remaining count.
	 */
	public static final int LIMIT_WORDS = 50;

	/**
	 * Announcement text the screen started with; compared against the edited text to decide
	 * whether saving needs a request.
	 */
	@Autowired(name = "content_public")
	String oldContent;

	@BindView(R.id.tv_world_limit)
	TextView tvWorldLimit;
	@BindView(R.id.edit_content)
	EditText editContent;

	/**
	 * Only the save button is handled. Blank trimmed input shows a message and the screen stays
	 * open. Text equal to oldContent shows a not-changed message and finishes without setting a
	 * result; for example, oldContent "hi" and input " hi " count as unchanged. A null oldContent
	 * never equals the input, so any non-blank text is submitted.
	 */
	@Override
	public void onClick(View v, int buttonType) {
		if (buttonType == R.string.save) {
			String content = editContent.getText().toString().trim();
			if (TextUtils.isEmpty(content)) {
				SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.common_content_not_null));
				return;
			}
			if (!content.equals(oldContent)) {
				submitSignature();
			} else {
				SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_content_not_change));
				finish();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initEditView();
	}

	@Override
	protected void setTitleBar() {
		if (titleBarView != null) {
			titleBarView.setTitle("编辑帮会公告");
			titleBarView.setRightString(R.string.save);
			titleBarView.setOnTitleBarClickListener(this);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// 点击输入区域外时收起软键盘
		if (ev.getAction() == MotionEvent.ACTION_DOWN && KeyboardHelper.isTouchOutsideFocusedEditText(getWindow().getDecorView(), ev.getX(), ev.getY())) {
			KeyboardHelper.hideSoftInput(this);
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public String getPageName() {
		return "帮会公告修改";
	}

	/**
	 * Called from onCreate; editContent and tvWorldLimit must already be bound once setContentView
	 * returns, since they are used right after it.
	 */
	private void initEditView() {
		setContentView(R.layout.activity_user_signature_edit);
		editContent.setHint("限50个字内（可不填）");
		if (!TextUtils.isEmpty(oldContent)) {
			editContent.setText(oldContent);
		}
		editContent.setFocusable(true);
		// Installed after setText, so the cap applies to later edits rather than to the pre-filled
		// text.
		editContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LIMIT_WORDS)});
		editContent.setSelection(editContent.length());
		// Selects the whole pre-filled text, overriding the cursor placed at the end by the line
		// before, so typing replaces it.
		editContent.selectAll();
		// Initial count before any edit; for example, 12 pre-filled characters give 50 - 12 = 38.
		updateWordLimit(LIMIT_WORDS - editContent.length());
		editContent.addTextChangedListener(new TextLengthLimiter(editContent, LIMIT_WORDS) {
			@Override
			public void onRemainingChanged(int remaining) {
				// The message shows each time the remaining count reaches zero or below, while the
				// label is updated in every case.
				if (remaining <= 0) {
					SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_word_enough));
				}
				updateWordLimit(remaining);
			}
		});
	}

	private void updateWordLimit(int remaining) {
		tvWorldLimit.setText("您还能输入" + remaining + " 个字");
	}

	// 提交帮会公告
	private void submitSignature() {
		// Sends uid, session id, the cached user's family id and the trimmed text; getUserFamily()
		// must return a non-null family here.
		RequestParams requestParams = new RequestParams();
		requestParams.putInt("uid", UserManager.getInstance().getUser().getuId());
		requestParams.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
		requestParams.putString("family_id", UserManager.getInstance().getUser().getUserFamily().getId());
		requestParams.putString("publish", editContent.getText().toString().trim());
		HttpRequests.sendSimple("/app/family/familygangeditinfo.php", requestParams, new BaseHttpCallback<JSONObject>() {

			@Override
			protected String getTag() {
				return "GROUP_ALTER_URL";
			}

			@Override
			protected String getErrorMsg(boolean netSucc, JSONObject jResult, boolean httpResult, String returnMsg) {
				final String errorMsg = super.getErrorMsg(netSucc, jResult, httpResult, returnMsg);
				// this.httpResult is the inherited flag, not the boolean parameter of the same
				// name. A success with no error text from the base class is turned into the
				// success message.
				if (TextUtils.isEmpty(errorMsg) && this.httpResult) {
					return ResourceText.getRequestUrl(R.string.xiu_modify_family_des_success);
				}

				return errorMsg;
			}

			@Override
			public void onHttpListener(boolean netResult, JSONObject httpResult) {
				super.onHttpListener(netResult, httpResult);
				// Here the parameter httpResult is the response JSON, while this.httpResult is the
				// inherited success flag, read after the base handling has run.
				if (this.httpResult) {
					// 如果成功了,需要刷新本地的用户数据
					FamilyBean familyBean = FamilyBean.parseFromJson(httpResult.optJSONObject("familyInfo"));
					// When parseFromJson returns null the cached family stays unchanged, yet the
					// result is still set and the screen still finishes.
					if (null != familyBean) {
						UserManager.getInstance().getUser().setUserFamily(familyBean);
						UserManager.getInstance().saveUserJson();
					}

					// editContent becomes null once the view binding is unbound, and the response
					// can arrive after that; in that case no result is set.
					if (null != editContent) {
						String content = editContent.getText().toString().trim();
						Intent intent = new Intent();
						intent.putExtra("content_public", content);
						setResult(RESULT_OK, intent);
					}

					finish();
				}
			}
		});
	}
}
