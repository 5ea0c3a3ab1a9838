// Stands in for the Adjust attribution SDK (an ad-attribution service: not rebuilt).
// It sends no events, so an event keeps nothing of what it is given.
package com.adjust.sdk;

public class AdjustEvent {
    public AdjustEvent(String eventToken) {
    }

    public void addCallbackParameter(String key, String value) {
    }

    public void setRevenue(double revenue, String currency) {
    }

    public void setCallbackId(String callbackId) {
    }
}
