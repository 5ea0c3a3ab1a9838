/*
 * Holds the relative request path used to query a user's anchor application status.
 */
package com.cydero.m95xiu.anchorapply.config;

public class AnchorApplyUrls {

    public static final String anchorApplyPath = "/myprofile/anchor_apply.php";
}
