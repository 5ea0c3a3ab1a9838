/*
 * Shows the room guide overlay through OverlayPopup and animates a hand icon for steps 1 and 2.
 * showGuide holds the activity only weakly and passes a GuideStepCallback. On step 1 the callback
 * starts a looping sideways slide. On step 2 it stops that slide, swaps the visible sections and
 * starts a looping up-and-down motion. On close it cancels both animators and opens the personal
 * dialog, so the activity given to showGuide must be a LiveActivity.
 */
package com.cydero.m95xiu.live2.util;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.animation.AnimationCleaner;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.manager.OverlayPopup;
import com.cydero.m95xiu.live2.manager.animation.EmptyViewListener;

import java.lang.ref.WeakReference;

public class RoomGuideHelper {

    /**
     * Weak so the overlay callback does not keep the activity alive; onClose reads it again.
     */
    WeakReference<Activity> activityRef;


    public void showGuide(Activity activity) {

        // Replaced on each call, and the callback reaches the activity only through this field.
        activityRef = new WeakReference<>(activity);
        OverlayPopup.getInstance().showWithListener(activityRef.get(), R.layout.live2_room_guide, 2, new GuideStepCallback(this));

    }


    class GuideStepCallback extends EmptyViewListener {

        ImageView commentIcon, slideHandIcon, changeCommentIcon, changeHandIcon;
        /**
         * Kept across steps so that step 2 and onClose can stop what an earlier step started.
         */
        ObjectAnimator slideAnimator, changeAnimator;
        RoomGuideHelper helper;

        GuideStepCallback(RoomGuideHelper helper) {
            this.helper = helper;
        }

        @Override
        public void onShown(final View view, int stepType) {
            super.onShown(view, stepType);

            switch (stepType) {

                case 1:
                    // Posted so the icons are laid out and commentIcon.getWidth() is non-zero when
                    // the target is read.
                    view.post(new Runnable() {
                                  @Override
                                  public void run() {

                                      commentIcon = view.findViewById(R.id.iv_slide_comment);
                                      slideHandIcon = view.findViewById(R.id.iv_slide_hande);

                                      if (slideHandIcon != null && commentIcon != null) {

                                          // With a single value the hand moves from its current
                                          // translation to the comment icon's width, every 2 s
                                          // forever; the 0.5 s delay applies only before the first
                                          // cycle.
                                          slideAnimator = ObjectAnimator.ofFloat(slideHandIcon, "translationX",  commentIcon.getWidth());

                                          slideAnimator.setInterpolator(new LinearInterpolator());
                                          slideAnimator.setRepeatMode(ObjectAnimator.RESTART);
                                          slideAnimator.setRepeatCount(ObjectAnimator.INFINITE);

                                          slideAnimator.setDuration(2000);
                                          slideAnimator.setStartDelay(500);
                                          slideAnimator.start();
                                      }
                                  }
                              }
                    );
                    break;
                case 2:

                    //结束上一步动画
                    if (slideAnimator != null) {
                        slideAnimator.cancel();
                        slideAnimator = null;

                    }

                    if(slideHandIcon != null) {
                        AnimationCleaner.clearAnimation(slideHandIcon);
                    }

                    // Hides the slide section and the bottom guide and shows the change section;
                    // each lookup may return null when the layout lacks that id.
                    RelativeLayout rlSlide = view.findViewById(R.id.rlyt_slide);

                    if (rlSlide != null) rlSlide.setVisibility(View.GONE);

                    RelativeLayout rlChange = view.findViewById(R.id.rlyt_change);
                    if (rlChange != null) rlChange.setVisibility(View.VISIBLE);

                    RelativeLayout rlGuide = view.findViewById(R.id.rlyt_guide_bottom);

                    if (rlGuide != null) rlGuide.setVisibility(View.GONE);


                    // The null check stops a repeated step 2 from starting a second animator.
                    if (changeAnimator == null) {
                        view.post(new Runnable() {
                                      @Override
                                      public void run() {

                                          changeCommentIcon = view.findViewById(R.id.imgv_change_comment);
                                          changeHandIcon = view.findViewById(R.id.imgv_change_hand);

                                          if (changeCommentIcon != null && changeHandIcon != null) {

                                              // Moves up by the comment icon height less
                                              // SizeUtils.dp2px(55.0F), then back to 0.
                                              changeAnimator = ObjectAnimator.ofFloat(changeHandIcon,
                                                      "translationY",
                                                      0, -changeCommentIcon.getHeight() + SizeUtils.dp2px(55.0F), 0);

                                              changeAnimator.setInterpolator(new LinearInterpolator());
                                              changeAnimator.setRepeatMode(ObjectAnimator.RESTART);
                                              changeAnimator.setRepeatCount(ObjectAnimator.INFINITE);

                                              // 4 s per down-up cycle, with 0.5 s before the first
                                              // one only.
                                              changeAnimator.setDuration(4000);
                                              changeAnimator.setStartDelay(500);
                                              changeAnimator.start();
                                          }
                                      }
                                  }
                        );
                    }
                    break;

            }
        }

        @Override
        public void onClose(View view) {
            super.onClose(view);

            // Stops both animators in case the overlay closes mid-step; nulling them lets step 2
            // build a fresh one if the guide is shown again.
            if (slideAnimator != null) {
                slideAnimator.cancel();
                slideAnimator = null;
            }
            if(slideHandIcon != null) {
                AnimationCleaner.clearAnimation(slideHandIcon);
            }
            if(changeAnimator != null) {
                changeAnimator.cancel();
                changeAnimator = null;
            }
            if(changeHandIcon != null) {
                AnimationCleaner.clearAnimation(changeHandIcon);
            }


            // Skipped once the activity has been collected; otherwise the cast needs a
            // LiveActivity or it throws ClassCastException.
            if (helper.activityRef.get() != null) {
                ((LiveActivity) helper.activityRef.get()).openPersionalDialog();
            }

        }

        @Override
        public void onAttach(View view, WindowManager.LayoutParams wlp){
            super.onAttach(view, wlp);
            t_2.y(wlp);
        }
    }
}
