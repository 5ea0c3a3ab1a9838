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

        // the icon: a 400x300 picture picked in the phone's gallery, cropped square to 144x144
        form.findViewById(R.id.rl_family_icon).performClick();
        pickAndCropFromGallery(400, 300);
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) form.findViewById(R.id.iv_family_icon)).getDrawable()).getBitmap();
        assertEquals(144, shown.getWidth());
        assertEquals(144, shown.getHeight());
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

    /** In the picture sheet the app opened: the gallery hands back a picture of that size, the crop screen's "OK" is tapped. */
    private static void pickAndCropFromGallery(int width, int height) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent opened = null;
        for (long end = System.currentTimeMillis() + 10000; opened == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && ImageSelectCropActivity.class.getName().equals(next.getComponent().getClassName())) opened = next;
        }
        ImageSelectCropActivity sheet = Robolectric.buildActivity(ImageSelectCropActivity.class, opened).setup().get();
        // the phone has a gallery, and the app may read pictures
        Intent pick = new Intent(Intent.ACTION_PICK).setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        android.content.pm.ResolveInfo gallery = new android.content.pm.ResolveInfo();
        gallery.activityInfo = new android.content.pm.ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.Pick";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(pick, gallery);
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        sheet.findViewById(R.id.tv_location_picture).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult picking = shadowOf(sheet).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picking.intent.getAction());
        File picture = new File(app.getCacheDir(), "gallery_picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(sheet).receiveResult(picking.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        org.robolectric.shadows.ShadowActivity.IntentForResult cropping = shadowOf(sheet).getNextStartedActivityForResult();
        com.yalantis.ucrop.UCropActivity crop = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, cropping.intent).setup().get();
        android.view.View ok = findButton(crop.getWindow().getDecorView());
        ok.performClick();
        shadowOf(sheet).receiveResult(cropping.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static android.view.View findButton(android.view.View v) {
        if (v instanceof android.widget.Button) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = findButton(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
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
