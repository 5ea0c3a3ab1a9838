/*
 * One member slot in a multi-party PK display. It shows a name, as text for ordinary members and
 * as an image for the owner, along with a follow button, a gold value and a result badge.
 * setMember or setAnchor stores the uid and nickname that onClick later uses to open a room dialog
 * or send a follow request. setMember colours the value by team when team layout applies; showGold
 * and showResult update the score and the outcome, and resetResult clears them. Follow button
 * visibility comes from the logged-in user's attention ID list.
 */
package com.cydero.m95xiu.live2.widget.splitpk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.abs.LiveStateCallback;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.MultiPkInfo;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.widget.ValueTextView;

import java.util.List;

public class LiveMultiPkItemView extends ConstraintLayout implements View.OnClickListener {
    private static final String TAG = "LiveMultiPkItemView";

    @BindView(5824)
    TextView tvName;

    @BindView(5015)
    ImageView ivName;

    /**
     * Last gold read from a member in setMember; resetResult sets it back to 0.
     */
    private int gold;

    @BindView(5827)
    ValueTextView tvValue;

    @BindView(5014)
    ImageView ivAttend;

    @BindView(5019)
    ImageView ivResult;


    public LiveMultiPkItemView(@NonNull Context context) {
        this(context, null);
    }

    public LiveMultiPkItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveMultiPkItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_split_pk_multi, this, true);
        // Binding must happen before the listeners below are attached, since the view fields stay
        // null until then.
        ButterKnife.bind(this, this);
        tvName.setOnClickListener(this);
        ivAttend.setOnClickListener(this);
    }

    /**
     * Clears only the value and result badge; the name, uid and follow state are kept for the next
     * round.
     */
    public void resetResult() {
        this.tvValue.setVisibility(GONE);
        tvValue.setValue(0);
        this.ivResult.setVisibility(GONE);
        ivResult.setImageDrawable(null);
        this.gold = 0;
    }

    /**
     * uid and nickname start at 0 and null, and are set only by setMember with a non-null member
     * or by setAnchor.
     */
    private int uid;
    private String nickname;

    /**
     * 设置名称，点亮，以及时的金币
     */
    public void setMember(@Nullable MultiPkInfo pkInfo, @Nullable MultiPkInfo.PkTeam.TeamMember member) {
        // A null member blanks the name and value and hides the follow button, but uid and
        // nickname keep their previous values, which a tap on the name still uses.
        if (member == null) {
            tvName.setText(null);
            this.tvValue.setValue(0);
            this.ivAttend.setVisibility(GONE);
        } else {
            this.uid = member.getUid();
            this.nickname = member.getNickname();
            tvName.setText(member.getNickname());
            if (member.isOwner()) {
                tvName.setVisibility(GONE);
                ivName.setVisibility(VISIBLE);
                this.ivAttend.setVisibility(GONE);
            } else {
                tvName.setVisibility(VISIBLE);
                ivName.setVisibility(GONE);
                updateAttendState();
            }
            // The value is shown only when pkInfo exists and is in team mode with a team layout.
            // Returning here also leaves this.gold unchanged.
            if (pkInfo == null || !pkInfo.hasTeamLayout() || !pkInfo.isTeamMode()) {
                tvValue.setVisibility(GONE);
                return;
            }
            List<MultiPkInfo.PkTeam> teams = pkInfo.getTeams();
            // Members of teams[0] get colour 0xffffaf64 and all others get 0xff00ffea. With an
            // empty team list, the colour stays as it was and only a debug line is logged.
            if (teams.size() > 0) {
                MultiPkInfo.PkTeam leftTeam = teams.get(0);
                if (leftTeam.containsMember(member.getUid())) {
                    tvValue.setTextColor((int) 0xffffaf64);
                } else {
                    tvValue.setTextColor((int) 0xff00ffea);
                }
            } else {
                LogUtils.logDebug(TAG, "teams.size = " + teams.size());
            }
            int gold = member.getGold();
            this.gold = gold;
            tvValue.setValue(gold);
            tvValue.setVisibility(VISIBLE);
        }
    }

    /**
     * Applies the same name and follow-button rules as setMember, with no gold or team colour.
     * master shows the image name and hides the follow button.
     */
    public void setAnchor(boolean master, int uid, String nickname) {
        this.uid = uid;
        this.nickname = nickname;
        tvName.setText(nickname);
        if (master) {
            tvName.setVisibility(GONE);
            ivName.setVisibility(VISIBLE);
            ivAttend.setVisibility(GONE);
        } else {
            this.tvName.setVisibility(VISIBLE);
            this.ivName.setVisibility(GONE);
            //设置关注按钮
            updateAttendState();
        }
    }

    /**
     * When logged in, the button hides if the uid, as a string, is in the user's new attention
     * IDs. When logged out, it is always shown so a tap can lead to login.
     */
    public void updateAttendState() {
        if (UserManager.getInstance().isLoggedIn()) {
            boolean isAttention = UserManager.getInstance().getUser().getNewAttentionIDS()
                    .contains(String.valueOf(uid));
            this.ivAttend.setVisibility(isAttention ? GONE : VISIBLE);
        } else {
            this.ivAttend.setVisibility(VISIBLE);
        }
    }

    /**
     * Sets white text, replacing any team colour from setMember; the null check covers bindings
     * that were cleared.
     */
    public void showGold(int curGold) {
        if (this.tvValue != null) {
            tvValue.setTextColor((int) 0xffffffff);
            tvValue.setValue(curGold);
            tvValue.setVisibility(VISIBLE);
        }
    }

    /**
     * Codes 1, 2 and 3 pick the draw, win and fail images. Any other code still makes ivResult
     * visible with whatever image it held, which is none after resetResult.
     */
    public void showResult(int result) {
        ivResult.setVisibility(VISIBLE);
        switch (result) {
            case 1:
                ivResult.setImageResource(R.drawable.ic_multi_pk_result_draw);
                break;
            case 2:
                ivResult.setImageResource(R.drawable.ic_multi_pk_result_win);
                break;
            case 3:
                ivResult.setImageResource(R.drawable.ic_multi_pk_result_fail);
                break;
        }
    }

    /**
     * A name tap opens the anchor room dialog only when the view sits in a LiveActivity. A follow
     * tap sends the current user id and this uid as strings, and the button hides only when the
     * callback reports attentionState true. Logged-out users are routed to the login screen
     * instead.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tv_multi_pk_item_name == id) {
            Context context = getContext();
            if (context instanceof LiveActivity) {
                RoomJumper.showToAnchorRoomDialog((LiveActivity) context, uid, nickname);
            }
        } else if (R.id.iv_multi_pk_attend == id) {
            if (UserManager.getInstance().isLoggedIn()) {
                RoomJumper.setFollowState(getContext(), true,
                        "" + UserManager.getInstance().getUser().getuId(),
                        "" + uid, new LiveStateCallback() {
                            @Override
                            public void onStateChanged(boolean isFollow, boolean attentionState) {
                                if (attentionState) {
                                    if (ivAttend != null) {
                                        ivAttend.setVisibility(GONE);
                                    }
                                }
                            }
                        });
            } else {
                RouteFactory.loginActivity(getContext()).navigate();
            }
        }
    }
}
