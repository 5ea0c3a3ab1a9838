// Stands in for the Adjust attribution SDK (an ad-attribution service: not rebuilt).
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerName;
    public String adgroup;
    public String campaign;
    public String adid;

    @Override
    public String toString() {
        return "trackerName=" + trackerName + ", campaign=" + campaign + ", adgroup=" + adgroup + ", adid=" + adid;
    }
}
