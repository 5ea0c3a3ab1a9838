package com.cydero.m95xiu.avclip.fragment;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.avclip.activity.AvClipWatchQueActivity;
import com.cydero.m95xiu.live2.bean.DynamicBean;
import com.fenretia.android.xiu.R;

import org.robolectric.Robolectric;

/** Test support: the short-video player opened from the short-video tab, and taps on it. */
final class PlayerPages {
    private PlayerPages() {
    }

    /**
     * Opens the player from the short-video tab on the video with this text, as a user does: taps the tab, then touches the
     * cover of the video's row (it shows its poster's name); the player page showing it.
     */
    static AvPlayerFragment play(String text) throws Exception {
        TestAccounts.ownApp(); // screens check the start went through in this test's app
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        OnScreen.tapWord(screen, "Video");
        DynamicBean[] video = new DynamicBean[1];
        AvClipSubFragment<?>[] tab = new AvClipSubFragment<?>[1];
        assertTrue("no videos listed", await(() -> {
            tab[0] = OnScreen.shown(main.getSupportFragmentManager(), AvClipSubFragment.class);
            for (DynamicBean v : tab[0] == null ? java.util.Collections.<DynamicBean>emptyList() : tab[0].vm().getDataList()) if (text.equals(v.getContent())) video[0] = v;
            return video[0] != null && TestAccounts.first(tab[0].getView(), RecyclerView.class).getChildCount() > 0;
        }));
        // the user swipes the list up until the video's row shows, brings it into sight and touches its cover once the list
        // rests: at the list's end the footer that loads more pushes the list up till the next page comes, and the list
        // then binds its rows anew (a row found before may show another video)
        RecyclerView videos = TestAccounts.first(tab[0].getView(), RecyclerView.class);
        for (int i = 0; i < 10 && TestAccounts.shownOrNull(videos, video[0].getDisplayName()) == null; i++) OnScreen.swipeUp(videos);
        View[] row = new View[2]; // the row, and the one of the look before
        int[] at = new int[2], was = new int[2];
        assertTrue("the video's row does not rest on the screen", await(() -> {
            row[1] = row[0];
            System.arraycopy(at, 0, was, 0, 2);
            for (row[0] = TestAccounts.shownOrNull(videos, video[0].getDisplayName()); row[0] != null && row[0].getParent() != videos; ) row[0] = (View) row[0].getParent();
            if (row[0] == null) return false;
            row[0].requestRectangleOnScreen(new android.graphics.Rect(0, 0, row[0].getWidth(), row[0].getHeight()), true);
            row[0].getLocationOnScreen(at);
            return row[0] == row[1] && java.util.Arrays.equals(at, was) && videos.getTranslationY() == 0;
        }));
        OnScreen.touch(OnScreen.reach(row[0]));
        AvClipWatchQueActivity player = TestAccounts.started(AvClipWatchQueActivity.class);
        AvPlayerFragment[] page = new AvPlayerFragment[1];
        assertTrue("video not shown", await(() -> {
            for (Fragment list : player.getSupportFragmentManager().getFragments())
                if (list instanceof VerticalPlayListFragment) for (Fragment f : list.getChildFragmentManager().getFragments())
                    if (f instanceof AvPlayerFragment && f.getView() != null && ((AvPlayerFragment) f).name().equals("" + video[0].getId())) page[0] = (AvPlayerFragment) f;
            // the page fills the player's screen (the pager rests on it), and the video's details (browse_video) have come
            android.graphics.Rect shown = new android.graphics.Rect();
            return page[0] != null && page[0].getView().getGlobalVisibleRect(shown) && shown.height() == page[0].getView().getHeight()
                    && ((TextView) page[0].getView().findViewById(R.id.tv_praise)).getText().length() > 0;
        }));
        return page[0];
    }

    /** Taps a view of the player, then lets the player's guard against double taps pass. */
    static void tap(View v) throws InterruptedException {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(AvPlayerFragment.CLICK_INTERVAL_MS + 50);
    }

    /** Taps the player's control that shows the picture drawable, then lets the guard against double taps pass. */
    static void tapPicture(AvPlayerFragment page, int drawable) throws InterruptedException {
        OnScreen.tapPicture(page.getView(), drawable);
        Thread.sleep(AvPlayerFragment.CLICK_INTERVAL_MS + 50);
    }

    /** Taps the control under root that reads word, then lets the guard against double taps pass. */
    static void tapWord(View root, String word) throws InterruptedException {
        OnScreen.tapWord(root, word);
        Thread.sleep(AvPlayerFragment.CLICK_INTERVAL_MS + 50);
    }

    static String text(AvPlayerFragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

}
