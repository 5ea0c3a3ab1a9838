package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.bean.DynamicBean;
import com.cydero.m95xiu.fragment.MyDynamicFragment;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Posts (dynamics): publishing one, then the author's own list and the post's detail page showing it. */
// The signed-in test runs first: a later test shares the JVM with its app, whose Firebase threads point DobyApp.app() back at it.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class DynamicsTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    @After public void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    private static DynamicEditActivity publish(String text) {
        DynamicEditActivity editor = Robolectric.buildActivity(DynamicEditActivity.class).setup().get();
        ((EditText) editor.findViewById(R.id.edit_content)).setText(text);
        editor.onClick(null, R.string.common_complete); // the title bar's "complete"
        return editor;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void a_publishedPostIsListedAsMineAndShownInDetail() throws Exception {
        TestAccounts.signIn("t_poster");
        // the own-posts page loads for anchors (user type 1) only
        UserManager.getInstance().getUser().setuType(1);
        DynamicEditActivity editor = publish("My first post");
        assertTrue("not published", await(editor::isFinishing));

        DynamicActivityV2 mine = Robolectric.buildActivity(DynamicActivityV2.class).setup().get();
        DynamicBean[] post = new DynamicBean[1];
        assertTrue("not in my posts", await(() -> {
            RuntimeEnvironment.getApplication().getPackageManager();
            for (Fragment f : mine.getSupportFragmentManager().getFragments())
                if (f instanceof MyDynamicFragment) for (DynamicBean b : ((MyDynamicFragment) f).vm().getDataList())
                    if ("My first post".equals(b.getTxtMsg())) post[0] = b;
            return post[0] != null;
        }));
        assertEquals(UserManager.getInstance().getUser().getuId(), post[0].getAnchor().getUid());

        Intent open = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class)
                .putExtra("entry", 5).putExtra("weibo_id", Integer.parseInt(post[0].getId()));
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, open).setup().get();
        assertTrue("detail not shown", await(() -> {
            RuntimeEnvironment.getApplication().getPackageManager();
            return shows(detail.getWindow().getDecorView(), "My first post");
        }));
        // its time reads as the day it was posted
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        assertTrue(((TextView) detail.findViewById(R.id.tv_time)).getText().toString().matches(today + " \\d\\d:\\d\\d"));
    }

    @Test
    public void b_emptyPostIsNotSent() {
        DynamicEditActivity editor = publish("   ");
        assertEquals("请输入动态内容", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
    }
}
