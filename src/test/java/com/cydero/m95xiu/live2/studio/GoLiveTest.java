package com.cydero.m95xiu.live2.studio;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brimetra.video.VideoMnt;
import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.WelcomeActivity;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.live.session.SocketSessionProxy;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.data.ChatMessage;
import com.cydero.m95xiu.live2.socket.FilteredSocket;
import com.cydero.m95xiu.live2.studio.view.LiveStudioActivity;
import com.cydero.m95xiu.live2.studio.view.LiveStudioBalanceActivity;
import com.cydero.m95xiu.live2.studio.view.LiveStudioDeployActivity;
import com.example.administrator.entity.BeautyParameterModel;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.widget.NormalDialogFragment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

/** An anchor goes live from the main page's button through the deploy screen (its beauty filters) to the studio: its chat, ending the show (its PK: StudioPkTest). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class GoLiveTest {
    /** The pictures of the deploy screen's back, beauty, tags and camera buttons, and of the studio's PK, more and end. */
    static final int BACK = R.drawable.ph_iv_cfg_back, BEAUTY = R.drawable.ph_iv_cfg_beauty, TAGS = R.drawable.ph_iv_tags_beauty,
            END = R.drawable.ph_btn_back, PK = R.drawable.ph_imgv_splitpk, MORE = R.drawable.ic_live_menu_more, CAMERA = R.drawable.ph_iv_cfg_camera;

    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    /** The studio this test opened. */
    static ActivityController<LiveStudioActivity> studioScreen;

    /** The phone closes the test's studio, as the system destroys a finished screen: the app's screen stack lets it go. */
    @After public void closeStudio() {
        if (studioScreen != null) studioScreen.pause().stop().destroy();
        studioScreen = null;
    }

    /** The signed-in anchor's main page, with the session's settings (who may broadcast) loaded. */
    private static MainActivity mainPage(String anchor) throws Exception {
        TestAccounts.signIn(anchor);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertNotNull("no session", TestAccounts.nextStarted(MainActivity.class));
        return main;
    }

    /** The deploy screen as go-live on the main page opens it. */
    private static LiveStudioDeployActivity openDeploy(String anchor, int uid) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity main = mainPage(anchor);
        OnScreen.tapPicture(main.getWindow().getDecorView(), com.fenretia.android.xiu.R.drawable.ph_iv_startrecord);
        Intent deploy = TestAccounts.nextStarted(LiveStudioDeployActivity.class);
        assertNotNull("go-live opened no deploy screen: " + ShadowToast.getTextOfLatestToast(), deploy);
        AnchorBean room = (AnchorBean) deploy.getSerializableExtra("anchor_msg");
        assertEquals(uid, room.getUid());
        assertEquals("live_" + uid, room.getPull_id());
        ActivityController<LiveStudioDeployActivity> screen = Robolectric.buildActivity(LiveStudioDeployActivity.class, deploy);
        shadowOf((ActivityManager) screen.get().getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(openGlEs2());
        return screen.setup().windowFocusChanged(true).get();
    }

    /** The phone's GPU, which the camera's preview asks for. */
    private static ConfigurationInfo openGlEs2() {
        ConfigurationInfo openGlEs2 = new ConfigurationInfo();
        openGlEs2.reqGlEsVersion = 0x20000;
        return openGlEs2;
    }

    /** The anchor's studio as the app opens it: go live on the main page, then the deploy screen's start. */
    static LiveStudioActivity openStudio(String anchor, int uid) throws Exception {
        return startStudio(openDeploy(anchor, uid));
    }

    /** The deploy screen's start, and the studio it opens, shown to the anchor (its window has the focus). */
    private static LiveStudioActivity startStudio(LiveStudioDeployActivity deployScreen) throws Exception {
        // The deploy screen's start: the server opens the show, and the studio opens on it; a second start is refused.
        View deploy = deployScreen.getWindow().getDecorView();
        OnScreen.tapWord(deploy, deployScreen.getString(R.string.tv_cfg_start));
        Intent studioIntent = TestAccounts.nextStarted(LiveStudioActivity.class);
        assertNotNull("no studio: " + ShadowToast.getTextOfLatestToast(), studioIntent);
        OnScreen.tapWord(deploy, deployScreen.getString(R.string.tv_cfg_start));
        assertTrue("a second start is not refused", await(() -> "该账号正在直播，操作失败".equals(ShadowToast.getTextOfLatestToast())));
        studioScreen = Robolectric.buildActivity(LiveStudioActivity.class, studioIntent);
        shadowOf((ActivityManager) studioScreen.get().getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(openGlEs2());
        LiveStudioActivity studio = studioScreen.setup().windowFocusChanged(true).get();
        for (int i = 0; i < 10 && !studio.isSocketConnect(); i++) await(studio::isSocketConnect);
        assertTrue("the studio's socket did not open", studio.isSocketConnect());
        return studio;
    }

    @Test
    public void aTapOnTheStudiosPkPanelBesideItsItemsClosesIt() throws Exception {
        LiveStudioActivity studio = openStudio("anchor4", 10004);
        View screen = studio.getWindow().getDecorView();
        String old = studio.getString(R.string.tv_pk_old);
        StudioActionsTest.tapUntil(() -> OnScreen.tapPicture(content(studio), PK), () -> TestAccounts.shownOrNull(screen, old) != null, "no PK panel");
        View item = TestAccounts.shownOrNull(screen, old), panel = (View) item.getParent();
        int[] at = new int[2];
        item.getLocationInWindow(at);
        int x = at[0] + item.getWidth() + (panel.getWidth() - item.getWidth()) / 2, y = at[1] + item.getHeight() / 2;
        assertEquals("a finger beside the items reaches " + OnScreen.under(screen, x, y), panel, OnScreen.under(screen, x, y));
        OnScreen.drag(screen, x, y, x, y, 1, 50);
        for (int i = 0; i < 20 && OnScreen.shows(screen, old); i++) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // its fade
        assertTrue("the PK panel stayed", !OnScreen.shows(screen, old));
    }

    @Test
    public void goLiveOpensTheStudioWhereAViewersChatShowsAndEndingTheShowOpensItsSettlement() throws Exception {
        LiveStudioActivity studio = openStudio("anchor1", 10001);

        // A viewer's chat line reaches the studio's chat.
        StudioActionsTest.Viewer viewer = StudioActionsTest.viewerOf(studio, "10001", "t_studioviewer", "anchor1");
        StudioActionsTest.say(viewer.session, studio, "hello, Lily!");
        viewer.session.closeWithState(4);

        // The studio's exit, confirmed in its stop dialog: the settlement check, then the balance screen with it.
        OnScreen.tapPicture(content(studio), END);
        shadowOf(Looper.getMainLooper()).idle();
        NormalDialogFragment stop = (NormalDialogFragment) studio.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NormalDialogFragment).findFirst().orElse(null);
        assertNotNull("no stop dialog", stop);
        OnScreen.tapWord(stop.requireView(), StudioActionsTest.SURE);
        Intent balanceIntent = TestAccounts.nextStarted(LiveStudioBalanceActivity.class);
        assertNotNull("no settlement", balanceIntent);
        JSONObject settlement = new JSONObject(balanceIntent.getExtras().getString("balance_data"));
        LiveStudioBalanceActivity balance = Robolectric.buildActivity(LiveStudioBalanceActivity.class, balanceIntent).setup().get();
        String time = ((TextView) balance.findViewById(R.id.tv_time)).getText().toString();
        assertTrue(time, time.matches("00:00:[0-5]\\d"));
        // no gift during the show; the anchor's earlier gifts count in the total only
        assertEquals("0", ((TextView) balance.findViewById(R.id.tv_income_show)).getText().toString());
        assertTrue(settlement.getLong("allincome") > 0);
        assertEquals(String.format("%,d", settlement.getLong("allincome")),
                ((TextView) balance.findViewById(R.id.tv_income_time)).getText().toString());
    }

    @Test
    public void beforeGoingLiveTheAnchorPicksAFilterInTheBeautyPanel() throws Exception {
        LiveStudioDeployActivity deploy = openDeploy("anchor2", 10002);
        View screen = deploy.getWindow().getDecorView();
        OnScreen.tapPicture(screen, BEAUTY);
        OnScreen.tapWord(screen, deploy.getString(R.string.beauty_radio_filter));
        OnScreen.tapWord(screen, "Pink 1");
        assertEquals("fennen1", BeautyParameterModel.getInstance().getLiveFilter().getName());
        assertTrue("no level slider for the filter", deploy.findViewById(R.id.beauty_seek_bar_layout).isShown());
        // Dragging the slider sets the picked filter's level.
        float level = BeautyParameterModel.getInstance().getFilterLevelByName("fennen1");
        View slider = deploy.findViewById(R.id.beauty_seek_bar);
        int[] at = new int[2];
        slider.getLocationInWindow(at);
        float y = at[1] + slider.getHeight() / 2f;
        OnScreen.drag(screen, at[0] + 2, y, at[0] + slider.getWidth() - 2, y, 10, 10);
        assertTrue("the filter's level did not change", BeautyParameterModel.getInstance().getFilterLevelByName("fennen1") != level);
    }

    @Test
    public void tappingEyeEnlargeAndDraggingTheSliderChangesEyeEnlargingAlone() throws Exception {
        LiveStudioDeployActivity deploy = openDeploy("anchor3", 10003);
        View screen = deploy.getWindow().getDecorView();
        OnScreen.tapPicture(screen, BEAUTY);
        OnScreen.tapWord(screen, deploy.getString(R.string.beauty_radio_face_shape));
        OnScreen.tapWord(screen, deploy.getString(R.string.beauty_box_eye_enlarge));
        BeautyParameterModel model = BeautyParameterModel.getInstance();
        float eyes = model.getValue(R.id.beauty_box_eye_enlarge, false, false), cheeks = model.getValue(R.id.beauty_box_cheek_thinning, false, false);
        View slider = deploy.findViewById(R.id.beauty_seek_bar);
        assertTrue("no slider", OnScreen.onScreen(slider));
        int[] at = new int[2];
        slider.getLocationInWindow(at);
        float y = at[1] + slider.getHeight() / 2f;
        OnScreen.drag(screen, at[0] + 2, y, at[0] + slider.getWidth() - 2, y, 10, 10);
        assertTrue("eye enlarging did not change", model.getValue(R.id.beauty_box_eye_enlarge, false, false) != eyes);
        assertEquals(cheeks, model.getValue(R.id.beauty_box_cheek_thinning, false, false), 0f);
    }

    @Test
    public void theDeployScreensTagsShowTheStickersAndItsBackLeaves() throws Exception {
        LiveStudioDeployActivity deploy = openDeploy("anchor3", 10003);
        View screen = deploy.getWindow().getDecorView();
        OnScreen.tapPicture(screen, TAGS);
        assertTrue("no stickers", await(() -> OnScreen.onScreen(deploy.findViewById(R.id.rl_tags_parent))));
        Thread.sleep(600);   // the deploy screen takes no second panel change within 500 ms
        deploy.onBackPressed();
        OnScreen.tapPicture(screen, BACK);
        assertTrue("the deploy screen is still open", deploy.isFinishing());
    }

    @Test
    public void aFlingOpensTheStudiosSidebarAndItsMorePanelsPausePausesTheShowUntilContinue() throws Exception {
        LiveStudioActivity studio = openStudio("anchor3", 10003);
        // A fling to the left opens the sidebar with the anchors on air; a tap beside it closes it.
        View screen = studio.getWindow().getDecorView();
        OnScreen.drag(screen, screen.getWidth() * 0.9f, screen.getHeight() / 2f, screen.getWidth() * 0.1f, screen.getHeight() / 2f, 10, 10);
        assertTrue("no sidebar of anchors on air", await(() -> studio.findViewById(R.id.rlyt_side) != null && OnScreen.shows(studio.findViewById(R.id.rlyt_side), "Mona")));
        OnScreen.drag(screen, 10, screen.getHeight() / 2f, 10, screen.getHeight() / 2f, 10, 10);
        assertTrue("the sidebar stayed", await(() -> !studio.findViewById(R.id.rlyt_side).isShown()));
        // The studio's sidebar (not the classic one) lists anchors only: its functions, pause among them, are in the menu's more panel.
        OnScreen.tapPicture(content(studio), MORE);
        assertTrue("no more panel", await(() -> morePanel(studio) != null));
        OnScreen.tapWord(morePanel(studio).getDialog().getWindow().getDecorView(), studio.getString(R.string.live_sidebar_pause_to_live));
        assertTrue("the show is not paused", await(studio::isStudioPaused));
        StudioActionsTest.tapUntil(() -> OnScreen.tapWord(studio.getWindow().getDecorView(), studio.getString(R.string.tv_layout_studio_continue)),
                () -> !studio.isStudioPaused(), "the show did not continue");
    }

    /** The deploy screen's camera turns the preview from the back camera to the front one, which the studio is to open on. */
    @Test
    public void theDeployScreensCameraTurnsThePreviewToTheFrontCamera() throws Exception {
        ShadowCamera.addCameraInfo(0, facing(Camera.CameraInfo.CAMERA_FACING_FRONT));
        ShadowCamera.addCameraInfo(1, facing(Camera.CameraInfo.CAMERA_FACING_BACK));
        LiveStudioDeployActivity deploy = openDeploy("anchor2", 10002);
        View screen = deploy.getWindow().getDecorView();
        // the phone draws the preview: its surface is made, and the preview opens its camera
        TextureView preview = TestAccounts.first(screen, TextureView.class);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), preview.getWidth(), preview.getHeight());
        assertTrue("the back camera did not open", await(() -> ShadowCamera.getLastOpenedCameraId() == 1));
        TestAccounts.tap(OnScreen.reach(OnScreen.picture(screen, CAMERA)));
        assertTrue("the front camera did not open", await(() -> ShadowCamera.getLastOpenedCameraId() == 0));
        assertEquals(VideoMnt.FRONT_FACE, deploy.getCameraFlag());
        deploy.finish();   // the anchor leaves: the preview lets the camera and the microphone go
    }

    private static Camera.CameraInfo facing(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        return info;
    }

    /** The studio's more panel while it shows; null if none. */
    private static androidx.fragment.app.DialogFragment morePanel(LiveStudioActivity studio) {
        androidx.fragment.app.Fragment more = studio.getSupportFragmentManager().findFragmentByTag("LiveMoreDialogFragment");
        return more instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) more).getDialog() != null
                && ((androidx.fragment.app.DialogFragment) more).getDialog().isShowing() ? (androidx.fragment.app.DialogFragment) more : null;
    }

    /** The studio's content, where its anchor finds its buttons. */
    static View content(LiveStudioActivity studio) {
        return studio.findViewById(R.id.rl_control);
    }

    @Test
    public void theGreetingTypedBeforeGoingLiveGreetsAViewerWhoEnters() throws Exception {
        LiveStudioDeployActivity deploy = openDeploy("anchor5", 10005);
        // A greeting typed past its 50 letters keeps its first 50, also when the last one is a smiley's bracket.
        EditText greeting = deploy.findViewById(R.id.et_chat);
        OnScreen.typeInto(greeting, "Welcome, friends! Chat with me and have fun here :]");
        assertEquals("Welcome, friends! Chat with me and have fun here :", greeting.getText().toString());
        ((EditText) deploy.findViewById(R.id.et_chat)).setText("Welcome to Rina's room!");
        LiveStudioActivity studio = startStudio(deploy);
        // The studio sends the greeting once its window has the focus; the server answers it as the room's from then on.
        assertTrue("the greeting is not set", await(() -> "Welcome to Rina's room!".equals(studio.vm().getAnchor().getWhisper_announ())));

        TestAccounts.signIn("t_greeted");
        for (int i = 0; i < 10 && !studio.isSocketConnect(); i++) await(studio::isSocketConnect);
        List<String> heard = new CopyOnWriteArrayList<>();
        SocketSessionProxy viewer = new SocketSessionProxy("10005", 0);
        viewer.setCallback(new Heard(heard));
        assertTrue(viewer.connect());
        assertTrue("the viewer is not greeted: " + heard, await(() -> heard.contains("Welcome to Rina's room!")
                && heard.stream().anyMatch(l -> l.endsWith("，Welcome to Rina's room!"))));
        viewer.closeWithState(4);
        TestAccounts.signIn("anchor5");
    }

    /** A viewer's socket: the chat lines it is handed. */
    private static final class Heard implements FilteredSocket.SocketListener {
        final List<String> lines;

        Heard(List<String> lines) {
            this.lines = lines;
        }

        @Override public void onText(String s) { }
        @Override public void onEvent(int what, int count, Object obj) { if (obj instanceof ChatMessage) lines.add(((ChatMessage) obj).getContent()); }
        @Override public boolean onCustomEvent(String protocol, JSONObject obj, boolean isRecv) { return false; }
        @Override public void onPayload(JSONObject payload) { }
        @Override public void onRequest(@NonNull ResultCallback2<Message> callback, Message message, int what, int count, Object obj) { callback.onSuccess(message); }
        @Override public boolean isGameShown(int gameId) { return false; }
    }
}
