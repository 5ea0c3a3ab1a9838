/*
 * Relays socket-driven farm game data to FarmView, but only while the model is active. activate()
 * sets the flag and asks the SocketSessionProxy for farm info; deactivate() only silences the host
 * callbacks. updateFarmInfo keeps the FarmInfo with the newest server time. syncEnergy copies that
 * stored energy onto results and updates that are not newer, so the view keeps the latest energy.
 * An anchor change clears dataLoaded, so the next activate() resends requiredPermissions.
 */
package com.cydero.m95xiu.live2.vm;

import androidx.annotation.NonNull;

import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.m95xiu.live.session.SocketSessionProxy;
import com.cydero.m95xiu.live2.data.farm.FarmData;
import com.cydero.m95xiu.live2.data.farm.FarmInfo;
import com.cydero.m95xiu.live2.data.farm.FarmResult;
import com.cydero.m95xiu.live2.data.farm.RecordContent;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.view.callback.FarmView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveFarmViewModel extends BaseViewModel<FarmView> {

    String[] requiredPermissions = new String[0];
    boolean dataLoaded;
    boolean active;
    FarmInfo farmInfo;
    @NonNull
    LiveViewModel<?> liveViewModel;

    public LiveFarmViewModel(@NonNull LiveViewModel<?> liveViewModel, FarmView host) {
        super(host);
        this.liveViewModel = liveViewModel;
    }

    /**
     * If the stored time is 100, an incoming item at 90 or 100 gets the stored energy copied onto
     * it, while one at 110 is passed on unchanged.
     */
    private <T extends FarmInfo> T syncEnergy(T data) {
        if (farmInfo != null && farmInfo.getServerTime() >= data.getServerTime()) {
            farmInfo.copyEnergyTo(data);
        }
        return data;
    }

    public void deactivate() {
        this.active = false;
    }

    public void notifyContent(RecordContent data) {
        if (data != null && active) {
            host.onFarmContent(data);
        }
    }

    public void updateFarmInfo(FarmInfo data) {
        // Null data, or data older than the stored info, is ignored. Equal or newer server time
        // replaces the stored info, which is kept even while inactive.
        if (data == null || farmInfo != null && data.getServerTime() < farmInfo.getServerTime()) {
        } else {
            farmInfo = data;
            if (active) {
                host.onFarmEnergy(farmInfo);
            }
        }
    }

    public void notifyResult(FarmResult data) {
        if (data != null && active) {
            host.onFarmResult(syncEnergy(data));
        }
    }

    public void notifyUpdate(FarmData data) {
        if (data != null && active) {
            host.onFarmUpdate(syncEnergy(data));
        }
    }

    public void activate() {
        active = true;
        SocketSessionProxy manager = liveViewModel.getModel();
        // This step runs once per anchor. With an empty array nothing is sent, but the flag is
        // still set.
        if (!dataLoaded) {
            if (manager != null && requiredPermissions.length > 0) {
                manager.sendMessages(requiredPermissions);
            }
            dataLoaded = true;
        }
        // Unlike the one-time step above, farm info is requested on every activation.
        if (manager != null) {
            manager.requestFarmInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        dataLoaded = false;
    }
}
