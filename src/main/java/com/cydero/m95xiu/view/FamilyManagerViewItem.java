/*
 * Shows one ranked member slot. init inflates its layout, binds the avatar, cover, name and
 * contribution views, and registers the slot as its own click and long-click handler. bindMember
 * stores the member and fills the views, using a placeholder when the member is null. onClick and
 * onLongClick then act on whichever member was stored last. The long-press callback is supplied
 * separately through setItemLongClickListener.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.bean.UserInfoBean;
import com.cydero.m95xiu.live2.util.RoomJumper;

public class FamilyManagerViewItem extends RelativeLayout implements View.OnClickListener, View.OnLongClickListener {
    @BindView(R.id.iv_rank_head)
    ImageView iv_rank_head;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_contribution_value)
    TextView tv_contribution_value;
    /**
     * Last member passed to bindMember; null means an empty slot and selects the placeholder and
     * message paths in the click handlers.
     */
    private UserInfoBean member;
    private Context context;
    private ItemLongClickListener longClickListener;

    /**
     * Callback for a long press on a filled slot; it receives the stored member.
     */
    public interface ItemLongClickListener
    {
        void onLongClick(UserInfoBean member);
    }

    public FamilyManagerViewItem(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public FamilyManagerViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public FamilyManagerViewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }

    /**
     * Called from every constructor; the bottom padding is 11.5 dp converted to pixels for the
     * current screen density.
     */
    private void init(Context context)
    {
        this.context = context;
        inflate(context, R.layout.item_family_member_rank_view,this);
        ButterKnife.bind(this,this);
        setBackgroundResource(R.drawable.family_manager_rank_item_view_selector);
        setPadding(0,0,0,SizeUtils.dp2px(11.5f));
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    public void bindMember(UserInfoBean member,int location)
    {
        this.member = member;
        if (member != null)
        {
            tv_name.setText(member.nickname);
            ImageHelper.loadImage(context,this.member.headImage,iv_rank_head, R.drawable.img_user_icon);
            // The fixed label is followed by the eliteGold value, colored on its own because the
            // span runs from 0 to the value's length within the appended part; a value of 120
            // colors just those three digits.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("贡献声望:");
            SpannableString spannableString = new SpannableString(member.eliteGold+"");
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.family_level_color)), 0 ,spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spannableString);
            tv_contribution_value.setText(spannableStringBuilder);
        }
        else
        {
            // Empty slot: fixed title text, an empty image path so the default user icon shows,
            // and the empty-ranking text.
            tv_name.setText("副帮主");
            ImageHelper.loadImage(context,"",iv_rank_head, R.drawable.img_user_icon);
            tv_contribution_value.setText(R.string.live_fans_ranking_item_empty);
        }
        // Position 0 gets the master cover; every other position shares the second cover.
        if (location == 0)
        {
            iv_cover.setImageResource(R.drawable.family_member_cover_master_selector);
        }
        else
        {
            iv_cover.setImageResource(R.drawable.family_member_cover_last_master_selector);
        }
    }

    @Override
    public void onClick(View v) {
        // A filled slot opens the member's profile using uid and user_type; an empty slot only
        // shows the no-assistant message.
        if (member != null)
        {
            RoomJumper.openUserProfileWithType(context, member.uid, member.user_type);
        }
        else
        {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_position_no_assistant));
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns true only when a member is bound and a callback is set; returning false lets
        // Android go on to deliver an ordinary click when the press is released.
        if (member != null)
        {
            if (longClickListener != null)
            {
                longClickListener.onLongClick(member);
                return true;
            }
        }
        else
        {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_position_no_assistant));
        }
        return false;
    }

    /**
     * Can be set before or after bindMember; with a null callback, long presses on a filled slot
     * return false.
     */
    public void setItemLongClickListener(ItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }
}
