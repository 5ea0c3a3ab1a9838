/*
 * Two independent mutable flags, pending and active, both starting false. Nothing ties them
 * together, so callers set each one as needed.
 */
package com.cydero.m95xiu.live2.data;

public class ToggleState {
    private boolean pending = false;
    private boolean active = false;

    public boolean isActive() {
        return active;
    }

    public boolean isPending() {
        return pending;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }
}
