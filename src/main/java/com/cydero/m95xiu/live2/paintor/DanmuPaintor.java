/*
 * Scrolls queued bitmaps from the right edge to the left across a horizontal band that is split
 * into LANE_COUNT lanes. add queues bitmaps on the calculating thread. On each frame, draw moves
 * and paints every lane's items by elapsed time, drops those that have left the screen, and
 * records in lineX how much free room each lane has at its right end. Queued bitmaps are then
 * placed into the lanes with the most free room, at most one per lane per frame, and only while
 * that room is at least spawnGap. clear and setEnabled(false) both empty the queue and the lanes.
 */
package com.cydero.m95xiu.live2.paintor;

import android.animation.FloatEvaluator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.application.DobyApp;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.bean.BitmapItem;
import com.cydero.m95xiu.live2.util.LiveConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class DanmuPaintor implements Paintor<List<Object>, BitmapItem> {
    public static final int LANE_COUNT = 2;// 图片的泳道

    /**
     * Minimum free distance, in dp, between a lane's last item and the right edge before a new
     * item may enter that lane.
     */
    private static final int SPAWN_GAP_DP = 50;// 生成距离
    /**
     * Head start per lane index when a lane is empty: lane i reports lineX = screenWidth - i *
     * laneGap, so lower indices win when lanes are otherwise equal.
     */
    private static final int LANE_GAP_DP = 50;
    /**
     * Read once when the class loads; the band of lanes begins this many pixels below the top of
     * the view.
     */
    private static final int ANCHOR_HEIGHT = DobyApp.app().getResources()
            .getDimensionPixelOffset(R.dimen.live2_anchorinfo_total_heigh);
    /**
     * Total height of the band, which initLanes divides evenly among the lanes.
     */
    private static final int DANMU_HEIGHT = DobyApp.app().getResources()
            .getDimensionPixelOffset(R.dimen.live2_danmu_total_heigh);

    private Rect bounds = null;

    /**
     * draw does nothing while mode is 3; the constructor starts it at 2.
     */
    private int mode;
    private Queue<BitmapItem> pending;
    private Context context;
    private FloatEvaluator evaluator;

    private int laneGap;

    /**
     * The initial value comes from LiveConfig; while this is false, add drops data and draw paints
     * nothing.
     */
    private boolean enabled = LiveConfig.getInstance().isDanmuEnabled();
    private int screenWidth;

    private List<Lane> lanes = null;
    /**
     * Scratch list reused by draw to collect items that have left the screen, so they can be
     * removed after the lane has been iterated.
     */
    private List<DanmuItem> removed;

    private int spawnGap;

    public DanmuPaintor(Context context) {
        pending = new LinkedList<BitmapItem>();
        mode = 2;
        this.context = context;
        removed = new ArrayList<DanmuItem>();

        init();
    }

    @Override
    public boolean onTouch(View arg0, MotionEvent arg1) {
        return false;
    }

    /**
     * The dimension resource is read as pixels per second and divided by 1000; for example, 300 px
     * gives 0.3 px/ms, so after 2000 ms an item has moved 600 px to the left.
     */
    private float getSpeed() {
        // 速度：px/ms
        return (float) DobyApp.app().getResources()
                .getDimensionPixelOffset(R.dimen.live2_broadcast_speed) / 1000.0f;
    }

    private void init() {
        screenWidth = t_2.p(DobyApp.app());
        evaluator = new FloatEvaluator();

        spawnGap = SizeUtils.dp2px(SPAWN_GAP_DP);
        laneGap = SizeUtils.dp2px(LANE_GAP_DP);

        // The band spans the full width, from ANCHOR_HEIGHT down to ANCHOR_HEIGHT + DANMU_HEIGHT;
        // bounds must be set before initLanes reads bounds.top.
        bounds = new Rect(0, ANCHOR_HEIGHT, t_2.p(DobyApp.app()), ANCHOR_HEIGHT
                + DANMU_HEIGHT);
        initLanes();
    }

    private void initLanes() {
        // Integer split of the band: with DANMU_HEIGHT 200 and two lanes, the lane tops are
        // bounds.top and bounds.top + 100.
        int interval = DANMU_HEIGHT / LANE_COUNT;
        if (lanes == null)
            lanes = new ArrayList<Lane>();
        else
            lanes.clear();

        for (int i = 0; i < LANE_COUNT; i++) {
            Lane lane = new Lane();
            lane.top = bounds.top + interval * i;
            lane.index = i;
            lane.speed = getSpeed();

            lanes.add(lane);
        }
    }

    @Override
    public void onResize(int w, int h) {

    }

    /**
     * Returns a fresh item with a null payload on every frame; draw ignores the payload and works
     * from the lanes.
     */
    @Override
    public PaintItem createItem() {
        PaintItem paintItem = new PaintItem(DanmuPaintor.this, null);
        return paintItem;
    }

    @Override
    public void onUpdate(int index, Object payload) {

    }

    @Override
    public void clear() {
        // After emptying everything, clear also leaves the paintor disabled, so later add calls
        // are dropped until enable or setEnabled(true) is called.
        enabled = false;

        if (ObjectUtils.isNotEmpty(pending))
            pending.clear();

        if (ObjectUtils.isNotEmpty(lanes)) {
            for (Lane l : lanes) {
                l.items.clear();
            }
            lanes.clear();
        }
        // The lanes are rebuilt because the lane list was emptied above, and draw needs LANE_COUNT
        // lanes to exist.
        initLanes();

        if (ObjectUtils.isNotEmpty(removed))
            removed.clear();
    }

    @Override
    public void add(BitmapItem t) {
        if (enabled && t != null) {
            pending.offer(t);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            if (ObjectUtils.isNotEmpty(pending))
                pending.clear();
            for (Lane lane : lanes) {
                // reset sets lineX to 0, which is below spawnGap, but the next enabled draw
                // recomputes it from the now empty lane.
                lane.reset();
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Paint paint, List<Object> payload) {
        // Called on the drawing thread with a null payload; when disabled or when mode is 3,
        // nothing is moved, drawn or spawned.
        if (enabled && mode != 3) {
            Lane lane;
            for (int i = 0; i < lanes.size(); i++) {
                lane = lanes.get(i);
                List<DanmuItem> laneItems = lane.items;
                if (laneItems.isEmpty()) {
                    // An empty lane reports the full width minus its index head start, for example
                    // 1080 and 930 for two lanes when laneGap is 150 px.
                    lane.lineX = screenWidth - lane.index * laneGap;
                } else {
                    removed.clear();
                    for (int j = 0; j < laneItems.size(); j++) {
                        DanmuItem item = laneItems.get(j);
                        // item.draw both advances and paints the item, and returns false once the
                        // item is entirely left of the screen.
                        boolean draw = item.draw(canvas, paint);
                        // Only the newest, rightmost item decides the free room, which is the gap
                        // between its right edge and the right edge of the screen, for example
                        // 1080 - (700 + 200) = 180; if that item has just left, the empty-lane
                        // value is used instead.
                        if (j == laneItems.size() - 1) {
                            lane.lineX = draw ? screenWidth - (item.position.x + item.bitmap.getWidth())
                                    : screenWidth - lane.index * laneGap;
                        }
                        if (!draw) {
                            if (!removed.contains(item)) {
                                removed.add(item);
                            }
                        }
                    }
                    // Removal happens after the loop so that indices stay valid during iteration.
                    if (!removed.isEmpty()) {
                        laneItems.removeAll(removed);
                    }
                }
            }
        } else {
            return;
        }

        if (pending.size() > 0) {
            // 按空余距离从大到小排列泳道
            Lane lane1;
            Lane lane2;
            // The swaps reorder the shared lanes list itself, so lane order changes between
            // frames; lane.index, not the lane's position in the list, keeps each lane's head
            // start.
            for (int i = 0; i < lanes.size() - 1; i++) {
                for (int j = 0; j < lanes.size() - i - 1; j++) {
                    lane1 = lanes.get(j);
                    lane2 = lanes.get(j + 1);
                    if (lane1.lineX < lane2.lineX) {
                        Collections.swap(lanes, j, j + 1);
                    }
                }
            }
            Lane lane;
            for (int i = 0; i < lanes.size(); i++) {
                lane = lanes.get(i);
                if (pending.size() > 0) {
                    // Because the lanes are sorted by decreasing room, the first lane short of
                    // spawnGap means every later lane is too, so returning ends spawning for this
                    // frame.
                    if (lane.lineX >= spawnGap) {
                        BitmapItem peek = pending.poll();
                        if (peek != null) {
                            // A new item starts at the right edge and at its lane's top, and its
                            // movement is measured from this moment.
                            DanmuItem item = new DanmuItem(lane, peek, peek.bitmap, new PointF(screenWidth,
                                    lane.top));
                            lane.items.addLast(item);
                        }
                    } else {
                        return;
                    }
                } else
                    return;
            }
        }
    }

    public int getPendingCount() {
        return pending.size();
    }

    public int getMode() {
        return mode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Unlike setEnabled(true), this only sets the flag and leaves the queue and lanes as they
     * were.
     */
    public void enable() {
        enabled = true;
    }

    /**
     * Unlike setEnabled(false), disable keeps queued and scrolling items; draw simply stops until
     * the paintor is enabled again.
     */
    public void disable() {
        enabled = false;
    }

    private class DanmuItem {
        public Lane lane;
        public Bitmap bitmap;
        public PointF position;
        public BitmapItem bitmapItem;
        public long startTime;

        public DanmuItem(Lane lane, BitmapItem item, Bitmap bitmap, PointF position) {
            this.lane = lane;
            bitmapItem = item;
            this.bitmap = bitmap;
            this.position = position;
            startTime = SystemClock.elapsedRealtime();
        }

        public boolean draw(Canvas canvas, Paint paint) {
            // Position is recomputed from elapsed time rather than stepped per frame, so speed
            // does not depend on how often draw runs; the starting x comes from the same call that
            // init uses for screenWidth.
            position.x = t_2.p(DobyApp.app()) - (SystemClock.elapsedRealtime() - startTime) * lane.speed;
            // The item stays visible while any part of the bitmap lies right of x = 0; for
            // example, a bitmap of width 200 at x = -150 is still drawn.
            if (position.x + bitmap.getWidth() > 0)
                canvas.drawBitmap(bitmap, position.x, position.y, paint);
            else
                return false;

            return true;
        }
    }

    private class Lane {
        public float top;
        public int index;
        public float speed;
        /**
         * Free room at the lane's right end, in pixels, recomputed by draw on each frame.
         */
        public float lineX;
        public LinkedList<DanmuItem> items;

        public Lane() {
            items = new LinkedList<DanmuItem>();
        }

        public void reset() {
            items.clear();
            lineX = 0;
        }
    }
}
