package com.cydero.m95xiu.linechat.views;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The anchor's line-chat details, from the call-chat manage screen's data row. A class of its own: in a class with other
 * line-chat tests the row's route started the welcome screen (an earlier test's sign-in state).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class LineChatDataTest {
    /** The signature field's hint. */
    private static final int SIGNATURE = R.string.activity_line_chat_data_personal_declaration_et;

    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    /** The anchor's details: profession, age and signature saved show on reopening; a second save replaces them. */
    @Test
    public void savedDetailsShowOnReopeningAndASecondSaveReplacesThem() throws Exception {
        TestAccounts.signIn("anchor3");
        RouteFactory.lineChatManageActivity(RuntimeEnvironment.getApplication()).create();
        LineChatManageActivity manage = TestAccounts.started(LineChatManageActivity.class);
        String[][] saves = {{"Student", "25", "Sing with me"}, {"Student", "31", "Draw with me"}};
        LineChatDataActivity details = openDetails(manage);
        for (int s = 0; s < saves.length; s++) {
            if (s == 0) { // the profession: the wheel's first, Sure (the host draws the wheel no rows high: it takes no drag)
                TestAccounts.tap(TestAccounts.shown(details.getWindow().getDecorView(), details.getString(R.string.activity_line_chat_data_profession_tv)));
                TestAccounts.tap(TestAccounts.shown(dialog(details, "PickerViewDialogFragment"), details.getString(R.string.dialog_pickerview_sure_tv)));
            }
            // the age, typed in its dialog; the signature
            shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife's click debouncer re-arms
            TestAccounts.tap(TestAccounts.shown(details.getWindow().getDecorView(), s == 0 ? details.getString(R.string.activity_line_chat_data_age_tv) : saves[0][1]));
            View input = dialog(details, "LineChatDataInputDialogFragment");
            OnScreen.reach(TestAccounts.first(input, EditText.class)).setText(saves[s][1]); // the dialog's one field
            OnScreen.tapWord(input, details.getString(R.string.tv_sure));
            // the signature, in the field its hint names (once filled, the field shows what it holds)
            ((EditText) OnScreen.reach(TestAccounts.shown(details.getWindow().getDecorView(), s == 0 ? details.getString(SIGNATURE) : saves[0][2]))).setText(saves[s][2]);
            ShadowToast.reset();
            OnScreen.tapPicture(details.getWindow().getDecorView(), R.drawable.line_chat_manage_save_selector);
            assertTrue("not saved", await(() -> "Saved".equals(ShadowToast.getTextOfLatestToast())));
            details.finish();
            details = openDetails(manage);
            assertEquals(java.util.Arrays.asList(saves[s]), java.util.Arrays.asList(
                    ((TextView) details.findViewById(R.id.activity_line_chat_data_profession_tv)).getText().toString(),
                    ((TextView) details.findViewById(R.id.activity_line_chat_data_age_tv)).getText().toString(),
                    ((TextView) details.findViewById(R.id.activity_line_chat_data_personal_declaration_et)).getText().toString()));
        }
    }

    /** The age typed over the one its dialog holds shows on the details screen. */
    @Test
    public void anAgeTypedOverTheHeldOneShows() throws Exception {
        TestAccounts.signIn("anchor3");
        LineChatDataActivity details = openDetails(manage());
        TextView age = details.findViewById(R.id.activity_line_chat_data_age_tv);
        for (String typed : new String[]{"25", "31"}) {
            shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife's click debouncer re-arms
            TestAccounts.tap(OnScreen.reach(age));
            View input = dialog(details, "LineChatDataInputDialogFragment");
            OnScreen.typeInto(TestAccounts.first(input, EditText.class), typed);
            OnScreen.tapWord(input, details.getString(R.string.tv_sure));
            assertEquals(typed, age.getText().toString());
        }
    }

    /**
     * The manage screen's open switch: on (after the camera and microphone and the overlay asked), it looks so and stays on reopening; a second
     * touch turns it off, and a viewer's call from the anchor's profile is then refused with the server's message, no call screen opened.
     */
    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the host draws pictures
    public void theOpenSwitchTurnsOnStaysOnAndTurnsOffAndCallsAreThenRefused() throws Exception {
        TestAccounts.signIn("anchor3"); // off air: calls closed
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO); // the system's dialog
        LineChatManageActivity manage = manage();
        android.widget.ImageView open = OnScreen.picture(manage.getWindow().getDecorView(), R.drawable.ph_activity_line_chat_manage_status_switch_ib_selector);
        android.graphics.Bitmap off = OnScreen.drawn(open);
        OnScreen.tapPicture(manage.getWindow().getDecorView(), R.drawable.ph_activity_line_chat_manage_status_switch_ib_selector);
        // the overlay's dialog: Continue, to the system's page, where the user allows it and comes back
        OnScreen.tapWord(dialog(manage, "NormalDialogFragment"), "继续");
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        android.app.Activity bridge = TestAccounts.started(com.yanzhenjie.permission.bridge.BridgeActivity.class);
        shadowOf(bridge).receiveResult(shadowOf(bridge).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, null);
        assertTrue("the switch looks as before", await(() -> !OnScreen.drawn(open).sameAs(off)));
        manage.finish();
        LineChatManageActivity again = manage();
        android.widget.ImageView reopened = OnScreen.picture(again.getWindow().getDecorView(), R.drawable.ph_activity_line_chat_manage_status_switch_ib_selector);
        assertTrue("not on after reopening", await(() -> !OnScreen.drawn(reopened).sameAs(off)));
        OnScreen.tapPicture(again.getWindow().getDecorView(), R.drawable.ph_activity_line_chat_manage_status_switch_ib_selector);
        assertTrue("still on", await(() -> OnScreen.drawn(reopened).sameAs(off)));
        TestAccounts.signIn("caller_kai");
        localapi.ShopApi.grantGold("caller_kai", 60); // a video call's first minute
        LineChatUserInfoActivity kai = LineChatCallTest.profile(10003);
        ShadowToast.reset();
        OnScreen.tapWord(kai.getWindow().getDecorView(), "60/m");
        assertTrue("no refusal shown", await(() -> "Kai has turned calls off".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, LineChatCallTest.started(LineChatActivity.class));
    }

    /** The manage screen's entry marks (cover, details, dynamics): each shows on the page until its page is opened, then looks otherwise. */
    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void eachEntryMarkShowsUntilItsPageIsOpened() throws Exception {
        TestAccounts.signIn("anchor3");
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofDays(1)); // past the router's last route of an earlier test, whose clock ran hours
        LineChatManageActivity manage = manage();
        View root = manage.getWindow().getDecorView();
        android.app.Instrumentation system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        Object[][] entries = {{R.drawable.ph_activity_line_chat_manage_cover_tv_selector, R.string.activity_line_chat_manage_cover_rl, LineChatCoverActivity.class},
                {R.drawable.ph_activity_line_chat_manage_data_tv_selector, R.string.activity_line_chat_manage_data_rl, LineChatDataActivity.class},
                {R.drawable.ph_activity_line_chat_manage_dynamic_list_tv_selector, R.string.activity_line_chat_manage_dynamic_list_rl, LineChatMyDynamicActivity.class}};
        for (Object[] entry : entries) {
            View mark = OnScreen.pictured(OnScreen.pictureOrNull(root, (int) entry[0]));
            int[] before = onPage(mark);
            assertTrue(manage.getString((int) entry[1]) + "'s mark shows " + com.cydero.m95xiu.live2.RoomGuardTest.contrast(before) + ":1 on the page",
                    com.cydero.m95xiu.live2.RoomGuardTest.contrast(before) >= 3);
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofHours(1)); // past the router's repeat window
            OnScreen.tapWord(root, manage.getString((int) entry[1])); // its page opens over the screen, and the user comes back
            assertTrue("no page opened", TestAccounts.nextStarted((Class<?>) entry[2]) != null);
            system.callActivityOnPause(manage);
            system.callActivityOnStop(manage);
            system.callActivityOnRestart(manage);
            system.callActivityOnStart(manage);
            system.callActivityOnResume(manage);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(manage.getString((int) entry[1]) + "'s mark looks as before", onPage(mark)[0] != before[0]);
        }
    }

    /** The cover pictures: two ticked in the picker and saved show on reopening the cover screen; one deleted and saved leaves one. */
    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void savedCoverPicturesShowOnReopeningAndADeletedOneIsGone() throws Exception {
        TestAccounts.signIn("anchor4");
        com.cydero.m95xiu.anchorchat.AnchorDynamicsTest.phoneHasPictures("beach.png", "hills.png");
        LineChatManageActivity manage = manage();
        LineChatCoverActivity cover = openCover(manage);
        OnScreen.tapPicture(cover.getWindow().getDecorView(), R.drawable.ph_activity_line_chat_cover_picture_empty_ib);
        android.content.Intent[] picking = new android.content.Intent[1];
        com.cydero.m95xiu.img.SelectPhotoActivity picker = com.cydero.m95xiu.anchorchat.AnchorDynamicsTest.startedForResult(cover, com.cydero.m95xiu.img.SelectPhotoActivity.class, picking);
        for (int i = 0; i < 2; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the grid redraws its ticks
            OnScreen.tapPicture(picker.getWindow().getDecorView(), R.drawable.img_no_selected);
        }
        OnScreen.tapWord(picker.getWindow().getDecorView(), "完成2/6");
        com.cydero.m95xiu.anchorchat.AnchorDynamicsTest.returnResult(picker, cover, picking[0]);
        for (int left = 2; left >= 1; left--) {
            ShadowToast.reset();
            View save = OnScreen.pictureOrNull(cover.getWindow().getDecorView(), R.drawable.line_chat_manage_save_selector);
            OnScreen.tapPicture(cover.getWindow().getDecorView(), R.drawable.line_chat_manage_save_selector);
            boolean saved = await(() -> !save.isEnabled());
            assertTrue("not saved: " + ShadowToast.getTextOfLatestToast(), saved);
            cover.finish();
            LineChatCoverActivity reopened = cover = openCover(manage);
            int shown = left;
            assertTrue("not " + left + " pictures", await(() -> pictures(reopened) == shown));
            if (left == 2) { // the covers drawn in their cells, the voice's and video's rows after them; then the first one's Delete
                boolean placed = await(() -> misplaced(reopened) == null);
                assertTrue(misplaced(reopened), placed);
                OnScreen.tapWord(reopened.findViewById(R.id.activity_line_chat_cover_picture_rv), reopened.getString(R.string.item_line_chat_manage_upload_delete_btn));
            }
        }
    }

    /**
     * The cover's voice and video: the record sheet shows its control, which held two seconds records a voice; a video from the
     * phone, cut (Next step), joins it; saved, both show on reopening, the video with its cover picture.
     */
    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aHeldVoiceAndAPickedVideoShowOnReopeningTheVideoWithItsCover() throws Exception {
        TestAccounts.signIn("anchor5");
        org.robolectric.Robolectric.buildActivity(com.cydero.m95xiu.WelcomeActivity.class).setup(); // the session: where uploads go
        TestAccounts.nextStarted(com.cydero.m95xiu.amain.view.MainActivity.class);
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_VIDEO);
        com.cydero.m95xiu.video.PostVideoTest.PhoneMedia.video = com.fenretia.android.xiu.testing.TestVideo.make(
                new java.io.File(app.getExternalFilesDir(null), "walk.mp4"), 0x102030, 0x00FF00, 0x0000FF, 0xFFFF00, 0x00FFFF, 0xFF00FF);
        org.robolectric.Robolectric.setupContentProvider(com.cydero.m95xiu.video.PostVideoTest.PhoneMedia.class, android.provider.MediaStore.AUTHORITY);
        LineChatManageActivity manage = manage();
        LineChatCoverActivity cover = openCover(manage);
        View screen = cover.getWindow().getDecorView();
        OnScreen.tapPicture(screen, R.drawable.ph_activity_line_chat_cover_voice_empty_ib);
        View sheet = dialog(cover, "recordVoiceDialog");
        View hold = OnScreen.reach(OnScreen.picture(sheet, R.drawable.icon_line_chat_manage_add_voice_record_normal)); // what to hold, before it is held
        int[] at = new int[2];
        hold.getLocationInWindow(at);
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); // frames at the clock's steps: else one step runs the record ring's 15 s through
        long t = android.os.SystemClock.uptimeMillis();
        sheet.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, at[0] + hold.getWidth() / 2f, at[1] + hold.getHeight() / 2f, 0));
        // held 2-3 s (the control times it by the wall clock)
        for (long down = System.currentTimeMillis(); System.currentTimeMillis() - down < 2100; Thread.sleep(20)) shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        sheet.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, at[0] + hold.getWidth() / 2f, at[1] + hold.getHeight() / 2f, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        OnScreen.tapWord(sheet, cover.getString(R.string.layout_record_voice_save_tv));
        OnScreen.tapPicture(screen, R.drawable.ph_activity_line_chat_cover_video_empty_ib);
        OnScreen.tapWord(dialog(cover, "ModifyHeadDialogFragment"), cover.getString(R.string.line_chat_dynamic_publish_video_location));
        android.content.Intent[] picking = new android.content.Intent[1], cutting = new android.content.Intent[1];
        com.cydero.m95xiu.video.LocationVideoActivity pick = com.cydero.m95xiu.anchorchat.AnchorDynamicsTest.startedForResult(cover, com.cydero.m95xiu.video.LocationVideoActivity.class, picking);
        assertTrue("the phone's video is not listed", await(() -> pick.getDatas().size() == 1));
        OnScreen.tapWord(pick.getWindow().getDecorView(), "00:06"); // the album's cell shows the video's length
        com.cydero.m95xiu.video.CutOffVideoActivity cut = com.cydero.m95xiu.anchorchat.AnchorDynamicsTest.startedForResult(pick, com.cydero.m95xiu.video.CutOffVideoActivity.class, cutting);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        OnScreen.tapWord(cut.getWindow().getDecorView(), cut.getString(R.string.btn_next_step));
        assertTrue("not cut", await(cut::isFinishing));
        com.cydero.m95xiu.anchorchat.AnchorDynamicsTest.returnResult(cut, pick, cutting[0]);
        com.cydero.m95xiu.anchorchat.AnchorDynamicsTest.returnResult(pick, cover, picking[0]);
        View save = OnScreen.pictureOrNull(screen, R.drawable.line_chat_manage_save_selector);
        OnScreen.tapPicture(screen, R.drawable.line_chat_manage_save_selector);
        assertTrue("not saved: " + ShadowToast.getTextOfLatestToast(), await(() -> !save.isEnabled()));
        cover.finish();
        LineChatCoverActivity reopened = openCover(manage);
        boolean voiced = await(() -> OnScreen.shows(reopened.findViewById(R.id.activity_line_chat_cover_voice_rv), "00:02"));
        assertTrue("no voice of 2 s: " + TestAccounts.texts(reopened.getWindow().getDecorView()), voiced);
        android.view.ViewGroup videos = reopened.findViewById(R.id.activity_line_chat_cover_video_rv);
        assertTrue("no video with its cover", await(() -> videos.getChildCount() > 0
                && OnScreen.onScreen(videos.getChildAt(0).findViewById(R.id.item_line_chat_manage_upload_iv))
                && ((android.widget.ImageView) videos.getChildAt(0).findViewById(R.id.item_line_chat_manage_upload_iv)).getDrawable() != null));
    }

    /** The pictures the cover screen's picture grid shows, each with its Delete. */
    private static int pictures(LineChatCoverActivity cover) {
        int shown = 0;
        android.view.ViewGroup grid = cover.findViewById(R.id.activity_line_chat_cover_picture_rv);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View picture = grid.getChildAt(i).findViewById(R.id.item_line_chat_manage_upload_iv);
            shown += OnScreen.onScreen(picture) && OnScreen.shows(grid.getChildAt(i), cover.getString(R.string.item_line_chat_manage_upload_delete_btn)) ? 1 : 0;
        }
        return shown;
    }

    /**
     * What of the cover screen lies amiss: a picture not a square-ish cell of its grid column, the two not at one height, the
     * first's label (Cover) not over it or reading under 4.5:1 as drawn, the voice's or video's row not on the screen below them; null if none.
     */
    private static String misplaced(LineChatCoverActivity cover) {
        android.view.ViewGroup grid = cover.findViewById(R.id.activity_line_chat_cover_picture_rv);
        int[] at = new int[2], in = new int[2], tops = new int[2];
        grid.getLocationInWindow(in);
        for (int i = 0; i < 2; i++) {
            android.widget.ImageView picture = grid.getChildAt(i).findViewById(R.id.item_line_chat_manage_upload_iv);
            picture.getLocationInWindow(at);
            tops[i] = at[1];
            int column = grid.getWidth() / 3, w = picture.getWidth(), h = picture.getHeight();
            if (picture.getDrawable() == null || w < column / 2 || Math.abs(w - h) > w / 5 || at[0] < in[0] + i * column || at[0] + w > in[0] + (i + 1) * column) {
                return "picture " + i + " at " + at[0] + "," + at[1] + " " + w + "x" + h + ", its column " + column + " wide at " + (in[0] + i * column);
            }
        }
        TextView label = TestAccounts.shownOrNull(grid.getChildAt(0), cover.getString(R.string.line_chat_manage_item_cover));
        android.graphics.Rect shown = new android.graphics.Rect(), picture = new android.graphics.Rect();
        grid.getChildAt(0).findViewById(R.id.item_line_chat_manage_upload_iv).getGlobalVisibleRect(picture);
        boolean over = label != null && label.getGlobalVisibleRect(shown) && picture.contains(shown);
        double read = label == null ? 0 : com.cydero.m95xiu.live2.RoomGuardTest.contrast(com.cydero.m95xiu.live2.RoomGuardTest.seen(label));
        if (tops[0] != tops[1] || !over || read < 4.5) {
            return String.format("the pictures' tops at %d and %d; the cover's label at %s over the first picture at %s reads %.1f:1", tops[0], tops[1], shown, picture, read);
        }
        for (int row : new int[]{R.id.activity_line_chat_cover_voice_empty_ib, R.id.activity_line_chat_cover_video_empty_ib}) { // no voice, no video: their rows' Add
            View add = cover.findViewById(row);
            add.getLocationInWindow(at);
            if (!OnScreen.onScreen(add) || at[1] < in[1] + grid.getHeight()) {
                return cover.getResources().getResourceEntryName(row) + " at " + at[1] + (OnScreen.onScreen(add) ? "" : ", off the screen") + ", the pictures' foot at " + (in[1] + grid.getHeight());
            }
        }
        return null;
    }

    /** The cover screen, from the manage screen's Cover row, loaded. */
    private static LineChatCoverActivity openCover(LineChatManageActivity manage) throws InterruptedException {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofHours(1)); // past the router's repeat window
        OnScreen.tapWord(manage.getWindow().getDecorView(), manage.getString(R.string.activity_line_chat_manage_cover_rl));
        LineChatCoverActivity cover = TestAccounts.started(LineChatCoverActivity.class);
        assertTrue("cover settings not loaded", await(() -> !OnScreen.shows(OnScreen.topWindow(), cover.getString(R.string.common_please_wait))));
        return cover;
    }

    /** A wordless mark's colour, and the page's beside it, as the screen draws them. */
    private static int[] onPage(View mark) {
        android.graphics.Bitmap shot = OnScreen.drawn(mark.getRootView());
        int[] at = new int[2];
        mark.getLocationInWindow(at);
        return new int[]{shot.getPixel(at[0] + mark.getWidth() / 2, at[1] + mark.getHeight() / 2), shot.getPixel(at[0] + mark.getWidth() + 4, at[1] + mark.getHeight() / 2)};
    }

    /** The signed-in anchor's manage screen, by its route, with its settings loaded. */
    private static LineChatManageActivity manage() throws InterruptedException {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofHours(1)); // past the router's repeat window
        RouteFactory.lineChatManageActivity(RuntimeEnvironment.getApplication()).create();
        LineChatManageActivity manage = TestAccounts.started(LineChatManageActivity.class);
        assertTrue("settings not loaded", await(() -> ((TextView) manage.findViewById(R.id.activity_line_chat_manage_title_tv)).length() > 0));
        // and its loading dialog gone: the title may be the saved one, of the last anchor who opened the screen
        assertTrue("still loading", await(() -> OnScreen.topWindow() == manage.getWindow().getDecorView()));
        return manage;
    }

    /** The details screen, from the manage screen's data row, loaded. */
    private static LineChatDataActivity openDetails(LineChatManageActivity manage) throws InterruptedException {
        // past the router's repeat window (its last time may be an earlier test's, whose clock ran further)
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofHours(1));
        TestAccounts.tap(TestAccounts.shown(manage.getWindow().getDecorView(), manage.getString(R.string.activity_line_chat_manage_data_rl)));
        LineChatDataActivity details = TestAccounts.started(LineChatDataActivity.class);
        assertTrue("details not loaded", await(() -> ((TextView) details.findViewById(R.id.activity_line_chat_data_nick_name_tv)).length() > 0));
        return details;
    }

    /** The window of the dialog that screen shows under tag, once it shows. */
    private static View dialog(androidx.fragment.app.FragmentActivity screen, String tag) throws InterruptedException {
        androidx.fragment.app.DialogFragment[] shown = new androidx.fragment.app.DialogFragment[1];
        assertTrue("no " + tag, await(() -> (shown[0] = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(tag)) != null && shown[0].getDialog() != null && shown[0].getDialog().isShowing()));
        return shown[0].getDialog().getWindow().getDecorView();
    }
}
