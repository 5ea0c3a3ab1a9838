package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.await;
import static com.cydero.m95xiu.TestAccounts.awaitInOwnApp;
import static com.cydero.m95xiu.TestAccounts.signIn;
import static com.cydero.m95xiu.TestAccounts.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.bean.UserInfoBean;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.session.DomainManager;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Running a family at the local API: users find a family and apply from its page, the owner takes them in from the
 * applications list (reached from the family page's menu), manages members and deputies, sets the notice and hands out the
 * reward box. Seeded owners: anchor1 (Lily family, a bronze box), anchor2 (Mona), anchor3 (Kai).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FamilyManageTest {
    /** The family page's manager button's picture. */
    static final int MANAGER = R.drawable.ph_iv_manager;

    // one test a class: a later test's app would run with the app's singletons left by an earlier one
    @Test
    public void aUserFindsAFamilyAndAppliesItsOwnerTakesThemInAndManagesMembers() throws Exception {
        aUserFindsAFamilyAppliesAndItsOwnerTakesThemIn();
        theOwnerAppointsKicksAndRelievesAndADeputyMayNotRemoveTheOwner();
    }

    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    // A test's app is new, but DobyApp.app() may still point at an earlier test's; the app's own getPackageManager() repoints it.
    @Before public void fresh() {
        RuntimeEnvironment.getApplication().getPackageManager();
        DomainManager.getInstance().reset();
        // the clock starts again with each test, behind the times the app's singletons kept (its router's repeat guard)
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofHours(++runs));
    }

    private static int runs;

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        RuntimeEnvironment.getApplication().getPackageManager();
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** The family page's header (the one the page binds). */
    static View head(Activity page) {
        return page.findViewById(R.id.view_family);
    }

    /** The signed-in user's family page, once its answer has filled it in (before that, its menu has no family to act on). */
    static FamilyActivity openHome() throws InterruptedException {
        FamilyActivity home = open(FamilyActivity.class, new Intent().putExtra("family_type", 0));
        awaitInOwnApp(() -> head(home) != null && head(home).findViewById(R.id.iv_manager).isShown()
                && ((TextView) head(home).findViewById(R.id.tv_family_name)).length() > 0);
        return home;
    }

    private static String familyName(FamilyActivity home) {
        return ((TextView) head(home).findViewById(R.id.tv_family_name)).getText().toString();
    }

    /** Opens the family page's manager menu by its picture and taps the entry of that name. */
    static void menu(Activity home, String entry) throws InterruptedException {
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        OnScreen.tapPicture(head(home), MANAGER);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the menu did not open", popup != null && popup != before && popup.isShowing());
        OnScreen.tapWord(popup.getContentView(), entry);
    }

    /** Taps the word in the dialog shown under tag. */
    private static void tapInDialog(FragmentActivity screen, String tag, String word) throws InterruptedException {
        assertTrue("no " + tag, awaitInOwnApp(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null));
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        OnScreen.tapWord(dialog.getDialog().getWindow().getDecorView(), word);
    }

    /** A finger held on the member's name in the members' list: the member's item takes the long press. */
    private static void holdOn(FamilyMemberManageActivity screen, String name) throws InterruptedException {
        View item = TestAccounts.shown(screen.getWindow().getDecorView(), name);
        while (!item.isLongClickable()) item = (View) item.getParent();
        int[] at = new int[2];
        OnScreen.reach(item).getLocationInWindow(at);
        float x = at[0] + item.getWidth() / 2f, y = at[1] + item.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        TestAccounts.ownApp();
        item.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
        item.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The list's row at position, once the user has scrolled the list to it and it shows on the screen. */
    static View row(RecyclerView rows, int position) throws InterruptedException {
        rows.scrollToPosition(position);
        assertTrue("row " + position + " is not on the screen", awaitInOwnApp(() -> !rows.isLayoutRequested() && rows.findViewHolderForAdapterPosition(position) != null
                && OnScreen.onScreen(rows.findViewHolderForAdapterPosition(position).itemView)));
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The field under root that reads hint while empty, as a user finds where to type. */
    static TextView field(View root, String hint) {
        if (root instanceof android.widget.EditText && ((TextView) root).length() == 0 && hint.contentEquals(((TextView) root).getHint())) return OnScreen.reach((TextView) root);
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            TextView in = field(((android.view.ViewGroup) root).getChildAt(i), hint);
            if (in != null) return in;
        }
        return null;
    }

    /** A request as the signed-in user (uid, session_id): what another user does on their own phone. */
    private static JSONObject call(String path, String... keyValues) throws Exception {
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        for (int i = 0; i < keyValues.length; i += 2) params.putString(keyValues[i], keyValues[i + 1]);
        HttpRequests.sendSimple(path, params, new BaseHttpCallback<JSONObject>() {
            @Override public void onHttpListener(boolean success, @Nullable JSONObject json) { answer.set(json); }
        });
        awaitInOwnApp(() -> answer.get() != null);
        return answer.get();
    }

    /** user applies to the family and its owner takes them in. */
    private static int member(String user, String familyId, String owner) throws Exception {
        signIn(user);
        int uid = UserManager.getInstance().getUser().getuId();
        call("/family/join_familyv2.php", "family_id", familyId, "action", "insert");
        signIn(owner);
        assertEquals(1, call("/app/family/familygangjoin_dealv2.php", "family_id", familyId, "fm_uid", "" + uid, "status", "1").optInt("result"));
        return uid;
    }

    static void aUserFindsAFamilyAppliesAndItsOwnerTakesThemIn() throws Exception {
        signIn("t_fam_seeker");
        FamilySearchActivity search = open(FamilySearchActivity.class, new Intent());
        field(search.getWindow().getDecorView(), search.getString(R.string.et_search)).setText("mona");
        OnScreen.tapWord(search.getWindow().getDecorView(), "搜索");
        assertTrue("nothing found", awaitInOwnApp(() -> !search.getDatas().isEmpty()));
        assertEquals("Mona family", search.getDatas().get(0).getFamilyName());
        OnScreen.tapWord(row(search.getRecyclerView(), 0), "Mona family");

        FamilyDetailActivity page = started(FamilyDetailActivity.class);
        TextView apply = head(page).findViewById(R.id.btn_sign);
        assertTrue(awaitInOwnApp(() -> "申请加入".contentEquals(apply.getText())));
        OnScreen.tapWord(head(page), "申请加入");
        assertTrue("not applied", awaitInOwnApp(() -> "审核中".contentEquals(apply.getText())));

        signIn("t_fam_other");
        call("/family/join_familyv2.php", "family_id", search.getDatas().get(0).getId(), "action", "insert");

        // the owner's family page shows the family (not the ranks) and its menu leads to the applications
        signIn("anchor2");
        FamilyActivity home = openHome();
        assertEquals("我的帮会", ((TextView) head(home).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Mona family", familyName(home));
        menu(home, "审核申请");
        FamilyApplyManageActivity applications = started(FamilyApplyManageActivity.class);
        assertTrue("no application", awaitInOwnApp(() -> applications.getDatas().size() == 2));
        assertEquals("t_fam_seeker", applications.getDatas().get(0).getNickName());
        // the owner refuses the second and agrees to the first by the words on their rows
        OnScreen.tapWord(row(applications.getRecyclerView(), 1), applications.getString(R.string.tv_disagree));
        assertTrue("not refused", awaitInOwnApp(() -> applications.getDatas().size() == 1));
        assertEquals("已拒绝", ShadowToast.getTextOfLatestToast());
        OnScreen.tapWord(row(applications.getRecyclerView(), 0), applications.getString(R.string.tv_agree));
        assertTrue("not accepted", awaitInOwnApp(() -> applications.getDatas().isEmpty()));
        assertEquals("已同意", ShadowToast.getTextOfLatestToast());

        signIn("t_fam_seeker");
        FamilyActivity joined = openHome();
        assertEquals("Mona family", familyName(joined));
        assertEquals(1, UserManager.getInstance().getUser().getUserFamily().getFamilyStatus());

        // the member leaves from the menu, once sure: the page offers to apply again
        menu(joined, "退出帮会");
        tapInDialog(joined, "NormalDialogFragment", joined.getString(R.string.common_sure));
        assertTrue("not quit", awaitInOwnApp(() -> UserManager.getInstance().getUser().getUserFamily() == null
                && "申请加入".contentEquals(((TextView) head(joined).findViewById(R.id.btn_sign)).getText())));
    }

    static void theOwnerAppointsKicksAndRelievesAndADeputyMayNotRemoveTheOwner() throws Exception {
        int first = member("t_fam_m1", "303", "anchor3");
        int second = member("t_fam_m2", "303", "anchor3");
        FamilyActivity home = openHome();
        menu(home, "成员管理");
        FamilyMemberManageActivity screen = started(FamilyMemberManageActivity.class);
        assertTrue("no members: " + screen.getDatas().size(), awaitInOwnApp(() -> find(screen, first) != null && find(screen, second) != null));

        holdOn(screen, "t_fam_m1");
        tapInDialog(screen, "ModifyHeadDialogFragment", "设为副帮主");
        tapInDialog(screen, "NormalDialogFragment", screen.getString(R.string.common_sure));
        assertTrue("not appointed", awaitInOwnApp(() -> find(screen, first).getMemberType() == 2));

        holdOn(screen, "t_fam_m2");
        tapInDialog(screen, "ModifyHeadDialogFragment", "踢出帮会");
        tapInDialog(screen, "NormalDialogFragment", screen.getString(R.string.common_sure));
        assertTrue("not kicked", awaitInOwnApp(() -> find(screen, second) == null));

        // the deputy may not remove the owner
        signIn("t_fam_m1");
        assertEquals(0, call("/app/family/familymemberkickv2.php", "family_id", "303", "kicked_uid", "10003").optInt("result"));

        signIn("anchor3");
        FamilyMemberManageActivity again = open(FamilyMemberManageActivity.class, new Intent().putExtra("family_id", "303"));
        assertTrue(awaitInOwnApp(() -> find(again, first) != null && find(again, first).getMemberType() == 2));
        holdOn(again, "t_fam_m1");
        tapInDialog(again, "ModifyHeadDialogFragment", "解除副帮主");
        tapInDialog(again, "NormalDialogFragment", again.getString(R.string.common_sure));
        assertTrue("not relieved", awaitInOwnApp(() -> find(again, first) != null && find(again, first).getMemberType() == 0));
        assertEquals(null, find(again, second));
    }

    private static UserInfoBean find(FamilyMemberManageActivity screen, int uid) {
        for (UserInfoBean m : screen.getDatas()) if (m.uid == uid) return m;
        return null;
    }

    static void theOwnerHandsOutTheRewardBox() throws Exception {
        int uid = member("t_fam_reward", "301", "anchor1");
        FamilyActivity home = openHome();
        menu(home, "帮会奖励");
        FamilyRewardActivity rewards = started(FamilyRewardActivity.class);
        // the page of the box the family earned (the bronze one) opens first; its button leads to the allocation
        OnScreen.tapWord(rewards.getWindow().getDecorView(), "已获得 去分配");
        FamilyRewardAssActivity box = started(FamilyRewardAssActivity.class);
        assertTrue(awaitInOwnApp(() -> box.findViewById(R.id.root).getVisibility() == View.VISIBLE));
        TextView svip = ((com.cydero.m95xiu.view.FamilyRewardTitleView) box.findViewById(R.id.item_svip)).getTv_right();
        OnScreen.tapWord(box.findViewById(R.id.item_svip), svip.getText().toString());
        FamilyRewardAllMemberActivity members = started(FamilyRewardAllMemberActivity.class);
        assertTrue("no members", awaitInOwnApp(() -> members.getDatas().size() == 2));
        int position = members.getDatas().get(0).id == uid ? 0 : 1;
        OnScreen.tapWord(row(members.getRecyclerView(), position), "t_fam_reward");
        OnScreen.tapWord(members.getWindow().getDecorView(), members.getString(R.string.tv_sure));
        assertTrue("not handed out", awaitInOwnApp(members::isFinishing));

        FamilyRewardAssActivity after = open(FamilyRewardAssActivity.class, new Intent());
        RecyclerView receivers = after.findViewById(R.id.rc_svip);
        assertTrue("the receiver is not listed", awaitInOwnApp(() -> receivers.getAdapter() != null && receivers.getAdapter().getItemCount() == 1));
        // the chooser, opened again (past the router's one-second repeat guard), shows the receiver's SVIP and the owner's row its owner cover
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        TextView again = ((com.cydero.m95xiu.view.FamilyRewardTitleView) after.findViewById(R.id.item_svip)).getTv_right();
        OnScreen.tapWord(after.findViewById(R.id.item_svip), (again.length() > 0 ? again.getText() : again.getHint()).toString());
        FamilyRewardAllMemberActivity chooser = started(FamilyRewardAllMemberActivity.class);
        assertTrue("no members", awaitInOwnApp(() -> chooser.getDatas().size() == 2));
        int receiver = chooser.getDatas().get(0).id == uid ? 0 : 1;
        OnScreen.picture(row(chooser.getRecyclerView(), receiver), R.drawable.vip2);
        OnScreen.picture(row(chooser.getRecyclerView(), 1 - receiver), R.drawable.family_member_cover_master);
        // the receiver's profile, refreshed as the mine tab does, shows the SVIP share
        signIn("t_fam_reward");
        UserManager.getInstance().refreshUserInfo();
        assertTrue("no SVIP", awaitInOwnApp(() -> UserManager.getInstance().getUser().getVipType() == 2));
        assertEquals(7, UserManager.getInstance().getUser().getVipExpires());
    }

    static void theOwnerRenamesTheFamilyInItsSettings() throws Exception {
        signIn("anchor3");
        FamilyActivity home = openHome();
        menu(home, "帮会设置");
        FamilyAlterActivity settings = started(FamilyAlterActivity.class);
        // the name's row shows the name
        OnScreen.tapWord(settings.getWindow().getDecorView(), "Kai family");
        awaitInOwnApp(() -> settings.getSupportFragmentManager().findFragmentByTag("EditableDialogFragment") != null);
        DialogFragment input = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("EditableDialogFragment");
        ((TextView) input.requireView().findViewById(R.id.et_content)).setText("Kai clan");
        tapInDialog(settings, "EditableDialogFragment", settings.getString(R.string.tv_sure));
        assertEquals("Kai clan", ((TextView) settings.findViewById(R.id.tv_family_name)).getText().toString());
        OnScreen.tapWord(settings.getWindow().getDecorView(), settings.getString(R.string.btn_commit));
        assertTrue("not saved", awaitInOwnApp(settings::isFinishing));
        FamilyActivity again = openHome();
        assertEquals("Kai clan", familyName(again));
    }

    static void theOwnerSetsTheNotice() throws Exception {
        signIn("anchor2");
        FamilyActivity home = openHome();
        OnScreen.tapWord(head(home), home.getString(R.string.tv_public_change));
        FamilySignatureActivity edit = started(FamilySignatureActivity.class);
        ((TextView) edit.findViewById(R.id.edit_content)).setText("Practice at eight");
        OnScreen.tapWord(edit.getWindow().getDecorView(), edit.getString(R.string.save));
        assertTrue("not saved", awaitInOwnApp(edit::isFinishing));
        FamilyActivity again = openHome();
        assertEquals("Practice at eight", ((TextView) head(again).findViewById(R.id.tv_public_content)).getText().toString());
    }
}
