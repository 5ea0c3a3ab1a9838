package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.bean.DynamicBean;
import com.cydero.m95xiu.dynamic.DynamicManager;
import com.cydero.m95xiu.fragment.MyDynamicFragment;
import com.cydero.m95xiu.play.model.CommentBean;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.FileCacheHelper;

import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A post with a picture: published, listed with its picture, then commented on and liked. One signed-in test a JVM (see DynamicsTest). */
@RunWith(RobolectricTestRunner.class)
public class DynamicPictureTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static DynamicBean mine(String text) throws InterruptedException {
        DynamicActivityV2 mine = Robolectric.buildActivity(DynamicActivityV2.class).setup().get();
        DynamicBean[] post = new DynamicBean[1];
        assertTrue("not in my posts", await(() -> {
            for (Fragment f : mine.getSupportFragmentManager().getFragments())
                if (f instanceof MyDynamicFragment) for (DynamicBean b : ((MyDynamicFragment) f).vm().getDataList())
                    if (text.equals(b.getTxtMsg())) post[0] = b;
            return post[0] != null;
        }));
        return post[0];
    }

    @Test
    public void postWithAPictureIsShownWithItAndACommentAndALikeOnItShow() throws Exception {
        TestAccounts.signIn("t_picture_poster");
        UserManager.getInstance().getUser().setuType(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The picture the picker's crop leaves in the app's images folder, found by the path of its provider URI.
        String path = FileCacheHelper.getUriPath(FileCacheHelper.getImageUri("post_picture.png"));
        assertTrue(path, path.endsWith("post_picture.png"));
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        boolean[] sent = new boolean[1];
        DynamicManager.getInstance().sendDynamic(RuntimeEnvironment.getApplication(), "With a picture", Collections.singletonList(path), new ResultCallback2<String>() {
            @Override public void cancel() {}
            @Override public boolean isCalled() { return sent[0]; }
            @Override public void onFail(int errCode, String message) {}
            @Override public void onSuccess(String s) { sent[0] = true; }
        });
        assertTrue("not published", await(() -> sent[0]));
        DynamicBean post = mine("With a picture");
        assertEquals(1, post.getImgUrls().size());

        Intent open = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class)
                .putExtra("entry", 5).putExtra("weibo_id", Integer.parseInt(post.getId()));
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, open).setup().get();
        assertTrue("detail not shown", await(() -> shows(detail.getWindow().getDecorView(), "With a picture")));
        detail.vm().sendComment("Nice picture");
        assertTrue("comment not shown", await(() -> {
            for (CommentBean c : detail.vm().getDataList()) if ("Nice picture".equals(c.getContent())) return true;
            return false;
        }));

        boolean[] liked = new boolean[1];
        DynamicManager.getInstance().praiseDynamic(post, new ResultCallback2<String>() {
            @Override public void cancel() {}
            @Override public boolean isCalled() { return liked[0]; }
            @Override public void onFail(int errCode, String message) {}
            @Override public void onSuccess(String s) { liked[0] = true; }
        });
        assertTrue("not liked", await(() -> liked[0]));
        DynamicBean again = mine("With a picture");
        assertEquals(1, again.getPraiseCount());
        assertEquals(1, again.getCommentCount());
        assertTrue(again.isDinged());
    }
}
