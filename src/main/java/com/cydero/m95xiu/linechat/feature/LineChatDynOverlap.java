/*
 * Drives the overlay shown over the line-chat dynamic pages, showing the current anchor, the
 * dynamic's text, its praise and comment counts, a page indicator and a praise animation. The
 * constructor calls initViews, which inflates one of two ViewStubs depending on whether the
 * activity's view model is in simple mode, binds the views through ButterKnife and runs every
 * refresh once. After that, data comes from activity.vm() and AnchorQueue, and the views are
 * refreshed again from EventBus events, click handlers and calls from the activity. Bound views
 * may be absent in either layout, so most refresh methods return early when the views they need
 * are null.
 */
package com.cydero.m95xiu.linechat.feature;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.blankj.utilcode.util.TextLayoutHelper;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.ThreadPool;
import com.welraro.android.sdk.view.DobyAnimationView;
import com.welraro.android.sdk.widget.DotNavigator;
import com.welraro.android.sdk.widget.expandabletextview.ExpandableTextView;
import com.cydero.library.dobyfunction.base.BaseFeature;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.autoplay.AnchorQueue;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.linechat.bean.LineChatContact;
import com.cydero.m95xiu.linechat.bean.LineChatDynamicBean;
import com.cydero.m95xiu.linechat.views.LineChatDynamicActivity;
import com.cydero.m95xiu.linechat.views.DynamicPageView;
import com.cydero.m95xiu.linechat.widget.LineChatDynamicCallView;
import com.cydero.m95xiu.linechatstate.LineChatCodes;
import com.cydero.m95xiu.live2.bean.AnchorDetailBean;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.util.RichMessageParser;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LineChatDynOverlap<T extends ViewDataBinding> extends BaseFeature<T> implements DynamicPageView, View.OnClickListener,
        LineChatDynamicCallView.DynamicNextClickListener {

    /**
     * Typed reference to the hosting activity, used for its view model, page changes and
     * resources; the superclass receives the same object.
     */
    LineChatDynamicActivity activity;
    @Nullable
    @BindView(R.id.btn_linechat_dyn_back)
    Button btn_back;              // 返回按钮
    @Nullable
    @BindView(R.id.rl_info)
    RelativeLayout rl_info;           // 主播信息
    @Nullable
    @BindView(R.id.iv_anchor_avatar)
    ImageView iv_anchor_avatar;
    @Nullable
    @BindView(R.id.tv_anchor_name)
    TextView tv_anchor_name;        // 主播昵称
    @Nullable
    @BindView(R.id.tv_anchor_id)
    TextView tv_anchor_id;      // 主播id
    @Nullable
    @BindView(R.id.iv_online)
    ImageView iv_online;        // 主播在线状态
    @Nullable
    @BindView(R.id.tv_dypage)
    TextView tv_dypage;
    @Nullable
    @BindView(R.id.fl_des_contain)
    FrameLayout fl_des_contain;        // 描述容器
    @Nullable
    @BindView(R.id.tv_dynamic_content)
    ExpandableTextView tv_dynamic_content;      // 描述
    @Nullable
    @BindView(R.id.ll_bottom)
    LineChatDynamicCallView ll_bottom;
    @Nullable
    @BindView(R.id.tv_praise)
    TextView tv_praise;              // 点赞数
    @Nullable
    @BindView(R.id.tv_comment)
    TextView tv_comment;             // 评论
    @Nullable
    @BindView(R.id.iv_gift)
    ImageView iv_gift;              // 礼物
    @Nullable
    @BindView(R.id.iv_view)
    ImageView iv_view;
    @Nullable
    @BindView(R.id.rl_overlap)
    RelativeLayout rl_overlap;
    @Nullable
    @BindView(R.id.vs_amto)
    ViewStub vs_amto;
    @Nullable
    @BindView(R.id.vs_overlap)
    ViewStub vs_overlap;
    @Nullable
    @BindView(R.id.vs_simple)
    ViewStub vs_simple;
    @Nullable
    @BindView(R.id.btn_linechat_dyn_back3)
    Button btn_linechat_dyn_back3;
    @Nullable
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @Nullable
    @BindView(R.id.tv_simple_percent)
    TextView tv_simple_percent;

    private static final String TAG = LineChatDynOverlap.class.getSimpleName();
    /**
     * Inflated lazily from vs_amto on the first praise animation, then kept so the stub is never
     * inflated twice.
     */
    DobyAnimationView priseAnimation;
    /**
     * Created only when the inflated layout contains the magic indicator; updatePageIndicator
     * skips it while it is null.
     */
    DotNavigator circleNavigator;

    public LineChatDynOverlap(LineChatDynamicActivity activity, T t, View view) {
        super(activity, t, view);
        this.activity = activity;
        initViews(t);
    }

    /**
     * Builds the praise animation once: inflates the stub, loads the animation JSON and its image
     * folder, and shows the view only while it plays. Any exception during setup is caught and
     * printed, leaving priseAnimation possibly null, which playPraiseAnimation tolerates.
     */
    private void setupPriseAnimation() {
        try {
            if (priseAnimation == null && vs_amto != null) {
                priseAnimation = (DobyAnimationView) vs_amto.inflate();
                if (priseAnimation != null) {
                    priseAnimation.setAnimation("anim/linechat_dynamic_prise/prise.json");
                    priseAnimation.setImageAssetsFolder("anim/linechat_dynamic_prise/images");
                    priseAnimation.loop(true);
                    priseAnimation.setRepeatCount(0);
                    // The view is hidden again when the animation ends, so it does not cover the
                    // overlay between praises.
                    priseAnimation.addAnimatorListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            priseAnimation.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            priseAnimation.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    priseAnimation.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            // The fraction runs 0 to 1, so a fraction of 0.5 is logged as 50%.
                            int progresss = (int) (valueAnimator.getAnimatedFraction() * 100);
                            LogUtils.logWarnWithTag("json_anim", " 动画进度" + progresss + "%");
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * <p>绑定当前主播信息。
     */

    private void bindAnchorInfo() {
        // Leaves all anchor views unchanged if any of them is missing from the inflated layout.
        if (tv_anchor_name == null || tv_anchor_id == null || ll_bottom == null || iv_anchor_avatar == null || iv_online == null) {
            return;
        }
        // Prefers the detail already loaded into the view model, and falls back to the anchor
        // currently at the head of AnchorQueue.
        AnchorDetailBean anchor = null;
        if (activity.vm().hasAnchorDetail()) {
            anchor = activity.vm().getAnchor3();
        } else {
            anchor = AnchorQueue.getInstance().getCurrentAnchor();
        }
        if (anchor != null) {
            ImageHelper.loadCroppedRounded(activity, anchor.getHeadUrl(), iv_anchor_avatar,
                    R.drawable.img_user_icon, SizeUtils.dp2px(20.0F));
            tv_anchor_name.setText(anchor.getNickName());
            tv_anchor_id.setText("ID:" + anchor.getUid());
            // The bottom call view receives the same anchor in secondary mode, so its actions
            // target the anchor shown in the header.
            ll_bottom.bindData(LineChatDynamicCallView.MODE_SECONDARY, anchor);

            int live_status = anchor.getLive_status();
            //主播在线状态（1在线,2繁忙）
            int onlideRes = R.drawable.ic_line_chat_status_offline;
            // Any status other than 1 or 2 keeps the offline icon.
            if (live_status == 1) {
                onlideRes = R.drawable.ic_line_chat_status_online;
            } else if (live_status == 2) {
                onlideRes = R.drawable.ic_line_chat_status_busy;
            }
            iv_online.setImageResource(onlideRes);
        }
    }

    /**
     * Reads whether the current anchor's id is in the user's line-chat follow list and passes the
     * result to the bottom view. A failure anywhere in the lookup chain is caught, so the previous
     * follow state simply stays on screen.
     */
    private void refreshAttenStatus() {
        if (ll_bottom == null) {
            return;
        }
        try {
            boolean atten = UserManager.getInstance().getUser()
                    .isLineChatAttenId(String.valueOf(AnchorQueue.getInstance().getCurrentAnchor().getAnchorId()));
            ll_bottom.setAttenStatus(atten);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches the praise icon between its pressed and normal drawable from the current dynamic's
     * isDing flag and shows the praise count, falling back to the normal icon and "0" when there
     * is no dynamic.
     */
    private void refreshPraiseState() {
        if (tv_praise == null) {
            return;
        }
        LineChatDynamicBean dyn = activity.vm().getCurrentDynamic();
        Drawable prise = null;
        boolean isDing = (dyn != null) && dyn.isDing();
        if (isDing) {
            prise = getActivity().getResources().getDrawable(R.drawable.linechat_dyn_prise_press);
        } else {
            prise = getActivity().getResources().getDrawable(R.drawable.linechat_dyn_prise_normal);
        }
        /// 这一步必须要做,否则不会显示.
        prise.setBounds(0,0,SizeUtils.dp2px(20.0F),SizeUtils.dp2px(20.0F));
        // The icon goes in the top slot, above the count text.
        tv_praise.setCompoundDrawables(null,prise,null,null);
        String praiseCount = dyn != null ? String.valueOf(dyn.getDingCount()) : "0";
        tv_praise.setText(praiseCount);
    }

    /**
     * Fills the description area from the current contact's nickname. A non-empty text is parsed
     * into a spannable on a pool thread and applied on the main thread; an empty one collapses the
     * container to a single 32dp line.
     */
    private void loadDynamicContent() {
        if (tv_dynamic_content == null) {
            return;
        }
        LineChatContact c = activity.vm().getCurrentItem();
        if (c != null){
            final String text = c.getNickname();
            if (!TextUtils.isEmpty(text)) {
                // Parsing runs off the main thread, and every view change is posted back to it
                // because views may only be touched there.
                ThreadPool.getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        final RichMessageParser.SpannableHolder h = RichMessageParser.parse(activity, text);
                        RouteFactory.libsDispatcher().runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                tv_dynamic_content.setText(h.getSpannable());
                                int padding = activity.getResources().getDimensionPixelOffset(R.dimen.line_chat_dyn_content_padding);
                                int padding_vertical = SizeUtils.dp2px(10.0F);
                                // Available text width is t_2.p's value minus the horizontal
                                // padding on both sides; for example 1080 minus 2 × 40 gives 1000.
                                int contentWidth = t_2.p(LokApp.app()) - padding * 2;
                                int lines = TextLayoutHelper.getLineCount(tv_dynamic_content, contentWidth);
                                ViewGroup.LayoutParams params = fl_des_contain.getLayoutParams();
                                // With fewer than 2 lines the container keeps a fixed 32dp height
                                // and no vertical padding; with 2 or more it wraps its content and
                                // gets 10dp padding above and below.
                                if (lines < 2) {
                                    fl_des_contain.setPadding(padding, 0, padding, 0);
                                    params.height = SizeUtils.dp2px(32.0F);
                                }else {
                                    fl_des_contain.setPadding(padding, padding_vertical, padding, padding_vertical);
                                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                }
                                // The plain text set earlier only served to measure the line
                                // count; it is cleared before the spannable is handed to the
                                // expandable view through setContent.
                                tv_dynamic_content.setText("");
                                tv_dynamic_content.setContent(h.getSpannable());
                            }
                        });
                    }
                });
            }else {
                /// 没有说的话.
                int padding = activity.getResources().getDimensionPixelOffset(R.dimen.line_chat_dyn_content_padding);
                ViewGroup.LayoutParams params = fl_des_contain.getLayoutParams();
                fl_des_contain.setPadding(padding, 0, padding, 0);
                params.height = SizeUtils.dp2px(32.0F);
                tv_dynamic_content.setContent("");
            }
        }
    }

    /**
     * Plays the praise animation, creating it first if needed, and does not restart a run that is
     * already in progress.
     */
    private void playPraiseAnimation() {
        setupPriseAnimation();
        if (priseAnimation != null && !priseAnimation.isAnimating()) {
            priseAnimation.playAnimation();
        }
    }

    /**
     * Forwards the bottom view's "next" click to the view model, which switches to another
     * anchor's dynamic.
     */
    @Override
    public void onNextClick(View v) {
        activity.vm().showOtherAnchorDynamic();
    }

    /**
     * Moves the dot indicator and the simple-mode "n/total" label to the given page, wrapping the
     * page index by the item count. For example page 7 with 5 items selects dot 2 and shows "3/5".
     * The page label is set from the current contact's remark.
     */
    public void updatePageIndicator(int page) {
        int count = activity.vm().getItemCount();
        LineChatContact current = activity.vm().getCurrentItem();
        if (circleNavigator != null) {
            circleNavigator.onPageSelected(page % count);
        }

        // 重置页码
        if (tv_simple_percent != null) {
            String percent = page % count + 1 + "/" + count;
            tv_simple_percent.setText(percent);
        }
        if (tv_dypage != null && current != null) {
            tv_dypage.setText(current.getRemark());
        }
    }

    /**
     * Shows the praise and comment counts of the current dynamic, or "0" for both when there is
     * none.
     */
    public void refreshPraiseAndComment() {
        if (tv_praise == null || tv_comment == null) {
            return;
        }
        LineChatDynamicBean d = activity.vm().getCurrentDynamic();
        String praise = d != null ? String.valueOf(d.getDingCount()) : "0";
        String comment = d != null ? String.valueOf(d.getComment()) : "0";
        tv_praise.setText(praise);
        tv_comment.setText(comment);
    }

    /**
     * Cancels a running praise animation when the feature is cleared, so its listener does not
     * touch the view afterwards.
     */
    @Override
    public void clear() {
        super.clear();
        if (this.priseAnimation != null){
            priseAnimation.cancelAnimation();
        }
    }

    /**
     * Run from the constructor. The chosen stub must be inflated before ButterKnife.bind, because
     * binding looks up views under the activity root and views inside an uninflated stub cannot be
     * found.
     */
    @Override
    protected void initViews(T t) {
        vs_simple = activity.findViewById(R.id.vs_simple);
        vs_overlap = activity.findViewById(R.id.vs_overlap);
        ViewStub root = null;
        if (!activity.vm().isSimpleMode()) {
            root = vs_overlap;
        } else {
            root = vs_simple;
        }
        if (root != null) {
            // The inflated root becomes mParent, which setVisibleAnim later shows and hides.
            mParent = root.inflate();
        }
        ButterKnife.bind(this, activity.root());
        if (magicIndicator != null) {
            circleNavigator = new DotNavigator(activity);
            // Draws one dot per item in the view model, and tapping a dot moves the activity to
            // that page with animation.
            circleNavigator.setCircleCount(activity.vm().getItemCount());
            circleNavigator.setCircleColor(0xffb7b7b7);
            circleNavigator.setUnSelectCircleColor(0xff444444);
            circleNavigator.setCircleClickListener(new net.lucode.hackware.magicindicator.g.c.a.a_2() {
                @Override
                public void a(int index) {
                    LogUtils.logWarnWithTag("MagicIndicator", "click on this index:" + index);
                    activity.setPage(index, true);
                }
            });
            magicIndicator.setNavigator(circleNavigator);
        }

        if (this.tv_dynamic_content != null){
            tv_dynamic_content.setHighlightColor(Color.TRANSPARENT);        /// 去掉长按的背景
        }

        // Initial fill of every section from the view model's current state; the same refreshes
        // later run again from the EventBus handlers.
        bindAnchorInfo();
        refreshPraiseAndComment();
        loadDynamicContent();
        refreshAttenStatus();
        refreshPraiseState();
        if (ll_bottom != null) {
            ll_bottom.setOnDialogClickListener(this);
        }
    }

    @Optional
    @OnClick({R.id.btn_linechat_dyn_back, R.id.rl_info, R.id.fl_des_contain, R.id.tv_praise,
            R.id.tv_comment, R.id.iv_gift, R.id.iv_view, R.id.btn_linechat_dyn_back3})
    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        // Both back buttons and the anchor info header close the overlay; the description and gift
        // cases do nothing.
        switch (v.getId()) {
            case R.id.btn_linechat_dyn_back:
            case R.id.rl_info:
            case R.id.btn_linechat_dyn_back3:
                finish();
                break;

            case R.id.fl_des_contain:
                break;
            case R.id.tv_praise:
                activity.vm().praiseDynamic();
                break;
            case R.id.tv_comment:
                // Comment taps are posted to the EventBus as a context event for another
                // subscriber to handle.
                EventBus.getDefault().post(new LiveEvent.ContextEvent(mActivity, 1,2));
                break;
            case R.id.iv_gift:
                break;
            case R.id.iv_view:
                activity.setDisplayEnum(2001);
                break;
        }
    }

    /**
     * Called after a praise toggle: redraws the icon and count, plays the animation only when
     * isCancel is true, and shows the message chosen by the same flag.
     */
    public void onDynamicPraised(boolean isCancel) {
        refreshPraiseState();
        if (isCancel) {
            playPraiseAnimation();
        }
        SdkUtils.showMessageRes(isCancel ? R.string.xiu_praise_success : R.string.xiu_cancel_praise_sucess);
    }

    /**
     * Subscribers run on the main thread and return early once the view model is no longer alive,
     * so views are not updated after teardown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAttenListChanged(LiveEvents.MarkerEvent event) {
        if (!activity.vm().isAlive()) {
            return;
        }
        refreshAttenStatus();
    }

    /**
     * An anchor change refreshes the header and the follow state, but not the praise counts or the
     * description.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLineChatDynamicAnchorChanged(LineChatCodes.IntBox stub) {
        if (!activity.vm().isAlive()) {
            return;
        }
        bindAnchorInfo();
        refreshAttenStatus();
    }

    ///  动态改变.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLineChatDynamicChange(LineChatCodes.LineChatHolder stub) {
        if (!activity.vm().isAlive()) {
            return;
        }
        /// 更新点赞/更新留言
        refreshPraiseAndComment();
        /// 更新描述
        loadDynamicContent();
        /// 点赞
        refreshPraiseState();
    }

    /**
     * Visibility 2 shows the overlay root and 3 hides it; a request for the state it is already in
     * returns before anything runs.
     */
    @Override
    public void setVisibleAnim(int visibility, int anim, Object obj, long duration) {
        if ((visibility == 2 && isOnShowing())
                || (visibility == 3 && !isOnShowing())) {
            return;
        }
        // Nothing was inflated when neither stub existed, so there is no root to show or hide.
        if (mParent == null) {
            return;
        }
        super.setVisibleAnim(visibility, anim, obj, duration);
        // Any running animation on the root is cleared before visibility is set directly.
        mParent.clearAnimation();
        switch (visibility) {
            case 2:
                mParent.setVisibility(View.VISIBLE);
                break;
            case 3:
                mParent.setVisibility(View.GONE);
                break;
        }
    }

}
