package com.cydero.m95xiu.avclip.fragment;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.WelcomeActivity;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Comments typed in the short-video player's comment panel: listed with their count, and one deleted by its author. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class ShortVideoCommentTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    @Test
    public void twoCommentsTypedInThePanelAreListedAndTheirAuthorDeletesOne() throws Exception {
        TestAccounts.signIn("t_video_commenter");
        // the app's start fetches the session, which says how long a line may be
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertTrue("no session", TestAccounts.awaitInOwnApp(() -> LiveConfig.getInstance().getNoVipTextLength() > 0));
        AvPlayerFragment page = PlayerPages.play("A day with Kai");
        View screen = page.requireActivity().getWindow().getDecorView();
        PlayerPages.tapWord(screen, page.getString(R.string.fragment_av_player_say_tv)); // opens the comment panel
        View panel = page.getView().findViewById(R.id.avclip_commentlist_view);
        for (String comment : new String[]{"Nice view", "So calm"}) {
            PlayerPages.tapWord(panel, page.getString(R.string.et_chat_edit));
            assertTrue("no field to type in", await(() -> OnScreen.onScreen(page.getView().findViewById(R.id.avclip_input_view))));
            View input = page.getView().findViewById(R.id.avclip_input_view);
            OnScreen.typeInto(input.findViewById(R.id.et_chat_edit), comment); // the bar's one field
            PlayerPages.tapWord(input, page.getString(R.string.btn_send_chat));
            assertTrue("\"" + comment + "\" not listed", await(() -> TestAccounts.shownOrNull(panel, comment) != null));
        }
        assertTrue("both not listed", await(() -> TestAccounts.shownOrNull(panel, "Nice view") != null && "2".equals(PlayerPages.text(page, R.id.tv_comment))));

        // the author touches their first comment and confirms the delete
        PlayerPages.tapWord(panel, "Nice view");
        assertTrue("no delete dialog", await(() -> TestAccounts.shownOrNull(OnScreen.topWindow(), page.getString(R.string.common_sure)) != null));
        OnScreen.tapWord(OnScreen.topWindow(), page.getString(R.string.common_sure));
        assertTrue("comment not deleted", await(() -> TestAccounts.shownOrNull(panel, "Nice view") == null
                && TestAccounts.shownOrNull(panel, "So calm") != null && "1".equals(PlayerPages.text(page, R.id.tv_comment))));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
