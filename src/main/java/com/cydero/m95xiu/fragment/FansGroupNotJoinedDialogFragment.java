/*
 * Dialog shown to a user who has not joined an anchor's fans club. It shows the injected tip,
 * fetches and displays the join price, dismisses itself on the leave button and tries to join on
 * the present button. A successful join opens the joined dialog, marks the current user as joined,
 * tells the current live activity's view model that the fans status changed, and dismisses itself.
 * Injected fields come from ARouter arguments and the TextViews from the generated view binding,
 * and both must be filled before setupContent runs.
 */
package com.cydero.m95xiu.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.DialogFansGroupNotJoinedBinding;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.JsonUtils;
import com.welraro.android.sdk.widget.BaseFullDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.bean.FansClubInfo;
import com.cydero.m95xiu.live2.util.LiveConfig.LiveActivityHelper;
import com.cydero.m95xiu.live2.util.LiveJumpUtil;

import org.json.JSONObject;

@Route(path = "/95xiu/dialog/fansGroupNotJoinedDialogFragment", name = "未加入真爱团")
public class FansGroupNotJoinedDialogFragment extends BaseFullDialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_fans_group_tip)
    TextView tvTip;
    @BindView(R.id.tv_join_price)
    TextView tvJoinPrice;
    @BindView(R.id.tv_leave)
    TextView tvLeave;
    @BindView(R.id.tv_present)
    TextView tvPresent;
    /**
     * Returned by allowCancel, so the dialog cannot be cancelled when the extra is missing.
     */
    @Autowired(name = "is_canceled_on_touch_out_side")
    boolean isCanceledOnTouchOutside;
    /**
     * Sent as "anchor_id" with both the info and the join requests, and passed on to the joined
     * dialog.
     */
    @Autowired(name = "anchorId")
    int anchor_id;
    @Autowired(name = "joinFansGroupTip")
    String joinTip;

    @Override
    protected boolean isContentCentered() {
        return true;
    }

    @Override
    protected void onLayoutCreated(LinearLayout viewGroup) {
        // Without a live host, the default binding layout is skipped.
        if (isHostInvalid()) {
            return;
        }
        // The parent is null, so the attach flag has no effect and the root is added below with
        // MATCH_PARENT width and height.
        DialogFansGroupNotJoinedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_fans_group_not_joined, null, true);
        viewGroup.addView(binding.getRoot(), new LinearLayout.LayoutParams(-1, -1));
    }

    @Override
    public void setupContent(LinearLayout viewGroup) {
        // The bound views are ready here: they are bound once the content view is created.
        tvTip.setText(joinTip);
        tvLeave.setOnClickListener(this);
        tvPresent.setOnClickListener(this);
        // The price is requested every time the content is set up.
        loadFansClubInfo();
    }


    @Override
    public boolean allowCancel() {
        return isCanceledOnTouchOutside;
    }


    @Override
    public void onClick(View v) {
        // The base click handling runs first, then the view id picks leave or join.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_leave:
                dismiss();
                break;
            case R.id.tv_present:
                joinFansClub();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog or its window can be absent, and in that case the dim is not applied.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window win = getDialog().getWindow();
            WindowManager.LayoutParams params = win.getAttributes();
            // The area behind the dialog is dimmed to 80 percent.
            params.dimAmount = 0.8f;
            win.setAttributes(params);
        }
    }

    private void loadFansClubInfo() {
        RequestParams params = new RequestParams();
        params.putInt("anchor_id", anchor_id);
        // The current user must be available, since its id is read without a check.
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        HttpRequests.sendDefault("/fans_club/info.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "FANS_CLUB_INFO";
            }

            @Override
            public void onHttpListener(boolean isSuc, JSONObject object) {
                super.onHttpListener(isSuc, object);
                // The inherited httpResult flag gates parsing, so a failed request leaves the
                // price text unchanged.
                if (httpResult) {
                    FansClubInfo info = JsonUtils.fromJson(object.toString(), FansClubInfo.class);
                    if (info != null) {
                        // The price is followed by the coin unit text produced by ResourceText
                        // from the "#coin#" placeholder.
                        tvJoinPrice.setText(info.getGift_info().getPrice() +
                                ResourceText.replaceGameAndCoin("#coin#"));
                    }
                }
            }
        });
    }

    private void joinFansClub() {
        RequestParams params = new RequestParams();
        params.putInt("anchor_id", anchor_id);
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        HttpRequests.sendSimple("/fans_club/join_club.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected boolean checkResult(boolean isSuc, JSONObject json) {
                boolean success = false;
                if (json.has("result")) {
                    success = json.optInt("result") == 1;
                    httpResult = success;
                }
                return success;
            }

            @Override
            protected String getTag() {
                return "FANS_CLUB_JOIN_CLUB";
            }

            @Override
            public void onHttpListener(boolean isSuc, JSONObject object) {
                super.onHttpListener(isSuc, object);
                if (httpResult) {
                    // Without a context, such as after detaching, the joined dialog is skipped but
                    // the state updates and dismiss still run.
                    if (getContext() != null) {
                        LiveJumpUtil.showFansGroupJoinDialog(getContext(), anchor_id);
                    }
                    // A failure in updating the user flag or reaching the current live activity is
                    // caught and printed, so dismiss still runs.
                    try {
                        UserManager.getInstance().getUser().setJoinLoveFans(true);
                        LiveActivityHelper.getCurrentLiveActivity().vm().notifyFansStatusChanged(false, true, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only a successful join dismisses; a failed join leaves the dialog open.
                    dismiss();
                }
            }
        });
    }
}
