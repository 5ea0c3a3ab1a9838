/*
 * Shows a two-column grid of anchors inside the given root view, and opens an anchor's room when
 * an item is tapped. setup finds the RecyclerView, creates the anchors list and the adapter that
 * shares it, wires the click handlers, and can add a login header and spacing; load is setup
 * followed by a request. expand stretches the list to full height, shows the login tip and
 * requests anchors, while collapse shrinks it back, hides the tip and empties the list. The HTTP
 * callback refills the same list object the adapter holds, and AppEnviron.isOverlayOutdated()
 * picks the endpoint, parameters, item layout and spacing style.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.GuessLikeAdapter;
import com.cydero.m95xiu.adapter.GuessLikeSpace;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.util.RoomJumper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GuessLikeView {

    private Context context;
    private View rootView;
    private GridLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private GuessLikeAdapter adapter;
    private View loginHeadView;
    private GuideLoginView loginView;
    /**
     * Defaults to true; only the three-argument constructor can turn the login header off.
     */
    private boolean showLoginHead = true;

    /**
     * Null until setup runs; the adapter is built on this same list object, so it must be changed
     * in place, never reassigned.
     */
    protected List<AnchorBean> anchors;

    /**
     * Only stores its arguments; no view is looked up until setup or load is called.
     */
    public GuessLikeView(Context context , View rootView){
        this.context = context;
        this.rootView = rootView;
    }

    public GuessLikeView(Context context , View rootView,boolean showLoginHead){
        this(context,rootView);
        this.showLoginHead = showLoginHead;

    }

    /**
     * Needs setup to have run first, because the callback fills anchors. A non-empty result
     * replaces what the list held; collapse empties it.
     */
    private void requestAnchors(){
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        // The version, area, type, uid and page parameters are sent only to the anchor_list_v4
        // endpoint; the favorite_anchor request goes out with an empty parameter set.
        if (AppEnviron.isOverlayOutdated()) {
            params.putString("version", "1");
            params.putInt("area_id", LibraryConfig.getRequestCode());
            params.putInt("type", 20);
            // A logged-out user is sent as uid 0.
            int uid = UserManager.getInstance().isLoggedIn() ? UserManager.getInstance().getUser().getuId() : 0;
            params.putInt("uid", uid);
            params.putInt("page_index", 0);
        }
        // Evaluated again here, separately from the check above, so both must return the same
        // value for the parameters to match the endpoint.
        String url = AppEnviron.isOverlayOutdated() ? "/show/anchor_list_v4.php" : "/show/favorite_anchor.php";
        HttpRequests.sendDefault(url, params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "RQ_LIVE";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject json) {
                super.onHttpListener(success, json);
                // httpResult is the state kept by the base callback
                if(httpResult && anchors != null){
                    // A missing or empty "user_info" array skips the update, so the list keeps the
                    // anchors it already had.
                    JSONArray array = json.optJSONArray("user_info");
                    if (ObjectUtils.isNotEmpty(array)){
                        // Cleared and refilled in place because the adapter reads this exact list;
                        // a new list would not be seen.
                        anchors.clear();
                        for (int i = 0 , length = array.length() ; i < length ; i++){
                            anchors.add(new AnchorBean(array.optJSONObject(i)));
                        }
                        // The adapter can still be null when setup returned before building it, so
                        // the refresh is guarded.
                        if(adapter != null){
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Reverses expand: the grid goes back to wrap-content height, the tip is hidden, and the shown
     * anchors are removed.
     */
    public void collapse(){
        if(recyclerView != null){
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            // The layout params are reapplied only when the height really changes, which avoids an
            // extra layout request.
            if(layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                recyclerView.setLayoutParams(layoutParams);
            }
        }
        if(loginView != null) {
            loginView.hideTip();
        }
        // 关闭时清空数据
        if (adapter != null) {
            // anchors cannot be null here, because setup assigns the list before it creates the
            // adapter.
            anchors.clear();
            adapter.notifyDataSetChanged();
        }
    }

    public void load() {
        setup(true);
    }

    /**
     * Does nothing when rootView or context is null, when AppEnviron.feedEnabled is set, or when
     * the layout has no rv_guess_like view; later calls cope with the null fields this leaves.
     */
    public void setup(boolean load){
        if(rootView == null || context == null || AppEnviron.feedEnabled) return;

        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_guess_like);
        if(recyclerView == null) return;

        layoutManager = new GridLayoutManager(context,2);

        recyclerView.setLayoutManager(layoutManager);

        // A new list and adapter are made on each call, so anything loaded earlier is dropped.
        anchors = new ArrayList<>();

        adapter = new GuessLikeAdapter(
                AppEnviron.isOverlayOutdated() ? R.layout.item_guess_like : R.layout.live_listview_item,
                anchors);
        // Both click handlers below do the same thing: they open the room of
        // anchors.get(position), with param_upload_record set to true, or show the go-room failure
        // text when context or anchors is null.
        adapter.B1(new BaseQuickAdapter.k_2() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(context != null && anchors != null) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("param_upload_record",true);
                    RoomJumper.openAnchorRoomChecked(context,anchors.get(position),bundle);
                }else{
                    SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_go_room_fail));
                }
            }
        });
        adapter.y1(new BaseQuickAdapter.i_2() {
            @Override
            public void h(final BaseQuickAdapter adapter, View view, int position) {
                if(context != null && anchors != null) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("param_upload_record",true);
                    RoomJumper.openAnchorRoomChecked(context,anchors.get(position),bundle);
                }else{
                    SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_go_room_fail));
                }
            }
        });
        recyclerView.setAdapter(adapter);

        if(showLoginHead){
            // The header is inflated without a parent, so its size comes only from the layout
            // params set just below.
            loginHeadView = LayoutInflater.from(context).inflate(R.layout.layout_like_login_head,null);
            loginView = (GuideLoginView) loginHeadView.findViewById(R.id.glv_login);
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    AppEnviron.isOverlayOutdated() ? SizeUtils.dp2px(360f) : ViewGroup.LayoutParams.WRAP_CONTENT);
            loginHeadView.setLayoutParams(layoutParams);

            adapter.u(loginHeadView);
        }

        if (AppEnviron.isOverlayOutdated()) {
            AppEnviron.isOverlayOutdated();
            int horizontalSpace = context.getResources().getDimensionPixelSize(R.dimen.guess_like_horizatal_space);
            AppEnviron.isOverlayOutdated();
            int verticalSpace = context.getResources().getDimensionPixelSize(R.dimen.guess_like_vertical_space);
            // Rounds an odd spacing up to an even value, for example 7px becomes 8px while 6px
            // stays 6px.
            horizontalSpace = horizontalSpace%2 ==1 ? horizontalSpace+1 : horizontalSpace;
            // The decoration's last argument is read from adapter.d0() after the header step above
            // has run.
            recyclerView.addItemDecoration(new GuessLikeSpace(horizontalSpace,verticalSpace,adapter.d0()>0));
        } else {
            // In the other mode there is no item decoration; a 4dp padding on all four sides of
            // the list is used instead.
            int padding = SizeUtils.dp2px(4.0f);
            recyclerView.setPadding(padding, padding, padding, padding);
        }

        // With load set to false the grid is built but no request is sent until expand is called.
        if (load) {
            requestAnchors();
        }
    }

    /**
     * The height is set to -1, which is ViewGroup.LayoutParams.MATCH_PARENT, so the grid fills its
     * parent.
     */
    public void expand(){
        if (AppEnviron.feedEnabled) {
            return;
        }
        if (recyclerView != null) {
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            if (layoutParams.height != -1) {
                layoutParams.height = -1;
                recyclerView.setLayoutParams(layoutParams);
            }
        }
        if (loginView != null) {
            loginView.showTip();
        }

        // The request is sent even if setup never ran; in that case anchors is null and the
        // callback ignores the reply.
        requestAnchors();
    }
}
