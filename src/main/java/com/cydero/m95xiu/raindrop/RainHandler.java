/*
 * Runs a falling-hearts animation on a TextureView from a Handler's looper. The constructor seeds
 * hearts and schedules the first frame message. Each frame spawns hearts at the top according to
 * elapsed time, draws and moves every drop, removes expired ones, and reschedules itself. Touches
 * on the view arrive as messages and are reported to the listener. A caller may then use
 * requestConvert to replace a heart with a miss or plus image, and that request also arrives as a
 * message.
 */
package com.cydero.m95xiu.raindrop;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class RainHandler extends Handler {

    private static final String TAG = "RainHandler";

    private static final int MSG_FRAME = 1;
    private static final int MSG_TOUCH = 2;
    private static final int MSG_CONVERT = 3;

    private static final int MAX_DROP_COUNT = 60;
    private static final int INITIAL_DROP_COUNT = 15;
    private static final int SPAWN_BATCH_SIZE = 15;

    /**
     * Hearts get a sequence from allocateSequence, while converted image drops keep the default
     * sequence.
     */
    private Set<Raindrop> raindrops = new HashSet<>();
    private WeakReference<TextureView> targetView;
    private OnRaindropTouchListener listener;
    private int frameDelayMs;
    private int intervalMs;
    private long lastSpawnTime;
    private int nextSequence;

    @SuppressLint("ClickableViewAccessibility")
    public RainHandler(@NonNull Looper looper, @NonNull TextureView view) {
        super(looper);

        // Only the down event of each finger becomes a touch point. Returning true consumes every
        // event, so the view keeps receiving the gesture.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEvent.ACTION_DOWN == event.getActionMasked() ||
                        MotionEvent.ACTION_POINTER_DOWN == event.getActionMasked()) {
                    int index = event.getActionIndex();
                    Message message = new Message();
                    message.what = MSG_TOUCH;
                    message.obj = new Point((int) event.getX(index), (int) event.getY(index));
                    sendMessage(message);
                }

                return true;
            }
        });

        targetView = new WeakReference<TextureView>(view);
        frameDelayMs = 16;
        // In integer math this is 66, so a new top heart is due roughly every 66 ms.
        intervalMs = 1000 / 15;

        // Generate the initial batch of raindrops, if supplied with a valid view:
        spawnDrops(INITIAL_DROP_COUNT, new RaindropFactory() {
            @Override
            public Raindrop createRaindrop(@NonNull View view) {
                return HeartRaindrop.createForView(view);
            }
        });

        // Set the last spawn time
        lastSpawnTime = System.currentTimeMillis();
        sendEmptyMessageDelayed(MSG_FRAME, frameDelayMs);
    }

    /**
     * Sequences start at 1 and wrap back to 1 after reaching Integer.MAX_VALUE, so a spawned heart
     * never gets 0.
     */
    private int allocateSequence() {
        if (nextSequence >= Integer.MAX_VALUE) {
            nextSequence = 0;
        }

        return ++nextSequence;
    }

    /**
     * Tries count candidates. A candidate overlapping an existing heart is discarded, not retried,
     * so fewer than count drops may be added.
     */
    private void spawnDrops(int count, @NonNull RaindropFactory factory) {
        TextureView textureView = targetView.get();
        if (textureView == null) {
            return;
        }

        for (int i = 0; i < count; i++) {
            // Create a raindrop:
            Raindrop drop = factory.createRaindrop(textureView);

            // See if this raindrop would overlap any already added, and if it does, skip it:
            boolean overlap = false;
            Iterator<Raindrop> iterator = raindrops.iterator();
            while (iterator.hasNext()) {
                Raindrop element = iterator.next();
                if (element instanceof HeartRaindrop && ((HeartRaindrop)element).overlaps(drop)) {
                    overlap = true;
                    break;
                }
            }

            if (!overlap) {
                drop.sequence = allocateSequence();
                raindrops.add(drop);
            }
        }
    }

    private void onFrame() {
        long currentTime = System.currentTimeMillis();

        TextureView textureView = targetView.get();
        if (textureView == null) {
            // The delay is frameDelayMs minus the time this frame took, floored at 0. A frame that
            // took 5 ms is followed after 11 ms.
            sendEmptyMessageDelayed(MSG_FRAME, Math.max(0L, currentTime - System.currentTimeMillis() + frameDelayMs));
            return;
        }

        // Spawn one new drop along the top for every whole interval elapsed since the last spawn:
        int delta = (int)((currentTime - lastSpawnTime) / intervalMs);
        // With 140 ms since the last spawn, delta is 2, and lastSpawnTime then moves forward 132
        // ms, carrying the 8 ms remainder. createAboveView passes a height of 0, so each new heart
        // starts at or above the top edge.
        spawnDrops(delta, new RaindropFactory() {
            @Override
            public Raindrop createRaindrop(@NonNull View view) {
                return HeartRaindrop.createAboveView(view);
            }
        });

        lastSpawnTime += intervalMs * delta;

        // Now generate a new frame:
        Canvas canvas = textureView.lockCanvas();
        if (canvas != null) {
            // Clear the canvas and define our bounds:
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            Rect bounds = new Rect(0, 0, textureView.getWidth(), textureView.getHeight());

            // Loop through each raindrop, draw it on the canvas, and then update it's position:
            Iterator<Raindrop> raindropIterator = raindrops.iterator();
            while (raindropIterator.hasNext()) {
                Raindrop raindrop = raindropIterator.next();

                // Each drop is drawn before update moves it, so a frame shows positions from
                // before this step.
                raindrop.draw(canvas);
                raindrop.update(raindrops);

                // If the raindrop is no longer on the screen, remove it from the collection of drops:
                if (raindrop.isOffScreen(bounds)) {
                    raindropIterator.remove();
                }
            }

            // We're done populating the canvas, so post it to the view:
            textureView.unlockCanvasAndPost(canvas);
        }

        // And tell ourselves to present the next frame of drops in a little while:
        sendEmptyMessageDelayed(MSG_FRAME, Math.max(0L, currentTime - System.currentTimeMillis() + frameDelayMs));
    }


    /**
     * Removes the drop whose sequence matches and puts a miss or plus image in its place. If no
     * drop matches, nothing changes.
     */
    private void handleConvert(RainRequest request) {
        TextureView textureView = targetView.get();
        if (textureView == null) {
            return;
        }

        Iterator<Raindrop> iterator = raindrops.iterator();
        while (iterator.hasNext()) {
            Raindrop raindrop = iterator.next();
            if (raindrop.sequence != request.sequence) {
                continue;
            }

            // remove
            iterator.remove();

            // The image's bottom sits at centerY, so it appears just above the removed drop's top
            // edge.
            int centerX = raindrop.x + (raindrop.width / 2);
            int centerY = raindrop.y;

            Raindrop newRaindrop;
            if (request.miss) {
                newRaindrop = new MissRaindrop(textureView.getContext(), centerX, centerY);
            } else {
                newRaindrop = new PlusRaindrop(textureView.getContext(), centerX, centerY);
            }

            // Add new raindrop
            raindrops.add(newRaindrop);
            break;
        }
    }

    /**
     * Reports only the first drop in set iteration order that contains the point. Image drops
     * always answer false, so only hearts can be touched.
     */
    private void handleTouch(Point point) {
        Log.d(TAG, "touch: " + point.x + ":" + point.y);
        for (Raindrop raindrop: raindrops) {
            if (raindrop.containsPoint(point)) {
                if (listener != null) {
                    listener.onRaindropTouched(raindrop);
                }

                return;
            }
        }

        Log.d(TAG, "touch: out");
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_FRAME: {
                onFrame();
                break;
            }

            case MSG_TOUCH: {
                if (msg.obj instanceof Point) {
                    handleTouch((Point) msg.obj);
                }
                break;
            }

            case MSG_CONVERT: {
                if (msg.obj instanceof RainRequest) {
                    handleConvert((RainRequest) msg.obj);
                }
                break;
            }
        }
    }

    /**
     * Posting the request means the set is changed on the looper thread between frames.
     */
    public void requestConvert(int sequence, boolean miss) {
        RainRequest request = new RainRequest();
        request.sequence = sequence;
        request.miss = miss;

        sendMessage(obtainMessage(MSG_CONVERT, request));
    }

    public void setListener(OnRaindropTouchListener listener) {
        this.listener = listener;
    }

    private interface RaindropFactory {
        Raindrop createRaindrop(@NonNull View view);
    }

    public interface OnRaindropTouchListener {
        void onRaindropTouched(@NonNull Raindrop raindrop);
    }

    private static class RainRequest {
        private int sequence;
        private boolean miss;
    }
}
