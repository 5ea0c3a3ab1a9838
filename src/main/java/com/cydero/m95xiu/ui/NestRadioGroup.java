/*
 * A horizontal LinearLayout that tracks a single checked id among CompoundButtons that may be
 * nested inside its direct children, with -1 meaning no selection. The internal hierarchy listener
 * gives each direct child's button an id if it lacks one and attaches the shared
 * CheckedChangeListener. Any check change then unchecks the previously stored button and records
 * the new id through setCheckedId, which notifies the OnCheckedIdChangeListener. The
 * ignoreCheckedChange flag is raised around the group's own setChecked calls so that the callbacks
 * those calls trigger do not re-enter the selection logic.
 */
package com.cydero.m95xiu.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * 可以嵌套的RadioGroup，里面有其他Container的时候，可以当成单选按钮使用
 */
public class NestRadioGroup extends LinearLayout {
    // holds the checked id; the selection is empty by default
    private int checkedId = -1;
    // tracks children radio buttons checked state
    private CompoundButton.OnCheckedChangeListener childOnCheckedChangeListener;
    // when true, childOnCheckedChangeListener discards events
    private boolean ignoreCheckedChange = false;
    /**
     * Receives the new id, or -1 when the selection is cleared, each time setCheckedId runs.
     */
    private NestRadioGroup.OnCheckedIdChangeListener onCheckedIdChangeListener;
    /**
     * Installed through super in init as the real hierarchy listener. The public
     * setOnHierarchyChangeListener only replaces its delegate.
     */
    private NestRadioGroup.PassThroughHierarchyChangeListener hierarchyListener;

    public NestRadioGroup(Context context) {
        super(context);
        init();
    }

    public NestRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Depth-first search that returns the view itself if it is a CompoundButton, otherwise the
     * first button found among its descendants in child order, or null if there is none. Only that
     * one button per direct child takes part in the group.
     */
    private static CompoundButton findCompoundButton(View child) {
        if (child instanceof CompoundButton) {
            return (CompoundButton) child;
        } else {
            if (child instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) child;
                int viewGroupCount = viewGroup.getChildCount();

                for (int i = 0; i < viewGroupCount; ++i) {
                    CompoundButton compoundButton =
                            findCompoundButton(viewGroup.getChildAt(i));
                    if (compoundButton != null) {
                        return compoundButton;
                    }
                }
            }

            return null;
        }
    }

    /**
     * Both constructors call this. The listener is installed through super so that the overridden
     * setOnHierarchyChangeListener does not store it as its own delegate.
     */
    private void init() {
        checkedId = -1;
        setOrientation(HORIZONTAL);
        childOnCheckedChangeListener = new NestRadioGroup.CheckedChangeListener();
        this.hierarchyListener = new NestRadioGroup.PassThroughHierarchyChangeListener();
        super.setOnHierarchyChangeListener(this.hierarchyListener);
    }

    /**
     * findViewById searches the whole subtree, so a button nested inside a container is found. An
     * id that matches no view, or matches a view that is not a CompoundButton, is ignored.
     */
    private void setButtonChecked(int id, boolean checked) {
        View checkedView = this.findViewById(id);
        if (checkedView != null && checkedView instanceof CompoundButton) {
            ((CompoundButton) checkedView).setChecked(checked);
        }
    }

    /**
     * Every selection path ends here, so the listener fires even when the id has not changed, as
     * in onFinishInflate.
     */
    private void setCheckedId(int id) {
        this.checkedId = id;
        if (onCheckedIdChangeListener != null) {
            onCheckedIdChangeListener.onCheckedIdChanged(this, checkedId);
        }
    }

    /**
     * A child that arrives with its button already checked becomes the selection. The previous
     * button is unchecked with callbacks suppressed, and the new id is recorded before
     * super.addView attaches the child.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        CompoundButton button = findCompoundButton(child);
        if (button != null && button.isChecked()) {
            ignoreCheckedChange = true;
            if (checkedId != -1) {
                setButtonChecked(checkedId, false);
            }

            ignoreCheckedChange = false;
            setCheckedId(button.getId());
        }

        super.addView(child, index, params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof NestRadioGroup.LayoutParams;
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        // -2 is WRAP_CONTENT, used here for both width and height.
        return new NestRadioGroup.LayoutParams(-2, -2);
    }

    public int getCheckedRadioButtonId() {
        return this.checkedId;
    }

    /**
     * Passing -1 always runs and clears the selection. Any other id is applied only if it differs
     * from the current one, so repeating the current id does nothing. Both setChecked calls run
     * with callbacks suppressed, and the listener is notified once at the end.
     */
    public void check(int id) {
        if (id == -1 || id != this.checkedId) {
            ignoreCheckedChange = true;
            if (this.checkedId != -1) {
                setButtonChecked(this.checkedId, false);
            }

            if (id != -1) {
                setButtonChecked(id, true);
            }

            ignoreCheckedChange = false;
            setCheckedId(id);
        }

    }

    /**
     * Same as check(-1), so the listener is notified even when nothing was checked.
     */
    public void clearCheck() {
        check(-1);
    }

    @Override
    public NestRadioGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new NestRadioGroup.LayoutParams(this.getContext(), attrs);
    }

    /**
     * checkedId is -1 after init, so this runs only when an id was recorded while children were
     * inflated, for example by addView seeing a checked child. It re-checks that button silently
     * and notifies the listener again.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (checkedId != -1) {
            ignoreCheckedChange = true;
            setButtonChecked(checkedId, true);
            ignoreCheckedChange = false;
            setCheckedId(checkedId);
        }
    }

    /**
     * <p>Register a callback to be invoked when the checked radio button changes in this group.</p>
     *
     * @param listener the callback to call on checked state change
     */
    public void setOnCheckedChangeListener(NestRadioGroup.OnCheckedIdChangeListener listener) {
        this.onCheckedIdChangeListener = listener;
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        // The caller's listener becomes the delegate, which the internal listener calls after
        // doing its own handling.
        this.hierarchyListener.delegate = listener;
    }

    /**
     * <p>Interface definition for a callback to be invoked when the checked radio button changed in
     * this group.</p>
     */
    public interface OnCheckedIdChangeListener {
        /**
         * <p>Called when the checked radio button has changed. When the selection is cleared,
         * checkedId is -1.</p>
         *
         * @param group     the group in which the checked radio button has changed
         * @param checkedId the unique identifier of the newly checked radio button
         */
        void onCheckedIdChanged(NestRadioGroup group, int checkedId);
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public LayoutParams(int w, int h) {
            super(w, h);
        }

        public LayoutParams(int w, int h, float initWeight) {
            super(w, h, initWeight);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        @Override
        protected void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {
            // A missing layout_width or layout_height falls back to -2 (WRAP_CONTENT) instead of
            // failing, so children in XML may omit them.
            this.width = a.hasValue(widthAttr)
                    ? a.getLayoutDimension(widthAttr, "layout_width") : -2;
            this.height = a.hasValue(heightAttr)
                    ? a.getLayoutDimension(heightAttr, "layout_height") : -2;
        }
    }

    private class PassThroughHierarchyChangeListener implements ViewGroup.OnHierarchyChangeListener {
        private ViewGroup.OnHierarchyChangeListener delegate;

        private PassThroughHierarchyChangeListener() {
        }

        @Override
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        public void onChildViewAdded(View parent, View child) {
            // Only direct children of this group are wired. The delegate is still called for every
            // event.
            if (parent == NestRadioGroup.this) {
                CompoundButton childButton = findCompoundButton(child);
                if (childButton != null) {
                    // Buttons without an id get a generated one so setButtonChecked can find them
                    // later. Below API 17 the id stays NO_ID.
                    if (childButton.getId() == View.NO_ID && Build.VERSION.SDK_INT >= Build
                            .VERSION_CODES.JELLY_BEAN_MR1) {
                        childButton.setId(View.generateViewId());
                    }

                    // Replaces any listener the button already had with the group's shared one.
                    childButton.setOnCheckedChangeListener(NestRadioGroup.this
                            .childOnCheckedChangeListener);
                }
            }

            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }

        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (parent == NestRadioGroup.this) {
                CompoundButton childButton = findCompoundButton(child);
                if (childButton != null) {
                    // A removed button stops reporting to the group. checkedId is left as it was,
                    // even if it belonged to this button.
                    childButton.setOnCheckedChangeListener(null);
                }
            }

            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }

        }
    }

    private class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Events caused by the group's own setChecked calls are skipped. Otherwise the stored
            // button is unchecked silently and the sender's id is recorded, whether the sender
            // turned on or off.
            if (!ignoreCheckedChange) {
                ignoreCheckedChange = true;
                if (checkedId != -1) {
                    setButtonChecked(checkedId, false);
                }

                ignoreCheckedChange = false;
                int id = buttonView.getId();
                setCheckedId(id);
            }

        }
    }
}
