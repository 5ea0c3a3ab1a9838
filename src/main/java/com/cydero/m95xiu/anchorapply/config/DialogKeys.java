/*
 * Argument keys for the apply-record dialog; ApplyRecordDialog passes the dialog type under
 * dialogTypeKey.
 */
package com.cydero.m95xiu.anchorapply.config;

public class DialogKeys {

    public static final String dialogTypeKey = "apply_record_dialog_type";
    public static final String testingProgressKey = "testing_progress";
    public static final String hideCancelKey = "hide_cancel";
}
