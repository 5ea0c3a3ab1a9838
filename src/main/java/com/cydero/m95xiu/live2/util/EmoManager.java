package com.cydero.m95xiu.live2.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.bean.ExpressionBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the chat expressions ("[em:N]" codes with their images), the recently used ones, and
 * loads expression images as drawables that can be shown at once and fill in when loaded.
 * Type 0 expressions are the normal set, type 1 the VIP set.
 */
public class EmoManager {

    /**
     * The expression that the server rolls (dice); it is sent as is, never inserted as text.
     */
    public static final String CRAPS_CODE = "[em:54]";

    /**
     * One expression code as it appears in chat text.
     */
    public static final Pattern EXPRESSION_PATTERN = Pattern.compile("\\[em:\\d+\\]");

    private static final int MAX_RECENT = 8;

    private static volatile EmoManager instance;

    /**
     * Images shared between results whose options give the same key.
     */
    private final LruCache<String, Drawable.ConstantState> drawableCache = new LruCache<>(64);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, ExpressionBean> expressions = new LinkedHashMap<>();

    public static EmoManager getInstance() {
        if (instance == null) {
            synchronized (EmoManager.class) {
                if (instance == null) {
                    instance = new EmoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Starts a request for one expression image bound to context.
     */
    public static Request with(Context context) {
        return new Request(context);
    }

    /**
     * Reads the expression list handed out with the session resources: each entry has key, text,
     * url and type. A null array keeps the current list.
     */
    public void parseExpressions(@Nullable JSONArray array) {
        if (array == null) {
            return;
        }
        synchronized (expressions) {
            expressions.clear();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item == null || TextUtils.isEmpty(item.optString("key"))) {
                    continue;
                }
                ExpressionBean bean = new ExpressionBean(item.optString("key"), item.optString("text"),
                        0, item.optString("url"), item.optInt("type", 0));
                expressions.put(bean.getKey(), bean);
            }
        }
    }

    private List<ExpressionBean> ofType(int type, boolean withCraps) {
        List<ExpressionBean> result = new ArrayList<>();
        synchronized (expressions) {
            for (ExpressionBean bean : expressions.values()) {
                if ((type < 0 || bean.getType() == type) && (withCraps || !CRAPS_CODE.equals(bean.getKey()))) {
                    result.add(bean);
                }
            }
        }
        return result;
    }

    public List<ExpressionBean> getNormalExpressions() {
        return ofType(0, true);
    }

    public List<ExpressionBean> getVipExpressions() {
        return ofType(1, true);
    }

    public List<ExpressionBean> getEmoList() {
        return ofType(-1, true);
    }

    public List<ExpressionBean> getEmoListWithoutCraps() {
        return ofType(-1, false);
    }

    /**
     * Recently used normal expressions, newest first, as kept in LiveConfig.
     */
    public List<ExpressionBean> getRecentExpressions() {
        List<ExpressionBean> result = new ArrayList<>();
        String history = LiveConfig.getInstance().getHistoryExpressions();
        if (TextUtils.isEmpty(history)) {
            return result;
        }
        for (String key : history.split(",")) {
            ExpressionBean bean = findExpression(key);
            if (bean != null) {
                result.add(bean);
            }
        }
        return result;
    }

    /**
     * The normal expressions with the recently used ones moved to the front.
     */
    public List<ExpressionBean> getSectionedExpressions() {
        List<ExpressionBean> result = getRecentExpressions();
        for (ExpressionBean bean : getNormalExpressions()) {
            if (!result.contains(bean)) {
                result.add(bean);
            }
        }
        return result;
    }

    /**
     * Moves the expression to the front of the recently used list, keeping at most eight.
     */
    public void recordUsed(ExpressionBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getKey())) {
            return;
        }
        List<String> keys = new ArrayList<>();
        keys.add(bean.getKey());
        String history = LiveConfig.getInstance().getHistoryExpressions();
        if (!TextUtils.isEmpty(history)) {
            for (String key : history.split(",")) {
                if (!key.equals(bean.getKey()) && keys.size() < MAX_RECENT) {
                    keys.add(key);
                }
            }
        }
        LiveConfig.getInstance().setHistoryExpressions(TextUtils.join(",", keys));
    }

    @Nullable
    public ExpressionBean findExpression(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        synchronized (expressions) {
            return expressions.get(key);
        }
    }

    /**
     * True when content holds at least one expression code.
     */
    public boolean containsExpression(String content) {
        return !TextUtils.isEmpty(content) && EXPRESSION_PATTERN.matcher(content).find();
    }

    /**
     * Codes of the expressions in content, in order.
     */
    public List<String> findCodes(String content) {
        List<String> codes = new ArrayList<>();
        if (TextUtils.isEmpty(content)) {
            return codes;
        }
        Matcher matcher = EXPRESSION_PATTERN.matcher(content);
        while (matcher.find()) {
            codes.add(matcher.group());
        }
        return codes;
    }

    /**
     * Builds the image for the expression whose number is options' id. Sizes come from the
     * options: the height (or the normal height) scaled, the width following the image's ratio.
     */
    @NonNull
    public EmoResult buildResult(EmResOptions options) {
        ExpressionBean bean = findExpression("[em:" + options.getId() + "]");
        int height = options.getHeight() > 0 ? options.getHeight()
                : (options.getNormalHeight() > 0 ? options.getNormalHeight() : SizeUtils.dp2px(20.0F));
        if (!options.isNotExpand() && options.getExpandHeight() > height) {
            height = options.getExpandHeight();
        }
        int h = Math.round(height * options.getScaleY());
        int w = Math.round(height * options.getScaleX());
        String source = bean == null ? null : bean.getUrl();
        EmoResult result = new EmoResult(options.getActivityContext(), bean == null ? 0 : bean.getResId(), source, w, h,
                options.isHolder(), options.getPlaceDelay(), !options.isPauseAnim() && !options.isIgnoreAnim(),
                options.isSkipCache() ? null : options.toKey(), options.getSpanAlign());
        result.setCallBack(options.getCallBack());
        result.load();
        return result;
    }

    /**
     * A chained request for one image: a code ("[em:N]") or an image url.
     */
    public static class Request {
        private final Context context;
        private String source;
        private int width;
        private int height;
        private boolean loop;
        private String tag;
        private long delay = 500L;
        private boolean cache = true;

        Request(Context context) {
            this.context = context;
        }

        public Request load(String source) {
            this.source = source;
            return this;
        }

        public Request width(int width) {
            this.width = width;
            return this;
        }

        public Request height(int height) {
            this.height = height;
            return this;
        }

        public Request loop(boolean loop) {
            this.loop = loop;
            return this;
        }

        public Request tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Request delay(long delay) {
            this.delay = delay;
            return this;
        }

        public Request cache(boolean cache) {
            this.cache = cache;
            return this;
        }

        @NonNull
        public EmoResult build() {
            int resId = 0;
            String url = source;
            ExpressionBean bean = getInstance().findExpression(source);
            if (bean != null) {
                resId = bean.getResId();
                url = bean.getUrl();
            }
            int w = width > 0 ? width : (height > 0 ? height : SizeUtils.dp2px(29.0F));
            int h = height > 0 ? height : w;
            String key = cache ? (tag == null ? "" : tag) + "-" + source + "-" + w + "x" + h : null;
            EmoResult result = new EmoResult(context, resId, url, w, h, true, delay, loop, key, 1);
            result.load();
            return result;
        }
    }

    /**
     * The outcome of a request: a drawable of the asked size that shows the placeholder (after
     * the delay, when asked) until the image has loaded.
     */
    public static class EmoResult {
        private final Context context;
        private final int resId;
        private final String url;
        private final int spanAlign;
        private final String cacheKey;
        private final boolean holder;
        private final long placeDelay;
        private final boolean loop;
        private final SlotDrawable drawable;
        private com.welraro.android.sdk.task.ResultCallback2<EmoResult> callBack;
        private boolean loaded;

        EmoResult(Context context, int resId, String url, int width, int height, boolean holder, long placeDelay,
                  boolean loop, String cacheKey, int spanAlign) {
            this.context = context;
            this.resId = resId;
            this.url = url;
            this.holder = holder;
            this.placeDelay = placeDelay;
            this.loop = loop;
            this.cacheKey = cacheKey;
            this.spanAlign = spanAlign;
            this.drawable = new SlotDrawable(width, height);
        }

        void setCallBack(com.welraro.android.sdk.task.ResultCallback2<EmoResult> callBack) {
            this.callBack = callBack;
        }

        void load() {
            EmoManager manager = getInstance();
            if (cacheKey != null) {
                Drawable.ConstantState state = manager.drawableCache.get(cacheKey);
                if (state != null) {
                    onLoaded(state.newDrawable(context.getResources()));
                    return;
                }
            }
            if (resId != 0) {
                onLoaded(ContextCompat.getDrawable(context, resId));
                return;
            }
            if (holder) {
                manager.mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!loaded) {
                            drawable.setInner(ContextCompat.getDrawable(context, R.drawable.xemo_holder));
                        }
                    }
                }, Math.max(0L, placeDelay));
            }
            if (TextUtils.isEmpty(url)) {
                if (callBack != null) {
                    callBack.onFail(-1, "no image");
                }
                return;
            }
            ImageHelper.loadBitmapSized(context, url, drawable.width, drawable.height, new ImageHelper.ImageLoadCallback() {
                @Override
                public boolean onResourceReady(BitmapDrawable resource, String imageUrl) {
                    onLoaded(resource);
                    return true;
                }

                @Override
                public boolean onException(Exception e, String imageUrl) {
                    if (callBack != null) {
                        callBack.onFail(-1, e == null ? "load failed" : e.getMessage());
                    }
                    return false;
                }
            });
        }

        private void onLoaded(Drawable image) {
            if (image == null) {
                return;
            }
            loaded = true;
            if (cacheKey != null && image.getConstantState() != null) {
                getInstance().drawableCache.put(cacheKey, image.getConstantState());
            }
            drawable.setInner(image);
            if (loop && image instanceof Animatable) {
                ((Animatable) image).start();
            }
            if (callBack != null) {
                callBack.onSuccess(this);
            }
        }

        public boolean isLoaded() {
            return loaded;
        }

        @NonNull
        public Drawable getDrawable() {
            return drawable;
        }

        /**
         * An image span over the drawable, aligned as the options asked (0 bottom, 1 baseline,
         * 2 centre).
         */
        @NonNull
        public ImageSpan toSpan() {
            return new ImageSpan(drawable, spanAlign);
        }
    }

    /**
     * A drawable of fixed size whose content is swapped in when it arrives.
     */
    static class SlotDrawable extends Drawable implements Drawable.Callback {
        final int width;
        final int height;
        private Drawable inner;

        SlotDrawable(int width, int height) {
            this.width = width;
            this.height = height;
            setBounds(0, 0, width, height);
        }

        void setInner(Drawable drawable) {
            if (inner != null) {
                inner.setCallback(null);
            }
            inner = drawable;
            if (inner != null) {
                inner.setBounds(getBounds());
                inner.setCallback(this);
            }
            invalidateSelf();
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            if (inner != null) {
                inner.setBounds(bounds);
            }
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (inner != null) {
                inner.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            if (inner != null) {
                inner.setAlpha(alpha);
            }
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            if (inner != null) {
                inner.setColorFilter(colorFilter);
            }
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public int getIntrinsicHeight() {
            return height;
        }

        @Override
        public void invalidateDrawable(@NonNull Drawable who) {
            invalidateSelf();
        }

        @Override
        public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
            scheduleSelf(what, when);
        }

        @Override
        public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
            unscheduleSelf(what);
        }
    }
}
