package app.avatar.scene;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.engine.core.model.BundleData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An avatar placed in a scene: its id, the bundles bound to its engine instance, and callbacks run
 * once the instance exists, in insertion order.
 */
public final class AvatarData {
    private final long id;
    private final ArrayList<BundleData> bundles;
    private final LinkedHashMap<String, Function0<Unit>> callbacks = new LinkedHashMap<>();

    public AvatarData(long id, List<BundleData> bundles) {
        this.id = id;
        this.bundles = new ArrayList<>(bundles);
    }

    public long getId() {
        return id;
    }

    public ArrayList<BundleData> getBundles() {
        return bundles;
    }

    public LinkedHashMap<String, Function0<Unit>> getCallbacks() {
        return callbacks;
    }
}
