/*
 * Looks up the search bar's two text labels, its edit field and its clear control in a view tree,
 * assigns them to a SearchView's fields, and sets them back to null on unbind. All lookups happen
 * in the constructor, and unbind is allowed only once.
 */
package com.cydero.m95xiu.live2.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class SearchView_ViewBinding implements Unbinder {
    private SearchView target;

    @UiThread
    public SearchView_ViewBinding(SearchView target) {
        // Passes the target itself as the view tree to search, so the SearchView's child views
        // must already exist when this runs.
        this(target, target);
    }

    @UiThread
    public SearchView_ViewBinding(SearchView target, View source) {
        this.target = target;
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search,
                "field 'tv_search'", TextView.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel,
                "field 'tv_cancel'", TextView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search,
                "field 'et_search'", EditText.class);
        // iv_clean is kept as a plain View, so no type check is made for it.
        target.iv_clean = Utils.findRequiredView(source, R.id.iv_clean,
                "field 'iv_clean'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchView target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_search = null;
        target.tv_cancel = null;
        target.et_search = null;
        target.iv_clean = null;
    }
}
