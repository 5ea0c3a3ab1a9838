package com.cydero.m95xiu.live2;

import static com.cydero.m95xiu.live2.LiveRoomTest.await;
import static com.cydero.m95xiu.live2.LiveRoomTest.enterRoom;
import static com.cydero.m95xiu.live2.LiveRoomTest.startAs;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.FamilyCreateTest;
import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.amain.MainTabsTest;
import com.cydero.m95xiu.live2.view.LivePlayingActivity;
import com.fenretia.android.xiu.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A split-screen PK's gift ranks in a viewer's room (a PK of its own: RoomActionsTest's PKs take the other anchors on air). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class PkGiftRanksTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }
    @After public void closeWindows() { TestAccounts.closeWindows(); }

    /**
     * Two viewers, each with a photo-sized avatar uploaded from the profile (head, picture, crop), give Jun gifts in his
     * PK with Rina: one two Kisses from the room, the other a Rose and a Kiss from its own phone. Once their pictures show
     * in Jun's gift ranks under the split screen, each seat of both sides is on the screen, a giver's at the rows' avatar
     * size (not its picture's), the strip not grown over the split screen, and the top giver sits first. Then four
     * more phones give: with the fifth and sixth giver the split screen seats Jun's top four by gold, the room's viewer
     * (its 20 the least but one) dropped.
     */
    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // a phone's text widths
    public void giversWithUploadedAvatarsSitInJunsPkGiftRanksAtTheAvatarSizeTheTopGiverFirst() throws Exception {
        startAs("anchor5");
        String rinaSession = UserManager.getInstance().getUser().getuSessionId();
        int[] colours = {0xFF2E8B57, 0xFF4169E1};
        String benSession = uploadAvatar("t_pkgiver2", colours[1]);
        LiveRoomTest.Viewer ben = new LiveRoomTest.Viewer("10004"); // the Rose's giver, on its own phone in Jun's room
        assertTrue(await(ben.session::isConnected));
        LiveRoomTest.Viewer[] phones = new LiveRoomTest.Viewer[4]; // four more givers, with the placeholder avatar
        String[] sessions = new String[4];
        for (int i = 0; i < 4; i++) {
            TestAccounts.signIn("t_pkgiver" + (i + 3));
            localapi.ShopApi.grantGold("t_pkgiver" + (i + 3), 100);
            sessions[i] = UserManager.getInstance().getUser().getuSessionId();
            phones[i] = new LiveRoomTest.Viewer("10004");
        }
        uploadAvatar("t_pkgiver", colours[0]);
        LivePlayingActivity room = enterRoom(10004, "Jun");
        RoomActionsTest.startPk(10005, rinaSession, 10004);
        assertTrue("no split screen", await(() -> room.vm().getSplitPkViewModel().getCurrentPkId() > 0 && RoomActionsTest.splitScreen(room.getWindow().getDecorView()) != null));
        RoomGiftsTest.sendFromPanel(room, "Kiss", false);
        RoomGiftsTest.sendFromPanel(room, "Kiss", false);
        assertTrue("the Kisses were not sent", await(() -> UserManager.getInstance().getUser().getuCoin() == 980));
        room.onBackPressed(); // the gift panel closes
        View split = RoomActionsTest.splitScreen(room.getWindow().getDecorView());
        RecyclerView[] sides = {split.findViewById(R.id.rv_myself_gift_rank), split.findViewById(R.id.rv_other_gift_rank)};
        assertTrue("the giver's picture does not show", await(() -> shows(seat(sides[0], 3), colours[0])));
        ben.session.sendGift(501, 1, benSession, 10004, false);
        ben.session.sendGift(502, 1, benSession, 10004, false);
        // seats 2 and 3 (numbered 2 and 1) are the givers'; measured once their uploaded pictures show
        assertTrue("the givers' pictures do not show", await(() -> shows(seat(sides[0], 2), colours[0])
                && (seat(sides[0], 3) == null || shows(seat(sides[0], 3), colours[1]))));
        int avatar = Math.round(40 * room.getResources().getDisplayMetrics().density); // the rows' avatar size
        int[] at = new int[2], strip = new int[2];
        for (int i = 0; i < 8; i++) {
            View seat = seat(sides[i / 4], i % 4);
            assertTrue("seat " + i + " off its strip", seat != null);
            View given = seat.findViewById(R.id.civ_item_split_pk_gift_rank_avatar);
            View picture = given.isShown() ? given : seat.findViewById(R.id.civ_item_split_pk_gift_rank_avatar_empty);
            seat.getLocationOnScreen(at);
            sides[i / 4].getLocationOnScreen(strip);
            assertTrue("seat " + i + " at x " + at[0] + ", its picture " + picture.getWidth() + "x" + picture.getHeight() + " px, its strip " + strip[0] + "+" + sides[i / 4].getWidth(),
                    (given.isShown() ? picture.getWidth() == avatar && picture.getHeight() == avatar : picture.getWidth() <= avatar)
                    && OnScreen.onScreen(seat) && at[0] >= Math.max(0, strip[0]) && at[0] + seat.getWidth() <= Math.min(strip[0] + sides[i / 4].getWidth(), room.getResources().getDisplayMetrics().widthPixels));
        }
        View top = seat(sides[0], 3);
        assertTrue("the strip grew to " + sides[0].getHeight() + " px", sides[0].getHeight() <= top.findViewById(R.id.tv_item_split_pk_gift_rank).getHeight() + avatar);
        assertTrue("the top giver is not first", "1".contentEquals(((TextView) top.findViewById(R.id.tv_item_split_pk_gift_rank)).getText())
                && shows(top, colours[1]) && shows(seat(sides[0], 2), colours[0]));
        int[] kisses = {3, 4, 1, 5}; // 30, 40, then the fifth giver's 10 and the sixth's 50
        for (int i = 0; i < 4; i++) phones[i].session.sendGift(502, kisses[i], sessions[i], 10004, false);
        assertTrue("Jun's top four givers do not sit", await(() -> shows(seat(sides[0], 3), colours[1])
                && shows(seat(sides[0], 2), 0xFFCCCCCC) && shows(seat(sides[0], 1), 0xFFCCCCCC) && shows(seat(sides[0], 0), 0xFFCCCCCC)));
    }

    /** user, signed in with 1000 gold, uploads a 640 px picture of that colour as its avatar (profile, head, picture, crop); its session. */
    public static String uploadAvatar(String user, int colour) throws Exception {
        TestAccounts.signIn(user);
        localapi.ShopApi.grantGold(user, 1000);
        TestAccounts.signIn(user);
        TestAccounts.tap(OnScreen.reach(OnScreen.pictured(MainTabsTest.openProfile().findViewById(R.id.iv_user_head))));
        FamilyCreateTest.pickAndCropFromGallery(640, 640, colour);
        assertTrue("the avatar was not uploaded", await(() -> LiveRoomTest.serves(UserManager.getInstance().getUser().getuAvatarUrl(), colour)));
        return UserManager.getInstance().getUser().getuSessionId();
    }

    /** The seat at position of a strip, null when it lies outside the strip. */
    private static View seat(RecyclerView strip, int position) {
        return strip.getLayoutManager().findViewByPosition(position);
    }

    /** Whether seat's avatar shows the picture of that colour its last load brought (not the placeholder, nor an earlier load's). */
    private static boolean shows(View seat, int colour) {
        android.widget.ImageView view = seat == null ? null : seat.findViewById(R.id.civ_item_split_pk_gift_rank_avatar);
        Object load = view == null ? null : view.getTag(R.id.glide_image_tag);
        android.graphics.drawable.Drawable d = view == null ? null : view.getDrawable();
        if (!(load instanceof com.bumptech.glide.request.Request && ((com.bumptech.glide.request.Request) load).isComplete()
                && d instanceof android.graphics.drawable.BitmapDrawable)) return false;
        android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) d).getBitmap();
        int p = b.getPixel(0, 0); // the host's scaling leaves an enlarged picture's middle blank
        return Math.abs(android.graphics.Color.blue(p) - android.graphics.Color.blue(colour)) < 16 && Math.abs(android.graphics.Color.green(p) - android.graphics.Color.green(colour)) < 16;
    }
}
