package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.await;
import static com.cydero.m95xiu.TestAccounts.awaitInOwnApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;


import com.cydero.library.dobyfunction.activity.ImageSelectCropActivity;
import com.cydero.library.user.UserManager;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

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
 * Creating a family: a new user pays its gold (granted through the stand-in's store) and fills its registration form.
 * It runs in a JVM of its own: after another test's app in the same JVM, the signed-in state flips back to signed out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FamilyCreateTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void fresh() { DomainManager.getInstance().reset(); }

    @Test
    public void createdWithGoldThenItsFormNeedsEveryFieldAndIsSentOnce() throws Exception {
        String user = "t_family_create";
        TestAccounts.signIn(user);
        localapi.FamilyApi.grantWealthLevel(user, 8);
        localapi.FamilyApi.grantGold(user, 49999);
        FamilyJoinActivity list = Robolectric.buildActivity(FamilyJoinActivity.class).setup().get();
        TestAccounts.signIn(user);
        list.findViewById(R.id.tv_type).performClick();
        assertTrue(tapIn(list, "NormalDialogFragment").contains("50000"));
        assertEquals(list.getString(R.string.common_coin_not_enough), ShadowToast.getTextOfLatestToast());
        assertNull(UserManager.getInstance().getUser().getUserFamily());

        localapi.FamilyApi.grantGold(user, 1);
        TestAccounts.signIn(user);
        list.findViewById(R.id.tv_type).performClick();
        tapIn(list, "NormalDialogFragment");
        AtomicReference<Intent> opened = new AtomicReference<>();
        awaitInOwnApp(() -> {
            for (Intent next; opened.get() == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (FamilyCreateActivity.class.getName().equals(next.getComponent().getClassName())) opened.set(next);
            }
            return opened.get() != null;
        });
        assertTrue("no form", opened.get() != null);
        assertEquals(0, UserManager.getInstance().getUser().getuCoin());
        assertEquals(0, UserManager.getInstance().getUser().getUserFamily().getCreateStatus());

        FamilyCreateActivity form = Robolectric.buildActivity(FamilyCreateActivity.class, opened.get()).setup().get();
        View screen = form.getWindow().getDecorView();
        fill(form, () -> OnScreen.tapWord(screen, form.getString(R.string.tv_family_name)), "Nova family");
        fill(form, () -> OnScreen.tapWord(screen, form.getString(R.string.tv_family_signature)), "Welcome");
        fill(form, () -> OnScreen.tapWord(screen, form.getString(R.string.tv_family_tel)), "13800000000");
        fill(form, () -> OnScreen.tapWord(screen, form.getString(R.string.tv_family_qq)), "12345");
        OnScreen.tapWord(screen, form.getString(R.string.btn_commit));
        assertEquals("请完善帮会资料", ShadowToast.getTextOfLatestToast());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        fill(form, () -> OnScreen.tapPicture(screen, R.drawable.ph_iv_family_badge_right), "No");

        // the icon: a 400x300 picture picked in the phone's gallery, cropped square to 144x144
        OnScreen.tapPicture(screen, ((android.widget.ImageView) form.findViewById(R.id.iv_family_icon)).getDrawable()); // the picture the icon's row shows
        pickAndCropFromGallery(400, 300, 0);
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) form.findViewById(R.id.iv_family_icon)).getDrawable()).getBitmap();
        assertEquals(144, shown.getWidth());
        assertEquals(144, shown.getHeight());
        ShadowToast.reset();

        // a second tap at once: the button's debouncing is passed by, the form's own guard must hold
        OnScreen.tapWord(screen, form.getString(R.string.btn_commit));
        form.onClick(form.findViewById(R.id.btn_commit));
        assertTrue("not registered", awaitInOwnApp(() -> form.isFinishing()));
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("a second register was sent", 0, ShadowToast.shownToastCount());
        assertEquals(1, UserManager.getInstance().getUser().getUserFamily().getCreateStatus());
    }

    interface Tap {
        void run() throws InterruptedException;
    }

    /** Taps a row of the form, types text into the input it opens and takes it. */
    private static void fill(FamilyCreateActivity form, Tap row, String text) throws InterruptedException {
        row.run();
        awaitInOwnApp(() -> form.getSupportFragmentManager().findFragmentByTag("EditableDialogFragment") != null);
        ((TextView) ((androidx.fragment.app.DialogFragment) form.getSupportFragmentManager().findFragmentByTag("EditableDialogFragment")).requireView().findViewById(R.id.et_content)).setText(text);
        tapIn(form, "EditableDialogFragment");
    }

    /** Taps the sure button of the dialog the screen shows under tag; returns the dialog's text. */
    private static String tapIn(androidx.fragment.app.FragmentActivity screen, String tag) throws InterruptedException {
        awaitInOwnApp(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        View root = dialog.getDialog() != null ? dialog.getDialog().getWindow().getDecorView() : dialog.requireView();
        String text = texts(root);
        root.findViewById(R.id.tv_sure).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return text;
    }

    private static String texts(View v) {
        StringBuilder all = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() : "");
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            all.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return all.toString();
    }

    /** In the picture sheet the app opened: the gallery hands back a picture of that size in one colour, the crop screen's "OK" is tapped. */
    public static void pickAndCropFromGallery(int width, int height, int colour) throws Exception {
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
        TestAccounts.tap(TestAccounts.shown(sheet.getWindow().getDecorView(), sheet.getString(R.string.tv_location_picture)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult picking = shadowOf(sheet).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picking.intent.getAction());
        File picture = new File(app.getCacheDir(), "gallery_picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap picked = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            picked.eraseColor(colour);
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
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

}
