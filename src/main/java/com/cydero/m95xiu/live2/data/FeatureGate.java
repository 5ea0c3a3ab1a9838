/*
 * Answers stream support checks; isSupported returns false for every argument, null included.
 */
package com.cydero.m95xiu.live2.data;

public final class FeatureGate {

	public static boolean isSupported (StreamOptions options) {
		return false;
	}
}
