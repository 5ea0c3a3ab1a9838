/*
 * Keeps the ordered list of chat socket hosts, runs a sequential connection-time test over them
 * through a SocketTaskQueue, and hands out hosts in the tested order. A manual check asks for
 * confirmation and shows a progress dialog, while an automatic check runs only when LibraryConfig
 * reports it due and posts no progress events. When the queue reports 100 percent, the measured
 * times are copied onto the hosts and the hosts are bubble-sorted fastest first, uploaded and
 * saved, and a fresh sortToken is made. nextHost walks the sorted list round-robin, using that
 * token to restart from the head after each re-sort.
 */
package com.cydero.m95xiu.chatdomain.speedtest;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subinter.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.activity.CommonActivity;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.util.ThreadPool;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.library.dobyfunction.helpers.LiveHelper;
import com.cydero.library.dobyfunction.helpers.LiveModels.ItemInfo;
import com.cydero.m95xiu.database.bean.ChatDomainBean;
import com.cydero.m95xiu.database.service.ChatDomainBeanService;
import com.cydero.m95xiu.flavor.widgets.TestingDialogFragment;
import com.cydero.m95xiu.live2.socket.SocketPacket;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Socket IP管理，处理Socket IP测速
 */
public class DomainSpeedTester {
    private static final String TAG = "a";

    private static DomainSpeedTester instance;
    private DomainSpeedTester(){}

    /**
     * Loaded from the database when the singleton is built, replaced by setHosts and reordered in
     * place by sortHosts; its order is the order nextHost hands out.
     */
    private List<ChatDomainBean> hosts = Collections.synchronizedList(new ArrayList<>(ChatDomainBeanService.getInstance().loadAll4()));
    /**
     * Non-null from startTests until cancelTests; a queue that finished on its own stays assigned,
     * which is why isRunning also checks its stopped flag.
     */
    private SocketTaskQueue queue;
    /**
     * Weak so a closed dialog is not kept alive; cleared when the dialog is cancelled, and read at
     * the end of a manual run to choose between a result dialog and a toast.
     */
    private WeakReference<TestingDialogFragment> dialogRef;
    /**
     * Renewed on every sort; nextHost compares it with a packet's payload so packets issued before
     * a re-sort start over at the first host.
     */
    private String sortToken = UUID.randomUUID().toString();
    private boolean auto;

    protected static void log(String log){
        if(TextUtils.isEmpty(log))
            return;

        LogUtils.logWarnWithTag(SocketTaskQueue.LOG_TAG,log + "," + "is main:" + ThreadPool.isMainThread());
    }

    public static void logHosts(List<ChatDomainBean> hosts) {

        if(AppEnviron.isInternalBuild()){
            if(ObjectUtils.isNotEmpty(hosts)) {
                StringBuilder hostsBuilder = new StringBuilder();
                for (int i = 0; i < hosts.size(); i++) {
                    if (!TextUtils.isEmpty(hostsBuilder))
                        hostsBuilder.append("\n");

                    hostsBuilder.append("" + hosts.get(i));
                }

                log(hostsBuilder.toString());
            }
        }
    }

    /**
     * A manual request first cancels a running automatic test so it can run its own; a test still
     * running just gets its progress dialog shown; an idle automatic request starts only when
     * LibraryConfig says a check is due; an idle manual request needs an activity and starts only
     * after the user confirms.
     */
    private void checkAndStart(CommonActivity activity, boolean auto, boolean callback) {

        if(this.auto && !auto && isRunning()){
            log("auto checking now cancel it");
            cancelTests();
        }

        if(isRunning()){
            showProgressDialog(activity,callback);
        }else {
            if(auto){
                if(LibraryConfig.getInstance().checkChatDomainDue(true)){
                    startTests(activity,auto,callback);
                }
            }else if(null != activity){
                NormalDialogFragment dialog = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
                    @Override
                    public void onCancelClick(View view) {
                    }

                    @Override
                    public void onSureClick(View view) {
                        startTests(activity,auto,callback);
                    }
                });
                dialog.setContentText(StringUtils.getString(R.string.chat_domain_before));
                dialog.setContentGravity2(Gravity.CENTER);
                dialog.setSureText(StringUtils.getString(R.string.chat_domain_start));
                dialog.show(activity.getSupportFragmentManager(), TAG + "_ask");
            }
        }
    }

    /**
     * Nothing starts without hosts. The queue copies the list, so later re-sorts do not change the
     * order being tested.
     */
    private void startTests(final CommonActivity activity, final boolean auto, final boolean callback){

        if(ObjectUtils.isEmpty(hosts))
            return;

        this.auto = auto;
        queue = new SocketTaskQueue(hosts, new SocketTaskQueue.QueueListener() {
            private String formatHost(final int index,final ChatDomainBean bean){

                return "<" + index + ">" + bean.getHost() + ":" + bean.getPort();
            }

            @Override
            public void onStart(final int index, final int total,final ChatDomainBean currentHost, final String progressText,final int percent) {
                log(formatHost(index,currentHost) + "onStart-------------->" + currentHost + ",content=" + progressText + ",progress="+percent);
                if (!auto) EventBus.getDefault().post(new ItemInfo(progressText,percent,auto,callback));
            }

            @Override
            public void onFinish(@NonNull final SparseArray<Long> results,final int index,final int total,final ChatDomainBean currentHost, final String progressText,final int percent) {
                log(formatHost(index,currentHost) + "onFinish-------------->" + currentHost + ",content=" + progressText + ",progress="+percent);
                // The queue reports 100 only for its last task, so this runs once per completed
                // run; a run stopped by cancelTests never reaches it, because released tasks
                // report nothing.
                if(percent == 100){
                    log("全部工作进度完成");
                    LibraryConfig.getInstance().recordChatDomainTime(auto);

                    int success = 0;
                    // Long.MAX_VALUE is what HostSocketTask reports for a failure or timeout, so
                    // every other value is a host that answered. Example: times 340, MAX, 910 give
                    // success 2 of 3.
                    if(ObjectUtils.isNotEmpty(results)){
                        for(int i=0;i<results.size();i++){
                            if (results.valueAt(i) != Long.MAX_VALUE) {
                                success += 1;
                            }
                        }
                    }

                    log("接通的数量：" + success + "，" + "总数：" + results.size());
                    if(!auto){
                        // activity is non-null here, because a manual run only starts from
                        // checkAndStart when an activity was given.
                        TestingDialogFragment dialogFragment = dialogRef != null ? dialogRef.get() : null;
                        boolean isShowing = dialogFragment!= null && dialogFragment.isVisible();
                        /** ----------------- 处理手动检测结果通知 ----------------------*/
                        if(isShowing){
                            NormalDialogFragment dialog = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
                                @Override
                                public void onCancelClick(View view) {

                                }

                                @Override
                                public void onSureClick(View view) {

                                }
                            });
                            dialog.setContentText(StringUtils.getString(success == 0? R.string.chat_domain_fail:R.string.chat_domain_success));

                            dialog.setContentGravity2(Gravity.CENTER);
                            dialog.setSureText(StringUtils.getString(R.string.common_complete));
                            dialog.setCancelVisible(View.GONE);
                            dialog.show(activity.getSupportFragmentManager(), TAG + "_anchor");
                        }else {
                            SdkUtils.showMessageRes(success == 0? R.string.chat_domain_background_finish_fail:R.string.chat_domain_background_finish);
                        }
                    }

                    // results is the queue's own array, which stopAll clears right after this
                    // callback returns, so it has to be consumed here.
                    onTestsFinished(results, auto);
                }

                // Posted after the hosts were re-sorted and saved, so a subscriber seeing 100
                // already gets the new order.
                if (!auto) EventBus.getDefault().post(new ItemInfo(progressText,percent,auto,callback));
            }
        });
        queue.start();
        showProgressDialog(activity,callback);
    }

    /**
     * Uses the queue's current text and percent, or empty text and 0 without a queue. The cancel
     * button is hidden when a check is due and a result callback was requested.
     */
    private void showProgressDialog(CommonActivity activity, boolean callback) {
        if(null != activity){
            log("create dialog");
            TestingDialogFragment testingDialog = (TestingDialogFragment) RouteFactory
                    .testingDialogFragment()
                    .withString("content", queue != null? queue.getProgressText(): "")
                    .withBoolean("hide_cancel", LibraryConfig.getInstance().isChatDomainDue() && callback)
                    .withInt("testing_progress", queue != null? queue.getPercent():0)
                    .navigate();
            testingDialog.setResultListener(new CommonDialogFragment.ResultListener() {
                @Override
                public void onCancelClick(View view) {
                    if(view.getId() == R.id.tv_cancel){
                        log("执行取消");
                        cancelTests();
                    }
                }
            });
            // Dismissing the dialog leaves the test running in the background and drops the
            // reference, so the run ends with a toast instead of a result dialog.
            testingDialog.setCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if(isRunning()){
                        SdkUtils.showMessageRes(R.string.chat_domain_background);
                    }
                    dialogRef = null;
                }
            });
            testingDialog.show(activity.getSupportFragmentManager(),TAG);
            dialogRef = new WeakReference<>(testingDialog);
        }
    }

    public static DomainSpeedTester getInstance(){

        if(instance == null){
            synchronized (DomainSpeedTester.class){
                if(instance == null){
                    instance = new DomainSpeedTester();
                }
            }
        }

        return instance;
    }

    /**
     * Bubble sort ascending by take time, swapping in place; failed hosts hold Long.MAX_VALUE and
     * sink to the end, and equal times keep their order. Example: 900, MAX, 300 become 300, 900,
     * MAX.
     */
    private void sortHosts(){

        log("开始执行冒泡");
        for(int i=0;i < hosts.size() - 1;i++){

            for(int j=0;j < hosts.size() - 1 - i;j++){
                ChatDomainBean host1 = hosts.get(j);
                ChatDomainBean host2 = hosts.get(j + 1);

                if(host1.getTakeTime() > host2.getTakeTime()){
                    hosts.set(j, host2);
                    hosts.set(j + 1, host1);
                }
            }
        }

        logHosts(hosts);

        sortToken = UUID.randomUUID().toString();
    }

    /**
     * Released tasks stop calling back; nulling the field makes isRunning false and lets the next
     * request build a new queue.
     */
    public void cancelTests(){

        if(queue != null)
            queue.stopAll();

        queue = null;
    }

    /**
     * 开启手动检测
     */
    public void startCheck(CommonActivity activity){
        checkAndStart(activity,false, false);
    }

    /**
     * 开启后台检测结果通知
     */
    public void startCheckWithResult(CommonActivity activity) {
        // Same as startCheck but with callback true, which is forwarded in ItemInfo events and can
        // hide the dialog's cancel button.
        checkAndStart(activity,false, true);
    }

    /**
     * 自动触发检测
     */
    public void startAutoCheck(){
        checkAndStart(null,true, false);
    }

    /**
     * Socket链接测速完成回调
     */
    public void onTestsFinished(SparseArray<Long> results,boolean auto){
        try {
            if (ObjectUtils.isNotEmpty(results)){
                for (int i=0; i<hosts.size(); i++) {
                    ChatDomainBean host = hosts.get(i);
                    host.setTakeTime(results.get(host.getServerIdAsInt()));
                }
            }

            sortHosts();
            reportResult(auto);
            ChatDomainBeanService.getInstance().updateAll(hosts);
        }catch (Exception e){
            e.printStackTrace();
            StatisticsHelper.reportCustomError("onEventSplitPkStateChanged 冒泡失败：" + e.getMessage());
        }
    }

    /**
     * A JSON error only leaves the object partly filled; the upload is still sent.
     */
    private void reportResult(boolean auto) {
        JSONObject data = new JSONObject();
        try {
            data.put("isauto", auto);
            data.put("sockets_info", hosts);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LiveHelper.uploadLog(2, data);
    }

    /**
     * Replacing the contents and sorting also renews sortToken; if anything throws, the list is
     * rebuilt from the database instead.
     */
    public void setHosts(List<ChatDomainBean> hosts){

        try{
            this.hosts.clear();
            if(ObjectUtils.isNotEmpty(hosts))
                this.hosts.addAll(hosts);
            sortHosts();
        }catch (Exception e){
            e.printStackTrace();
            this.hosts = Collections.synchronizedList(new ArrayList<>(ChatDomainBeanService.getInstance().loadAll4()));
        }
    }

    /**
     * The packet carries the index in code, the chosen server id in type and the sort token in
     * payload. A null packet or one from an older sort gets a new packet at index 0; otherwise the
     * next index is taken, wrapping at the end. Example: 3 hosts and code 2 give 3, which wraps to
     * 0. The given packet is updated and returned.
     */
    public SocketPacket nextHost(SocketPacket socketPacket){

        if(ObjectUtils.isEmpty(hosts)) {
            return SocketPacket.empty();
        }

        if(socketPacket == null || !sortToken.equals(socketPacket.getPayload())){
            return new SocketPacket(hosts.get(0).getServerIdAsInt(),0,sortToken);
        }

        int index = socketPacket.getCode() + 1;
        if(index >= hosts.size())
            index = 0;

        // The clamp keeps the index in range when code is negative, e.g. -5 becomes -4 and then 0.
        index = Math.max(index,0);
        index = Math.min(index,hosts.size() - 1);
        socketPacket.setType(hosts.get(index).getServerIdAsInt());
        socketPacket.setCode(index);

        return socketPacket;
    }

    public boolean isRunning(){
        return queue != null && !queue.isStopped();
    }

    public boolean isEmpty(){
        return ObjectUtils.isEmpty(hosts);
    }
}
