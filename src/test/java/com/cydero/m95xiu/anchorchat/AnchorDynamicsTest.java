package com.cydero.m95xiu.anchorchat;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.img.SelectPhotoActivity;
import com.cydero.m95xiu.linechat.bean.LineChatDynamicBean;
import com.cydero.m95xiu.linechat.fragment.LineChatUserInfoDynamicFragment;
import com.cydero.m95xiu.linechat.views.GiftWallDetailActivity;
import com.cydero.m95xiu.linechat.views.LineChatDataActivity;
import com.cydero.m95xiu.linechat.views.LineChatDynamicPublishActivity;
import com.cydero.m95xiu.linechat.views.LineChatManageActivity;
import com.cydero.m95xiu.linechat.views.LineChatMyDynamicActivity;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.view.TitleBarView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The anchor's side: a dynamic with two pictures from the phone's picker, found in my dynamics, the list users see and its detail; the gift wall. */
@RunWith(RobolectricTestRunner.class)
public class AnchorDynamicsTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    /** The phone's media library: its pictures, as MediaStore lists (by id) and opens them. */
    public static class PhonePictures extends ContentProvider {
        static File[] pictures;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            if (columns == null) columns = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
            MatrixCursor rows = new MatrixCursor(columns);
            for (int id = 1; id <= pictures.length; id++) {
                if (!uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) && !uri.getLastPathSegment().equals(String.valueOf(id))) continue;
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    row[i] = MediaStore.Images.Media._ID.equals(columns[i]) ? id : MediaStore.Images.Media.DATA.equals(columns[i]) ? pictures[id - 1].getPath() : pictures[id - 1].getName();
                }
                rows.addRow(row);
            }
            return rows;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(pictures[Integer.parseInt(uri.getLastPathSegment()) - 1], ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    /** Puts pictures on the phone and lets the app read them. */
    public static void phoneHasPictures(String... names) throws Exception {
        PhonePictures.pictures = new File[names.length];
        for (int i = 0; i < names.length; i++) {
            PhonePictures.pictures[i] = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), names[i]);
            try (FileOutputStream out = new FileOutputStream(PhonePictures.pictures[i])) {
                Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        Robolectric.setupContentProvider(PhonePictures.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The screen's title bar button (its first right-hand view). */
    static void tapTitleBarRight(Activity screen) {
        ((TitleBarView) screen.findViewById(R.id.title_bar)).getTvRights().get(0).performClick();
    }

    /** The activity that screen started for a result, created as the system does; its intent in started[0]. */
    public static <T extends Activity> T startedForResult(Activity screen, Class<T> type, Intent[] started) throws InterruptedException {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        assertTrue(type.getSimpleName() + " not started", await(() -> {
            for (ShadowActivity.IntentForResult i; next[0] == null && (i = shadowOf(screen).getNextStartedActivityForResult()) != null; ) {
                if (i.requestCode >= 0 && type.getName().equals(i.intent.getComponent().getClassName())) next[0] = i;
            }
            return next[0] != null;
        }));
        started[0] = next[0].intent;
        return Robolectric.buildActivity(type, parceled(next[0].intent)).setup().get();
    }

    /** The intent as another activity gets it: through a parcel (its extras copied, not shared). */
    static Intent parceled(Intent intent) {
        if (intent == null) return null;
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Hands what the finished screen set back to the screen that started it. */
    public static void returnResult(Activity from, Activity to, Intent started) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), parceled(shadowOf(from).getResultIntent()));
    }

    /** The anchor's details: the profession picker's cancel leaves the profession unset, its sure shows the wheel's choice. */
    @Test
    public void aProfessionIsChosenOnThePickerAndCancelLeavesItUnset() throws Exception {
        TestAccounts.signIn("anchor2");
        RouteFactory.lineChatManageActivity(RuntimeEnvironment.getApplication()).create();
        LineChatManageActivity manage = TestAccounts.started(LineChatManageActivity.class);
        TestAccounts.tap(TestAccounts.shown(manage.getWindow().getDecorView(), manage.getString(R.string.activity_line_chat_manage_data_rl)));
        LineChatDataActivity details = TestAccounts.started(LineChatDataActivity.class);
        TextView name = details.findViewById(R.id.activity_line_chat_data_nick_name_tv);
        assertTrue("details not loaded", await(() -> name.length() > 0));
        String profession = details.getString(R.string.activity_line_chat_data_profession_tv);
        for (int sure = 0; sure < 2; sure++) {
            shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife's click debouncer re-arms
            TestAccounts.tap(TestAccounts.shown(details.getWindow().getDecorView(), profession));
            androidx.fragment.app.DialogFragment[] shown = new androidx.fragment.app.DialogFragment[1];
            assertTrue("no picker", await(() -> (shown[0] = (androidx.fragment.app.DialogFragment) details.getSupportFragmentManager()
                    .findFragmentByTag("PickerViewDialogFragment")) != null && shown[0].getDialog() != null && shown[0].getDialog().isShowing()));
            androidx.fragment.app.DialogFragment picker = shown[0];
            TestAccounts.tap(TestAccounts.shown(picker.getDialog().getWindow().getDecorView(),
                    details.getString(sure == 1 ? R.string.dialog_pickerview_sure_tv : R.string.dialog_pickerview_cancel_tv)));
            assertTrue("picker still shown", await(() -> picker.getDialog() == null || !picker.getDialog().isShowing()));
            assertEquals(sure == 1 ? "Student" : "", ((TextView) details.findViewById(R.id.activity_line_chat_data_profession_tv)).getText().toString());
        }
    }

    @Test
    public void aDynamicWithTwoPicturesFromThePickerIsInMyDynamics() throws Exception {
        TestAccounts.signIn("anchor2");
        phoneHasPictures("beach.png", "hills.png", "town.png");
        RouteFactory.lineChatManageActivity(RuntimeEnvironment.getApplication()).create();
        LineChatManageActivity manage = TestAccounts.started(LineChatManageActivity.class);
        TestAccounts.tap(TestAccounts.shown(manage.getWindow().getDecorView(), manage.getString(R.string.activity_line_chat_manage_dynamic_list_rl)));
        ActivityController<LineChatMyDynamicActivity> myDynamics = Robolectric.buildActivity(LineChatMyDynamicActivity.class,
                TestAccounts.nextStarted(LineChatMyDynamicActivity.class)).setup();
        LineChatMyDynamicActivity mine = myDynamics.get();
        TestAccounts.tap(TestAccounts.shown(mine.getWindow().getDecorView(), mine.getString(R.string.activity_line_chat_dynamic_publish_ib)));
        Intent[] publishing = new Intent[1];
        LineChatDynamicPublishActivity publish = startedForResult(mine, LineChatDynamicPublishActivity.class, publishing);
        ((EditText) publish.findViewById(R.id.activity_line_chat_dynamic_publish_et)).setText("Two views");
        publish.findViewById(R.id.activity_line_chat_dynamic_publish_picture_add_tv).performClick();
        Intent[] picking = new Intent[1];
        SelectPhotoActivity picker = startedForResult(publish, SelectPhotoActivity.class, picking);
        GridView grid = picker.findViewById(R.id.gv_imgs);
        assertTrue("no pictures listed", await(() -> grid.getAdapter().getCount() == 4)); // the camera tile and three pictures
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(1).findViewById(R.id.iv_selected).performClick();
        grid.getChildAt(3).findViewById(R.id.iv_selected).performClick();
        tapTitleBarRight(picker);
        returnResult(picker, publish, picking[0]);
        tapTitleBarRight(publish);
        assertTrue("not published: " + ShadowToast.getTextOfLatestToast(), await(publish::isFinishing));
        returnResult(publish, mine, publishing[0]);
        LineChatUserInfoDynamicFragment list = null;
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) if (f instanceof LineChatUserInfoDynamicFragment) list = (LineChatUserInfoDynamicFragment) f;
        LineChatDynamicBean[] post = new LineChatDynamicBean[1];
        LineChatUserInfoDynamicFragment myList = list;
        assertTrue("not in my dynamics", await(() -> {
            for (LineChatDynamicBean d : myList.getDatas()) if ("Two views".equals(d.getContent())) post[0] = d;
            return post[0] != null;
        }));
        assertEquals(2, post[0].getImageUrls().size());

        myDynamics.pause().stop().destroy();

        // The gift wall of an anchor who received gifts lists their senders.
        GiftWallDetailActivity wall = Robolectric.buildActivity(GiftWallDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GiftWallDetailActivity.class).putExtra("id", 10001)).setup().get();
        assertTrue("no sponsors", await(() -> !wall.vm().getDataList().isEmpty()));
    }

    /** Words typed into a dynamic (too little to post) leave the one greyed publish button on the title bar. */
    @Test
    public void wordsTypedIntoADynamicLeaveOnePublishButton() throws Exception {
        TestAccounts.signIn("anchor2");
        LineChatDynamicPublishActivity publish = Robolectric.buildActivity(LineChatDynamicPublishActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LineChatDynamicPublishActivity.class)).setup().get();
        com.cydero.m95xiu.OnScreen.typeInto(publish.findViewById(R.id.activity_line_chat_dynamic_publish_et), "Sunny day");
        View button = com.cydero.m95xiu.OnScreen.picture(publish.getWindow().getDecorView(), R.drawable.icon_line_chat_dynamic_publish_disable);
        assertEquals("publish buttons on the title bar", 1, ((android.view.ViewGroup) button.getParent()).getChildCount());
    }

    /** A picture picked for a dynamic, then unticked in the picker (Done with none): the screen shows its picture Add again, no picture left. */
    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aPictureUntickedInThePickerLeavesTheDynamicWithoutPictures() throws Exception {
        TestAccounts.signIn("anchor2");
        phoneHasPictures("beach.png");
        LineChatDynamicPublishActivity publish = Robolectric.buildActivity(LineChatDynamicPublishActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LineChatDynamicPublishActivity.class)).setup().get();
        View pictures = publish.findViewById(R.id.activity_line_chat_dynamic_publish_picture_rv);
        for (String[] pick : new String[][]{{publish.getString(R.string.activity_line_chat_dynamic_publish_picture_add_tv), "完成1/9"}, {"Add", "完成0/9"}}) {
            com.cydero.m95xiu.OnScreen.tapWord(publish.getWindow().getDecorView(), pick[0]);
            Intent[] picking = new Intent[1];
            SelectPhotoActivity picker = startedForResult(publish, SelectPhotoActivity.class, picking);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the grid draws its ticks
            com.cydero.m95xiu.OnScreen.tapPicture(picker.getWindow().getDecorView(), pick[1].equals("完成1/9") ? R.drawable.img_no_selected : R.drawable.img_selected);
            com.cydero.m95xiu.OnScreen.tapWord(picker.getWindow().getDecorView(), pick[1]);
            returnResult(picker, publish, picking[0]);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue("a picture still shows", !pictures.isShown());
        assertTrue(com.cydero.m95xiu.OnScreen.onScreen(TestAccounts.shown(publish.getWindow().getDecorView(), publish.getString(R.string.activity_line_chat_dynamic_publish_picture_add_tv))));
    }
}
