/*
 * Callback that receives a loaded file's path and its text, which is null on failure.
 */
package com.cydero.m95xiu.live2.animationplayer;

/**
 * <pre>
 * 描述:异步文件加载监听接口
 * </pre>
 */

public interface TextLoadListener {
    void onTextLoaded(String path,String content);
}
