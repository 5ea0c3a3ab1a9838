/*
 * Binds MainActivity's bottom navigation views from a layout root onto the activity's fields and
 * sends their clicks to target.onClick, then undoes all of it in unbind. The constructor looks up
 * sixteen typed views (a text, image and animation view per tab plus a notification tip) and ten
 * clickable containers. It keeps a private reference to each clickable so unbind can detach its
 * listener after the activity's fields are cleared. Construction is annotated for the UI thread,
 * and unbind works once: a second call throws.
 */
package com.cydero.m95xiu.amain.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.view.DobyAnimationView;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that is how a repeated unbind is detected.
     */
    private MainActivity target;

    /**
     * Private copies of the ten clickable views. unbind nulls the activity's own fields first, so
     * it needs these copies to remove the listeners.
     */
    private View viewRlLive, viewRlLike, viewRlFind, viewRlVideo, viewRlMine, viewLlLive, viewLlLike, viewLlFind,
            viewLlVideo, viewLlMine;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the search root, so each required id must be present in
        // the activity's current view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        target.tvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tvLive'", TextView.class);
        target.ivLive = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'ivLive'", ImageView.class);
        target.lavLive = Utils.findRequiredViewAsType(source, R.id.lav_live, "field 'lavLive'", DobyAnimationView.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
        target.lavLike = Utils.findRequiredViewAsType(source, R.id.lav_like, "field 'lavLike'", DobyAnimationView.class);
        target.tvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'tvFind'", TextView.class);
        target.ivFind = Utils.findRequiredViewAsType(source, R.id.iv_find, "field 'ivFind'", ImageView.class);
        target.lavFind = Utils.findRequiredViewAsType(source, R.id.lav_find, "field 'lavFind'", DobyAnimationView.class);
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        target.lavVideo = Utils.findRequiredViewAsType(source, R.id.lav_video, "field 'lavVideo'", DobyAnimationView.class);
        target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
        target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
        target.lavMine = Utils.findRequiredViewAsType(source, R.id.lav_mine, "field 'lavMine'", DobyAnimationView.class);
        target.tvNotificationTips = Utils.findRequiredViewAsType(source, R.id.tv_notification_tips, "field 'tvNotificationTips'", TextView.class);

        // One local is reused for each clickable: find it, store it on the activity and in this
        // binding, then attach a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.layout_live, "field 'rlLive' and method 'onClick'");
        target.rlLive = view;
        viewRlLive = view;
        // The debouncing listener passes only the first of a burst of rapid clicks to doClick. All
        // ten clickables call the same target.onClick, so the view it receives is the handler's
        // only way to tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlyt_like, "field 'rlLike' and method 'onClick'");
        target.rlLike = view;
        viewRlLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_find, "field 'rlFind' and method 'onClick'");
        target.rlFind = view;
        viewRlFind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_video, "field 'rlVideo' and method 'onClick'");
        target.rlVideo = view;
        viewRlVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine, "field 'rlMine' and method 'onClick'");
        target.rlMine = view;
        viewRlMine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // The ll_* containers are a second clickable per tab, wired to the same handler as the rl*
        // set, so a tap on either one reaches target.onClick.
        view = Utils.findRequiredView(source, R.id.ll_live, "field 'llLive' and method 'onClick'");
        target.llLive = view;
        viewLlLive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onClick'");
        target.llLike = view;
        viewLlLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_find, "field 'llFind' and method 'onClick'");
        target.llFind = view;
        viewLlFind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onClick'");
        target.llVideo = view;
        viewLlVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'onClick'");
        target.llMine = view;
        viewLlMine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Subclasses that override this must call super. Steps run in a fixed order: the guard, then
     * the activity fields, then the listeners through the private copies.
     */
    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second call finds target null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields so the guard still trips if a later step throws.
        this.target = null;

        // Dropping these references stops the activity from holding its views.
        target.tvLive = null;
        target.ivLive = null;
        target.lavLive = null;
        target.tvLike = null;
        target.ivLike = null;
        target.lavLike = null;
        target.tvFind = null;
        target.ivFind = null;
        target.lavFind = null;
        target.tvVideo = null;
        target.ivVideo = null;
        target.lavVideo = null;
        target.tvMine = null;
        target.ivMine = null;
        target.lavMine = null;
        target.tvNotificationTips = null;
        target.rlLive = null;
        target.rlLike = null;
        target.rlFind = null;
        target.rlVideo = null;
        target.rlMine = null;
        target.llLive = null;
        target.llLike = null;
        target.llFind = null;
        target.llVideo = null;
        target.llMine = null;

        // Each anonymous listener captured the activity as target, so removing it breaks that link
        // from the view side.
        viewRlLive.setOnClickListener(null);
        viewRlLive = null;
        viewRlLike.setOnClickListener(null);
        viewRlLike = null;
        viewRlFind.setOnClickListener(null);
        viewRlFind = null;
        viewRlVideo.setOnClickListener(null);
        viewRlVideo = null;
        viewRlMine.setOnClickListener(null);
        viewRlMine = null;
        viewLlLive.setOnClickListener(null);
        viewLlLive = null;
        viewLlLike.setOnClickListener(null);
        viewLlLike = null;
        viewLlFind.setOnClickListener(null);
        viewLlFind = null;
        viewLlVideo.setOnClickListener(null);
        viewLlVideo = null;
        viewLlMine.setOnClickListener(null);
        viewLlMine = null;
    }
}
