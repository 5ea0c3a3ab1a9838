/*
 * Shows the anchor's dynamics as a picture grid that lives in a ViewStub inflated on lazy init. On
 * inflation, the inflated view becomes mParent and its back button is wired to this class. A
 * LineChatDynamicLookPictureFragment is then built through RouteFactory, given the anchor id, the
 * feed's current item index and colour and loading resources, and placed into fl_dyngrid_parent.
 * setVisibleAnim shows the grid for action 2, reselecting the current dynamic in that fragment,
 * and hides it for action 3, syncing the view model's index when the hide animation ends.
 */
package com.cydero.m95xiu.linechat.feature;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.cydero.library.dobyfunction.base.BaseFeature;
import com.cydero.m95xiu.autoplay.DynamicFeed;
import com.cydero.m95xiu.linechat.fragment.LineChatDynamicLookPictureFragment;
import com.cydero.m95xiu.linechat.views.DynamicListView;
import com.cydero.m95xiu.linechat.views.LineChatDynamicActivity;

public class LineChatDynGrid<T extends ViewDataBinding> extends BaseFeature<T> implements DynamicListView, View.OnClickListener {


    LineChatDynamicActivity activity;

    public LineChatDynGrid(LineChatDynamicActivity activity, T binding, View view) {
        super(activity, binding, view);
        this.activity = activity;
        initViews(binding);
    }

    @Override
    public void clear() {
        super.clear();
    }

    @BindView(9264)
    @Nullable
    ViewStub vs_dyngrid;
    @BindView(6324)
    @Nullable
    Button btn_linechat_dyn_back2;

    LineChatDynamicLookPictureFragment lookPictureFragment;

    @Override
    protected void initViews(T binding) {
        // Binds against the activity's root view, so the stub and button are looked up across the
        // whole activity layout.
        ButterKnife.bind(this, activity.root());
    }

    @Override
    protected void lazyInitView() {
        super.lazyInitView();
        if (vs_dyngrid != null)
            try {
                // The listener is set before inflate() because the stub calls it during inflation;
                // the button it finds overwrites the bound field.
                vs_dyngrid.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub stub, View inflated) {
                        mParent = inflated;
                        btn_linechat_dyn_back2 = inflated.findViewById(R.id.btn_linechat_dyn_back2);
                        btn_linechat_dyn_back2.setOnClickListener(LineChatDynGrid.this);
                        // commitAllowingStateLoss lets the replace go through even after the
                        // activity has saved its state, at the cost of the change being lost if
                        // that state is restored.
                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_dyngrid_parent,
                            lookPictureFragment = (LineChatDynamicLookPictureFragment) RouteFactory.lineChatUserInfoDynamicPictureFragment()
                                .withInt("uid", activity.getAnchorV2().getAnchorId())
                                .withInt("param_linechat_dyn_index", DynamicFeed.getInstance().getCurrentItemIndex())
                                .withInt("param_linechat_dyn_look_picture_header_primary_color", R.color.transparent)
                                .withInt("param_linechat_dyn_look_picture_header_accent_color", R.color.white)
                                .withInt("param_linechat_dyn_look_picture_footer_primary_color", R.color.transparent)
                                .withInt("param_linechat_dyn_look_picture_footer_accent_color", R.color.white)
                                .withInt("param_linechat_dyn_look_picture_loading", R.drawable.default_ptr_flip_bottom_whitle)
                                .navigation())
                            .commitAllowingStateLoss();
                    }
                });
                // A ViewStub takes itself out of its parent when inflated, so a repeat inflate()
                // throws; the catch prints the trace instead of propagating it.
                vs_dyngrid.inflate();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        // The back button hands control back to the activity through setDisplayEnum.
        if (view.getId() == R.id.btn_linechat_dyn_back2) {
            activity.setDisplayEnum(2002);
        }
    }

    @Override
    public void setVisibleAnim(int action, int meaning, Object anchorId, long roomId) {
        // A show while showing or a hide while hidden returns at once.
        boolean onShowing = isOnShowing();
        if ((action == 2 && onShowing) || (action == 3 && !onShowing)) {
            return;
        }
        // b is taken before the base call, so it is true when the back button was still unset
        // beforehand, and in that case the fragment reselection below is skipped.
        boolean b = btn_linechat_dyn_back2 == null;
        super.setVisibleAnim(action, meaning, anchorId, roomId);
        if (mParent == null)
            return;
        switch (action) {
            case 3:
                com.blankj.utilcode.util.b.f(mParent, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The view only goes GONE once the hide animation ends, and then the view
                        // model's current index is set to the activity's current position.
                        mParent.setVisibility(View.GONE);
                        activity.vm().setCurrentIndex(activity.getCurPosition());
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                break;
            case 2:
                // Made visible before the show animation starts so the animation can be seen.
                mParent.setVisibility(View.VISIBLE);
                if (!b && lookPictureFragment != null) {
                    // Moves the fragment to the feed's current item and restores its saved scroll
                    // position.
                    lookPictureFragment.selectItem(DynamicFeed.getInstance().getCurrentItemIndex());
                    lookPictureFragment.restoreScrollPosition();
                }
                com.blankj.utilcode.util.b.c(mParent, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
        }

    }
}
