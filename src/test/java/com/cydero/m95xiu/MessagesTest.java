package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydero.app.messagelibs.d.b.MessageMainBean;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.activity.like.MessageActivity;
import com.cydero.m95xiu.activity.messages.MessageChatListActivity;
import com.cydero.m95xiu.bean.DynamicBean;
import com.cydero.m95xiu.fragment.FriendFragment;
import com.cydero.m95xiu.fragment.MessageMainFragment;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The messages tab's other calls, on its shown lists: the friends page (and its empty state), loading more, leaving a private chat (its row's and lines' dates). */
// The test that opens a chat from a row runs first: in later tests the route may find the start not gone through in this test's app.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    /** The messages tab's list page of a new messages screen, loaded. */
    static MessageMainFragment messageTab() throws InterruptedException {
        TestAccounts.ownApp();
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertTrue("tab not shown", await(() -> OnScreen.shown(screen.getSupportFragmentManager(), MessageMainFragment.class) != null
                && !OnScreen.shown(screen.getSupportFragmentManager(), MessageMainFragment.class).getDatas().isEmpty()
                && OnScreen.shown(screen.getSupportFragmentManager(), MessageMainFragment.class).getRecyclerView().isShown()));
        return OnScreen.shown(screen.getSupportFragmentManager(), MessageMainFragment.class);
    }

    /** The friends page of a new messages screen, as a tap on its title opens it. */
    private static FriendFragment friendsPage() throws InterruptedException {
        TestAccounts.ownApp();
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        net.lucode.hackware.magicindicator.MagicIndicator titles = screen.findViewById(R.id.tpi);
        assertTrue("no titles", await(() -> titles.getNavigator() != null));
        TestAccounts.tap((View) ((net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator) titles.getNavigator()).getPagerTitleView(1));
        FriendFragment[] page = new FriendFragment[1];
        assertTrue("friends page not opened", await(() -> {
            for (Fragment f : OnScreen.shown(screen.getSupportFragmentManager(), MessageMainFragment.class).getParentFragment().getChildFragmentManager().getFragments()) {
                if (f instanceof FriendFragment && f.getView() != null && f.getView().isShown()) page[0] = (FriendFragment) f;
            }
            return page[0] != null;
        }));
        return page[0];
    }

    private static MessageMainBean row(BaseMVVMRecyclerViewFragment<MessageMainBean, ?, ?> page, String lastText) {
        for (MessageMainBean m : page.getDatas()) if (lastText.equals(m.getLastContent())) return m;
        return null;
    }

    /** The view of the list's row at position, as its screen lays it out, scrolled to (once a reload has bound it again). */
    static View rowView(RecyclerView list, int position) {
        View[] row = new View[1];
        try {
            assertTrue("row " + position + " not laid out", await(() -> {
                list.scrollToPosition(position);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
                return (row[0] = holder == null ? null : holder.itemView) != null;
            }));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return row[0];
    }

    /** Opens a private chat as a message row does, types the text and sends it; true once the server took it. */
    private static boolean write(long to, String name, String text) throws InterruptedException {
        TestAccounts.ownApp();
        android.content.Intent open = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), MessageChatListActivity.class)
                .putExtra("MSGID", "chat_" + UserManager.getInstance().getUser().getuId() + "_" + to)
                .putExtra("RELEV_ID", to).putExtra("TYPE", 2).putExtra("MSG_NAME", name);
        MessageChatListActivity chat = Robolectric.buildActivity(MessageChatListActivity.class, open).setup().get();
        ((EditText) chat.findViewById(R.id.et_chat_edit)).setText(text);
        chat.findViewById(R.id.btn_send_chat).performClick();
        return await(() -> chat.getDatas().stream().anyMatch(m -> text.equals(m.getContent()) && m.getBadgeCount() == 0));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void b_theFriendsPageListsWhoFollowsBackAndTheirLastMessage() throws Exception {
        TestAccounts.signIn("t_friend_b");
        long b = UserManager.getInstance().getUser().getuId();
        PostsFeedTest.publish("Post by friend B");
        TestAccounts.signIn("t_friend_a");
        PostsFeedTest.publish("Post by friend A");
        // each follows the other from the posts feed
        BaseMVVMRecyclerViewFragment<DynamicBean, ?, ?> feed = PostsFeedTest.feedPage(1);
        assertTrue(await(() -> PostsFeedTest.row(feed, "Post by friend B") != null));
        PostsFeedTest.row(feed, "Post by friend B").findViewById(R.id.tv_dynamic_atten).performClick();
        assertTrue("not followed", await(() -> UserManager.getInstance().getUser().isAttenId((int) b)));
        long a = UserManager.getInstance().getUser().getuId();
        TestAccounts.signIn("t_friend_b");
        BaseMVVMRecyclerViewFragment<DynamicBean, ?, ?> feedOfB = PostsFeedTest.feedPage(1);
        assertTrue(await(() -> PostsFeedTest.row(feedOfB, "Post by friend A") != null));
        PostsFeedTest.row(feedOfB, "Post by friend A").findViewById(R.id.tv_dynamic_atten).performClick();
        assertTrue("not followed back", await(() -> UserManager.getInstance().getUser().isAttenId((int) a)));
        assertTrue("not sent", write(a, "t_friend_a", "Hello friend"));

        TestAccounts.signIn("t_friend_a");
        FriendFragment friends = friendsPage();
        assertTrue("friend not listed", await(() -> row(friends, "Hello friend") != null && friends.getRecyclerView().isShown()));
        MessageMainBean friend = row(friends, "Hello friend");
        assertEquals("t_friend_b", friend.getNickname());
        assertEquals(3, friend.getTypeCode());
        // a finger on the friend's name, and one on his picture, opens the chat as one on his last message does
        for (int part = 0; part < 2; part++) {
            View shown = rowView(friends.getRecyclerView(), friends.getDatas().indexOf(row(friends, "Hello friend")));
            View touched = part == 0 ? TestAccounts.shown(shown, "t_friend_b") : OnScreen.pictured(TestAccounts.first(shown, android.widget.ImageView.class));
            OnScreen.scrollTo(touched);
            OnScreen.touch(touched);
            MessageChatListActivity opened = TestAccounts.started(MessageChatListActivity.class);
            assertTrue("conversation not opened", await(() -> opened.getDatas().stream().anyMatch(m -> "Hello friend".equals(m.getContent()))));
        }

        OnScreen.tapWord(rowView(friends.getRecyclerView(), friends.getDatas().indexOf(row(friends, "Hello friend"))), "Hello friend");
        MessageChatListActivity chat = TestAccounts.started(MessageChatListActivity.class);
        assertTrue("conversation not shown", await(() -> chat.getDatas().stream().anyMatch(m -> "Hello friend".equals(m.getContent()))));

        // the answer is dated today as soon as it shows, and shares the date label of the line sent a moment before
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        ((EditText) chat.findViewById(R.id.et_chat_edit)).setText("Hello back");
        TestAccounts.tap(chat.findViewById(R.id.btn_send_chat));
        assertTrue("answer not shown", await(() -> line(chat, "Hello back") != null));
        assertEquals(today, ((TextView) line(chat, "Hello back").findViewById(R.id.tv_time)).getText().toString());
        assertTrue("answer not sent", await(() -> chat.getDatas().stream().anyMatch(m -> "Hello back".equals(m.getContent()) && m.getBadgeCount() == 0)));
        assertEquals(today, ((TextView) line(chat, "Hello back").findViewById(R.id.tv_time)).getText().toString());
        assertEquals("not one date label", 1, java.util.stream.Stream.of("Hello friend", "Hello back")
                .filter(text -> line(chat, text).findViewById(R.id.tv_time).getVisibility() == View.VISIBLE).count());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The laid-out view of the chat's line with this text, else null. */
    private static View line(MessageChatListActivity chat, String text) {
        for (int i = 0; i < chat.getDatas().size(); i++) if (text.equals(chat.getDatas().get(i).getContent())) return rowView(chat.getRecyclerView(), i);
        return null;
    }

    @Test
    public void e_aUserWhomNoOneFollowsBackSeesTheFriendsPagesEmptyState() throws Exception {
        TestAccounts.signIn("t_friendless");
        FriendFragment friends = friendsPage();
        assertTrue("no empty state", await(() -> friends.getView() != null && !friends.getRecyclerView().isShown()
                && TestAccounts.texts(friends.getView()).contains("您还没有好友哦~")));
    }

    @Test
    public void d_pullingTheMessageListUpLoadsTheRowsThatCameMeanwhile() throws Exception {
        TestAccounts.signIn("t_more_writer");
        long writer = UserManager.getInstance().getUser().getuId();
        TestAccounts.signIn("t_more_reader");
        long reader = UserManager.getInstance().getUser().getuId();
        MessageMainFragment tab = messageTab();
        assertTrue("first page not in", await(() -> row(tab, "Welcome, t_more_reader") != null));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        TestAccounts.signIn("t_more_writer");
        assertTrue("not sent", write(reader, "t_more_reader", "While you read"));
        TestAccounts.signIn("t_more_reader");
        // the user pulls the list up
        View layout = tab.getSmartRefreshLayout().getLayout();
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1080, 1920);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 540, 1500, 0));
        for (int y = 1400; y >= 200; y -= 100) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 540, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 540, 200, 0));
        assertTrue("new row not loaded", await(() -> row(tab, "While you read") != null));
        assertEquals(writer, row(tab, "While you read").getRelevUid());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void a_leavingAPrivateChatLeavesItsRowRead() throws Exception {
        TestAccounts.signIn("t_leave_reader");
        long reader = UserManager.getInstance().getUser().getuId();
        TestAccounts.signIn("t_leave_writer");
        assertTrue("not sent", write(reader, "t_leave_reader", "Read me"));
        TestAccounts.signIn("t_leave_reader");
        MessageMainFragment tab = messageTab();
        assertTrue(await(() -> row(tab, "Read me") != null));
        assertEquals(1, row(tab, "Read me").getCalculate());
        // the row and the chat's line show the day the message was sent
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        View readMe = rowView(tab.getRecyclerView(), tab.getDatas().indexOf(row(tab, "Read me")));
        assertEquals(today, ((TextView) readMe.findViewById(R.id.tv_time)).getText().toString());
        OnScreen.tapWord(readMe, "Read me");
        MessageChatListActivity chat = TestAccounts.started(MessageChatListActivity.class);
        assertTrue(await(() -> chat.getDatas().stream().anyMatch(m -> "Read me".equals(m.getContent()))));
        View line = rowView(chat.getRecyclerView(), chat.getDatas().indexOf(chat.getDatas().stream().filter(m -> "Read me".equals(m.getContent())).findFirst().get()));
        assertEquals(today, ((TextView) line.findViewById(R.id.tv_time)).getText().toString());
        chat.onBackPressed();
        assertTrue(chat.isFinishing());

        MessageMainFragment again = messageTab();
        assertTrue(await(() -> row(again, "Read me") != null && row(again, "Read me").getCalculate() == 0));
    }
}
