package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cydero.library.dobyfunction.activity.ImageSelectCropActivity;
import com.cydero.m95xiu.bean.DynamicBean;
import com.cydero.m95xiu.fragment.MyDynamicFragment;
import com.cydero.m95xiu.play.model.CommentBean;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.view.TitleBarView;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** A post with two pictures from the phone's gallery: found in my posts, the public posts feed and its detail, where it is commented on, liked and unliked. One signed-in test a JVM (see DynamicsTest). */
@RunWith(RobolectricTestRunner.class)
public class DynamicPictureTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    /** The view under v whose text contains text, else null. */
    private static View withText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static View button(View v) {
        if (v instanceof Button) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = button(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The next activity screen started for a result, as a started activity and that start's intent. */
    private static ShadowActivity.IntentForResult nextForResult(Activity screen) throws InterruptedException {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        assertTrue("nothing started", await(() -> {
            for (ShadowActivity.IntentForResult i; next[0] == null && (i = shadowOf(screen).getNextStartedActivityForResult()) != null; ) {
                if (i.requestCode >= 0) next[0] = i;
            }
            return next[0] != null;
        }));
        return next[0];
    }

    /** In the picture sheet the editor opened: the gallery hands back the phone's picture, the crop screen's OK is tapped. */
    private static void pickFromGallery(File picture) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageSelectCropActivity sheet = TestAccounts.started(ImageSelectCropActivity.class);
        TestAccounts.tap(TestAccounts.shown(sheet.getWindow().getDecorView(), sheet.getString(R.string.tv_location_picture)));
        ShadowActivity.IntentForResult picking = nextForResult(sheet);
        assertEquals(Intent.ACTION_PICK, picking.intent.getAction());
        shadowOf(sheet).receiveResult(picking.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult cropping = nextForResult(sheet);
        assertFalse("the sheet left before the crop came back", sheet.isFinishing());
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropping.intent).setup().get();
        button(crop.getWindow().getDecorView()).performClick();
        shadowOf(sheet).receiveResult(cropping.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertTrue(sheet.isFinishing());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the user takes a moment for each picture
    }

    private static File pictureOnThePhone(String name) throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    /** My posts, as the mine page opens them; the post whose text is text once listed. */
    private static DynamicBean[] post = new DynamicBean[1];

    private static DynamicActivityV2 myPostsWith(String text) throws InterruptedException {
        DynamicActivityV2 mine = Robolectric.buildActivity(DynamicActivityV2.class).setup().get();
        post[0] = null;
        assertTrue("not in my posts", TestAccounts.awaitInOwnApp(() -> {
            for (Fragment f : mine.getSupportFragmentManager().getFragments())
                if (f instanceof MyDynamicFragment) for (DynamicBean b : ((MyDynamicFragment) f).vm().getDataList())
                    if (text.equals(b.getTxtMsg())) post[0] = b;
            return post[0] != null;
        }));
        return mine;
    }

    @Test
    public void postWithTwoPicturesFromTheGalleryIsShownWithThemAndACommentALikeAndItsUndoOnItShow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestAccounts.signIn("anchor5"); // the own-posts page loads for anchors only
        Robolectric.buildActivity(WelcomeActivity.class).setup(); // the app's start
        TestAccounts.nextStarted(com.cydero.m95xiu.amain.view.MainActivity.class);
        // the phone has a gallery, and the app may read pictures
        Intent pick = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.Pick";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(pick, gallery);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);

        DynamicActivityV2 mine = Robolectric.buildActivity(DynamicActivityV2.class).setup().get();
        mine.findViewById(R.id.iv_send_dynamic).performClick();
        DynamicEditActivity editor = TestAccounts.started(DynamicEditActivity.class);
        editor.findViewById(R.id.iv_picture1).performClick();
        pickFromGallery(pictureOnThePhone("sea.png"));
        editor.findViewById(R.id.iv_picture2).performClick();
        pickFromGallery(pictureOnThePhone("hill.png"));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.iv_picture_delected2).getVisibility());
        ((EditText) editor.findViewById(R.id.edit_content)).setText("With two pictures");
        ((TitleBarView) editor.findViewById(R.id.title_bar)).getTvRights().get(0).performClick();
        assertTrue("not published: " + ShadowToast.getTextOfLatestToast(), await(editor::isFinishing));

        myPostsWith("With two pictures");
        assertEquals(2, post[0].getImgUrls().size());
        // the public posts feed (the short-video tab's posts page) lists it with its two pictures
        com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment<DynamicBean, ?, ?> feed = PostsFeedTest.feedPage(1);
        assertTrue("not in the posts feed", TestAccounts.awaitInOwnApp(() -> PostsFeedTest.row(feed, "With two pictures") != null));
        View row = PostsFeedTest.row(feed, "With two pictures");
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_dynamic_picture2).getVisibility());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.iv_dynamic_picture3).getVisibility());
        // its detail, as a message about the post opens it (SystemMessageViewModel's extras)
        Intent open = new Intent(app, DynamicDetailActivity.class).putExtra("entry", 5).putExtra("weibo_id", Integer.parseInt(post[0].getId()));
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, open).setup().get();
        assertTrue("detail not shown", TestAccounts.awaitInOwnApp(() -> withText(detail.getWindow().getDecorView(), "With two pictures") != null));
        ((EditText) detail.findViewById(R.id.et_chat_edit)).setText("Nice pictures");
        detail.findViewById(R.id.btn_send_chat).performClick();
        assertTrue("comment not shown", await(() -> {
            for (CommentBean c : detail.vm().getDataList()) if ("Nice pictures".equals(c.getContent())) return true;
            return false;
        }));

        View like = detail.findViewById(R.id.tv_praise_num);
        like.performClick();
        String liked = app.getString(R.string.xiu_praise_success);
        assertTrue("no like message", await(() -> liked.equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(like.isSelected());
        like.performClick();
        String unliked = app.getString(R.string.xiu_cancel_praise_sucess);
        assertTrue("no undo message", await(() -> unliked.equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(like.isSelected());
        myPostsWith("With two pictures");
        assertEquals(0, post[0].getPraiseCount());
        assertEquals(1, post[0].getCommentCount());
    }
}
