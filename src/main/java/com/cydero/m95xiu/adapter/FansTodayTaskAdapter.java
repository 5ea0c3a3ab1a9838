/*
 * Fills one row per fans club daily task with an icon, HTML tips, an HTML title whose inline
 * images arrive later through Glide, and a status button. The title's ImageGetter returns an empty
 * LevelListDrawable at once and fills it when the bitmap loads. The tag set on the title lets that
 * late callback check that the row still shows the same task.
 */
package com.cydero.m95xiu.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.GlideHelper;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.bean.FansClubInfo;

import java.util.List;

public class FansTodayTaskAdapter extends BaseQuickAdapter<FansClubInfo.TodayTaskBean, BaseViewHolder> {

    public FansTodayTaskAdapter(int layoutResId, @Nullable List<FansClubInfo.TodayTaskBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void G(final BaseViewHolder helper, FansClubInfo.TodayTaskBean item) {
        ImageHelper.loadImage(x, item.getIcon(), (ImageView) helper.k(R.id.iv_item_fans_today_task), 0);

        final LinearLayout content = (LinearLayout) helper.k(R.id.ll_item_fans_today_task_content);

        // Rows are reused, so any 5dp margin a finished image load left behind is cleared before
        // the title is rebuilt.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) content.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        content.setLayoutParams(params);

        helper.N(R.id.tv_item_fans_today_task_tips, Html.fromHtml(item.getTips()));
        final TextView tvTitle = (TextView) helper.k(R.id.tv_item_fans_today_task_title);
        final FansClubInfo.TodayTaskBean boundItem = item;
        // The tag must be set before setText below, because Html.fromHtml starts the image loads
        // whose callbacks compare against it.
        tvTitle.setTag(R.id.tv_item_fans_today_task_title, boundItem);
        tvTitle.setText(Html.fromHtml(item.getTitle(), new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // Html.fromHtml needs a Drawable right away, and this one shows nothing until a
                // bitmap level is added.
                final LevelListDrawable levelListDrawable = new LevelListDrawable();
                GlideHelper.withContext(x).asBitmap().load(source).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The row may since have been bound to another task.
                        if (tvTitle.getTag(R.id.tv_item_fans_today_task_title) != boundItem) {
                            return;
                        }
                        BitmapDrawable drawable = new BitmapDrawable(null, resource);
                        // Level 1 holds the bitmap, and the bounds take its pixel size, e.g. 48 by
                        // 48 for a 48-pixel bitmap, so the span has room before setLevel switches
                        // to it.
                        levelListDrawable.addLevel(1, 1, drawable);
                        levelListDrawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                        levelListDrawable.setLevel(1);
                        tvTitle.invalidate();
                        // Setting the same text again makes the TextView measure the image spans
                        // anew with the new bounds; invalidate alone only redraws.
                        tvTitle.setText(tvTitle.getText());
                        //大图 图文混排
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) content.getLayoutParams();
                        params.setMargins(0, 0, 0, SizeUtils.dp2px(5.0F));
                        content.setLayoutParams(params);
                    }
                });
                return levelListDrawable;
            }
        }, null));

        // When isOverlayOutdated is true, the status button gets fixed backgrounds and text colors
        // per status. Otherwise its colors come from the task's colour fields, and only the label
        // changes with status.
        if (AppEnviron.isOverlayOutdated()) {
            if (item.getStatus() == 0) {
                helper.k(R.id.tv_item_fans_today_task_status).setBackgroundResource(R.drawable.enable_today_task_btn_bg);
                helper.O(R.id.tv_item_fans_today_task_status, Color.parseColor("#999999"));
                helper.N(R.id.tv_item_fans_today_task_status, "未完成");
            } else {
                helper.k(R.id.tv_item_fans_today_task_status).setBackgroundResource(R.drawable.common_dialog_confirm_selector);
                helper.O(R.id.tv_item_fans_today_task_status, Color.parseColor("#333333"));
                helper.N(R.id.tv_item_fans_today_task_status, "已完成");
            }
        } else {
            if (!TextUtils.isEmpty(item.getColour_text())) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // and nothing here catches it. When the field is empty, tips and status keep the
                // colors the reused row last had.
                helper.O(R.id.tv_item_fans_today_task_tips, Color.parseColor(item.getColour_text()));
                helper.O(R.id.tv_item_fans_today_task_status, Color.parseColor(item.getColour_text()));
            }
            if (!TextUtils.isEmpty(item.getColour_background())) {
                helper.k(R.id.tv_item_fans_today_task_status).getBackground().setColorFilter(new PorterDuffColorFilter(Color.parseColor(item.getColour_background()), PorterDuff.Mode.SRC_ATOP));
            }
            // Status 0 shows the unfinished label; any other value shows the finished one.
            if (item.getStatus() == 0) {
                helper.N(R.id.tv_item_fans_today_task_status, "未完成");
            } else {
                helper.N(R.id.tv_item_fans_today_task_status, "已完成");
            }
        }
    }
}
