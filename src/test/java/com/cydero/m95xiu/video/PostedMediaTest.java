package com.cydero.m95xiu.video;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cydero.library.user.UserManager;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.m95xiu.PostsFeedTest;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.avclip.activity.AvClipWatchQueActivity;
import com.cydero.m95xiu.avclip.fragment.VerticalPlayListFragment;
import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.live2.bean.DynamicBean;
import com.cydero.m95xiu.login2.WelcomeSession;
import com.cydero.m95xiu.util.ShareData;
import com.fenretia.android.xiu.testing.TestVideo;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.view.TitleBarView;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Media: a posted short video is served back as it was uploaded, and its post in the feed plays it; the seeded pictures are served too. */
@RunWith(RobolectricTestRunner.class)
public class PostedMediaTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    private static HttpURLConnection open(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(url, 200, c.getResponseCode());
        return c;
    }

    @Test
    public void aPostedVideoIsServedBackAsUploadedAndAvatarsAsPictures() throws Exception {
        DomainManager.getInstance().reset();
        TestAccounts.signIn("t_media_video");
        int me = UserManager.getInstance().getUser().getuId();
        new WelcomeSession(RuntimeEnvironment.getApplication(), 0, new WelcomeSession.RevertifyListener() {
            @Override public void onRevertifyCallbackListener(WelcomeSession session, int type) { }
            @Override public void onRevertifyGoodsCallbackListener(boolean goods) { }
            @Override public boolean onRevertifyBeforeRequest(com.welraro.android.sdk.http.HttpClient.RequestParams data) { return false; }
        }).loginWithCredentials(String.valueOf(me), UserManager.getInstance().getUser().getuSessionId(), false);
        assertTrue("no session", await(() -> !TextUtils.isEmpty(ShareData.getInstance().getUploadUrl())));
        File clip = TestVideo.make(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "clip.mp4"),
                0xFF0000, 0x00FF00, 0x0000FF);
        // the post screen hands the cut clip to my videos (single task), which uploads it
        Bundle post = new Bundle();
        post.putString("content", "my clip");
        post.putString("cut_path", clip.getPath());
        post.putSerializable("myVideoBean", new DynamicBean(-1, clip.getPath(), clip.getPath(), 3, "my clip", me));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyVideoActivity.class).putExtras(post);
        ActivityController<MyVideoActivity> mine = Robolectric.buildActivity(MyVideoActivity.class, intent).setup();
        mine.newIntent(intent);
        String[] served = new String[1];
        assertTrue("the posted video is not listed from the server", await(() -> {
            for (DynamicBean v : mine.get().getDatas()) if (v.getPath() != null && v.getPath().startsWith("http")) served[0] = v.getPath();
            return served[0] != null;
        }));
        HttpURLConnection video = open(served[0]);
        assertEquals("video/mp4", video.getContentType());
        assertArrayEquals(Files.readAllBytes(clip.toPath()), video.getInputStream().readAllBytes());
        // its post in the posts feed plays that file
        BaseMVVMRecyclerViewFragment<com.cydero.m95xiu.bean.DynamicBean, ?, ?> feed = PostsFeedTest.feedPage(1);
        assertTrue("the clip's post is not in the feed", await(() -> PostsFeedTest.row(feed, "my clip") != null));
        PostsFeedTest.row(feed, "my clip").findViewById(R.id.iv_dynamic_flag).performClick();
        AvClipWatchQueActivity player = TestAccounts.started(AvClipWatchQueActivity.class);
        VerticalPlayListFragment pages = (VerticalPlayListFragment) player.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VerticalPlayListFragment).findFirst().get();
        assertTrue("the clip is not playing", await(() -> pages.getCurrentVideo() != null));
        assertEquals(served[0], pages.getCurrentVideo().getPath());
        HttpURLConnection avatar = open(UserManager.getInstance().getUser().getuAvatarUrl());
        assertEquals("image/png", avatar.getContentType());
        assertTrue(android.graphics.BitmapFactory.decodeStream(avatar.getInputStream()) != null);
    }

    /** On a phone's screen an anchor's my videos: upload starts a recording; edit, a picked video and "Delete (1)" delete it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void myVideosUploadStartsARecordingAndDeleteDeletesThePickedVideo() throws Exception {
        TestAccounts.signIn("anchor3");
        com.cydero.m95xiu.DecorationsTest.tapMenuEntry(R.string.mine_my_video);
        MyVideoActivity mine = TestAccounts.started(MyVideoActivity.class);
        View root = mine.getWindow().getDecorView();
        assertTrue("my videos list nothing", TestAccounts.awaitInOwnApp(() -> mine.getDatas() != null && !mine.getDatas().isEmpty()));
        int listed = mine.getDatas().size();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_IMAGES);
        TestAccounts.tap(com.cydero.m95xiu.OnScreen.reach(com.cydero.m95xiu.OnScreen.pictured(mine.findViewById(R.id.ib_my_video_upload))));
        assertTrue("no recording started", TestAccounts.nextStarted(com.cydero.m95xiu.video.RecordingVideoActivity.class) != null);

        com.cydero.m95xiu.OnScreen.tapWord(root, mine.getString(R.string.change_account_edit));
        androidx.recyclerview.widget.RecyclerView list = mine.findViewById(R.id.smart_recyclerview);
        TestAccounts.tap(com.cydero.m95xiu.OnScreen.reach(list.getChildAt(0)));
        com.cydero.m95xiu.OnScreen.tapWord(root, mine.getString(R.string.my_video_delete_video_count, 1));
        assertTrue("not deleted", TestAccounts.awaitInOwnApp(() -> mine.getDatas().size() == listed - 1));
    }
}
