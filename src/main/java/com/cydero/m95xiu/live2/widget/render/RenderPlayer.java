/*
 * Declares a playback contract over a resource type R and a view type V. It covers loading and
 * playing, repeat count, fill mode, visibility, pause and resume, seeking and listener
 * registration.
 */
package com.cydero.m95xiu.live2.widget.render;

import android.view.View;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.bean.RenderAnimRes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface RenderPlayer<R extends RenderAnimRes, V extends View> {

    /**
     * Source-retained marker for fill-mode parameters. It carries no list of values, so the
     * compiler does not restrict what is passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface RenderFlag {

    }

    /**
     * The Lottie render maps FORWARD to progress 1 and BACKWARD to progress 0 after end or cancel.
     * The SVGA render maps each one to the matching SVGAImageView.FillMode.
     */
    int FILL_FORWARD = 0;
    int FILL_BACKWARD = 1;
    int FILL_CLEAR = 2;

    /**
     * 设置重复播放次数
     * @param count <= 0 无限循环，>= 1 播放次数
     */
    void setRepeatCount(int count);

    /**
     * 添加事件监听器
     */
    void addListener(AnimViewListener listener);

    /**
     * 清除
     */
    void clear();


    /**
     * 设置view可见
     */
    void setVisible(boolean visible);

    /**
     * 设置播放中断后view的播放状态
     */
    void setFillMode(@RenderFlag int fillMode);

    /**
     * 暂停
     */
    void pause();


    /**
     * 绑定动画监听器，详见{@link #addListener(AnimViewListener)}
     *
     * @return boolean
     */
    boolean attach(AnimViewListener animViewListener);

    void seekTo(int frame);

    /**
     * 获取处理的数据
     *
     * @return {@link RenderAnimRes}
     */
    @NonNull
    RenderAnimRes getData();

    /**
     * 继续播放
     */
    void resume();

    /**
     * 播放状态
     * @return boolean
     */
    boolean isRunning();

    /**
     * 播放
     */
    boolean play();

    /**
     * 停止播放
     */
    void stop();

    /**
     * 开始
     */
    void start();
}
