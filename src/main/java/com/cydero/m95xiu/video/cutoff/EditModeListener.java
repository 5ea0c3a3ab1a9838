/*
 * Getter and setter pair for a single boolean edit-mode state.
 */
package com.cydero.m95xiu.video.cutoff;

public interface EditModeListener {
    void setEditMode(boolean editMode);
    boolean isEditMode();
}
