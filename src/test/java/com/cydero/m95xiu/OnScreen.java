package com.cydero.m95xiu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.function.Supplier;

/**
 * Test support: a control as a user finds it on a phone's screen (the tests run at w360dp-h640dp), by its word or picture: scrolled to where
 * its screen scrolls, larger than a pixel either way, within the screen, and the control a finger on its centre reaches.
 */
public final class OnScreen {
    private OnScreen() {
    }

    /** The control a finger at (x, y) of root's window reaches: the topmost clickable view there, deepest first; null if none. */
    public static View under(View v, int x, int y) {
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
        scrollTo(v);
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        android.util.DisplayMetrics screen = v.getResources().getDisplayMetrics();
        // the window manager moves a window placed past the screen's edge (a popup) back inside it, as the test host doesn't
        android.view.ViewGroup.LayoutParams window = v.getRootView().getLayoutParams();
        if (window instanceof android.view.WindowManager.LayoutParams && (((android.view.WindowManager.LayoutParams) window).flags & android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) == 0) {
            int[] placed = new int[2];
            v.getRootView().getLocationOnScreen(placed);
            at[0] -= Math.max(0, placed[0] + v.getRootView().getWidth() - screen.widthPixels);
            at[1] -= Math.max(0, placed[1] + v.getRootView().getHeight() - screen.heightPixels);
        }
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
        float x = at[0] + v.getWidth() / 2f;
        drag(v, x, at[1] + v.getHeight() * 0.85f, x, at[1] + v.getHeight() * 0.1f, 10, 30);
    }

    /**
     * A finger's drag in v's window from (x0, y0) to (x1, y1), in steps moves stepMillis apart (their pace decides a fling's
     * speed), lifted at the last one.
     */
    public static void drag(View v, float x0, float y0, float x1, float y1, int steps, long stepMillis) {
        long t = android.os.SystemClock.uptimeMillis();
        View root = v.getRootView();
        TestAccounts.ownApp();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= steps; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + stepMillis * i, android.view.MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / steps, y0 + (y1 - y0) * i / steps, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + stepMillis * steps, android.view.MotionEvent.ACTION_UP, x1, y1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether v shows on the screen, more than a pixel of it either way. */
    public static boolean onScreen(View v) {
        Rect r = new Rect();
        return v.isShown() && v.getGlobalVisibleRect(r) && r.width() > 1 && r.height() > 1;
    }

    /** Whether v shows, at or under it, a text (not one typed into a field) that holds text. */
    public static boolean shows(View v, String text) {
        if (v == null || !v.isShown()) return false;
        if (v instanceof TextView && !(v instanceof android.widget.EditText) && ((TextView) v).getText().toString().contains(text)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The page of type that shows on the screen, in fm or under it; null if none. */
    public static <T extends androidx.fragment.app.Fragment> T shown(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return type.cast(f);
            T inner = f.isAdded() ? shown(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Lets pager's scroll run to its end: a pager scrolls on as it draws, which the test host doesn't. */
    public static void rest(View pager) {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            pager.computeScroll();
        }
    }

    /** Scrolls v into sight as a user scrolls its screen. */
    static void scrollTo(View v) {
        // a pager scrolls on as it draws, which the test host doesn't: its scroll runs to its end
        for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof androidx.viewpager.widget.ViewPager) rest((View) p);
        }
        // a picture that arrives meanwhile (a loaded avatar) moves what lies under it: the user scrolls again till it rests
        int[] scrolled = new int[2], rests = new int[2];
        for (int i = 0; i == 0 || i < 5 && !java.util.Arrays.equals(scrolled, rests); i++) {
            // v's own rectangle in its content's terms (a single-line centred title scrolls its text far along)
            v.requestRectangleOnScreen(new Rect(v.getScrollX(), v.getScrollY(), v.getScrollX() + v.getWidth(), v.getScrollY() + v.getHeight()), true);
            v.getLocationOnScreen(scrolled);
            shadowOf(Looper.getMainLooper()).idle();
            v.getLocationOnScreen(rests);
        }
    }

    /** Whether v shows on the screen, once a user has scrolled the screen to it where it scrolls. */
    private static boolean scrolledTo(View v) {
        if (v.isShown() && v.getWidth() > 1 && v.getHeight() > 1 && !onScreen(v)) scrollTo(v);
        return onScreen(v);
    }

    /**
     * Whether shown is picture: the same resource, or (a bitmap an image library loaded, which has no resource) the same pixels.
     * The host draws a drawable with no resource blank, so any two such would match by their pixels.
     */
    private static boolean is(Drawable shown, Drawable picture) {
        if (shown == null) return false;
        if (shown.getConstantState() != null && shown.getConstantState().equals(picture.getConstantState())) return true;
        int a = resource(shown);
        if (a == 0 && shown instanceof android.graphics.drawable.BitmapDrawable && ((android.graphics.drawable.BitmapDrawable) shown).getBitmap() != null) {
            return pixels(shown).sameAs(pixels(picture));
        }
        return a != 0 && a == resource(picture);
    }

    private static int resource(Drawable d) {
        boolean empty = d instanceof android.graphics.drawable.BitmapDrawable && ((android.graphics.drawable.BitmapDrawable) d).getBitmap() == null;
        return empty ? 0 : shadowOf(d).getCreatedFromResId();
    }

    private static android.graphics.Bitmap pixels(Drawable d) {
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(16, 16, android.graphics.Bitmap.Config.ARGB_8888);
        Rect was = d.copyBounds();
        d.setBounds(0, 0, 16, 16);
        d.draw(new android.graphics.Canvas(b));
        d.setBounds(was);
        return b;
    }

    /** The first view at or under v on the screen whose word (its text, or its hint while empty, or a drawn tab title) reads so; null if none. */
    private static View word(View v, java.util.function.Predicate<String> reads) {
        CharSequence shows = v instanceof TextView && ((TextView) v).length() == 0 ? ((TextView) v).getHint() : v instanceof TextView ? ((TextView) v).getText()
                : v instanceof net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView // a tab title the indicator draws
                ? ((net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView) v).getText() : null;
        if (shows != null && reads.test(shows.toString()) && scrolledTo(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View in = word(((ViewGroup) v).getChildAt(i), reads);
            if (in != null) return in;
        }
        return null;
    }

    /** The first view at or under v on the screen that shows picture: its image, else its background; null if none. */
    private static View pictureOrNull(View v, Drawable picture) {
        Drawable shown = v instanceof ImageView && ((ImageView) v).getDrawable() != null ? ((ImageView) v).getDrawable() : v.getBackground();
        if (is(shown, picture) && scrolledTo(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View in = pictureOrNull(((ViewGroup) v).getChildAt(i), picture);
            if (in != null) return in;
        }
        return null;
    }

    /** The first view under root on the screen that shows the picture drawable (a resource); null if none. */
    public static View pictureOrNull(View root, int drawable) {
        return pictureOrNull(root, root.getContext().getDrawable(drawable));
    }

    /** The image view under root on the screen that shows a picture made from drawable (a user knows a control by its picture); fails if none shows. */
    public static ImageView picture(View root, int drawable) {
        View found = pictureOrNull(root, drawable);
        assertTrue("no picture " + root.getResources().getResourceEntryName(drawable) + " shown", found instanceof ImageView);
        return (ImageView) found;
    }

    /**
     * v, which a user knows by its picture: fails unless it comes to show one (its image or its background), larger than
     * a pixel; one loaded from the network (an avatar) has no resource to be known by.
     */
    public static <T extends View> T pictured(T v) {
        try {
            assertTrue(v + " shows no picture", TestAccounts.awaitInOwnApp(() -> (v instanceof ImageView && ((ImageView) v).getDrawable() != null
                    || v.getBackground() != null) && v.isShown() && v.getWidth() > 1 && v.getHeight() > 1));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return v;
    }

    /** v as the screen draws it: its look, as a user sees it. */
    public static android.graphics.Bitmap drawn(View v) {
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(v.getWidth(), v.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        v.draw(new android.graphics.Canvas(b));
        return b;
    }

    /** Taps the control that reads word under root (or its parent that takes the tap), once reached on the screen. */
    public static void tapWord(View root, String word) throws InterruptedException {
        tap(root, () -> word(root, word::equals), "\"" + word + "\" among " + TestAccounts.texts(root));
    }

    /** Taps the control whose word starts with prefix (one that counts down: "拒绝 (15)") under root, once reached on the screen. */
    public static void tapWordStarting(View root, String prefix) throws InterruptedException {
        tap(root, () -> word(root, w -> w.startsWith(prefix)), "\"" + prefix + "...\" among " + TestAccounts.texts(root));
    }

    /** Taps the control that shows the picture drawable (a resource) under root, once reached on the screen. */
    public static void tapPicture(View root, int drawable) throws InterruptedException {
        tap(root, () -> pictureOrNull(root, drawable), "the picture " + root.getResources().getResourceEntryName(drawable));
    }

    /** Taps the control that shows picture (one the app loaded) under root, once reached on the screen. */
    public static void tapPicture(View root, Drawable picture) throws InterruptedException {
        tap(root, () -> pictureOrNull(root, picture), "the picture " + picture);
    }

    /** Taps the control (or its nearest parent that takes the tap, up to root) once it shows, reached on the screen (see reach). */
    private static void tap(View root, Supplier<View> control, String what) throws InterruptedException {
        View[] found = new View[1];
        TestAccounts.awaitInOwnApp(() -> {
            found[0] = null;
            for (View v = control.get(); v != null && found[0] == null; v = v == root ? null : (View) v.getParent()) {
                if (v.hasOnClickListeners() || v.isClickable()) found[0] = v;
            }
            return found[0] != null;
        });
        assertTrue("no control on the screen shows " + what, found[0] != null);
        if (found[0].hasOnClickListeners()) {
            TestAccounts.tap(found[0]);
        } else { // a view that handles its own clicks (a tab, a check box)
            TestAccounts.ownApp();
            reach(found[0]).performClick();
            TestAccounts.awaitInOwnApp(() -> true);
        }
    }

    /**
     * Types text into field as a user does: a finger on its middle (once reached) focuses the field it lands on, and the keys
     * go to the focused one, over what it held; fails unless that is field (or a field within it).
     */
    public static void typeInto(View field, String text) throws InterruptedException {
        touch(reach(field));
        View focused = field.getRootView().findFocus();
        View in = focused;
        while (in != null && in != field) in = in.getParent() instanceof View ? (View) in.getParent() : null;
        assertTrue("a touch on " + field + " focused " + focused, in == field && focused instanceof android.widget.EditText);
        android.text.Editable typed = ((android.widget.EditText) focused).getText();
        typed.replace(0, typed.length(), text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touches v (reached) as a finger does where part of its text lies (a name in a chat line): the middle of part's first letter. */
    public static void touchText(TextView v, String part) throws InterruptedException {
        reach(v);
        int from = v.getText().toString().indexOf(part);
        assertTrue("\"" + part + "\" not in " + v.getText(), from >= 0);
        android.text.Layout text = v.getLayout();
        int line = text.getLineForOffset(from), at[] = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getTotalPaddingLeft() - v.getScrollX() + (text.getPrimaryHorizontal(from) + text.getPrimaryHorizontal(from + 1)) / 2;
        float y = at[1] + v.getTotalPaddingTop() - v.getScrollY() + (text.getLineTop(line) + text.getLineBottom(line)) / 2f;
        drag(v, x, y, x, y, 1, 50);
        TestAccounts.awaitInOwnApp(() -> true);
    }

    /** Touches the middle of v as a finger does: the view on top there, in v's window, takes the tap. */
    public static void touch(View v) throws InterruptedException {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        drag(v, x, y, x, y, 1, 50);
        TestAccounts.awaitInOwnApp(() -> true);
    }

    /** The words that the pictures in the texts shown under v (spans drawn in place of text, as a fans badge's level and name) draw, in order. */
    public static java.util.List<String> drawnInPictures(View v) {
        java.util.List<String> words = new java.util.ArrayList<>();
        if (v == null || !v.isShown()) return words;
        if (v instanceof TextView && ((TextView) v).getText() instanceof android.text.Spanned) {
            android.text.Spanned text = (android.text.Spanned) ((TextView) v).getText();
            android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(200, 50, android.graphics.Bitmap.Config.ARGB_8888)) {
                @Override public void drawText(String word, float x, float y, android.graphics.Paint paint) { words.add(word); }
            };
            for (android.text.style.ReplacementSpan span : text.getSpans(0, text.length(), android.text.style.ReplacementSpan.class)) {
                span.draw(canvas, text, text.getSpanStart(span), text.getSpanEnd(span), 0, 0, 40, 50, new android.graphics.Paint(((TextView) v).getPaint()));
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            words.addAll(drawnInPictures(((ViewGroup) v).getChildAt(i)));
        }
        return words;
    }
}
