/*
 * Bottom sheet that fetches a list of nation codes from the server and lets the user pick one.
 * setupViews wires the two buttons and a vertical RecyclerView over codeList, then starts the
 * request. The response callback appends rows to codeList and refreshes the adapter. Tapping a row
 * moves the adapter's single selected flag. The complete button hands the selected row's code to
 * SelectCallback.onSelect before dismissing, and every dismissal ends with
 * SelectCallback.onDismiss.
 */
package com.cydero.m95xiu.view;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.widget.BaseBottomListDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.SelectCodeAdapter;
import com.cydero.m95xiu.bean.NationBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 选择国家代码弹窗
 */
public class SelectCodeDialogFragment extends BaseBottomListDialogFragment implements BaseQuickAdapter.OnItemClickListener {

    public static final String TOP_CONTENT_KEY = "top_content";
    public static final String BOTTOM_CONTENT_KEY = "bottom_content";

    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rv_code)
    RecyclerView rvCode;

    /**
     * Created in setupViews and null until then, which is why onClick and onItemClick check it
     * before use.
     */
    private SelectCodeAdapter adapter;
    /**
     * Set through newInstance or setSelectCallback and held only in this field, not in the
     * arguments. A fragment rebuilt by the system from its empty arguments therefore has no
     * callback, and the null checks skip every call to it.
     */
    private SelectCallback callback;
    /**
     * 国家请求列表
     */
    protected List<NationBean> codeList = new ArrayList<NationBean>();

    /**
     * Window sizing happens here because the dialog window exists only after super.onStart(). The
     * dialog is pinned to the bottom at full width, with a fixed height of 260 passed through
     * SizeUtils.dp2px.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.windowAnimations = R.style.common_list_dialog_fragment;
            window.setGravity(Gravity.BOTTOM);
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = SizeUtils.dp2px(260f);

            window.setAttributes(layoutParams);
        }
    }

    @Nullable
    @Override
    public View onCreateDialogView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The transparent background lets the inflated layout's own shape show through. The
        // no-title feature is requested here, before any content is installed in the dialog
        // window, because Android rejects feature requests made after that point.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(true);
        }

        rootView = inflater.inflate(R.layout.dialog_select_code, container, false);
        return rootView;
    }

    /**
     * Runs after the views are bound. If no root view was inflated it returns with nothing wired,
     * and adapter stays null.
     */
    @Override
    public void setupViews() {
        if (rootView == null) {
            return;
        }
        tvComplete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // Built over codeList, the same list the request callback appends to before it calls
        // notifyDataSetChanged.
        adapter = new SelectCodeAdapter(R.layout.item_select_code, codeList);
        adapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCode.setLayoutManager(layoutManager);
        // Change animations are switched off next so that the two notifyItemChanged calls made by
        // onItemClick redraw their rows without a cross-fade.
        rvCode.setAdapter(adapter);
        ((SimpleItemAnimator) rvCode.getItemAnimator()).setSupportsChangeAnimations(false);
        // Loading starts only after the adapter exists, because the response callback calls
        // adapter.notifyDataSetChanged.
        loadNationCodes();
    }

    /**
     * 加载国家代码
     */
    private void loadNationCodes() {
        // The request carries the current user's uid and session_id, both taken from UserManager.
        RequestParams rq = new RequestParams();
        rq.putInt("uid", UserManager.getInstance().getUser()
                .getuId());
        rq.putString("session_id", UserManager.getInstance()
                .getUser().getuSessionId());

        HttpRequests.sendDefault("/myprofile/nation_code.php", rq,
                new BaseHttpCallback<JSONObject>() {
                    @Override
                    protected String getErrorMsg(boolean success, JSONObject json, boolean showDialog, String okErrorMsg) {
                        String requestError = super.getErrorMsg(success, json, false, okErrorMsg);
                        if (TextUtils.isEmpty(requestError) && (1 != httpResultInt)) {
                            requestError = ResourceText.getRequestUrl(R.string.xiu_request_fail);
                        }
                        return requestError;
                    }

                    @Override
                    protected String getTag() {
                        return "RQ_NATION_CODE";
                    }

                    @Override
                    public void onHttpListener(boolean success, JSONObject result) {
                        super.onHttpListener(success, result);
                        // Rows are added only when the request succeeded, the result passes ObjectUtils.isNotEmpty
                        // and the result code is 1. A missing "nation_code" array leaves the list
                        // as it was.
                        if (!success || !ObjectUtils.isNotEmpty(result)) {
                            return;
                        }
                        if (1 != httpResultInt) {
                            return;
                        }
                        JSONArray jsonArray = result.optJSONArray("nation_code");
                        if (jsonArray != null) {
                            // Each array element becomes one NationBean, in array order, and is
                            // appended after whatever codeList already holds.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.optJSONObject(i);
                                NationBean nationBean = new NationBean(jsonObject);
                                codeList.add(nationBean);
                            }

                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 创建弹窗
     */
    public static SelectCodeDialogFragment newInstance(SelectCallback callback) {
        // The arguments are set to an empty Bundle; the callback does not travel through it.
        SelectCodeDialogFragment dialogFragment = new SelectCodeDialogFragment();
        dialogFragment.setArguments(new Bundle());
        dialogFragment.setSelectCallback(callback);
        return dialogFragment;
    }


    @Override
    public void onContentLayoutReady(LinearLayout llContentLayout) {
    }


    public void onCancelClick(View view) {
        dismiss();
    }

    public void setSelectCallback(SelectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Cancel falls through to the shared dismiss below. Complete reports the code and then
        // dismisses. Any other id returns without dismissing.
        switch (v.getId()) {
            case R.id.tv_cancel:
                break;
            case R.id.tv_complete:
                if (adapter != null) {
                    // Reads the row at the adapter's selected position. If that lookup or
                    // getNationCode throws, for example on an empty list where no row exists, the
                    // exception is printed, no code is reported, and the dialog still dismisses.
                    try {
                        int codeP = adapter.getSelectedPosition();
                        NationBean nationBean = adapter.getData().get(codeP);
                        String code = nationBean.getNationCode();
                        if (callback != null) {
                            callback.onSelect(code);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                return;
        }
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDismiss();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (adapter != null) {
            int beforePosion = adapter.getSelectedPosition();
            NationBean nationBeanBefore = adapter.getData().get(beforePosion);
            nationBeanBefore.setSelected(false);
            adapter.notifyItemChanged(beforePosion);
            NationBean nationBean = adapter.getData().get(position);
            nationBean.setSelected(true);
            adapter.notifyItemChanged(position);
            adapter.setSelectedPosition(position);
        }
    }

    public interface SelectCallback {
        void onSure(View view);

        void onCancel(View view);

        void onSelect(String code);

        void onDismiss();
    }
}
