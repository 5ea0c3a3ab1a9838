/*
 * Contract for a distance between two strings, returned as a double.
 */
package com.cydero.m95xiu.similarity.metric;

import java.io.Serializable;

public interface DistanceMetric extends Serializable {
    double distance(String str, String str2);
}
