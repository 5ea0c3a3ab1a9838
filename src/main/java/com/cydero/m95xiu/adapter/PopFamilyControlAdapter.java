/*
 * Backs a popup list of family actions. The constructor builds the menu once from the current
 * user's FamilyBean and the showCreateEntry flag. getView then draws each RecordBean as an icon
 * plus label, and onClick closes the popup given through setPopupWindow before acting on the
 * tapped entry. Each RecordBean keeps its icon resource id in the count slot, and onClick branches
 * on that same id, so the icon doubles as the entry's key. initMenu runs only from the
 * constructor, so later family changes appear only in a new adapter.
 */
package com.cydero.m95xiu.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.viewholder.ViewBindingHolder;
import com.welraro.android.sdk.widget.DobyPopupWindow;
import com.cydero.library.dobyfunction.helpers.LiveHelper;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.m95xiu.bean.RecordBean;
import com.cydero.m95xiu.util.FamilyJoinHelper;

import java.util.ArrayList;
import java.util.List;

public class PopFamilyControlAdapter extends BaseAdapter implements View.OnClickListener {

    private List<RecordBean> menuItems;
    /**
     * Holds the holder of the row bound last; every getView call overwrites it, so it is not tied
     * to any position.
     */
    private ViewHolder viewHolder;
    private Activity activity;
    private DobyPopupWindow popupWindow;

    /**
     * When false, initMenu offers only the search and about entries.
     */
    private boolean showCreateEntry;

    public PopFamilyControlAdapter(Activity context, boolean showCreateEntry) {
        this.activity = context;
        this.menuItems = new ArrayList<>();
        this.showCreateEntry = showCreateEntry;
        initMenu();
    }

    /**
     * Worked cases with showCreateEntry true. No family gives create, join, search, about.
     * memberType 2 with familyStatus 0 gives create, join, search, about. memberType 1,
     * createStatus 2 and familyStatus 1 gives mine, search, about. memberType 1, createStatus 2
     * and familyStatus 0 gives join, search, about. Mine can never be added twice, because the
     * first check needs createStatus 0, 1 or 3 and the second needs 2.
     */
    private void initMenu() {
        FamilyBean familyBean = UserManager.getInstance().getUser().getUserFamily();
        if (showCreateEntry) {
            if (familyBean != null) {
                if (familyBean.getMemberType()==1){
                    if (familyBean.getCreateStatus()==1||familyBean.getCreateStatus()==3||familyBean.getCreateStatus()==0){
                        RecordBean menu = new RecordBean(activity.getString(R.string.family_pop_mine), R.drawable.family_mine);
                        menuItems.add(menu);
                    }
                }else {
                    RecordBean menu = new RecordBean(activity.getString(R.string.family_pop_creat), R.drawable.family_create);
                    menuItems.add(menu);
                }

                if (familyBean.getFamilyStatus() == 1 && familyBean.getCreateStatus() == 2) {
                    RecordBean menu = new RecordBean(activity.getString(R.string.family_pop_mine), R.drawable.family_mine);
                    menuItems.add(menu);
                } else {
                    RecordBean menu = new RecordBean(activity.getString(R.string.family_pop_add), R.drawable.family_add_icon);
                    menuItems.add(menu);
                }
            } else {
                RecordBean menu = new RecordBean(activity.getString(R.string.family_pop_creat), R.drawable.family_create);
                menuItems.add(menu);
                menu = new RecordBean(activity.getString(R.string.family_pop_add), R.drawable.family_add_icon);
                menuItems.add(menu);
            }
        }

        // Search and about are appended in every case, so the list always has at least two rows.
        RecordBean menu = new RecordBean(activity.getString(R.string.family_pop_search), R.drawable.family_search);
        menuItems.add(menu);
        menu = new RecordBean(activity.getString(R.string.family_pop_about), R.drawable.family_about);
        menuItems.add(menu);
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
            // With a null parent the root's XML layout params are not applied by any parent.
            view = LayoutInflater.from(activity).inflate(R.layout.item_pop_family_control, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        RecordBean record = menuItems.get(i);
        if (record != null) {
            viewHolder.tv_menu.setText(record.getName());
            // The stored resource id becomes the left compound drawable; the zeros leave the other
            // three sides empty.
            viewHolder.tv_menu.setCompoundDrawablesWithIntrinsicBounds(record.getCount(), 0, 0, 0);
            // The record is tagged on the TextView, which is also the click target, so onClick
            // reads the tapped entry back from the view.
            viewHolder.tv_menu.setTag(record);
            viewHolder.tv_menu.setOnClickListener(this);
        }

        // Row 0 gets the top background and the last row the bottom one. Since index 0 is tested
        // first, a list of exactly two rows has no center row.
        if (i == 0) {
            viewHolder.tv_menu.setBackgroundResource(R.drawable.list_item_selector_top);
        } else if (i == menuItems.size() - 1) {
            viewHolder.tv_menu.setBackgroundResource(R.drawable.list_item_selector_buttom);
        } else {
            viewHolder.tv_menu.setBackgroundResource(R.drawable.list_item_selector_center);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // The popup closes before any action, whatever entry was tapped; a view without a
        // RecordBean tag only closes it.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        RecordBean record = (RecordBean) view.getTag();

        if (record != null) {
            // Entries are told apart by icon id, so two entries sharing one drawable would run the
            // same branch.
            if (record.getCount() == R.drawable.family_create) {
                FamilyJoinHelper familyJoinHelper = new FamilyJoinHelper(activity);
                familyJoinHelper.handleFamilyEntry();

            } else if (record.getCount() == R.drawable.family_add_icon) {
                RouteBuilder builder = RouteFactory.familyJoinActivity(activity);
                builder.navigate();
            } else if (record.getCount() == R.drawable.family_search) {
                RouteBuilder builder = RouteFactory.familySearchActivity(activity);
                builder.navigate();
            } else if (record.getCount() == R.drawable.family_about) {
                Bundle bundle = new Bundle();
                bundle.putString("web_url", "https://api.{domain}/web/active.php?id=107");
                // The title comes from the string resource when activity is set and from a fixed
                // literal otherwise. LiveHelper.openPage receives both values in the bundle under
                // web_url and web_title.
                bundle.putString("web_title", activity != null ? ResourceText.getRequestUrl(R.string.family_pop_about) : "帮会简介");
                LiveHelper.openPage(activity, bundle);
            } else if (record.getCount() == R.drawable.family_mine) {
                // The family is read again at tap time rather than taken from initMenu, so these
                // checks use the current state. With no family, the not-joined message shows.
                // createStatus 2 opens the detail page with the family id. Any memberType other
                // than 1 shows the same message, and memberType 1 goes to FamilyJoinHelper, just
                // like the create entry.
                FamilyBean familyBean = UserManager.getInstance().getUser().getUserFamily();
                if (familyBean==null){
                    SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_not_join_family));
                    return;
                }else {
                    if (familyBean.getCreateStatus()==2){
                        RouteBuilder builder = RouteFactory.familyDetailActivity(activity).withString("family_id", UserManager.getInstance().getUser().getUserFamily().getId());
                        builder.navigate();
                        return;
                    }else {
                        if (familyBean.getMemberType()!=1){
                            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_not_join_family));
                            return;
                        }else {
                            FamilyJoinHelper familyJoinHelper = new FamilyJoinHelper(activity);
                            familyJoinHelper.handleFamilyEntry();
                        }
                    }
                }

            }
        }
    }

    /**
     * Holds the one menu TextView, which its binding class fills from R.id.tv_menu.
     */
    public static class ViewHolder extends ViewBindingHolder {
        @BindView(R.id.tv_menu)
        public TextView tv_menu;

        public ViewHolder(View rootView) {
            super(rootView);
        }
    }
}
