package com.cydero.library.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The signed-in account: kept by UserManager across a restart, dropped on sign-out, and the last-room rule. */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** A login answer as the sign-in screens hand it on: the user object under "msg". */
    private static JSONObject loginAnswer(int id, String session) throws Exception {
        return new JSONObject().put("result", 1).put("msg", new JSONObject()
                .put("id", id).put("session_id", session).put("nickname", "Neo").put("username", "neo")
                .put("gold", 120).put("wealth_level", 3));
    }

    @Test
    public void aSignedInUserIsKeptAndRestored() throws Exception {
        UserManager um = UserManager.getInstance();
        um.onLoginSuccess(app, UserManager.LoginType.pt_normalLogin, loginAnswer(20007, "s-1"), "secret");
        assertTrue(um.isLoggedIn());

        um.getUser().setuNickName("changed in memory");
        um.getUser().setuId(1);
        User restored = um.loadUser(); // what the app reads back after a restart
        assertEquals(20007, restored.getuId());
        assertEquals("Neo", restored.getuNickName());
        assertEquals("s-1", restored.getuSessionId());
        assertEquals("", restored.getuPassword()); // the password is not kept
        assertEquals(120, restored.getuCoin());
        assertEquals(20007, um.getId());
    }

    @Test
    public void signingOutForgetsTheUser() throws Exception {
        UserManager um = UserManager.getInstance();
        um.onLoginSuccess(app, UserManager.LoginType.pt_normalLogin, loginAnswer(20008, "s-2"), "");
        um.logoutAndNotify(app);
        assertFalse(um.isLoggedIn());
        assertEquals(0, um.loadUser().getuId());
        assertEquals("", um.getUser().getuSessionId());
    }

    @Test
    public void anAnswerWithoutSessionDoesNotSignIn() throws Exception {
        UserManager um = UserManager.getInstance();
        JSONObject answer = loginAnswer(20009, "");
        um.handleLoginResult(UserManager.LoginType.pt_phoneLogin, answer);
        assertFalse(um.isLoggedIn());
        um.handleLoginResult(UserManager.LoginType.pt_phoneLogin, loginAnswer(20009, "s-3"));
        assertTrue(um.isLoggedIn());
    }

    @Test
    public void theLastRoomIsNotOfferedAgainWithinFiveMinutesOfEnteringIt() throws Exception {
        UserManager um = UserManager.getInstance();
        um.setLastRoom(1, 10001);
        assertEquals(10001, um.getLastRoom().getInt("roomId"));

        um.saveLastEnterRoom(new JSONObject().put("roomId", 10001));
        assertNull(um.getLastRoom());

        um.setLastRoom(1, 10002); // another room than the one just entered
        assertNotNull(um.getLastRoom());
    }

    @Test
    public void anAnchorWhoseIdIsPartOfAnotherAnchorsIdIsNotTakenForIt() {
        UserManager um = UserManager.getInstance();
        um.addShortNumberAnchor("10012"); // the studio's short-number tip was shown to anchor 10012
        um.addSideClickAnchor("10012");
        assertFalse("anchor 1001 taken for 10012 in the short-number tips", um.isShortNumberDialogAnchor("1001"));
        assertFalse("anchor 1001 taken for 10012 in the side clicks", um.isSideClickAnchor("1001"));
        assertTrue(um.isShortNumberDialogAnchor("10012"));
        assertTrue(um.isSideClickAnchor("10012"));
    }
}
