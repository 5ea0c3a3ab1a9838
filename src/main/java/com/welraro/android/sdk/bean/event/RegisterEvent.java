package com.welraro.android.sdk.bean.event;

/**
 * Posted once device registration has completed. shouldCheck asks the receivers to run their
 * post-registration checks.
 */
public class RegisterEvent {

    public final boolean success;

    public final boolean shouldCheck;

    public RegisterEvent(boolean success, boolean shouldCheck) {
        this.success = success;
        this.shouldCheck = shouldCheck;
    }

    /**
     * The event for a successful registration, with the checks requested.
     */
    public static RegisterEvent create() {
        return new RegisterEvent(true, true);
    }
}
