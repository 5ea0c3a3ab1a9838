package app.avatar.scene;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.engine.core.model.BundleData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A scene: its id, the bundles bound to its engine scene, the avatars placed in it and callbacks
 * run once the scene exists.
 */
public final class SceneData {
    private final long id;
    private final ArrayList<BundleData> bundles;
    private final ArrayList<AvatarData> avatars;
    private final LinkedHashMap<String, Function0<Unit>> callbacks = new LinkedHashMap<>();

    public SceneData(long id, List<BundleData> bundles, List<AvatarData> avatars) {
        this.id = id;
        this.bundles = new ArrayList<>(bundles);
        this.avatars = new ArrayList<>(avatars);
    }

    public long getId() {
        return id;
    }

    public ArrayList<BundleData> getBundles() {
        return bundles;
    }

    public ArrayList<AvatarData> getAvatars() {
        return avatars;
    }

    public LinkedHashMap<String, Function0<Unit>> getCallbacks() {
        return callbacks;
    }
}
