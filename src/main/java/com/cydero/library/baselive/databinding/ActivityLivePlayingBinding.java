package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.animationplayer.AnimationLayout;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.ConnectingTextview;
import com.cydero.m95xiu.live2.widget.Live2IntercceptLinearLayout;
import com.cydero.m95xiu.live2.widget.Live2InterceptConstraintLayout;
import com.cydero.m95xiu.live2.widget.Live2InterceptFrameLayout;
import com.cydero.m95xiu.live2.widget.LivePlayingPagerLayout;
import com.cydero.m95xiu.live2.widget.ShareConstraintLayout;
import com.cydero.m95xiu.live2.widget.VideoLayout;
import com.cydero.m95xiu.live2.widget.particle.ParticleView;
import com.cydero.m95xiu.live2.widget.slideview.SlideContentLayout;
import com.cydero.m95xiu.live2.widget.slideview.SlidingLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_live_playing: the live room screen with its many view stubs, bound to the
 * viewModel and activity variables.
 */
public abstract class ActivityLivePlayingBinding extends ViewDataBinding {
    @Bindable
    protected LiveViewModel mViewModel;
    @Bindable
    protected LiveActivity mActivity;

    // views
    @NonNull
    public final AnimationLayout animationLayout;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final FrameLayout flChairAnimParent;
    @NonNull
    public final FrameLayout flCollectionParent;
    @NonNull
    public final FrameLayout flDragon;
    @NonNull
    public final Live2InterceptFrameLayout flEgg;
    @NonNull
    public final Live2InterceptConstraintLayout flFarm;
    @NonNull
    public final LivePlayingPagerLayout livePagerLayout;
    @NonNull
    public final FrameLayout flRedpackParent;
    @NonNull
    public final Live2IntercceptLinearLayout flShootMain;
    @NonNull
    public final Live2InterceptFrameLayout flShootSelectRole;
    @NonNull
    public final FrameLayout flSlideParent;
    @NonNull
    public final Guideline glCenterHorizontal;
    @NonNull
    public final SlidingLayout slidingLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayoutCompat llEvents;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final SlideContentLayout slideContent;
    @NonNull
    public final ShareConstraintLayout shareLayout;
    @NonNull
    public final RelativeLayout rlVideoSubitem;
    @NonNull
    public final SVGAImageView sivBackground;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final Space spaceOne;
    @NonNull
    public final Space spMenu;
    @NonNull
    public final Space spSplitPk;
    @NonNull
    public final Space spVideo;
    @NonNull
    public final ConnectingTextview tvConnecting;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View viewContentHolder;
    @NonNull
    public final ParticleView viewParticle;
    @NonNull
    public final View viewSteadyHolder;
    @NonNull
    public final VideoLayout videoLayout;
    @NonNull
    public final ViewStubProxy vsAction;
    @NonNull
    public final ViewStubProxy vsActivities;
    @NonNull
    public final ViewStubProxy vsAppleGuid;
    @NonNull
    public final ViewStubProxy vsAudien;
    @NonNull
    public final ViewStubProxy vsBapingBorder;
    @NonNull
    public final ViewStubProxy vsBeauty;
    @NonNull
    public final ViewStubProxy vsBeautyWaterCountdown;
    @NonNull
    public final ViewStubProxy vsBottomWindow;
    @NonNull
    public final ViewStubProxy vsChair;
    @NonNull
    public final ViewStubProxy vsCombo;
    @NonNull
    public final ViewStubProxy vsDanmu;
    @NonNull
    public final ViewStubProxy vsFans;
    @NonNull
    public final ViewStubProxy vsFestival;
    @NonNull
    public final ViewStubProxy vsGift;
    @NonNull
    public final ViewStubProxy vsGiftCombo;
    @NonNull
    public final ViewStubProxy vsGuard;
    @NonNull
    public final ViewStubProxy vsHeartRain;
    @NonNull
    public final ViewStubProxy vsLiveInput;
    @NonNull
    public final ViewStubProxy vsLottiePk;
    @NonNull
    public final ViewStubProxy vsMenu;
    @NonNull
    public final ViewStubProxy vsMultiPk;
    @NonNull
    public final ViewStubProxy vsMultiPkResult;
    @NonNull
    public final ViewStubProxy vsPaidChat;
    @NonNull
    public final ViewStubProxy vsPk;
    @NonNull
    public final ViewStubProxy vsPkSvgaNo1;
    @NonNull
    public final ViewStubProxy vsPublicChatMain;
    @NonNull
    public final ViewStubProxy vsRenderViewCar;
    @NonNull
    public final ViewStubProxy vsRenderViewUser;
    @NonNull
    public final ViewStubProxy vsSide;
    @NonNull
    public final ViewStubProxy vsSplitPk;
    @NonNull
    public final ViewStubProxy vsSplitPkSvgaProtection;
    @NonNull
    public final ViewStubProxy vsSplitpkLimit;
    @NonNull
    public final ViewStubProxy vsSvgaHeader;
    @NonNull
    public final ViewStubProxy vsTalentNext;
    @NonNull
    public final ViewStubProxy vsTreasureBox;
    @NonNull
    public final ViewStubProxy vsWhisperTips;
    @Nullable
    public LiveViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable LiveViewModel ViewModel);
    @Nullable
    public LiveActivity getActivity() {
        return mActivity;
    }

    public abstract void setActivity(@Nullable LiveActivity Activity);

    protected ActivityLivePlayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AnimationLayout animationLayout,
        ImageButton backButton,
        FrameLayout flChairAnimParent,
        FrameLayout flCollectionParent,
        FrameLayout flDragon,
        Live2InterceptFrameLayout flEgg,
        Live2InterceptConstraintLayout flFarm,
        LivePlayingPagerLayout livePagerLayout,
        FrameLayout flRedpackParent,
        Live2IntercceptLinearLayout flShootMain,
        Live2InterceptFrameLayout flShootSelectRole,
        FrameLayout flSlideParent,
        Guideline glCenterHorizontal,
        SlidingLayout slidingLayout,
        ImageView imageView,
        LinearLayoutCompat llEvents,
        LinearLayout linearLayout,
        SlideContentLayout slideContent,
        ShareConstraintLayout shareLayout,
        RelativeLayout rlVideoSubitem,
        SVGAImageView sivBackground,
        SmartRefreshLayout smartRefreshLayout,
        Space spaceOne,
        Space spMenu,
        Space spSplitPk,
        Space spVideo,
        ConnectingTextview tvConnecting,
        TextView statusText,
        View topDivider,
        View viewContentHolder,
        ParticleView viewParticle,
        View viewSteadyHolder,
        VideoLayout videoLayout,
        ViewStubProxy vsAction,
        ViewStubProxy vsActivities,
        ViewStubProxy vsAppleGuid,
        ViewStubProxy vsAudien,
        ViewStubProxy vsBapingBorder,
        ViewStubProxy vsBeauty,
        ViewStubProxy vsBeautyWaterCountdown,
        ViewStubProxy vsBottomWindow,
        ViewStubProxy vsChair,
        ViewStubProxy vsCombo,
        ViewStubProxy vsDanmu,
        ViewStubProxy vsFans,
        ViewStubProxy vsFestival,
        ViewStubProxy vsGift,
        ViewStubProxy vsGiftCombo,
        ViewStubProxy vsGuard,
        ViewStubProxy vsHeartRain,
        ViewStubProxy vsLiveInput,
        ViewStubProxy vsLottiePk,
        ViewStubProxy vsMenu,
        ViewStubProxy vsMultiPk,
        ViewStubProxy vsMultiPkResult,
        ViewStubProxy vsPaidChat,
        ViewStubProxy vsPk,
        ViewStubProxy vsPkSvgaNo1,
        ViewStubProxy vsPublicChatMain,
        ViewStubProxy vsRenderViewCar,
        ViewStubProxy vsRenderViewUser,
        ViewStubProxy vsSide,
        ViewStubProxy vsSplitPk,
        ViewStubProxy vsSplitPkSvgaProtection,
        ViewStubProxy vsSplitpkLimit,
        ViewStubProxy vsSvgaHeader,
        ViewStubProxy vsTalentNext,
        ViewStubProxy vsTreasureBox,
        ViewStubProxy vsWhisperTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationLayout = animationLayout;
        this.backButton = backButton;
        this.flChairAnimParent = flChairAnimParent;
        this.flCollectionParent = flCollectionParent;
        this.flDragon = flDragon;
        this.flEgg = flEgg;
        this.flFarm = flFarm;
        this.livePagerLayout = livePagerLayout;
        this.flRedpackParent = flRedpackParent;
        this.flShootMain = flShootMain;
        this.flShootSelectRole = flShootSelectRole;
        this.flSlideParent = flSlideParent;
        this.glCenterHorizontal = glCenterHorizontal;
        this.slidingLayout = slidingLayout;
        this.imageView = imageView;
        this.llEvents = llEvents;
        this.linearLayout = linearLayout;
        this.slideContent = slideContent;
        this.shareLayout = shareLayout;
        this.rlVideoSubitem = rlVideoSubitem;
        this.sivBackground = sivBackground;
        this.smartRefreshLayout = smartRefreshLayout;
        this.spaceOne = spaceOne;
        this.spMenu = spMenu;
        this.spSplitPk = spSplitPk;
        this.spVideo = spVideo;
        this.tvConnecting = tvConnecting;
        this.statusText = statusText;
        this.topDivider = topDivider;
        this.viewContentHolder = viewContentHolder;
        this.viewParticle = viewParticle;
        this.viewSteadyHolder = viewSteadyHolder;
        this.videoLayout = videoLayout;
        this.vsAction = vsAction;
        this.vsActivities = vsActivities;
        this.vsAppleGuid = vsAppleGuid;
        this.vsAudien = vsAudien;
        this.vsBapingBorder = vsBapingBorder;
        this.vsBeauty = vsBeauty;
        this.vsBeautyWaterCountdown = vsBeautyWaterCountdown;
        this.vsBottomWindow = vsBottomWindow;
        this.vsChair = vsChair;
        this.vsCombo = vsCombo;
        this.vsDanmu = vsDanmu;
        this.vsFans = vsFans;
        this.vsFestival = vsFestival;
        this.vsGift = vsGift;
        this.vsGiftCombo = vsGiftCombo;
        this.vsGuard = vsGuard;
        this.vsHeartRain = vsHeartRain;
        this.vsLiveInput = vsLiveInput;
        this.vsLottiePk = vsLottiePk;
        this.vsMenu = vsMenu;
        this.vsMultiPk = vsMultiPk;
        this.vsMultiPkResult = vsMultiPkResult;
        this.vsPaidChat = vsPaidChat;
        this.vsPk = vsPk;
        this.vsPkSvgaNo1 = vsPkSvgaNo1;
        this.vsPublicChatMain = vsPublicChatMain;
        this.vsRenderViewCar = vsRenderViewCar;
        this.vsRenderViewUser = vsRenderViewUser;
        this.vsSide = vsSide;
        this.vsSplitPk = vsSplitPk;
        this.vsSplitPkSvgaProtection = vsSplitPkSvgaProtection;
        this.vsSplitpkLimit = vsSplitpkLimit;
        this.vsSvgaHeader = vsSvgaHeader;
        this.vsTalentNext = vsTalentNext;
        this.vsTreasureBox = vsTreasureBox;
        this.vsWhisperTips = vsWhisperTips;
    }
    @NonNull
    public static ActivityLivePlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLivePlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLivePlayingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_playing, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLivePlayingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLivePlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLivePlayingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_playing, null, false, component);
    }
    public static ActivityLivePlayingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLivePlayingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLivePlayingBinding)bind(component, view, R.layout.activity_live_playing);
    }
}
