package com.cydero.m95xiu.linechat.views;

import static com.cydero.m95xiu.TestAccounts.await;
import static com.cydero.m95xiu.TestAccounts.awaitInOwnApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.anchorchat.DynamicPostApi;
import com.cydero.m95xiu.autoplay.DynamicFeed;
import com.cydero.m95xiu.linechat.bean.LineChatDynamicBean;
import com.cydero.m95xiu.linechat.notification.LineChatHelper;
import com.cydero.m95xiu.linechat.widget.LineChatDynamicBaseView;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.task.ResultCallback;

import java.io.FileOutputStream;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** One-to-one chat's posts and call screen: an anchor deletes their dynamic, a dynamic's detail (a reply to a comment, deleting one's own), a user follows an anchor from the call profile. */
@RunWith(RobolectricTestRunner.class)
public class LineChatPostsTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    /** The signed-in anchor has published a dynamic with one picture and this text (the publish screen's own request). */
    private static LineChatDynamicBean published(String text) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        String path = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "posts_dynamic.png").getPath();
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AtomicReference<JSONObject> posted = new AtomicReference<>();
        new DynamicPostApi().postDynamic(RuntimeEnvironment.getApplication(), text, 1, Collections.singletonList(path), null, null, 0,
                new ResultCallback<JSONObject>() {
                    @Override public void onSuccess(JSONObject answer) { posted.set(answer); }
                });
        assertTrue("not published", await(() -> posted.get() != null));
        return new LineChatDynamicBean(posted.get().optJSONObject("data"));
    }

    /** The list's row at position, once the user has scrolled the list to it and it shows; null while there is none. */
    private static View shownRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null || !OnScreen.onScreen(row.itemView) ? null : row.itemView;
    }

    /** The dots the user sees along the indicator's middle row, left to right: each one's colour (picked or not). */
    private static java.util.List<Integer> dotsDrawn(View dots) {
        Bitmap drawn = OnScreen.drawn(dots);
        java.util.List<Integer> seen = new java.util.ArrayList<>();
        for (int x = 0, y = drawn.getHeight() / 2, left = 0; x < drawn.getWidth(); left = drawn.getPixel(x++, y)) {
            int c = drawn.getPixel(x, y);
            if ((c == UNPICKED || c == PICKED) && left != UNPICKED && left != PICKED) seen.add(c);
        }
        return seen;
    }

    /** LineChatDynOverlap's dot colours. */
    private static final int PICKED = 0xffb7b7b7, UNPICKED = 0xff444444;

    @Test
    public void anAnchorDeletesTheirDynamicFromMyDynamics() throws Exception {
        TestAccounts.signIn("anchor6");
        LineChatDynamicBean dynamic = published("Soon deleted");
        // the call-chat manage screen (its route) and its my-dynamics row
        TestAccounts.ownApp();
        com.fenretia.android.mmshow.router.RouteFactory.lineChatManageActivity(RuntimeEnvironment.getApplication()).create();
        LineChatManageActivity manage = TestAccounts.started(LineChatManageActivity.class);
        OnScreen.tapWord(manage.getWindow().getDecorView(), manage.getString(R.string.activity_line_chat_manage_dynamic_list_rl));
        LineChatMyDynamicActivity mine = TestAccounts.started(LineChatMyDynamicActivity.class);
        assertTrue("not listed", await(() -> DynamicFeed.getInstance().getDynamics().stream().anyMatch(d -> d.getId() == dynamic.getId())));
        RecyclerView list = mine.findViewById(R.id.activity_line_chat_dynamic_list_fl).findViewById(com.fenretia.android.xiu.R.id.smart_recyclerview);
        int at = 0;
        while (DynamicFeed.getInstance().getDynamics().get(at).getId() != dynamic.getId()) at++;
        // the row's delete word, then the dialog's sure
        list.scrollToPosition(at);   // the row as the screen lays it out
        int row = at;
        assertTrue("the row is not on the screen", awaitInOwnApp(() -> list.findViewHolderForAdapterPosition(row) != null && OnScreen.onScreen(list.findViewHolderForAdapterPosition(row).itemView)
                && !list.isLayoutRequested() && !list.findViewHolderForAdapterPosition(row).itemView.isLayoutRequested()));
        // the row's head shows its avatar at a small size of its own (a loaded avatar took the whole screen)
        OnScreen.reach(OnScreen.pictured(list.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.imgv_head)));
        OnScreen.tapWord(list.findViewHolderForAdapterPosition(at).itemView, mine.getString(R.string.tv_delete));
        awaitInOwnApp(() -> mine.getSupportFragmentManager().findFragmentByTag("NormalDialogFragment") != null);
        DialogFragment dialog = (DialogFragment) mine.getSupportFragmentManager().findFragmentByTag("NormalDialogFragment");
        OnScreen.tapWord(dialog.getDialog().getWindow().getDecorView(), mine.getString(R.string.common_sure));
        assertTrue("still listed", await(() -> DynamicFeed.getInstance().getDynamics().stream().noneMatch(d -> d.getId() == dynamic.getId())));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aDynamicsDetailShowsItOnceTakesAReplyToACommentAndDeletesOnesOwn() throws Exception {
        TestAccounts.signIn("anchor5");
        LineChatDynamicBean dynamic = published("Comment on me");
        AtomicReference<String> commented = new AtomicReference<>();
        LineChatHelper.postComment(RuntimeEnvironment.getApplication(), String.valueOf(dynamic.getId()), "Thanks for looking", 0, 0, new ResultCallback<String>() {
            @Override public void onSuccess(String msg) { commented.set(msg); }
        });
        assertTrue("not commented", await(() -> commented.get() != null));
        TestAccounts.signIn("t_dynamic_commenter");
        TestAccounts.ownApp();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LineChatDynamicDetailActivity.class).putExtra("dynamic_bean", dynamic);
        LineChatDynamicDetailActivity detail = Robolectric.buildActivity(LineChatDynamicDetailActivity.class, open).setup().get();
        RecyclerView list = detail.findViewById(com.fenretia.android.xiu.R.id.smart_recyclerview);
        View root = detail.getWindow().getDecorView();
        assertTrue("comment not shown", await(() -> shownRow(list, 2) != null && list.getAdapter().getItemCount() == 3 && TestAccounts.texts(shownRow(list, 2)).contains("Thanks for looking")));
        // the dynamic once at the top, its comment count, then the comment alone
        assertEquals(1, TestAccounts.texts(list).stream().filter("Comment on me"::equals).count());
        assertEquals(Collections.singletonList("评论（1）"), TestAccounts.texts(shownRow(list, 1)));
        View comment = shownRow(list, 2);
        assertEquals(null, TestAccounts.first(comment, LineChatDynamicBaseView.class));
        assertEquals(3, TestAccounts.texts(comment).size()); // name, text, time

        // the anchor's name: a reply to their comment
        String name = ((TextView) comment.findViewById(R.id.tv_name)).getText().toString();
        OnScreen.tapWord(comment, name);
        String hint = "回复 " + name;
        ((EditText) OnScreen.reach(TestAccounts.shown(root, hint))).setText("Changed my mind");
        OnScreen.tapWord(root, "评论");
        String reply = hint + ": Changed my mind";
        assertTrue("reply not shown", await(() -> shownRow(list, 2) != null && TestAccounts.texts(list).contains(reply)));

        // one's own comment: deleted once confirmed
        for (int i = 2; i < list.getAdapter().getItemCount(); i++) if (TestAccounts.texts(shownRow(list, i)).contains(reply)) OnScreen.tapWord(shownRow(list, i), reply);
        awaitInOwnApp(() -> detail.getSupportFragmentManager().findFragmentByTag("NormalDialogFragment") != null);
        OnScreen.tapWord(((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("NormalDialogFragment")).getDialog().getWindow().getDecorView(), detail.getString(R.string.common_sure));
        assertTrue("comment still shown", await(() -> shownRow(list, 2) != null && !TestAccounts.texts(list).contains(reply)));
        assertTrue(TestAccounts.texts(list).contains("Thanks for looking"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aUserFollowsAnAnchorFromTheCallProfile() throws Exception {
        TestAccounts.signIn("t_chat_follower");
        TestAccounts.ownApp();
        // The extras RoomJumper opens an anchor's call profile with.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LineChatUserInfoActivity.class).putExtra("uid", 10004).putExtra("userType", 7).putExtra("entry", 0);
        LineChatUserInfoActivity profile = Robolectric.buildActivity(LineChatUserInfoActivity.class, open).setup().get();
        OnScreen.tapPicture(profile.getWindow().getDecorView(), R.drawable.bg_linechat_dyn_follow_selector); // the follow button, by its picture
        assertTrue("not followed", await(() -> UserManager.getInstance().getUser().getuLineChatAttnOthersIds().contains("10004")));
        // the follow list is the account's: signing in again brings it back
        TestAccounts.signIn("t_chat_follower");
        assertEquals("10004", UserManager.getInstance().getUser().getuLineChatAttnOthersIds());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user opens an anchor's dynamics on her call profile by the tab's word, lists them, likes and unlikes one, opens one by its text and comments on it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void anAnchorsDynamicOpensFromHerCallProfileAndTakesAComment() throws Exception {
        TestAccounts.signIn("anchor3");
        published("Kai by the sea");
        TestAccounts.signIn("t_profile_commenter");
        TestAccounts.ownApp();
        // The extras RoomJumper opens an anchor's call profile with.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LineChatUserInfoActivity.class).putExtra("uid", 10003).putExtra("userType", 7).putExtra("entry", 0);
        LineChatUserInfoActivity profile = Robolectric.buildActivity(LineChatUserInfoActivity.class, open).setup().get();
        View root = profile.getWindow().getDecorView();
        OnScreen.tapWord(root, profile.getString(R.string.mine_grid_dynamic));
        OnScreen.tapPicture(root, R.drawable.ic_line_chat_user_info_mode_list); // the dynamics as a list
        assertTrue("the dynamic is not listed", awaitInOwnApp(() -> TestAccounts.shownOrNull(root, "Kai by the sea") != null));
        // a like and an unlike, by the row's heart, each toast their own message
        View row = TestAccounts.shown(root, "Kai by the sea");
        while (!(row instanceof LineChatDynamicBaseView)) row = (View) row.getParent();
        OnScreen.tapPicture(row, R.drawable.ic_line_chat_dynamic_not_praise);
        assertTrue("a like said otherwise", await(() -> profile.getString(R.string.xiu_praise_success).equals(ShadowToast.getTextOfLatestToast())));
        OnScreen.tapPicture(row, R.drawable.ic_line_chat_dynamic_praise);
        assertTrue("an unlike said otherwise", await(() -> profile.getString(R.string.xiu_cancel_praise_sucess).equals(ShadowToast.getTextOfLatestToast())));
        // its time reads as the day it was posted
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        assertTrue("no date shown", TestAccounts.texts(root).stream().anyMatch(t -> t.matches(today + " \\d\\d:\\d\\d")));
        OnScreen.touch(OnScreen.reach(TestAccounts.shown(root, "Kai by the sea")));
        LineChatDynamicDetailActivity detail = TestAccounts.started(LineChatDynamicDetailActivity.class);
        View page = detail.getWindow().getDecorView();
        ((EditText) OnScreen.reach(TestAccounts.shown(page, "发表评论"))).setText("Lovely view");
        OnScreen.tapWord(page, "评论");
        RecyclerView list = detail.findViewById(com.fenretia.android.xiu.R.id.smart_recyclerview);
        assertTrue("the comment is not shown", await(() -> shownRow(list, 2) != null && TestAccounts.texts(shownRow(list, 2)).contains("Lovely view")));
    }

    /** A picture tapped on an anchor's call profile opens her dynamics with a dot drawn for each, the tapped one's picked. */
    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aPictureOnTheCallProfileOpensTheDynamicsWithADotEachTheTappedOnesPicked() throws Exception {
        TestAccounts.signIn("anchor2");
        for (String text : new String[] {"Dawn", "Noon", "Dusk"}) published(text);
        TestAccounts.signIn("t_dots_viewer");
        TestAccounts.ownApp();
        // as a room's audience card opens it
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LineChatUserInfoActivity.class).putExtra("uid", 10002).putExtra("userType", 7).putExtra("entry", 2);
        LineChatUserInfoActivity profile = Robolectric.buildActivity(LineChatUserInfoActivity.class, open).setup().get();
        View root = profile.getWindow().getDecorView();
        OnScreen.tapWord(root, profile.getString(R.string.mine_grid_dynamic));
        OnScreen.tapPicture(root, R.drawable.ic_line_chat_user_info_mode_list);
        assertTrue("the dynamics are not listed", awaitInOwnApp(() -> TestAccounts.shownOrNull(root, "Dusk") != null));
        View row = TestAccounts.shown(root, "Noon");
        while (!(row instanceof LineChatDynamicBaseView)) row = (View) row.getParent();
        OnScreen.touch(OnScreen.reach(row.findViewById(R.id.imgv_photo_one)));
        LineChatDynamicActivity page = Robolectric.buildActivity(LineChatDynamicActivity.class, TestAccounts.nextStarted(LineChatDynamicActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<Integer> dots = dotsDrawn(page.findViewById(R.id.magic_indicator));
        assertEquals("a dot for each dynamic", 3, dots.size());
        assertEquals("Noon, the second newest, is not picked", 1, dots.indexOf(PICKED));
    }

    /** On a phone's screen with the comments filling the list, the detail's comment bar keeps its room: a comment typed and sent is listed. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theDetailsSendSendsACommentWithTheListFull() throws Exception {
        TestAccounts.signIn("anchor4");
        LineChatDynamicBean dynamic = published("Many comments");
        java.util.concurrent.atomic.AtomicInteger commented = new java.util.concurrent.atomic.AtomicInteger();
        for (int i = 0; i < 12; i++) {
            LineChatHelper.postComment(RuntimeEnvironment.getApplication(), String.valueOf(dynamic.getId()), "Comment " + i, 0, 0, new ResultCallback<String>() {
                @Override public void onSuccess(String msg) { commented.incrementAndGet(); }
            });
        }
        assertTrue("not commented", await(() -> commented.get() == 12));
        TestAccounts.signIn("t_dynamic_full");
        TestAccounts.ownApp();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LineChatDynamicDetailActivity.class).putExtra("dynamic_bean", dynamic);
        LineChatDynamicDetailActivity detail = Robolectric.buildActivity(LineChatDynamicDetailActivity.class, open).setup().get();
        View root = detail.getWindow().getDecorView();
        RecyclerView list = detail.findViewById(com.fenretia.android.xiu.R.id.smart_recyclerview);
        assertTrue("comments not listed", await(() -> list.getAdapter().getItemCount() == 12)); // the post, its count, a page of comments
        ((EditText) OnScreen.reach(TestAccounts.shown(root, "发表评论"))).setText("Late to the party");
        OnScreen.tapWord(root, "评论");
        assertTrue("comment not listed", await(() -> {
            list.scrollToPosition(2); // the user scrolls past the post to the comments
            return TestAccounts.texts(list).contains("Late to the party");
        }));
    }
}
