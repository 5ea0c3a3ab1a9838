/*
 * Binds the views of a GoodNumberFragment layout to that fragment's fields and later releases
 * them, as an Unbinder. The constructor takes the fragment and the root view of its inflated
 * layout, looks up each id under that root and assigns the result to the matching field. unbind
 * clears the same fields again. The constructor must run on the UI thread after the layout exists,
 * and unbind works once per instance: a second call finds no target and throws. The fields set in
 * the constructor and the fields cleared in unbind must stay the same set, or a view would outlive
 * the unbind.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.NestedGridView;

public class GoodNumberFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled. It becomes null once unbind has run, which is how a
     * repeated unbind is detected.
     */
    private GoodNumberFragment target;

    @UiThread
    public GoodNumberFragment_ViewBinding(GoodNumberFragment goodNumberFragment, View view) {
        this.target = goodNumberFragment;
        // Each lookup searches under the given root view for the id and casts the result to the
        // given class. With ButterKnife's Utils, a missing view or a view of another type throws
        // IllegalStateException, and the quoted text names the field in that message. So a layout
        // change that drops or retypes one of these ids fails here at bind time rather than later
        // at use.
        goodNumberFragment.iv_banner = Utils.findRequiredViewAsType(view, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
        goodNumberFragment.et_search_number = Utils.findRequiredViewAsType(view, R.id.et_search_number, "field 'et_search_number'", EditText.class);
        goodNumberFragment.rl_search = Utils.findRequiredViewAsType(view, R.id.rl_search, "field 'rl_search'", TextView.class);
        goodNumberFragment.search_tip1 = Utils.findRequiredViewAsType(view, R.id.search_tip1, "field 'search_tip1'", TextView.class);
        goodNumberFragment.ll_tip1 = Utils.findRequiredViewAsType(view, R.id.ll_tip1, "field 'll_tip1'", LinearLayout.class);
        goodNumberFragment.bt_open = Utils.findRequiredViewAsType(view, R.id.bt_open, "field 'bt_open'", TextView.class);
        goodNumberFragment.ll_tip2 = Utils.findRequiredViewAsType(view, R.id.ll_tip2, "field 'll_tip2'", LinearLayout.class);
        goodNumberFragment.search_tip2 = Utils.findRequiredViewAsType(view, R.id.search_tip2, "field 'search_tip2'", TextView.class);
        goodNumberFragment.search_tip4 = Utils.findRequiredViewAsType(view, R.id.search_tip4, "field 'search_tip4'", TextView.class);
        goodNumberFragment.ll_tip3 = Utils.findRequiredViewAsType(view, R.id.ll_tip3, "field 'll_tip3'", LinearLayout.class);
        goodNumberFragment.search_tip5 = Utils.findRequiredViewAsType(view, R.id.search_tip5, "field 'search_tip5'", TextView.class);
        // The field name and the resource id differ on this line. The lookup uses the id, and the
        // message uses the field name.
        goodNumberFragment.bt_search_bug = Utils.findRequiredViewAsType(view, R.id.bt_search_buy, "field 'bt_search_bug'", TextView.class);
        // Both grids are bound as NestedGridView, so their layout entries must be that class or a
        // subclass, or the cast check throws.
        goodNumberFragment.gv_good_number1 = Utils.findRequiredViewAsType(view, R.id.gv_good_number1, "field 'gv_good_number1'", NestedGridView.class);
        goodNumberFragment.tv_switch1 = Utils.findRequiredViewAsType(view, R.id.tv_switch1, "field 'tv_switch1'", TextView.class);
        goodNumberFragment.gv_good_number2 = Utils.findRequiredViewAsType(view, R.id.gv_good_number2, "field 'gv_good_number2'", NestedGridView.class);
        goodNumberFragment.tv_switch2 = Utils.findRequiredViewAsType(view, R.id.tv_switch2, "field 'tv_switch2'", TextView.class);
        goodNumberFragment.over_nums = Utils.findRequiredViewAsType(view, R.id.over_nums, "field 'over_nums'", TextView.class);
        goodNumberFragment.rl_noe_two = Utils.findRequiredViewAsType(view, R.id.rl_noe_two, "field 'rl_noe_two'", RelativeLayout.class);
        goodNumberFragment.rl_three_four = Utils.findRequiredViewAsType(view, R.id.rl_three_four, "field 'rl_three_four'", RelativeLayout.class);
        goodNumberFragment.rl_button2 = Utils.findRequiredViewAsType(view, R.id.rl_button2, "field 'rl_button2'", RelativeLayout.class);
        goodNumberFragment.rl_button1 = Utils.findRequiredViewAsType(view, R.id.rl_button1, "field 'rl_button1'", RelativeLayout.class);
        goodNumberFragment.tvTip1 = Utils.findRequiredViewAsType(view, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
        goodNumberFragment.ll_one_two = Utils.findRequiredViewAsType(view, R.id.ll_one_two, "field 'll_one_two'", LinearLayout.class);
        goodNumberFragment.ll_three_four = Utils.findRequiredViewAsType(view, R.id.ll_three_four, "field 'll_three_four'", LinearLayout.class);
        goodNumberFragment.mShowNumberView = Utils.findRequiredViewAsType(view, R.id.show_number, "field 'mShowNumberView'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared before the views are released.
        GoodNumberFragment goodNumberFragment = this.target;
        if (goodNumberFragment != null) {
            // Cleared first, so any later unbind on this instance falls through to the throw
            // below.
            this.target = null;
            // Setting each field to null drops the fragment's hold on the old view tree, so it can
            // be collected. The fragment must not use these fields after this point until it is
            // bound again.
            goodNumberFragment.iv_banner = null;
            goodNumberFragment.et_search_number = null;
            goodNumberFragment.rl_search = null;
            goodNumberFragment.search_tip1 = null;
            goodNumberFragment.ll_tip1 = null;
            goodNumberFragment.bt_open = null;
            goodNumberFragment.ll_tip2 = null;
            goodNumberFragment.search_tip2 = null;
            goodNumberFragment.search_tip4 = null;
            goodNumberFragment.ll_tip3 = null;
            goodNumberFragment.search_tip5 = null;
            goodNumberFragment.bt_search_bug = null;
            goodNumberFragment.gv_good_number1 = null;
            goodNumberFragment.tv_switch1 = null;
            goodNumberFragment.gv_good_number2 = null;
            goodNumberFragment.tv_switch2 = null;
            goodNumberFragment.over_nums = null;
            goodNumberFragment.rl_noe_two = null;
            goodNumberFragment.rl_three_four = null;
            goodNumberFragment.rl_button2 = null;
            goodNumberFragment.rl_button1 = null;
            goodNumberFragment.tvTip1 = null;
            goodNumberFragment.ll_one_two = null;
            goodNumberFragment.ll_three_four = null;
            goodNumberFragment.mShowNumberView = null;
            return;
        }
        // Reached when target is already null, as after an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
