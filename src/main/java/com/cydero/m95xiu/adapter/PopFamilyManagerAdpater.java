/*
 * Backs the management popup of the user's family. The constructor stores the pending-application
 * and treasure counts and builds a menu that depends on the user's member type. getView shows each
 * entry with an optional tips marker. onClick closes the popup and passes the tapped RecordBean to
 * the OnMenuClickListener, so this adapter performs no action of its own.
 */
package com.cydero.m95xiu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.viewholder.ViewBindingHolder;
import com.welraro.android.sdk.widget.DobyPopupWindow;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.m95xiu.bean.RecordBean;

import java.util.ArrayList;
import java.util.List;

public class PopFamilyManagerAdpater extends BaseAdapter implements View.OnClickListener {

    private List<RecordBean> menuItems;
    private ViewHolder viewHolder;
    private Activity activity;
    private OnMenuClickListener listener;
    /**
     * Pending application count; above 0 it shows the marker on the review entry.
     */
    private int applyCount;
    /**
     * Treasure count; above 0 it shows the marker on the reward entry unless the stored hasClick
     * flag is true.
     */
    private int treasureCount;

    private DobyPopupWindow popupWindow;

    public PopFamilyManagerAdpater(Activity context, int applyCount, int treasureCount) {
        this.applyCount = applyCount;
        this.treasureCount = treasureCount;
        this.activity = context;
        this.menuItems = new ArrayList<>();
        initMenu();
        LogUtils.logWarnWithTag("bqt", "++++++申请加入人数" + applyCount);
    }

    /**
     * With no family the menu stays empty. Otherwise reward comes first, and each branch leaves
     * its final entry for the shared add at the end. memberType 1 yields reward, review, manage,
     * settings. memberType 2 adds exit after settings, for five rows. Any other type yields reward
     * and exit.
     */
    private void initMenu() {
        FamilyBean familyBean = UserManager.getInstance().getUser().getUserFamily();
        if (familyBean != null) {
            RecordBean menu = new RecordBean("帮会奖励", R.drawable.family_reward);
            menuItems.add(menu);
            if (familyBean.getMemberType() == 1) {
                menu = new RecordBean("审核申请", R.drawable.family_check);
                menuItems.add(menu);
                menu = new RecordBean("成员管理", R.drawable.family_manage);
                menuItems.add(menu);
                menu = new RecordBean("帮会设置", R.drawable.family_setting_icon);
            } else if (familyBean.getMemberType() == 2) {
                menu = new RecordBean("审核申请", R.drawable.family_check);
                menuItems.add(menu);
                menu = new RecordBean("成员管理", R.drawable.family_manage);
                menuItems.add(menu);
                menu = new RecordBean("帮会设置", R.drawable.family_setting_icon);
                menuItems.add(menu);
                menu = new RecordBean("退出帮会", R.drawable.family_exit_icon);
            } else {
                menu = new RecordBean("退出帮会", R.drawable.family_exit_icon);
            }
            // Adds whichever entry the branch assigned last, so each branch must leave its final
            // item unadded to avoid a missing or doubled row.
            menuItems.add(menu);
        }
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    public void setPopupWindow(DobyPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public int getCount() {
        return menuItems == null ? 0 : menuItems.size();
    }

    @Override
    public Object getItem(int i) {
        return menuItems == null ? null : menuItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_pop_family_manager, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        RecordBean record = menuItems.get(i);
        if (record != null) {
            viewHolder.tv_menu.setText(record.getName());
            viewHolder.tv_menu.setCompoundDrawablesWithIntrinsicBounds(record.getCount(), 0, 0, 0);
            viewHolder.rl_menu.setTag(record);
            viewHolder.rl_menu.setOnClickListener(this);
            // The review row shows the marker when applyCount is above 0. The reward row shows it
            // when treasureCount is above 0 and the tips preference hasClick reads false, with
            // false as the default. Every other path sets INVISIBLE explicitly because rows are
            // recycled and could still carry a marker from an earlier position. INVISIBLE also
            // keeps the marker's space in the layout.
            if (record.getCount() == R.drawable.family_check && applyCount > 0) {
                LogUtils.logWarnWithTag("bqt", "++++++有人申请");
                viewHolder.tv_tips.setVisibility(View.VISIBLE);
            } else if (record.getCount() == R.drawable.family_reward && treasureCount > 0) {
                LogUtils.logWarnWithTag("bqt", "++++++有宝盒");
                if (!PrefsUtils.getBooleanOr("tips", "hasClick", false)) {
                    viewHolder.tv_tips.setVisibility(View.VISIBLE);
                    LogUtils.logWarnWithTag("bqt", "++++++宝盒还没点击");
                } else {
                    viewHolder.tv_tips.setVisibility(View.INVISIBLE);
                    LogUtils.logWarnWithTag("bqt", "++++++宝盒已点击");
                }
            } else {
                viewHolder.tv_tips.setVisibility(View.INVISIBLE);
            }
        } else {
            viewHolder.tv_tips.setVisibility(View.INVISIBLE);
        }

        // The first row gets the top background and the last row the bottom one. A two-row menu of
        // reward and exit therefore has no center row.
        if (i == 0) {
            viewHolder.rl_menu.setBackgroundResource(R.drawable.list_item_selector_top);
        } else if (i == menuItems.size() - 1) {
            viewHolder.rl_menu.setBackgroundResource(R.drawable.list_item_selector_buttom);
        } else {
            viewHolder.rl_menu.setBackgroundResource(R.drawable.list_item_selector_center);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Only rl_menu is registered with this listener in getView. Nothing reaches the listener
        // when none has been set.
        if (view.getId() == R.id.rl_menu) {
            RecordBean record = (RecordBean) view.getTag();
            if (record != null && listener != null) {
                listener.onMenuClick(record);
            }
        }

    }

    static class ViewHolder extends ViewBindingHolder {
        @BindView(R.id.tv_menu)
        TextView tv_menu;
        @BindView(R.id.rl_menu)
        RelativeLayout rl_menu;
        @BindView(R.id.tv_tips)
        TextView tv_tips;

        public ViewHolder(View rootView) {
            super(rootView);
        }
    }

    /**
     * Receives the tapped record, whose getCount holds the drawable id that identifies the entry.
     */
    public interface OnMenuClickListener {
        void onMenuClick(RecordBean record);
    }
}
