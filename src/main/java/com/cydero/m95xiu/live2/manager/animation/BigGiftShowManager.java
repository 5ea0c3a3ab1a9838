/*
 * Queues and plays full-screen animations for big gifts, hour-rank winners and embedded web items
 * inside a view inflated from a ViewStub. showGift turns an effect gift into one queue entry per
 * unit and enqueues everything else as it is. The BaseAnimator queue then calls tryShowGift, which
 * either loads an EmbedWebBean into the web view or resolves an SVGA address, parses it and fills
 * the animation's named image layers through drawBigGiftImages. createViews must have inflated the
 * stub first, because tryShowGift returns false while the container, SVGA view or web view is
 * missing. A played item is finished through finishCurrent from the web view's end callback or the
 * SVGA view's callback, and a failed one through onShowFailed.
 */
package com.cydero.m95xiu.live2.manager.animation;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.Point3D;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.abs.LiveRequestHandler;
import com.cydero.m95xiu.live2.animationplayer.AnimationQueue;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.BigGiftBean;
import com.cydero.m95xiu.live2.bean.HourRankTopBean;
import com.cydero.m95xiu.live2.bean.QueueUserBean;
import com.cydero.m95xiu.live2.data.EmbedWebBean;
import com.cydero.m95xiu.live2.manager.AnimResManager;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.widget.EmbedWebView;
import com.cydero.m95xiu.live2.widget.render.LiveGiftRenderer;
import com.cydero.m95xiu.pk.view.PkStudioView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.d;
import com.opensource.svgaplayer.f;
import com.opensource.svgaplayer.g;
import com.opensource.svgaplayer.i_2;
import com.opensource.svgaplayer.l_2;
import com.opensource.svgaplayer.proto.MovieEntity;

import java.net.MalformedURLException;
import java.net.URL;

import org.greenrobot.eventbus.Subscribe;

public class BigGiftShowManager extends BaseAnimator<QueueUserBean> {
    /**
     * Attached to the web view only after a successful load in showPaidChat. It hides both the
     * container and the web view before finishCurrent so the next queued item starts from hidden
     * views.
     */
    private final Runnable animationEndCallback = new Runnable() {
        @Override
        public void run() {
            if (container != null) {
                container.setVisibility(View.INVISIBLE);
            }
            if (webView != null) {
                webView.setVisibility(View.INVISIBLE);
            }
            finishCurrent();
        }
    };
    /**
     * Root of the inflated stub. It stays null until createViews succeeds, and tryShowGift will
     * not show anything until then.
     */
    private View container;
    private EmbedWebView webView;
    /**
     * Id of the ViewStub that createViews looks up in the activity, given by the constructor so
     * different layouts can host this manager.
     */
    @IdRes
    private final int viewStubId;
    private SVGAImageView svgaView;
    /**
     * Built once in createViews and attached to the SVGA view each time an animation is ready. It
     * reads the three fields below when it fires.
     */
    private View.OnClickListener clickListener;
    /**
     * bigGift, roomId and anchorId describe the item most recently drawn by drawBigGiftImages and
     * are passed to RoomJumper on click. An hour-rank item sets bigGift to null.
     */
    private BigGiftBean bigGift;
    private int roomId;
    private String anchorId;
    /**
     * Lazy three-slot cache filled by getStrokeStyle, one slot per rank band.
     */
    private Point3D[] strokeStyles;

    public BigGiftShowManager(Activity act, int animType, String from, @NonNull LiveRequestHandler controller, @IdRes int stubId) {
        super(act, animType, from, controller);
        // A bare FrameLayout is used only when BaseAnimator has left rootLayout null.
        if (rootLayout == null) {
            rootLayout = new FrameLayout(act);
        }
        viewStubId = stubId;
    }

    @Override
    public void showGift(QueueUserBean bean) {
        if (bean instanceof BigGiftBean) {
            // Big gifts are dropped entirely unless the user's gift animation setting is exactly
            // 1. Other bean types skip this check.
            if (UserManager.getInstance().getSettings().getGiftAnimSwitch() != 1) {
                return;
            }
            BigGiftBean giftBean = (BigGiftBean) bean;
            if (giftBean.hasEffect()) {
                // For example, count 3 enqueues the same bean three times. A count of 0 or less
                // enqueues nothing for an effect gift.
                int count = giftBean.getCount();
                // one animation per gift in the batch
                for (int i = 0; i < count; i++) {
                    enqueue(bean);
                }
            } else {
                enqueue(bean);
            }
        } else {
            enqueue(bean);
        }
    }

    /**
     * Cached stroke style for the texts of a level gift, or null below level 27.
     */
    private Point3D getStrokeStyle(int rank) {
        // Each band's Point3D is built at most once and reused. For example, rank 31 falls in the
        // 30 band, uses slot 1, and returns the same object on every later call.
        if (strokeStyles == null) {
            strokeStyles = new Point3D[3];
        }
        Point3D p3d;
        int index;
        int color;

        if (rank >= 33) {
            index = 2;
            color = 0xFFC11D02;
        } else if (rank >= 30) {
            index = 1;
            color = 0xFF0156D6;
        } else if (rank >= 27) {
            index = 0;
            color = 0xFF4B32A7;
        } else {
            return null;
        }

        p3d = strokeStyles[index];
        if (p3d == null) {
            p3d = Point3D.fromPolar(2.0f, 90.0f, 1.0f, color);
            strokeStyles[index] = p3d;
        }
        return p3d;
    }

    /**
     * Fills the named image layers of the parsed SVGA movie through dynamicEntity and records the
     * click data fields. The layer keys themselves carry the drawing parameters, which are parsed
     * from the parts of the key split on "_". A big gift whose GiftBean is not loaded yet leaves
     * every layer untouched and leaves the click fields unchanged.
     */
    private void drawBigGiftImages(@NonNull QueueUserBean bean, @NonNull l_2 svgaLoader, @NonNull g dynamicEntity, Point3D style) {
        if (bean instanceof BigGiftBean) {
            BigGiftBean bigGiftBean = (BigGiftBean) bean;
            GiftBean giftBean = GiftManager.getInstance().getLoadedGift(bigGiftBean.getGiftId());
            if (giftBean == null) {
                return;
            }
            bigGift = bigGiftBean;
            roomId = bigGiftBean.getGiftType();
            anchorId = bigGiftBean.getGiftIconUrl();
            // The gift name comes from the loaded GiftBean, so both the giftname layer and
            // describeGift see it.
            bigGiftBean.setGiftName(giftBean.getGiftName());
            MovieEntity movieEntity = svgaLoader.q();
            if (movieEntity != null) {
                for (String key : movieEntity.images.keySet()) {
                    // Each key has its own try block, so a malformed key that has too few parts or
                    // a non-numeric part only logs an exception and the loop moves on to the next
                    // layer.
                    try {
                        if (key.endsWith("nickname")) {
                            // Text keys are colour_size_x_y_suffix. For example,
                            // "ffffff_20_10_5_nickname" gives colour "#ffffff", font size 20, x 10
                            // and y 5.
                            String[] args = key.split("_");
                            String fontColor = "#" + args[0];
                            int fontSize = Integer.parseInt(args[1]);
                            int xPos = Integer.parseInt(args[2]);
                            int yPos = Integer.parseInt(args[3]);
                            String senderName = bigGiftBean.getSenderName();
                            // An empty sender name leaves this layer as the movie drew it rather
                            // than drawing an empty text.
                            if (TextUtils.isEmpty(senderName)) {
                                continue;
                            }
                            Bitmap bitmap = AnimationQueue.createShadowedTextBitmap(senderName, xPos, yPos, fontColor, fontSize, style);
                            dynamicEntity.v(bitmap, key);
                        } else if (key.endsWith("anchor_name")) {
                            String[] args = key.split("_");
                            String fontColor = "#" + args[0];
                            int fontSize = Integer.parseInt(args[1]);
                            int xPos = Integer.parseInt(args[2]);
                            int yPos = Integer.parseInt(args[3]);
                            // The anchor_name layer is drawn from getGiftIconUrl(), the same value
                            // stored in anchorId above.
                            String senderName = bigGiftBean.getGiftIconUrl();
                            if (TextUtils.isEmpty(senderName)) {
                                continue;
                            }
                            Bitmap bitmap = AnimationQueue.createShadowedTextBitmap(senderName, xPos, yPos, fontColor, fontSize, style);
                            dynamicEntity.v(bitmap, key);
                        } else if (key.endsWith("giftname")) {
                            String[] args = key.split("_");
                            String fontColor = "#" + args[0];
                            int fontSize = Integer.parseInt(args[1]);
                            int xPos = Integer.parseInt(args[2]);
                            int yPos = Integer.parseInt(args[3]);
                            Bitmap bitmap = AnimationQueue.createShadowedTextBitmap(bigGiftBean.getGiftName(), xPos, yPos, fontColor, fontSize, style);
                            dynamicEntity.v(bitmap, key);
                        } else if (key.endsWith("icon")) {
                            // Icon keys are width_height_icon. For example, "120_120_icon" loads
                            // the gift image at 120 by 120, falling back to the default gift
                            // drawable. The bitmap is set only if the loader returns one.
                            String[] args = key.split("_");
                            int width = Integer.parseInt(args[0]);
                            int height = Integer.parseInt(args[1]);
                            ImageHelper.loadBitmapSized(getActivity(), giftBean.getGiftImage(), com.cydero.library.baselive.R.drawable.show_result_gift_default, width, height, new ImageHelper.ImageLoadCallback() {
                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    if (loadedImage != null) {
                                        dynamicEntity.v(loadedImage, key);
                                    }
                                }
                            });
                        } else if (key.endsWith("quantity")) {
                            String[] args = key.split("_");
                            String fontColor = "#" + args[0];
                            int fontSize = Integer.parseInt(args[1]);
                            int xPos = Integer.parseInt(args[2]);
                            int yPos = Integer.parseInt(args[3]);
                            String text = "x" + bigGiftBean.getCount();
                            Bitmap bitmap = AnimationQueue.createShadowedTextBitmap(text, xPos, yPos, fontColor, fontSize, style);
                            dynamicEntity.v(bitmap, key);
                        } else if (key.contains("send_gift")) {
                            // Renderer whose maximum text length is Integer.MAX_VALUE, so the
                            // sender name is passed to it without a length cap. The bitmap
                            // replaces the layer only when the result reports success and is
                            // non-null.
                            new LiveGiftRenderer() {
                                @Override
                                protected String getUserNickName() {
                                    return bigGiftBean.getSenderName();
                                }

                                @Override
                                protected int getTextMaxLength() {
                                    return Integer.MAX_VALUE;
                                }

                                @Override
                                protected int getGiftCount() {
                                    return bigGiftBean.getCount();
                                }

                                @Override
                                protected int getGiftId() {
                                    return bigGiftBean.getGiftId();
                                }
                            }.loadBitmapWithCallback(getActivity(), key, new ResultCallback<Bitmap>() {
                                @Override
                                protected void onResult(boolean success, @Nullable Bitmap bitmap, int errorCode, String errorMsg) {
                                    super.onResult(success, bitmap, errorCode, errorMsg);
                                    if (success && bitmap != null) {
                                        dynamicEntity.v(bitmap, key);
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (bean instanceof HourRankTopBean) {
            HourRankTopBean hourRankTopBean = (HourRankTopBean) bean;
            // Hour-rank items carry no big gift, so the click listener passes null for
            // "param_big_gift" and uses the anchor uid and nickname instead.
            bigGift = null;
            roomId = hourRankTopBean.getAnchorUid();
            anchorId = hourRankTopBean.getAnchorNickname();
            // The default avatar is placed on both avatar layers first so they have an image
            // before the circular head images arrive, and it stays in place if a load returns
            // null.
            Bitmap defaultAvatar = BitmapFactory.decodeResource(getActivity().getResources(), com.cydero.library.baselive.R.drawable.img_user_icon);
            dynamicEntity.v(defaultAvatar, "img_avatar_star");
            dynamicEntity.v(defaultAvatar, "img_avatar_user");
            ImageHelper.loadCircleBitmapCallback(getActivity(), hourRankTopBean.getAnchorHeadImage(), new ImageHelper.ImageLoadCallback() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    if (loadedImage != null) {
                        dynamicEntity.v(loadedImage, "img_avatar_star");
                    }
                }
            }, com.cydero.library.baselive.R.drawable.img_user_icon);
            ImageHelper.loadCircleBitmapCallback(getActivity(), hourRankTopBean.getUserHeadImage(), new ImageHelper.ImageLoadCallback() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    if (loadedImage != null) {
                        dynamicEntity.v(loadedImage, "img_avatar_user");
                    }
                }
            }, com.cydero.library.baselive.R.drawable.img_user_icon);
            MovieEntity movieEntity = svgaLoader.q();
            if (movieEntity != null) {
                for (String key : movieEntity.images.keySet()) {
                    try {
                        if (key.startsWith("img_nickname_star")) {
                            // Hour-rank text keys have a different layout from the gift keys:
                            // after three fixed parts come colour, x, y and size. For example,
                            // "img_nickname_star_ffffff_10_20_24" gives "#ffffff", x 10, y 20 and
                            // size 24.
                            String[] args = key.split("_");
                            String fontColor = "#" + args[3];
                            int xPos = Integer.parseInt(args[4]);
                            int yPos = Integer.parseInt(args[5]);
                            int fontSize = Integer.parseInt(args[6]);
                            Bitmap bitmap = AnimationQueue.createCenteredTextBitmap(hourRankTopBean.getAnchorNickname(), xPos, yPos, fontColor, fontSize, 3);
                            // A null bitmap from createCenteredTextBitmap leaves the layer as the
                            // movie drew it.
                            if (bitmap == null) {
                                continue;
                            }
                            dynamicEntity.v(bitmap, key);
                        } else if (key.startsWith("img_nickname_user")) {
                            String[] args = key.split("_");
                            String fontColor = "#" + args[3];
                            int xPos = Integer.parseInt(args[4]);
                            int yPos = Integer.parseInt(args[5]);
                            int fontSize = Integer.parseInt(args[6]);
                            Bitmap bitmap = AnimationQueue.createCenteredTextBitmap(hourRankTopBean.getUserNickname(), xPos, yPos, fontColor, fontSize, 5);
                            if (bitmap == null) {
                                continue;
                            }
                            dynamicEntity.v(bitmap, key);
                        } else if ("img_rebang_country".equals(key)) {
                            if (1 == hourRankTopBean.getType()) {
                                continue;
                            }
                            dynamicEntity.E(true, key);
                        } else if ("img_rebang_newstar".equals(key)) {
                            if (2 == hourRankTopBean.getType()) {
                                continue;
                            }
                            dynamicEntity.E(true, key);
                        } else if ("img_rebang_region".equals(key)) {
                            if (3 == hourRankTopBean.getType()) {
                                continue;
                            }
                            dynamicEntity.E(true, key);
                        } else if (key.startsWith("img_rebang_region")) {
                            if (3 == hourRankTopBean.getType()) {
                                String[] args = key.split("_");
                                String fontColor = "#" + args[3];
                                int xPos = Integer.parseInt(args[4]);
                                int yPos = Integer.parseInt(args[5]);
                                int fontSize = Integer.parseInt(args[6]);
                                Point3D regionStyle = new Point3D(2f, 2f, 2f, 0xCC4434A4);
                                String text = ResourceText.getRequestUrlFormatted(com.cydero.library.baselive.R.string.live_header_hour_rank_region, hourRankTopBean.getAreaName());
                                Bitmap bitmap = AnimationQueue.createStyledTextBitmap(text, xPos, yPos, fontColor, fontSize, 17, false, 0, 0, false, false, regionStyle);
                                if (bitmap != null) {
                                    dynamicEntity.v(bitmap, key);
                                }
                                continue;
                            }
                            dynamicEntity.E(true, key);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Clears any earlier end callback before loading, so a previous item's callback cannot finish
     * this one. The end callback is attached only once the load succeeds. Returns true right after
     * starting the load; success or failure is reported later through the callback.
     */
    private boolean showPaidChat(final EmbedWebBean data) {
        webView.setAnimCallback(null);
        webView.load(data, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                webView.setAnimCallback(animationEndCallback);
                // Visibility is restored only when the manager is not hidden, but the end callback
                // is still attached, so the item can finish while hidden.
                if (!isHidden()) {
                    container.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                super.onFail(errorCode, errorMessage);
                SdkUtils.showDebugMessage("Error:" + errorCode + ", msg: " + errorMessage);
                onShowFailed(data);
            }
        });
        return true;
    }

    @Override
    protected boolean tryShowGift(@NonNull Activity activity, @NonNull QueueUserBean giftBean, @Nullable ViewGroup pane) {
        // Returns false only when the activity is not a LiveActivity or the views are not created
        // yet. Every other path returns true, including failures, which go to onShowFailed
        // instead.
        if (activity instanceof LiveActivity && container != null && svgaView != null && webView != null) {
            Point3D strokeStyle = null;
            URL svgaUrl = null;
            try {
                if (giftBean instanceof EmbedWebBean) {
                    return showPaidChat((EmbedWebBean) giftBean);
                } else if (giftBean instanceof BigGiftBean) {
                    String giftUrl = null;
                    BigGiftBean bigGiftBean = (BigGiftBean) giftBean;
                    // An effect gift tries the banner address for its target uid and takes a
                    // stroke style from the same value. For example, 28 gives the first cached
                    // style, while a value below 27 gives null.
                    if (bigGiftBean.hasEffect()) {
                        giftUrl = AnimResManager.getInstance().getBannerGiftUrl(bigGiftBean.getTargetUid());
                        strokeStyle = getStrokeStyle(bigGiftBean.getTargetUid());
                    }
                    // An empty banner address, or a gift without an effect, falls back to the
                    // shared big-gift address.
                    if (TextUtils.isEmpty(giftUrl)) {
                        giftUrl = AnimResManager.getInstance().getBigGiftUrl();
                    }
                    svgaUrl = new URL(giftUrl);
                } else if (giftBean instanceof HourRankTopBean) {
                    svgaUrl = new URL(AnimResManager.getInstance().getHourRankUrl());
                } else {
                    onShowFailed(giftBean);
                    return true;
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                onShowFailed(giftBean);
                return true;
            }
            i_2 parser = i_2.i.d();
            // Copies into final locals so the anonymous parse callback can capture them.
            final Point3D finalStrokeStyle = strokeStyle;
            final URL finalUrl = svgaUrl;
            parser.B(finalUrl, new i_2.d() {
                @Override
                public void c(@NonNull l_2 videoEntity) {
                    // The layers are filled before the drawable is built from videoEntity and
                    // dynamicEntity, and only then is E() called on the view.
                    if (svgaView != null) {
                        svgaView.setOnClickListener(clickListener);
                        if (!isHidden()) {
                            container.setVisibility(View.VISIBLE);
                            svgaView.setVisibility(View.VISIBLE);
                        }
                        g dynamicEntity = new g();
                        drawBigGiftImages(giftBean, videoEntity, dynamicEntity, finalStrokeStyle);
                        svgaView.setImageDrawable(new f(videoEntity, dynamicEntity));
                        svgaView.E();
                    }
                }

                @Override
                public void onError() {
                    onShowFailed(giftBean);
                }
            }, null);
            return true;
        }
        return false;
    }

    @Override
    public void hideViews() {
        // Unlike releaseViews, this also clears the web view's content, and it calls the base
        // class before touching its own views.
        super.hideViews();
        if (container != null) {
            container.setVisibility(View.INVISIBLE);
        }
        if (webView != null) {
            webView.setVisibility(View.INVISIBLE);
            webView.stopPlay();
            webView.setAnimCallback(null);
            webView.clear();
        }
        if (svgaView != null) {
            svgaView.clearAnimation();
            svgaView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void releaseViews() {
        if (container != null) {
            container.setVisibility(View.INVISIBLE);
        }
        if (webView != null) {
            webView.stopPlay();
            webView.setAnimCallback(null);
            webView.setVisibility(View.INVISIBLE);
        }
        if (svgaView != null) {
            svgaView.clearAnimation();
            svgaView.setVisibility(View.INVISIBLE);
        }
        // The base class is called after the views are hidden, which is the reverse of the order
        // in hideViews.
        super.releaseViews();
    }

    @Override
    protected void createViews() {
        Activity activity = getActivity();
        if (activity != null) {
            // Inflating replaces the ViewStub in the hierarchy, so a later call finds no stub and
            // keeps the container from the first inflate. If the first inflate never happened,
            // nothing is set up.
            ViewStub viewStub = activity.findViewById(viewStubId);
            if (viewStub != null) {
                container = viewStub.inflate();
            }
            if (container == null) {
                return;
            }
            webView = container.findViewById(R.id.web_view);
            svgaView = container.findViewById(R.id.svga_view);
            // One loop per item, so the SVGA callback below can finish the item after a single
            // playthrough.
            svgaView.setLoops(1);
            clickListener = v -> {
                // Clicks do nothing in a PK studio activity and outside a LiveActivity. Otherwise
                // they open the anchor room dialog with the room id, anchor id and big gift from
                // the last drawn item.
                if ((activity instanceof PkStudioView && RoomJumper.isStudioActivity(activity)) || !(activity instanceof LiveActivity)) {
                    return;
                }
                RoomJumper.showToAnchorRoomDialogWithOptions((LiveActivity) activity, roomId, anchorId, new RoomJumper.JumpOptions().putParcelable("param_big_gift", bigGift));
            };
            svgaView.setCallback(new d() {
                @Override
                public void onPause() {
                }

                @Override
                public void a(int i, double v) {
                }

                // Hides the container and view, detaches the click listener so a finished
                // animation cannot open the dialog, and then calls finishCurrent to release the
                // queue.
                @Override
                public void d() {
                    if (container != null) {
                        container.setVisibility(View.INVISIBLE);
                    }
                    if (svgaView != null) {
                        svgaView.setVisibility(View.INVISIBLE);
                        svgaView.setOnClickListener(null);
                        finishCurrent();
                    }
                }

                @Override
                public void b() {
                }
            });
            LiveActivity<?, ?> liveActivity = getLiveActivity();
            if (liveActivity != null) {
                try {
                    // The margin is changed on the existing layout params object. Only the top
                    // margin changes; the other three are kept.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) svgaView.getLayoutParams();
                    // Carousel rooms push the animation down by SizeUtils.dp2px(18.0F) from the top.
                    if (liveActivity.vm().isCarouselMode()) {
                        layoutParams.setMargins(layoutParams.leftMargin, SizeUtils.dp2px(18.0F), layoutParams.rightMargin, layoutParams.bottomMargin);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected boolean onKeyboardStateChanged(boolean show) {
        // The base class decides visibility. Only the container is toggled, and the SVGA view's
        // own visibility is left as it is.
        boolean result = super.onKeyboardStateChanged(show);
        if (container != null) {
            // The value of v() is read before the change and again inside the log message, so the
            // log shows both readings.
            boolean isAnimating = svgaView.v();
            if (result) {
                container.setVisibility(View.VISIBLE);
                log("onKeyboardStateChanged-lottie, show, isAnimating = " + isAnimating + ",isAnimating=" + svgaView.v());
            } else {
                container.setVisibility(View.INVISIBLE);
                log("onKeyboardStateChanged-lottie, hide, isAnimating = " + isAnimating + ",isAnimating=" + svgaView.v());
            }
        }
        return result;
    }

    @Subscribe
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        // Reads svgaView directly, so this relies on createViews having set it before an anchor
        // event arrives.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) svgaView.getLayoutParams();
        // A carousel room gets an 18dp top margin and any other room gets 0. The params are then
        // applied again so the view relays out.
        if (event.anchor.isCarouselRoom()) {
            layoutParams.setMargins(layoutParams.leftMargin, SizeUtils.dp2px(18.0F), layoutParams.rightMargin, layoutParams.bottomMargin);
        } else {
            layoutParams.setMargins(layoutParams.leftMargin, 0, layoutParams.rightMargin, layoutParams.bottomMargin);
        }
        svgaView.setLayoutParams(layoutParams);
    }

    @Override
    protected String describeGift(@Nullable QueueUserBean bannerGift) {
        // Builds a readable text from the sender, the gift name in angle brackets, the
        // getGiftIconUrl() value and the bean itself. Hour-rank items are described by the anchor
        // nickname and rank type.
        if (bannerGift instanceof BigGiftBean) {
            BigGiftBean bigGiftBean = (BigGiftBean) bannerGift;
            return bigGiftBean.getSenderName() + " 发送<" + bigGiftBean.getGiftName() + ">" + bigGiftBean.getGiftIconUrl() + "--" + bannerGift;
        } else if (bannerGift instanceof HourRankTopBean) {
            HourRankTopBean hourRankTopBean = (HourRankTopBean) bannerGift;
            return "恭喜主播 " + hourRankTopBean.getAnchorNickname() + "勇夺" + hourRankTopBean.getType() + "榜第一";
        } else {
            return super.describeGift(bannerGift);
        }
    }
}
