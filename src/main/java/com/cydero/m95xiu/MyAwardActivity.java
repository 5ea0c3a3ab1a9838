/*
 * Shows the user's fresh and daily task lists. Each list is a section that is hidden when it is
 * empty or every task in it is finished, and a placeholder image appears only when both sections
 * are hidden. loadTaskList fetches both lists in one request, counts finished entries and calls
 * refreshTaskViews. It runs on create, after a reward in either adapter, after a successful
 * task-finish report and on some resumes. Flags in ConnectivityCache decide when onRestart reports
 * task 103 as finished and when onResume reloads.
 */
package com.cydero.m95xiu;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.R2;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.MyAwardAdapter;
import com.cydero.m95xiu.live2.bean.DailyTaskBean;
import com.cydero.m95xiu.util.ConnectivityCache;
import com.cydero.m95xiu.view.NestedListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/95xiu/activity/myAward", name = "我的奖励", extras = 1)
public class MyAwardActivity extends BaseAwardActivity {

    @BindView(R2.id.tv_fresh_task)
    TextView tvFreshTask;
    @BindView(R2.id.tv_daily_task)
    TextView tvDailyTask;
    @BindView(R2.id.lv_fresh_task)
    NestedListView lvFreshTask;
    @BindView(R2.id.lv_daily_task)
    NestedListView lvDailyTask;
    @BindView(R2.id.view1)
    View view1;
    @BindView(R2.id.view2)
    View view2;
    @BindView(R2.id.ll_show_img)
    LinearLayout llShowImg;
    /**
     * The adapters are built on these same list objects; loadTaskList clears and refills them in
     * place so notifyDataSetChanged shows the new entries.
     */
    private List<DailyTaskBean> freshTasks;
    private List<DailyTaskBean> dailyTasks;
    private MyAwardAdapter freshTaskAdapter;
    private MyAwardAdapter dailyTaskAdapter;
    /**
     * Lets onResume skip the first resume, which follows the load already started from onCreate.
     */
    private boolean firstResume = true;
    /**
     * restartIntervalMs is 10 seconds; onRestart compares the time since
     * ConnectivityCache.lastCheckTime against it.
     */
    private long restartTime=0,restartIntervalMs = 10000;

    /**
     * Number of entries with reward status 2 or 3 in each list; a section stays visible only while
     * its count is below its list size.
     */
    private int freshFinishedCount = 0;
    private int dailyFinishedCount = 0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_award_layout);
        initAwardData();
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle("我的奖励");
        }
    }

    @Override
    public String getPageName() {
        return "我的奖励";
    }

    /**
     * Reports task 103 as finished for the logged-in user and reloads both lists when the request
     * succeeds; does nothing when logged out.
     */
    private void submitTaskFinish(){
        if(!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        RequestParams rp = new RequestParams();
        rp.putInt("uid", UserManager.getInstance().getUser().getuId());
        rp.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        rp.putString("task_id","103");
        HttpRequests.sendSimple("/app/newtask/taskfinish.php", rp, new BaseHttpCallback<JSONObject>() {

            @Override
            protected String getTag() {
                return "NOTICE_TASK_URL";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject data) {
                super.onHttpListener(success, data);
                if (success) {
                    loadTaskList();
                }
            }
        });
    }

    /**
     * Example: 3 fresh tasks with 3 finished hide the fresh section, while 2 daily tasks with 1
     * finished show the daily section, so the placeholder image stays hidden. Only the adapter of
     * a shown section is notified.
     */
    private void refreshTaskViews(){
        if (freshTasks.size() > 0&&freshFinishedCount<freshTasks.size()) {
            view1.setVisibility(View.VISIBLE);
            tvFreshTask.setVisibility(View.VISIBLE);
            lvFreshTask.setVisibility(View.VISIBLE);
            freshTaskAdapter.notifyDataSetChanged();
        } else {
            view1.setVisibility(View.GONE);
            tvFreshTask.setVisibility(View.GONE);
            lvFreshTask.setVisibility(View.GONE);
        }
        if (dailyTasks.size() > 0&&dailyFinishedCount<dailyTasks.size()) {
            view2.setVisibility(View.VISIBLE);
            tvDailyTask.setVisibility(View.VISIBLE);
            lvDailyTask.setVisibility(View.VISIBLE);
            dailyTaskAdapter.notifyDataSetChanged();
        } else {
            view2.setVisibility(View.GONE);
            tvDailyTask.setVisibility(View.GONE);
            lvDailyTask.setVisibility(View.GONE);
        }
        // This is the negation of "either section visible", so the image appears only when both
        // sections are hidden.
        if((dailyTasks.size()!=0&&dailyFinishedCount < dailyTasks.size())
                ||(freshTasks.size()!=0&&freshFinishedCount < freshTasks.size())){
            llShowImg.setVisibility(View.GONE);
        }else{
            llShowImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both counters restart at zero and are rebuilt while the response is parsed.
     */
    private void loadTaskList() {
        freshFinishedCount = 0;
        dailyFinishedCount = 0;
        RequestParams rp = new RequestParams();
        rp.putInt("uid", UserManager.getInstance().getUser().getuId());
        rp.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        rp.putString("type", "0");
        HttpRequests.sendSimple("/app/newtask/mytask.php", rp, new BaseHttpCallback<JSONObject>() {

            @Override
            protected String getTag() {
                return "TASK_LIST_URL";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject data) {
                super.onHttpListener(success, data);
                // Parsing depends on httpResult, not on the success argument. A missing mytask,
                // rockie_task or daily_task throws JSONException, which is printed and skips
                // refreshTaskViews, so the views stay as they were.
                if (httpResult) {
                    try {
                        JSONObject mytask = data.getJSONObject("mytask");
                        JSONArray freshTaskArray = mytask.getJSONArray("rockie_task");
                        // A list is cleared and refilled only when its array passes ObjectUtils.isNotEmpty.
                        // Otherwise it keeps its previous entries.
                        if (ObjectUtils.isNotEmpty(freshTaskArray)) {
                            freshTasks.clear();
                            for (int i = 0; i < freshTaskArray.length(); i++) {
                                JSONObject jsonObject = freshTaskArray.getJSONObject(i);
                                DailyTaskBean bean = new DailyTaskBean(jsonObject);
                                freshTasks.add(bean);
                                // Reward status 2 or 3 counts as finished for the visibility
                                // checks.
                                if(bean.getRewardStatus() == 2 ||bean.getRewardStatus() == 3){
                                    freshFinishedCount++;
                                }
                            }
                        }
                        JSONArray dailyTaskArray = mytask.getJSONArray("daily_task");
                        if (ObjectUtils.isNotEmpty(dailyTaskArray)) {
                            dailyTasks.clear();
                            for (int i = 0; i < dailyTaskArray.length(); i++) {
                                JSONObject jsonObject = dailyTaskArray.getJSONObject(i);
                                DailyTaskBean bean = new DailyTaskBean(jsonObject);
                                dailyTasks.add(bean);
                                if(bean.getRewardStatus() == 2 ||bean.getRewardStatus() == 3){
                                    dailyFinishedCount++;
                                }
                            }
                        }
                        refreshTaskViews();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Both adapters react to a reward by reloading both lists, since one request returns them
     * together. The adapters are attached before the first load starts.
     */
    private void initAwardData() {
        freshTasks = new ArrayList<>();
        dailyTasks = new ArrayList<>();
        freshTaskAdapter = new MyAwardAdapter(this, freshTasks, false);
        dailyTaskAdapter = new MyAwardAdapter(this, dailyTasks, false);

        freshTaskAdapter.setRewardListener(new MyAwardAdapter.RewardListener() {
            @Override
            public void onRewarded() {
                loadTaskList();
            }
        });

        dailyTaskAdapter.setRewardListener(new MyAwardAdapter.RewardListener() {
            @Override
            public void onRewarded() {
                loadTaskList();
            }
        });

        lvFreshTask.setAdapter(freshTaskAdapter);
        lvDailyTask.setAdapter(dailyTaskAdapter);
        loadTaskList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared connected flag, then detaches the reward listeners and adapters from
        // the list views.
        ConnectivityCache.connected = false;
        if(freshTaskAdapter!=null) {
            freshTaskAdapter.setRewardListener(null);
        }
        if(dailyTaskAdapter!=null) {
            dailyTaskAdapter.setRewardListener(null);
        }
        if(lvFreshTask!=null){
            lvFreshTask.setAdapter(null);
        }
        if(lvDailyTask!=null){
            lvDailyTask.setAdapter(null);
        }
    }

    /**
     * Runs only when the connected flag was set while the screen was away. Example: with
     * lastCheckTime at 1,000 ms and the restart at 12,500 ms, 11,500 ms have passed, more than
     * 10,000, so task 103 is reported; after 9,000 ms it would not be.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if(ConnectivityCache.connected){
            restartTime = System.currentTimeMillis();
            if((restartTime - ConnectivityCache.lastCheckTime) > restartIntervalMs ){
                submitTaskFinish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When connected is true, onRestart has already handled this return, and a successful
        // report reloads on its own, so no reload happens here. Otherwise every resume after the
        // first reloads. The flag is cleared on each resume so that it counts for one return only.
        if(!ConnectivityCache.connected){
            if(!firstResume) {
                loadTaskList();
            }else {
                firstResume = false;
            }
        }
        ConnectivityCache.connected = false;
    }
}
