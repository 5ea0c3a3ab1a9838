package com.cydero.m95xiu.video;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.WelcomeActivity;
import com.cydero.m95xiu.amain.view.MainActivity;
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

/** Short videos: a cut clip is posted from the post screen and shows up in my videos. */
@RunWith(RobolectricTestRunner.class)
public class PostVideoTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    private static Intent next(Class<?> type) throws Exception {
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void aPostedClipIsUploadedAndListedInMyVideos() throws Exception {
        DomainManager.getInstance().reset();
        TestAccounts.signIn("videomaker");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Robolectric.buildActivity(WelcomeActivity.class).setup(); // the session: where videos are uploaded
        next(MainActivity.class);
        RouteFactory.myVideoActivity(main).navigate();
        ActivityController<MyVideoActivity> mine = Robolectric.buildActivity(MyVideoActivity.class, next(MyVideoActivity.class)).setup();

        File clip = TestVideo.make(new File(RuntimeEnvironment.getApplication().getFilesDir(), "cut.mp4"), 0xFF0000, 0x00FF00);
        VideoInfo info = new VideoInfo();
        info.setAuthor(clip.getPath());
        Bundle extras = new Bundle();
        extras.putParcelable("videoInfo", info);
        extras.putBoolean("isRecord", false);
        RouteFactory.postVideoActivity(mine.get()).withExtras(extras).start(); // as the cut screen does
        PostVideoActivity post = Robolectric.buildActivity(PostVideoActivity.class, next(PostVideoActivity.class)).setup().get();
        ((EditText) post.findViewById(R.id.et_post_content)).setText("my first clip");
        post.findViewById(R.id.btn_post_video).performClick();
        Intent back = next(MyVideoActivity.class);
        assertNotNull("posting opened nothing", back);
        mine.newIntent(back);
        assertTrue("the clip is not listed", await(() -> {
            for (DynamicBean v : mine.get().getDatas()) {
                if ("my first clip".equals(v.getContent()) && v.getId() > 0) return true;
            }
            return false;
        }));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
