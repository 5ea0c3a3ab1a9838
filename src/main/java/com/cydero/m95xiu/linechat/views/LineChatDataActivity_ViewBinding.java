/*
 * Generated-style view binding that looks up the activity's form widgets by id, stores them in the
 * activity's fields and routes taps on seven text views to the activity's single onClick handler.
 * The constructor does every lookup and listener setup at once, and unbind undoes it. Views are
 * kept in this object's own fields only where a listener must later be removed. Construct after
 * the activity's layout is inflated, call unbind once, and treat the binding as spent afterwards.
 */
package com.cydero.m95xiu.linechat.views;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.fenretia.android.subanchor.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LineChatDataActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind. Its null state is what marks the bindings as
     * cleared.
     */
    private LineChatDataActivity target;
    /**
     * These seven fields hold the clickable views only so that unbind can detach their listeners.
     * The other widgets need no such handle.
     */
    private View nickNameView;
    private View weightView;
    private View heightView;
    private View ageView;
    private View attrView;
    private View professionView;
    private View talentView;

    @UiThread
    public LineChatDataActivity_ViewBinding(LineChatDataActivity target) {
        // Uses the window's decor view as the search root, so every id in the activity's layout
        // can be found. The layout must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LineChatDataActivity_ViewBinding(final LineChatDataActivity target, View source) {
        this.target = target;

        target.etDeclaration = Utils.findRequiredViewAsType(source, R.id.activity_line_chat_data_personal_declaration_et, "field 'etDeclaration'", EditText.class);
        // One local is reused for each clickable view. Each lookup's description string names the
        // field and method, so a missing id produces a readable failure instead of a later null
        // dereference.
        View viewv = Utils.findRequiredView(source, R.id.activity_line_chat_data_nick_name_tv, "field 'tvName' and method 'onClick'");
        target.tvName = Utils.castView(viewv, R.id.activity_line_chat_data_nick_name_tv, "field 'tvName'", TextView.class);
        nickNameView = viewv;
        // ButterKnife's debouncing listener drops clicks that arrive in quick succession before
        // forwarding to onClick. All seven views share that one handler, so onClick must tell them
        // apart by the view it receives.
        viewv.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) { target.onClick(view); }
        });
        viewv = Utils.findRequiredView(source, R.id.activity_line_chat_data_weight_tv, "field 'tvWeight' and method 'onClick'");
        target.tvWeight = Utils.castView(viewv, R.id.activity_line_chat_data_weight_tv, "field 'tvWeight'", TextView.class);
        weightView = viewv;
        viewv.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) { target.onClick(view); }
        });
        viewv = Utils.findRequiredView(source, R.id.activity_line_chat_data_height_tv, "field 'tvHeihgt' and method 'onClick'");
        target.tvHeihgt = Utils.castView(viewv, R.id.activity_line_chat_data_height_tv, "field 'tvHeihgt'", TextView.class);
        heightView = viewv;
        viewv.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) { target.onClick(view); }
        });
        viewv = Utils.findRequiredView(source, R.id.activity_line_chat_data_age_tv, "field 'tvAge' and method 'onClick'");
        target.tvAge = Utils.castView(viewv, R.id.activity_line_chat_data_age_tv, "field 'tvAge'", TextView.class);
        ageView = viewv;
        viewv.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) { target.onClick(view); }
        });
        viewv = Utils.findRequiredView(source, R.id.activity_line_chat_data_attr_tv, "field 'tvAttr' and method 'onClick'");
        target.tvAttr = Utils.castView(viewv, R.id.activity_line_chat_data_attr_tv, "field 'tvAttr'", TextView.class);
        attrView = viewv;
        viewv.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) { target.onClick(view); }
        });
        viewv = Utils.findRequiredView(source, R.id.activity_line_chat_data_profession_tv, "field 'tvProfession' and method 'onClick'");
        target.tvProfession = Utils.castView(viewv, R.id.activity_line_chat_data_profession_tv, "field 'tvProfession'", TextView.class);
        professionView = viewv;
        viewv.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) { target.onClick(view); }
        });
        viewv = Utils.findRequiredView(source, R.id.activity_line_chat_data_talent_tv, "field 'tvTalent' and method 'onClick'");
        target.tvTalent = Utils.castView(viewv, R.id.activity_line_chat_data_talent_tv, "field 'tvTalent'", TextView.class);
        talentView = viewv;
        viewv.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) { target.onClick(view); }
        });
        // These two widgets get no listener, so their typed lookups store straight into the
        // activity and keep no local handle.
        target.rgSex = Utils.findRequiredViewAsType(source, R.id.activity_line_chat_data_sex_rg, "field 'rgSex'", RadioGroup.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.activity_line_chat_data_personal_declaration_sv, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LineChatDataActivity target = this.target;
        // A second call to unbind fails here rather than dereferencing the already-cleared view
        // fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field reset, so the binding can never run twice even if a later step
        // throws.
        this.target = null;

        target.etDeclaration = null;
        target.tvName = null;
        target.tvWeight = null;
        target.tvHeihgt = null;
        target.tvAge = null;
        target.tvAttr = null;
        target.tvProfession = null;
        target.tvTalent = null;
        target.rgSex = null;
        target.scrollView = null;

        // Detaching each listener removes the inner-class reference back to the activity held by a
        // view. Nulling the field then drops this binding's own hold on the view.
        nickNameView.setOnClickListener(null);
        nickNameView = null;
        weightView.setOnClickListener(null);
        weightView = null;
        heightView.setOnClickListener(null);
        heightView = null;
        ageView.setOnClickListener(null);
        ageView = null;
        attrView.setOnClickListener(null);
        attrView = null;
        professionView.setOnClickListener(null);
        professionView = null;
        talentView.setOnClickListener(null);
        talentView = null;
    }
}
