/*
 * Declares the view references and the two bindable variables for R.layout.activity_fans_group,
 * plus the static entry points that create a binding for it. The inflate overloads that take no
 * component pass the default component from DataBindingUtil, and every overload ends in
 * inflateInternal with that layout id. bind attaches to a view that is already inflated.
 * ActivityFansGroupBindingImpl supplies the views through the protected constructor and implements
 * the two abstract setters, and the getters here read back what those setters stored.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.m95xiu.FansGroupActivity;

public abstract class ActivityFansGroupBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFansGroup;
    /**
     * Comes from slot 8 of the subclass's mapped array, while clFansGroup above comes from slot
     * 19, so field order does not follow slot order.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFansGroupNotJoin;
    @NonNull
    public final android.view.View divider;
    /**
     * Typed as a plain View and filled from slot 1, so only View methods are available without a
     * cast.
     */
    @NonNull
    public final android.view.View dobyStatusbarTitleHolderId;
    /**
     * A project widget from slot 7. If the layout changes this view's class, the cast in the
     * subclass constructor fails with ClassCastException at inflation.
     */
    @NonNull
    public final com.cydero.m95xiu.live2.widget.FansGroupView fgvFansGroup;
    /**
     * A LinearLayout from slot 32.
     */
    @NonNull
    public final android.widget.LinearLayout groupFansGroupTask;
    @NonNull
    public final android.widget.ImageView ivFansGroupBadge;
    /**
     * From slot 3; ivFansGroupBadge above comes from slot 11.
     */
    @NonNull
    public final android.widget.ImageView ivFansGroupBg;
    @NonNull
    public final android.widget.ImageView ivFansGroupExclusiveGift;
    @NonNull
    public final android.widget.ImageView ivFansGroupSpeakStyle;
    /**
     * From slot 6; pgsDefaultLoading below comes from slot 5.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView nsvFansGroup;
    @NonNull
    public final com.cydero.library.dobyfunction.widget.CircularProgressBar pgsDefaultLoading;
    /**
     * From slot 39, and rvFansGroupTodayTask below from slot 35. Nothing in this class sets an
     * adapter or layout manager on either list.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFansGroupActive;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFansGroupTodayTask;
    /**
     * From slot 23; no listener or progress value is set in this class.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar sbFansGroupLevel;
    @NonNull
    public final android.view.View spHolder;
    /**
     * Typed as TitleBarView here and filled from slot 4, whereas the member layout's titleBar
     * field is a plain View.
     */
    @NonNull
    public final com.welraro.android.sdk.view.TitleBarView titleBar;
    @NonNull
    public final android.widget.TextView tvFansGroupActiveMember;
    @NonNull
    public final android.widget.TextView tvFansGroupActiveNoData;
    @NonNull
    public final android.widget.TextView tvFansGroupBadge;
    @NonNull
    public final android.widget.TextView tvFansGroupBadge2;
    @NonNull
    public final android.widget.TextView tvFansGroupBadgeHint;
    /**
     * A RichTextView rather than a TextView, from slot 21.
     */
    @NonNull
    public final com.welraro.android.sdk.animation.rich.RichTextView tvFansGroupBadgeLevel;
    @NonNull
    public final android.widget.TextView tvFansGroupExclusiveGift;
    @NonNull
    public final android.widget.TextView tvFansGroupExclusiveGift2;
    @NonNull
    public final android.widget.TextView tvFansGroupExclusiveGiftHint;
    /**
     * Typed as a LinearLayout despite its tv prefix and filled from slot 17, so TextView methods
     * are not available on it.
     */
    @NonNull
    public final android.widget.LinearLayout tvFansGroupJoin;
    /**
     * From slot 18.
     */
    @NonNull
    public final android.widget.TextView tvFansGroupJoinPrice;
    @NonNull
    public final android.widget.TextView tvFansGroupLevelIntroduction;
    @NonNull
    public final android.widget.TextView tvFansGroupLevelIntroduction2;
    @NonNull
    public final android.widget.TextView tvFansGroupMemberRankTips;
    @NonNull
    public final android.widget.TextView tvFansGroupMoreTask;
    @NonNull
    public final android.widget.TextView tvFansGroupMyLevelExp;
    @NonNull
    public final android.widget.TextView tvFansGroupMyLevelUpdateHint;
    /**
     * Typed as an ImageView despite its tv prefix, from slot 22; tvFansGroupPrivilege2 below comes
     * from slot 10.
     */
    @NonNull
    public final android.widget.ImageView tvFansGroupPrivilege;
    @NonNull
    public final android.widget.ImageView tvFansGroupPrivilege2;
    @NonNull
    public final android.widget.TextView tvFansGroupSpeakStyle;
    @NonNull
    public final android.widget.TextView tvFansGroupSpeakStyle2;
    @NonNull
    public final android.widget.TextView tvFansGroupSpeakStyleHint;
    /**
     * From slot 25, the last constructor parameter.
     */
    @NonNull
    public final android.widget.TextView tvFansGroupUpdateContent;
    // variables
    @Bindable
    protected FansGroupActivity mActivity;
    /**
     * mActivity above and mViewModel change only through the abstract setters, which the subclass
     * implements by writing these protected fields directly; the getters return them unchanged.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * The views arrive by position in the same order as the fields, so swapping two arguments of
     * the same type still compiles but wires the wrong view to a field. _localFieldCount goes
     * straight to ViewDataBinding and sets how many observable slots onFieldChange can receive.
     */
    protected ActivityFansGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clFansGroup
        , androidx.constraintlayout.widget.ConstraintLayout clFansGroupNotJoin
        , android.view.View divider
        , android.view.View dobyStatusbarTitleHolderId
        , com.cydero.m95xiu.live2.widget.FansGroupView fgvFansGroup
        , android.widget.LinearLayout groupFansGroupTask
        , android.widget.ImageView ivFansGroupBadge
        , android.widget.ImageView ivFansGroupBg
        , android.widget.ImageView ivFansGroupExclusiveGift
        , android.widget.ImageView ivFansGroupSpeakStyle
        , androidx.core.widget.NestedScrollView nsvFansGroup
        , com.cydero.library.dobyfunction.widget.CircularProgressBar pgsDefaultLoading
        , androidx.recyclerview.widget.RecyclerView rvFansGroupActive
        , androidx.recyclerview.widget.RecyclerView rvFansGroupTodayTask
        , androidx.appcompat.widget.AppCompatSeekBar sbFansGroupLevel
        , android.view.View spHolder
        , com.welraro.android.sdk.view.TitleBarView titleBar
        , android.widget.TextView tvFansGroupActiveMember
        , android.widget.TextView tvFansGroupActiveNoData
        , android.widget.TextView tvFansGroupBadge
        , android.widget.TextView tvFansGroupBadge2
        , android.widget.TextView tvFansGroupBadgeHint
        , com.welraro.android.sdk.animation.rich.RichTextView tvFansGroupBadgeLevel
        , android.widget.TextView tvFansGroupExclusiveGift
        , android.widget.TextView tvFansGroupExclusiveGift2
        , android.widget.TextView tvFansGroupExclusiveGiftHint
        , android.widget.LinearLayout tvFansGroupJoin
        , android.widget.TextView tvFansGroupJoinPrice
        , android.widget.TextView tvFansGroupLevelIntroduction
        , android.widget.TextView tvFansGroupLevelIntroduction2
        , android.widget.TextView tvFansGroupMemberRankTips
        , android.widget.TextView tvFansGroupMoreTask
        , android.widget.TextView tvFansGroupMyLevelExp
        , android.widget.TextView tvFansGroupMyLevelUpdateHint
        , android.widget.ImageView tvFansGroupPrivilege
        , android.widget.ImageView tvFansGroupPrivilege2
        , android.widget.TextView tvFansGroupSpeakStyle
        , android.widget.TextView tvFansGroupSpeakStyle2
        , android.widget.TextView tvFansGroupSpeakStyleHint
        , android.widget.TextView tvFansGroupUpdateContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFansGroup = clFansGroup;
        this.clFansGroupNotJoin = clFansGroupNotJoin;
        this.divider = divider;
        this.dobyStatusbarTitleHolderId = dobyStatusbarTitleHolderId;
        this.fgvFansGroup = fgvFansGroup;
        this.groupFansGroupTask = groupFansGroupTask;
        this.ivFansGroupBadge = ivFansGroupBadge;
        this.ivFansGroupBg = ivFansGroupBg;
        this.ivFansGroupExclusiveGift = ivFansGroupExclusiveGift;
        this.ivFansGroupSpeakStyle = ivFansGroupSpeakStyle;
        this.nsvFansGroup = nsvFansGroup;
        this.pgsDefaultLoading = pgsDefaultLoading;
        this.rvFansGroupActive = rvFansGroupActive;
        this.rvFansGroupTodayTask = rvFansGroupTodayTask;
        this.sbFansGroupLevel = sbFansGroupLevel;
        this.spHolder = spHolder;
        this.titleBar = titleBar;
        this.tvFansGroupActiveMember = tvFansGroupActiveMember;
        this.tvFansGroupActiveNoData = tvFansGroupActiveNoData;
        this.tvFansGroupBadge = tvFansGroupBadge;
        this.tvFansGroupBadge2 = tvFansGroupBadge2;
        this.tvFansGroupBadgeHint = tvFansGroupBadgeHint;
        this.tvFansGroupBadgeLevel = tvFansGroupBadgeLevel;
        this.tvFansGroupExclusiveGift = tvFansGroupExclusiveGift;
        this.tvFansGroupExclusiveGift2 = tvFansGroupExclusiveGift2;
        this.tvFansGroupExclusiveGiftHint = tvFansGroupExclusiveGiftHint;
        this.tvFansGroupJoin = tvFansGroupJoin;
        this.tvFansGroupJoinPrice = tvFansGroupJoinPrice;
        this.tvFansGroupLevelIntroduction = tvFansGroupLevelIntroduction;
        this.tvFansGroupLevelIntroduction2 = tvFansGroupLevelIntroduction2;
        this.tvFansGroupMemberRankTips = tvFansGroupMemberRankTips;
        this.tvFansGroupMoreTask = tvFansGroupMoreTask;
        this.tvFansGroupMyLevelExp = tvFansGroupMyLevelExp;
        this.tvFansGroupMyLevelUpdateHint = tvFansGroupMyLevelUpdateHint;
        this.tvFansGroupPrivilege = tvFansGroupPrivilege;
        this.tvFansGroupPrivilege2 = tvFansGroupPrivilege2;
        this.tvFansGroupSpeakStyle = tvFansGroupSpeakStyle;
        this.tvFansGroupSpeakStyle2 = tvFansGroupSpeakStyle2;
        this.tvFansGroupSpeakStyleHint = tvFansGroupSpeakStyleHint;
        this.tvFansGroupUpdateContent = tvFansGroupUpdateContent;
    }
    /**
     * Implemented in the subclass, which only stores the reference without any rebind.
     */
    public abstract void setActivity(@Nullable FansGroupActivity Activity);
    @Nullable
    public FansGroupActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable BaseViewModel ViewModel);
    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFansGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the two-argument overload, which inflates with
        // no parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFansGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same path as the four-argument overload, but with the default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFansGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes inflateInternal yields this binding type for
        // R.layout.activity_fans_group; if it does not, ClassCastException is thrown here.
        return (ActivityFansGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_fans_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityFansGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so no parent layout params are applied, and the caller
        // must attach the returned root itself.
        return (ActivityFansGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_fans_group, null, false, bindingComponent);
    }
    public static ActivityFansGroupBinding bind(@NonNull View view) {
        // Uses the default component; the view must be the root of an inflated activity_fans_group
        // layout for the cast in the overload to hold.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFansGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
        return (ActivityFansGroupBinding)bind(bindingComponent, view, R.layout.activity_fans_group);
    }
}
