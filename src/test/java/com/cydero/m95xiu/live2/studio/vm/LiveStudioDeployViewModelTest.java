package com.cydero.m95xiu.live2.studio.vm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.cydero.m95xiu.live2.bean.AnchorBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Before the anchor goes live, the setup screen checks anchor, network and camera init, in that order. */
@RunWith(RobolectricTestRunner.class)
public class LiveStudioDeployViewModelTest {

    private static String refusal(Activity activity, AnchorBean anchor, boolean initOk) {
        new LiveStudioDeployViewModel(null).checkAndStartStudio(activity, anchor, initOk);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void goingLiveIsRefusedWithoutAnchorNetworkOrCameraInit() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnchorBean anchor = new AnchorBean(new JSONObject().put("uid", 10001));
        assertEquals("网络错误，请检查网络连接", refusal(activity, null, true));
        assertEquals("初始化失败，请稍候再试", refusal(activity, anchor, false));
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("网络不可用，请稍候再试", refusal(activity, anchor, false));
    }
}
