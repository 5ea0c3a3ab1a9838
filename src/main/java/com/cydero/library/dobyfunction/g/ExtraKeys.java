/*
 * Constant key strings for extras, kept in one place so the code that stores a value and the code
 * that reads it agree; the string value is what gets matched, so editing one splits the two sides.
 */
package com.cydero.library.dobyfunction.g;

public class ExtraKeys {
    public static final String PARAM_SERVICE_AUTOTYPE_EXTRA = "param_service_autotype";
    public static final String IS_TRANSITION_ANIM_EXTRA = "is_transition_anim";
    public static final String CURRENT_POSITION_EXTRA = "current_position";
    public static final String SAVE_FLAG_EXTRA = "save_flag";
    public static final String IMAGE_INDEX_EXTRA = "image_index";
    public static final String IS_DYNAMIC_PUBLISH_EXTRA = "isDynamicPublish";
    public static final String PHOTOS_EXTRA = "photos";
    public static final String SAVE_IMG_NAME_EXTRA = "SAVE_IMG_NAME";
}
