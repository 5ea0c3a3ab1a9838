package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.avclip.activity.AvClipWatchQueActivity;
import com.cydero.m95xiu.avclip.fragment.ShortVideoPlayerTest;
import com.cydero.m95xiu.avclip.fragment.VerticalPlayListFragment;
import com.cydero.m95xiu.bean.DynamicBean;
import com.cydero.m95xiu.dynamic.DynamicManager;
import com.cydero.m95xiu.view.CommentView;
import com.cydero.m95xiu.view.DynamicViewV2;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.task.ResultCallback;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The short-video tab's posts pages: everyone's posts, its videos playing on in the vertical player, the followed users' posts, deleting one's own, a post's detail with its comments. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class PostsFeedTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    /** A page of the short-video tab (1 all posts, 2 followed users' posts) as AvClipFragment's pager makes it, in the main screen. */
    public static BaseMVVMRecyclerViewFragment<DynamicBean, ?, ?> feedPage(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Object page = position == 1 ? RouteFactory.avClipDynamicFragment().withInt("position", 1).navigation()
                : RouteFactory.attendDynamicFragment().withInt("position", 2).navigation();
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_content, (Fragment) page).commitNow();
        return (BaseMVVMRecyclerViewFragment<DynamicBean, ?, ?>) page;
    }

    /** The view of the list's row for the post with this text, laid out; null while not listed. */
    public static View row(BaseMVVMRecyclerViewFragment<DynamicBean, ?, ?> page, String text) {
        List<DynamicBean> posts = page.getDatas();
        for (int i = 0; i < posts.size(); i++) {
            if (text.equals(posts.get(i).getTxtMsg())) {
                RecyclerView list = page.getRecyclerView();
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    /** Taps "sure" on the confirm dialog the screen shows, once it shows. */
    public static void confirm(FragmentActivity screen) throws InterruptedException {
        assertTrue("no confirm dialog", TestAccounts.awaitInOwnApp(() -> screen.getSupportFragmentManager().findFragmentByTag("NormalDialogFragment") instanceof DialogFragment
                && ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("NormalDialogFragment")).getDialog() != null));
        OnScreen.tapWord(((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("NormalDialogFragment")).getDialog().getWindow().getDecorView(), screen.getString(R.string.common_sure));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void publish(String text) throws InterruptedException {
        DynamicEditActivity editor = Robolectric.buildActivity(DynamicEditActivity.class).setup().get();
        ((EditText) editor.findViewById(R.id.edit_content)).setText(text);
        editor.onClick(null, R.string.common_complete); // the title bar's "complete"
        assertTrue("not published", await(editor::isFinishing));
    }

    /** A video post's play mark's picture. */
    static final int PLAY = R.drawable.ph_iv_dynamic_flag;

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void a_aVideoPostOfTheFeedPlaysAndThePlayerPagesOnThroughTheFeedsVideos() throws Exception {
        TestAccounts.signIn("t_feed_poster");
        for (int i = 1; i <= 5; i++) publish("Feed post " + i);
        BaseMVVMRecyclerViewFragment<DynamicBean, ?, ?> feed = feedPage(1);
        // the first page, newest first: the five new posts, then older ones down to some of the anchors' video posts
        assertTrue("feed not loaded", await(() -> feed.getDatas().size() == 10));
        assertEquals("Feed post 5", feed.getDatas().get(0).getTxtMsg());
        List<String> videos = new java.util.ArrayList<>();
        for (DynamicBean post : feed.getDatas()) if (post.getType() == 3) videos.add(post.getTxtMsg());
        assertTrue(videos.toString(), videos.size() > 0 && videos.size() <= 5);

        // the user scrolls down to the first video post, and taps its play mark
        RecyclerView rows = feed.getRecyclerView();
        int first = feed.getDatas().indexOf(feed.getDatas().stream().filter(p -> videos.get(0).equals(p.getTxtMsg())).findFirst().get());
        rows.scrollToPosition(first);
        assertTrue(await(() -> rows.findViewHolderForAdapterPosition(first) != null));
        OnScreen.tapPicture(rows.findViewHolderForAdapterPosition(first).itemView, PLAY);
        AvClipWatchQueActivity player = TestAccounts.started(AvClipWatchQueActivity.class);
        assertEquals(4, player.getIntent().getIntExtra("key_play_from", 0)); // from the posts feed
        VerticalPlayListFragment list = null;
        for (Fragment f : player.getSupportFragmentManager().getFragments()) if (f instanceof VerticalPlayListFragment) list = (VerticalPlayListFragment) f;
        VerticalPlayListFragment pages = list;
        // the feed's videos came along; the player asks for the feed's videos after them, down to the sixth anchor's
        assertTrue("no next page", await(() -> pages.vm().getPlayList().dataList.size() > videos.size()));
        List<com.cydero.m95xiu.live2.bean.DynamicBean> playing = pages.vm().getPlayList().dataList;
        assertEquals("A day with Theo", playing.get(playing.size() - 1).getContent());
        assertFalse(videos.contains(playing.get(videos.size()).getContent()));
        ShortVideoPlayerTest.swipesTurnOnePageEach(pages);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void b_followingAPostsAuthorListsTheirPostsOnTheFollowedPage() throws Exception {
        TestAccounts.signIn("t_feed_follower");
        BaseMVVMRecyclerViewFragment<DynamicBean, ?, ?> feed = feedPage(1);
        assertTrue("feed not loaded", await(() -> row(feed, "A day with Mona") != null));
        row(feed, "A day with Mona").findViewById(R.id.tv_dynamic_atten).performClick();
        assertTrue("not followed", await(() -> UserManager.getInstance().getUser().isAttenId(10002)));

        BaseMVVMRecyclerViewFragment<DynamicBean, ?, ?> followed = feedPage(2);
        assertTrue("followed page not loaded", await(() -> followed.getDatas().size() == 1));
        assertEquals("A day with Mona", followed.getDatas().get(0).getTxtMsg());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void c_deletingOnesOwnPostFromItsMenuTakesItOffTheFeed() throws Exception {
        TestAccounts.signIn("t_feed_deleter");
        publish("Soon gone");
        BaseMVVMRecyclerViewFragment<DynamicBean, ?, ?> feed = feedPage(1);
        assertTrue("feed not loaded", await(() -> row(feed, "Soon gone") != null));
        List<DynamicBean> others = new java.util.ArrayList<>(feed.getDatas());
        others.removeIf(p -> "Soon gone".equals(p.getTxtMsg()));
        row(feed, "Soon gone").findViewById(R.id.tv_dynamic_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) feed.getActivity().getSupportFragmentManager().findFragmentByTag("NormalDialogFragment")).getDialog().findViewById(R.id.tv_sure).performClick();
        // before the answer comes, the user scrolls on down the feed: the post's row shows another post
        RecyclerView list = feed.getRecyclerView();
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 540, 1800, 0));
        for (int y = 1700; y >= 100; y -= 100) list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 540, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 540, 100, 0));
        assertTrue("not deleted", await(() -> ShadowToast.showedToast("删除成功")));
        assertTrue(await(() -> row(feed, "Soon gone") == null));
        assertTrue("another post went", feed.getDatas().containsAll(others));

        BaseMVVMRecyclerViewFragment<DynamicBean, ?, ?> again = feedPage(1);
        assertTrue("feed not loaded", await(() -> again.getDatas().size() > 0));
        assertFalse("still listed", again.getDatas().stream().anyMatch(p -> "Soon gone".equals(p.getTxtMsg())));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the post with this text from the posts feed, as a user taps its count of comments; its detail screen. */
    static DynamicDetailActivity openDetail(String text, String comments) throws Exception {
        BaseMVVMRecyclerViewFragment<DynamicBean, ?, ?> feed = feedPage(1);
        assertTrue("feed not loaded", await(() -> row(feed, text) != null));
        OnScreen.tapWord(row(feed, text), comments);
        return TestAccounts.started(DynamicDetailActivity.class);
    }

    /** The detail's rows, laid out on a phone's screen. */
    static List<View> rows(DynamicDetailActivity detail) {
        RecyclerView list = detail.findViewById(R.id.smart_recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    static void touchList(DynamicDetailActivity detail) {
        long t = SystemClock.uptimeMillis();
        detail.findViewById(R.id.smart_recyclerview).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 540, 1800, 0));
    }

    static void send(DynamicDetailActivity detail, String text) throws InterruptedException {
        ((EditText) detail.findViewById(R.id.et_chat_edit)).setText(text);
        OnScreen.tapWord(detail.getWindow().getDecorView(), "评论");
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void d_aPostsDetailShowsThePostOnceAndEachCommentAloneRepliesToOthersAndDeletesOnesOwn() throws Exception {
        TestAccounts.signIn("t_detail_author");
        publish("Talk to me");
        // a fan has commented on it (as the detail's send does)
        TestAccounts.signIn("t_detail_fan");
        BaseMVVMRecyclerViewFragment<DynamicBean, ?, ?> feed = feedPage(1);
        assertTrue("feed not loaded", await(() -> row(feed, "Talk to me") != null));
        DynamicBean post = feed.getDatas().stream().filter(p -> "Talk to me".equals(p.getTxtMsg())).findFirst().get();
        boolean[] commented = {false};
        DynamicManager.getInstance().setWeiboInfo(post.getId(), "0");
        DynamicManager.getInstance().replyVideoComment(feed.getActivity(), post.getVideoId(), 0, 0, "Nice post", new ResultCallback<String>() {
            @Override public void onSuccess(String result) { commented[0] = true; }
        });
        assertTrue("not commented", await(() -> commented[0]));

        TestAccounts.signIn("t_detail_author");
        DynamicDetailActivity detail = openDetail("Talk to me", "1");
        assertTrue("comment not shown", await(() -> rows(detail).size() == 2 && TestAccounts.texts(rows(detail).get(1)).contains("Nice post")));
        // the post once, at the top, with the count of its comments; the comment's row is the comment alone
        List<String> shown = TestAccounts.texts(detail.findViewById(R.id.smart_recyclerview));
        assertEquals(1, shown.stream().filter("Talk to me"::equals).count());
        assertTrue(TestAccounts.texts(rows(detail).get(0)).containsAll(java.util.Arrays.asList("Talk to me", "评论（1）")));
        View comment = rows(detail).get(1);
        CommentView alone = TestAccounts.first(comment, CommentView.class);
        assertEquals(null, TestAccounts.first(comment, DynamicViewV2.class));
        assertEquals(alone.getHeight() + comment.findViewById(R.id.iv_praise).getHeight(), comment.getHeight());

        // the fan's name: a reply to their comment (the detail opened from the count pops the keyboard: a touch on the list closes it)
        touchList(detail);
        TextView fan = comment.findViewById(R.id.tv_name);
        String name = fan.getText().toString();
        assertTrue(fan.getHeight() > 1 && fan.getWidth() > 1);
        // tapped again when a tap changed nothing (the list may rebind its rows for an answer that arrives meanwhile)
        com.cydero.m95xiu.live2.studio.StudioActionsTest.tapUntil(() -> TestAccounts.tap(rows(detail).get(1).findViewById(R.id.tv_name)),
                () -> ("回复 " + name).equals(String.valueOf(((EditText) detail.findViewById(R.id.et_chat_edit)).getHint())), "no reply to " + name);
        send(detail, "Thanks");
        String reply = "回复 " + name + ": Thanks";
        assertTrue("reply not shown", await(() -> TestAccounts.texts(detail.findViewById(R.id.smart_recyclerview)).contains(reply)));

        // one's own comment: deleted once confirmed (touched again while a touch only closed the keyboard the reply opened)
        touchList(detail); // closes the keyboard the reply opened
        com.cydero.m95xiu.live2.studio.StudioActionsTest.tapUntil(() -> {
            for (View row : rows(detail)) if (TestAccounts.texts(row).contains(reply)) TestAccounts.tap(row.findViewById(R.id.tv_content));
        }, () -> detail.getSupportFragmentManager().findFragmentByTag("NormalDialogFragment") != null, "no confirm dialog");
        confirm(detail);
        assertTrue("not deleted", await(() -> ShadowToast.showedToast("删除成功")));
        assertTrue(await(() -> !TestAccounts.texts(detail.findViewById(R.id.smart_recyclerview)).contains(reply)));
        assertTrue(TestAccounts.texts(detail.findViewById(R.id.smart_recyclerview)).contains("Nice post"));
    }

    /** A user taps their own comment twice in quick succession (two taps before the screen draws again): the delete confirm shows once, and deletes. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void f_aQuickDoubleTapOnOnesOwnCommentShowsTheDeleteConfirmOnce() throws Exception {
        // the clock starts again with each test, behind the time d_ opened a detail (the router's repeat guard)
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofHours(1));
        TestAccounts.signIn("t_detail_twice");
        publish("Tap me twice");
        DynamicDetailActivity detail = openDetail("Tap me twice", noCommentsWord());
        send(detail, "Mine");
        assertTrue("comment not shown", await(() -> rows(detail).stream().anyMatch(r -> TestAccounts.texts(r).contains("Mine"))));
        touchList(detail); // closes the keyboard the detail opened with
        shadowOf(Looper.getMainLooper()).idle();
        View mine = null;
        for (View row : rows(detail)) if (TestAccounts.texts(row).contains("Mine")) mine = row.findViewById(R.id.tv_content);
        OnScreen.reach(mine);
        TestAccounts.ownApp();
        mine.performClick();
        mine.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, detail.getSupportFragmentManager().getFragments().stream().filter(f -> "NormalDialogFragment".equals(f.getTag())).count());
        confirm(detail);
        assertTrue("not deleted", await(() -> ShadowToast.showedToast("删除成功")));
    }

    /** The word a post's comment count shows while it has none. */
    static String noCommentsWord() {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.title_dynamic_comment);
    }

    /** A user likes a post in the feed and takes the like back: the like looks on, counting one more, then off again. */
    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the host draws pictures
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void e_aPostsLikeShowsOnAndOffAndCounts() throws Exception {
        TestAccounts.signIn("t_feed_liker");
        BaseMVVMRecyclerViewFragment<DynamicBean, ?, ?> feed = feedPage(1);
        assertTrue("feed not loaded", await(() -> feed.getDatas().stream().anyMatch(p -> "A day with Mona".equals(p.getTxtMsg()))));
        int at = feed.getDatas().indexOf(feed.getDatas().stream().filter(p -> "A day with Mona".equals(p.getTxtMsg())).findFirst().get());
        RecyclerView rows = feed.getRecyclerView();
        rows.scrollToPosition(at);
        assertTrue(await(() -> rows.findViewHolderForAdapterPosition(at) != null));
        View row = rows.findViewHolderForAdapterPosition(at).itemView;
        TextView like = row.findViewById(R.id.tv_praise_num);
        String none = feed.getString(R.string.title_dynamic_praise);
        assertEquals(none, like.getText().toString());
        int off = OnScreen.drawn(like).getPixel(0, 0);
        OnScreen.tapWord(row, none);
        assertTrue("not liked", await(() -> "1".contentEquals(like.getText())));
        assertTrue("the like looks as before", OnScreen.drawn(like).getPixel(0, 0) != off);
        OnScreen.tapWord(row, "1");
        assertTrue("the like is not taken back", await(() -> none.contentEquals(like.getText())));
        assertEquals(off, OnScreen.drawn(like).getPixel(0, 0));
    }
}
