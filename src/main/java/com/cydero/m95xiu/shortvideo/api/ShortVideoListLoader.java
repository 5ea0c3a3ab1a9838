/*
 * Fetches the next or refreshed page of a short-video feed and merges it into the PlayArgs list.
 * loadNextPage picks an endpoint and parameters from bean.playFrom, marks pageKey as requested in
 * the caller's shared SparseArray, and then sends the request. On response it clears state when
 * refreshing, parses videoList into DynamicBean items, drops those already among the list's recent
 * entries, appends the rest and advances playPage. The caller must keep the same PlayArgs and flag
 * array across calls, since the callback mutates both. Each response, success or failure, ends in
 * one onPlayStateChanged call to the listener.
 */
package com.cydero.m95xiu.shortvideo.api;

import android.util.SparseArray;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.cydero.library.dobyfunction.base.BasePlaceholder;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.bean.DynamicBean;
import com.cydero.m95xiu.play.model.PlayArgs;
import com.cydero.m95xiu.pagecallback.PlayStateListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShortVideoListLoader extends BasePlaceholder {
    private static final String TAG = ShortVideoListLoader.class.getSimpleName();
    private final PlayStateListener view;

    public ShortVideoListLoader(PlayStateListener view) {
        this.view = view;
    }

    /**
     * Page key 0 is never recorded, so any call with pageKey 0 leaves no flag in the array.
     */
    private void putPageFlag(SparseArray<Boolean> gloPageFlags, int page, boolean flag) {
        if (page == 0)
            return;
        gloPageFlags.put(page, flag);
    }

    /**
     * 加载下一页
     *
     * @param bean      数据Bean
     * @param isRefresh 是否刷新
     * @param pageKey   请求页ID
     * @param toPosition  是否可定位
     */
    public void loadNextPage(final PlayArgs bean, final SparseArray<Boolean> gloPageFlags, final boolean isRefresh,
            final int pageKey, final boolean toPosition) {
        RequestParams params = new RequestParams();
        // A refresh always asks for page 0; otherwise the stored playPage is used, which the
        // callback raises after each non-empty response.
        final int page = isRefresh ? 0 : bean.playPage;
        String api = "/app/shortvideo/short_video.php";
        try {
            // Each source sets its own endpoint. A playFrom value outside 1 to 5 keeps the default
            // short_video.php endpoint but adds neither page nor uid.
            switch (bean.playFrom) {
            case 1://短视频
                params.putString("page", page + "");
                params.putString("uid", UserManager.getInstance().getUser().getuId() + "");
                api = "/app/shortvideo/short_video.php";
                break;
            case 3://我的视频
                api = "/app/shortvideo/my_video.php";
                params.putString("type", "my");
                params.putString("uid", UserManager.getInstance().getUser().getuId() + "");
                params.putString("page", page + "");
                // The last loaded item's id is sent as video_id even on refresh, next to the page
                // number.
                DynamicBean  nextBean=bean.getLastBean();
                if(null!=nextBean){
                    params.putInt("video_id", nextBean.getId());
                }
                break;
            case 2://他人
                api = "/app/shortvideo/my_video.php";
                params.putString("page", page + "");
                params.putString("uid", UserManager.getInstance().getUser().getuId() + "");
                // For another user's videos the type key carries bean.videoId as an int, instead
                // of the string my used in case 3.
                params.putInt("type",bean.videoId);
                DynamicBean  nextBean1=bean.getLastBean();
                if(null!=nextBean1){
                    params.putInt("video_id", nextBean1.getId());
                }
                break;
            case 4://动态
                params.putString("uid", UserManager.getInstance().getUser().getuId() + "");
                api = "/app/shortvideo/dynamic_video.php";
                // 非刷新时以已拉取视频的id作为偏移量，刷新时传0
                DynamicBean b = bean.getLastBean();
                String lastId = "0";
                if (!isRefresh && b != null) {
                    lastId = b.getId() + "";
                }
                params.putString("video_id", lastId);
                break;
            case 5://某个用户的主页动态
                // Uses the same offset rule as case 4, with bean.videoId sent as anchor_id to
                // choose whose feed is read.
                params.putInt("anchor_id", bean.videoId);
                api="/app/shortvideo/dynamic_video.php";
                params.putString("uid",UserManager.getInstance().getUser().getuId()+"");
                DynamicBean  nextBean2=bean.getLastBean();
                String lastId2 = "0";
                if (!isRefresh && nextBean2 != null) {
                    lastId2 = nextBean2.getId() + "";
                }
                params.putString("video_id", lastId2);
                break;
            }
        } catch (Exception e) {
            // Any exception while building parameters returns before the flag is set and before
            // the request, so the listener gets no onPlayStateChanged for this call.
            e.printStackTrace();
            return;
        }
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        // Marked true before sending so the caller can see the page is in flight; a failed
        // response resets it to false.
        putPageFlag(gloPageFlags, pageKey, true);
        HttpRequests.sendDefault(api, params, new BaseHttpCallback<JSONObject>() {

            @Override
            protected String getTag() {
                return "nextPage";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject json) {
                super.onHttpListener(success, json);
                boolean isSuccess = false;
                if ( success && this.httpResult ) {
                    // A refresh wipes the list, every page flag (including the one just set) and
                    // the page counter before new data is added. It counts as success even if
                    // videoList turns out empty.
                    if (isRefresh) {
                        bean.dataList.clear();
                        gloPageFlags.clear();
                        bean.playPage = 0;

                        isSuccess = true;
                    }
                    JSONArray ary = json.optJSONArray("videoList");
                    if (ary != null && ary.length()>0) {
                        List<DynamicBean> beans = null;
                        List<DynamicBean> sameBases = null;
                        for (int i = 0; i < ary.length(); i++) {
                            JSONObject jsonObject = ary.optJSONObject(i);
                            if (jsonObject != null) {
                                DynamicBean dynamicBean = new DynamicBean(jsonObject);
                                // The list is created lazily, so beans stays null when no array
                                // element is an object.
                                if (beans == null) {
                                    beans = new ArrayList<DynamicBean>();
                                }
                                beans.add(dynamicBean);
                            }
                        }

                        // 与已有列表的前31条比对，去掉重复的视频
                        if(ObjectUtils.isNotEmpty(beans)&&ObjectUtils.isNotEmpty(bean.dataList)){
                            // Worked example: with 50 existing items k is min(49, 30) = 30, so
                            // indices 30 down to 0 are compared; with 5 items k is 4. Matching
                            // uses DynamicBean.equals. An item equal to several entries is added
                            // to sameBases more than once, which removeAll tolerates.
                            int count=30;
                            int  k=Math.min(bean.dataList.size()-1,count);
                            DynamicBean temp;
                            for(int  t=k;t>=0;t--){
                                temp=bean.dataList.get(t);
                                for(int j=0;j<beans.size();j++){
                                    DynamicBean item=beans.get(j);
                                    if(null!=item){
                                        if(item.equals(temp)){
                                            if(sameBases==null){
                                                sameBases = new ArrayList<DynamicBean>();
                                            }
                                            sameBases.add(item);
                                        }
                                    }
                                }
                            }
                            if(ObjectUtils.isNotEmpty(sameBases)){
                                beans.removeAll(sameBases);
                            }
                        }
                        if (ObjectUtils.isNotEmpty(beans)){
                            bean.dataList.addAll(beans);
                            isSuccess = true;
                        }
                        // playPage advances whenever videoList was non-empty, even if every item
                        // was a duplicate and nothing was appended, so the next request moves on
                        // instead of fetching the same page again.
                        bean.playPage++;
                    }

                }else {
                    // Covers both transport failure and a false httpResult; isSuccess stays false
                    // and playPage is unchanged.
                    putPageFlag(gloPageFlags, pageKey, false);
                }

                // One call passes httpResult, the updated page, the refresh flag, the mutated
                // bean, whether anything new was added, and the caller's toPosition.
                view.onPlayStateChanged(httpResult, bean.playPage, isRefresh, bean, isSuccess, toPosition);
            }
        });
    }
}
