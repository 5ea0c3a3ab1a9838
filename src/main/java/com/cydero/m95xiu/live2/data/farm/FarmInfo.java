/*
 * Reads the energy part of a farm response after the inherited status and message: server time as
 * a long, and current energy, its maximum, its status and its end time as ints, all left at zero
 * when the object is null. copyEnergyTo writes exactly these five fields into another instance and
 * leaves that instance's status, message and subclass fields as they were, so only the energy view
 * of the target changes.
 */
package com.cydero.m95xiu.live2.data.farm;

import org.json.JSONObject;

/**
 * The farm's energy state at serverTime. Newer snapshots carry their energy over into later
 * results (copyEnergyTo).
 */
public class FarmInfo extends FarmUserInfo {
    protected long serverTime;
    protected int energy;
    protected int energyMax;
    protected int energyStatus;
    protected int energyEndTime;

    public FarmInfo(JSONObject json) {
        super(json);
        if (json != null) {
            serverTime = json.optLong("server_time");
            energy = json.optInt("energy");
            energyMax = json.optInt("energy_max");
            energyStatus = json.optInt("energy_status");
            energyEndTime = json.optInt("energy_end_time");
        }
    }

    public void copyEnergyTo(FarmInfo target) {
        if (target == null) {
            return;
        }
        target.serverTime = serverTime;
        target.energy = energy;
        target.energyMax = energyMax;
        target.energyStatus = energyStatus;
        target.energyEndTime = energyEndTime;
    }

    public long getServerTime() {
        return serverTime;
    }

    public int getEnergy() {
        return energy;
    }

    public int getEnergyMax() {
        return energyMax;
    }

    public int getEnergyStatus() {
        return energyStatus;
    }

    public int getEnergyEndTime() {
        return energyEndTime;
    }
}
