package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydero.library.user.UserManager;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Fans clubs at the local API: joining costs the club's price in gold (granted to a test's user through the stand-in's store
 * only), the anchor renames the club and changes its badge from the settings, and the club's members are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class FansGroupActivityTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void fresh() {
        RuntimeEnvironment.getApplication().getPackageManager();
        DomainManager.getInstance().reset();
    }

    private static FansGroupActivity openClub(int anchorId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FansGroupActivity.class).putExtra("anchorId", anchorId);
        FansGroupActivity screen = Robolectric.buildActivity(FansGroupActivity.class, intent).setup().get();
        assertTrue("the club was not loaded", await(() -> ((TextView) screen.findViewById(R.id.tv_fans_group_join_price)).length() > 0));
        return screen;
    }

    private static <T extends Activity> T started(Class<T> type) throws InterruptedException {
        AtomicReference<Intent> found = new AtomicReference<>();
        await(() -> {
            for (Intent i; found.get() == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found.set(i);
            }
            return found.get() != null;
        });
        if (found.get() == null) throw new AssertionError("not started: " + type.getSimpleName());
        return Robolectric.buildActivity(type, found.get()).setup().get();
    }

    /** Taps the title bar's button that carries this resource (its tag). */
    private static void tapTitleBar(Activity screen, int resId) {
        View button = tagged(screen.getWindow().getDecorView(), resId);
        if (button == null) throw new AssertionError("no title bar button " + screen.getResources().getResourceEntryName(resId));
        button.performClick();
    }

    private static View tagged(View v, int resId) {
        if (Integer.valueOf(resId).equals(v.getTag()) && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = tagged(((ViewGroup) v).getChildAt(i), resId);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts a view draws (a badge is a picture span that draws its level and name). */
    private static List<String> drawnTexts(TextView view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        view.draw(new Canvas(Bitmap.createBitmap(1080, 200, Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String text, float x, float y, Paint paint) { texts.add(text); }
            @Override public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) { texts.add(text.subSequence(start, end).toString()); }
            @Override public void drawText(char[] text, int index, int count, float x, float y, Paint paint) { texts.add(new String(text, index, count)); }
        });
        return texts;
    }

    @Test
    public void joiningWithoutTheGoldIsRefused() throws Exception {
        TestAccounts.signIn("t_app_fans");
        FansGroupActivity screen = openClub(10002);
        View join = screen.findViewById(R.id.tv_fans_group_join);
        assertEquals(View.VISIBLE, join.getVisibility());
        screen.onClick(join);
        assertTrue("no refusal shown", await(() -> "coin not enough".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(UserManager.getInstance().getUser().isFans());
        assertEquals(View.VISIBLE, join.getVisibility());
    }

    @Test
    public void aFanWithTheGoldJoinsAndIsListedAmongTheMembers() throws Exception {
        TestAccounts.signIn("t_app_fans_gold");
        localapi.FamilyApi.grantGold("t_app_fans_gold", 600);
        FansGroupActivity screen = openClub(10005);
        View join = screen.findViewById(R.id.tv_fans_group_join);
        join.performClick();
        assertTrue("not joined", await(() -> join.getVisibility() == View.GONE));
        assertTrue(UserManager.getInstance().getUser().isFans());

        screen.findViewById(R.id.fgv_fans_group).performClick();
        FansGroupMemberActivity members = started(FansGroupMemberActivity.class);
        assertTrue("no members listed", await(() -> !members.getDatas().isEmpty()));
        assertEquals("t_app_fans_gold", members.getDatas().get(0).getNickname());
    }

    @Test
    public void theAnchorRenamesTheClubAndChangesItsBadge() throws Exception {
        TestAccounts.signIn("anchor6");
        FansGroupActivity club = openClub(10006);
        tapTitleBar(club, tagged(club.getWindow().getDecorView(), R.drawable.icon_fans_group_setting_selector) != null ? R.drawable.icon_fans_group_setting_selector : R.drawable.icon_fans_group_setting_selector2);
        FansGroupSettingActivity settings = started(FansGroupSettingActivity.class);
        TextView name = settings.findViewById(R.id.tv_fans_group_name);
        assertEquals("Theo club", name.getText().toString());

        settings.findViewById(R.id.rlyt_modify_fans_group_name).performClick();
        FansGroupModifyNameActivity rename = started(FansGroupModifyNameActivity.class);
        ((TextView) rename.findViewById(R.id.edtv_fans_group_name)).setText("Theos");
        tapTitleBar(rename, R.string.common_complete);
        assertTrue("not renamed", await(() -> "Theos".contentEquals(name.getText())));

        TextView badge = settings.findViewById(R.id.tv_badge);
        assertTrue(drawnTexts(badge).contains("Th"));
        settings.findViewById(R.id.rlyt_fans_group_badge).performClick();
        FansGroupModifyBadgeActivity rebadge = started(FansGroupModifyBadgeActivity.class);
        ((TextView) rebadge.findViewById(R.id.edtv_fans_group_name)).setText("西奥");
        tapTitleBar(rebadge, R.string.common_complete);
        assertTrue("the new badge is not shown: " + drawnTexts(badge), await(() -> drawnTexts(badge).contains("西奥")));
        assertFalse(drawnTexts(badge).contains("img "));
    }
}
