/*
 * Shows a clickable treasure-box animation in the live room. Boxes arriving through onTreasureBox
 * are filtered by open time. Each is then either turned straight into an image resource or
 * downloaded and unzipped through a DownloadQueue, and finally played on a RenderView inflated
 * from a ViewStub. shownBox tracks the newest accepted box and currentBox the one actually
 * rendered; a click sends an open request over the socket session only when the two match, so a
 * tap during a pending load shows a loading message instead. An anchor change resets both fields
 * and hides the view, and each download first prunes old files from the zip and unzip cache
 * directories.
 */
package com.cydero.m95xiu.live2.feature;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileHelper;
import com.blankj.utilcode.util.ViewHelper;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.bean.ImageRes;
import com.welraro.android.sdk.bean.JsonAnimRes;
import com.welraro.android.sdk.bean.LottieAnimRes;
import com.welraro.android.sdk.bean.RenderAnimRes;
import com.welraro.android.sdk.bean.SvgaAnimRes;
import com.welraro.android.sdk.db.bean.ZipBean;
import com.welraro.android.sdk.download.DownloadQueue;
import com.welraro.android.sdk.download.DownloadTask;
import com.welraro.android.sdk.download.DownloadTaskUtils;
import com.welraro.android.sdk.download.ZipFilesManager;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.m95xiu.live.session.SocketSessionProxy;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.data.TreasureBox;
import com.cydero.m95xiu.live2.manager.LiveResourceManager;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.view.callback.TreasureBoxView;
import com.cydero.m95xiu.live2.widget.render.RenderView;

import java.io.File;
import java.io.FileFilter;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 宝箱控制器.
 */
public class TreasureBoxController<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements TreasureBoxView, View.OnClickListener {
    /**
     * Host activity, used for the login check, the socket session returned by vm().getModel() and
     * the chat message panel.
     */
    LiveActivity<?, ?> activity;
    RenderView renderView;
    /**
     * Created on the first download request and reused afterwards, so every box download goes
     * through this one queue.
     */
    TreasureBoxDownloader downloader;
    /**
     * 最近一次收到的宝箱.
     */
    TreasureBox shownBox;
    /**
     * 当前显示的宝箱.
     */
    TreasureBox currentBox;

    public TreasureBoxController(@NonNull LiveActivity<?, ?> context, @NonNull T binding,
                                 @Nullable View parent) {
        super(context, binding, parent);
        activity = context;
        initViews(binding);
    }

    @Override
    protected void initViews(T binding) {
    }

    @Override
    protected void lazyInitView() {
        // The stub can be found only until it is inflated, so this inflate runs at most once. The
        // inflated root is cast to RenderView, so the layout behind vs_treasure_box must have a
        // RenderView as its root.
        ViewStub vs = mActivity.findViewById(R.id.vs_treasure_box);
        if (vs != null) {
            mParent = vs.inflate();
            renderView = (RenderView) mParent;
            renderView.setOnClickListener(this);
        }
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public void onClick(View v) {
        v.getId();
        if (v == renderView) {
            if (!LoginStats.checkLogin(activity)) {
                return;
            }
            // The newest box has been accepted but is not on screen, for example while its zip
            // downloads or after its load failed, so a tap would target a box other than the one
            // the user sees.
            if (shownBox != currentBox) {
                SdkUtils.showMessageRes(R.string.common_loading);
                return;
            }
            // An exception while reaching or using the socket session is printed and does not
            // propagate out of onClick.
            try {
                // Right after an anchor change both fields are null, so the check at the top
                // passes but nothing is sent here.
                if (activity != null && currentBox != null) {
                    SocketSessionProxy proxy = activity.vm().getModel();
                    if (proxy != null) {
                        proxy.sendOpenTreasureBox(currentBox.getTreasureId(), currentBox.getState());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        // Clearing shownBox matters because the next anchor's boxes may carry an older open time
        // and would otherwise be dropped by the open-time check in onTreasureBox.
        shownBox = null;
        currentBox = null;
        setVisibleAnim(3, 0);
    }

    public void onSocketOpen() {

    }

    // 2: 显示, 3: 隐藏
    @Override
    public void setVisibleAnim(int show, int anim, Object data, long delay) {
        // Requests that match the current state are skipped, so repeated show or hide calls do not
        // re-run the base animation or touch the chat panel.
        if ((show == 2 && isOnShowing()) || (show == 3 && !isOnShowing())) {
            return;
        }
        super.setVisibleAnim(show, anim, data, delay);
        // mParent stays null until lazyInitView inflates the stub, so visibility requests before
        // that reach only the base class.
        if (mParent == null) {
            return;
        }
        // The chat message's acts area follows the box: it is shown when the box is shown and
        // hidden when the box is hidden.
        LiveChatMessage2<?> liv = activity.getLiveChatMessage();
        if (show == 2) {
            mParent.setVisibility(View.VISIBLE);
            if (liv != null) {
                liv.updateActsVisibility(true);
            }
        } else if (show == 3) {
            mParent.setVisibility(View.GONE);
            if (liv != null) {
                liv.updateActsVisibility(false);
            }
        }
    }

    @Override
    public void onTreasureBox(final TreasureBox treasureBox) {
        // When isLazyInit() is true and the render view was never inflated, the box is dropped
        // before its message is shown or shownBox is recorded.
        if (isLazyInit() && renderView == null) {
            return;
        }
        if (treasureBox != null && treasureBox.hasMessage()) {
            SdkUtils.showDefaultMessage(treasureBox.getMessage());
        }
        if (treasureBox == null) {
            return;
        }
        // Drops stale and repeated boxes. With shownBox at open time 100, an incoming box at 90 is
        // ignored and an equal box is ignored, while a different box at 100 or later is accepted.
        if (shownBox != null && (shownBox.getOpenTime() > treasureBox.getOpenTime() || shownBox.equals(treasureBox))) {
            return;
        }
        shownBox = treasureBox;
        // An empty resource hides the box. shownBox is still updated above, so any later box must
        // be at least as new.
        if (TextUtils.isEmpty(treasureBox.getResource())) {
            setVisibleAnim(3, 0);
        } else {
            loadTreasureBox(treasureBox, new ResultCallback<RenderAnimRes>() {

                @Override
                protected void onResult(boolean success, @Nullable RenderAnimRes bean, int errorCode, String message) {
                    super.onResult(success, bean, errorCode, message);
                    // The treasureBox == shownBox test discards the result of a load that a newer
                    // box overtook while it was downloading. A failed or invalid load leaves the
                    // view and currentBox untouched, so clicks keep showing the loading message.
                    if (success && bean != null && bean.isValid() && treasureBox == shownBox) {
                        setVisibleAnim(2, 0);
                        ViewHelper.applyWebStyle(renderView, treasureBox.getStyle());
                        if (renderView != null) {
                            if (bean.isImage()) {
                                renderView.playSimple(bean);
                            } else {
                                renderView.playWithDefaultListener(bean);
                            }
                            renderView.setRepeatCount(-1);
                            renderView.play();
                            // currentBox is set only after playback starts, which is what lets
                            // onClick tell a pending box from the displayed one.
                            currentBox = treasureBox;
                        } else {
                            setVisibleAnim(3, 0);
                        }
                    }
                }
            });
        }
    }

    private void loadTreasureBox(TreasureBox box, ResultCallback2<RenderAnimRes> callback) {
        // A null box cancels the callback instead of leaving it waiting.
        if (box == null) {
            if (callback != null) {
                callback.cancel();
            }
            return;
        }
        final TreasureBoxTask task = new TreasureBoxTask(box, null);
        // Resources that isBeanTask accepts bypass the download queue. The resource string itself
        // becomes a centre-cropped ImageRes, which is delivered at once or cancelled if it is
        // invalid.
        if (task.isBeanTask()) {
            if (callback != null) {
                ImageRes image = new ImageRes(box.getResource(), ImageView.ScaleType.CENTER_CROP);
                image.setDebugInfo(task.getBoxKey());
                if (image.isValid()) {
                    callback.onSuccess(image);
                } else {
                    callback.cancel();
                }
            }
            return;
        }
        if (downloader == null) {
            downloader = new TreasureBoxDownloader();
        }
        // The task is built without a callback and gets one here, because the callback needs the
        // task itself to build the bean from its save directory.
        task.setCallback(new ResultCallback<String>() {
            @Override
            protected void onResult(boolean success, @Nullable String beanDir, int errorCode, String message) {
                super.onResult(success, beanDir, errorCode, message);
                // Only success is handled. After a failed download or unzip, the outer callback is
                // neither completed nor cancelled.
                if (callback != null && success) {
                    final RenderAnimRes bean = task.createBean();
                    // createBean does not return null, so only isValid decides between success and
                    // cancel.
                    if (bean.isValid()) {
                        callback.onSuccess(bean);
                    } else {
                        callback.cancel();
                    }
                }
            }
        });
        // Pruning runs before the task is queued and receives this box's key, so in non-internal
        // builds the files of the box about to load are kept.
        cleanOldCache(task.getBoxKey());
        downloader.submitItems(task);
    }

    /**
     * 内部版本或文件数超过50时，清理60天前的宝箱缓存（非内部版本保留当前宝箱）.
     */
    private void cleanOldCache(final String boxKey) {
        // An exception outside the filter is printed and also ends pruning for any directory not
        // yet processed.
        try {
            if (TextUtils.isEmpty(boxKey)) {
                return;
            }
            // The downloaded archives and their unpacked folders are pruned under the same rules.
            final String[] parents = new String[]{
                    LiveResourceManager.getInstance().getTreasureBoxZipDir(),
                    LiveResourceManager.getInstance().getTreasureBoxUnzipDir()
            };
            for (String parent : parents) {
                List<File> list = FileHelper.listFilesInDir(parent, false);
                // Outside internal builds, a directory with 50 or fewer entries, or one that
                // cannot be listed, is left alone; 51 entries turn on the age filter.
                if (!AppEnviron.isInternalBuild() && (list == null || list.size() <= 50)) {
                    continue;
                }
                FileHelper.deleteFilesInDirWithFilter(parent, new FileFilter() {
                    @Override
                    public boolean accept(File pathname) {
                        // An exception while checking one entry keeps that entry.
                        try {
                            if (pathname != null) {
                                if (!AppEnviron.isInternalBuild() && pathname.getAbsolutePath().contains(boxKey)) {
                                    return false;
                                }
                                // Counts whole days from the last-modified time to now: an entry
                                // modified 61 days ago is deleted, one modified 60 days ago is
                                // kept.
                                final long time = TimeUtils.getTimeSpan(new Date(), new Date(pathname.lastModified()), TimeConstants.DAY);
                                return time > 60;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns each TreasureBoxTask into a ZipFilesManager whose download, unzip and tag paths are
     * keyed by the box key, and relays the unzip outcome to the task's callback.
     */
    private static class TreasureBoxDownloader extends DownloadQueue<TreasureBoxTask> {

        @Override
        @NonNull
        protected ZipFilesManager createDownloader(@NonNull TreasureBoxTask task) {
            return new ZipFilesManager.Builder2()
                    .setSkipUnzip(task.isSkipUnzip())
                    .setZipName(task.getDbName())
                    .setTag("zipfile_tag" + "自定义宝箱：" + task.getTagName())
                    .setDownloadPath(LiveResourceManager.getInstance().getTreasureBoxZipFilePath(task.getBoxKey(), task.getName2()))
                    .setUnzipPath(LiveResourceManager.getInstance().getTreasureBoxUnzipItemDir(task.getBoxKey()))
                    .setUnzipTagPath(LiveResourceManager.getInstance().getTreasureBoxTagPath(task.getBoxKey()))
                    .build();
        }

        @Override
        protected void onItemResult(boolean success, ZipBean item, TreasureBoxTask task) {
            // The download outcome only produces a debug message; the task callback waits for
            // onItemFinish.
            SdkUtils.showDebugMessage("下载自定义宝箱：" + task.getBoxKey() + " " + (success ? "成功" : "失败"));
        }

        @Override
        protected void onItemFinish(boolean success, ZipBean item, TreasureBoxTask task) {
            SdkUtils.showDebugMessage("解压自定义宝箱：" + task.getBoxKey() + " " + (success ? "成功" : "失败"));
            // On success the callback receives getSaveDir, the directory that createBean reads
            // later. On failure it receives error code 0 with an empty message, which the callback
            // set in loadTreasureBox ignores.
            if (task.getCallback() != null) {
                if (success) {
                    task.getCallback().onSuccess(task.getSaveDir());
                } else {
                    task.getCallback().onFail(0, "");
                }
            }
        }
    }

    /**
     * Describes one box's resource to the download queue. Several answers are delegated to
     * DownloadTaskUtils, while names and paths come from the box key, the resource URL and
     * LiveResourceManager.
     */
    private static class TreasureBoxTask implements DownloadTask {
        @Nullable
        TreasureBox box;
        @Nullable
        ResultCallback2<String> callback;

        public TreasureBoxTask(@Nullable TreasureBox box, @Nullable ResultCallback2<String> callback) {
            this.box = box;
            this.callback = callback;
        }

        @Override
        public String getFileName() {
            return DownloadTaskUtils.getFileName(this);
        }

        /**
         * Built from the box key, a dot, then FileHelper.getFileExtension of the URL. Example: key 7-2 with svga gives
         * 7-2.svga.
         */
        @Override
        public String getName2() {
            String suffix = FileHelper.getFileExtension(getDownloadUrl());
            return getBoxKey() + "." + suffix;
        }

        @Override
        public boolean isBeanTask() {
            return DownloadTaskUtils.hasFirstSuffix(this);
        }

        @Override
        public boolean isJsonTask() {
            return DownloadTaskUtils.hasSecondSuffix(this);
        }

        @Override
        public boolean isDataTask() {
            return DownloadTaskUtils.hasFourthSuffix(this);
        }

        @Override
        public boolean isFolderTask() {
            return DownloadTaskUtils.hasThirdSuffix(this);
        }

        @Override
        @NonNull
        public RenderAnimRes createBean() {
            String imagePath = getSaveDir();
            RenderAnimRes bean = null;
            // The checks run in the order data, folder, json, so a task matching more than one
            // takes the first. Lottie and SVGA beans point at the save directory plus getName2
            // (for example 12-1.svga), while the JSON bean reads the json path that
            // LiveResourceManager gives for the key.
            if (isDataTask()) {
                String lottiePath = imagePath + File.separator + getName2();
                bean = new LottieAnimRes(imagePath, lottiePath);
            } else if (isFolderTask()) {
                String svgaFile = imagePath + File.separator + getName2();
                bean = new SvgaAnimRes(imagePath, svgaFile);
            } else if (isJsonTask()) {
                String jsonFile = LiveResourceManager.getInstance().getTreasureBoxJsonPath(getBoxKey());
                bean = new JsonAnimRes(imagePath, jsonFile, imagePath);
            }
            if (bean != null) {
                bean.setDebugInfo(getBoxKey());
            }
            // When no branch matches, JsonAnimRes.empty() keeps the NonNull contract.
            return bean != null ? bean : JsonAnimRes.empty();
        }

        @Override
        public boolean isValid() {
            // A box without a resource is invalid; onTreasureBox hides the view for such boxes
            // before any task is built.
            return box != null && !TextUtils.isEmpty(box.getResource());
        }

        @Override
        public boolean isThisBean(Object item) {
            // Compares by identity, so an equal but distinct TreasureBox instance does not match.
            return box != null && item == box;
        }

        @Nullable
        public ResultCallback2<String> getCallback() {
            return callback;
        }

        @Override
        public String getNameWith(Object item) {
            return DownloadTaskUtils.buildName(this, item);
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public String getTagName() {
            if (box != null) {
                // For example, id 12 and state 1 give "12 - 1", which appears in the downloader's
                // tag.
                return box.getTreasureId() + " - " + box.getState();
            }
            return "";
        }

        @Override
        public String getDownloadUrl() {
            return box != null ? box.getResource() : "";
        }

        @Override
        public String getDbName() {
            return box != null ? ZipFilesManager.buildTreasureBoxDbName(box.getTreasureId(), box.getState()) : "";
        }

        @Override
        public String getPathWith(boolean create) {
            return DownloadTaskUtils.getBlankPathFlagged(this, create);
        }

        @Override
        public boolean isSkipUnzip() {
            return DownloadTaskUtils.isNotZip(this);
        }

        @Override
        @NonNull
        public String getDefaultName() {
            return DownloadTaskUtils.getSuffix(this);
        }

        @Override
        public String getFileBase() {
            return DownloadTaskUtils.getPlaceholder(this);
        }

        public String getSaveDir() {
            // This is where createBean looks for files: the zip item directory when unzipping is
            // skipped, otherwise the unzip folder for the box key.
            return isSkipUnzip() ? LiveResourceManager.getInstance().getTreasureBoxZipItemDir(getBoxKey()) : LiveResourceManager.getInstance().getTreasureBoxUnzipFolder(getBoxKey());
        }

        public String getBoxKey() {
            // Joins id and state with a hyphen, for example 12-1. Without a box it is empty, which
            // makes cleanOldCache return at once.
            return box != null ? box.getTreasureId() + "-" + box.getState() : "";
        }

        public void setCallback(@Nullable ResultCallback2<String> callback) {
            this.callback = callback;
        }
    }
}
