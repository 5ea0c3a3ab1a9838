/*
 * Fills eight view fields of a LiveActs2 from the source layout when constructed and nulls the
 * same eight on unbind. Only the log text view is optional; every other lookup must succeed or
 * construction throws. The target reference is cleared before the fields, so unbind works once and
 * a repeat call throws.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class LiveActs2_ViewBinding implements Unbinder {

    private LiveActs2 target;


    @UiThread
    public LiveActs2_ViewBinding(LiveActs2 target, View source) {
        this.target = target;

        // Optional lookup: tv_log stays null when the layout has no such id, so LiveActs2 code
        // must null-check it.
        target.tv_log = Utils.findOptionalViewAsType(source, R.id.tv_log, "field 'tv_log'", TextView.class);
        target.fl_actions = Utils.findRequiredViewAsType(source, R.id.fl_actions, "field 'fl_actions'", FrameLayout.class);
        target.fl_acts = Utils.findRequiredViewAsType(source, R.id.fl_acts, "field 'fl_acts'", FrameLayout.class);
        // Bound as the ViewStub itself; the rank layout it stands for is not inflated by this
        // binding.
        target.vs_rank = Utils.findRequiredViewAsType(source, R.id.vs_rank, "field 'vs_rank'", ViewStub.class);
        target.imgvAction = Utils.findRequiredViewAsType(source, R.id.imgv_action, "field 'imgvAction'", ImageView.class);
        target.fl_headline = Utils.findRequiredViewAsType(source, R.id.fl_headline, "field 'fl_headline'", FrameLayout.class);
        // Required lookups throw naming the quoted field if the id is missing or has the wrong
        // view type.
        target.imgvHeadline = Utils.findRequiredViewAsType(source, R.id.imgv_headline, "field 'imgvHeadline'", ImageView.class);
        target.tvHeadline = Utils.findRequiredViewAsType(source, R.id.tv_headline, "field 'tvHeadline'", TextView.class);

    }


    @Override
    @CallSuper
    public void unbind() {
        LiveActs2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a repeated unbind hit the exception above.
        this.target = null;
        // Each bound field is released so the target stops holding views after unbind.
        target.tv_log = null;
        target.fl_actions = null;
        target.fl_acts = null;
        target.vs_rank = null;
        target.imgvAction = null;
        target.fl_headline = null;
        target.imgvHeadline = null;
        target.tvHeadline = null;

    }

}
