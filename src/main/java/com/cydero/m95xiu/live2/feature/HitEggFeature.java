/*
 * Connects the hit-egg panel to the live room. HitEggView calls that carry a config, a result or a
 * refresh go to a LiveHitEgg2 created on the first showHitEgg, while recharge and send requests go
 * straight to the activity. Until that first show, calls that need the panel are dropped.
 * showHitEgg also makes the panel's root view the feature's mParent and tells the view model the
 * panel was shown.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.data.GiftPackage;
import com.cydero.m95xiu.live2.data.WSHitEggConfig;
import com.cydero.m95xiu.live2.view.callback.HitEggView;
import com.cydero.m95xiu.live2.widget.LiveHitEgg2;

public class HitEggFeature<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements HitEggView {

    private final static String TAG = HitEggFeature.class.getSimpleName();
    private LiveHitEgg2 hitEgg;
    private LiveActivity activity;

    public HitEggFeature(@NonNull LiveActivity activity, @NonNull T rootView, @Nullable View parent) {
        super(activity, rootView, parent);
        this.activity = activity;
        initViews(rootView);
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public void clearHitEggDisappearAnim() {
        if (null != hitEgg) {
            hitEgg.release();
        }
    }

    @Override
    protected void initViews(T rootView) {
        // Calls root() only when no parent view was passed to the constructor.
        if (null == mParent) {
            root();
        }
    }

    @Override
    protected void lazyInitView() {

    }

    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onHitEggConfig(WSHitEggConfig eggConfig) {
        if (null != hitEgg) {
            hitEgg.setEggConfig(eggConfig);
        }
    }

    @Override
    public void onHitEggVisible(boolean isVisible) {
        LogUtils.logWarnWithTag(TAG, "hitegg isVisible " + isVisible);
    }

    /**
     * Refreshes the panel on every resume. Before the first show there is no panel and nothing
     * happens.
     */
    @Override
    public void onResume() {
        super.onResume();
        onToolsUpdate();
    }

    public void onToolsUpdate() {
        if (null != hitEgg) {
            hitEgg.refreshAll();
        }
    }

    @Override
    public void rechargeCoins(boolean hit) {
        activity.rechargeCoins(hit);
    }

    @Override
    public void sendHitEgg(int final_num) {
        activity.sendHitEgg(final_num);
    }

    @Override
    public void setHitEggResult(GiftPackage giftPackage) {
        if (null != hitEgg) {
            hitEgg.onHitEggResult(giftPackage);
        }
    }

    @Override
    public void setVisibleAnim(int visible, int anim_pos, Object data, long delay) {
        // Ignores 2 while showing and 3 while not showing.
        if ((visible == 2) && isOnShowing()) return;
        if ((visible == 3) && !isOnShowing()) return;
        super.setVisibleAnim(visible, anim_pos, data, delay);
        mParent.clearAnimation();
    }

    @Override
    public void showHitEgg(boolean withAnim) {
        // A call while the panel is showing returns early. Otherwise an existing panel is reused
        // rather than rebuilt.
        if (null != hitEgg && hitEgg.isShowing()) return;
        if (null == hitEgg) {
            hitEgg = new LiveHitEgg2(this);
        }
        // From here on setVisibleAnim acts on the panel's root view.
        mParent = hitEgg.getRootView();
        hitEgg.switchPanel(0, true, false);
        if (activity != null && activity.vm() != null) {
            activity.vm().onHitEggShown();
        }
    }

}
