/*
 * Picks which child page fills fl_parent: a family detail page or a family rank page.
 * onActivityCreated reads mType. With 0 and a logged-in user it calls requestReputation, whose
 * reply is saved as the user's family and then decides the page. With 0 and no login it shows the
 * rank page. With 1 it shows the detail page for the passed familyId. Any other mType leaves
 * fl_parent empty. showFamilyContent is the single place that swaps the child fragment, and it
 * reads the family saved by requestReputation when mType is 0.
 */
package com.cydero.m95xiu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.cydero.library.dobyfunction.base.BaseFragment;
import com.cydero.library.dobyfunction.helpers.LoadingGuideView;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.m95xiu.util.FamilyJoinHelper;

import org.json.JSONObject;

@Route(path = "/95xiu/fragment/familyContainer",name = "帮会首页检查")
public class FamilyContainerFragment extends BaseFragment{

    @BindView(R.id.fl_parent)
    FrameLayout fl_parent;
    private View contentView;
    private LoadingGuideView loadingView;
    @Autowired(name = "family_type")
    int mType;
    @Autowired(name = "family_id")
    String familyId;

    /**
     * Sends the uid, the session id and needcheck=1 to the reputation endpoint, then routes to a
     * page from the reply. It reads the current user without a null check, so it is only called
     * after isLoggedIn has returned true.
     */
    private void requestReputation() {
        RequestParams params = new RequestParams();
        BaseUser baseUser = UserManager.getInstance().getUser();
        params.putInt("uid",baseUser.getuId());
        params.putString("session_id",baseUser.getuSessionId());
        params.putString("needcheck", "1");

        HttpRequests.sendDefault("/app/charts/family_reputationv2.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "RQ_BANGHUI_REPUTATION";
            }

            @Override
            protected boolean isSilent() {
                return true;
            }

            @Override
            public void onHttpListener(boolean httpResult, JSONObject baseModel) {
                super.onHttpListener(httpResult, baseModel);
                if(httpResult){
                    // Stores the create cost in a static field shared through FamilyJoinHelper;
                    // 50000 is used when the reply has no "needgold".
                    FamilyJoinHelper.createFamilyCost = baseModel.optInt("needgold", 50000);
                    //保存用户信息，判断是否加入帮会
                    JSONObject familyObj = baseModel.optJSONObject("family_info");
                    FamilyBean familyInfo = FamilyBean.parseFromJson(familyObj);
                    // Overwrites the user's saved family with whatever was parsed, then persists
                    // it, so the later branch and showFamilyContent(1) both read this fresh value.
                    UserManager.getInstance().getUser().setUserFamily(familyInfo);
                    UserManager.getInstance().saveUserJson();
                    // All three conditions must hold for the detail page. For example, result 2
                    // with family status 1 shows the detail page, while result 2 with status 0, or
                    // result 1, falls through to the rank page.
                    if(baseModel.optInt("result") == 2 && familyInfo != null && familyInfo.getFamilyStatus() == 1){
                        // 已加入
                        showFamilyContent(1);
                    }else{
                        // 未加入
                        showFamilyContent(0);
                    }
                }else{
                    // A failed request attaches neither child page; only the loading view's state
                    // is changed.
                    loadingView.setLoadingState(true);
                }
            }
        });
    }

    private void initLoadingView() {
        loadingView = new LoadingGuideView(contentView);
    }

    @Override
    public String getPageName() {
        return "帮会首页检查";
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, and the same view is kept for initLoadingView
        // to wrap.
        contentView = inflater.inflate(R.layout.fragment_family_container, null);
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initLoadingView();
        // mType 0 means check the server, and 1 means the caller already knows the family and
        // passed its id.
        if (mType == 0) {
            // 登陆状态
            if (UserManager.getInstance().isLoggedIn()) {
                requestReputation();
            } else {
                showFamilyContent(0);
            }
        } else if (mType == 1) {
            showFamilyContent(1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * A state of 1 attaches the detail fragment, and any other value attaches the rank fragment.
     * It does nothing when there is no context, when fl_parent is not bound, or when the fragment
     * is detached, because a late network callback can arrive in any of those states.
     */
    private void showFamilyContent(int state){
        if(getContext() != null){
            if(fl_parent == null || isDetached()){
                return;
            }
            // Clears fl_parent before the replace, so that repeated calls leave only the new
            // child.
            fl_parent.removeAllViews();
            try {
                FragmentTransaction ft;
                if(state == 1 ){
                    Bundle extra = new Bundle();
                    // With mType 1 the routed id is used. Otherwise the id comes from the family
                    // that requestReputation just saved. If that family is null, the
                    // NullPointerException is caught below and no page is shown.
                    extra.putString("family_id", mType == 1 ? familyId  : UserManager.getInstance().getUser().getUserFamily().getId());
                    extra.putBoolean("family_save",true);
                    ft = getChildFragmentManager().beginTransaction().replace(R.id.fl_parent, (Fragment) RouteFactory.familyDetailFragment()
                            .withExtras(extra).navigate());
                }else{
                    ft = getChildFragmentManager().beginTransaction().replace(R.id.fl_parent, (Fragment) RouteFactory.familyRankFragment().navigate());
                }
                // commitAllowingStateLoss keeps a commit issued after the host has saved its state
                // from throwing.
                ft.commitAllowingStateLoss();

            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }

}
