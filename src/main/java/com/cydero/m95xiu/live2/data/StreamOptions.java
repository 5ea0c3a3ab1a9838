/*
 * Describes a stream's settings. Six getters take a landscape flag, so the label, width, bitrate,
 * quality, frame rate and buffer size can differ by orientation.
 */
package com.cydero.m95xiu.live2.data;

public interface StreamOptions {

	/**
	 * 流的label
	 */
	String getLabel (boolean landscape);

	/**
	 * 是否是激活状态
	 */
	boolean isActive ();

	int getWidth (boolean landscape);

	int getBitrate (boolean landscape);

	/**
	 * 高质量
	 */
	boolean isHighQuality (boolean landscape);

	/**
	 * 帧值
	 */
	int getFrameRate (boolean landscape);

	/**
	 * 是否静音
	 */
	boolean isMuted ();

	/**
	 * 帧缓存大小
	 */
	int getBufferSize (boolean landscape);
}
