/*
 * Shows one DynamicBean as a list or detail item: it inflates its layout, fills the author head
 * and name, the text, up to three pictures or a video cover, the time and the counts, and picks
 * which buttons show from entryType. A caller must first call setData or setDataWithOptions,
 * because every click handler reads the stored dynamicBean, entryType and listPosition. Taps go
 * through one onClick switch that sends praise, follow and delete requests, opens the profile,
 * detail, photo browser or live room screens, and reports results to one DynamicClickListener.
 * After a shared-element photo browse, the host passes the result to handleReturnTransition so the
 * return animation targets the picture the user ended on.
 */
package com.cydero.m95xiu.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.widget.CircleImageView;
import com.cydero.library.dobyfunction.activity.PhotoBrowseActivity;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.DynamicBean;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.dynamic.DynamicManager;
import com.cydero.m95xiu.dynamic.contract.CommentView2;
import com.cydero.m95xiu.live2.abs.LiveStateCallback;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.util.RichMessageParser;
import com.cydero.m95xiu.util.ShareData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements View.OnClickListener so that init can hand this view itself to imgvFlag as a
 * listener.
 */
public class DynamicViewV2 extends FrameLayout implements View.OnClickListener {

    @BindView(R.id.iv_user_head) CircleImageView iv_user_head;
    @BindView(R.id.tv_user_name) TextView tv_user_name;
    @BindView(R.id.tv_time) TextView tv_time;
    @BindView(R.id.tv_dynamic_live_room) TextView tv_dynamic_live_room;
    @BindView(R.id.tv_dynamic_atten) TextView tv_dynamic_atten;
    @BindView(R.id.tv_dynamic_content) TextView tv_dynamic_content;
    @BindView(R.id.iv_avatar_1) ImageView ivAvatar1;
    @BindView(R.id.iv_send_heart) ImageView ivSendHeart;
    @BindView(R.id.iv_avatar_2) ImageView ivAvatar2;
    @BindView(R.id.iv_dynamic_flag) ImageView imgvFlag;
    @BindView(R.id.tv_dynamic_delete) TextView tvDelete;
    @BindView(R.id.tv_praise_num) TextView tv_praise_num;
    @BindView(R.id.tv_comment_num) TextView tv_comment_num;
    @BindView(R.id.rl_dynamic_top) View rl_dynamic_top;
    /**
     * The three picture slots in layout order; indexes 0 to 2 here are the same indexes passed to
     * the photo browser and to getPictureView.
     */
    @BindViews({R.id.iv_dynamic_picture1,R.id.iv_dynamic_picture2,R.id.iv_dynamic_picture3}) List<ImageView> imgv_picture;

    /**
     * Filled in place by init from imgv_picture, so bindPictures can index the slots without list
     * calls.
     */
    private ImageView[] pictureViews = new ImageView[3];
    private Activity activity;
    private View rootView;
    private DynamicBean dynamicBean;
    private DynamicClickListener clickListener;
    /**
     * Passed back to the listener and into the praise RoomEvent; bindCountsAndTime also hides the
     * delete button when it equals 5.
     */
    private int listPosition;
    /**
     * Selects the branch in applyEntryVisibility, turns off the header click for 4 and 5, and
     * enables the RoomEvent broadcast for 4.
     */
    private int entryType;
    /**
     * While false, picture taps open the browser without a scene transition.
     */
    private boolean sharedTransition = false;

    public DynamicViewV2(Context context) {
        super(context);
        init(context);
    }

    public DynamicViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The layout is inflated and the views bound only for an Activity context; otherwise rootView
     * and all bound fields stay null.
     */
    private void init(Context context) {
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        } else {
            return;
        }
        // With this as the root the layout is attached to this FrameLayout and this view is
        // returned, so hiding rootView hides the whole item.
        rootView = inflate(context, R.layout.dynamic_item_v2, this);
        // Creates the matching binding, which fills the @BindView fields and attaches a debouncing
        // click listener to each clickable view.
        ButterKnife.bind(this, this);
        // List.toArray stores into the given array because it has exactly room for the three
        // views.
        imgv_picture.toArray(pictureViews);
        // Replaces the binding's debouncing listener on imgvFlag with this view, except inside a
        // CommentView2 activity; either way the tap reaches onClick.
        if (!( activity instanceof CommentView2 )) {
            imgvFlag.setOnClickListener(this);
        }
    }

    /**
     * The bean is stored before the null check, so after a null bind the click handlers see null.
     * The steps need a non-null anchor.
     */
    private void bindData(DynamicBean dynamicBean) {
        this.dynamicBean = dynamicBean;
        // A null bean hides the whole item and skips every field read below.
        if (dynamicBean == null) {
            rootView.setVisibility(GONE);
            return;
        }
        ImageHelper.loadImageWithPlaceholder(activity, dynamicBean.getAnchor().getHeadUrl(), iv_user_head, R.drawable.ic_default_head_new);
        tv_user_name.setText(dynamicBean.getAnchor().getNickName());

        applyEntryVisibility(dynamicBean, entryType);

        bindContent(dynamicBean, entryType);

        bindPictures(dynamicBean);

        bindCountsAndTime(dynamicBean, entryType);
    }

    @OnClick({R.id.tv_praise_num, R.id.iv_dynamic_picture1, R.id.iv_dynamic_picture2, R.id.iv_dynamic_picture3,
                    R.id.iv_user_head, R.id.tv_user_name, R.id.rl_dynamic_top, R.id.tv_comment_num,
                    R.id.tv_dynamic_atten,R.id.iv_dynamic_flag,R.id.tv_dynamic_delete,R.id.tv_dynamic_live_room})
    @Override
    public void onClick(View v) {
        // Each case acts on the bean stored by the last bind, not on one captured when the
        // listener was attached.
        switch (v.getId()) {
            case R.id.tv_praise_num:
                // A user who is not logged in goes to the login screen, and no request is sent.
                if (UserManager.getInstance().isLoggedIn()) {
                    DynamicManager.getInstance().praiseDynamic(dynamicBean, new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            super.onSuccess(result);
                            // A result of "1" marks the praise view selected; any other value
                            // clears it.
                            tv_praise_num.setSelected("1".equals(result) ? true : false);
                            // Reads the count back from the bean, so the text shows whatever value
                            // the bean holds once praiseDynamic reports success.
                            setPraiseCount(dynamicBean.getPraiseCount());
                            // Only entry type 4 posts the RoomEvent, carrying the id, the count, 1
                            // or 0 for the praise state, and listPosition.
                            if (entryType == 4) {
                                EventBus.getDefault().post(new LiveEvent.RoomEvent(dynamicBean.getId(), true,
                                        dynamicBean.getPraiseCount(), "1".equals(result) ? 1 : 0, false, 0, listPosition));
                            }
                            // Sets the host activity's result to OK, so whichever screen started
                            // it for a result gets RESULT_OK.
                            activity.setResult(Activity.RESULT_OK);
                        }
                    });
                } else {
                    RouteFactory.loginActivity(activity).navigate();
                }
                break;
            case R.id.iv_dynamic_picture1:
                // The slot index picks which image the browser opens first.
                if (!sharedTransition)
                    openPhotoBrowser(0);
                else
                    openPhotoBrowserWithTransition(0);
                break;
            case R.id.iv_dynamic_picture2:
                if (!sharedTransition)
                    openPhotoBrowser(1);
                else
                    openPhotoBrowserWithTransition(1);
                break;
            case R.id.iv_dynamic_picture3:
                if (!sharedTransition)
                    openPhotoBrowser(2);
                else
                    openPhotoBrowserWithTransition(2);
                break;
            case R.id.iv_user_head:
            case R.id.tv_user_name:
                // Without an anchor the tap does nothing; otherwise an event is tracked and the
                // profile opens by anchor id and user type.
                if (dynamicBean.getAnchor() != null){
                    StatisticsHelper.trackEvent(LokApp.app(), "u_click__dynamic_anchor_info");
                    RoomJumper.openUserProfileWithType(activity, dynamicBean.getAnchor().getAnchorId(),
                        dynamicBean.getAnchor().getUser_type());
                }
                break;
            case R.id.rl_dynamic_top:
                // Inside a CommentView2 activity the header tap does nothing; elsewhere the detail
                // screen opens with request code 61, and ShareData then gets the same bean.
                if (dynamicBean != null && !( activity instanceof CommentView2 )) {
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("dynamic_bean", dynamicBean);
                    bundle.putInt("entry", entryType);
                    bundle.putString("weibo_id", dynamicBean.getId());
                    RouteFactory.dynamicDetailActivity(activity).withBundle(bundle).navigateForResult(61);
                    ShareData.getInstance().setUpgradeInfo(dynamicBean);
                }
                break;
            case R.id.tv_comment_num:
                // Same bundle as the header tap plus isPop set to true, and the listener is told
                // as well.
                if (dynamicBean != null && !( activity instanceof CommentView2 )) {
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("dynamic_bean", dynamicBean);
                    bundle.putInt("entry", entryType);
                    bundle.putString("weibo_id", dynamicBean.getId());
                    bundle.putBoolean("isPop", true);
                    RouteFactory.dynamicDetailActivity(activity).withBundle(bundle).navigateForResult(61);
                    ShareData.getInstance().setUpgradeInfo(dynamicBean);
                    if (clickListener != null){
                        clickListener.onDynamicAction(v, dynamicBean, listPosition);
                    }
                }
                break;
            case R.id.tv_dynamic_atten:
                // The follow request goes from the current user's id to the anchor id, both passed
                // as strings.
                if (LoginStats.checkLogin(activity)){
                    RoomJumper.setFollowState(getContext(), true, ""+UserManager.getInstance().getUser().getuId()
                            , ""+dynamicBean.getAnchor().getAnchorId(), new LiveStateCallback() {
                                @Override
                                public void onStateChanged(boolean isPlaying, boolean isFollow) {
                                    // Only a successful follow sets the bean's follow flag to 1
                                    // and notifies the listener; an unfollow result changes
                                    // nothing.
                                    if (isFollow){
                                        StatisticsHelper.trackEvent(LokApp.app(),"u_click__dynamic_attention");
                                        dynamicBean.getAnchor().setIs_follow(1);
                                        if (clickListener != null){
                                            clickListener.onDynamicAction(v, dynamicBean, listPosition);
                                        }
                                    }
                                }
                            });
                }
                break;
            // The flag has no action of its own; all of its behaviour comes from the listener.
            case R.id.iv_dynamic_flag:
                if (clickListener != null){
                    clickListener.onDynamicAction(v, dynamicBean, listPosition);
                }
                break;
            case R.id.tv_dynamic_delete:
                if (LoginStats.checkLogin(activity)){
                    final DynamicBean deleted = dynamicBean; // the row may show another post when the answer comes
                    final int deletedPosition = listPosition;
                    DynamicManager.getInstance().deleteDynamic(activity, dynamicBean, new ResultCallback<String>(){
                        @Override
                        public void onSuccess(String result) {
                            super.onSuccess(result);
                            if (clickListener != null){
                                clickListener.onDynamicAction(v, deleted, deletedPosition);
                            }
                        }

                        // A failed delete only reaches the base callback, so the listener is not
                        // told.
                        @Override
                        public void onFail(int errorCode, String msg) {
                            super.onFail(errorCode, msg);
                        }
                    });
                }
                break;
            case R.id.tv_dynamic_live_room:
                // Opens the room from the anchor object whether or not the bean reports it as
                // playing.
                RoomJumper.openBaseAnchorRoom(activity, dynamicBean.getAnchor());
                break;
        }
    }

    /**
     * Holds one listener; a later call replaces it, and null stops all notifications.
     */
    public void setOnDynamicClickListener(DynamicClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The cast needs getBigImgUrls to return an ArrayList at run time, or a ClassCastException is
     * thrown.
     */
    private void openPhotoBrowser(int index) {
        Bundle bundle=new Bundle();
        bundle.putInt("image_index", index);
        bundle.putBoolean("save_flag", true);
        bundle.putParcelableArrayList("photos",
                PhotoBrowseActivity.getPhotoBean((ArrayList<String>) dynamicBean.getBigImgUrls()));
        RouteFactory.photoBrowseActivity(activity).withBundle(bundle).navigate();
    }

    /**
     * Below API 21, or for an index past the list, no screen opens, yet onPicturesOpened still
     * fires. Otherwise the tapped slot is the shared element, under the name "shareImage".
     */
    private void openPhotoBrowserWithTransition(int index) {
        if (Build.VERSION.SDK_INT >= 21) {
            if (imgv_picture != null && imgv_picture.size() > index){
                ArrayList<String> imagePaths = (ArrayList<String>) dynamicBean.getBigImgUrls();
                RouteFactory.photoBrowseActivity(activity)
                        .withInt("image_index", index)
                        .withBoolean("save_flag", true)
                        .withBoolean("is_transition_anim", true)
                        .withParcelableArrayList("photos", PhotoBrowseActivity.getPhotoBean(imagePaths))
                        .withOptionsCompat(ActivityOptionsCompat.makeSceneTransitionAnimation(activity, imgv_picture.get(index), "shareImage"))
                        .navigate();
            }
        }

        if (clickListener != null) {
            // Passes this item, which the host can later use to call handleReturnTransition on the
            // same row.
            clickListener.onPicturesOpened(this);
        }
    }

    /**
     * Returns true only when the result is OK, carries data and names a valid slot in
     * "current_position". For example, 2 maps slot 2 as the exit shared element, while a missing
     * extra gives -1, no callback and false.
     */
    public boolean handleReturnTransition(int resultCode, Intent data) {
        if (resultCode == (Activity.RESULT_OK) && data != null) {
            final int currentIndex = data.getIntExtra("current_position", -1);
            final View pictureView = getPictureView(currentIndex);
            if (pictureView != null) {
                ActivityCompat.setExitSharedElementCallback(activity, new SharedElementCallback() {
                    @Override
                    public void onMapSharedElements(
                            List<String> names, Map<String, View> sharedElements) {
                        // The default mapping is cleared so the only shared element is the picture
                        // the browser ended on.
                        names.clear();
                        sharedElements.clear();

                        names.add(ViewCompat.getTransitionName(pictureView));
                        // requireNonNull throws if that picture view has no transition name.
                        sharedElements.put(Objects.requireNonNull(ViewCompat.getTransitionName(pictureView)), pictureView);

                        // After its first mapping the callback swaps itself for an empty one, so
                        // later transitions from the activity don't reuse this picture.
                        if (Build.VERSION.SDK_INT >= 21) {
                            ActivityCompat.setExitSharedElementCallback(activity, new SharedElementCallback() {
                                // Reset the exit shared element callback.
                            });
                        }
                    }
                });
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for a null list, a negative index or an index at or past the size; for example
     * -1 and 3 both give null.
     */
    private View getPictureView(int imgPosition) {
        if (imgv_picture == null || imgv_picture.size() <= imgPosition || imgPosition < 0)
            return null;
        return imgv_picture.get(imgPosition);
    }

    public void setData(DynamicBean bean, int entryType) {
        // Both fields get entryType, so the position reported to the listener is the entry type
        // value.
        this.entryType = this.listPosition = entryType;
        bindData(bean);
    }

    /**
     * @param dynamicBean
     * @param isSharedTransition 未使用
     * @param isHidePictureView 未使用
     * @param entryType
     * @param listPosition
     */
    public void setDataWithOptions(DynamicBean dynamicBean, boolean isSharedTransition, boolean isHidePictureView,
                                   int entryType, int listPosition) {
        // Both fields are set before bindData, because the visibility, content and delete checks
        // read them during the bind.
        this.listPosition = listPosition;
        this.entryType = entryType;
        bindData(dynamicBean);
    }

    /**
     * Type 0 hides every slot and the flag, type 1 shows up to three images, and type 3 shows the
     * video cover with the flag. Any other type changes nothing here, so the slots keep their
     * state from the last bind.
     */
    private void bindPictures(DynamicBean dynamicBean) {
        switch (dynamicBean.getType()) {
            case 0:
                pictureViews[0].setVisibility(View.GONE);
                pictureViews[1].setVisibility(View.GONE);
                pictureViews[2].setVisibility(View.GONE);
                imgvFlag.setVisibility(View.GONE);
                break;
            case 1:
                if (dynamicBean.getImgUrls() != null && dynamicBean.getImgUrls().size() > 0) {
                    // Shows at most three images; for example 5 URLs give 3 and 2 URLs give 2.
                    int position = dynamicBean.getImgUrls().size() < 3 ? dynamicBean.getImgUrls().size() : 3;
                    // INVISIBLE keeps the unused slots' layout space, unlike the GONE used when
                    // there are no images.
                    pictureViews[0].setVisibility(View.INVISIBLE);
                    pictureViews[1].setVisibility(View.INVISIBLE);
                    pictureViews[2].setVisibility(View.INVISIBLE);
                    for (int i = 0; i < position; i++) {
                        pictureViews[i].setVisibility(View.VISIBLE);
                        ImageHelper.loadImageWithPlaceholder(activity, dynamicBean.getImgUrls().get(i),
                                pictureViews[i], 0);
                    }
                } else {
                    pictureViews[0].setVisibility(View.GONE);
                    pictureViews[1].setVisibility(View.GONE);
                    pictureViews[2].setVisibility(View.GONE);
                }
                imgvFlag.setVisibility(View.GONE);
                break;
            case 3:
                // A video uses only the first slot, loading the cover with a video background as
                // placeholder.
                pictureViews[0].setVisibility(View.VISIBLE);
                pictureViews[1].setVisibility(View.INVISIBLE);
                pictureViews[2].setVisibility(View.INVISIBLE);
                imgvFlag.setVisibility(View.VISIBLE);
                ImageHelper.loadImageWithPlaceholder(activity, dynamicBean.getVideoImagePath(),
                        pictureViews[0], R.drawable.bg_dynamic_video);
                break;
        }
    }

    /**
     * Zero shows the label string in place of the digit; any other value shows the number itself.
     */
    private void setPraiseCount(int num) {
        if (num == 0) {
            tv_praise_num.setText(R.string.title_dynamic_praise);
        } else {
            tv_praise_num.setText("" + num);
        }
    }

    private void setCommentCount(int num) {
        if (num == 0) {
            tv_comment_num.setText(R.string.title_dynamic_comment);
        } else {
            tv_comment_num.setText("" + num);
        }
    }

    /**
     * Hides tv_dynamic_atten when the current user already has the author's uid among their atten
     * ids or is the author; the live room button follows isPlaying.
     */
    private void applyDefaultVisibility(DynamicBean bean) {
        if (bean != null) {
            if (UserManager.getInstance().getUser().isAttenId(bean.getAnchor().getUid())
                    || UserManager.getInstance().getUser().getuId() == bean.getAnchor().getUid()) {
                tv_dynamic_atten.setVisibility(View.GONE);
            }else{
                tv_dynamic_atten.setVisibility(View.VISIBLE);
            }
            if(bean.isPlaying()){
                tv_dynamic_live_room.setVisibility(View.VISIBLE);
            }else{
                tv_dynamic_live_room.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Entry types 1 and 2 behave alike: tv_dynamic_atten is always hidden and the live room button
     * follows isPlaying.
     */
    private void applyEntryOneVisibility(DynamicBean bean) {
        tv_dynamic_atten.setVisibility(View.GONE);
        if (bean != null) {
            tv_dynamic_live_room.setVisibility(bean.isPlaying() ? View.VISIBLE : View.GONE);
        }
    }

    private void applyEntryTwoVisibility(DynamicBean bean) {
        tv_dynamic_atten.setVisibility(View.GONE);
        if (bean != null) {
            tv_dynamic_live_room.setVisibility(bean.isPlaying() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Entry types 3, 4 and 6 all hide both buttons.
     */
    private void hideEntryThreeVisibility(DynamicBean dynamicBean) {
        tv_dynamic_atten.setVisibility(View.GONE);
        tv_dynamic_live_room.setVisibility(View.GONE);
    }

    private void hideEntryFourVisibility(DynamicBean dynamicBean) {
        tv_dynamic_atten.setVisibility(View.GONE);
        tv_dynamic_live_room.setVisibility(View.GONE);
    }

    /**
     * onPicturesOpened fires after a picture tap on the transition path; onDynamicAction reports
     * the tapped view for a comment tap, a successful follow, a flag tap or a successful delete.
     */
    public interface DynamicClickListener {
        void onPicturesOpened(View recyclerItem);
        void onDynamicAction(View clickView, DynamicBean dynamicBean, int position);
    }


    private void hideAttenAndLiveRoom() {
        tv_dynamic_atten.setVisibility(GONE);
        tv_dynamic_live_room.setVisibility(GONE);
    }

    /**
     * Entry type 5 and any unlisted value change neither button, so they keep their visibility
     * from the last bind.
     */
    private void applyEntryVisibility(DynamicBean dynamicBean, int entryType) {
        switch (entryType) {
            case 0:
                applyDefaultVisibility(dynamicBean);
                break;
            case 1:
                applyEntryOneVisibility(dynamicBean);
                break;
            case 2:
                applyEntryTwoVisibility(dynamicBean);
                break;
            case 3:
                hideEntryThreeVisibility(dynamicBean);
                break;
            case 4:
                hideEntryFourVisibility(dynamicBean);
                break;
            case 6:
                hideAttenAndLiveRoom();
                break;
        }
    }

    private void bindCountsAndTime(DynamicBean dynamicBean, int entryType) {
        tv_time.setText(dynamicBean.getTime());
        setCommentCount(dynamicBean.getCommentCount());
        setPraiseCount(dynamicBean.getPraiseCount());
        tv_praise_num.setSelected(dynamicBean.isDinged());
        // Delete shows only when the author's anchor id is the current user's and listPosition is
        // not 5; for example a post by someone else with position 2 hides it.
        tvDelete.setVisibility(!UserManager.isSelfId(dynamicBean.getAnchor().getAnchorId()) || 5 == listPosition ? GONE : VISIBLE);
    }

    /**
     * The three message images are hidden first, so only bindViews can show them again for the
     * current text.
     */
    private void bindContent(DynamicBean dynamicBean, int entryType) {
        ivAvatar1.setVisibility(View.GONE);
        ivSendHeart.setVisibility(View.GONE);
        ivAvatar2.setVisibility(View.GONE);

        if (dynamicBean != null && !TextUtils.isEmpty(dynamicBean.getTxtMsg())) {
            tv_dynamic_content.setVisibility(View.VISIBLE);
            RichMessageParser.GiftMessageResult messageResult = dynamicBean.getTextLayout(activity);
            tv_dynamic_content.setText(messageResult.getSpannable());
            messageResult.bindViews(activity, ivAvatar1, ivSendHeart, ivAvatar2);
        } else {
            tv_dynamic_content.setVisibility(View.GONE);
            tv_dynamic_content.setText("");
        }

        // Making the header non-clickable stops its taps from reaching onClick for entry types 4
        // and 5.
        if (entryType == 4 || entryType == 5) {
            rl_dynamic_top.setClickable(false);
        } else {
            rl_dynamic_top.setClickable(true);
        }
    }
}
