/*
 * Keeps the live studio's face-effect resources on the device and indexes them by kind. The
 * singleton registers with EventBus when first created, and each user-info event calls
 * fetchLiveBundles. For anchors only, that method requests the resource list, turns each JSON
 * entry into a bean and submits the batch to one shared StudioResDownloadHandler queue;
 * updateGifts feeds gift beans into the same queue. As each download succeeds, onItemResult builds
 * a RemoteEffect and files it into a map, sparse array or single field chosen by the bean's type
 * and branch name, and the public getters read those containers. necessaryReady starts from
 * whether the AI model ships in assets, and it is later overwritten by the result of the necessary
 * bundle's unzip.
 */
package com.cydero.m95xiu.live2.manager;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AssetsUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.bean.RenderAnimRes;
import com.welraro.android.sdk.db.bean.ZipBean;
import com.welraro.android.sdk.download.DownloadQueue;
import com.welraro.android.sdk.download.DownloadTask;
import com.welraro.android.sdk.download.DownloadTaskUtils;
import com.welraro.android.sdk.download.ZipFilesManager;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.util.JsonUtils;
import com.welraro.android.sdk.util.LogUtils;
import com.example.administrator.entity.RemoteEffect;
import com.example.faceunity.wrapper.entity.Effect;
import com.google.gson.annotations.SerializedName;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.db.entity.GiftBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 提供直播间faceu原材料数据
 */
public class LiveStudioFaceUResManager {
    /**
     * getEffectById treats this id (2147483646) as a request for the split-lost-save effect
     * instead of a gift lookup, so it must not collide with a real gift id.
     */
    public static final int PLACEHOLDER_EFFECT_ID = Integer.MAX_VALUE - 1;

    private static final String logTag = LiveStudioFaceUResManager.class.getSimpleName();

    /**
     * Lazily created by getInstance; the first call also runs the constructor, which subscribes
     * the instance to EventBus.
     */
    private static LiveStudioFaceUResManager instance;

    /**
     * Double-checked locking: the unsynchronized null test skips the lock once the instance
     * exists, and the second test inside the lock stops two racing first calls from building two
     * instances.
     */
    public static LiveStudioFaceUResManager getInstance() {
        if (instance == null) {
            synchronized (LiveStudioFaceUResManager.class) {
                if (instance == null) {
                    instance = new LiveStudioFaceUResManager();
                }
            }
        }
        return instance;
    }


    /**
     * Registering here means the singleton stays subscribed for the life of the process, since no
     * matching unregister call exists in this class.
     */
    private LiveStudioFaceUResManager() {
        EventBus.getDefault().register(this);
        // Seeding from the assets check reports readiness at once when the model is bundled in the
        // app; fetchLiveBundles then skips the necessary download, and onItemFinish never changes
        // the flag.
        necessaryReady.set(hasAiModel());
    }

    /**
     * Keyed by gift id and filled only in onItemResult after a gift bundle downloads; updateGifts
     * never clears it, so effects downloaded earlier stay reachable through getEffectById.
     */
    private SparseArray<RemoteEffect> giftEffects = new SparseArray<>();
    /**
     * Gift metadata from the most recent updateGifts call, keyed by gift id; getGiftTime,
     * getGiftIdByPairsId and the resubmit path of updateGifts read it.
     */
    private SparseArray<GiftVoBean> giftBeans = new SparseArray<>();

    /**
     * Every downloaded live or music bean lands here by name, whatever its branch; LinkedHashMap
     * keeps first-insertion order, and re-putting an existing name replaces the value without
     * moving it.
     */
    private Map<String, RemoteEffect> allLiveEffects = new LinkedHashMap<>();
    /**
     * Music, live and gesture maps are each filled by name in onItemResult and read by their own
     * getter, which preserves this order.
     */
    private Map<String, RemoteEffect> musicEffects = new LinkedHashMap<>();
    private Map<String, RemoteEffect> liveEffects = new LinkedHashMap<>();
    private Map<String, RemoteEffect> gestureEffects = new LinkedHashMap<>();

    /**
     * These three stay null until the download for the matching branch name succeeds; each later
     * success for that branch replaces the value.
     */
    private RemoteEffect splitLostEffect;
    private RemoteEffect splitLostSaveEffect;
    private RemoteEffect studioPausedEffect;

    /**
     * Atomic because onItemFinish writes it from the download queue's callbacks while callers read
     * it through isNecessaryReady.
     */
    private AtomicBoolean necessaryReady = new AtomicBoolean(false);

    /**
     * 统一处理分片丢失 直播装备
     */
    public Effect getSplitLostEffect() {
        // Returns null until a split_lost download has succeeded; the RemoteEffect field is
        // returned as an Effect.
        return splitLostEffect;
    }

    /**
     * 统一处理分片丢失 直播装备
     */
    public Effect getSplitLostSaveEffect() {
        return splitLostSaveEffect;
    }

    /**
     * 统一处理直播暂停 直播装备
     */
    public Effect getStudioPausedEffect() {
        // Returns null until a studio_paused download has succeeded.
        return studioPausedEffect;
    }
    /**
     * Asset folder whose contents decide whether the model is already bundled.
     */
    private static final String aiModelDir = "AI_model";

    /**
     * Returns true when the asset folder lists at least one entry; any exception from the listing
     * or from reading its length is printed and counted as no model.
     */
    public boolean hasAiModel() {
        try {
            return AssetsUtils.list(aiModelDir).length > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reflects either the assets check from the constructor or the last necessary unzip result
     * written by onItemFinish.
     */
    public boolean isNecessaryReady() {
        return necessaryReady.get();
    }

    @Keep
    public static abstract class BaseVoBean implements DownloadTask {
        protected static final String TAG = "bundle_VoBean";

        @SerializedName("version")
        protected int version;
        @SerializedName("url")
        protected String url;
        @SerializedName("image")
        protected String image;
        @SerializedName("maxFace")
        protected int uMaxFace;
        @SerializedName("effectType")
        protected int uEffectType;
        @SerializedName("md5")
        protected String uMd5;

        public BaseVoBean(int version, String url, String image, int uMaxFace, int uEffectType, String uMd5) {
            this.version = version;
            this.url = url;
            this.image = image;
            this.uMaxFace = uMaxFace;
            this.uEffectType = uEffectType;
            this.uMd5 = uMd5;
        }

        public int getuEffectType() {
            return uEffectType;
        }

        public int getuMaxFace() {
            return uMaxFace;
        }

        public String getuMd5() {
            return uMd5;
        }

        public void setuEffectType(int uEffectType) {
            this.uEffectType = uEffectType;
        }

        public void setuMaxFace(int uMaxFace) {
            this.uMaxFace = uMaxFace;
        }

        public void setuMd5(String uMd5) {
            this.uMd5 = uMd5;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * Extracts the file extension with its dot, ignoring any query string. For
         * "cdn/a/b.bundle?v=3", subIndex is the index of '?', the last dot before it is found, and
         * the result is ".bundle"; with no '?', "cdn/a/b.zip" yields ".zip". A '?' at index 0 is
         * treated the same as having no query. When isValid fails, including GiftVoBean's id
         * check, the result is "".
         */
        public String getSuffix() {
            int subIndex = 0;
            if (!TextUtils.isEmpty(url) && url.contains("?")) {
                subIndex = url.indexOf("?");
            }
            String suffixStr = "";
            if (isValid()) {
                suffixStr = url.substring(url.lastIndexOf(".", subIndex == 0 ? url.length() : subIndex), subIndex == 0 ? url.length() : subIndex);
            }
            return suffixStr;
        }


        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }

        @CallSuper
        @Override
        public boolean isValid() {
            return version != 0 && !TextUtils.isEmpty(url);
        }

        @Override
        public String toString() {
            return ",version=" + version + ",url=" + url + ",image=" + image + ",maxFace=" + uMaxFace
                    + ",uEffectType=" + uEffectType + ",md5=" + uMd5;
        }

        @Override
        public String getDownloadUrl() {
            return getUrl();
        }

        @Override
        public int getVersion() {
            return version;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        @Override
        public String getName2() {
            return DownloadTaskUtils.getUrlFileName(this);
        }

        @NonNull
        @Override
        public String getDefaultName() {
            return DownloadTaskUtils.getSuffix(this);
        }

        @Override
        public String getDbName() {
            return getFaceUDbName();
        }

        /**
         * The db name is the downloader's zip name in createDownloader and the basis of equals and
         * hashCode, so two beans with the same db name compare equal.
         */
        @NonNull
        public abstract String getFaceUDbName();

        @NonNull
        @Override
        public RenderAnimRes createBean() {
            return DownloadTaskUtils.createBean(this);
        }

        @Override
        public String getNameWith(Object index) {
            return DownloadTaskUtils.buildName(this, index);
        }

        @Override
        public String getPathWith(boolean isZipMode) {
            return DownloadTaskUtils.getBlankPathFlagged(this, isZipMode);
        }

        @Override
        public String getTagName() {
            return DownloadTaskUtils.getBlankPath(this);
        }

        @Override
        public String getFileName() {
            return DownloadTaskUtils.getFileName(this);
        }

        @Override
        public boolean isFolderTask() {
            return DownloadTaskUtils.hasThirdSuffix(this);
        }

        @Override
        public boolean isJsonTask() {
            return DownloadTaskUtils.hasSecondSuffix(this);
        }

        /**
         * Returning null leaves the downloader's error prefix unset; NecessaryVoBean is the
         * subclass that supplies one.
         */
        public String errorInfo() {
            return null;
        }

        /**
         * This path and the marker path below are read only when isSkipUnzip is false.
         */
        public String unZipPath() {
            return "";
        }

        public String unZipSuccessTagFilePath() {
            return "";
        }

        /**
         * Absolute download destination handed to the downloader through setDownloadPath.
         */
        public abstract String getFaceuBundleFileName();

        /**
         * Becomes the path stored in each RemoteEffect built in onItemResult; the empty base value
         * is overridden by LiveVoBean and GiftVoBean.
         */
        public String getFaceuBundleRelativeFileName() {
            return "";
        }

        /**
         * By default bundles stay as downloaded files; NecessaryVoBean is the subclass that turns
         * unzipping on.
         */
        @Override
        public boolean isSkipUnzip() {
            return true;
        }

        @Override
        public String getFileBase() {
            return DownloadTaskUtils.getPlaceholder(this);
        }

        @Override
        public boolean isDataTask() {
            return DownloadTaskUtils.hasFourthSuffix(this);
        }

        @Override
        public boolean isBeanTask() {
            return DownloadTaskUtils.hasFirstSuffix(this);
        }

        /**
         * Equality follows the db name alone, matching hashCode below; GiftVoBean replaces both
         * with id-based versions.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof BaseVoBean) {
                return ((BaseVoBean) obj).getFaceUDbName().equals(getFaceUDbName());
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            return getFaceUDbName().hashCode();
        }

        @Override
        public boolean isThisBean(Object o) {
            // Identity check, unlike equals, so two separately parsed beans with the same db name
            // still count as different objects here.
            return this == o;
        }

        /**
         * Subclasses append their identifier. For a LiveVoBean named "cat", createDownloader's tag
         * becomes "zipfile_tag_faceu_bundle：cat_zip_file_download_studio_res_handler".
         */
        @CallSuper
        public String getZipNameTag() {
            return "zipfile_tag_faceu_bundle：";
        }
    }

    /**
     * A bundle identified by its name. Gson fills name, but branchName is set after parsing in
     * fetchLiveBundles, and onItemResult switches on it to choose where the finished effect is
     * stored.
     */
    @Keep
    public static class LiveVoBean extends BaseVoBean {
        // 分支标识，如 split_lost，下载完成后据此区分资源类型；不参与序列化
        protected transient String branchName;
        @SerializedName("name")
        protected String name;

        public String getBranchName() {
            return branchName;
        }

        public String getName() {
            return name;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Chains with an empty branch name; SubMusicVoBean reaches this constructor through
         * MusicVoBean, so music packages carry branch "".
         */
        protected LiveVoBean(String name, int version, String url, String image, int maxFace, int uEffectType, String md5) {
            this("", name, version, url, image, maxFace, uEffectType, md5);
        }

        public LiveVoBean(String branchName, String name, int version, String url, String image, int maxFace, int uEffectType, String md5) {
            super(version, url, image, maxFace, uEffectType, md5);
            this.branchName = branchName;
            this.name = name;
        }

        @Override
        public String getFaceUDbName() {
            // Built from name, so two live beans with the same name share a db name and compare
            // equal.
            return ZipFilesManager.buildFaceuDbName(this.name);
        }

        @Override
        public String getTagName() {
            return getName();
        }

        @Override
        public String toString() {
            return "name=" + name + ",branchName=" + branchName + super.toString();
        }

        @Override
        public String getFaceuBundleFileName() {
            // The path is built from the name and the url's extension, so a change of extension
            // changes the download destination.
            String pathName = LiveResourceManager.getInstance().getFaceuItemPath(name, getSuffix());
            LogUtils.logWarnWithTag(TAG, pathName);
            return pathName;
        }

        @Override
        public String getFaceuBundleRelativeFileName() {
            // Name-plus-extension path that onItemResult stores in the RemoteEffect.
            return LiveResourceManager.getInstance().joinNamedPath(name, getSuffix());
        }

        @Override
        public String getZipNameTag() {
            return super.getZipNameTag() + name;
        }
    }

    /**
     * A sticker with a separate music package; each parsed MusicVoBean is queued together with a
     * SubMusicVoBean from createMusicBean, so the sound downloads as its own item with its own
     * md5.
     */
    @Keep
    public static class MusicVoBean extends LiveVoBean {
        // 音乐包
        @SerializedName("music_url")
        protected String musicUrl;
        // 音乐包Md5值
        @SerializedName("music_md5")
        protected String musicMd5;

        public String getMusicUrl() {
            return musicUrl;
        }

        public String getMusicMd5() {
            return musicMd5;
        }

        public void setMusicUrl(String musicUrl) {
            this.musicUrl = musicUrl;
        }

        public void setMusicMd5(String musicMd5) {
            this.musicMd5 = musicMd5;
        }

        protected MusicVoBean(String name, int version, String url, String image, int maxFace, int uEffectType, String md5) {
            super(name, version, url, image, maxFace, uEffectType, md5);
        }


        public MusicVoBean(String branchName, String name, int version, String url, String musicUrl, String image, int maxFace, int uEffectType, String md5, String musicMd5) {
            super(branchName, name, version, url, image, maxFace, uEffectType, md5);
            this.musicUrl = musicUrl;
            this.musicMd5 = musicMd5;
        }

        /**
         * Copies name, version, image, face count and effect type, and takes musicUrl as the url
         * and musicMd5 as the md5; isValid, the suffix and the download path of the new bean
         * therefore depend on musicUrl.
         */
        public SubMusicVoBean createMusicBean() {
            return new SubMusicVoBean(name, version, musicUrl, image, uMaxFace, uEffectType, musicMd5);
        }

        @Override
        public String toString() {
            return "musicUrl=" + musicUrl + ",musicMd5=" + musicMd5 + super.toString();
        }
    }

    /**
     * Extends MusicVoBean, so onItemResult must test for it before MusicVoBean to keep music
     * packages out of the music maps.
     */
    @Keep
    public static class SubMusicVoBean extends MusicVoBean {

        public SubMusicVoBean(String name, int version, String url, String image, int maxFace, int uEffectType, String md5) {
            super(name, version, url, image, maxFace, uEffectType, md5);
        }

        @Override
        public String getFaceUDbName() {
            // The "_music" suffix gives the package a db name apart from its parent: "drum" versus
            // "drum_music", so the two are unequal and download as separate items.
            return ZipFilesManager.buildFaceuDbName(name + "_music");
        }
    }

    /**
     * The one bean type that is unzipped after download, to a directory and marker path from
     * LiveResourceManager; fetchLiveBundles queues it only when assets lack the AI model, and its
     * unzip result sets necessaryReady.
     */
    @Keep
    public static class NecessaryVoBean extends BaseVoBean {
        public NecessaryVoBean(int version, String url, String image, int uMaxFace, int uEffectType, String uMd5) {
            super(version, url, image, uMaxFace, uEffectType, uMd5);

        }

        @Override
        public String errorInfo() {
            // Passed to the downloader as its error prefix.
            return "视频库";
        }

        @Override
        public String getTagName() {
            return "necessary";
        }

        @Override
        public boolean isSkipUnzip() {
            // Turns unzipping on, which makes createDownloader set the unzip and marker paths.
            return false;
        }

        @Override
        public String unZipPath() {
            return LiveResourceManager.getInstance().getNecessaryUnzipDir();
        }

        @Override
        public String unZipSuccessTagFilePath() {
            return LiveResourceManager.getInstance().getNecessaryMarkerPath();
        }

        @Override
        public String toString() {
            return "NecessaryVoBean:" + super.toString();
        }

        @Override
        public String getFaceuBundleFileName() {
            return LiveResourceManager.getInstance().getNecessaryZipPath();
        }

        @Override
        public String getFaceUDbName() {
            return ZipFilesManager.getNecessaryDbName();
        }

        @Override
        public String getZipNameTag() {
            return super.getZipNameTag() + NecessaryVoBean.class.getSimpleName();
        }
    }

    /**
     * A gift bundle keyed by gift id. equals and hashCode use the id alone, replacing the base
     * class's db-name equality, and isValid also requires a nonzero id.
     */
    @Keep
    public static class GiftVoBean extends BaseVoBean {
        // 礼物ID
        @SerializedName("id")
        private int id;
        // 礼物绑定id，原装备id
        @SerializedName("pair_id")
        private int pairsId;
        /**
         * Read back through getGiftTime; beans built in updateGifts copy it from the GiftBean.
         */
        @SerializedName("time")
        private int time;

        public GiftVoBean(int id, int pairsId, int time, int version, String url, String image, int uMaxFace, int uEffectType, String uMd5) {
            super(version, url, image, uMaxFace, uEffectType, uMd5);
            this.id = id;
            this.pairsId = pairsId;
            this.time = time;
        }

        public int getId() {
            return id;
        }

        public int getPairsId() {
            return pairsId;
        }

        public int getTime() {
            return time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPairsId(int pairsId) {
            this.pairsId = pairsId;
        }

        public void setTime(int time) {
            this.time = time;
        }

        @Override
        public boolean isValid() {
            // Checks the id first, so a zero id fails without reaching the base url and version
            // checks.
            return id != 0 && super.isValid();
        }

        @Override
        public String toString() {
            return "GiftVoBean{" +
                    "id=" + id +
                    ", pairsId=" + pairsId +
                    ", time=" + time +
                    '}';
        }

        @Override
        public int hashCode() {
            return getId();
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof GiftVoBean)) {
                return false;
            }
            return this.getId() == ((GiftVoBean) obj).getId();
        }

        @Override
        public String getFaceUDbName() {
            // The db name is derived from the id rather than a name.
            return ZipFilesManager.buildFaceuDbNameById(getId());
        }

        @Override
        public String getTagName() {
            // The tag needs the gift to be loaded in GiftManager; otherwise it is empty.
            GiftBean gift = GiftManager.getInstance().getLoadedGift(id);
            if (gift != null) {
                return "studio_res " + gift.getGiftName() + " - " + gift.getGiftId();
            } else {
                return "";
            }
        }

        @Override
        public String getFaceuBundleFileName() {
            // Destination path built from the gift id and the url's extension.
            String dirName = LiveResourceManager.getInstance().getFaceuItemPathById(getId(), getSuffix());
            LogUtils.logWarnWithTag(TAG, dirName);
            return dirName;
        }

        @Override
        public String getFaceuBundleRelativeFileName() {
            // Relative path stored in the gift's RemoteEffect after download.
            return LiveResourceManager.getInstance().joinNamedPath(String.valueOf(getId()), getSuffix());
        }

        @Override
        public String getZipNameTag() {
            return super.getZipNameTag() + getId();
        }
    }

    // 直播间装备下载
    public void updateGifts(SparseArray<GiftBean> giftBeans, JSONArray noBackpackArray) {
        // This local list, not the field of the same name, collects the beans to submit.
        List<BaseVoBean> giftEffects = new ArrayList<>();
        // A call with both inputs empty while a previous set is cached resubmits the cached beans
        // unchanged. With no cache and empty inputs, an empty list is submitted.
        if (!ObjectUtils.isEmpty(this.giftBeans) && ObjectUtils.isEmpty(giftBeans) && ObjectUtils.isEmpty(noBackpackArray)) {
            for (int i = 0; i < this.giftBeans.size(); i++) {
                GiftVoBean valueAt = this.giftBeans.valueAt(i);
                giftEffects.add(valueAt);
            }
        } else {
            // Any non-empty input replaces the whole cached set, so gifts missing from this call
            // are forgotten here, although their downloaded effects stay in the field giftEffects.
            this.giftBeans.clear();
            if (ObjectUtils.isNotEmpty(giftBeans)) {
                for (int i = 0; i < giftBeans.size(); i++) {
                    GiftBean giftBean = giftBeans.valueAt(i);
                    if (giftBean == null) {
                        continue;
                    }
                    // Beans built from GiftBean always get pairsId 0; only the JSON entries below
                    // carry a pair_id.
                    GiftVoBean giftVoBean = new GiftVoBean(
                            giftBean.getGiftIdInt()
                            , 0, giftBean.getTime(), giftBean.getUVersion(), giftBean.getUUrl(), giftBean.getGiftImage(), giftBean.getUMaxFace(), giftBean.getUEffectType(),
                            giftBean.getUMd5()
                    );

                    // Invalid beans (zero id or version, or empty url) are neither cached nor
                    // downloaded.
                    if (giftVoBean.isValid()) {
                        this.giftBeans.put(giftBean.getGiftIdInt(), giftVoBean);
                        giftEffects.add(giftVoBean);
                    }
                }
            }

            // Entries from this array are put after the GiftBean entries, so one with the same id
            // replaces the cached bean, though both stay in the submitted list.
            if (ObjectUtils.isNotEmpty(noBackpackArray)) {
                for (int i = 0; i < noBackpackArray.length(); i++) {
                    JSONObject jsonObject = noBackpackArray.optJSONObject(i);
                    if (ObjectUtils.isNotEmpty(jsonObject)) {
                        GiftVoBean voBean = JsonUtils.fromJson(jsonObject.toString(), GiftVoBean.class);
                        if (voBean != null && voBean.isValid()) {
                            this.giftBeans.put(voBean.getId(), voBean);
                            giftEffects.add(voBean);
                        }
                    }
                }
            }
        }


        // The handler is created on first use and shared with fetchLiveBundles, so both feed the
        // same queue.
        if (downloadHandler == null) {
            downloadHandler = new StudioResDownloadHandler();
        }
        downloadHandler.submit(giftEffects);
    }

    /**
     * Builds the download batch in a fixed order: necessary, live_effect, music_effec with each
     * music package right after its sticker, split_lost, split_lost_save, studio_paused, then
     * gesture.
     */
    public void fetchLiveBundles() {

        // Viewers never request or download these resources.
        if (!UserManager.getInstance().getUser().isAnchor()) return;
        HttpRequests.sendDefault("/resource/get_file_info.php",
                new HttpClient.RequestParams(),
                new BaseHttpCallback<JSONObject>() {

                    @Override
                    protected String getTag() {
                        return "anchor_faceu_live_bundles";
                    }

                    @Override
                    protected boolean isSilent() {
                        return true;
                    }

                    @Override
                    public void onHttpListener(boolean isSuccess, JSONObject response) {
                        // The success check below uses httpResult, read after super.onHttpListener
                        // runs, rather than the isSuccess argument.
                        super.onHttpListener(isSuccess, response);
                        if (httpResult && ObjectUtils.isNotEmpty(response)) {
                            try {
                                List<BaseVoBean> liveEffects = new ArrayList<>();
                                JSONObject jData = response.optJSONObject("bundle");
                                // Without a "bundle" object, the list stays empty and an empty
                                // batch is still submitted.
                                if (ObjectUtils.isNotEmpty(jData)) {
                                    // assets 中没有 AI 模型时，下载必要资源
                                    if (!hasAiModel()) {
                                        // Asked for only when the model is missing from assets;
                                        // otherwise necessaryReady is already true from the
                                        // constructor.
                                        JSONObject necessary = jData.optJSONObject("necessary");
                                        if (ObjectUtils.isNotEmpty(necessary)) {
                                            NecessaryVoBean fuBundle = JsonUtils.fromJson(necessary.toString(), NecessaryVoBean.class);
                                            if (fuBundle != null && fuBundle.isValid()) {
                                                liveEffects.add(fuBundle);
                                            }
                                        }
                                    }

                                    // 普通贴纸素材
                                    JSONArray splitFaceUnits = jData.optJSONArray("live_effect");
                                    if (ObjectUtils.isNotEmpty(splitFaceUnits)) {
                                        for (int i = 0; i < splitFaceUnits.length(); i++) {
                                            // Each element is cast to JSONObject, so an element of
                                            // another type throws and reaches the catch below.
                                            JSONObject jsonObject = (JSONObject) splitFaceUnits.opt(i);
                                            if (ObjectUtils.isNotEmpty(jsonObject)) {
                                                LiveVoBean liveVoBean = JsonUtils.fromJson(jsonObject.toString(), LiveVoBean.class);
                                                if (liveVoBean != null && liveVoBean.isValid()) {
                                                    // Set after parsing, because branchName is transient
                                                    // and Gson does not fill it.
                                                    liveVoBean.setBranchName("live_effect");
                                                    liveEffects.add(liveVoBean);
                                                }
                                            }
                                        }
                                    }

                                    // 音乐贴纸，分包下载
                                    JSONArray music = jData.optJSONArray("music_effec");
                                    if (ObjectUtils.isNotEmpty(music)) {
                                        for (int i = 0; i < music.length(); i++) {
                                            JSONObject jsonObject = (JSONObject) music.opt(i);
                                            if (ObjectUtils.isNotEmpty(jsonObject)) {
                                                MusicVoBean liveVoBean = JsonUtils.fromJson(jsonObject.toString(), MusicVoBean.class);
                                                if (liveVoBean != null && liveVoBean.isValid()) {
                                                    liveVoBean.setBranchName("music_effec");
                                                    liveEffects.add(liveVoBean);
                                                    // 添加音乐包
                                                    SubMusicVoBean musicVoBean = liveVoBean.createMusicBean();
                                                    liveEffects.add(musicVoBean);
                                                }
                                            }
                                        }
                                    }

                                    // 获取 split_lost 分片丢失
                                    JSONObject splitLost = jData.optJSONObject("split_lost");
                                    if (ObjectUtils.isNotEmpty(splitLost)) {
                                        LiveVoBean liveVoBean = JsonUtils.fromJson(splitLost.toString(), LiveVoBean.class);
                                        // These single entries pass only a null check, not
                                        // isValid.
                                        if (liveVoBean != null) {
                                            liveVoBean.setBranchName("split_lost");
                                            liveEffects.add(liveVoBean);
                                        }
                                    }

                                    // 获取 split_lost to save 分片丢失
                                    JSONObject splitLostSave = jData.optJSONObject("split_lost_save");
                                    if (ObjectUtils.isNotEmpty(splitLostSave)) {
                                        LiveVoBean liveVoBean = JsonUtils.fromJson(splitLostSave.toString(), LiveVoBean.class);
                                        if (liveVoBean != null) {
                                            liveVoBean.setBranchName("split_lost_save");
                                            liveEffects.add(liveVoBean);
                                        }
                                    }

                                    // 获取 studio_paused 直播暂停
                                    JSONObject studioPause = jData.optJSONObject("studio_paused");
                                    if (ObjectUtils.isNotEmpty(studioPause)) {
                                        LiveVoBean liveVoBean = JsonUtils.fromJson(studioPause.toString(), LiveVoBean.class);
                                        if (liveVoBean != null) {
                                            liveVoBean.setBranchName("studio_paused");
                                            liveEffects.add(liveVoBean);
                                        }
                                    }

                                    // 获取 手势识别
                                    JSONArray gesture = jData.optJSONArray("gesture");
                                    if (ObjectUtils.isNotEmpty(gesture)) {
                                        for (int i = 0; i < gesture.length(); i++) {
                                            JSONObject jsonObject = (JSONObject) gesture.opt(i);
                                            if (ObjectUtils.isNotEmpty(jsonObject)) {
                                                LiveVoBean liveVoBean = JsonUtils.fromJson(jsonObject.toString(), LiveVoBean.class);
                                                if (liveVoBean != null && liveVoBean.isValid()) {
                                                    liveVoBean.setBranchName("gesture");
                                                    liveEffects.add(liveVoBean);
                                                }
                                            }
                                        }
                                    }
                                }

                                if (downloadHandler == null) {
                                    downloadHandler = new StudioResDownloadHandler();
                                }
                                downloadHandler.submit(liveEffects);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * An inner class, so its callbacks write straight into the outer manager's maps and fields.
     * The queue asks createDownloader for a ZipFilesManager per bean, then reports through
     * onItemResult, onItemFinish and onQueueComplete.
     */
    public class StudioResDownloadHandler extends DownloadQueue<BaseVoBean> {

        private static final String logTag = "zip_file_download_studio_res_handler";

        @NonNull
        @Override
        protected ZipFilesManager createDownloader(@NonNull LiveStudioFaceUResManager.BaseVoBean bean) {
            // Zip name, tag, skip flag, download path and md5 all come from the bean, so each bean
            // type decides its own storage and verification.
            ZipFilesManager.Builder2 builder = new ZipFilesManager.Builder2()
                    .setZipName(bean.getFaceUDbName())
                    .setTag(bean.getZipNameTag() + "_" + logTag)
                    .setSkipUnzip(bean.isSkipUnzip())
                    .setDownloadPath(bean.getFaceuBundleFileName())
                    .setMd5(bean.getuMd5());
            // Only beans that unzip, NecessaryVoBean among these types, get unzip and marker
            // paths.
            if (!bean.isSkipUnzip()) {
                builder.setUnzipPath(bean.unZipPath())
                        .setUnzipTagPath(bean.unZipSuccessTagFilePath());
            }

            String errorInfo = bean.errorInfo();
            if (errorInfo != null) {
                // Only NecessaryVoBean returns a non-null value here.
                builder.setErrorPrefix(errorInfo);
            }
            return builder.build();
        }

        @Override
        protected void onItemResult(boolean isSuccess, ZipBean zipBean, BaseVoBean bean) {
            // The base queue handles the result first; the bookkeeping below runs only on success,
            // so a failed item leaves every map unchanged.
            super.onItemResult(isSuccess, zipBean, bean);
            LogUtils.logWarnWithTag(logTag, "下载faceu资源：" + bean + " " + (isSuccess ? "成功" : "失败"));
            if (isSuccess) {
                // The order of these tests matters: SubMusicVoBean is a MusicVoBean, and
                // MusicVoBean is a LiveVoBean, so a subtype tested later would be caught by the
                // wrong branch.
                if (bean instanceof GiftVoBean) {
                    GiftVoBean giftVoBean = (GiftVoBean) bean;
                    // Keyed by gift id, with the id as a string for the effect's name;
                    // getEffectById reads this.
                    giftEffects.put(giftVoBean.getId(), new RemoteEffect(giftVoBean.getId() + "", giftVoBean.getImage(), bean.getFaceuBundleRelativeFileName(), bean.getuMaxFace(), bean.uEffectType, false, ""));
                    LogUtils.logWarnWithTag(logTag, "礼物faceu下载完成：" + giftVoBean);
                } else if (bean instanceof NecessaryVoBean) {
                    LogUtils.logWarnWithTag(logTag, "Necessary下载完成：" + bean);
                } else if (bean instanceof SubMusicVoBean) {
                    // Music packages are only logged; their parent MusicVoBean is the one that
                    // enters the maps.
                    LogUtils.logWarnWithTag(logTag, "SubMusic下载完成：" + bean);
                } else if (bean instanceof MusicVoBean) {
                    MusicVoBean musicVoBean = (MusicVoBean) bean;
                    RemoteEffect remoteEffect = new RemoteEffect(musicVoBean.getName(), musicVoBean.getImage(), bean.getFaceuBundleRelativeFileName(), bean.getuMaxFace(), bean.uEffectType, false, "");
                    musicEffects.put(musicVoBean.getName(), remoteEffect);
                    // Music effects go into both their own map and the combined one.
                    allLiveEffects.put(musicVoBean.getName(), remoteEffect);
                    LogUtils.logWarnWithTag(logTag, "Music下载完成：" + bean);
                } else if (bean instanceof LiveVoBean) {
                    LiveVoBean liveVoBean = (LiveVoBean) bean;
                    RemoteEffect remoteEffect = new RemoteEffect(liveVoBean.getName(), liveVoBean.getImage(), bean.getFaceuBundleRelativeFileName(), bean.getuMaxFace(), bean.uEffectType, false, "");
                    // Every live bean, including the split_lost, split_lost_save and studio_paused
                    // singles, is added to the combined map before the switch.
                    allLiveEffects.put(liveVoBean.getName(), remoteEffect);
                    String branchName = liveVoBean.getBranchName();
                    // A branch name that matches no case, such as the "" of beans built through
                    // the protected constructor, is kept only in the combined map.
                    switch (branchName) {
                        case "live_effect":
                            liveEffects.put(liveVoBean.getName(), remoteEffect);
                            break;
                        case "split_lost":
                            splitLostEffect = remoteEffect;
                            LogUtils.logWarnWithTag(logTag, "split_lost 下载完成");
                            break;
                        case "split_lost_save":
                            splitLostSaveEffect = remoteEffect;
                            LogUtils.logWarnWithTag(logTag, "split_lost_save 下载完成");
                            break;
                        case "studio_paused":
                            studioPausedEffect = remoteEffect;
                            LogUtils.logWarnWithTag(logTag, "studio_paused 下载完成");
                            break;
                        case "gesture":
                            gestureEffects.put(liveVoBean.getName(), remoteEffect);
                            break;
                    }
                    LogUtils.logWarnWithTag(logTag, "live下载完成：" + bean);
                }
            }
        }

        @Override
        protected void onItemFinish(boolean isSuccess, ZipBean zipBean, BaseVoBean bean) {
            if (bean instanceof NecessaryVoBean) {
                LogUtils.logWarnWithTag(logTag, "Necessary解压完成：" + bean);
                // Written before super runs; a failed unzip marks resources not ready.
                necessaryReady.set(isSuccess);
            }
            super.onItemFinish(isSuccess, zipBean, bean);
        }

        /**
         * Internal builds also dump the four effect maps in insertion order as a diagnostic.
         */
        @Override
        protected void onQueueComplete() {
            super.onQueueComplete();
            LogUtils.logWarnWithTag(logTag, "download complete");
            if (AppEnviron.isInternalBuild()) {
                String logTag = "zip_file_download_studio_res_handler_download_finish";
                LogUtils.logWarnWithTag(logTag, "mAllLiveEffects:");
                logEffectMap(allLiveEffects, logTag);
                LogUtils.logWarnWithTag(logTag, "mMusicEffects:");
                logEffectMap(musicEffects, logTag);
                LogUtils.logWarnWithTag(logTag, "mLiveEffects:");
                logEffectMap(liveEffects, logTag);
                LogUtils.logWarnWithTag(logTag, "mGestureEffects:");
                logEffectMap(gestureEffects, logTag);
            }
        }

        private void logEffectMap(Map<String, RemoteEffect> map, String logTag) {
            // Empty maps print only their header line.
            if (ObjectUtils.isNotEmpty(map)) {
                for (Map.Entry<String, RemoteEffect> stringRemoteEffectEntry : map.entrySet()) {
                    LogUtils.logWarnWithTag(logTag, "key=" + stringRemoteEffectEntry.getKey() + ",value=" + stringRemoteEffectEntry.getValue());
                }
            }
        }
    }

    /**
     * Null until the first submit from updateGifts or fetchLiveBundles.
     */
    private StudioResDownloadHandler downloadHandler;

    /**
     * Builds a new list each call. A "none" entry goes first only when music effects exist: two
     * music effects give three items, and none give an empty list.
     */
    public List<RemoteEffect> getMusicEffects() {
        List<RemoteEffect> ret = new ArrayList<>();
        RemoteEffect aNone = new RemoteEffect("none", R.drawable.ic_delete_all, "none", 1, 0, "");
        if (ObjectUtils.isNotEmpty(musicEffects)) {
            ret.add(aNone);
            for (Map.Entry<String, RemoteEffect> stringRemoteEffectEntry : musicEffects.entrySet()) {
                ret.add(stringRemoteEffectEntry.getValue());
            }
        }
        return ret;
    }

    public List<RemoteEffect> getLiveEffects() {
        List<RemoteEffect> ret = new ArrayList<>();
        // Same shape as the music list: a leading "none" entry, then live_effect entries in
        // insertion order.
        RemoteEffect aNone = new RemoteEffect("none", R.drawable.ic_delete_all, "none", 1, 0, "");
        if (ObjectUtils.isNotEmpty(liveEffects)) {
            ret.add(aNone);
            for (Map.Entry<String, RemoteEffect> stringRemoteEffectEntry : liveEffects.entrySet()) {
                ret.add(stringRemoteEffectEntry.getValue());
            }
        }
        return ret;
    }

    public List<RemoteEffect> getGestureEffects() {
        List<RemoteEffect> ret = new ArrayList<>();
        // The gesture "none" entry uses its own key "gesture_none" and effect type 6.
        RemoteEffect aNone = new RemoteEffect("gesture_none", R.drawable.ic_delete_all, "gesture_none", 1, 6, "");
        if (ObjectUtils.isNotEmpty(gestureEffects)) {
            ret.add(aNone);
            for (Map.Entry<String, RemoteEffect> stringRemoteEffectEntry : gestureEffects.entrySet()) {
                // The recognition bundle is left out of the list and served by
                // getGestureRecognitionEffect. Gestures {gesture_recognition, wave} give
                // [gesture_none, wave]; a map holding only gesture_recognition gives
                // [gesture_none] alone.
                if ("gesture_recognition".equals(stringRemoteEffectEntry.getKey())) {
                    continue;
                }
                ret.add(stringRemoteEffectEntry.getValue());
            }
        }
        return ret;
    }

    public RemoteEffect getGestureRecognitionEffect() {
        // Null until a gesture bundle with that exact name has downloaded.
        return ObjectUtils.isNotEmpty(gestureEffects) ? gestureEffects.get("gesture_recognition") : null;
    }

    public Effect getEffectById(int giftId) {
        // The placeholder id returns the split-lost-save effect, which is null until that bundle
        // downloads.
        if (giftId == PLACEHOLDER_EFFECT_ID) {
            return getSplitLostSaveEffect();
        }
        // Null for any gift whose bundle has not finished downloading.
        return ObjectUtils.isNotEmpty(giftEffects) ? giftEffects.get(giftId) : null;
    }

    public int getGiftTime(int giftId) {
        GiftVoBean giftVoBean = giftBeans.get(giftId);
        // Unknown gift ids give 0.
        return giftVoBean == null ? 0 : giftVoBean.getTime();
    }

    /**
     * Scans the cached gifts in ascending id order and returns the first whose pairsId matches;
     * with no match, the input comes back unchanged. A bean with id 205 and pair 17 maps 17 to
     * 205, while 99 returns 99. Beans built from GiftBean carry pairsId 0, so an input of 0
     * matches the first of them.
     */
    public int getGiftIdByPairsId(int pairsId) {
        for (int i = 0; i < giftBeans.size(); i++) {
            GiftVoBean voBean = giftBeans.valueAt(i);
            if (voBean != null && voBean.getPairsId() == pairsId) {
                return voBean.getId();
            }
        }
        return pairsId;
    }

    /**
     * Runs on the main thread; each user-info event triggers a fresh fetch, which returns early
     * for non-anchors.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserDataChanged(Event.UserInfoEvent event) {
        fetchLiveBundles();
    }
}
