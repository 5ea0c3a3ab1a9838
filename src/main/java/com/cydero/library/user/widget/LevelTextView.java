/*
 * Shows a user's wealth or star level as spannable text built by LevelResManager. An apply call
 * stores the kind and level. loadInto then builds a request synchronously and either sets that
 * text at once or, when keepText is set and text already exists, waits for the request's success
 * callback to swap in the new spannable. A caller can supply LevelResOptions in place of the
 * request built from type, level and height, and the options' own callback is chained rather than
 * overwritten.
 */
package com.cydero.library.user.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.animation.rich.RichTextView;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.decorate.LevelResManager;
import com.cydero.library.user.decorate.LevelResOptions;

public class LevelTextView extends RichTextView {

    private static final String TAG = LevelTextView.class.getSimpleName();

    /**
     * 1 selects wealth and any other value star; buildSpannable passes type == 2 to setResType.
     */
    int type = 1;
    /**
     * -1 means the current user's level of the selected kind is used when building.
     */
    int level = -1;
    LevelResOptions options;
    /**
     * Wrapper this view last put into options, kept so a later build can tell its own wrapper from
     * a callback the caller set.
     */
    private ResultCallback2<LevelResManager.DrawableProxy> installedCallback;
    /**
     * Caller's callback taken from options, which each wrapper forwards to before the load
     * callback.
     */
    private ResultCallback2<LevelResManager.DrawableProxy> originalCallback;

    /**
     * Fallback height in pixels for requests built before the view has a measured height.
     */
    int fixedHeight;
    boolean loadOnAttach;

    public LevelTextView(@NonNull Context context) {
        super(context);
        initAttrs(context, null);
    }

    public LevelTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public LevelTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private SpannableString buildDefaultSpannable() {
        return buildSpannable(null);
    }

    /**
     * Returns the spannable of a synchronous build; callback, which may be null, gets the proxy
     * when the request's success callback fires.
     */
    private SpannableString buildSpannable(final ResultCallback2<LevelResManager.DrawableProxy> callback) {
        int currentLevel = level;
        if (currentLevel == -1) {
            if (type == 1) {
                currentLevel = UserManager.getInstance().getUser().getuWealthLev();
            } else {
                currentLevel = UserManager.getInstance().getUser().getuStarLev();
            }
        }

        ResultCallback2<LevelResManager.DrawableProxy> currentCallback = options != null
                ? options.getCallback() : null;
        // If options still hold the wrapper installed last time, the saved original is kept, so
        // repeated builds wrap the caller's callback once instead of wrapping wrappers; any other
        // value, null included, becomes the new original.
        if (currentCallback != installedCallback) {
            originalCallback = currentCallback;
        }
        final ResultCallback2<LevelResManager.DrawableProxy> cachedCallback = originalCallback;

        // getMeasuredHeight is 0 before the first measure, so the fixed height is used until then.
        int height = getMeasuredHeight() > 0 ? getMeasuredHeight() : fixedHeight;

        LevelResOptions all;
        // With options set, only their callback is replaced; the currentLevel and height computed
        // above are not applied to them.
        if (options != null) {
            all = options.setCallback(new ResultCallback<LevelResManager.DrawableProxy>() {
                @Override
                public void onSuccess(LevelResManager.DrawableProxy proxy) {
                    super.onSuccess(proxy);
                    if (cachedCallback != null) {
                        cachedCallback.onSuccess(proxy);
                    }
                    if (callback != null) {
                        callback.onSuccess(proxy);
                    }
                }
            });
            installedCallback = options.getCallback();
        } else {
            all = LevelResManager.createRequest(getContext())
                    .setHeight(height)
                    .setResType(type == 2)
                    .setLevel(currentLevel)
                    .setModeTwo()
                    .setCallback(new ResultCallback<LevelResManager.DrawableProxy>() {
                        @Override
                        public void onSuccess(LevelResManager.DrawableProxy proxy) {
                            super.onSuccess(proxy);
                            if (callback != null) {
                                callback.onSuccess(proxy);
                            }
                        }
                    });
        }

        LevelResManager.DrawableProxy req = all.buildSync();
        return req.createSpannable();
    }

    private void loadIfEmpty() {
        loadText(false);
    }

    private void loadText(boolean keepText) {
        loadInto(keepText, null);
    }

    private void loadInto(final boolean keepText, final ResultCallback2<LevelResManager.DrawableProxy> callback) {
        // Example: keepText true with "Lv3" shown gives immediate false, so "Lv3" stays until the
        // success callback sets the new spannable; keepText false, or empty text, sets the
        // synchronous result at once.
        final boolean immediate = !keepText || TextUtils.isEmpty(getText());
        SpannableString spannableString = buildSpannable(new ResultCallback<LevelResManager.DrawableProxy>() {
            @Override
            public void onSuccess(LevelResManager.DrawableProxy proxy) {
                super.onSuccess(proxy);
                // In the immediate case the text was already set from the synchronous build, so
                // only the caller's callback runs.
                if (!immediate) {
                    SpannableString spannableString = proxy.createSpannable();
                    setText(spannableString);
                }
                if (callback != null) {
                    callback.onSuccess(proxy);
                }
            }
        });
        if (immediate) {
            setText(spannableString);
        }
    }

    /**
     * Runs from every constructor. Only a positive layout_height is kept as fixedHeight;
     * match_parent and wrap_content come back from getLayoutDimension as negative constants and a
     * missing value as the default 0, so those leave fixedHeight unchanged.
     */
    protected void initAttrs(Context context, AttributeSet attrs) {
        if (context != null && attrs != null) {
            int[] attsArray = new int[]{
                    android.R.attr.layout_width,
                    android.R.attr.layout_height
            };

            TypedArray a = context.obtainStyledAttributes(attrs, attsArray);
            if (a != null) {
                int w = a.getLayoutDimension(0, 0);
                int h = a.getLayoutDimension(1, 0);
                a.recycle();
                if (h > 0) {
                    fixedHeight = h;
                }
                LogUtils.logWarnWithTag(TAG, "obtainStyledAttributes, w=" + w + ",h=" + h + ",final height=" + fixedHeight);
            }
        }

        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);
    }

    public void applyStar(int level) {
        applyStarWithLoad(level, false);
    }

    public void applyStarWithLoad(int level, boolean keepText) {
        applyStarWithCallback(level, keepText, null);
    }

    /**
     * setStar only stores type 2 and the level; loadInto then rebuilds and sets the text.
     */
    public void applyStarWithCallback(int level, boolean keepText, ResultCallback2<LevelResManager.DrawableProxy> callback) {
        setStar(level);
        loadInto(keepText, callback);
    }

    public void applyWealth(int level) {
        applyWealthWithLoad(level, false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Loads only when loadOnAttach is set and no text exists yet, so existing text is never
        // replaced here.
        if (loadOnAttach && TextUtils.isEmpty(getText())) {
            loadIfEmpty();
        }
    }

    public void applyWealthWithLoad(int level, boolean keepText) {
        applyWealthWithCallback(level, keepText, null);
    }

    public void applyWealthWithCallback(int level, boolean keepText, ResultCallback2<LevelResManager.DrawableProxy> callback) {
        setWealth(level);
        loadInto(keepText, callback);
    }

    @Override
    public void setHeight(int pixels) {
        super.setHeight(pixels);
        this.fixedHeight = pixels;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Unlike initAttrs, any height is taken here, including the negative match_parent and
        // wrap_content constants.
        fixedHeight = params.height;
    }

    /**
     * Stores the level only; nothing changes on screen until an apply call.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Set to null to go back to the request built from type, level and height.
     */
    public void setOptions(LevelResOptions options) {
        this.options = options;
    }

    public void setStar(int level) {
        setType(2);
        setLevel(level);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        LogUtils.logWarnWithTag("level_text_view", "setText:" + text);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWealth(int level) {
        setType(1);
        setLevel(level);
    }
}
