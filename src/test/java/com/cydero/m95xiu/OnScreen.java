package com.cydero.m95xiu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Test support: a control as a user finds it on a phone's screen (the tests run at w360dp-h640dp): scrolled to where
 * its screen scrolls, larger than a pixel either way, within the screen, and the control a finger on its centre reaches.
 */
public final class OnScreen {
    private OnScreen() {
    }

    /** The control a finger at (x, y) of root's window reaches: the topmost clickable view there, deepest first; null if none. */
    static View under(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (!v.isShown() || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View in = under(((ViewGroup) v).getChildAt(i), x, y);
            if (in != null) return in;
        }
        return v.isClickable() || v.hasOnClickListeners() ? v : null;
    }

    /** v, scrolled into sight as a user scrolls its screen; fails if it is a pixel or less, off the screen or under another control. */
    public static <T extends View> T reach(T v) {
        assertTrue(v + " not shown", v.isShown());
        // a pager scrolls on as it draws, which the test host doesn't: its scroll runs to its end
        for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            for (int i = 0; p instanceof androidx.viewpager.widget.ViewPager && i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                ((View) p).computeScroll();
            }
        }
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        android.util.DisplayMetrics screen = v.getResources().getDisplayMetrics();
        String where = v + " at " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight() + " on " + screen.widthPixels + "x" + screen.heightPixels;
        assertTrue("a pixel or less: " + where, v.getWidth() > 1 && v.getHeight() > 1);
        assertTrue("off the screen: " + where, at[0] >= 0 && at[1] >= 0 && at[0] + v.getWidth() <= screen.widthPixels && at[1] + v.getHeight() <= screen.heightPixels);
        v.getLocationInWindow(at);
        View top = under(v.getRootView(), at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2);
        View in = top;   // v's own part (a player's play switch) is v
        while (in != null && in != v) in = in.getParent() instanceof View ? (View) in.getParent() : null;
        assertTrue(where + " lies under " + top, in == v);
        return v;
    }

    /** The window shown last (a dialog over its screen): its root view. */
    public static View topWindow() {
        java.util.List<View> roots = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        return roots.get(roots.size() - 1);
    }

    /** A finger's swipe up across v, from near its foot to near its head, as slow as a user's. */
    public static void swipeUp(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, from = at[1] + v.getHeight() * 0.85f, to = at[1] + v.getHeight() * 0.1f;
        long t = android.os.SystemClock.uptimeMillis();
        View root = v.getRootView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30 * i, android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 330, android.view.MotionEvent.ACTION_UP, x, to, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the control that reads word under root (or its parent that takes the tap), once reached on the screen. */
    public static void tapWord(View root, String word) throws InterruptedException {
        TestAccounts.awaitInOwnApp(() -> TestAccounts.shownOrNull(root, word) != null);
        View v = TestAccounts.shown(root, word);
        for (View shows = v; !v.hasOnClickListeners() && !v.isClickable(); v = (View) v.getParent()) assertTrue("nothing takes a tap on " + shows + " reading " + word, v != root);
        if (v.hasOnClickListeners()) {
            TestAccounts.tap(reach(v));
        } else { // a view that handles its own clicks (a tab)
            TestAccounts.ownApp();
            reach(v).performClick();
            TestAccounts.awaitInOwnApp(() -> true);
        }
    }

    /** v, which a user knows by its picture: fails unless it shows one (its image or its background). */
    public static <T extends View> T pictured(T v) {
        assertTrue(v + " shows no picture", v instanceof ImageView && ((ImageView) v).getDrawable() != null || v.getBackground() != null);
        return v;
    }

    /** The image view under root that shows a picture made from drawable (a user knows a control by its picture); fails if none shows. */
    public static ImageView picture(View root, int drawable) {
        ImageView found = pictureOrNull(root, drawable);
        assertTrue("no picture " + root.getResources().getResourceEntryName(drawable) + " shown", found != null);
        return found;
    }

    private static ImageView pictureOrNull(View v, int drawable) {
        if (v instanceof ImageView && v.isShown() && ((ImageView) v).getDrawable() != null
                && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == drawable) return (ImageView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ImageView in = pictureOrNull(((ViewGroup) v).getChildAt(i), drawable);
            if (in != null) return in;
        }
        return null;
    }
}
