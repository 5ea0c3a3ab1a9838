package com.cydero.m95xiu.avclip.fragment;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.live2.widget.InputView;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A comment typed in the short-video player's comment panel: listed with its count, and deleted by its author. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class ShortVideoCommentTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    @Test
    public void aCommentTypedInThePanelIsListedAndItsAuthorDeletesIt() throws Exception {
        TestAccounts.signIn("t_video_commenter");
        AvPlayerFragment page = PlayerPages.play("A day with Kai");
        PlayerPages.tap(com.cydero.m95xiu.OnScreen.reach(page.getView().findViewById(R.id.tv_comment))); // the comment panel
        PlayerPages.tap(com.cydero.m95xiu.OnScreen.reach(page.getView().findViewById(R.id.avclip_commentlist_view).findViewById(R.id.ll_input)));
        InputView input = ((com.cydero.m95xiu.avclip.widget.AvClipInputView) page.getView().findViewById(R.id.avclip_input_view)).getInputView();
        input.getEditText().setText("Nice view");
        PlayerPages.tap(com.cydero.m95xiu.OnScreen.reach(input.findViewById(R.id.btn_send_chat)));
        assertTrue("comment not listed", await(() -> PlayerPages.comments(page).getAdapter().getItemCount() == 1 && "1".equals(PlayerPages.text(page, R.id.tv_comment))));

        // the author taps their comment and confirms the delete
        RecyclerView list = PlayerPages.comments(page);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1440);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) page.getActivity().getSupportFragmentManager().findFragmentByTag("NormalDialogFragment");
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue("comment not deleted", await(() -> PlayerPages.comments(page).getAdapter().getItemCount() == 0 && "0".equals(PlayerPages.text(page, R.id.tv_comment))));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
