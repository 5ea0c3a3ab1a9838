package com.cydero.m95xiu.anchorchat;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.linechat.bean.LineChatAnchorSettingResultBean;
import com.cydero.m95xiu.linechat.bean.LineChatDynamicBean;
import com.cydero.m95xiu.linechat.bean.LineChatReplyMessage;
import com.cydero.m95xiu.linechat.notification.LineChatHelper;
import com.cydero.m95xiu.linechat.views.GiftWallDetailActivity;
import com.cydero.m95xiu.linechat.views.LineChatDynamicDetailActivity;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.FileCacheHelper;

import java.io.FileOutputStream;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The anchor's side: publishing a dynamic with a picture, which becomes a cover choice and takes users' comments; the gift wall. */
@RunWith(RobolectricTestRunner.class)
public class AnchorDynamicsTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    @Test
    public void aPublishedDynamicIsACoverChoiceAndShowsAUsersComment() throws Exception {
        TestAccounts.signIn("anchor2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        String path = FileCacheHelper.getUriPath(FileCacheHelper.getImageUri("dynamic_picture.png"));
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AtomicReference<JSONObject> posted = new AtomicReference<>();
        new DynamicPostApi().postDynamic(RuntimeEnvironment.getApplication(), "My new look", 1, Collections.singletonList(path), null, null, 0,
                new ResultCallback<JSONObject>() {
                    @Override public void onSuccess(JSONObject answer) { posted.set(answer); }
                });
        assertTrue("not published", await(() -> posted.get() != null));
        LineChatDynamicBean dynamic = new LineChatDynamicBean(posted.get().optJSONObject("data"));

        AtomicReference<LineChatAnchorSettingResultBean> settings = new AtomicReference<>();
        new AnchorSettingApi().fetchSettingInfo(new BaseHttpCallback<LineChatAnchorSettingResultBean>() {
            @Override public void onHttpListener(boolean success, @Nullable LineChatAnchorSettingResultBean bean) {
                super.onHttpListener(success, bean);
                if (httpResult) settings.set(bean);
            }
        });
        assertTrue("no settings", await(() -> settings.get() != null));
        assertEquals(1, settings.get().getData().getPic().size()); // the picture is a cover choice

        TestAccounts.signIn("t_dynamic_fan");
        AtomicReference<String> commented = new AtomicReference<>();
        LineChatHelper.postComment(RuntimeEnvironment.getApplication(), String.valueOf(dynamic.getId()), "Lovely", 0, 0, new ResultCallback<String>() {
            @Override public void onSuccess(String msg) { commented.set(msg); }
        });
        assertTrue("not commented", await(() -> commented.get() != null));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LineChatDynamicDetailActivity.class).putExtra("dynamic_bean", dynamic);
        LineChatDynamicDetailActivity detail = Robolectric.buildActivity(LineChatDynamicDetailActivity.class, open).setup().get();
        assertTrue("comment not shown", await(() -> {
            for (LineChatReplyMessage m : detail.vm().getDataList()) if (m.getContent() != null && m.getContent().contains("Lovely")) return true;
            return false;
        }));

        // The gift wall of an anchor who received gifts lists their senders.
        GiftWallDetailActivity wall = Robolectric.buildActivity(GiftWallDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GiftWallDetailActivity.class).putExtra("id", 10001)).setup().get();
        assertTrue("no sponsors", await(() -> !wall.vm().getDataList().isEmpty()));
    }
}
