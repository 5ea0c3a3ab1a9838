/*
 * A ConstraintLayout that can link to one other instance of itself and let each child switch
 * between several sets of layout parameters at runtime. A layout whose shareWidth attribute names
 * another ShareConstraintLayout in the Activity becomes that layout's linked child when attached.
 * From then on the root layout runs the constraint solve for both, with getChildCount and
 * getChildAt reaching into the linked layout during measure. Each child's LayoutParams holds a
 * list of Dependency entries loaded from an array of styles. On the first measure after each
 * requestLayout, every child takes the first entry whose conditions hold.
 */
package com.cydero.m95xiu.live2.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AnyRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.m95xiu.live2.base.LiveActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout requests from a linked child layout are sent on to the root. The root flags the
 * dependencies for checking and passes the request down the chain, so both layouts are measured in
 * one solve.
 */
public class ShareConstraintLayout extends ConstraintLayout {

    /**
     * Resource id of the layout to link to, read from the shareWidth attribute, or -1 when none is
     * given.
     */
    private final int anchorId;

    /**
     * The layout this one is linked under. It is set only while attached, and non-null means this
     * layout skips its own constraint solve.
     */
    private ShareConstraintLayout parentLayout;
    /**
     * The single linked layout below this one. A later link replaces it, and detaching the child
     * clears it.
     */
    private ShareConstraintLayout childLayout;
    /**
     * True only around the root's super.onMeasure call, so ConstraintLayout counts the children of
     * the whole chain while solving.
     */
    private boolean inMeasure;
    /**
     * Set by requestLayout on the root and cleared on the next root measure, so dependencies are
     * checked once per layout request and not on every measure.
     */
    private boolean needsDependencyUpdate;

    public ShareConstraintLayout(@NonNull Context context) {
        this(context, null);
    }

    public ShareConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("RestrictTo")
    public ShareConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ShareConstraintLayout, defStyleAttr, 0);
        // getResourceId returns -1 when the attribute is absent, and onAttachedToWindow tests for
        // that value.
        anchorId = array.getResourceId(R.styleable.ShareConstraintLayout_shareWidth, -1);
        array.recycle();
    }

    private void propagateRequestLayout() {
        // super.requestLayout bypasses the override below, so the root can mark itself and each
        // layout down the chain without sending the request back to the root.
        super.requestLayout();
        if (childLayout != null) {
            childLayout.propagateRequestLayout();
        }
    }

    /**
     * Looks in this layout's own hierarchy first and then down the linked chain, so a dependOn id
     * may refer to a view held by the linked layout.
     */
    private View findViewInChain(@IdRes int id) {
        View view = findViewById(id);
        if (view != null) {
            return view;
        }
        if (childLayout != null) {
            return childLayout.findViewInChain(id);
        }
        return null;
    }

    /**
     * Runs during the root's measure while inMeasure is true, so the loop covers the children of
     * the linked layouts too. The cast holds because the generateLayoutParams overrides give every
     * child this layout's LayoutParams type.
     */
    private void applyDependencies() {
        for (int i=0, c=getChildCount(); i<c; ++i) {
            View child = getChildAt(i);
            ShareConstraintLayout.LayoutParams params = (ShareConstraintLayout.LayoutParams) child.getLayoutParams();
            params.applyActiveDependency(this, child);
        }
    }

    /**
     * Recursive sum along the chain. For example, a root with 3 children linked to a layout with 2
     * children gives 5.
     */
    private int getShareChildCount() {
        int count = super.getChildCount();
        return childLayout != null ? count + childLayout.getShareChildCount() : count ;
    }

    /**
     * The -2, -2 values are WRAP_CONTENT for both width and height.
     */
    @Override
    protected ConstraintLayout.LayoutParams generateDefaultLayoutParams() {
        return new ShareConstraintLayout.LayoutParams(-2, -2);
    }

    /**
     * Any params passed in are wrapped in this layout's LayoutParams type, which keeps the casts
     * in applyDependencies and onMeasure valid for children added from code.
     */
    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ConstraintLayout.LayoutParams
                ? new ShareConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) p)
                : new ShareConstraintLayout.LayoutParams(p);
    }

    @Override
    public ConstraintLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ShareConstraintLayout.LayoutParams(getContext(), attrs);
    }

    // Indexes past this layout's own children continue into the linked child layout
    @Override
    public View getChildAt(int index) {
        int count = super.getChildCount();
        if (childLayout != null && index >= count) {
            // With 3 own children, index 4 maps to index 1 of the linked layout. The call recurses
            // if that layout is linked further.
            return childLayout.getChildAt(index - count);
        }
        return super.getChildAt(index);
    }

    @Override
    public int getChildCount() {
        // Outside the root's solve, only this layout's own children are counted, so ordinary
        // ViewGroup work never sees views it does not hold.
        return inMeasure ? getShareChildCount() : super.getChildCount();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The parentLayout check keeps the link from being made again on a repeat attach before a
        // detach. Without an anchor id, the layout stays a standalone root.
        if (-1 != anchorId && parentLayout == null) {
            Context context = getContext();
            // The anchor is searched for only when the context is an Activity itself. With any
            // other context, the layout stays unlinked.
            if (context instanceof Activity) {
                View view = ((Activity) context).findViewById(anchorId);
                if (view instanceof ShareConstraintLayout) {
                    parentLayout = (ShareConstraintLayout) view;
                    // Storing this layout in the anchor is what lets the anchor's getChildAt and
                    // getShareChildCount reach this layout's children.
                    parentLayout.childLayout = this;
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unlinks both ends before detaching, so the former parent no longer counts or solves
        // views that have left the window.
        if (parentLayout != null) {
            parentLayout.childLayout = null;
            parentLayout = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the layout without a parent measures the whole chain of shared children
        if (parentLayout == null) {
            // Dependencies are applied before super.onMeasure, so the solver already sees each
            // child's newly chosen params.
            inMeasure = true;
            if (needsDependencyUpdate) {
                needsDependencyUpdate = false;
                applyDependencies();
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            inMeasure = false;
        }

        // Wrap the children's bounds, or else take the parent's size
        int measuredWidth;
        int measuredHeight;
        // With an AT_MOST spec on either axis, the size comes from the bounds of the widgets the
        // root's solve placed. A linked layout keeps its anchor's size only when neither axis is
        // AT_MOST.
        if ((MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST)
                || (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST)) {
            // Starting at MAX_VALUE and 0 lets the first widget set the bounds. For example,
            // widgets at x=10 w=50 and x=80 w=20 give left 10 and right 100, so the width is 90.
            int left = Integer.MAX_VALUE;
            int right = 0;
            int top = Integer.MAX_VALUE;
            int bottom = 0;
            for (int i=0, c=getChildCount(); i<c; ++i) {
                ConstraintWidget cw = ((ShareConstraintLayout.LayoutParams) getChildAt(i).getLayoutParams()).getConstraintWidget();
                left = Math.min(cw.getX(), left);
                right = Math.max(cw.getX() + cw.getWidth(), right);
                top = Math.min(cw.getY(), top);
                bottom = Math.max(cw.getY() + cw.getHeight(), bottom);
            }
            // resolveSize keeps the wrapped size within the spec, so an AT_MOST of 60 turns the 90
            // above into 60, and an EXACTLY axis keeps the spec size.
            measuredWidth = resolveSize(right - left, widthMeasureSpec);
            measuredHeight = resolveSize(bottom - top, heightMeasureSpec);
        } else {
            if (parentLayout == null) {
                // The root has already set its size in super.onMeasure, so there is nothing more
                // to set when neither axis is AT_MOST.
                return;
            }
            // Reads the parent's size from its most recent measure, which is why linked layouts
            // match their anchor only after the anchor has been measured.
            measuredWidth = parentLayout.getMeasuredWidth();
            measuredHeight = parentLayout.getMeasuredHeight();
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void requestLayout() {
        // Requests from anywhere in the chain end up at the root. The root arms the dependency
        // check and then marks every layout in the chain for layout.
        if (parentLayout == null) {
            needsDependencyUpdate = true;
            propagateRequestLayout();
        } else {
            parentLayout.requestLayout();
        }
    }

    /**
     * Context used only while parsing one dependency's LayoutParams, so that style resolution sees
     * the style's theme and not the Activity's theme.
     */
    private static class ThemeContextWrapper extends ContextWrapper {
        private Resources.Theme theme;

        private ThemeContextWrapper(Context context, Resources.Theme theme) {
            super(context);
            this.theme = theme;
        }

        @Override
        public Resources.Theme getTheme() {
            // Falls back to the wrapped context's theme when no override is held.
            return theme == null ? super.getTheme() : theme;
        }

        @Override
        public void setTheme(int resid) {
            super.setTheme(resid);
            // After an explicit setTheme the override is dropped, so the newly set theme is the
            // one returned.
            theme = null;
        }
    }

    /**
     * Condition on an app-wide flag that is the same for every child. It holds when the expected
     * value equals AppEnviron.isOverlayOutdated().
     */
    public static class UiVersionDependency implements Condition {
        private final boolean expectedUi;

        public UiVersionDependency(boolean expectedUi) {
            this.expectedUi = expectedUi;
        }

        @Override
        public boolean matches(@NonNull ShareConstraintLayout parent, @NonNull View child) {

            return expectedUi == AppEnviron.isOverlayOutdated();
        }
    }

    /**
     * Compares the expected value with the keyboard state reported by the host Activity.
     */
    public static class KeyboardShowingDependency implements Condition {
        private final boolean expectedKeyboardShowing;

        private KeyboardShowingDependency(boolean expectedKeyboardShowing) {
            this.expectedKeyboardShowing = expectedKeyboardShowing;
        }

        @Override
        public boolean matches(@NonNull ShareConstraintLayout parent, @NonNull View child) {
            // Any other context counts as keyboard not showing, so an entry expecting false can
            // match outside that Activity type.
            final boolean isKeyboardShowing = parent.getContext() instanceof BaseMVVMAvtivity
                    && ((BaseMVVMAvtivity) parent.getContext()).isKeyboardShowing();
            return expectedKeyboardShowing == isKeyboardShowing;
        }
    }


    /**
     * Holds only inside a LiveActivity whose isStudio result equals the expected value. Elsewhere
     * it never holds, for either expected value.
     */
    public static class StudioDependency implements Condition {
        private boolean expectedStudio;

        public StudioDependency(boolean expectedStudio) {
            this.expectedStudio = expectedStudio;
        }

        @Override
        public boolean matches(@NonNull ShareConstraintLayout parent, @NonNull View child) {
            return (parent.getContext() instanceof LiveActivity)
                    && expectedStudio == ((LiveActivity) parent.getContext()).isStudio();
        }
    }

    /**
     * Holds only inside a LiveActivity whose view model reports the expected live UI mode. Outside
     * such an Activity it never holds.
     */
    public static class LiveModeDependency implements Condition {
        private int expectedLiveMode;

        public LiveModeDependency(int expectedLiveMode) {
            this.expectedLiveMode = expectedLiveMode;
        }

        @Override
        public boolean matches(@NonNull ShareConstraintLayout parent, @NonNull View child) {
            return (parent.getContext() instanceof LiveActivity)
                    && expectedLiveMode == ((LiveActivity) parent.getContext()).vm().getLiveUiMode();
        }
    }

    /**
     * Holds while the referenced view exists somewhere in the linked chain and is not GONE.
     * INVISIBLE still counts as shown.
     */
    public static class ViewVisibilityDependency implements Condition {
        @IdRes
        private final int viewId;

        public ViewVisibilityDependency(@IdRes int viewId) {
            this.viewId = viewId;
        }

        @Override
        public boolean matches(@NonNull ShareConstraintLayout parent, @NonNull View child) {
            View view = parent.findViewInChain(viewId);
            // An id of -1, which is what loadDependencies gets from a dependOn value that is not a
            // resource, makes the condition always hold.
            return -1 == viewId || (view != null && !(View.GONE == view.getVisibility()));
        }

    }

    /**
     * One test that a dependency entry needs to pass. It is given the layout that runs the check
     * and the child being configured.
     */
    public interface Condition {
        boolean matches(@NonNull ShareConstraintLayout parent, @NonNull View child);
    }

    /**
     * One stored set of layout values for a child, together with the conditions under which the
     * child uses it.
     */
    public static class ConstraintParamsDependency implements Dependency {
        @NonNull
        private final ConstraintLayout.LayoutParams params;
        @Nullable
        private final List<Condition> conditions;
        /**
         * The visibility to force on the child when applied, or -100 to leave visibility as it is.
         */
        private final int visibility;

        public ConstraintParamsDependency(@NonNull ConstraintLayout.LayoutParams params) {
            this(params, null);
        }

        public ConstraintParamsDependency(@NonNull ConstraintLayout.LayoutParams params, @Nullable List<Condition> conditions) {
            // -100 is the sentinel for leaving the child's visibility untouched when applied.
            this(params, conditions, -100);
        }

        public ConstraintParamsDependency(@NonNull ConstraintLayout.LayoutParams params, @Nullable List<Condition> conditions, int visibility) {
            this.params = params;
            this.conditions = conditions;
            this.visibility = visibility;
        }

        @Override
        public boolean matches(ShareConstraintLayout parent, View child) {
            // A null or empty list matches every time. Because the first match wins, an entry
            // without conditions placed early hides every entry after it.
            if (conditions != null) {
                for (Condition condition : conditions) {
                    if (!condition.matches(parent, child)) {
                        return false;
                    }
                }
            }
            return true;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public void apply(View child, ShareConstraintLayout.LayoutParams params) {
            // The copy overwrites the size, the constraints and the four margins on the live
            // params with the stored values. Switching entries therefore replaces this whole group
            // of values and does not merge with what was there.
            params.width = this.params.width;
            params.height = this.params.height;
            params.guideBegin = this.params.guideBegin;
            params.guideEnd = this.params.guideEnd;
            params.guidePercent = this.params.guidePercent;
            params.leftToLeft = this.params.leftToLeft;
            params.leftToRight = this.params.leftToRight;
            params.rightToLeft = this.params.rightToLeft;
            params.rightToRight = this.params.rightToRight;
            params.topToTop = this.params.topToTop;
            params.topToBottom = this.params.topToBottom;
            params.bottomToTop = this.params.bottomToTop;
            params.bottomToBottom = this.params.bottomToBottom;
            params.baselineToBaseline = this.params.baselineToBaseline;
            params.circleConstraint = this.params.circleConstraint;
            params.circleRadius = this.params.circleRadius;
            params.circleAngle = this.params.circleAngle;
            params.startToEnd = this.params.startToEnd;
            params.startToStart = this.params.startToStart;
            params.endToStart = this.params.endToStart;
            params.endToEnd = this.params.endToEnd;
            params.goneLeftMargin = this.params.goneLeftMargin;
            params.goneTopMargin = this.params.goneTopMargin;
            params.goneRightMargin = this.params.goneRightMargin;
            params.goneBottomMargin = this.params.goneBottomMargin;
            params.goneStartMargin = this.params.goneStartMargin;
            params.goneEndMargin = this.params.goneEndMargin;
            params.horizontalBias = this.params.horizontalBias;
            params.verticalBias = this.params.verticalBias;
            params.dimensionRatio = this.params.dimensionRatio;
            params.horizontalWeight = this.params.horizontalWeight;
            params.verticalWeight = this.params.verticalWeight;
            params.horizontalChainStyle = this.params.horizontalChainStyle;
            params.verticalChainStyle = this.params.verticalChainStyle;
            params.constrainedWidth = this.params.constrainedWidth;
            params.constrainedHeight = this.params.constrainedHeight;
            params.matchConstraintDefaultWidth = this.params.matchConstraintDefaultWidth;
            params.matchConstraintDefaultHeight = this.params.matchConstraintDefaultHeight;
            params.matchConstraintMinWidth = this.params.matchConstraintMinWidth;
            params.matchConstraintMaxWidth = this.params.matchConstraintMaxWidth;
            params.matchConstraintMinHeight = this.params.matchConstraintMinHeight;
            params.matchConstraintMaxHeight = this.params.matchConstraintMaxHeight;
            params.matchConstraintPercentWidth = this.params.matchConstraintPercentWidth;
            params.matchConstraintPercentHeight = this.params.matchConstraintPercentHeight;
            params.editorAbsoluteX = this.params.editorAbsoluteX;
            params.editorAbsoluteY = this.params.editorAbsoluteY;
            params.orientation = this.params.orientation;
            params.constraintTag = this.params.constraintTag;
            params.topMargin = this.params.topMargin;
            params.bottomMargin = this.params.bottomMargin;
            params.leftMargin = this.params.leftMargin;
            params.rightMargin = this.params.rightMargin;
            // -100 means the visibility is left unchanged
            if (-100 != visibility) {
                child.setVisibility(visibility);
            }
        }

        /**
         * Exposes the stored values themselves, so changes made through it, as in setSizeForAll,
         * take effect the next time this entry is applied.
         */
        @NonNull
        public ConstraintLayout.LayoutParams getParams() {
            return params;
        }
    }

    /**
     * An entry that a child can switch to. matches decides whether it applies, and apply writes
     * its values onto the child's params.
     */
    public interface Dependency {
        boolean matches(ShareConstraintLayout parent, View child);

        void apply(View child, ShareConstraintLayout.LayoutParams params);
    }

    /**
     * Child params that carry the ordered dependency list and remember which entry is active.
     */
    public static class LayoutParams extends ConstraintLayout.LayoutParams {
        private static final int DEFAULT_DEPENDENCY_ID = 0;
        private static final int DEFAULT_VISIBILITY = -100;

        /**
         * Evaluated in order by applyActiveDependency. The first entry whose matches returns true
         * wins.
         */
        private final List<Dependency> dependencies = new ArrayList<>();
        @AnyRes
        private int dependencyResId = DEFAULT_DEPENDENCY_ID;
        /**
         * Index of the entry last applied, or -1 when none has been applied yet.
         */
        private int activeIndex = -1;

        @SuppressWarnings("RestrictTo")
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        @SuppressLint("Recycle")
        @SuppressWarnings("RestrictTo")
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ShareConstraintLayout_Layout);
            // The dependencies attribute names an array of styles. When it is absent, the default
            // 0 leaves the list empty.
            loadDependencies(context, attrs, array.getResourceId(R.styleable.ShareConstraintLayout_Layout_dependencies, DEFAULT_DEPENDENCY_ID));
            array.recycle();
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ConstraintLayout.LayoutParams source) {
            super(source);
        }

        // Applies the first dependency whose conditions match, only when it changed
        private void applyActiveDependency(@NonNull ShareConstraintLayout parent, @NonNull View child) {
            // When no entry matches, the loop ends without a break and the params keep whatever
            // was last applied.
            for (int i=0, c=dependencies.size(); i<c; ++i) {
                Dependency dependency = dependencies.get(i);
                if (dependency.matches(parent, child)) {
                    // Applying only on a change of index avoids rewriting the params and calling
                    // setLayoutParams on every measure while the same entry keeps winning.
                    if (activeIndex != i) {
                        activeIndex = i;
                        if (AppEnviron.isInternalBuild() && -1 != child.getId()) {
                            LogUtils.logDebug("ShareCons", "active dependency index " + i + " in " + parent.getResources().getResourceEntryName(child.getId()));
                        }
                        dependency.apply(child, this);
                        // setLayoutParams passes the updated params back to the child, so the view
                        // registers the new values.
                        child.setLayoutParams(this);
                    }
                    break;
                }
            }
        }

        /**
         * Entries added here are tried after those already in the list.
         */
        public void addDependency(@NonNull Dependency dependency) {
            dependencies.add(dependency);
        }

        public List<Dependency> getDependencies() {
            return dependencies;
        }

        /**
         * Sets one size on the live params and on every stored entry, so a later switch between
         * entries does not bring back an older size.
         */
        public void setSizeForAll(View view, int width, int height) {
            if (view != null) {
                try {
                    this.width = width;
                    this.height = height;
                    // The cast to ConstraintParamsDependency throws for any other Dependency type.
                    // The exception is caught below, so entries before it may already have been
                    // changed.
                    List<ShareConstraintLayout.Dependency> dependencies = getDependencies();
                    if (dependencies != null && !dependencies.isEmpty()) {
                        for (int i = 0; i < dependencies.size(); i++) {
                            ((ConstraintParamsDependency) dependencies.get(i)).getParams().width = width;
                            ((ConstraintParamsDependency) dependencies.get(i)).getParams().height = height;
                        }

                    }
                    view.setLayoutParams(this);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Outside internal builds the exception is only printed, and the view keeps
                    // the partly updated params without a setLayoutParams call.
                    if (AppEnviron.isInternalBuild()) {
                        throw new IllegalStateException(e.getMessage());
                    }
                }
            }
        }

        /**
         * Calling this again with the same array id does nothing. With a different id, the old
         * entries are dropped first.
         */
        public void loadDependencies(Context context, AttributeSet attrs, @AnyRes int resId) {
            if (dependencyResId == resId) {
                return;
            }
            // activeIndex is reset along with the list, so the first match from the new list is
            // applied even if it sits at the old index.
            if (dependencyResId != DEFAULT_DEPENDENCY_ID) {
                dependencies.clear();
                activeIndex = -1;
            }
            dependencyResId = resId;
            // An id of 0 only clears the list, leaving the child with no entries.
            if (resId == DEFAULT_DEPENDENCY_ID) {
                return;
            }
            Resources resources = context.getResources();
            TypedArray array = resources.obtainTypedArray(resId);
            for (int i = 0, c=array.length(); i < c; ++i) {
                // Each array item is a style. Items that are not resources give 0 and are skipped.
                int styleId = array.getResourceId(i, 0);
                if (styleId != 0) {
                    // A new theme holding only this style, so values from one entry do not carry
                    // over into the next.
                    Resources.Theme theme = resources.newTheme();
                    theme.applyStyle(styleId, true);
                    // The view's own attrs are parsed again with the style's theme in the context.
                    // Attributes written on the view take precedence, and any constraint attribute
                    // not set there falls back to the style's value.
                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                            new ThemeContextWrapper(context, theme), attrs);
                    // Reads this layout's custom attributes from the style alone, since no attrs
                    // are passed to the theme.
                    TypedArray typedArray = theme.obtainStyledAttributes(R.styleable.ShareConstraintLayout_Layout);
                    if (typedArray.peekValue(R.styleable.ShareConstraintLayout_Layout_dimensionRatioWidth) != null
                            && typedArray.peekValue(R.styleable.ShareConstraintLayout_Layout_dimensionRatioHeight) != null) {
                        int widthRatio = typedArray.getInt(R.styleable.ShareConstraintLayout_Layout_dimensionRatioWidth, 0);
                        int heightRatio = typedArray.getInt(R.styleable.ShareConstraintLayout_Layout_dimensionRatioHeight, 0);
                        // Both parts must be non-zero. For example, 16 and 9 give "16:9", while a
                        // 0 on either side keeps the ratio parsed above.
                        if (widthRatio != 0 && heightRatio != 0) {
                            params.dimensionRatio = widthRatio + ":" + heightRatio;
                        }

                    }
                    // getLayoutDimension also accepts match_parent and wrap_content, as -1 and -2,
                    // as well as sizes in pixels.
                    if (typedArray.peekValue(R.styleable.ShareConstraintLayout_Layout_viewWidth) != null) {
                        params.width = typedArray.getLayoutDimension(R.styleable.ShareConstraintLayout_Layout_viewWidth, 0);
                    }
                    if (typedArray.peekValue(R.styleable.ShareConstraintLayout_Layout_viewHeight) != null) {
                        params.height = typedArray.getLayoutDimension(R.styleable.ShareConstraintLayout_Layout_viewHeight, 0);
                        LogUtils.logWarnWithTag("test_load_show_effect", "set setDependencies layoutParams.height = " + params.height);
                    }
                    if (typedArray.peekValue(R.styleable.ShareConstraintLayout_Layout_viewMinWidthPercent) != null) {
                        // getFraction with base 1 turns "50%" into 0.5. The fraction is multiplied
                        // by the t_2.p(context) value and truncated to an int minimum width.
                        float percentWidth = typedArray.getFraction(R.styleable.ShareConstraintLayout_Layout_viewMinWidthPercent, 1, 1, 0.0f);
                        params.matchConstraintMinWidth = (int) (t_2.p(context) * percentWidth);
                    }
                    if (typedArray.peekValue(R.styleable.ShareConstraintLayout_Layout_viewMaxWidthPercent) != null) {
                        float percentWidth = typedArray.getFraction(R.styleable.ShareConstraintLayout_Layout_viewMaxWidthPercent, 1, 1, 0.0f);
                        params.matchConstraintMaxWidth = (int) (t_2.p(context) * percentWidth);
                    }
                    if (typedArray.peekValue(R.styleable.ShareConstraintLayout_Layout_viewMinHeightPercent) != null) {
                        float percentHeight = typedArray.getFraction(R.styleable.ShareConstraintLayout_Layout_viewMinHeightPercent, 1, 1, 0.0f);
                        params.matchConstraintMinHeight = (int) (t_2.m(context) * percentHeight);
                    }
                    if (typedArray.peekValue(R.styleable.ShareConstraintLayout_Layout_viewMaxHeightPercent) != null) {
                        float percentHeight = typedArray.getFraction(R.styleable.ShareConstraintLayout_Layout_viewMaxHeightPercent, 1, 1, 0.0f);
                        params.matchConstraintMaxHeight = (int) (t_2.m(context) * percentHeight);
                    }
                    // The conditions are added in attribute order, and the entry matches only when
                    // all of them hold. With none present, the entry matches every time.
                    List<Condition> conditions = new ArrayList<>();
                    if (typedArray.peekValue(R.styleable.ShareConstraintLayout_Layout_dependOn) != null) {
                        // A value that is not a resource id gives -1, which
                        // ViewVisibilityDependency treats as always met.
                        int dependId = typedArray.getResourceId(R.styleable.ShareConstraintLayout_Layout_dependOn, -1);
                        conditions.add(new ViewVisibilityDependency(dependId));
                    }
                    if (typedArray.peekValue(R.styleable.ShareConstraintLayout_Layout_dependOn2) != null) {
                        int dependId = typedArray.getResourceId(R.styleable.ShareConstraintLayout_Layout_dependOn2, -1);
                        conditions.add(new ViewVisibilityDependency(dependId));
                    }
                    if (typedArray.peekValue(R.styleable.ShareConstraintLayout_Layout_liveMode) != null) {
                        int liveMode = typedArray.getInt(R.styleable.ShareConstraintLayout_Layout_liveMode, 0);
                        conditions.add(new LiveModeDependency(liveMode));
                    }
                    if (typedArray.peekValue(R.styleable.ShareConstraintLayout_Layout_isStudio) != null) {
                        boolean isStudio = typedArray.getBoolean(R.styleable.ShareConstraintLayout_Layout_isStudio, false);
                        conditions.add(new StudioDependency(isStudio));
                    }
                    if (typedArray.peekValue(R.styleable.ShareConstraintLayout_Layout_isKeyboardShowing) != null) {
                        boolean isKeyboardShowing = typedArray.getBoolean(R.styleable.ShareConstraintLayout_Layout_isKeyboardShowing, false);
                        conditions.add(new KeyboardShowingDependency(isKeyboardShowing));
                    }
                    if (typedArray.peekValue(R.styleable.ShareConstraintLayout_Layout_isUI20200722) != null) {
                        boolean isNewUI20200722 = typedArray.getBoolean(R.styleable.ShareConstraintLayout_Layout_isUI20200722, false);
                        conditions.add(new UiVersionDependency(isNewUI20200722));
                    }
                    // When the style sets no visibility, the default -100 leaves the child's
                    // visibility untouched when this entry is applied.
                    int visibility = typedArray.getInt(R.styleable.ShareConstraintLayout_Layout_viewVisibility, DEFAULT_VISIBILITY);
                    // Entries keep the order of the style array, which sets their priority in
                    // applyActiveDependency.
                    dependencies.add(new ConstraintParamsDependency(params, conditions, visibility));
                    typedArray.recycle();
                }
            }
            array.recycle();
        }
    }
}
