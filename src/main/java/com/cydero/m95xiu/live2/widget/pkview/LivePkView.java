package com.cydero.m95xiu.live2.widget.pkview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welraro.android.sdk.widget.StrokeTextView;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.PkInfo;
import com.cydero.m95xiu.live2.data.PkInfos;
import com.cydero.m95xiu.live2.data.UserSegmentInfo;
import com.welraro.android.sdk.util.ImageHelper;

import java.util.Locale;

/**
 * The PK panel inflated from viewstub_vs_pk: the room's own anchor on top, the opponent below,
 * each with a fire value, a progress share and a win mark, and the countdown of the running PK.
 */
public class LivePkView extends RelativeLayout implements View.OnClickListener {

    /**
     * Told when a PK ends, and when the opponent's avatar is tapped.
     */
    public interface PkViewListener {
        void onPkResult(boolean isWin);

        void showAnchorRoomDialog(UserSegmentInfo userSegmentInfo);
    }

    /** The display state of the PK panel, as LivePkFeature requests it. */
    private static final int ANIM_ENUM_PK = 44;

    @BindView(R2.id.imgv_top)
    ImageView imgvTop;
    @BindView(R2.id.imgv_bottom)
    ImageView imgvBottom;
    @BindView(R2.id.imgv_top_win)
    ImageView imgvTopWin;
    @BindView(R2.id.imgv_bottom_win)
    ImageView imgvBottomWin;
    @BindView(R2.id.pb_top)
    com.cydero.m95xiu.live2.widget.CircleCornerProgressBar pbTop;
    @BindView(R2.id.pb_bottom)
    com.cydero.m95xiu.live2.widget.CircleCornerProgressBar pbBottom;
    @BindView(R2.id.tv_fire_top)
    TextView tvFireTop;
    @BindView(R2.id.tv_fire_bottom)
    TextView tvFireBottom;
    @BindView(R2.id.tv_fire_add_left)
    StrokeTextView tv_fire_add_left;
    @BindView(R2.id.tv_fire_add_right)
    StrokeTextView tv_fire_add_right;
    @BindView(R2.id.tv_time)
    TextView tv_time;

    private Unbinder unbinder;
    private LiveActivity mLiveActivity;
    private PkViewListener pkViewListener;

    // Set by LivePkFeature while it has faded the panel out.
    private boolean hidden;
    // Whether PK is open in this room (open status 1).
    private boolean open;
    private int live2AnimEnum;

    private PkInfos pkInfos;
    // The PK the fire values below belong to; a new PK id starts them again from 0.
    private int currentPkId = -1;
    private long lastTopTotals;
    private long lastBottomTotals;
    // The PK whose result has been handed to the listener, so it is told once per PK.
    private int resultPkId = -1;

    private int remainingSeconds;
    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            remainingSeconds--;
            showTime();
            if (remainingSeconds > 0) {
                postDelayed(this, 1000L);
            }
        }
    };

    public LivePkView(Context context) {
        super(context);
    }

    public LivePkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LivePkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children come from the stub's layout, so they can be bound only once inflated.
        unbinder = ButterKnife.bind(this);
        imgvBottom.setOnClickListener(this);
        resetViews();
    }

    public void setmLiveActivity(LiveActivity liveActivity) {
        this.mLiveActivity = liveActivity;
    }

    public void setPkViewListener(PkViewListener listener) {
        this.pkViewListener = listener;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * The panel has something to show only while PK is open in the room.
     */
    public boolean shouldShow() {
        return open;
    }

    /**
     * Closing hides the panel and stops its countdown. Opening shows it, unless it is hidden.
     */
    public void setOpen(boolean open) {
        this.open = open;
        if (!open) {
            removeCallbacks(countdownTask);
            setVisibility(GONE);
        } else if (!hidden) {
            setVisibility(VISIBLE);
        }
    }

    public void setLive2AnimEnum(int animEnum) {
        this.live2AnimEnum = animEnum;
    }

    public void updatePkInfos(PkInfos infos) {
        if (infos == null || unbinder == null) {
            return;
        }
        this.pkInfos = infos;
        setOpen(infos.getOpenStatus() == 1);
        PkInfo pk = infos.getPkInfo();
        if (!open || pk == null) {
            return;
        }
        if (pk.getPkId() != currentPkId) {
            currentPkId = pk.getPkId();
            lastTopTotals = 0;
            lastBottomTotals = 0;
            imgvTopWin.setVisibility(INVISIBLE);
            imgvBottomWin.setVisibility(INVISIBLE);
        }
        UserSegmentInfo top = pk.getAnchor1();
        UserSegmentInfo bottom = pk.getAnchor2();
        if (top == null || bottom == null) {
            return;
        }
        ImageHelper.loadCircleImage(getContext(), top.getAvatarUrl(), imgvTop, R.drawable.img_user_icon);
        ImageHelper.loadCircleImage(getContext(), bottom.getAvatarUrl(), imgvBottom, R.drawable.img_user_icon);
        showFire(top.getTotals(), bottom.getTotals());

        // The countdown runs while the PK or its punishment runs; getRemainingTimeOf switches to
        // the punishment end for status 3.
        removeCallbacks(countdownTask);
        if (pk.isStatusOne() || pk.getStatus() == 3) {
            remainingSeconds = pk.getRemainingTimeOf(null);
            showTime();
            if (remainingSeconds > 0) {
                postDelayed(countdownTask, 1000L);
            }
        } else {
            remainingSeconds = 0;
            showTime();
        }

        int winAnchorId = pk.getWinAnchorId();
        if (winAnchorId != 0 && resultPkId != pk.getPkId()) {
            resultPkId = pk.getPkId();
            imgvTopWin.setVisibility(winAnchorId == top.getUserId() ? VISIBLE : INVISIBLE);
            imgvBottomWin.setVisibility(winAnchorId == bottom.getUserId() ? VISIBLE : INVISIBLE);
            if (pkViewListener != null) {
                pkViewListener.onPkResult(winAnchorId == roomAnchorId(top));
            }
        }
    }

    /**
     * The anchor of the room being watched; the top anchor when no activity is set.
     */
    private int roomAnchorId(UserSegmentInfo top) {
        return mLiveActivity != null ? mLiveActivity.getAnchorV2().getAnchorId() : top.getUserId();
    }

    private void showFire(long topTotals, long bottomTotals) {
        tvFireTop.setText(String.valueOf(topTotals));
        tvFireBottom.setText(String.valueOf(bottomTotals));
        long sum = topTotals + bottomTotals;
        // Both sides start level; after that each bar holds its share of the sum.
        int topProgress = sum > 0 ? (int) (topTotals * 100 / sum) : 50;
        pbTop.setmProgress(topProgress);
        pbBottom.setmProgress(100 - topProgress);
        if (topTotals > lastTopTotals && lastTopTotals > 0) {
            playFireAdd(tv_fire_add_left, topTotals - lastTopTotals);
        }
        if (bottomTotals > lastBottomTotals && lastBottomTotals > 0) {
            playFireAdd(tv_fire_add_right, bottomTotals - lastBottomTotals);
        }
        lastTopTotals = topTotals;
        lastBottomTotals = bottomTotals;
    }

    /**
     * Floats "+N" up and out, only while the panel is the room's current display and on screen.
     */
    private void playFireAdd(final TextView view, long added) {
        if (hidden || !isShown() || (live2AnimEnum != 0 && live2AnimEnum != ANIM_ENUM_PK)) {
            return;
        }
        view.setText("+" + added);
        view.setVisibility(VISIBLE);
        view.setTranslationY(0f);
        view.setAlpha(1f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "translationY", 0f, -view.getHeight() * 2f),
                ObjectAnimator.ofFloat(view, "alpha", 1f, 0f));
        set.setDuration(800L);
        set.start();
    }

    private void showTime() {
        int seconds = Math.max(0, remainingSeconds);
        tv_time.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
    }

    private void resetViews() {
        imgvTopWin.setVisibility(INVISIBLE);
        imgvBottomWin.setVisibility(INVISIBLE);
        tv_fire_add_left.setVisibility(INVISIBLE);
        tv_fire_add_right.setVisibility(INVISIBLE);
        tvFireTop.setText("0");
        tvFireBottom.setText("0");
        pbTop.setmProgress(50);
        pbBottom.setmProgress(50);
        remainingSeconds = 0;
        showTime();
    }

    /**
     * Clears the panel for a new room: no PK, closed, nothing counted.
     */
    public void reset() {
        removeCallbacks(countdownTask);
        pkInfos = null;
        currentPkId = -1;
        resultPkId = -1;
        lastTopTotals = 0;
        lastBottomTotals = 0;
        if (unbinder != null) {
            resetViews();
        }
        setOpen(false);
    }

    public void release() {
        removeCallbacks(countdownTask);
        pkViewListener = null;
        mLiveActivity = null;
        pkInfos = null;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the opponent offers to go to its room.
        if (v == imgvBottom && pkViewListener != null && pkInfos != null && pkInfos.getPkInfo() != null) {
            pkViewListener.showAnchorRoomDialog(pkInfos.getPkInfo().getAnchor2());
        }
    }
}
