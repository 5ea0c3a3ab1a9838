package com.cydero.m95xiu.live2.view.callback;

/**
 * 什么也没有 的纯空壳
 */

public interface PlainMarker {
}
