/*
 * Renders one feed post (a DynamicBean) into an item layout and turns taps on it into praise,
 * follow, delete, navigation or listener callbacks. The constructors inflate and bind the layout
 * only when the context is an Activity. Callers then call bind or bindWithPosition for each item.
 * bind stores the item and entry as shared state and passes the item through dispatchByType,
 * bindContent, bindMedia and bindStats in that order. onClick reads the same stored item, entry
 * and position, so it always acts on the most recent bind, while asynchronous callbacks capture
 * the tapped item so a later rebind does not get the result.
 */
package com.cydero.m95xiu.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.dobyfunction.activity.PhotoBrowseActivity;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.avclip.widget.AudioLayout;
import com.cydero.m95xiu.bean.DynamicBean;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.dynamic.contract.CommentView2;
import com.cydero.m95xiu.dynamic.DynamicManager;
import com.cydero.m95xiu.live2.abs.LiveStateCallback;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.util.ShareData;
import com.cydero.m95xiu.util.RichMessageParser;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DynamicView extends FrameLayout implements View.OnClickListener {

    /**
     * Receives comment-layout, delete, follow and flag taps after this view has done its own work;
     * when it is null those taps only do the built-in part.
     */
    private OnDynamicClickListener clickListener;
    public static final String DELETE_TEXT = "删除";
    /**
     * Set only by bindWithPosition; a plain bind keeps the previous value (0 at first), which is
     * what the listener and the praise RoomEvent then report.
     */
    private int position;
    /**
     * Display mode from the last bind: 0 to 4 pick the follow/live rules in dispatchByType, 4 and
     * 5 make the header inert, 5 hides delete, 4 posts a RoomEvent after praise, and the value is
     * forwarded to the detail screen.
     */
    private int entry;

    /**
     * Position is assigned before bind so any click handled after this call already sees the new
     * row index.
     */
    public void bindWithPosition(DynamicBean item, boolean showRoom, boolean showDel, int entry, int position) {
        this.position = position;
        bind(item, showRoom, showDel, entry);
    }


    /**
     * Implemented by the host to react to actions on a post; the view passed in tells which
     * control was tapped.
     */
    public interface OnDynamicClickListener {
        void onDynamicAction(View view, DynamicBean dynamicBean, int position);
    }

    @BindView(R.id.ll_praise_num)  LinearLayout ll_praise_num;
    @BindView(R.id.ll_comment_num)  LinearLayout ll_comment_num;
    @BindView(R.id.iv_user_head)  ImageView iv_user_head;
    @BindView(R.id.iv_praise_num)  ImageView iv_praise_num;
    @BindView(R.id.tv_user_name)  TextView tv_user_name;
    @BindView(R.id.tv_dynamic_atten)  TextView tv_dynamic_atten;
    @BindView(R.id.tv_time)  TextView tv_time;
    @BindView(R.id.tv_dynamic_content)  TextView tv_dynamic_content;
    @BindView(R.id.tv_praise_num)  TextView tv_praise_num;
    @BindView(R.id.tv_comment_num)  TextView tv_comment_num;
    @BindView(R.id.iv_dynamic_video)  ImageView imgvVideo;
    @BindView(R.id.iv_dynamic_flag)  ImageView imgvFlag;
    @BindView(R.id.al_living)  AudioLayout alliving;
    @BindView(R.id.tv_dynamic_delete) TextView tvDelete;
    @BindView(R.id.rlyt_photo) RelativeLayout rlytPhoto;
    @BindView(R.id.rl_dynamic_top) View rl_dynamic_top;

    /**
     * Filled in binding order picture1, picture2, picture3; initView copies it into pictureViews
     * so bindMedia can index 0 to 2.
     */
    @BindViews({R.id.iv_dynamic_picture1, R.id.iv_dynamic_picture2, R.id.iv_dynamic_picture3})
    List<ImageView> imgv_picture;
    private ImageView[] pictureViews = new ImageView[3];
    /**
     * Stays null when the context is not an Activity, in which case nothing is inflated and every
     * bound view field stays null.
     */
    private Activity activity;
    private  View rootView;

    public DynamicView(Context context) {
        super(context);
        initView(context);
    }

    public DynamicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The follow button is always hidden; the live indicator shows only while the anchor is
     * playing, and a null item leaves it as it was.
     */
    private void hideAttentionShowLive(DynamicBean item) {
        tv_dynamic_atten.setVisibility(View.GONE);
        if (item != null) {
            alliving.setVisibility(item.isPlaying() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Hides both the follow button and the live indicator whatever the item says.
     */
    private void hideAllLiveViews(DynamicBean item) {
        tv_dynamic_atten.setVisibility(View.GONE);
        alliving.setVisibility(View.GONE);
    }

    private void hideLiveViews(DynamicBean item) {
        tv_dynamic_atten.setVisibility(View.GONE);
        alliving.setVisibility(View.GONE);
    }

    /**
     * Playing takes precedence and hides follow. Otherwise follow shows unless already followed or
     * the post is the logged-in user's own, for example not playing, not followed and anchor uid
     * equal to the user's uid gives follow hidden. Needs a logged-in user and a non-null anchor.
     */
    private void updateAttentionAndLive(DynamicBean item) {
        if (item != null) {
            if(item.isPlaying()){
                tv_dynamic_atten.setVisibility(View.GONE);
                alliving.setVisibility(View.VISIBLE);
            }else{
                if(item.isFollowed() || UserManager.getInstance().getUser().getuId()==item.getAnchor().getUid()){
                    tv_dynamic_atten.setVisibility(View.GONE);
                }else{
                    tv_dynamic_atten.setVisibility(View.VISIBLE);
                }
                alliving.setVisibility(View.GONE);
            }
        }
    }

    // The entry decides how the follow button and the live indicator are shown
    private void dispatchByType(DynamicBean item, int entry) {
        // Any entry outside 0 to 4 leaves both views as the previous bind set them.
        switch (entry) {
            case 0:
                updateAttentionAndLive(item);
                break;
            case 1:
                hideAttentionShowLive(item);
                break;
            case 2:
                showLiveOnly(item);
                break;
            case 3:
                hideLiveViews(item);
                break;
            case 4:
                hideAllLiveViews(item);
                break;
        }
    }


    /**
     * Follow is hidden; live shows only while playing, and a null item leaves the indicator
     * untouched.
     */
    private void showLiveOnly(DynamicBean item) {
        tv_dynamic_atten.setVisibility(View.GONE);
        if (item!=null) {
            alliving.setVisibility(item.isPlaying()?View.VISIBLE:View.GONE);
        }
    }

    /**
     * Empty or missing text hides the content view and clears it so a reused view shows no text
     * from an earlier item.
     */
    private void bindContent(DynamicBean item, int entry) {
        if (item != null && !TextUtils.isEmpty(item.getTxtMsg())) {
            tv_dynamic_content.setVisibility(View.VISIBLE);
            RichMessageParser.SpannableHolder holder = item.getTextLayout(activity);
            tv_dynamic_content.setText(holder.getSpannable());
        } else {
            tv_dynamic_content.setVisibility(View.GONE);
            tv_dynamic_content.setText("");
        }

        // Entries 4 and 5 strip the ripple and make the header non-clickable, so tapping
        // rl_dynamic_top does not reach the detail-opening branch of onClick.
        if(entry==4||entry==5){
            rl_dynamic_top.setBackgroundResource(0);
            rl_dynamic_top.setClickable(false);
        }else{
            rl_dynamic_top.setBackgroundResource(R.drawable.bg_ripple_selector);
            rl_dynamic_top.setClickable(true);
        }
    }

    /**
     * Assumes a non-null item with a non-null anchor. Counts are concatenated onto "" so setText
     * gets a string; passing the int directly would be taken as a string resource id.
     */
    private void bindStats(DynamicBean item, int entry) {

        tv_time.setText(item.getTime());
        tv_comment_num.setText("" + item.getCommentCount());
        tv_praise_num.setText("" + item.getPraiseCount());
        // Not yet praised (isDinged false) shows the normal icon, otherwise the ready icon.
        iv_praise_num.setImageResource(!item.isDinged() ? R.drawable.praise_normal1 : R.drawable.praise_ready);
        tvDelete.setVisibility(View.GONE);
        // Delete appears only on the user's own posts and never in entry 5.
        tvDelete.setVisibility(UserManager.isSelfId(item.getAnchor().getAnchorId()) && entry != 5 ? View.VISIBLE : View.GONE);
    }

    /**
     * Every media view is hidden first because the same view is rebound to different items. Type 1
     * shows up to three images, for example five URLs give num = 3 and only the first three load.
     * Type 3 shows the video cover and flag, and any other type shows no media.
     */
    private void bindMedia(DynamicBean item) {
        pictureViews[0].setVisibility(View.GONE);
        pictureViews[1].setVisibility(View.GONE);
        pictureViews[2].setVisibility(View.GONE);
        setVideoVisibility(View.GONE);

        int type = item.getType();
        switch (type) {
            case 1:
                if (item.getImgUrls() != null && item.getImgUrls().size() > 0) {
                    int num = Math.min(item.getImgUrls().size(), 3);
                    for (int ii = 0; ii < num; ii++) {
                        pictureViews[ii].setVisibility(View.VISIBLE);
                        ImageHelper.loadImageWithPlaceholder(activity, item.getImgUrls().get(ii), pictureViews[ii], 0);
                    }
                }
                break;
            case 3:
                setVideoVisibility(View.VISIBLE);
                ImageHelper.loadImageWithPlaceholder(activity, item.getVideoImagePath(), imgvVideo, R.drawable.bg_dynamic_video);
                break;
        }

    }


    /**
     * Inflates into this FrameLayout, so rootView is this view, then binds fields and click
     * handlers to views inside it. toArray fills the existing three-slot array because the bound
     * list holds exactly the three picture views.
     */
    private void initView(Context context) {
        if (context instanceof Activity) {
            activity = (Activity) context;
            rootView = inflate(context, R.layout.dynamic_item, this);
            ButterKnife.bind(this, this);
            imgv_picture.toArray(pictureViews);
            // Inside a CommentView2 the photo area gets no listener; onClick repeats the same
            // check for the other detail-opening taps.
            if(!(activity instanceof CommentView2)){
                rlytPhoto.setOnClickListener(this);
            }
        }
    }

    /**
     * Null-guarded so it is harmless when no layout was inflated.
     */
    private void setVideoVisibility(int status) {
        if (imgvVideo != null) imgvVideo.setVisibility(status);
        if (imgvFlag != null) imgvFlag.setVisibility(status);
    }

    /**
     * A null item hides the whole row but is still stored, so clicks afterwards see null. showRoom
     * and showDel are not read. The item and entry are stored first so that clicks and the helpers
     * below use them.
     */
    public void bind(final DynamicBean item, boolean showRoom, boolean showDel, int entry) {
        this.entry = entry;
        this.dynamicBean = item;
        if (item == null) {
            rootView.setVisibility(View.GONE);
        } else {
            rootView.setVisibility(View.VISIBLE);
            ImageHelper.loadImageWithPlaceholder(activity, item.getAnchor().getHeadUrl(), iv_user_head, R.drawable.ic_default_head);
            tv_user_name.setText(item.getAnchor().getNickName());
            dispatchByType(item, entry);
            bindContent(item, entry);
            bindMedia(item);
            bindStats(item, entry);
        }
    }

    /**
     * The item from the most recent bind, read by every click branch.
     */
    private DynamicBean dynamicBean;
    @OnClick({R.id.ll_praise_num, R.id.ll_comment_num,
            R.id.iv_dynamic_picture1, R.id.iv_dynamic_picture2, R.id.iv_dynamic_picture3,
            R.id.iv_user_head, R.id.tv_user_name, R.id.tv_dynamic_atten, R.id.tv_comment_num,
            R.id.iv_dynamic_flag, R.id.tv_dynamic_delete, R.id.al_living,
            R.id.rl_dynamic_top})
    @Override
    public void onClick(final View view) {
        int id = view.getId();
        if (id == R.id.ll_praise_num) {
            // The praise animation restarts on every tap, before the login check.
            iv_praise_num.clearAnimation();
            iv_praise_num.startAnimation(SdkUtils.createAnimationSet(activity));
            if (UserManager.getInstance().isLoggedIn()) {
                // Captured so the callback can tell whether this view has since been rebound to
                // another item.
                final DynamicBean tapped = dynamicBean;
                final int tappedPosition = position;
                DynamicManager.getInstance().praiseDynamic(dynamicBean, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        // The icon and count update only while this view still shows the tapped
                        // item; a result of "1" means praised, anything else means not praised.
                        if (tapped == dynamicBean) {
                            if ("1".equals(s)) {
                                iv_praise_num.setImageDrawable(ContextCompat.getDrawable(LokApp.app(), R.drawable.praise_ready));
                                tv_praise_num.setText("" + tapped.getPraiseCount());
                            } else {
                                iv_praise_num.setImageDrawable(ContextCompat.getDrawable(LokApp.app(), R.drawable.praise_normal1));
                                tv_praise_num.setText("" + tapped.getPraiseCount());
                            }
                        }
                        // For entry 4 the event is posted even if the view was rebound, using the
                        // captured item and position, and carries 1 for praised or 0 otherwise.
                        if (entry == 4) {
                            EventBus.getDefault().post(new LiveEvent.RoomEvent(tapped.getId(), true, tapped.getPraiseCount(),"1".equals(s)?1:0, false, 0,tappedPosition));
                        }
                        // Marks the host activity's result as OK so its caller can tell a praise
                        // changed.
                        activity.setResult(Activity.RESULT_OK);
                    }
                });
            } else {
                // Without login no request is sent and the login screen opens instead.
                RouteFactory.loginActivity(activity).navigate();
            }
        } else if (id == R.id.iv_dynamic_picture1 || id == R.id.iv_dynamic_picture2 || id == R.id.iv_dynamic_picture3) {
            Bundle bundle = new Bundle();
            // The image tapped becomes the start index, for example picture2 gives 1, and the
            // browser receives the large image URLs.
            bundle.putInt("image_index", id == R.id.iv_dynamic_picture1 ? 0 : (id == R.id.iv_dynamic_picture2 ? 1 : 2));
            bundle.putBoolean("save_flag", true);
            bundle.putParcelableArrayList("photos", PhotoBrowseActivity.getPhotoBean((ArrayList) dynamicBean.getBigImgUrls()));
            RouteFactory.photoBrowseActivity(activity)
                    .withExtras(bundle)
                    .navigate();


        } else if (id == R.id.iv_user_head || id == R.id.tv_user_name) {

            // Taps on the avatar or name do nothing when the post has no anchor.
            if (dynamicBean.getAnchor() != null) {
                StatisticsHelper.trackEvent(LokApp.app(), "u_click__dynamic_anchor_info");
                RoomJumper.openUserProfileWithType(activity, dynamicBean.getAnchor().getAnchorId(), dynamicBean.getAnchor().getUser_type());
            }
        } else if (id == R.id.rlyt_photo) {
            // Opens the detail screen for result with request code 61, passing the item, entry and
            // id, then hands the item to ShareData.
            if (dynamicBean != null && !(activity instanceof CommentView2)) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("dynamic_bean", dynamicBean);
                bundle.putInt("entry", entry);
                bundle.putString("weibo_id", dynamicBean.getId());
                RouteFactory.dynamicDetailActivity(activity)
                        .withExtras(bundle)
                        .navigateForResult(61);
                ShareData.getInstance().setUpgradeInfo(dynamicBean);
            }
        }  else if (id == R.id.rl_dynamic_top) {
            if (dynamicBean != null && !(activity instanceof CommentView2)) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("dynamic_bean", dynamicBean);
                bundle.putInt("entry", entry);
                bundle.putString("weibo_id", dynamicBean.getId());
                RouteFactory.dynamicDetailActivity(activity)
                        .withExtras(bundle)
                        .navigateForResult(61);
                ShareData.getInstance().setUpgradeInfo(dynamicBean);
            }
        }else if (id == R.id.tv_comment_num) {
            if (dynamicBean != null && !(activity instanceof CommentView2)) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("dynamic_bean", dynamicBean);
                bundle.putInt("entry", entry);
                bundle.putString("weibo_id", dynamicBean.getId());
                RouteFactory.dynamicDetailActivity(activity)
                        .withExtras(bundle)
                        .navigateForResult(61);
                ShareData.getInstance().setUpgradeInfo(dynamicBean);
            }
        }else if (id == R.id.ll_comment_num) {
            if (dynamicBean != null && !(activity instanceof CommentView2)) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("dynamic_bean", dynamicBean);
                bundle.putInt("entry", entry);
                bundle.putString("weibo_id", dynamicBean.getId());
                // Same as the header and comment-count taps, plus isPop true; only this branch
                // also notifies the listener.
                bundle.putBoolean("isPop",true);
                RouteFactory.dynamicDetailActivity(activity)
                        .withExtras(bundle)
                        .navigateForResult(61);
                ShareData.getInstance().setUpgradeInfo(dynamicBean);
            }
            if (clickListener!=null) {
                clickListener.onDynamicAction(view,dynamicBean,position);
            }
        }else if (id == R.id.tv_dynamic_delete) {
            // checkLogin gates the request.
            if (LoginStats.checkLogin(activity)) {
                DynamicManager.getInstance().deleteDynamic(activity, dynamicBean, new ResultCallback<String>() {

                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        // The listener gets dynamicBean and position as they are when the delete
                        // succeeds, not values captured at the tap.
                        if (clickListener!=null) {
                            clickListener.onDynamicAction(view,dynamicBean,position);
                        }
                    }

                    @Override
                    public void onFail(int error, String errorMsg) {
                        super.onFail(error, errorMsg);
                    }
                });
            }
        }else if (id == R.id.tv_dynamic_atten) {
            if (LoginStats.checkLogin(activity)) {
                final DynamicBean tapped = dynamicBean;
                final int tappedPosition = position;
                // Sends a follow request with both ids as strings; this branch does not hide the
                // button itself.
                RoomJumper.setFollowState(getContext(),true, UserManager.getInstance().getUser().getuId() + "",  dynamicBean.getAnchor().getAnchorId() + "", new LiveStateCallback() {
                    @Override
                    public void onStateChanged(boolean curState, boolean success) {
                        if (success) {
                            StatisticsHelper.trackEvent(LokApp.app(), "u_click__dynamic_attention");
                            // On success only the captured item's anchor is marked followed, and
                            // the listener gets that item and its tapped position.
                            tapped.getAnchor().setIs_follow(1);
                            if (clickListener!=null) {
                                clickListener.onDynamicAction(view,tapped,tappedPosition);
                            }
                        }
                    }
                });
            }
        }else if(id == R.id.al_living){
            // Opens the anchor's room with no login check.
            RoomJumper.openBaseAnchorRoom(activity,dynamicBean.getAnchor());
        }else if (id == R.id.iv_dynamic_flag) {
            if (clickListener!=null) {
                clickListener.onDynamicAction(view,dynamicBean,position);
            }
        }
    }

    /**
     * A single listener is kept; a new call replaces the previous one.
     */
    public void setOnDynamicClickListener(OnDynamicClickListener listener) {
        this.clickListener = listener;
    }
}
