/*
 * Drives the PK panel and the PK result effects for a live room activity. The panel is inflated
 * from a view stub only when the display enum is 44, which setLivePkInfos requests from the
 * activity until the panel is initialized; after that the panel receives PK info updates and calls
 * back through PkViewListener and PkInfoView. A win or fail result plays either a file-based
 * Lottie composition loaded by AnimResManager (handled by PkResultCallback and its helper
 * listeners) or a bundled asset animation, depending on DeviceInfo.isFlagSet(). When an outcome
 * animation ends, playNo1Anim may follow with an SVGA effect showing the top fan's nickname and
 * avatar. EventBus handlers reset the panel when the anchor changes and hide or restore running
 * effects when the layout changes.
 */
package com.cydero.m95xiu.live2.feature;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;
import com.blankj.utilcode.util.AssetsUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.b;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.view.DobyAnimationView;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.LiveModels;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.animationplayer.AnimationQueue;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.data.PkInfo;
import com.cydero.m95xiu.live2.data.PkInfos;
import com.cydero.m95xiu.live2.data.RoomState;
import com.cydero.m95xiu.live2.data.UserSegmentInfo;
import com.cydero.m95xiu.live2.manager.AnimResManager;
import com.cydero.m95xiu.live2.util.LiveChatHelper;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.view.callback.PkInfoView;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.ToAnchorRoomDialog2;
import com.cydero.m95xiu.live2.widget.pkview.LivePkView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class LivePkFeature<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements PkInfoView, LivePkView.PkViewListener, View.OnClickListener {

    /**
     * Set to true only after lazyInitView has inflated the panel; until then setLivePkInfos keeps
     * asking the activity for display enum 44.
     */
    private boolean initialized;
    /**
     * Latest info from setLivePkInfos; lazyInitView reads its open status when it inflates the
     * panel.
     */
    private PkInfos pkInfos;
    /**
     * Null until lazyInitView inflates the vs_pk stub, so most uses check it for null first.
     */
    protected LivePkView pkView;
    /**
     * Kept so that clear() can dismiss a dialog that is still open.
     */
    private ToAnchorRoomDialog2 anchorRoomDialog;

    /**
     * Created on the first playNo1Anim that gets past the room checks; stays null if the stub
     * cannot be found, and then no SVGA effect plays.
     */
    private SVGAImageView svgaView;
    /**
     * Created together with svgaView in initNo1Svga, so playNicknameSvga depends on that method
     * having run.
     */
    private SVGAParser svgaParser;
    /**
     * Package-visible because PkResultCallback and its listeners drive this view directly for
     * file-based outcomes.
     */
    DobyAnimationView lottieView;



    /**
     * Package-visible so that PkCompositionListener can read the keyboard state.
     */
    LiveActivity liveActivity;
    private LiveViewModel liveViewModel;
    public LivePkFeature(@NonNull LiveActivity activity, @NonNull T mBinding, @Nullable View baseView) {
        super(activity, mBinding,baseView);
        liveActivity = activity;
        liveViewModel = liveActivity.vm();
        // Runs last so that liveActivity and the view model are already set when initViews runs.
        initViews(mBinding);
    }

    // 隐藏pk面板
    private void fadeInPkView(long duration, final boolean hide){
        // Does nothing before the panel exists. At start the listener makes the panel VISIBLE only
        // if it is not shown and hide is false, and INVISIBLE otherwise; at end, a panel that is
        // shown is set GONE and marked hidden.
        if(pkView == null){
            return;
        }

        b.t(pkView, 0f, 1.0f, false,
                duration, new DecelerateInterpolator(), new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        if(pkView != null && !pkView.isShown() && !hide){
                            pkView.setVisibility(View.VISIBLE);
                        }else{
                            pkView.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // After lazyInitView, mParent refers to the panel itself, so this clears
                        // the panel's animation.
                        mParent.clearAnimation();
                        if(pkView != null && pkView.isShown()){
                            pkView.setVisibility(View.GONE);
                            pkView.setHidden(true);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
    }

    // 显示pk面板
    private void fadeOutPkView(long duration){
        // Runs only when the panel exists and shouldShow() is true; at start a panel that is not
        // shown becomes VISIBLE and unhidden, and at end its animation is cleared.
        if(pkView!=null && pkView.shouldShow()) {
            b.t(pkView, 1.0f, 0f, false,
                    duration, new DecelerateInterpolator(), new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            if(pkView != null && !pkView.isShown()){
                                pkView.setVisibility(View.VISIBLE);
                                pkView.setHidden(false);
                            }
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if(pkView!=null)
                            pkView.clearAnimation();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
        }
    }

    /**
     * Holds animType only from calls that setVisibleAnim returns from early; the next call reads
     * it as the previous type to see whether it was a PK type.
     */
    private int pkAnimType;

    /**
     * True while isOnShowing() holds, or for any type that LiveChatHelper counts as PK.
     */
    private boolean canShowAnim(int type){
        return isOnShowing() || LiveChatHelper.isPkType(type);
    }

    /**
     * A type 2 call while isOnShowing() is true, or a type 3 call while it is false, only records
     * animType and returns. Any other call sets displayEnum and goes to the base class. Type 3
     * then runs fadeInPkView. Type 2 runs fadeOutPkView unless canShowAnim passes or the previous
     * type was PK and the new one is 44. Before the panel exists, only animType 44 gets past the
     * first check.
     */
    @Override
    public void setVisibleAnim(int type, int animType, Object object, long duration) {
        boolean oldIsPk = LiveChatHelper.isPkType(pkAnimType);
        if (animType != 44 && pkView == null) {
            return;
        }
        if (type == 2 && isOnShowing() ||
                type == 3 && !isOnShowing()) {
            pkAnimType = animType;
            return;
        }
        // Set before the base class handles the call; lazyInitView acts only when this is 44.
        displayEnum = animType;
        super.setVisibleAnim(type, animType, object, duration);

        switch (type) {
            case 3:
                fadeInPkView(duration, false);
                break;
            case 2: {
                if (!canShowAnim(animType) && (!oldIsPk || animType != 44))
                    fadeOutPkView(duration);
                break;
            }
        }
    }

    /**
     * Last animType that passed through setVisibleAnim.
     */
    private int displayEnum;

    @Override
    protected void initViews(T binding) {
        // Calls root() only while the panel is still null.
        if (pkView == null) root();
    }


    /**
     * Acts only when displayEnum is 44. It inflates the Lottie stub, then inflates the vs_pk stub
     * into the panel, which also becomes mParent. If the vs_pk stub is not found it returns before
     * initialized is set, so setLivePkInfos keeps requesting 44.
     */
    @Override
    protected void lazyInitView() {
        if(displayEnum == 44){
            initLottieView();
            View viewParent = mActivity.findViewById(R.id.vs_pk);
            if(viewParent == null) return;
            mParent = pkView = (LivePkView) ((ViewStub) viewParent).inflate();
            // When 44 counts as a PK type, the panel runs through fadeInPkView with zero duration,
            // opens when open status is 1, and is marked hidden until setVisibleAnim shows it.
            if(LiveChatHelper.isPkType(displayEnum) && pkView != null){
                fadeInPkView(0,false);
                if (pkInfos.getOpenStatus() == 1)
                    pkView.setOpen(true);
                pkView.setHidden(true);
            }
            pkView.setmLiveActivity((LiveActivity)mActivity);
            pkView.setPkViewListener(this);
            // From here on, setLivePkInfos only forwards updates to the panel.
            initialized = true;
        }
    }


    /**
     * Inflates the vs_pk_svga_no1 stub once; the callback's d() sets the view GONE.
     */
    private void initNo1Svga(){
        ViewStub viewStub = mActivity.findViewById(R.id.vs_pk_svga_no1);
        if(viewStub != null){
            svgaView = (SVGAImageView) viewStub.inflate();
            // 设置 SVGAImageView 为不循环播放
            svgaView.setLoops(1);
            svgaView.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onStep(int frame, double percentage) {

                }

                @Override
                public void b() {
                }

                @Override
                public void d() {
                    svgaView.setVisibility(View.GONE);
                }
            });
            svgaParser = SVGAParser.i.d();
            svgaParser.H(getContext());
        }
    }

    /**
     * The view is looked up by id even when the stub is already gone, so a second call finds the
     * view inflated earlier.
     */
    public void initLottieView(){
        ViewStub viewStub = mActivity.findViewById(R.id.vs_lottie_pk);
        if(viewStub != null){
            viewStub.inflate();
        }
        lottieView = mActivity.findViewById(R.id.lottie_animation_view_pk);
    }

    /**
     * Plays the first-fan SVGA only when the room type is not 0, the room's first anchor has at
     * least one fan member, the first member's isFlag() is false, and the effect setting
     * getCarAnimSwitch() equals 1. Both outcome animation end listeners call it, and a null result
     * returns at once.
     */
    public  void playNo1Anim(RoomState result){
        LogUtils.logWarnWithTag("---分屏pk信息返回---",
                "LivePk2.playNo1Anim, result="+result);
        if(result == null) return;
        if(result.getRoomType()== 0) return;
        PkInfo pkInfo = result.getRoom();
        if(pkInfo == null) return;
        UserSegmentInfo user1 = pkInfo.getAnchor1();
        if(user1 == null) return;
        List<UserSegmentInfo.FanMember> fanMembers = user1.getMemberList();
        if(fanMembers == null || fanMembers.size() == 0) return;
        UserSegmentInfo.FanMember member1 = fanMembers.get(0);
        if(member1.isFlag()) return;
        if(svgaView == null) {
            initNo1Svga();
        }
        // 配置是否允许播放特效
        if(UserManager.getInstance().getSettings().getCarAnimSwitch() != 1){
            return;
        }
        if(svgaView != null){
            playNicknameSvga(member1);
        }
    }

    // 播放带昵称和头像的svga特效
    private void playNicknameSvga(@NonNull final UserSegmentInfo.FanMember member) {
        // Decodes the SVGA from AnimResManager's PK-first URL and plays it with a nickname bitmap
        // and the avatar as dynamic images; a malformed URL is logged and nothing plays.
        URL svgaURL;
        try {
            svgaURL = new URL(AnimResManager.getInstance().getPkFirstUrl());
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return;
        }

        svgaParser.decodeFromURL(svgaURL, new SVGAParser.ParseCompletion() {

            @Override
            public void onComplete(@NotNull final SVGAVideoEntity videoItem) {
                final Context context = getContext();
                if(context == null) return;
                final Resources res = context.getResources();
                if(res == null) return;
                final SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();

                try {
                    // Only the first image key that starts with img_nickname is used. Splitting
                    // the key on underscores gives [img, nickname, colour, left, top, size], hence
                    // indexes 2 to 5. A key with too few parts or a part that is not a number
                    // throws into the catch, which hides the view.
                    Set<String> names = videoItem.q().images.keySet();
                    for (String name : names){
                        if(!name.startsWith("img_nickname")) continue;
                        String[] strings = name.split("_");
                        String textColor = "#"+strings[2];
                        int firstTextLeft = Integer.parseInt(strings[3]);
                        int firstTextTop = Integer.parseInt(strings[4]);
                        int firstTextSize = Integer.parseInt(strings[5]);
                        // 填充svga中配置的  特殊字符 img_nickname_ffd800_86_198_29
                        Bitmap bitmap0 = AnimationQueue.createCenteredTextBitmap(member.getNickname(), firstTextLeft, firstTextTop, textColor,
                                firstTextSize, 1);
                        if(bitmap0 != null)
                            dynamicEntity.setDynamicImage(bitmap0, name);
                        break;
                    }
                    // The default avatar is set first, so the effect has an image even when the
                    // network load fails; a loaded avatar replaces it under the same key in the
                    // same dynamic entity.
                    dynamicEntity.setDynamicImage(BitmapFactory.decodeResource(res, R.drawable.img_user_icon), "img_avatar");
                    ImageHelper.loadCircleBitmapCallback(getContext(), member.getAvatarUrl(), new ImageHelper.ImageLoadCallback(){
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            super.onLoadingComplete(imageUri, view, loadedImage);
                            if (loadedImage != null) {
                                dynamicEntity.setDynamicImage(loadedImage, "img_avatar");
                            }
                        }
                    }, R.drawable.img_user_icon);

                    final SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    if(svgaView != null){
                        // Shown only while the keyboard is hidden; otherwise the view is kept
                        // INVISIBLE.
                        if(!liveActivity.isKeyboardShowing()){
                            svgaView.setVisibility(View.VISIBLE);
                        }else{
                            svgaView.setVisibility(View.INVISIBLE);
                        }

                        svgaView.setImageDrawable(drawable);
                        svgaView.E();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while building the effect ends the same way as a decode error:
                    // the view is set GONE.
                    onError();
                }

            }

            @Override
            public void onError() {
                if(svgaView != null)
                    svgaView.setVisibility(View.GONE);
            }

        }, null);
    }

    /**
     * Builds the cache key and asks AnimResManager for the outcome resource; PkResultCallback
     * plays it. A loss gives fail, a qualifying win with winNum of at least 3 gives winStreakN,
     * and any other win gives win. For example, a qualifying win with winNum 4 gives winStreak4,
     * and winNum 2 gives win.
     */
    private void requestOutcomeSvga(RoomState result, boolean isWin){
        final String cacheKey = isWin ? (result != null && result.getRoom() != null && result.getRoom().isQualifying() && result.getRoom().getWinNum() >= 3 ?
                "winStreak" + result.getRoom().getWinNum() : "win") : "fail";
        AnimResManager.getInstance().loadPk2Res(isWin, new PkResultCallback(this,isWin,result,cacheKey));
    }

    /**
     * Plays the bundled win or fail animation from the app's assets, with its images loaded from
     * the matching assets folder by the delegate below.
     */
    private void playOutcomeLottie(final RoomState result, final boolean win){
        try{
            final String jsonPath;
            final String imageAssetsFolder;
            if(win){
                jsonPath = "json_anim/pk_outcome/win/win.json";
                imageAssetsFolder = "json_anim/pk_outcome/win/images/";
            }else{
                jsonPath = "json_anim/pk_outcome/fail/fail.json";
                imageAssetsFolder = "json_anim/pk_outcome/fail/images/";
            }
            lottieView.setAnimation(jsonPath);
            lottieView.setImageAssetsFolder(imageAssetsFolder);
            lottieView.loop(false);
            lottieView.setImageAssetDelegate(new ImageAssetDelegate() {
                @Override
                public Bitmap fetchBitmap(LottieImageAsset asset) {
                    // A winstreak.png file name carries colour, size, left and top as its first
                    // four underscore parts. Size comes second, unlike the SVGA keys. For example,
                    // ffffff_30_10_20_winstreak.png gives #ffffff, size 30, left 10, top 20. The
                    // text bitmap is made only for a qualifying win with at least 3 wins;
                    // otherwise the image is null.
                    if(asset.getFileName().endsWith("winstreak.png")){
                        if(win && result != null &&
                                result.getRoom() != null && result.getRoom().isQualifying()
                                && result.getRoom().getWinNum() >= 3){
                            String[] strings = asset.getFileName().split("_");
                            String textColor = "#"+strings[0];
                            int firstTextSize = Integer.parseInt(strings[1]);
                            int firstTextLeft = Integer.parseInt(strings[2]);
                            int firstTextTop = Integer.parseInt(strings[3]);
                            return AnimationQueue.createStrokedTextBitmap(
                                    result.getRoom().getWinNum()+"连胜",
                                    firstTextLeft,
                                    firstTextTop,
                                    textColor,
                                    firstTextSize,
                                    Gravity.CENTER,
                                    true,
                                    -1,
                                    SizeUtils.dp2px(1.0F));
                        }
                        return null;
                    }
                    // 动画用到的图片资源
                    Bitmap bitmap = null;
                    try {
                        // The stream is closed after decoding; an image that is missing or fails
                        // to decode is logged and returns null.
                        try (InputStream in = AssetsUtils.open(imageAssetsFolder+asset.getFileName())) {
                            bitmap = BitmapFactory.decodeStream(in);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return bitmap;
                }
            });

            // Clears listeners from earlier plays so that only this outcome's end callback calls
            // playNo1Anim.
            lottieView.removeAllAnimatorListeners();
            lottieView.addAnimatorListener(new Animator.AnimatorListener(){

                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // When the outcome ends, the view is hidden and the first-fan effect is
                    // chained with the same room state.
                    lottieView.setVisibility(View.INVISIBLE);
                    playNo1Anim(result);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            if(!liveActivity.isKeyboardShowing()){
                lottieView.setVisibility(View.VISIBLE);
            }else{
                lottieView.setVisibility(View.INVISIBLE);
            }
            lottieView.playAnimation();
        }catch (Exception e){
            // Any exception, such as a missing asset, is only logged.
            e.printStackTrace();
        }


    }

    /**
     * Returns false without playing when the feature is not shown, the room type is 0, the effect
     * setting is not 1, or no Lottie view can be found. Otherwise it starts the file-based
     * animation (when DeviceInfo.isFlagSet()) or the bundled one and returns true. A null result
     * is allowed, as onPkResult passes one; then no win-streak text appears and playNo1Anim
     * returns at once.
     */
    public boolean playPkOutcome(@Nullable RoomState result, boolean isWin){
        boolean result2 = false;
        if(!isShown() || (result != null && result.getRoomType() == 0)){
            return result2;
        }
        if(lottieView == null){
            initLottieView();
        }
        // 配置是否允许播放特效
        if(UserManager.getInstance().getSettings().getCarAnimSwitch() != 1 || lottieView == null){
            return result2;
        }
        if(DeviceInfo.isFlagSet()){
            requestOutcomeSvga(result, isWin);
        }else {
            playOutcomeLottie(result, isWin);
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Runs on the main thread. Resets the panel and cancels and hides a running Lottie outcome;
     * while v() is true the SVGA view gets K() and is set GONE.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event){
        if(pkView != null){
            pkView.reset();
        }

        if(lottieView != null && lottieView.isAnimating()){
            lottieView.cancelAnimation();
            lottieView.setVisibility(View.INVISIBLE);
        }

        if(svgaView != null && svgaView.v()){
            svgaView.K();
            svgaView.setVisibility(View.GONE);
        }
    }

    /**
     * Registered without a thread mode, so EventBus delivers it on the posting thread. Statuses 1
     * and 2 make both effect views INVISIBLE. Any other status shows the Lottie view again only
     * while it is animating, and the SVGA view only while v() is true.
     */
    @Subscribe
    public void onEventLiveLayoutStatus(LiveModels.LayoutStatusEvent event){
        switch (event.currentStatus){
            case 1:
            case 2:{
                if(lottieView != null){
                    lottieView.setVisibility(View.INVISIBLE);
                }
                if(svgaView != null){
                    svgaView.setVisibility(View.INVISIBLE);
                }
                break;
            }

            default:{
                if(lottieView != null && lottieView.isAnimating()){
                    lottieView.setVisibility(View.VISIBLE);
                }

                if(svgaView != null && svgaView.v()){
                    svgaView.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    /**
     * Ignored until the panel is inflated.
     */
    public void setAnimEnum(int animType) {
        if (pkView != null)
           pkView.setLive2AnimEnum(animType);
    }

    @Override
    public void onPkResult(boolean isWin) {
        // Passes no room state, so this path never shows win-streak text.
        playPkOutcome(null, isWin);
    }

    /**
     * Stores the info for lazyInitView and, until the panel is initialized, asks the activity for
     * display enum 44, the only value lazyInitView acts on; later updates go straight to the
     * panel.
     */
    @Override
    public void setLivePkInfos(PkInfos pkInfos) {
        this.pkInfos = pkInfos;
        if (!initialized) {
            liveActivity.setDisplayEnum(44);
        }
        if(pkView != null){
            pkView.updatePkInfos(pkInfos);
        }
    }

    @Override
    public void showAnchorRoomDialog(UserSegmentInfo userSegmentInfo) {
        // The dialog is shown only when the host is a LiveActivity, and the reference is kept for
        // clear().
        if (mActivity instanceof LiveActivity)
            anchorRoomDialog = RoomJumper.showToAnchorRoomDialog((LiveActivity) mActivity, userSegmentInfo.getUserId(), userSegmentInfo.getNickname());
    }

    @Override
    public void clear() {
        super.clear();
        if(pkView != null) pkView.release();
        if (anchorRoomDialog != null) {
            anchorRoomDialog.dismiss();
            // Cleared so that a second clear() does not dismiss the same dialog again.
            anchorRoomDialog = null;
        }
    }


}
