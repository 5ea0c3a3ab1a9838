/*
 * Shows the user's wealth and star levels, three VIP tool items and the current and VIP privilege
 * lists, and sends taps to the VIP or level pages. onCreate sets the layout, attaches the adapter
 * to currentPrivileges, then calls refreshAll; onRestart calls refreshAll again. refreshAll draws
 * the tool items from the current user's stored MineToolBean list and sends the privilege request.
 * On success the callback refills the privilege sections, stores any myvip_list on the user and
 * redraws the tools from that store. hidePrivilegeViews runs last on both paths, so the flavor
 * setting overrides any visibility the server data set.
 */
package com.cydero.m95xiu;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.JsonUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.welraro.android.sdk.widget.NestedGridView;
import com.google.gson.reflect.TypeToken;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.MineToolBean;
import com.cydero.m95xiu.adapter.MyCurrentPrivilegeAdapter;
import com.cydero.m95xiu.bean.MyPrivilegeVIPBean;
import com.cydero.m95xiu.view.MyToolsItemView;
import com.cydero.m95xiu.view.PrivilegeLevelView;
import com.cydero.m95xiu.view.PrivilegeVIPView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ARouter registers this activity under this path, so it can be opened by path rather than by
 * class.
 */
@Route(path = "/95xiu/activity/myPrivilege", name = "我的特权", extras = 1)
public class MyPrivilegeActivity extends BaseActivity {


    @BindView(R.id.plv_wealth_level)
    PrivilegeLevelView plvWealthLevel;
    @BindView(R.id.plv_star_level)
    PrivilegeLevelView plvStarLevel;
    @BindView(R.id.item_vip)
    MyToolsItemView itemVip;
    @BindView(R.id.item_svip)
    MyToolsItemView itemSvip;
    @BindView(R.id.item_dvip)
    MyToolsItemView itemDvip;
    @BindView(R.id.current_privilege_gridview)
    NestedGridView currentPrivilegeGridview;
    @BindView(R.id.llyt_current_privilege)
    LinearLayout llytCurrentPrivilege;
    /**
     * Header above the VIP sections, shown once any VIP privilege entry is read and hidden when
     * there is none or the flavor hides VIP.
     */
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.privilege_dvip_gridview)
    PrivilegeVIPView privilegeDvipGridview;
    /**
     * This view and vSvip and vVip are shown and hidden together with the VIP grids, in the
     * callback and in hidePrivilegeViews.
     */
    @BindView(R.id.v_dvip)
    View vDvip;
    @BindView(R.id.privilege_svip_gridview)
    PrivilegeVIPView privilegeSvipGridview;
    @BindView(R.id.v_svip)
    View vSvip;
    @BindView(R.id.privilege_vip_gridview)
    PrivilegeVIPView privilegeVipGridview;
    @BindView(R.id.v_vip)
    View vVip;

    /**
     * Built over currentPrivileges in initAdapter, so the callback refills that list in place with
     * clear and addAll and then calls notifyDataSetChanged, instead of assigning a new list.
     */
    private MyCurrentPrivilegeAdapter privilegeAdapter;
    private List<String> currentPrivileges = new ArrayList<String>();

    /**
     * Cleared and refilled from each successful response that has a non-empty vip_privilege array;
     * each entry is sent to a grid by its type.
     */
    private List<MyPrivilegeVIPBean> vipPrivileges = new ArrayList<>();
    /**
     * Local copy of the user's tool beans. It is replaced only when the user's list is non-empty,
     * so it keeps the last non-empty set.
     */
    private List<MineToolBean> mineTools = new ArrayList<>();


    /**
     * The title bar may be absent, and then no title is set.
     */
    @Override
    protected void setTitleBar() {
        if (null != titleBarView) {
            titleBarView.setTitle(ResourceText.getText(R.string.privilege_title));
        }
    }

    /**
     * Maps the clicked view id to a route. tv_goto and item_dvip both open vipOrMarketActivity
     * with vipType 3, and tv_goto also adds type 1. The three items pass vipType 3, 2 and 1. Any
     * other id leaves intent null, and nothing navigates.
     */
    @OnClick({R.id.tv_goto, R.id.bt_level_introduction, R.id.item_dvip, R.id.item_svip, R.id.item_vip})
    public void onClick(View v) {
        int i = v.getId();
        RouteBuilder intent = null;
        if (R.id.tv_goto == i) {
            intent = RouteFactory.vipOrMarketActivity(this).withInt("vipType", 3).withInt("type", 1);
        } else if (R.id.bt_level_introduction == i) {
            intent = RouteFactory.levelPrivilegeActivity(this);
        } else if (R.id.item_dvip == i) {
            intent = RouteFactory.vipOrMarketActivity(this).withInt("vipType", 3);
        } else if (R.id.item_svip == i) {
            intent = RouteFactory.vipOrMarketActivity(this).withInt("vipType", 2);
        } else if (R.id.item_vip == i) {
            intent = RouteFactory.vipOrMarketActivity(this).withInt("vipType", 1);
        }
        if (intent != null) {
            intent.navigate();
        }
    }

    /**
     * The layout must be set before initAdapter attaches to the grid. initAdapter must run before
     * refreshAll, so an adapter exists when the callback calls notifyDataSetChanged.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myprivilege_layout);
        initAdapter();
        refreshAll();
    }

    /**
     * Refetches every time the activity returns from the stopped state, for example after coming
     * back from a page opened by onClick.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        refreshAll();
    }

    /**
     * @Title: refreshTools
     * @Description: 刷新上方VIP工具项及等级
     */
    private void refreshTools() {
        if (mineTools == null) {
            return;
        }
        // Styles are applied on every call, before any content, so each item has its look even
        // when no bean of its type exists.
        itemDvip.setVipStyle(R.drawable.bg_privilege_dvip, 3);
        itemSvip.setVipStyle(R.drawable.bg_privilege_svip, 2);
        itemVip.setVipStyle(R.drawable.bg_privilege_vip, 1);

        // ObjectUtils.isNotEmpty is false for null and for empty lists, so a missing or empty user
        // list leaves the earlier mineTools in place and items already shown are not blanked.
        List<MineToolBean> temps = com.cydero.library.user.UserManager.getInstance().getUser().getmToolBeans();
        if (ObjectUtils.isNotEmpty(temps)) {
            mineTools.clear();
            mineTools.addAll(temps);
        }

        if (mineTools.size() > 0) {
            // Each bean goes to the item that matches its vipType, and values other than 1 to 3
            // are ignored. If two beans share a type, the later one wins.
            for (int i = 0; i < mineTools.size(); i++) {
                MineToolBean bean = mineTools.get(i);
                int type = bean.getVipType();
                switch (type) {
                    case 3:
                        itemDvip.setContent(bean);
                        break;
                    case 2:
                        itemSvip.setContent(bean);
                        break;
                    case 1:
                        itemVip.setContent(bean);
                        break;
                }
            }
        }
        // Both level views are refreshed on every call, whether or not any tool bean was found.
        plvWealthLevel.refreshWealthLevel();
        plvStarLevel.refreshStarLevel();

    }

    /**
     * @Title: requestPrivileges
     * @Description: 请求特权数据
     */
    private void requestPrivileges() {
        // The request is keyed by the current user's uid and session id.
        BaseUser user = UserManager.getInstance().getUser();
        RequestParams params = new RequestParams();
        params.put("uid", user.getuId());
        params.putString("session_id", user.getuSessionId());
        HttpRequests.sendSimple("/app/privilege/userlevel_privilegev2.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "MY_PRIVILEGE_URL";
            }

            @Override
            public void onHttpListener(boolean isSuc, JSONObject datas) {
                super.onHttpListener(isSuc, datas);
                // On failure the callback returns before touching any view. hidePrivilegeViews is
                // then not run here, but refreshAll has already run it.
                if (!isSuc) {
                    return;
                }
                //当前特权
                String presentStr = datas.optString("present_privilege");
                // optString gives an empty string for a missing key. So when present_privilege is
                // missing or "[]", the section keeps its earlier visibility. It is hidden only
                // when the string parses to an empty list.
                if (!TextUtils.isEmpty(presentStr) && !presentStr.equals("[]")) {
                    List<String> tempPrivilege = JsonUtils.fromJson(presentStr, new TypeToken<List<String>>() {
                    });
                    if (ObjectUtils.isNotEmpty(tempPrivilege)) {
                        currentPrivileges.clear();
                        currentPrivileges.addAll(tempPrivilege);
                        privilegeAdapter.notifyDataSetChanged();
                        llytCurrentPrivilege.setVisibility(View.VISIBLE);
                    } else {
                        llytCurrentPrivilege.setVisibility(View.GONE);
                    }
                }
                //vip特权
                String vipStr = datas.optString("vip_privilege");
                // With no VIP data the title and all three grids are hidden. The vDvip, vSvip and
                // vVip views are not changed on this path.
                if (TextUtils.isEmpty(vipStr) || vipStr.equals("[]")) {
                    ivTitle.setVisibility(View.GONE);
                    privilegeVipGridview.setVisibility(View.GONE);
                    privilegeSvipGridview.setVisibility(View.GONE);
                    privilegeDvipGridview.setVisibility(View.GONE);
                } else {
                    List<MyPrivilegeVIPBean> tempVips = JsonUtils.fromJson(vipStr, new TypeToken<List<MyPrivilegeVIPBean>>() {
                    });
                    if (ObjectUtils.isNotEmpty(tempVips)) {
                        // Each grid is cleared and hidden before refilling, so a type missing from
                        // this response does not keep data from an earlier response.
                        vipPrivileges.clear();
                        //重置
                        privilegeVipGridview.clearData();
                        privilegeSvipGridview.clearData();
                        privilegeDvipGridview.clearData();
                        privilegeVipGridview.setVisibility(View.GONE);
                        privilegeSvipGridview.setVisibility(View.GONE);
                        privilegeDvipGridview.setVisibility(View.GONE);
                        vDvip.setVisibility(View.GONE);
                        vSvip.setVisibility(View.GONE);
                        vVip.setVisibility(View.GONE);

                        vipPrivileges.addAll(tempVips);
                        // The title becomes visible as soon as the list has any entry. Each grid
                        // also gets the whole response object along with its bean.
                        for (int i = 0; i < vipPrivileges.size(); i++) {
                            ivTitle.setVisibility(View.VISIBLE);
                            MyPrivilegeVIPBean bean = vipPrivileges.get(i);
                            int type = bean.getType();
                            // Entries whose type is not 1, 2 or 3 are skipped and leave their
                            // views hidden.
                            switch (type) {
                                case 1:
                                    privilegeVipGridview.setData(bean, datas);
                                    privilegeVipGridview.setVisibility(View.VISIBLE);
                                    vDvip.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    privilegeSvipGridview.setData(bean, datas);
                                    privilegeSvipGridview.setVisibility(View.VISIBLE);
                                    vSvip.setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    privilegeDvipGridview.setData(bean, datas);
                                    privilegeDvipGridview.setVisibility(View.VISIBLE);
                                    vVip.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }


                    } else {
                        ivTitle.setVisibility(View.GONE);
                        privilegeVipGridview.setVisibility(View.GONE);
                        privilegeSvipGridview.setVisibility(View.GONE);
                        privilegeDvipGridview.setVisibility(View.GONE);
                    }
                }
                //刷新上方工具
                ArrayList<MineToolBean> temps = new ArrayList<>();
                JSONArray array = datas.optJSONArray("myvip_list");
                if (null != array) {
                    for (int j = 0; j < array.length(); j++) {
                        temps.add(new MineToolBean(array.optJSONObject(j)));
                    }
                    if (temps.size() > 0) {
                        UserManager.getInstance().getUser().setmToolBeans(temps);
                    }
                }
                // refreshTools reads the beans back from the user, so the list just stored is what
                // the items show.
                refreshTools();

                //隐藏
                hidePrivilegeViews();
            }
        });
    }

    /**
     * @Title: createHighlightText
     * @Description: 文字
     */
    private SpannableString createHighlightText(String content) {
        SpannableString spanString = new SpannableString(content);
        spanString.setSpan(new ForegroundColorSpan(0xffffa726), 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(10.0F)), 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * refreshTools draws from the user's stored tool list without waiting for the network. This
     * hidePrivilegeViews call is the only one that runs when the callback returns early on
     * failure.
     */
    private void refreshAll() {
        refreshTools();
        requestPrivileges();

        //隐藏
        hidePrivilegeViews();

    }

    /**
     * Gives the adapter the currentPrivileges list that the callback later mutates in place.
     */
    private void initAdapter() {
        privilegeAdapter = new MyCurrentPrivilegeAdapter(this, currentPrivileges);
        currentPrivilegeGridview.setAdapter(privilegeAdapter);

    }

    /**
     * Returns a fixed page name for this screen.
     */
    @Override
    public String getPageName() {
        return "我的特权";
    }

    /**
     * Only hides views, and only when the flavor config hides VIP. It never restores visibility,
     * and it leaves the current privilege section and the tool items alone.
     */
    private void hidePrivilegeViews() {
        if (FlavorConfig.getInstance().isVipHidden()) {
            ivTitle.setVisibility(View.GONE);
            privilegeDvipGridview.setVisibility(View.GONE);
            vDvip.setVisibility(View.GONE);

            privilegeSvipGridview.setVisibility(View.GONE);
            vSvip.setVisibility(View.GONE);

            privilegeVipGridview.setVisibility(View.GONE);
            vVip.setVisibility(View.GONE);
        }
    }
}
