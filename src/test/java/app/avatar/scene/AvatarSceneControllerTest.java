package app.avatar.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.IntSupplier;

import app.engine.core.model.BundleData;

/** The controller turns scene and avatar changes into avatar-engine calls on its own threads. */
@RunWith(RobolectricTestRunner.class)
public class AvatarSceneControllerTest {
    private static BundleData bundle(String name) throws Exception {
        File file = File.createTempFile(name, ".bundle");
        Files.write(file.toPath(), name.getBytes());
        return new BundleData(name, file.getPath());
    }

    private static int await(IntSupplier value, int expected) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; value.getAsInt() != expected && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        return value.getAsInt();
    }

    @Test
    public void attachedAvatarGetsItsBundlesSwappedAndIsDetached() throws Exception {
        AvatarSceneController controller = new AvatarSceneController();
        BundleData body = bundle("body");
        BundleData hair = bundle("hair");
        AvatarData avatar = new AvatarData(7, List.of(body));
        SceneData scene = new SceneData(1, List.of(bundle("background")), List.of(avatar));
        CountDownLatch attached = new CountDownLatch(1);
        AtomicLong reported = new AtomicLong(-1);
        controller.attachScene(scene, id -> {
            reported.set(id);
            attached.countDown();
        });
        assertTrue("scene never completed", attached.await(5, TimeUnit.SECONDS));
        assertEquals(1, reported.get());
        assertEquals("body not bound to the avatar's instance", 0, await(() -> controller.getAvatarBundleIndex(7, body), 0));

        controller.replaceAvatarBundle(7, body, hair);
        assertEquals(0, await(() -> controller.getAvatarBundleIndex(7, hair), 0));
        assertEquals("old bundle still loaded", -1, controller.getAvatarBundleIndex(7, body));

        controller.detachAvatar(1, new AvatarData(7, Collections.singletonList(hair)));
        assertEquals("instance kept after detach", -1, await(() -> controller.getAvatarBundleIndex(7, hair), -1));
        CountDownLatch released = new CountDownLatch(1);
        controller.release(() -> {
            released.countDown();
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(released.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void anAvatarReplacedUnderItsOwnIdKeepsItsInstance() throws Exception {
        AvatarSceneController controller = new AvatarSceneController();
        BundleData body = bundle("body");
        BundleData hair = bundle("hair");
        AvatarData avatar = new AvatarData(7, List.of(body));
        CountDownLatch attached = new CountDownLatch(1);
        controller.attachScene(new SceneData(1, List.of(bundle("background")), List.of(avatar)), id -> attached.countDown());
        assertTrue("scene never completed", attached.await(5, TimeUnit.SECONDS));
        assertEquals(0, await(() -> controller.getAvatarBundleIndex(7, body), 0));

        controller.replaceAvatar(1, avatar, new AvatarData(7, List.of(hair)));
        assertEquals("the new data is not bound to the avatar", 0, await(() -> controller.getAvatarBundleIndex(7, hair), 0));
    }
}
