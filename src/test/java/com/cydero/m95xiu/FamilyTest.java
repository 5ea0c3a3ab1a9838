package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydero.library.dobyfunction.activity.ImageSelectCropActivity;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.m95xiu.fragment.FamilyRankFragment;
import com.cydero.m95xiu.util.FamilyJoinHelper;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.task.ResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/**
 * Families at the local API: anchor1 owns an established family, anchor4's family was sent back by the audit
 * (it fills the registration form again); new users apply to join from the list.
 */
// Applying runs first: later tests share the JVM with an earlier test's app, whose threads may repoint DobyApp.app().
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class FamilyTest {
    private static int runs;

    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void fresh() {
        DomainManager.getInstance().reset();
        ShadowSystemClock.advanceBy(Duration.ofHours(++runs));
    }

    private static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        return await(() -> {
            RuntimeEnvironment.getApplication().getPackageManager();
            return done.getAsBoolean();
        });
    }

    private static FamilyActivity openHome() {
        return Robolectric.buildActivity(FamilyActivity.class, new Intent().putExtra("family_type", 0)).setup().get();
    }

    @Test
    public void homeShowsTheFamilyRanksToAUserWithoutAFamily() throws Exception {
        TestAccounts.signIn("t_family_home");
        FamilyActivity home = openHome();
        assertTrue("no family ranks", waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof FamilyRankFragment) return true;
                }
            }
            return false;
        }));
        assertNull(UserManager.getInstance().getUser().getUserFamily());
    }

    @Test
    public void createFormNeedsEveryFieldAndIsSentOnce() throws Exception {
        TestAccounts.signIn("anchor4");
        FamilyCreateActivity form = Robolectric.buildActivity(FamilyCreateActivity.class).setup().get();
        assertEquals("Jun family", form.tvFamilyName.getText().toString());

        form.tvFamilyTel.setText("13800000000");
        form.tvFamilyQq.setText("12345");
        form.findViewById(R.id.btn_commit).performClick();
        assertEquals("请完善帮会资料", ShadowToast.getTextOfLatestToast());
        shadowOf(android.os.Looper.getMainLooper()).idle();

        form.findViewById(R.id.rl_family_icon).performClick();
        File icon = new File(RuntimeEnvironment.getApplication().getCacheDir(), "family_icon.png");
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(icon)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Field listener = ImageSelectCropActivity.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((ImageSelectCropActivity.ImageSelectCropCallback) listener.get(null)).onImageCropped(true, bitmap, icon.getPath());
        ShadowToast.reset();

        // a second tap at once: the button's debouncing is passed by, the form's own guard must hold
        form.findViewById(R.id.btn_commit).performClick();
        form.onClick(form.findViewById(R.id.btn_commit));
        assertTrue("not registered", waitFor(() -> form.isFinishing()));
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("a second register was sent", 0, ShadowToast.shownToastCount());
        assertEquals(1, UserManager.getInstance().getUser().getUserFamily().getCreateStatus());
    }

    @Test
    public void applyingMarksTheRowPendingAndRefusesASecondApplication() throws Exception {
        TestAccounts.signIn("t_family_join");
        FamilyJoinActivity list = Robolectric.buildActivity(FamilyJoinActivity.class).setup().get();
        assertTrue("no families", waitFor(() -> !list.getDatas().isEmpty()));
        FamilyBean first = list.getDatas().get(0);
        RecyclerView rows = list.getRecyclerView();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        TextView join = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_join_group);
        join.performClick();
        assertTrue("not applied", waitFor(() -> UserManager.getInstance().getUser().getUserFamily() != null));
        assertEquals(first.getId(), UserManager.getInstance().getUser().getUserFamily().getId());
        assertEquals(2, UserManager.getInstance().getUser().getUserFamily().getFamilyStatus());
        waitFor(() -> "申请中".contentEquals(join.getText()));
        assertEquals("申请中", join.getText().toString());

        AtomicReference<String> refused = new AtomicReference<>();
        new FamilyJoinHelper(list, 0, new ResultCallback<String>() {
            @Override public void onFail(int status, String msg) { refused.set(msg); }
        }, first.getId());
        assertEquals("您已申请加入本帮会，请等待审核", refused.get());
        assertFalse(join.isEnabled());
    }
}
