/*
 * Base card for one dynamic post: a subclass supplies the content view, ButterKnife binds the
 * shared header and counter views, and bindData fills them from a LineChatDynamicBean. The
 * viewType given to bindData controls clicks. In TYPE_LIST mode, content taps do not open the
 * detail screen, comment taps go to the DynamicClickListener, and a praise result is posted as a
 * ChatSnapshot over EventBus. Praising goes through LineChatHelper for logged-in users; others are
 * sent to login.
 */
package com.cydero.m95xiu.linechat.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.task.Result2;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.expandabletextview.ExpandableTextView;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.amain.listener.DynamicClickListener;
import com.cydero.m95xiu.linechat.notification.LineChatHelper;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.linechat.bean.LineChatContact;
import com.cydero.m95xiu.linechat.bean.LineChatDynamicBean;
import com.cydero.m95xiu.linechatstate.LineChatCodes;
import com.cydero.m95xiu.linechatstate.LineChatManager;
import com.cydero.m95xiu.util.RichMessageParser;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 动态展示的基类
 */
public abstract class LineChatDynamicBaseView extends RelativeLayout implements View.OnClickListener, ExpandableTextView.OnContentClickListener {
    /**
     * Set only when the constructing context is an Activity; used for routing, image loading and
     * setResult.
     */
    protected Activity activity;
    /**
     * The last non-null bean given to bindData; the click handlers read it, so they rely on
     * bindData having run first.
     */
    protected LineChatDynamicBean dynamic;

    /**
     * 默认
     */
    public static final int TYPE_DEFAULT = 1;
    /**
     * 列表
     */
    public static final int TYPE_LIST = 2;
    /**
     * 详情
     */
    public static final int TYPE_REVIEW = 3;

    /**
     * 显示类型
     */
    protected int viewType;

    @BindView(R.id.imgv_head)
    ImageView imgvHead;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_dynamic_content)
    ExpandableTextView tv_dynamic_content;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;
    @BindView(R.id.iv_praise_num)
    ImageView iv_praise_num;
    @BindView(R.id.tv_praise_num)
    TextView tv_praise_num;

    public LineChatDynamicBaseView(Context context) {
        super(context);
        init(context);
    }

    public LineChatDynamicBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 跳转到详情页面
     */
    private void openDetail() {
        // Opens only outside list mode and only for status 1; taps on posts with other statuses do
        // nothing. The detail screen receives the bean, entry 1 and isPop true, and is started for
        // a result with request code 61.
        if (viewType != TYPE_LIST) {//列表点击不跳转
            if (dynamic.getStatus() == 1){//正常状态
                Bundle bundle = new Bundle();
                bundle.putSerializable("dynamic_bean", dynamic);
                bundle.putInt("entry", 1);
                bundle.putBoolean("isPop", true);
                RouteFactory.lineChatDynamicDetailActivity(activity).withBundle(bundle).startForResult(61);
                LineChatManager.getInstance().setCurrentChat(dynamic);
            }
        }
    }

    @Override
    public void onContentClick() {
        openDetail();
    }

    private void init(Context context) {
        // A non-Activity context gets no content view and no binding, so every bound field stays
        // null.
        if (context instanceof Activity) {
            activity = (Activity) context;
            // This runs inside the superclass constructor, before subclass field initializers. The
            // return value is not used, and binding then searches this view, so the content must
            // already sit under it.
            createContentView(context);
            ButterKnife.bind(this, this);
        }
    }


    /**
     * 由子类创建并返回内容view
     */
    protected abstract View createContentView(Context context);


    public void reset() {

    }

    /**
     * 绑定时的点赞数
     */
    private int originalPraiseCount;

    /**
     * 绑定动态数据
     */
    public void bindData(LineChatDynamicBean dynamic, int viewType) {
        // viewType is stored even when dynamic is null; the earlier bean and the views are then
        // left as they were.
        this.viewType = viewType;
        if (dynamic == null) {
            return;
        }
        this.dynamic = dynamic;
        // Praise count at bind time, compared after a praise to report whether the count changed.
        this.originalPraiseCount = dynamic.getDingCount();

        ImageHelper.loadCircleImage(activity, dynamic.getHeadImage(), imgvHead, R.drawable.img_user_icon);
        tv_user_name.setText(dynamic.getNickname());
        int sex = dynamic.getSex();
        tvSex.setBackgroundResource(sex == 1 ? R.drawable.bg_line_chat_dynamic_male : R.drawable.bg_line_chat_dynamic_female);
        tvSex.setText(dynamic.getAge() + "");
        // Status 1 shows the counters and hides the badge; 2 and 3 hide the counters and each show
        // their own badge colour, background and text; any other value keeps the visibility from
        // the previous bind.
        if (dynamic.getStatus() == 1) {
            tv_comment_num.setVisibility(VISIBLE);
            iv_praise_num.setVisibility(VISIBLE);
            tv_praise_num.setVisibility(VISIBLE);
            tvStatus.setVisibility(GONE);
        } else {
            if (dynamic.getStatus() == 2) {
                tv_comment_num.setVisibility(GONE);
                iv_praise_num.setVisibility(GONE);
                tv_praise_num.setVisibility(GONE);
                tvStatus.setVisibility(VISIBLE);
                tvStatus.setTextColor(getResources().getColor(R.color.cFF9C28));
                tvStatus.setBackgroundResource(R.drawable.bg_item_line_chat_dynamic_status_under_review);
                tvStatus.setText(R.string.line_chat_manage_in_review);
            }else if (dynamic.getStatus() == 3){
                tv_comment_num.setVisibility(GONE);
                iv_praise_num.setVisibility(GONE);
                tv_praise_num.setVisibility(GONE);
                tvStatus.setVisibility(VISIBLE);
                tvStatus.setTextColor(getResources().getColor(R.color.cFE3F39));
                tvStatus.setBackgroundResource(R.drawable.bg_item_line_chat_dynamic_status_fail);
                tvStatus.setText(R.string.line_chat_manage_in_fail);
            }
        }
        // Delete is shown only when the logged-in user's id equals the post's uid.
        if (UserManager.getInstance().getUser().getuId() == dynamic.getUid()){
            tvDelete.setVisibility(VISIBLE);
        }else {
            tvDelete.setVisibility(GONE);
        }
        tv_dynamic_content.setOnContentClickListener(this);
        RichMessageParser.SpannableHolder spannableHolder = dynamic.getLocation(activity);
        tv_dynamic_content.setContent(spannableHolder.getSpannable());
        // Visibility depends on the raw content, while the text shown is the spannable built by
        // getLocation.
        tv_dynamic_content.setVisibility(TextUtils.isEmpty(dynamic.getContent()) ? View.GONE : View.VISIBLE);
        tv_dynamic_content.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractListener() {
            @Override
            public void onExpandOrContract(boolean status) {
                // The expand or collapse state is kept in the bean's liked flag, and setStatus
                // below restores it from that flag when the card is bound again.
                dynamic.setLiked(status);
            }
        });
        tv_dynamic_content.setStatus(dynamic.isLiked());
        tv_time.setText(dynamic.getTime());
        tv_comment_num.setText(dynamic.getComment() + "");
        tv_praise_num.setText(dynamic.getDingCount() + "");
        // The icon is chosen from isDing and loaded with the application context.
        iv_praise_num.setImageDrawable(ContextCompat.getDrawable(LokApp.app(), dynamic.isDing() ? R.drawable.ic_line_chat_dynamic_praise : R.drawable.ic_line_chat_dynamic_not_praise));
    }

    @OnClick({R.id.imgv_head, R.id.tv_user_name, R.id.tv_sex, R.id.tv_comment_num, R.id.tv_praise_num, R.id.iv_praise_num})
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.imgv_head
                || viewId == R.id.tv_user_name
                || viewId == R.id.tv_sex) {
            // 头像、昵称、性别点击无操作
        } else if (viewId == R.id.tv_praise_num || viewId == R.id.iv_praise_num) {
            // Clearing first lets the animation restart on quick repeat taps; it plays before the
            // login check, so logged-out users see it too.
            iv_praise_num.clearAnimation();
            iv_praise_num.startAnimation(SdkUtils.createAnimationSet(activity));
            if (UserManager.getInstance().isLoggedIn()) {
                LineChatHelper.praiseDynamic(dynamic, new ResultCallback<Result2<String>>() {
                    @Override
                    public void onSuccess(Result2<String> data) {
                        super.onSuccess(data);
                        // An empty result leaves the icon, the count and the activity result
                        // unchanged.
                        if (ObjectUtils.isEmpty(data)) {
                            return;
                        }
                        // Either way the count text is read again from the bean, so it shows
                        // whatever count the bean holds after the request.
                        if (data.isSuccess()) {
                            iv_praise_num.setImageDrawable(ContextCompat.getDrawable(LokApp.app(), R.drawable.ic_line_chat_dynamic_praise));
                            tv_praise_num.setText(dynamic.getDingCount() + "");
                        } else {
                            iv_praise_num.setImageDrawable(ContextCompat.getDrawable(LokApp.app(), R.drawable.ic_line_chat_dynamic_not_praise));
                            tv_praise_num.setText(dynamic.getDingCount() + "");
                        }
                        if (viewType == TYPE_LIST){
                            // Only list cards post the snapshot; its second argument is true when
                            // the count differs from originalPraiseCount, e.g. 5 at bind and 6 now
                            // gives true.
                            EventBus.getDefault().post(new LineChatCodes.ChatSnapshot(dynamic.getId(),originalPraiseCount != dynamic.getDingCount(),dynamic.getDingCount(),dynamic.isDing(),false, 0, 2));
                        }
                        // Set for every non-empty response, success or not, so the host activity
                        // finishes with RESULT_OK.
                        activity.setResult(Activity.RESULT_OK);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                    }
                });
            } else {
                RouteFactory.loginActivity(activity).start();
            }
        } else if (viewId == R.id.tv_comment_num) {
            // List cards pass the tap to the listener with code 2, and do nothing if no listener
            // is set; other modes open the detail screen.
            if (viewType == TYPE_LIST) {
                if (clickListener != null) {
                    clickListener.onDynamicClickListener(view, dynamic, 2);
                }
            } else {
                openDetail();
            }
        }
    }

    /**
     * Returns null for a null or empty comment list, otherwise the first entry.
     */
    protected LineChatContact getFirstItem(LineChatDynamicBean dynamic) {
        List<LineChatContact> comments = dynamic.getComments();
        if (comments != null && comments.size() > 0) {
            return comments.get(0);
        }
        return null;
    }


    public void setDynamicContent(LineChatDynamicBean dynamic) {
        // Binds with viewType 0, which matches none of the TYPE constants, so taps can open the
        // detail screen and no snapshot is posted.
        bindData(dynamic, 0);
    }

    /**
     * Used only for comment taps in list mode; it may stay null.
     */
    private DynamicClickListener clickListener;

    public void setOnDynamicClickListener(DynamicClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
