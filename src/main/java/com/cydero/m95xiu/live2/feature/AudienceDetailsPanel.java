/*
 * Manages an audience-details dialog fragment for a live room panel. The fragment comes from the
 * router in lazyInitView. setVisibleAnim with action 2 shows it, and action 3 or a back press
 * dismisses it. Registered listeners are attached to the dialog as dismiss callbacks each time it
 * is shown. The last state passed to setVisibleAnim is kept, so a back press dismisses with that
 * same action value. clear releases the dialog and drops the listener list.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.fragment.LiveAudienceDetailsDialogFragment2;
import com.cydero.m95xiu.live2.view.callback.EmptyView;

import java.util.ArrayList;
import java.util.List;

public class AudienceDetailsPanel<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements EmptyView {

    /**
     * Null until lazyInitView runs and again after clear, so every use checks for null first.
     */
    private LiveAudienceDetailsDialogFragment2 dialog;
    /**
     * Set to null by clear; after that, addListener silently ignores new listeners and no
     * callbacks are attached on show.
     */
    private List<AudienceDetailsListener> listeners = new ArrayList<>();

    /**
     * Last state accepted by setVisibleAnim, reused by onBackPressed as the dismiss action.
     */
    private int visibleState = 0;

    public AudienceDetailsPanel(@NonNull LiveActivity activity, @NonNull T t, @Nullable View parent) {
        super(activity, t, parent);
        initViews(t);
    }

    public void addListener(AudienceDetailsListener l) {
        // The contains check skips duplicate registrations, so each listener is attached at most
        // once per show.
        if (listeners != null && !listeners.contains(l)) listeners.add(l);
    }

    public LiveAudienceDetailsDialogFragment2 getDetailsDialog() {
        return dialog;
    }

    @Override
    protected void lazyInitView() {
        dialog = (LiveAudienceDetailsDialogFragment2) RouteFactory.liveAudienceDetailsDialog2().navigate();
    }

    @Override
    public void clear() {
        super.clear();
        if (listeners != null) listeners = null;
        if (dialog != null) {
            dialog.clear();
            dialog = null;
        }
    }

    @Override
    protected void initViews(T t) {
        if (mParent == null) root();
    }

    @Override
    public boolean isOnShowing() {
        // Counts as showing only when the fragment exists, its Dialog has been created and that
        // Dialog is visible; a fragment without a dialog yet reports false.
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed whenever the fragment is added, even if its dialog is not visible;
        // returning true keeps the parent's back handling from running.
        if (dialog != null && dialog.isAdded()) {
            dialog.setDismissAction(visibleState);
            dialog.dismissIfShowing();
            return true;
        }
        return super.onBackPressed();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void setVisibleAnim(int action, int state, Object data, long time) {
        // Redundant requests (show while shown, hide while hidden) return early and leave
        // visibleState unchanged.
        if ((action == 2 && isOnShowing()) || (action == 3 && !isOnShowing())) {
            return;
        }
        this.visibleState = state;
        super.setVisibleAnim(action, state, data, time);
        if (mParent != null) mParent.clearAnimation();
        switch (action) {
            case 2:
                // Nothing is shown before lazyInitView has created the fragment, or if the
                // fragment is already added.
                if (dialog == null || dialog.isAdded()) {
                    return;
                }

                FragmentActivity host = obtainLiveActivity();
                if (host == null) {
                    return;
                }
                dialog.setDismissAction(state);
                // Only state 10 keeps the dim background; every other state turns it off.
                if (state == 10) {
                    dialog.setKeepDim(true);
                } else {
                    dialog.setKeepDim(false);
                }
                // Callbacks are attached just before show, so a listener added while the dialog is
                // open is not attached until the next show.
                if (ObjectUtils.isNotEmpty(listeners)) {
                    for (int i = 0; i < listeners.size(); i++) {
                        dialog.addDismissCallback(listeners.get(i));
                    }
                }
                // The fixed tag registers the fragment in the host activity's FragmentManager.
                dialog.show(host.getSupportFragmentManager(), "mLiveAudienceDetailsDialogFragment2");
                break;
            case 3:
                // Hiding does nothing when the fragment is not added; states other than the three
                // listed go through dismissIfShowing.
                if (dialog != null && dialog.isAdded()) {
                    dialog.setDismissAction(state);
                    // these states close the dialog immediately
                    if (state == 12 || state == 11 || state == 5) {
                        dialog.dismiss();
                    } else {
                        dialog.dismissIfShowing();
                    }
                    break;
                }
        }
    }

    public interface AudienceDetailsListener {
        void onShow();

        void onHide();
    }

}
