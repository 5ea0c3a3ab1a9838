package com.cydero.m95xiu.avclip.fragment;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.avclip.activity.AvClipWatchQueActivity;
import com.cydero.m95xiu.live2.bean.DynamicBean;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The short-video player on a phone's screen: the video and its controls are in sight, and a swipe up plays the next video. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ShortVideoPlayerTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    @After public void closeWindows() { TestAccounts.closeWindows(); }

    @Test
    public void theVideoAndItsControlsShowAndASwipeUpPlaysTheNextVideo() throws Exception {
        TestAccounts.signIn("t_video_swiper");
        AvPlayerFragment page = PlayerPages.play("A day with Mona");
        View shown = page.getView();
        OnScreen.reach(shown.findViewById(R.id.ap_player));
        // like, comment, say (the comment bar, whose send posts), gift, share, follow: each its picture or word, in sight
        for (int id : new int[] {R.id.btn_praise, R.id.tv_comment, R.id.fragment_av_player_say_tv, R.id.tv_sendgift, R.id.tv_share, R.id.fragment_av_player_attend_ib}) {
            View control = shown.findViewById(id);
            assertTrue(control + " shows nothing", TestAccounts.texts(control).stream().anyMatch(t -> !t.isEmpty())
                    || control instanceof android.widget.TextView && ((android.widget.TextView) control).getHint() != null || OnScreen.pictured(control.getBackground() == null && TestAccounts.first(control, android.widget.ImageView.class) != null
                    ? TestAccounts.first(control, android.widget.ImageView.class) : control) != null);   // a picture it shows, or its own child's (the like button's)
            OnScreen.reach(control);
        }
        // each swipe up plays the video after it in the list the short-video tab handed the player, each swipe down the one before
        swipesTurnOnePageEach((VerticalPlayListFragment) page.getParentFragment());
    }

    /** Three swipes up across the player, then two down: each plays the video one page on, or back, from the one before. */
    public static void swipesTurnOnePageEach(VerticalPlayListFragment playList) throws InterruptedException {
        AvClipWatchQueActivity player = (AvClipWatchQueActivity) playList.getActivity();
        java.util.List<DynamicBean> list = playList.vm().getPlayList().dataList;
        int at = list.indexOf(playList.getCurrentVideo());
        View pages = playList.getView();
        for (int step : new int[] {1, 1, 1, -1, -1}) {
            int[] where = new int[2];
            pages.getLocationInWindow(where);
            float x = where[0] + pages.getWidth() / 2f, foot = where[1] + pages.getHeight() * 0.85f, head = where[1] + pages.getHeight() * 0.15f;
            if (step > 0) OnScreen.swipeUp(pages);
            else OnScreen.drag(pages, x, head, x, foot, 10, 30);
            DynamicBean next = list.get(at += step);
            assertTrue("swipe " + step + " to item " + at + " plays item " + list.indexOf(playList.getCurrentVideo()),
                    await(() -> player.isThisItemPlaying(next.getId())));
        }
    }
}
