package com.cydero.m95xiu;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.function.Supplier;

/**
 * Controls as a user finds them on the phone's screen: by their word (TestAccounts.shown) or picture (their image, else their
 * background), larger than a pixel and inside the screen (scrolled to where it scrolls); a tap reaches the control or its nearest listening parent.
 */
public final class Seen {
    private Seen() {
    }

    /** Whether v shows on the screen, more than a pixel of it either way. */
    public static boolean onScreen(View v) {
        Rect r = new Rect();
        return v.isShown() && v.getGlobalVisibleRect(r) && r.width() > 1 && r.height() > 1;
    }

    /** Whether shown is picture: the same resource, or (loaded by an image library) the same pixels. */
    private static boolean is(Drawable shown, Drawable picture) {
        if (shown == null) return false;
        if (shown.getConstantState() != null && shown.getConstantState().equals(picture.getConstantState())) return true;
        int a = resource(shown), b = resource(picture);
        if (a != 0 && b != 0) return a == b;   // both from resources (the host may draw no pixels: any two would match)
        return pixels(shown).sameAs(pixels(picture));
    }

    private static int resource(Drawable d) {
        boolean empty = d instanceof android.graphics.drawable.BitmapDrawable && ((android.graphics.drawable.BitmapDrawable) d).getBitmap() == null;
        return empty ? 0 : org.robolectric.Shadows.shadowOf(d).getCreatedFromResId();
    }

    private static android.graphics.Bitmap pixels(Drawable d) {
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(16, 16, android.graphics.Bitmap.Config.ARGB_8888);
        Rect was = d.copyBounds();
        d.setBounds(0, 0, 16, 16);
        d.draw(new android.graphics.Canvas(b));
        d.setBounds(was);
        return b;
    }

    /** Whether v shows on the screen, once a user has scrolled the screen to it where it scrolls. */
    private static boolean scrolledTo(View v) {
        if (v.isShown() && v.getWidth() > 1 && v.getHeight() > 1 && !onScreen(v)) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        }
        return onScreen(v);
    }

    /** The first view at or under v on the screen that shows the drawable res; null if none. */
    public static View picture(View v, int res) {
        return picture(v, v.getContext().getDrawable(res));
    }

    /** As picture(v, res), for a picture the app loaded. */
    public static View picture(View v, Drawable picture) {
        Drawable shown = v instanceof ImageView && ((ImageView) v).getDrawable() != null ? ((ImageView) v).getDrawable() : v.getBackground();
        if (is(shown, picture) && scrolledTo(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View in = picture(((ViewGroup) v).getChildAt(i), picture);
            if (in != null) return in;
        }
        return null;
    }

    /** The first view at or under v on the screen that reads word (its text, or its hint while empty); null if none. */
    public static TextView word(View v, String word) {
        CharSequence shows = v instanceof TextView && ((TextView) v).length() == 0 ? ((TextView) v).getHint() : v instanceof TextView ? ((TextView) v).getText() : null;
        if (shows != null && word.contentEquals(shows) && scrolledTo(v)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView in = word(((ViewGroup) v).getChildAt(i), word);
            if (in != null) return in;
        }
        return null;
    }

    /** Taps the control that reads word at or under root, once it shows and listens. */
    public static void tapWord(View root, String word) throws InterruptedException {
        tap(root, () -> word(root, word), "\"" + word + "\" among " + TestAccounts.texts(root));
    }

    /** Taps the control that shows the picture res at or under root, once it shows and listens. */
    public static void tapPicture(View root, int res) throws InterruptedException {
        tap(root, () -> picture(root, res), "the picture " + root.getResources().getResourceEntryName(res));
    }

    /** Taps the control that shows picture (one the app loaded) at or under root, once it shows and listens. */
    public static void tapPicture(View root, Drawable picture) throws InterruptedException {
        tap(root, () -> picture(root, picture), "the picture " + picture);
    }

    private static void tap(View root, Supplier<View> control, String what) throws InterruptedException {
        View[] found = new View[1];
        if (!TestAccounts.awaitInOwnApp(() -> {
            found[0] = null;
            for (View v = control.get(); v != null && found[0] == null; v = v == root ? null : (View) v.getParent()) {
                if (v.hasOnClickListeners() || v instanceof android.widget.CompoundButton && v.isClickable()) found[0] = v;   // a check box toggles itself
            }
            return found[0] != null;
        })) {
            throw new AssertionError("no control on the screen shows " + what);
        }
        if (found[0].hasOnClickListeners()) TestAccounts.tap(found[0]);
        else {
            TestAccounts.ownApp();
            found[0].performClick();
            TestAccounts.awaitInOwnApp(() -> true);
        }
    }
}
