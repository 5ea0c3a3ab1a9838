package app.avatar.scene;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Everything one scene change does, collected before it is applied: scenes and avatars added,
 * removed or replaced, bundles to load (with the references they take) and to destroy, bundles to
 * bind or unbind by scene and by avatar, and the avatar callbacks to run. Scene and avatar lists
 * are keyed by scene id.
 */
public final class SceneChangeSet {
    private final ArrayList<SceneData> addedScenes = new ArrayList<>();
    private final ArrayList<SceneData> removedScenes = new ArrayList<>();
    private final LinkedHashMap<Long, ArrayList<Long>> addedAvatars = new LinkedHashMap<>();
    private final LinkedHashMap<Long, ArrayList<Long>> removedAvatars = new LinkedHashMap<>();
    private final LinkedHashMap<Long, Long> replacedAvatars = new LinkedHashMap<>();
    private final LinkedHashMap<String, Integer> bundlesToLoad = new LinkedHashMap<>();
    private final LinkedHashMap<String, Integer> bundlesToDestroy = new LinkedHashMap<>();
    private final LinkedHashMap<SceneData, ArrayList<String>> sceneBundlesToBind = new LinkedHashMap<>();
    private final LinkedHashMap<Long, ArrayList<String>> sceneBundlesToUnbind = new LinkedHashMap<>();
    private final LinkedHashMap<AvatarData, ArrayList<String>> avatarBundlesToBind = new LinkedHashMap<>();
    private final LinkedHashMap<Long, ArrayList<String>> avatarBundlesToUnbind = new LinkedHashMap<>();
    private final LinkedHashMap<Long, LinkedHashMap<String, Function0<Unit>>> avatarCallbacks = new LinkedHashMap<>();

    public ArrayList<SceneData> getAddedScenes() {
        return addedScenes;
    }

    public ArrayList<SceneData> getRemovedScenes() {
        return removedScenes;
    }

    public LinkedHashMap<Long, ArrayList<Long>> getAddedAvatars() {
        return addedAvatars;
    }

    public LinkedHashMap<Long, ArrayList<Long>> getRemovedAvatars() {
        return removedAvatars;
    }

    public LinkedHashMap<Long, Long> getReplacedAvatars() {
        return replacedAvatars;
    }

    public LinkedHashMap<String, Integer> getBundlesToLoad() {
        return bundlesToLoad;
    }

    public LinkedHashMap<String, Integer> getBundlesToDestroy() {
        return bundlesToDestroy;
    }

    public LinkedHashMap<SceneData, ArrayList<String>> getSceneBundlesToBind() {
        return sceneBundlesToBind;
    }

    public LinkedHashMap<Long, ArrayList<String>> getSceneBundlesToUnbind() {
        return sceneBundlesToUnbind;
    }

    public LinkedHashMap<AvatarData, ArrayList<String>> getAvatarBundlesToBind() {
        return avatarBundlesToBind;
    }

    public LinkedHashMap<Long, ArrayList<String>> getAvatarBundlesToUnbind() {
        return avatarBundlesToUnbind;
    }

    public LinkedHashMap<Long, LinkedHashMap<String, Function0<Unit>>> getAvatarCallbacks() {
        return avatarCallbacks;
    }

    /** Counts one more use of each name in the given load or destroy map. */
    static void count(LinkedHashMap<String, Integer> map, ArrayList<String> names) {
        for (String name : names) {
            Integer old = map.get(name);
            map.put(name, old == null ? 1 : old + 1);
        }
    }

    static ArrayList<Long> avatarsOf(LinkedHashMap<Long, ArrayList<Long>> map, long sceneId) {
        ArrayList<Long> list = map.get(sceneId);
        if (list == null) {
            list = new ArrayList<>();
            map.put(sceneId, list);
        }
        return list;
    }
}
