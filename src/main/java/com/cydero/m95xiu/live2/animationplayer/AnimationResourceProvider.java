/*
 * Supplies the bytes of a resource, named by key, that belongs to an animation item.
 */
package com.cydero.m95xiu.live2.animationplayer;

/**
 * <pre>
 * 动画播放器数据提供接口 加载或获取指定Item的相关文件
 * </pre>
 */

public interface AnimationResourceProvider<T extends AnimationPlayer.AnimationItem> {
    byte[] loadResource(T item, String key);
}
