package com.cydero.m95xiu.video;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.graphics.drawable.BitmapDrawable;

import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.m95xiu.PostsFeedTest;
import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.WelcomeActivity;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.avclip.fragment.AvClipSubFragment;
import com.cydero.m95xiu.bean.VideoInfo;
import com.cydero.m95xiu.live2.bean.DynamicBean;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.testing.TestVideo;
import com.welraro.android.sdk.session.DomainManager;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Short videos: a video picked from the phone is cut, posted from the post screen and shows up in my videos and in
 * another user's short-video tab; deleting its post takes it off both.
 */
@RunWith(RobolectricTestRunner.class)
public class PostVideoTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    /** The phone's media library: the one video file on it, as MediaStore lists and opens it. */
    public static class PhoneMedia extends ContentProvider {
        public static File video;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(columns);
            if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    switch (columns[i]) {
                        case MediaStore.Video.Media._ID: row[i] = 7; break;
                        case MediaStore.Video.Media.DATA: row[i] = video.getPath(); break;
                        case MediaStore.Video.Media.DURATION: row[i] = 6000; break;
                        case MediaStore.Video.Media.WIDTH: row[i] = 64; break;
                        case MediaStore.Video.Media.HEIGHT: row[i] = 48; break;
                        case MediaStore.Video.Media.MIME_TYPE: row[i] = "video/mp4"; break;
                        case MediaStore.Video.Media.DATE_MODIFIED: row[i] = video.lastModified() / 1000; break;
                        default: row[i] = video.getName();
                    }
                }
                rows.addRow(row);
            }
            return rows;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(video, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri uri) { return "video/mp4"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aPickedLocalVideoIsCutAndPosted() throws Exception {
        DomainManager.getInstance().reset();
        TestAccounts.signIn("videopicker");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        TestAccounts.nextStarted(MainActivity.class);
        PhoneMedia.video = TestVideo.make(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "trip.mp4"),
                NAVY, 0x00FF00, 0x0000FF, 0xFFFF00, 0x00FFFF, 0xFF00FF);
        Robolectric.setupContentProvider(PhoneMedia.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_VIDEO);
        RouteFactory.myVideoActivity(main).navigate(); // my videos, open while the user picks and posts (single task)
        ActivityController<MyVideoActivity> mine = Robolectric.buildActivity(MyVideoActivity.class, TestAccounts.nextStarted(MyVideoActivity.class)).setup();
        RouteFactory.locationVideoActivity(mine.get()).navigate(); // its publish dialog: the album
        mine.pause().stop();
        LocationVideoActivity pick = Robolectric.buildActivity(LocationVideoActivity.class, TestAccounts.nextStarted(LocationVideoActivity.class)).setup().get();
        assertTrue("the phone's video is not listed", await(() -> { shadowOf(Looper.getMainLooper()).idle(); return pick.getDatas().size() == 1; }));
        // the album's cell shows the video's length (6 s), as the album formats it
        OnScreen.tapWord(pick.getWindow().getDecorView(), new java.text.SimpleDateFormat("mm:ss").format(new java.util.Date(6000)));
        CutOffVideoActivity cut = Robolectric.buildActivity(CutOffVideoActivity.class, TestAccounts.nextStarted(CutOffVideoActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        OnScreen.tapWord(cut.getWindow().getDecorView(), cut.getString(R.string.btn_next_step));
        Intent toPost = TestAccounts.nextStarted(PostVideoActivity.class);
        assertNotNull("cutting opened nothing", toPost);
        String cutFile = toPost.<VideoInfo>getParcelableExtra("videoInfo").getAuthor();
        assertTrue(cutFile, !cutFile.equals(PhoneMedia.video.getPath()) && new File(cutFile).length() > 0);
        PostVideoActivity post = Robolectric.buildActivity(PostVideoActivity.class, toPost).setup().get();
        ImageView cover = post.findViewById(R.id.iv_video_screenshot); // the clip's first frame
        assertNear("the post screen's cover", NAVY, ((BitmapDrawable) cover.getDrawable()).getBitmap().getPixel(32, 24));
        OnScreen.typeInto(TestAccounts.shown(post.getWindow().getDecorView(), post.getString(R.string.et_post_content)), "my trip"); // the title's field, by its word
        com.cydero.m95xiu.OnScreen.tapWord(post.getWindow().getDecorView(), post.getString(R.string.btn_post_video)); // below the cover's preview
        // the running my videos gets the post (onNewIntent), shows it pending and uploads it
        mine.newIntent(TestAccounts.nextStarted(MyVideoActivity.class)).restart().start().resume();
        assertTrue("the clip is not pending in my videos", mine.get().getDatas().size() > 0 && mine.get().getDatas().get(0).getId() == -1);
        assertTrue("the server holds no clip", await(() -> {
            for (DynamicBean v : mine.get().getDatas()) if ("my trip".equals(v.getContent()) && v.getId() != -1) return true;
            return false;
        }));
        DynamicBean posted = mine.get().getDatas().stream().filter(v -> "my trip".equals(v.getContent())).findFirst().get();
        assertNear("the uploaded cover", NAVY, javax.imageio.ImageIO.read(new java.net.URL(posted.getPathImage())).getRGB(32, 24));

        // another user's short-video tab lists it, with the file uploaded
        TestAccounts.signIn("t_video_watcher");
        assertTrue("the clip is not in the short-video tab", await(listed(shortVideoTab(main), posted)));
        // its poster deletes its post from the posts feed: it leaves the tab and my videos
        TestAccounts.signIn("videopicker");
        BaseMVVMRecyclerViewFragment<com.cydero.m95xiu.bean.DynamicBean, ?, ?> feed = PostsFeedTest.feedPage(1);
        assertTrue("the clip's post is not in the feed", await(() -> PostsFeedTest.row(feed, "my trip") != null));
        PostsFeedTest.row(feed, "my trip").findViewById(R.id.tv_dynamic_delete).performClick();
        PostsFeedTest.confirm(feed.getActivity());
        assertTrue("the post is not deleted", await(() -> PostsFeedTest.row(feed, "my trip") == null));
        AvClipSubFragment<?> tab = shortVideoTab(main); // it shows the list it loaded last until the new one comes
        assertTrue("the clip is still in the tab", await(() -> !listed(tab, posted).getAsBoolean() && tab.vm().getDataList().size() == 6));
        mine.get().refresh(); // the user pulls my videos down
        assertTrue("the clip is still in my videos", await(() -> mine.get().getDatas().stream().noneMatch(v -> v.getId() == posted.getId())));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The same, drawn as a phone draws (the cover's colours as well). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aPickedLocalVideoIsCutAndPostedInNativeGraphics() throws Exception {
        aPickedLocalVideoIsCutAndPosted();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void myVideosUploadOpensTheRecorderWhoseButtonRecordsAndPauses() throws Exception {
        DomainManager.getInstance().reset();
        TestAccounts.signIn("t_recorder");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_VIDEO);
        RouteFactory.myVideoActivity(main).navigate();
        MyVideoActivity mine = TestAccounts.started(MyVideoActivity.class);
        OnScreen.tapPicture(mine.getWindow().getDecorView(), UPLOAD);
        RecordingVideoActivity recorder = TestAccounts.started(RecordingVideoActivity.class);
        View screen = recorder.getWindow().getDecorView();
        com.cydero.m95xiu.ui.VideoControlView record = TestAccounts.first(screen, com.cydero.m95xiu.ui.VideoControlView.class);
        // the record button, known by its picture on a phone's screen: recording hides the tools; a second tap pauses, and the tools and the delete come back
        TestAccounts.tap(com.cydero.m95xiu.OnScreen.reach(com.cydero.m95xiu.OnScreen.pictured(record)));
        assertTrue(record.isRecording() && !recorder.findViewById(R.id.ib_beauty).isShown());
        TestAccounts.tap(record);
        assertTrue(!record.isRecording() && recorder.findViewById(R.id.ib_beauty).isShown() && recorder.findViewById(R.id.ib_delete).isShown());
    }

    /** The clip's first colour, which its cover takes. */
    static final int NAVY = 0x102030;

    /** Fails unless colour is expected (0xRRGGBB) within a few levels in each channel. */
    private static void assertNear(String what, int expected, int colour) {
        for (int shift = 0; shift < 24; shift += 8) {
            assertTrue(what + String.format(" is #%08X, not #%06X", colour, expected), Math.abs((colour >> shift & 0xFF) - (expected >> shift & 0xFF)) <= 4);
        }
    }

    /** My videos' upload button's picture. */
    static final int UPLOAD = R.drawable.ph_ib_my_video_upload;

    /** The short-video tab's video page, as AvClipFragment's pager makes it (see AvClipSubFragmentTest). */
    private static AvClipSubFragment<?> shortVideoTab(MainActivity main) {
        AvClipSubFragment<?> page = (AvClipSubFragment<?>) RouteFactory.avClipSubFragment().withInt("position", 0).navigation();
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_content, page).commitNow();
        return page;
    }

    private static java.util.function.BooleanSupplier listed(AvClipSubFragment<?> tab, DynamicBean posted) {
        return () -> tab.vm().getDataList().stream().anyMatch(v -> v.getId() == posted.getId() && posted.getPath().equals(v.getPath()));
    }
}
