package com.example.userlibxiu95.utils;

/**
 * Shared names of the short-video recorder. videoName is the file name a recorded video is
 * uploaded under; its cover image takes the same name with ".jpg".
 */
public class MagicParams {
    public static String videoName = "xiu_video.mp4";
}
