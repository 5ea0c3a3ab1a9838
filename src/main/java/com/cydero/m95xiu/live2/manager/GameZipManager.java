/*
 * Keeps three game zip packages up to date and tells callers whether each one can be used. The
 * private constructor builds one ZipFilesManager per game. Each gets its own zip path, unzip
 * directory and marker file from LiveResourceManager. The constructor also registers the instance
 * with NetReceiver, so a real network change to an available connection triggers refreshAll, which
 * asks every manager to check its current version. Readiness is read back from the marker files,
 * and installed versions come from the last ZipBean stored in ZipRepository. Local page URLs join
 * a localhost prefix, a port picked once per process and each game's index path.
 */
package com.cydero.m95xiu.live2.manager;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.dao.ZipRepository;
import com.welraro.android.sdk.db.bean.ZipBean;
import com.welraro.android.sdk.monitor.NetReceiver;
import com.welraro.android.sdk.monitor.NetworkListener;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.download.ZipFilesManager;

import java.io.File;

import download.manager.core.Downloader;

import org.json.JSONObject;

public class GameZipManager implements NetworkListener {

    /**
     * Created lazily by getInstance; building an instance registers a network listener, so each
     * extra instance would add another listener and another round of version checks.
     */
    private static GameZipManager instance;
    private final boolean initialized = false;

    private ZipFilesManager dragonTable;
    private ZipFilesManager fruitTable;
    private ZipFilesManager guessTable;

    private NetReceiver netReceiver;

    /**
     * Each flag is read from a preferences file whose name equals its key, and a value that was
     * never written counts as true.
     */
    private final String fruitUseUrlKey = "sp_fruit_isuseurl";
    private final String guessUseUrlKey = "sp_guess_isuseurl";
    private final String dragonUseUrlKey = "sp_dragon_isuseurl";

    private GameZipManager() {
        initTables();
    }

    private static int randomPort() {
        // Math.random()*55536 lies in [0,55536), so the port is 10000 to 65535. Example: 0.5 gives
        // 10000+27768 = 37768.
        int port = 10000 + (int)(Math.random() * 55536);
        return port;
    }

    /**
     * Used as both the preferences file name and the key for the raw zip_game_info JSON written by
     * saveGameInfo.
     */
    private static final String zipSpName = "live_game_zip";

    private Downloader downloader;

    public static final String LOCAL_HOST_PREFIX = "http://localhost:";
    /**
     * Static, so it is chosen once when the class loads and every local URL uses the same port
     * until the process restarts.
     */
    private static int port = randomPort(); // 10000 - 65535范围内的随机端口
    private int pendingCount;

    /**
     * Each builder gets three paths for one game: where the zip is downloaded, where it is
     * unpacked, and the marker file whose validity later decides the matching isDragonReady,
     * isFruitReady or isGuessReady. The listener is registered only after all three fields are
     * assigned.
     */
    private void initTables() {
        dragonTable = new ZipFilesManager.Builder2()
                .setZipName(ZipFilesManager.DRAGON_DB_NAME)
                .setTag("恶龙zip文件")
                .setDownloadPath(LiveResourceManager.getInstance().getDragonZipPath())
                .setUnzipPath(LiveResourceManager.getInstance().getDragonDir())
                .setUnzipTagPath(LiveResourceManager.getInstance().getDragonMarkerPath()).build();
        fruitTable = new ZipFilesManager.Builder2()
                .setZipName(ZipFilesManager.FRUIT_DB_NAME)
                .setTag("水果zip文件")
                .setDownloadPath(LiveResourceManager.getInstance().getFruitZipPath())
                .setUnzipPath(LiveResourceManager.getInstance().getFruitDir())
                .setUnzipTagPath(LiveResourceManager.getInstance().getFruitMarkerPath()).build();
        guessTable = new ZipFilesManager.Builder2()
                .setZipName(ZipFilesManager.GUESS_DB_NAME)
                .setTag("猜蛋zip文件")
                .setDownloadPath(LiveResourceManager.getInstance().getGuessZipPath())
                .setUnzipPath(LiveResourceManager.getInstance().getGuessDir())
                .setUnzipTagPath(LiveResourceManager.getInstance().getGuessMarkerPath()).build();
        NetReceiver.addListener(this);
    }

    private String getDragonLocalUrl() {
        String url = LOCAL_HOST_PREFIX + port + LiveResourceManager.getInstance().getDragonGameIndexPath();
        return url;
    }

    private String getFruitLocalUrl() {
        String url = LOCAL_HOST_PREFIX + port + LiveResourceManager.getInstance().getFruitGameIndexPath();
        return url;
    }

    /**
     * Double-checked locking: the outer check avoids taking the lock once an instance exists, and
     * the inner check stops two threads that both saw null from each building one.
     */
    public static GameZipManager getInstance() {
        if (instance == null) {
            synchronized (GameZipManager.class) {
                if (instance == null) {
                    instance = new GameZipManager();
                }
            }
        }
        return instance;
    }

    private int getStoredCount(String dbName) {
        // Returns the version code of the newest record stored under that zip name, or 0 when
        // there is none, so a missing record and a stored version 0 look the same.
        ZipBean zip = ZipRepository.getInstance().findLastByZipName(dbName);
        return zip != null ? zip.getVersionCode() : 0;
    }

    private String getGuessLocalUrl() {
        String url = LOCAL_HOST_PREFIX + port + LiveResourceManager.getInstance().getGuessGameIndexPath();
        return url;
    }

    private boolean isDragonUseUrl() {
        boolean useUrl = PrefsUtils.getBooleanOr(dragonUseUrlKey, dragonUseUrlKey, true);
        return useUrl;
    }

    private boolean isFruitUseUrl() {
        boolean useUrl = PrefsUtils.getBooleanOr(fruitUseUrlKey, fruitUseUrlKey, true);
        return useUrl;
    }

    private boolean isGuessUseUrl() {
        boolean useUrl = PrefsUtils.getBooleanOr(guessUseUrlKey, guessUseUrlKey, true);
        return useUrl;
    }

    private void onDirReady() {
    }

    @Override
    public void onNetworkChanged(int type, boolean available, boolean wifi, boolean slow, boolean first) {
        if (!NetReceiver.isNetworkChanged(type)) { // 仅网络改变时候的回调
            return;
        }
        // Losing the network does nothing; only a change to an available network starts checks for
        // all three packages.
        if (available) { // 网络可用，下载最新
            refreshAll();
        }
    }

    public void onReset() {
    }

    public void refreshAll() {
        dragonTable.checkCurrentVersion();
        fruitTable.checkCurrentVersion();
        guessTable.checkCurrentVersion();
    }

    public void ensureDirs() {
        // Any exception while creating the directory is printed and swallowed, and the mkdirs
        // result is ignored, so callers get no signal that it failed.
        try {
            File file = new File(LiveResourceManager.getInstance().getGameUnzipDir());
            if (!file.exists()) {
                file.mkdirs();
            }
            onDirReady(); // 目录创建成功后或者目录已存在时
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getDragonConfig() {
        return LiveGameManager.getInstance().getDefaultTitle();
    }

    public int getDragonCount() {
        return getStoredCount(ZipFilesManager.DRAGON_DB_NAME);
    }

    public String getFruitConfig() {
        return LiveGameManager.getInstance().getMainGameUrl();
    }

    public int getFruitCount() {
        return getStoredCount(ZipFilesManager.FRUIT_DB_NAME);
    }

    public String getGuessConfig() {
        return LiveGameManager.getInstance().getGame5Url();
    }

    public String getGuessVersion() {
        return LiveGameManager.getInstance().getGame3Url();
    }

    public int getGuessCount() {
        return getStoredCount(ZipFilesManager.GUESS_DB_NAME);
    }

    // 保存其中的zip_game_info字段
    public void saveGameInfo(JSONObject data) {
        // Nothing is written when data is empty or has no non-empty zip_game_info object, so an
        // earlier saved value survives such responses.
        if (ObjectUtils.isNotEmpty(data)) {
            JSONObject zipInfo = data.optJSONObject("zip_game_info");
            if (ObjectUtils.isNotEmpty(zipInfo)) {
                PrefsUtils.putString(zipSpName, zipSpName, zipInfo.toString());
            }
        }
    }

    public String getGuessUrl() {
        return LiveGameManager.getInstance().getGame8Url();
    }

    public boolean isDragonReady() {
        // Ready means only that the marker file passes LiveResourceManager's validity check; the
        // unpacked game files are not inspected here.
        boolean can = LiveResourceManager.getInstance().isValidFile(LiveResourceManager.getInstance().getDragonMarkerPath());
        return can;
    }

    public boolean isFruitReady() {
        boolean can = LiveResourceManager.getInstance().isValidFile(LiveResourceManager.getInstance().getFruitMarkerPath());
        return can;
    }

    public boolean isGuessReady() {
        boolean can = LiveResourceManager.getInstance().isValidFile(LiveResourceManager.getInstance().getGuessMarkerPath());
        return can;
    }

    public String getDragonUrl() {
        return LiveGameManager.getInstance().getPumpkinUrl();
    }
}
