package app.avatar.scene;

import java.util.concurrent.CountDownLatch;

/**
 * Loads one bundle on the loader pool and counts the latch down whether or not the load worked,
 * so the thread waiting on the latch is always released.
 */
final class BundleLoadTask implements Runnable {
    private final String name;
    private final AvatarSceneController controller;
    private final CountDownLatch latch;

    BundleLoadTask(String name, AvatarSceneController controller, CountDownLatch latch) {
        this.name = name;
        this.controller = controller;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            controller.loadBundle(name);
        } finally {
            latch.countDown();
        }
    }
}
