/*
 * Transparent TextureView that renders three paintors through two HandlerThreads. The calculating
 * thread receives added and updated data. About every FRAME_DELAY_MS it collects one PaintItem per
 * paintor and sends the list to the drawing thread, which clears the surface and lets each paintor
 * draw in list order. Nothing is accepted or computed until start3 sets running, and frames reach
 * the screen only once a surface exists; onSurfaceTextureAvailable creates the calculating thread
 * once and a new drawing thread for each surface. stop halts the loop, and release, which also
 * runs on detach, quits both threads and clears the paintors.
 */
package com.cydero.m95xiu.live2.paintor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.task.SafeHandler;
import com.cydero.m95xiu.live2.bean.BitmapItem;
import com.cydero.m95xiu.live2.data.BroadcastMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class Live2PaintorView extends TextureView implements View.OnTouchListener, TextureView.SurfaceTextureListener {
    private static final int MSG_FRAME = 101;
    private static final int MSG_ADD_ITEM = 102;
    private static final int MSG_UPDATE_ITEM = 103;
    private static final int MSG_DRAW = 104;

    public static final int MAX_ALPHA = 255;
    public static final int MIN_ALPHA = 0;
    /**
     * Integer division gives 16 ms, so frames are at least 16 ms apart, plus the time spent
     * building each frame.
     */
    public static final int FRAME_DELAY_MS = 1000 / 60;
    private BroadcastPaintor broadcastPaintor;
    private Context context;
    private DanmuPaintor danmuPaintor;
    /**
     * Frame kept for a drawing thread that is not ready yet; the drawing thread's constructor
     * draws it once under the view's lock.
     */
    private List<PaintItem> paintItems;
    private GMessagePaintor gMessagePaintor;
    /**
     * Synchronized list that the calculating thread reads and that release clears on the UI
     * thread.
     */
    private List<Paintor> paintors;
    private CalculatingThread calculatingThread;
    /**
     * Gates postItem and every message the calculating thread handles; start3 sets it and stop
     * clears it.
     */
    private boolean running = false;
    private DrawingThread drawingThread;
    private boolean drawBusy;
    /**
     * Set when a drawing thread's looper is prepared and cleared when the surface is destroyed;
     * the calculating thread sends draws only while it is set.
     */
    private AtomicBoolean drawerReady;

    public Live2PaintorView(Context context) {
        super(context);
        init();
    }

    public Live2PaintorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Live2PaintorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.context = getContext();
        setSurfaceTextureListener(this);
        setOpaque(false);
        setOnTouchListener(this);
        drawerReady = new AtomicBoolean(false);

        if (paintors == null) {
            paintors = Collections.synchronizedList(new ArrayList<Paintor>());
            // 顺序不要换
            paintors.add(broadcastPaintor = new BroadcastPaintor(getContext()));
            paintors.add(gMessagePaintor = new GMessagePaintor(getContext()));
            paintors.add(danmuPaintor = new DanmuPaintor(getContext()));
        }
    }

    public CalculatingThread getCalculattingThread() {
        return calculatingThread;
    }

    public DrawingThread getDrawingThread() {
        return drawingThread;
    }

    public BroadcastPaintor getLive2BroadcastPaintor() {
        return broadcastPaintor;
    }

    public DanmuPaintor getLive2DanmuPaintor() {
        return danmuPaintor;
    }

    public GMessagePaintor getLive2GMessagePaintor() {
        return gMessagePaintor;
    }

    /**
     * The task is dropped silently before start3, before the calculating thread's looper is ready,
     * or after release; otherwise the paintor's add runs later on the calculating thread.
     */
    public void postItem(PaintTask paintTask) {
        if (!running)
            return;
        if (calculatingThread == null)
            return;
        SafeHandler handler = calculatingThread.getHandler();
        if (handler == null)
            return;
        handler.obtainMessage(MSG_ADD_ITEM, paintTask).sendToTarget();
    }

    public void postBroadcast(BroadcastMessage msg) {
        if (broadcastPaintor == null)
            return;
        if (msg == null)
            return;

        postItem(new PaintTask(broadcastPaintor, msg));
    }

    /**
     * Unlike the broadcast posts, a null BitmapItem is passed on here, and DanmuPaintor.add
     * discards it.
     */
    public void postDanmu(BitmapItem data) {
        if (danmuPaintor == null)
            return;

        postItem(new PaintTask(danmuPaintor, data));
    }

    public void postGMessage(BroadcastMessage msg) {
        if (gMessagePaintor == null)
            return;
        if (msg == null)
            return;
        postItem(new PaintTask(gMessagePaintor, msg));
    }

    /**
     * stop runs first so that no further messages are handled, and the drawing thread is quit,
     * which waits for it, before its surface is released. init fills paintors only while the field
     * is null, so after release the view keeps an empty paintor list.
     */
    public void release() {
        stop();

        if (calculatingThread != null) {
            calculatingThread.quit();

            calculatingThread = null;
        }
        if (drawingThread != null) {
            drawingThread.quit();

            Surface surface = drawingThread.getSurface();
            if (surface != null && surface.isValid())
                surface.release();

            drawingThread = null;
        }

        if (ObjectUtils.isNotEmpty(paintors)) {
            for (int i = 0; i < paintors.size(); i++) {
                Paintor paintor = paintors.get(i);
                if (paintor != null)
                    paintor.clear();
            }
            paintors.clear();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        release();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The calculating thread survives surface recreation because it is created only once;
        // resize runs here on the UI thread before the thread starts, so bounds is already set
        // when the first frame is handled.
        if (calculatingThread == null) {
            calculatingThread = new CalculatingThread();
            calculatingThread.resize(width, height);
            calculatingThread.start();
        }

        // A new drawing thread is made for each surface; drawerReady becomes true only when its
        // looper is prepared.
        drawingThread = new DrawingThread(new Surface(surface));
        drawingThread.start();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Cleared first so that the calculating thread stops sending draws to a surface that is
        // going away and stores frames in paintItems instead.
        drawerReady.set(false);
        if (drawingThread != null) {
            drawingThread.quit();
            Surface surface2 = drawingThread.getSurface();
            if (surface2 != null && surface2.isValid())
                surface2.release();

            drawingThread = null;

            if (surface != null)
                surface.release();
        }

        // Returning true tells TextureView that no more rendering will happen on this
        // SurfaceTexture.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // Zero sizes are ignored so bounds never becomes empty once it has been set; empty bounds
        // would skip building frames.
        if (calculatingThread != null && width != 0 && height != 0) {
            calculatingThread.resize(width, height);
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public boolean onTouch(View arg0, MotionEvent arg1) {
        boolean isHandled = false;
        // Every paintor is asked, even after one has handled the event, and the result is true if
        // any of them did.
        if (ObjectUtils.isNotEmpty(paintors)) {
            for (int i = 0; i < paintors.size(); i++) {
                Paintor paintor = paintors.get(i);
                if (paintor != null && paintor.onTouch(arg0, arg1)) {
                    isHandled = true;
                }
            }
        }
        return isHandled;
    }

    public boolean isDrawerReady() {
        return drawerReady != null && drawerReady.get();
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Not gated on running here, but the calculating thread ignores the message while running is
     * false.
     */
    public void postUpdate(IndexedPaintTask indexedPaintTask) {
        if (calculatingThread == null)
            return;
        SafeHandler handler = calculatingThread.getHandler();
        if (handler == null)
            return;
        handler.obtainMessage(MSG_UPDATE_ITEM, indexedPaintTask).sendToTarget();
    }

    /**
     * Restarts the frame loop: handleMessage does not reschedule MSG_FRAME while running is false,
     * so a frame is posted here unless one is already queued. If the looper is not ready yet,
     * onLooperPrepared sends the first frame instead.
     */
    public void start3() {
        if (!running) {
            running = true;

            if (calculatingThread != null) {
                if (calculatingThread.getHandler() != null) {
                    if (!calculatingThread.getHandler().hasMessages(MSG_FRAME)) {
                        calculatingThread.postMessage(MSG_FRAME);
                    }
                }
            }
        }
    }

    /**
     * Removing all messages also drops pending adds and updates, not only frame ticks.
     */
    public void stop() {
        running = false;

        if (calculatingThread != null) {
            SafeHandler handler = calculatingThread.getHandler();
            if (handler != null)
                handler.removeCallbacksAndMessages(null);
        }
    }

    private class DrawingThread extends HandlerThread implements Handler.Callback {
        private SafeHandler handler;
        private Paint paint;

        private Surface surface;

        public DrawingThread(Surface surface) {
            super("DrawingThread", -1);
            this.surface = surface;

            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);

            // The constructor runs on the UI thread, so a stored non-empty frame is drawn at once,
            // before the thread starts.
            synchronized (Live2PaintorView.this) {
                drawItems(paintItems);
            }
        }

        private void drawItems(List<PaintItem> items) {
            if (items == null || items.isEmpty())
                return;

            Canvas canvas = null;
            try {
                // A null dirty rect locks the whole surface; it is cleared to transparent because
                // the view is not opaque and each frame is drawn anew.
                canvas = surface.lockCanvas(null);

                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                if (ObjectUtils.isNotEmpty(items)) {
                    for (int i = 0; i < items.size(); i++) {
                        PaintItem item = items.get(i);
                        if (item == null || item.getPaintor() == null)
                            continue;

                        item.getPaintor().draw(canvas, paint, item.getPayload());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (drawBusy)
                    drawBusy = false;

                // The canvas is posted even when a paintor has thrown, so the surface is not left
                // locked.
                if (canvas != null) {
                    try {
                        surface.unlockCanvasAndPost(canvas);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        public Surface getSurface() {
            return surface;
        }

        public SafeHandler getHandler() {
            return handler;
        }

        @SuppressWarnings("unused")
        public void releaseSurface() {
            surface.release();
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DRAW: {
                    // msg.obj is the list the calculating thread built for this frame, and it may
                    // be null.
                    List<PaintItem> items = (List<PaintItem>) msg.obj;
                    drawItems(items);
                    break;
                }
            }
            return true;
        }

        @Override
        protected void onLooperPrepared() {
            handler = new SafeHandler(getLooper(), this);
            drawerReady.set(true);
        }

        @Override
        public boolean quit() {
            // Pending draws are discarded and getHandler returns null from here on. A draw in
            // progress is waited for, so the caller may release the surface afterwards.
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            boolean quit = super.quit();
            try {
                join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return quit;
        }
    }

    @SuppressWarnings("unchecked")
    private class CalculatingThread extends HandlerThread implements Handler.Callback {
        private SafeHandler handler;
        private Rect bounds;

        public CalculatingThread() {
            super("CalculattingThread", -1);

            bounds = new Rect();
        }

        public SafeHandler getHandler() {
            return handler;
        }

        public void postMessage(int message) {
            if (handler != null)
                handler.obtainMessage(message).sendToTarget();
        }

        public void resize(int w, int h) {
            bounds.set(0, 0, w, h);
            if (ObjectUtils.isNotEmpty(paintors)) {
                for (int i = 0; i < paintors.size(); i++) {
                    Paintor paintor = paintors.get(i);
                    if (paintor != null)
                        paintor.onResize(w, h);
                }
            }
        }

        @Override
        public boolean handleMessage(Message msg) {
            // While running is false, every message is dropped, frame ticks included, and no frame
            // is rescheduled, which is why start3 posts MSG_FRAME again.
            if (running) {
                switch (msg.what) {
                    case MSG_FRAME:
                        // Empty bounds skip building the frame, but the loop still schedules the
                        // next tick below.
                        if (!bounds.isEmpty()) {
                            List<PaintItem> paintItems = null;

                            // paintItems stays null when no paintor returns an item, and drawItems
                            // then keeps the last frame.
                            // The list's own lock is held, so release() on the UI thread cannot
                            // empty it between the size check and get.
                            synchronized (paintors) {
                                if (ObjectUtils.isNotEmpty(paintors)) {
                                    for (int i = 0; i < paintors.size(); i++) {
                                        Paintor paintor = paintors.get(i);
                                        if (paintor == null)
                                            continue;

                                        PaintItem item = paintor.createItem();
                                        if (item != null) {
                                            if (paintItems == null)
                                                paintItems = new ArrayList<PaintItem>();
                                            paintItems.add(item);
                                        }
                                    }
                                }
                            }

                            // The isAlive and handler checks cover a drawing thread that is
                            // quitting, since getHandler returns null once quit has begun.
                            if (drawerReady.get() && drawingThread != null) {
                                try {
                                    if (drawingThread.isAlive()) {
                                        SafeHandler handler = drawingThread.getHandler();
                                        if (handler != null)
                                            handler.obtainMessage(MSG_DRAW, paintItems).sendToTarget();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (!drawBusy) {
                                // With no ready drawer, the newest frame is stored for the next
                                // drawing thread's constructor to draw.
                                synchronized (Live2PaintorView.this) {
                                    Live2PaintorView.this.paintItems = paintItems;
                                }
                            }
                        }

                        // 这儿不要改时间
                        if (handler != null)
                            handler.sendEmptyMessageDelayed(MSG_FRAME, FRAME_DELAY_MS);
                        break;
                    case MSG_ADD_ITEM:
                        PaintTask paintTask = (PaintTask) msg.obj;
                        if (paintTask != null) {
                            // The payload must match the type of the paintor's add parameter,
                            // because the raw Paintor type passes any object through.
                            paintTask.getPaintor().add(paintTask.getPayload());
                        }
                        break;
                    case MSG_UPDATE_ITEM:
                        IndexedPaintTask indexedPaintTask = (IndexedPaintTask) msg.obj;
                        if (indexedPaintTask != null && indexedPaintTask.getPaintor() != null) {
                            indexedPaintTask.getPaintor().onUpdate(indexedPaintTask.getIndex(),
                                    indexedPaintTask.getPayload());
                        }
                        break;
                }
            }
            return true;
        }

        @Override
        protected void onLooperPrepared() {
            handler = new SafeHandler(getLooper(), this);
            // The loop starts as soon as the looper is ready; if running is still false, this tick
            // is dropped and start3 must restart the loop.
            handler.sendEmptyMessage(MSG_FRAME);
        }

        @Override
        public boolean quit() {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            // Unlike the drawing thread's quit, this one does not wait for the thread to finish.
            return super.quit();
        }
    }
}
