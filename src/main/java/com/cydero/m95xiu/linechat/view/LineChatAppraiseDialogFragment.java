/*
 * A bottom dialog shown after a line chat: it displays the call price, the anchor's avatar, name
 * and id, the call duration, coins and gift value, and takes a star rating. onLayoutCreated
 * inflates the layout into the base root. setupContent then fills the views from bean, which the
 * ARouter syringe injects from the arguments. Tapping the confirm view sends the chat id and the
 * rating through LineChatHelper.addScore, and the dialog closes only on a reply whose result is 1.
 * Tapping the avatar opens the anchor's profile, and the rating listener keeps the rating at one
 * star or more.
 */
package com.cydero.m95xiu.linechat.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.R2;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.widget.BaseBottomFullDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.linechat.notification.LineChatHelper;
import com.cydero.m95xiu.linechat.bean.LineChatBalanceBean;
import com.cydero.m95xiu.live2.util.RoomJumper;

import org.json.JSONObject;

@Route(path = "/anchor/fragment/lineChatAppraiseDialogFragment")
public class LineChatAppraiseDialogFragment extends BaseBottomFullDialogFragment implements AppCompatRatingBar.OnRatingBarChangeListener {
    private static final String TAG = "LineChatAppraiseDialogFragment";

    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.imgv_head)
    ImageView imgvHead;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_id)
    TextView tvId;
    @BindView(R2.id.tv_duration)
    TextView tvDuration;
    @BindView(R2.id.tv_coin)
    TextView tvCoin;
    @BindView(R2.id.tv_gift)
    TextView tvGift;
    @BindView(R2.id.rb_appraise)
    AppCompatRatingBar rbAppraise;
    @BindView(R2.id.tv_sure)
    TextView tvSure;

    /**
     * May be null when the argument is absent, so every use below checks it first.
     */
    @Autowired(name = "param_linechat_appraise_info")
    LineChatBalanceBean bean;

    @Override
    protected float getDimAmount() {
        return 0.38f;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void onLayoutCreated(LinearLayout llyt_root) {
        super.onLayoutCreated(llyt_root);
        // Returns before inflating when the host is finishing.
        if (isHostFinishing()) {
            return;
        }

        // attachToRoot is true, so the inflated views become children of llyt_root rather than
        // being returned for the caller to add.
        LayoutInflater.from(getContext()).inflate(R.layout.dialog_line_chat_appraise, llyt_root, true);
    }

    @Override
    public void setupContent(LinearLayout llyt_root) {
        // When bean or its anchor info is missing, the text views keep their layout defaults, but
        // the rating listener below is still registered.
        if (bean != null && bean.getAnchorInfo() != null) {
            // The price comes first, then a space, then the coin label, e.g. a price of 30 shows
            // "30 " followed by that string.
            tvPrice.setText(bean.getPrice() + " " + ResourceText.getRequestUrl(R.string.line_chat_call_coin));
            // img_user_icon is passed as the default drawable for the circular avatar.
            ImageHelper.loadCircleImage(getSafeContext(), bean.getAnchorInfo() != null ? bean.getAnchorInfo().getHeadUrl() : "",
                    imgvHead, R.drawable.img_user_icon);
            tvName.setText(bean.getAnchorInfo().getNickName());
            tvId.setText("id:" + bean.getAnchorInfo().getAnchorId());
            tvDuration.setText(bean.getCallTime());

            tvCoin.setText(bean.getCallGold() + "");
            tvGift.setText(bean.getGiftGold() + "");
        }
        rbAppraise.setOnRatingBarChangeListener(this);
    }

    @OnClick({R2.id.tv_sure, R2.id.imgv_head})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_sure) {
            if (bean != null) {
                // The cast truncates the float rating, e.g. 3.5 stars sends 3. With bean null
                // nothing is sent, but the rating is still logged.
                submitAppraise(bean.getChatId(), (int) rbAppraise.getRating());
            }
            LogUtils.logWarnWithTag(TAG, "==================> rate: " + rbAppraise.getRating());
        } else if (v.getId() == R.id.imgv_head) {
            // The profile is opened only while the host is alive and the anchor info is present,
            // passing its uid and user type.
            if (!isHostFinishing()) {
                if (bean != null && bean.getAnchorInfo() != null) {
                    RoomJumper.openUserProfileWithType(getContext(), bean.getAnchorInfo().getUid()
                            , bean.getAnchorInfo().getUser_type());
                }
            }
        }
    }


    /**
     * Nothing is sent once the host is finishing. Since only onSuccess is overridden here, the
     * dialog stays open unless the reply reports success, so the user can tap confirm again.
     */
    private void submitAppraise(int chatId, int rate) {
        if (!isHostFinishing()) {
            LineChatHelper.addScore(getContext(), chatId, rate, new ResultCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject result) {
                    super.onSuccess(result);
                    // optInt defaults to 0, so a reply without a "result" field counts as a
                    // failure, as does any value other than 1.
                    boolean success = result.optInt("result", 0) == 1 ? true : false;
                    if (success) {
                        LineChatAppraiseDialogFragment.this.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Also fires when setRating is called from code. Resetting to 1.0 re-enters this method with
     * rating 1, which passes the check, so the correction ends after one extra call.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        LogUtils.logWarnWithTag(TAG, "==================> rate: " + rating);
        // at least one star is always kept
        if (rating < 1) {
            rbAppraise.setRating(1.0f);
        }
    }
}
