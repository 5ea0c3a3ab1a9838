/*
 * Hosts a single RoundedWebView child in a FrameLayout and gives it rounded corners in one of two
 * ways, chosen by API level. On API 23 and above, the child clips its own drawing to a rounded
 * rectangle built from cornerRadii in its onDraw. Below API 23, the container's dispatchDraw
 * renders the child into an offscreen layer and erases the four corner wedges with a DST_OUT
 * paint. The outer radius fields are the source: applyCornerRadii copies them into the child and
 * rebuilds the child through init(). The child reads the outer clipRect and isApi23OrHigher
 * directly, and the other public methods forward to it and do nothing when it is absent.
 */
package com.welraro.android.sdk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.R;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.SdkUtils;

public class CornerWebViewV2 extends FrameLayout {

    /**
     * An opaque paint with DST_OUT multiplies destination pixels by one minus its alpha, so at
     * full alpha it erases the corner wedges completely; anti-aliasing softens the arc edge.
     */
    private Paint clearPaint;
    /**
     * Corner radii in pixels; a corner with a zero or negative radius is skipped by the pre-23
     * erasing. The constructor sets the two top radii to 25dp and leaves the bottom ones at 0.
     */
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    /**
     * Used for saveLayer; a null xfermode means the layer is composited back with ordinary
     * source-over.
     */
    private Paint layerPaint;

    /**
     * 裁剪区域，是一个矩形
     */
    private RectF clipRect;

    /**
     * 圆角弧形的path
     */
    private Path clipPath;

    /**
     * Created by initWebView from the constructor; every forwarding method checks it for null.
     */
    private RoundedWebView webView = null;

    private Context context;

    public CornerWebViewV2(@NonNull Context context) {
        this(context, null);
        this.context = context;
    }

    public CornerWebViewV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    /**
     * Every constructor chains here. The top radii are assigned before initWebView because
     * RoundedWebView copies the outer radius fields in its field initializers, so the child starts
     * with 25dp top corners and square bottom ones.
     */
    public CornerWebViewV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        clearPaint = new Paint();
        clearPaint.setColor(0xFFFFFFFF);
        clearPaint.setAntiAlias(true);
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        //初始化裁剪区域
        clipRect = new RectF();

        layerPaint = new Paint();
        layerPaint.setXfermode(null);

        this.topLeftRadius = SizeUtils.dp2px(25.0F);
        this.topRightRadius = SizeUtils.dp2px(25.0F);

        clipPath = new Path();
        initWebView();

        // The default background is a drawable loaded through the application context;
        // setWebBackgroundColor removes it.
        Drawable rankBgDrawable = ContextCompat.getDrawable(DobyApp.app(), R.drawable.bg_rank_pk);
        setBackground(rankBgDrawable);
    }


    /**
     * 绘制左下角圆角区域
     */
    private void drawBottomLeftCorner(Canvas canvas) {
        // A zero or negative radius returns without drawing, so a square corner costs no path
        // work.
        if (bottomLeftRadius <= 0 || clipPath == null) {
            return;
        }
        final int height = getHeight();

        clipPath.reset();
        // The wedge is the corner square minus a quarter disc. For height 200 and radius 20 it
        // runs (0,180) to (0,200) to (20,200), then arcs over the oval (0,160)-(40,200) from its
        // bottom point at 90° through 90° to its left point (0,180).
        clipPath.moveTo(0, height - bottomLeftRadius);
        clipPath.lineTo(0, height);
        clipPath.lineTo(bottomLeftRadius, height);
        clipPath.arcTo(
                new RectF(
                        0,
                        height - bottomLeftRadius * 2,
                        bottomLeftRadius * 2,
                        height),
                90,
                90
        );
        clipPath.close();
        // Drawn with clearPaint, this erases those pixels in the layer opened by dispatchDraw;
        // without that layer the erase would hit whatever the canvas already held.
        canvas.drawPath(clipPath, clearPaint);

    }


    /**
     * 绘制右下角圆角区域
     */
    private void drawBottomRightCorner(Canvas canvas) {
        if (bottomRightRadius <= 0 || clipPath == null) {
            return;
        }
        final int width = getWidth();
        final int height = getHeight();

        clipPath.reset();
        // With width 300, height 200 and radius 20: (280,200) to (300,200) to (300,180), then the
        // arc over the oval (260,160)-(300,200) from 0° sweeping +90° (clockwise on screen) to
        // (280,200).
        clipPath.moveTo(width - bottomRightRadius, height);
        clipPath.lineTo(width, height);
        clipPath.lineTo(width, height - bottomRightRadius);
        clipPath.arcTo(
                new RectF(
                        width - bottomRightRadius * 2,
                        height - bottomRightRadius * 2,
                        width,
                        height),
                0,
                90
        );
        clipPath.close();
        canvas.drawPath(clipPath, clearPaint);
    }


    /**
     * 绘制左上角圆角区域
     */
    private void drawTopLeftCorner(Canvas canvas) {
        if (topLeftRadius <= 0 || clipPath == null) {
            return;
        }
        clipPath.reset();
        // The arc starts at -90°, the top point (r,0) of the oval (0,0)-(2r,2r), and sweeps -90°
        // counter-clockwise to its left point (0,r), where the wedge began.
        clipPath.moveTo(0, topLeftRadius);
        clipPath.lineTo(0, 0);
        clipPath.lineTo(topLeftRadius, 0);
        clipPath.arcTo(
                new RectF(
                        0,
                        0,
                        topLeftRadius * 2,
                        topLeftRadius * 2),
                -90,
                -90);
        clipPath.close();
        canvas.drawPath(clipPath, clearPaint);
    }


    /**
     * 绘制右上角圆角区域
     */
    private void drawTopRightCorner(Canvas canvas) {
        if (topRightRadius <= 0 || clipPath == null) {
            return;
        }
        final int width = getWidth();

        clipPath.reset();
        // Starting at 0°, the right point (w,r), and sweeping -90° reaches the top point (w-r,0),
        // closing the wedge.
        clipPath.moveTo(width - topRightRadius, 0);
        clipPath.lineTo(width, 0);
        clipPath.lineTo(width, topRightRadius);
        clipPath.arcTo(
                new RectF(
                        width - topRightRadius * 2,
                        0,
                        width,
                        topRightRadius * 2),
                0,
                -90
        );
        clipPath.close();
        canvas.drawPath(clipPath, clearPaint);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // On API 23 and above the child clips itself in RoundedWebView.onDraw, so the container
        // draws normally.
        if (isApi23OrHigher()) {
            super.dispatchDraw(canvas);
        } else {
            // 低于 API 23 时在离屏图层上擦除四个角
            canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()),
                    layerPaint,
                    Canvas.ALL_SAVE_FLAG);

            // Children draw into the offscreen layer. This view's own background was drawn before
            // dispatchDraw and lies outside the layer, so it shows through the erased corners.
            super.dispatchDraw(canvas);

            //绘制四个角上的圆角
            drawTopLeftCorner(canvas);
            drawTopRightCorner(canvas);
            drawBottomLeftCorner(canvas);
            drawBottomRightCorner(canvas);

            // restore composites the layer, now with transparent corners, back onto the canvas
            // through layerPaint; it must pair with the saveLayer above.
            canvas.restore();
        }
    }

    /**
     * Forwards to the child's clear(); does nothing when there is no child.
     */
    public void clearWebView() {
        if (webView != null) {
            webView.clear();
        }
    }

    /**
     * Called after every layout pass with this container, including passes where nothing changed.
     */
    private ResultCallback2<View> onLayoutCallback;

    public RoundedWebView getWebView() {
        return webView;
    }

    /**
     * Builds a RoundedWebView with the outer context, gives it a fixed id and MATCH_PARENT size,
     * and adds it as a child. Each call creates and adds a new child and points webView at it.
     */
    public void initWebView() {
        if (context == null) {
            return;
        }
        webView = new RoundedWebView(context);
        if (webView == null) {
            SdkUtils.showDefaultMessage(SdkUtils.getAppString(R.string.create_webview_fail));
            return;
        }
        webView.setId(R.id.circle_web_biew);
        LayoutParams webViewParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(webViewParams);
        addView(webView);
    }

    /**
     * Build.VERSION_CODES.M is API level 23; this check picks between the self-clipping child and
     * the layer-erasing container.
     */
    public boolean isApi23OrHigher() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }

    public void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * Stores the radii for the pre-23 corner erasing and copies them into the child. The child's
     * init() then reloads cornerRadii and invalidates; without it the child would keep drawing
     * with its old radii on API 23 and above.
     */
    public void applyCornerRadii(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        topLeftRadius = topLeft;
        topRightRadius = topRight;
        bottomLeftRadius = bottomLeft;
        bottomRightRadius = bottomRight;
        if (webView != null) {
            webView.topLeftRadius = topLeft;
            webView.topRightRadius = topRightRadius;
            webView.bottomLeftRadius = bottomLeftRadius;
            webView.bottomRightRadius = bottomRightRadius;
            webView.init();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The callback runs after the children are positioned, so it sees their final sizes.
        super.onLayout(changed, left, top, right, bottom);
        if (onLayoutCallback != null) {
            onLayoutCallback.onSuccess(this);
        }
    }

    public void setDispatcher(XiuWebView.AllocJsCallDispatcher dispatcher) {
        if (webView != null) {
            webView.setDispatcher(dispatcher);
        }
    }

    public void setOnLayout(ResultCallback2<View> onLayoutCallback) {
        this.onLayoutCallback = onLayoutCallback;
    }

    public void setRadius(float radius) {
        applyCornerRadii(radius, radius, radius, radius);
    }

    /**
     * Changes only the two top corners; the bottom radii are passed back unchanged.
     */
    public void setTopRadius(float radius) {
        applyCornerRadii(radius, radius, bottomLeftRadius, bottomRightRadius);
    }

    /**
     * Removes the container's default background drawable, then colors the child. With no
     * background, the erased corners below API 23 show whatever lies behind this view.
     */
    public void setWebBackgroundColor(int color) {
        setBackground(null);
        if (webView != null) {
            webView.setBackgroundColor(color);
        }
    }

    public void setWebViewClient(WebViewClient webViewClient) {
        if (webView != null) {
            webView.setWebViewClient(webViewClient);
        }
    }

    /**
     * A WebView child that clips itself to a rounded rectangle on API 23 and above. As an inner
     * class it reads the outer clipRect and isApi23OrHigher, and its radius fields start as copies
     * of the outer ones.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public class RoundedWebView extends XiuWebView {
        /**
         * Eight values, an x and a y radius per corner, in the order Path.addRoundRect expects:
         * top-left, top-right, bottom-right, bottom-left. All zeros mean square corners until
         * setCornerRadii runs.
         */
        private float[] cornerRadii = new float[] {0, 0, 0, 0, 0, 0, 0, 0};

        /**
         * Copied from the outer fields when the child is constructed; applyCornerRadii overwrites
         * them later.
         */
        private float topLeftRadius = CornerWebViewV2.this.topLeftRadius;
        private float topRightRadius = CornerWebViewV2.this.topRightRadius;
        private float bottomLeftRadius = CornerWebViewV2.this.bottomLeftRadius;
        private float bottomRightRadius = CornerWebViewV2.this.bottomRightRadius;

        private Paint overlayPaint;
        private Paint plainPaint;
        private Path clipPath;

        public RoundedWebView(@NonNull Context context) {
            super(context);
            init();
        }

        public RoundedWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        public RoundedWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            init();
        }

        /**
         * The parameters follow the array's corner order, which is why init passes bottomRight
         * before bottomLeft. Each corner gets equal x and y radii, giving circular arcs.
         */
        private void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
            // top-left, top-right, bottom-right, bottom-left
            cornerRadii[0] = topLeft;
            cornerRadii[1] = topLeft;

            cornerRadii[2] = topRight;
            cornerRadii[3] = topRight;

            cornerRadii[4] = bottomRight;
            cornerRadii[5] = bottomRight;

            cornerRadii[6] = bottomLeft;
            cornerRadii[7] = bottomLeft;

            invalidate();
        }

        /**
         * Called from every constructor and again by applyCornerRadii. Each call recreates the
         * paints and path and pushes the current radius fields into cornerRadii.
         */
        private void init() {
            overlayPaint = new Paint();
            overlayPaint.setColor(0xFFFFFFFF);
            overlayPaint.setAntiAlias(true);
            overlayPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

            plainPaint = new Paint();
            plainPaint.setXfermode(null);

            clipPath = new Path();

            setCornerRadii(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
        }

        @SuppressLint("NewApi")
        @Override
        public void onDraw(Canvas canvas) {
            try {
                if (clipPath != null) {
                    if (isApi23OrHigher()) {
                        clipPath.reset();
                        // The rect is offset by the scroll position because the WebView's canvas
                        // is translated by its scroll. For scrollY 500 and height 800 it covers y
                        // 500 to 1300, the part on screen.
                        clipRect.set(getScrollX(), getScrollY(), getScrollX() + getMeasuredWidth(), getScrollY() + getMeasuredHeight());
                        clipPath.addRoundRect(clipRect, cornerRadii, Path.Direction.CW);
                        // Clips everything super.onDraw paints afterwards, so page content outside
                        // the rounded rect is not drawn.
                        canvas.clipPath(clipPath);
                    }
                }
            } catch (Exception e) {
                // Any failure while clipping is logged, and drawing continues unclipped.
                e.printStackTrace();
            }
            super.onDraw(canvas);
        }

    }

}
