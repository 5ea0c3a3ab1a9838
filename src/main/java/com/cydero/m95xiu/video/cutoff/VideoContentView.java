/*
 * View contract that supplies the video's content text as a String.
 */
package com.cydero.m95xiu.video.cutoff;

import com.cydero.library.dobyfunction.base.MvvmView;

public interface VideoContentView extends MvvmView {
     String getVideoContent();
}
