package com.fenretia.android.xiu.layouts;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cj.xinhai.show.pay.activity.PayAsPhoneCardActivity;
import com.cj.xinhai.show.pay.bean.PayParams;
import com.cydero.m95xiu.ChartsWealthActivity;
import com.cydero.m95xiu.FamilyAuditActivity;
import com.cydero.m95xiu.FamilySignatureActivity;
import com.cydero.m95xiu.FansGroupModifyBadgeActivity;
import com.cydero.m95xiu.FansGroupModifyNameActivity;
import com.cydero.m95xiu.ModifyNameActivity;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.activity.messages.MessageChatListActivity;
import com.cydero.m95xiu.amvvm.login.LoginActivity;
import com.cydero.m95xiu.view.ClearableEditText;
import com.cydero.m95xiu.view.PasswordEditText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.linechat.views.LineChatDataActivity;
import com.cydero.m95xiu.live2.studio.view.LiveStudioBalanceActivity;
import com.cydero.m95xiu.login.AccountModifyPassActivity;
import com.cydero.m95xiu.login.UserActivityV2;
import com.cydero.m95xiu.login.UserNicknameEditActivity;
import com.cydero.m95xiu.avclip.fragment.UserInfoSubFragment;
import com.cydero.m95xiu.login.UserSignatureEditActivity;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.view.TitleBarView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens that crashed on their placeholder layouts, or opened without the control that their job uses. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLayoutsTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    /** Lets ButterKnife's click debouncer re-arm (it posts to the main looper) before the next test. */
    @org.junit.After public void idle() { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); }

    private static <T extends Activity> T open(Class<T> screen, Intent extras) {
        return Robolectric.buildActivity(screen, extras == null ? null : extras.setClass(org.robolectric.RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void editScreensSetUpTheirTitleBar() throws Exception {
        TestAccounts.signIn("t_layouts_title");
        Intent fans = new Intent().putExtra("anchorId", 10002).putExtra("fans_group_name", "club").putExtra("fans_group_badge_name", "b");
        for (Class<? extends Activity> c : java.util.Arrays.asList(FamilySignatureActivity.class, FansGroupModifyNameActivity.class,
                FansGroupModifyBadgeActivity.class, FamilyAuditActivity.class, AccountModifyPassActivity.class,
                UserNicknameEditActivity.class, UserSignatureEditActivity.class)) {
            Activity screen = open(c, new Intent(fans));
            TitleBarView bar = screen.findViewById(R.id.title_bar);
            assertNotNull(c.getSimpleName() + " has no title bar", bar);
            assertFalse(c.getSimpleName() + " has no title", bar.getTvTitle().getText().toString().isEmpty());
            assertTrue(c.getSimpleName() + " offers no button on its title bar", c == FamilyAuditActivity.class || !bar.getTvRights().isEmpty());
        }
    }

    @Test
    public void scrollingScreensOpenWithTheirControls() {
        assertNotNull(open(LineChatDataActivity.class, null).findViewById(R.id.activity_line_chat_data_nick_name_tv));
        assertNotNull(open(LiveStudioBalanceActivity.class, new Intent().putExtra("studio_close_type", 2)).findViewById(R.id.tv_confirm));
    }

    @Test
    public void privateChatOpensWithItsFollowButton() {
        MessageChatListActivity screen = open(MessageChatListActivity.class, new Intent().putExtra("MSGID", 10002).putExtra("MSG_NAME", "anchor"));
        assertTrue(screen.findViewById(R.id.btn_attention) instanceof Button);
    }

    @Test
    public void modifyNameOpensWithItsCompleteButton() {
        ModifyNameActivity screen = open(ModifyNameActivity.class, new Intent().putExtra("modify_name_nick_name", "nick"));
        assertTrue(screen.findViewById(R.id.tv_complete) instanceof TextView);
    }

    @Test
    public void phoneCardPayClearsTheTypedCardNumber() {
        PayAsPhoneCardActivity screen = open(PayAsPhoneCardActivity.class, new Intent().putExtra("PAY_PHONE_CARD_PARAMS", new PayParams()));
        EditText number = screen.findViewById(R.id.et_no);
        number.setText("123456");
        screen.findViewById(R.id.lk_pay_recharge_card_clear_num).performClick();
        assertEquals("", number.getText().toString());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void chartPagesShowTheirRows() throws Exception {
        // the wealth chart (the charts share the page's layout): the store's seeded gifts have senders, while the popular one lists apples received
        ChartsWealthActivity screen = Robolectric.buildActivity(ChartsWealthActivity.class).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.smart_recyclerview);
        assertTrue("no rows on screen", await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1 && list.getChildCount() > 1));
    }

    @Test
    public void eachRowTypeHoldsNoneOfTheOtherTypesViews() {
        // a layout and views that only the other row types of its adapter bind
        int[][] rows = {{R.layout.item_comment_detail, R.id.dy_archive_view, R.id.tv_title_comment},
                {R.layout.item_dynamic_detail_titile, R.id.view_comment, R.id.iv_praise}, {R.layout.item_ranking_star_normal, R.id.iv_crown},
                {R.layout.item_service_center_header, R.id.tv_sub_title}, {R.layout.item_pay_money_loading, R.id.tv_price},
                {R.layout.item_message_chat_list_sender, R.id.tv_jump}, {R.layout.item_family_leader2, R.id.tv_user_name}};
        for (int[] row : rows) {
            View v = android.view.LayoutInflater.from(org.robolectric.RuntimeEnvironment.getApplication()).inflate(row[0], null);
            for (int i = 1; i < row.length; i++) assertEquals(v.getResources().getResourceEntryName(row[i]), null, v.findViewById(row[i]));
        }
    }

    private static <T extends View> T firstOf(View v, Class<T> type) {
        if (type.isInstance(v) && !(v instanceof PasswordEditText && type != PasswordEditText.class)) return type.cast(v);
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            T found = firstOf(((android.view.ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void olderLoginSignsInWithTheTypedPassword() throws Exception {
        TestAccounts.signIn("t_layouts_login"); // an account of that name, signed out again
        UserManager.getInstance().logoutSilently(org.robolectric.RuntimeEnvironment.getApplication());
        LoginActivity screen = open(LoginActivity.class, null);
        // the first account and password fields on the screen, as a user meets them
        firstOf(screen.getWindow().getDecorView(), ClearableEditText.class).getEditText().setText("t_layouts_login");
        firstOf(screen.getWindow().getDecorView(), PasswordEditText.class).getEditText().setText("secret1");
        TestAccounts.shown(screen.getWindow().getDecorView(), screen.getString(R.string.btn_login)).performClick();
        // the app confirms the sign-in that the server accepted
        String done = screen.getString(R.string.xiu_login_sucess);
        boolean in = await(() -> done.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue("not signed in: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), in);
    }

    @Test
    public void userPageShowsItsProfileTab() throws Exception {
        UserActivityV2 screen = open(UserActivityV2.class, new Intent().putExtra("uid", 10001).putExtra("userType", 1));
        assertTrue("no profile tab", await(() -> shownIn(screen.getSupportFragmentManager())));
    }

    private static boolean shownIn(androidx.fragment.app.FragmentManager fm) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (f instanceof UserInfoSubFragment && f.getView() != null) return true;
            if (f.isAdded() && shownIn(f.getChildFragmentManager())) return true;
        }
        return false;
    }

    /** Each view a layout's code clicks (the generator lists them), inflated on a phone-sized screen (a merge layout into its
     *  host's type), is larger than a pixel either way and shows a word, a picture or a child that does; a view
     *  the layout hides is left out. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void clickedViewsShowAWordOrAPicture() throws Exception {
        Activity screen = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        StringBuilder bad = new StringBuilder();
        for (String line : java.nio.file.Files.readAllLines(java.nio.file.Paths.get(".ci/res/layouts/clicked.txt"))) {
            String[] ids = line.trim().split(" ");
            if (ids[0].isEmpty()) continue;
            String layout = ids[0].split("@")[0];
            android.view.ViewGroup frame;
            try {
                frame = laidOut(screen, ids[0]);
            } catch (Throwable e) {
                bad.append('\n').append(layout).append(": ").append(e);
                continue;
            }
            for (int i = 1; i < ids.length; i++) {
                View v = frame.findViewById(R.id.class.getField(ids[i]).getInt(null));
                // a control class of the app's own (not a text or image) fills itself from its code: left to its own layout
                boolean own = v != null && !(v instanceof TextView || v instanceof android.widget.ImageView) && !v.getClass().getName().startsWith("android");
                if (v == null || own || hidden(v, frame) || STILL_OPEN.contains(layout + '/' + ids[i])) continue;
                // a list in a scroll view is as high as the rows its adapter gives it (none in a layout inflated alone)
                boolean list = v instanceof RecyclerView || v instanceof android.widget.AdapterView;
                if (list && inScroll(v, frame)) continue;
                if (v.getWidth() < 2 || v.getHeight() < 2) bad.append('\n').append(layout).append('/').append(ids[i]).append(" is ").append(v.getWidth()).append('x').append(v.getHeight());
                // a list shows the rows its adapter gives it (none in a layout inflated alone): it is only measured
                else if (!list && !showsSomething(v)) bad.append('\n').append(layout).append('/').append(ids[i]).append(" shows no word or picture");
            }
        }
        assertTrue("clicked views a user can't see:" + bad, bad.length() == 0);
    }

    /** Each clicked view (as above), on a 360x640 dp screen, lies over no other clicked view, inside its parent (a swipe
     *  menu's button once its row is dragged aside), and on the screen unless a parent scrolls to it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void clickedViewsStandApartInsideTheirScreen() throws Exception {
        Activity screen = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        StringBuilder bad = new StringBuilder();
        for (String line : java.nio.file.Files.readAllLines(java.nio.file.Paths.get(".ci/res/layouts/clicked.txt"))) {
            String[] ids = line.trim().split(" ");
            String layout = ids[0].split("@")[0];
            android.view.ViewGroup frame;
            try {
                frame = laidOut(screen, ids[0]);
            } catch (Throwable e) {
                continue; // clickedViewsShowAWordOrAPicture names it
            }
            java.util.List<View> shown = new java.util.ArrayList<>();
            java.util.List<android.graphics.Rect> at = new java.util.ArrayList<>();
            for (int i = 1; i < ids.length; i++) {
                View v = frame.findViewById(R.id.class.getField(ids[i]).getInt(null));
                if (v == null || hidden(v, frame) || v.getWidth() == 0 || v.getHeight() == 0 || STILL_OPEN.contains(layout + '/' + ids[i])) continue;
                android.graphics.Rect r = new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight());
                boolean scrolled = false;
                View swiped = null;
                for (View p = v; p != frame; p = (View) p.getParent()) {
                    View parent = (View) p.getParent();
                    boolean scrolls = parent.canScrollVertically(1) || parent.canScrollHorizontally(1);
                    boolean outside = p == v && !scrolls && (v.getLeft() < 0 || v.getTop() < 0 || v.getRight() > parent.getWidth() || v.getBottom() > parent.getHeight());
                    // a swipe menu's button lies beside its row until a finger drags the row aside: then it shows within it
                    if (outside && v.getRight() > parent.getWidth() && drag(parent, parent.getWidth() - 1, 0, false)
                            && v.getLeft() >= parent.getScrollX() && v.getRight() <= parent.getWidth() + parent.getScrollX()) {
                        swiped = parent;
                        outside = false;
                    }
                    if (outside) bad.append('\n').append(layout).append('/').append(ids[i]).append(" lies outside its parent");
                    scrolled |= scrolls;
                    r.offset(p.getLeft() - parent.getScrollX(), p.getTop() - parent.getScrollY());
                }
                if (!scrolled && !new android.graphics.Rect(0, 0, frame.getWidth(), frame.getHeight()).contains(r))
                    bad.append('\n').append(layout).append('/').append(ids[i]).append(" lies beyond the screen at ").append(r.toShortString());
                if (swiped != null) {   // seen with its row dragged aside, where the row's other views are not: drag it back
                    drag(swiped, 0, swiped.getWidth() - 1, true);
                    continue;
                }
                for (int j = 0; j < shown.size(); j++)
                    if (android.graphics.Rect.intersects(r, at.get(j)) && !within(v, shown.get(j)) && !within(shown.get(j), v))
                        bad.append('\n').append(layout).append('/').append(ids[i]).append(" lies over ").append(v.getResources().getResourceEntryName(shown.get(j).getId()));
                shown.add(v);
                at.add(r);
            }
        }
        assertTrue("clicked views laid over each other or outside their parent or screen:" + bad, bad.length() == 0);
    }

    /**
     * The clicked views that issues 55 and 56 (still open) have not mended yet, as layout/id: each leaves once mended. The
     * line-chat screen's stack of loose views is taller than the screen (it needs the room's shape): the views at its top get
     * no height.
     */
    private static final java.util.Set<String> STILL_OPEN = new java.util.HashSet<>(java.util.Arrays.asList(
            "activity_linechat_dynamic/btn_back"));

    /** The layout ('name', or 'name@host' for a merge layout: inflated into its host's type) inflated on the screen, laid out. */
    private static android.view.ViewGroup laidOut(Activity screen, String entry) throws Exception {
        String[] at = entry.split("@");
        android.view.ViewGroup frame = at.length > 1 ? (android.view.ViewGroup) Class.forName(at[1]).getConstructor(android.content.Context.class).newInstance(screen)
                : new android.widget.FrameLayout(screen);
        android.view.LayoutInflater.from(screen).inflate(R.layout.class.getField(at[0]).getInt(null), frame, true);
        inflateStubs(frame);
        frame.measure(View.MeasureSpec.makeMeasureSpec(screen.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getResources().getDisplayMetrics().heightPixels, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, frame.getMeasuredWidth(), frame.getMeasuredHeight());
        return frame;
    }

    /** Each ViewStub under v inflated in place, as its screen does (one whose layout needs its screen's own class is left). */
    private static void inflateStubs(View v) {
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View child = ((android.view.ViewGroup) v).getChildAt(i);
            if (child instanceof android.view.ViewStub && ((android.view.ViewStub) child).getLayoutResource() != 0) {
                try {
                    child = ((android.view.ViewStub) child).inflate();
                } catch (RuntimeException e) {
                    continue;
                }
            }
            inflateStubs(child);
        }
    }

    /** A finger dragged across the view from x `from` to x `to`, put down first (false if the view doesn't take it), or lifted at the end. */
    private static boolean drag(View view, int from, int to, boolean lift) {
        long t = android.os.SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        if (!lift && !view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, from, y, 0))) return false;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, to, y, 0));
        if (lift) view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, to, y, 0));
        return true;
    }

    private static boolean inScroll(View v, View top) {
        for (View p = v; p != top; p = (View) p.getParent())
            if (p.getParent() instanceof android.widget.ScrollView || p.getParent() instanceof androidx.core.widget.NestedScrollView) return true;
        return false;
    }

    private static boolean within(View v, View group) {
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) if (v == group) return true;
        return false;
    }

    private static boolean hidden(View v, View top) {
        for (; v != top; v = (View) v.getParent()) if (v.getVisibility() != View.VISIBLE) return true;
        return false;
    }

    private static boolean showsSomething(View v) {
        if (v.getVisibility() != View.VISIBLE || v.getWidth() < 2 || v.getHeight() < 2) return false;
        if (v instanceof TextView && (((TextView) v).getText().length() > 0 || ((TextView) v).getHint() != null && ((TextView) v).getHint().length() > 0)) return true;
        if (v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null && opaque(((android.widget.ImageView) v).getDrawable())) return true;
        if (v.getBackground() != null && opaque(v.getBackground())) return true;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++)
            if (showsSomething(((android.view.ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    private static boolean opaque(android.graphics.drawable.Drawable d) {
        return !(d instanceof android.graphics.drawable.ColorDrawable) || ((android.graphics.drawable.ColorDrawable) d).getAlpha() > 0;
    }
}
