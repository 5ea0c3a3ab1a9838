/*
 * Runs one HostSocketTask per host strictly one after another, starting the next only when the
 * previous reports, and collects each time keyed by server id. Every start and finish is passed to
 * a QueueListener with progress text and a percent of finished tasks. After the last task, or on
 * stopAll, it releases all tasks and clears its lists and results; once stopped it ignores task
 * callbacks.
 */
package com.cydero.m95xiu.chatdomain.speedtest;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.subinter.R;
import com.welraro.android.sdk.application.DobyApp;
import com.cydero.m95xiu.database.bean.ChatDomainBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SocketTaskQueue implements HostSocketTask.TaskListener {
    public static final String LOG_TAG = "brrr_worker";
    boolean stopped;
    /**
     * Keyed by server id, so hosts sharing an id share one entry and the later time wins.
     */
    SparseArray<Long> results = new SparseArray<>();
    int currentIndex;
    LinkedList<HostSocketTask> tasks = new LinkedList<>();
    List<ChatDomainBean> hosts = new ArrayList<>();
    QueueListener listener;
    int finishedCount;
    public SocketTaskQueue(@NonNull List<ChatDomainBean> hosts, QueueListener listener){
        this.listener = listener;
        this.hosts.addAll(hosts);
    }

    @Override
    public void onTaskStart(int index, ChatDomainBean host) {
        if(isStopped())
            return;
        currentIndex = index;
        if (listener != null){
            listener.onStart(index,tasks.size(),host,getProgressText(),getPercent());
        }
    }

    @Override
    public void onTaskFinish(int index, ChatDomainBean host, long takeTime) {

        if(isStopped())
            return;

        // Tasks run in index order, so index + 1 tasks are done and that is also the next task to
        // start.
        finishedCount = index + 1;
        results.put(host.getServerIdAsInt(),takeTime);
        boolean finish = index == tasks.size() - 1;
        // stopped is set before the listener runs, so isRunning is already false in the final
        // onFinish, while stopAll waits until after it so results are still filled.
        if(finish)
            stopped = true;
        if(listener != null) {
            listener.onFinish(results,index,tasks.size(),host, getProgressText(),getPercent());
        }

        if(!finish){
            tasks.get(finishedCount).start();
        }else {
            stopAll();
        }
    }

    public int getPercent(){

        float result;
        if(tasks.size() <= 0 || finishedCount <= 0){
            return 0;
        }else {
            // Example: 3 of 4 done gives 75; the last task gives exactly 100, which the listener
            // treats as completion.
            result = ((float) finishedCount / (float)tasks.size()) * 100;
        }

        return Float.valueOf(result).intValue();
    }

    public String getProgressText(){
        return String.format(DobyApp.app().getResources().getString(R.string.chat_domain_progress),currentIndex + 1,currentIndex + 1,tasks.size());
    }

    public boolean isStopped(){
        return stopped;
    }

    public void stopAll(){
        stopped = true;
        if(ObjectUtils.isNotEmpty(tasks)){
            for(int i=0;i < tasks.size();i++){
                tasks.get(i).release();
            }
        }
        tasks.clear();
        hosts.clear();
        results.clear();
    }

    public void start(){

        if(ObjectUtils.isEmpty(hosts)){
            stopAll();
            return;
        }

        currentIndex = 0;
        finishedCount = 0;
        tasks.clear();
        for(int i=0;i < hosts.size();i++){
            tasks.add(new HostSocketTask(i,hosts.get(i),this));
        }

        // The first task starts synchronously, so onStart reaches the listener before start
        // returns.
        tasks.getFirst().start();
    }

    public interface QueueListener{
        void onStart(int index,int count,ChatDomainBean host,String content,int percent);
        void onFinish(@NonNull SparseArray<Long> results,int index,int count,ChatDomainBean host,String content,int percent);
    }
}
