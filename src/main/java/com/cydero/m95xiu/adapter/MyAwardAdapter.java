package com.cydero.m95xiu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.bean.DailyTaskBean;
import com.cydero.m95xiu.util.ApiEndpoints;

import java.util.List;

import org.json.JSONObject;

/**
 * Task rows of the award and earn-coin screens: icon, task name, reward, and a status button.
 * reward_status 0 is unfinished, 1 finished with the reward waiting (the button claims it), 2 and
 * 3 done. After a claim the RewardListener is told so the screen reloads the list. With
 * showProgress set (earn-coin screen) an unfinished task also shows its count done so far.
 */
public class MyAwardAdapter extends BaseAdapter {

    public interface RewardListener {
        void onRewarded();
    }

    private final Context context;
    private final List<DailyTaskBean> tasks;
    private final boolean showProgress;
    private RewardListener rewardListener;

    public MyAwardAdapter(Context context, List<DailyTaskBean> tasks, boolean showProgress) {
        this.context = context;
        this.tasks = tasks;
        this.showProgress = showProgress;
    }

    public void setRewardListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    @Override
    public int getCount() {
        return tasks == null ? 0 : tasks.size();
    }

    @Override
    public DailyTaskBean getItem(int position) {
        return tasks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder(context);
            convertView = holder.row;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final DailyTaskBean task = getItem(position);
        ImageHelper.loadImage(context, task.getTaskImage(), holder.ivIcon, R.drawable.tools_default);
        holder.tvName.setText(task.getTaskName());
        holder.tvReward.setText(ResourceText.replaceGameAndCoin("+" + task.getGold() + "#coin#"));
        holder.tvStatus.setOnClickListener(null);
        switch (task.getRewardStatus()) {
            case 0:
                if (showProgress && task.getSendCount() > 0) {
                    holder.tvStatus.setText(task.getAcount() + "/" + task.getSendCount());
                } else {
                    holder.tvStatus.setText("未完成");
                }
                holder.tvStatus.setEnabled(false);
                break;
            case 1:
                holder.tvStatus.setText("领取");
                holder.tvStatus.setEnabled(true);
                holder.tvStatus.setOnClickListener(v -> {
                    v.setEnabled(false);
                    claimReward(task);
                });
                break;
            default:
                holder.tvStatus.setText("已领取");
                holder.tvStatus.setEnabled(false);
                break;
        }
        return convertView;
    }

    private void claimReward(DailyTaskBean task) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        RequestParams rp = new RequestParams();
        rp.putInt("uid", UserManager.getInstance().getUser().getuId());
        rp.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        rp.putString("task_id", String.valueOf(task.getTaskId()));
        HttpRequests.sendSimple(ApiEndpoints.TASK_REWARD, rp, new BaseHttpCallback<JSONObject>() {

            @Override
            protected String getTag() {
                return "TASK_REWARD_URL";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject data) {
                super.onHttpListener(success, data);
                if (success && httpResult) {
                    task.setRewardStatus(2);
                    notifyDataSetChanged();
                    if (rewardListener != null) {
                        rewardListener.onRewarded();
                    }
                } else {
                    notifyDataSetChanged();
                }
            }
        });
    }

    private static class ViewHolder {
        final LinearLayout row;
        final ImageView ivIcon;
        final TextView tvName;
        final TextView tvReward;
        final TextView tvStatus;

        ViewHolder(Context context) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = SizeUtils.dp2px(12f);
            row.setPadding(pad, pad, pad, pad);
            ivIcon = new ImageView(context);
            row.addView(ivIcon, new LinearLayout.LayoutParams(SizeUtils.dp2px(40f), SizeUtils.dp2px(40f)));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            tvName = new TextView(context);
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            texts.addView(tvName);
            tvReward = new TextView(context);
            tvReward.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvReward.setTextColor(Color.parseColor("#ffa726"));
            texts.addView(tvReward);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            tvStatus = new TextView(context);
            tvStatus.setGravity(Gravity.CENTER);
            tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            row.addView(tvStatus, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
