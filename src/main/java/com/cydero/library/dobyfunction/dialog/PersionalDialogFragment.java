/*
 * Shows an input dialog where the signed-in user picks a nickname, account name and password,
 * checks them locally and sends them to the server. setupContent fills the tip text, hides the
 * base cancel control and shows the keyboard after 200 ms. Tapping the confirm view runs
 * submitInfo, whose HTTP callback stores the returned user data through UserManager and then
 * reports to a ResultCallback. On success the dialog tells the DialogListener and closes itself
 * 500 ms later; on failure it tells the listener and stays open. The SafeHandler and contentView
 * fields carry state between setup, submit and dismiss.
 */
package com.cydero.library.dobyfunction.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardHelper;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient.RequestParams;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.InputDialogFragment;
import com.cydero.library.dobyfunction.R;
import com.cydero.library.dobyfunction.R2;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.helpers.TextValidator;
import com.cydero.library.dobyfunction.e.DialogListener;
import com.cydero.library.user.UserManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers the dialog under this path so it can be looked up by route rather than by class.
 */
@Route(name = "直播间融合个性化账号", path = "/function/dialog/persionalDialog")
public class PersionalDialogFragment extends InputDialogFragment {
    /**
     * Upper bound on the trimmed nickname length, also formatted into the error text: 10
     * characters pass and 11 are rejected.
     */
    private static final int MAX_NICK_LENGTH = 10;
    private Context context;
    /**
     * Holds the inflated view_persional layout from onContentCreated; onClick posts the delayed
     * close on it and skips the close while it is null.
     */
    private View contentView = null;
    /**
     * These three hold the trimmed values from the last submit attempt and are overwritten on
     * every tap of the confirm view.
     */
    private String nick;
    private String account;
    private String password;
    /**
     * Created in setupContent to run the delayed keyboard display; dismiss clears its queue and
     * sets it to null.
     */
    private SafeHandler handler;
    /**
     * Receives submit results and the dismiss event; every use checks it for null, so it may be
     * left unset.
     */
    private DialogListener updateListener;

    /**
     * The four views are filled in by PersionalDialogFragment_ViewBinding from the content layout.
     */
    @BindView(R2.id.tv_tips)
    TextView tv_tips;

    @BindView(R2.id.et_new_nick)
    EditText et_new_nick;

    @BindView(R2.id.et_new_accout)
    EditText et_new_accout;

    @BindView(R2.id.et_new_password)
    EditText et_new_password;


    /**
     * Validates the three inputs and then posts them with the user id and device id. Any failed
     * check shows a message and returns with no request and no callback call, so the callback only
     * hears about requests that were sent.
     */
    private void submitInfo(final ResultCallback<Boolean> callback) {
        // Stops when the base class reports the dialog unusable, before any view is read.
        if (isDialogInvalid()) return;

        nick = et_new_nick.getText().toString().trim();
        account = et_new_accout.getText().toString().trim();
        password = et_new_password.getText().toString().trim();

        if (nick.length() == 0) {

            SdkUtils.showMessageRes(R.string.t_user_nick);
            return;
        }

        if (nick.length() > MAX_NICK_LENGTH) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrlFormatted(R.string.persional_nick_name_tip1, MAX_NICK_LENGTH));
            return;
        }

        // The account must pass TextValidator.isAlphanumericAt and be 6 to 12 characters after
        // trimming; for example "abc12", at 5 characters, gets the t_user message.
        if (!TextValidator.isAlphanumericAt(account) || account.length() < 6 || account.length() > 12) {
            SdkUtils.showMessageRes(R.string.t_user);
            return;
        }

        // The password must be 6 to 20 characters, and a true result from
        // TextValidator.isValidSlashWord also rejects it.
        if (password.length() < 6 || password.length() > 20 || TextValidator.isValidSlashWord(password)) {
            SdkUtils.showMessageRes(R.string.t_pass);
            return;
        }


        RequestParams params = new RequestParams();
        params.putString("uid", "" + UserManager.getInstance().getUser().getuId());
        params.putString("nickname", nick);
        params.putString("username", account);
        params.putString("password", password);
        params.putString("device_id", DeviceInfo.getDeviceId());
        // Sends to /user/alter_info.php; the callback below turns the reply into a hint text and a
        // ResultCallback call.
        HttpRequests.sendSimple("/user/alter_info.php", params, new BaseHttpCallback<JSONObject>(getContext(), true) {

            @Override
            protected String getTag() {
                return "PERSIONAL_MODIFY";
            }

            @Override
            protected String getErrorMsg(boolean success, JSONObject json, boolean showErrorHint, String msg) {

                // Gets the base message with showErrorHint forced to false, then picks the text. A
                // result code of 1 always yields the success text, even when the base returned
                // something. Otherwise an empty base message becomes the generic request-failed
                // text, and a non-empty one is kept.
                String errorMsg = super.getErrorMsg(success, json, false, msg);
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = httpResultInt != 1 ? ResourceText.getRequestUrl(R.string.common_request_false) : ResourceText.getRequestUrl(R.string.persional_account_set_success);
                } else {
                    if (httpResultInt == 1) {
                        errorMsg = ResourceText.getRequestUrl(R.string.persional_account_set_success);
                    }
                }
                return errorMsg;
            }

            @Override
            public void onHttpListener(boolean success, final JSONObject json) {
                // The base handling runs first; the branches then split on transport success and
                // on httpResultInt.
                super.onHttpListener(success, json);

                if (success) {
                    if (httpResultInt == 1) {
                        try {
                            // A result code of 1 counts as a fresh login: the reply's "msg" object
                            // goes to UserManager as one-key registration data. A JSONException
                            // there is only printed, so the callback still reports success.
                            UserManager.getInstance().onLoginSuccess(null, UserManager.LoginType.pt_oneKeyReg, json.optJSONObject("msg"), "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (callback != null) {
                            callback.onSuccess(true);
                        }
                    } else {
                        if (callback == null) return;
                        // The server's "msg" text, or an empty string, becomes the failure reason;
                        // the type passed is always 0.
                        callback.onFail(0, json.optString("msg", ""));
                    }
                } else {
                    if (callback == null) return;
                    // A transport failure gives the generic request-failed text instead of
                    // anything from the reply.
                    callback.onFail(0, ResourceText.getRequestUrl(R.string.common_request_false));
                }
            }
        });
    }

    private void hideKeyboard() {
        KeyboardHelper.hideSoftInput(getActivity(), et_new_nick);
    }

    public void setUpdateListener(DialogListener updateListener) {
        this.updateListener = updateListener;
    }

    public void showKeyboard() {
        KeyboardHelper.showSoftInput(getActivity(), et_new_nick);
    }

    /**
     * Removes pending handler work, such as the 200 ms keyboard runnable, so it cannot run after
     * the dialog is gone, then hides the keyboard before the base dismiss.
     */
    @Override
    public void dismiss() {
        if (null != this.handler) {
            this.handler.removeCallbacksAndMessages(null);
        }
        this.handler = null;
        this.hideKeyboard();
        super.dismiss();
    }


    @Override
    protected void onContentCreated(LinearLayout contentView) {
        super.onContentCreated(contentView);

        // The parameter shadows the field: the inflated layout is stored in the field and appended
        // to the LinearLayout passed in.
        if (contentView == null || isDialogInvalid()) return;

        this.contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_persional,null);
        contentView.addView(this.contentView);

    }

    @Override
    protected void hideNavigationBarAction() {
        super.hideNavigationBarAction();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Toggles the soft keyboard, then goes through dismiss so the handler cleanup and keyboard
        // hiding run on this path too.
        KeyboardHelper.toggleSoftInput(getActivity(),0,0);
        dismiss();
    }

    @Override
    public void onClick(View v) {
        // tv_sure submits, iv_cancel closes, and any other id is ignored.
        int id = v.getId();
        if (id == R.id.tv_sure) {
            submitInfo(new ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    super.onSuccess(result);
                    if (null == contentView) return;
                    // After a success the listener gets the result and current user 500 ms later,
                    // then the dialog closes; both run from the content view's message queue.
                    contentView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (null != updateListener) {
                                updateListener.onUpdateListener(result, "", UserManager.getInstance().getUser());
                            }
                            PersionalDialogFragment.this.dismiss();
                        }
                    }, 500L);
                }

                @Override
                public void onFail(int type, String error) {
                    super.onFail(type, error);
                    if (null != updateListener) {
                        updateListener.onUpdateListener(false, error, UserManager.getInstance().getUser());
                    }

                }
            });
        } else if (id == R.id.iv_cancel) {
            dismiss();
        }
    }

    @Override
    public void setupContent(LinearLayout bodyLayout) {
        // Reads tv_tips, so the bound views must already be set when this runs.
        tv_tips.setText(ResourceText.getRequestUrl(R.string.persional_tip1));

        // Hides the base cancel control; closing is left to iv_cancel and to cancelling the
        // dialog.
        setCancelVisible(View.GONE);

        this.handler = new SafeHandler<>();
        // Shows the keyboard on et_new_nick 200 ms after setup.
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        }, 200L);

        // Any dismissal, including the one from onCancel, reaches updateListener.onDismiss through
        // this listener.
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (null != updateListener) {
                    updateListener.onDismiss();
                }
            }
        });
    }
}
