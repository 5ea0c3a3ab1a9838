package com.cydero.m95xiu.raindrop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.cydero.library.baselive.R;

import java.util.Set;

/**
 * Heart raindrop implementation
 */

public class HeartRaindrop extends Raindrop {

    /**
     * The minimum size of a raindrop as a percentage of the original asset.
     */
    private static final float MIN_SCALE = 0.35f;

    /**
     * The maximum size of a raindrop as a percentage of the original asset.
     */
    private static final float MAX_SCALE = 0.45f;

    /**
     * The minimum speed at which each raindrop will drift horizontally (in pixels).
     */
    private static final int MIN_DRIFT = 0;

    /**
     * The maximum speed at which each raindrop will drift horizontally (in pixels).
     */
    private static final int MAX_DRIFT = 0;

    /**
     * The minimum speed at which each raindrop will fall vertically (in pixels).
     */
    private static final int MIN_FALL_SPEED = 8;

    /**
     * The maximum speed at which each raindrop will fall vertically (in pixels).
     */
    private static final int MAX_FALL_SPEED = 10;

    /**
     * The maximum count down that a drop will be falling before drifting to a new horizontal
     * position (in frames).
     */
    private static final int MAX_WIND_INTERVAL = 50;

    /**
     * Loaded per drop in createRandom; its bounds are reset before every draw.
     */
    private Drawable mIcon;

    /**
     * Frames left before dx is re-rolled. It starts at 0–49, drops by one each frame and goes
     * negative until reset.
     */
    private int mCountdown;

    /**
     * Checks if two ranges of integers overlap suitably for our drop statistics.
     *
     * @param start1 One range's start.
     * @param finish1 One range's finish.
     * @param start2 The other range's start.
     * @param finish2 The other range's finish.
     * @return True if the Ranges overlap, false if not.
     */
    private boolean rangesOverlap(int start1, int finish1, int start2, int finish2) {
        // Strict comparisons: ranges that only touch, such as [0,10) and [10,20), do not overlap.
        return (start1 < finish2) && (start2 < finish1);
    }

    /**
     * Generates a randomised raindrop.
     *
     * @param width The width of the area in which drops should fall.
     * @param height The height of the area in which drops should fall.
     * @param context The calling activity's context so we can load the asset.
     * @return A randomised raindrop.
     */
    private static HeartRaindrop createRandom(int width, int height, @NonNull Context context) {

        HeartRaindrop raindrop = new HeartRaindrop();
        raindrop.mIcon = context.getResources().getDrawable(R.drawable.ic_raindrop_heart);

        // As a first step, determine the size of the dop after scaling:
        raindrop.width = raindrop.mIcon.getIntrinsicWidth();
        raindrop.height = raindrop.mIcon.getIntrinsicHeight();
        // Math.random() is in [0,1), so scale lies in (0.35, 0.45]; for example, 0.5 gives 0.40.
        float scale = (float)(Math.random() * (MIN_SCALE - MAX_SCALE) + MAX_SCALE);
        raindrop.width = (int)(raindrop.width * scale);
        raindrop.height = (int)(raindrop.height * scale);

        // Randomly position the drop within the area bounded by (0,0) and (width,height):
        raindrop.x = (int)(Math.random() * (width - raindrop.width));
        // With height 0 (createAboveView) this is negative, between -height and 0, so the drop
        // starts just above the top edge.
        raindrop.y = (int)(Math.random() * (height - raindrop.height));

        // Calculate how far this drop drifts, and how fast it falls:
        raindrop.dx = (int)(Math.random() * MAX_DRIFT + MIN_DRIFT);
        // With both drift bounds at 0, dx is always 0. Truncation makes dy 8 or 9 pixels per
        // frame.
        raindrop.dy = (int)(Math.random() * (MAX_FALL_SPEED - MIN_FALL_SPEED) + MIN_FALL_SPEED);

        // Set some initial countdown to define how many moments this drop will be falling before
        // drifting to a new horizontal position:
        raindrop.mCountdown = (int)(Math.random() * MAX_WIND_INTERVAL);

        return raindrop;
    }

    /**
     * Helper method to generate a randomised raindrop (e.g. during startup).
     *
     * @param view The view in which to generate the drop.
     * @return A new raindrop.
     */
    public static HeartRaindrop createForView(@NonNull View view) {
        // Size is read now, so a view not yet laid out reports 0 and the drop lands at negative
        // coordinates.
        return HeartRaindrop.createRandom(view.getWidth(), view.getHeight(), view.getContext());
    }

    /**
     * Helper method to generate a randomised raindrop. The drop will be positioned somewhere along
     * the top of the supplied view.
     * @param view The view in which to generate the drop.
     * @return A new raindrop.
     */
    public static HeartRaindrop createAboveView(@NonNull View view) {
        // A height of 0 makes createRandom place the drop above the view.
        return HeartRaindrop.createRandom(view.getWidth(), 0, view.getContext());
    }

    @Override
    public boolean isOffScreen(@NonNull Rect bounds) {
        // Only the bottom edge counts: a drop leaves once its top reaches it. Drops above or
        // beside the view stay in the set.
        return (y >= bounds.bottom);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        mIcon.setBounds(x, y, x + width, y + height);
        mIcon.draw(canvas);
    }

    @Override
    public void update(@NonNull Set<Raindrop> raindrops) {
        // Check to see whether this drop should drift to a new horizontal position:
        if (mCountdown <= 0) {
            dx = (int)(Math.random() * MAX_DRIFT + MIN_DRIFT);
            mCountdown = (int)(Math.random() * MAX_WIND_INTERVAL);
        }
        // No matter what, decrement the countdown as time passes:
        mCountdown--;

        // Update the x, y position. We'll commit this back to the main object later:
        int newX = x + dx;
        int newY = y + dy;

        // Drops sharing a vertical range fall at the faster of their two speeds:
        for (Raindrop otherDrop : raindrops) {
            // This also matches the drop itself, which changes nothing. newY already used the old
            // dy, so a raised speed applies from the next frame. Both drops end at the same speed,
            // so neither catches the other.
            if (otherDrop instanceof HeartRaindrop && rangesOverlap(y, y + height, otherDrop.y, otherDrop.y + otherDrop.height)) {
                // On y
                this.dy = Math.max(this.dy, otherDrop.dy);
                otherDrop.dy = dy;
            }
        }

        // Everything is calculated, so commit the changes back to this object:
        this.x = newX;
        this.y = newY;
    }

    @Override
    public boolean containsPoint(@NonNull Point point) {
        // The point must lie strictly inside the drop; a touch exactly on an edge misses.
        return rangesOverlap(point.x, point.x, x, x + width) && rangesOverlap(point.y ,point.y, y, y + height);
    }

    /**
     * Tests to see if this drop overlaps another on both the X and Y axis ranges.
     *
     * @param otherDrop The other drop to check for.
     * @return True if they overlap, false if not.
     */
    public boolean overlaps(@NonNull Raindrop otherDrop)
    {
        // RainHandler uses this to reject new drops that would land on an existing heart drop.
        return rangesOverlap(x, x + width, otherDrop.x, otherDrop.x + otherDrop.width) && rangesOverlap(y, y + height, otherDrop.y, otherDrop.y + otherDrop.height);
    }
}
