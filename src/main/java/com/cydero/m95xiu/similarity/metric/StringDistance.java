/*
 * Marker interface for string distances; it adds nothing to DistanceMetric.
 */
package com.cydero.m95xiu.similarity.metric;

public interface StringDistance extends DistanceMetric {
}
