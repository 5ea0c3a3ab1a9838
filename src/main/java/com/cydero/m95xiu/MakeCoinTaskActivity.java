/*
 * Shows the user's task list fetched from a task endpoint and reports to the caller whether every
 * task is past the unfinished reward states. One list instance is shared with the adapter and
 * refilled in place on each fetch. A fetch runs on create, on each resume unless skipNextRefresh
 * is set, and whenever the adapter reports a reward. taskFinished is recomputed from each
 * non-empty fetch and placed in the result intent when the title bar is clicked or back is
 * pressed.
 */
package com.cydero.m95xiu;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.MyAwardAdapter;
import com.cydero.m95xiu.live2.bean.DailyTaskBean;
import com.cydero.m95xiu.view.NestedListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/95xiu/activity/makeCoinTask", name = "\u8cfa\u79c0\u5e01")
public class MakeCoinTaskActivity extends BaseAwardActivity implements TitleBarView.OnTitleBarClickListener
{

	@BindView(R.id.view)
	View view;
	@BindView(R.id.tv_daily_task)
	TextView  tvDailyTask;
	@BindView(R.id.lv_daily_task)
	NestedListView lvDailyTask;

	private List<DailyTaskBean> dailyTasks;
	private MyAwardAdapter adapter;
	//判断每日任务是否完成
	private boolean taskFinished = false;
	/**
	 * 跳过当前界面的onResume
	 */
	private boolean skipNextRefresh =false;

	@Override
	public String getPageName()
	{
		return ResourceText.replaceGameAndCoin("赚#coin#");
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_get_coin_layout);
		initAwardData();

	}

	/**
	 * 加载列表数据
	 */
	private void initAwardData()
	{
		dailyTasks = new ArrayList<>();
		// The adapter keeps this same list, so later code must clear and refill it rather than
		// reassign it, or notifyDataSetChanged would not show the new rows.
		adapter = new MyAwardAdapter(this, dailyTasks, true);
		adapter.setRewardListener(new MyAwardAdapter.RewardListener()
		{
			@Override
			public void onRewarded()
			{
				// Claiming a reward refetches the list, so the statuses and taskFinished follow
				// the server's latest state.
				loadTaskList();
			}
		});
		lvDailyTask.setAdapter(adapter);
		loadTaskList();
	}

	private void loadTaskList()
	{
		HttpClient.RequestParams params = new HttpClient.RequestParams();
		params.putInt("uid", UserManager.getInstance().getUser().getuId());
		params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
		params.putString("type", "0");
		HttpRequests.sendSimple("/app/newtask/mytask.php", params, new BaseHttpCallback<JSONObject>()
		{
			@Override
			protected String getTag() {
				return "TASK_LIST_URL";
			}

			@Override
			public void onHttpListener(boolean isSuccess, JSONObject json)
			{
				super.onHttpListener(isSuccess, json);
				if (httpResult) {
					try {
						// getJSONObject and getJSONArray throw JSONException when a key is absent.
						// That jumps to the catch and skips every later step, including the
						// rockie_task block.
						JSONObject jsonObject = json.getJSONObject("mytask");
						JSONArray ja = jsonObject.getJSONArray("daily_task");
						// An empty daily_task array leaves the previous rows and taskFinished
						// unchanged.
						if (ObjectUtils.isNotEmpty(ja)) {
							dailyTasks.clear();
							for (int i = 0; i < ja.length(); i++) {
								DailyTaskBean bean = new DailyTaskBean(ja.getJSONObject(i));
								dailyTasks.add(bean);
							}

							if (dailyTasks.size() > 0) {
								view.setVisibility(View.VISIBLE);
								tvDailyTask.setVisibility(View.VISIBLE);
								adapter.notifyDataSetChanged();
								taskFinished = true;
								// The tasks count as finished only when none has reward status 0
								// or 1. For example, statuses [2,2] give true and [2,1] give
								// false.
								for (DailyTaskBean task : dailyTasks) {
									if (task.getRewardStatus() == 0 || task.getRewardStatus() == 1) {
										taskFinished = false;
										break;
									}
								}
							}
						}

						// A non-empty rockie_task array clears the daily rows just added. When
						// both arrays have entries, only the rockie tasks are shown and decide
						// taskFinished.
						JSONArray rockieTaskArray = jsonObject.getJSONArray("rockie_task");
						if (ObjectUtils.isNotEmpty(rockieTaskArray)) {
							dailyTasks.clear();
							for (int i = 0; i < rockieTaskArray.length(); i++) {
								DailyTaskBean bean = new DailyTaskBean(rockieTaskArray.getJSONObject(i));
								dailyTasks.add(bean);
							}

							if (dailyTasks.size() > 0) {
								view.setVisibility(View.VISIBLE);
								tvDailyTask.setVisibility(View.VISIBLE);
								adapter.notifyDataSetChanged();
								taskFinished = true;
								for (DailyTaskBean task : dailyTasks) {
									if (task.getRewardStatus() == 0 || task.getRewardStatus() == 1) {
										taskFinished = false;
										break;
									}
								}
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	@Override
	protected void setTitleBar()
	{
		if (titleBarView != null)
		{
			titleBarView.setTitle(ResourceText.replaceGameAndCoin("赚#coin#"));
			titleBarView.setOnTitleBarClickListener(this);
		}
	}

	@Override
	public void onClick(View v, int id)
	{
		Intent intent = new Intent();
		// Stores taskFinished under isFinish with RESULT_OK for whoever started this screen.
		intent.putExtra("isFinish", taskFinished);
		setResult(RESULT_OK, intent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The result is set before super handles the back key, so it is in place when the screen
		// closes.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			Intent intent = new Intent();
			intent.putExtra("isFinish", taskFinished);
			setResult(RESULT_OK, intent);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// When skipNextRefresh is set, one resume skips the fetch and clears the flag, so later
		// resumes fetch again.
		if (!skipNextRefresh ) {
			loadTaskList();
		} else {
			skipNextRefresh = false;
		}
	}

}
