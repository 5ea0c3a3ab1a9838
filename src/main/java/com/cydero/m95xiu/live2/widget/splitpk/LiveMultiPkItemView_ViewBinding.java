/*
 * ButterKnife binding for LiveMultiPkItemView. It looks up five child views by resource id under a
 * source view, assigns them to the item's fields, and nulls them again on unbind. The one-argument
 * constructor uses the item itself as the root, as ButterKnife.bind(this, this) in the item's
 * constructor does.
 */
package com.cydero.m95xiu.live2.widget.splitpk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.ValueTextView;

public class LiveMultiPkItemView_ViewBinding implements Unbinder {
    private LiveMultiPkItemView target;

    @UiThread
    public LiveMultiPkItemView_ViewBinding(LiveMultiPkItemView target) {
        this(target, target);
    }

    @UiThread
    public LiveMultiPkItemView_ViewBinding(LiveMultiPkItemView target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or has another view type, so the source must
        // contain a ValueTextView for the value and ImageViews for the name, follow and result
        // slots. The quoted field name appears in that error.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_multi_pk_item_name, "field 'tvName'", TextView.class);
        target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_multi_pk_item_name, "field 'ivName'", ImageView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_multi_pk_rank_value, "field 'tvValue'", ValueTextView.class);
        target.ivAttend = Utils.findRequiredViewAsType(source, R.id.iv_multi_pk_attend, "field 'ivAttend'", ImageView.class);
        target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_multi_pk_result, "field 'ivResult'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveMultiPkItemView target = this.target;
        // Unbinding works once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, methods on the item see null views; showGold is the one that checks tvValue
        // for null.
        target.tvName = null;
        target.ivName = null;
        target.tvValue = null;
        target.ivAttend = null;
        target.ivResult = null;
    }
}
