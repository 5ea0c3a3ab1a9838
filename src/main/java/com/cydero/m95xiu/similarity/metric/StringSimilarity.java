/*
 * Marker interface for string similarities; it adds nothing to SimilarityMetric.
 */
package com.cydero.m95xiu.similarity.metric;

public interface StringSimilarity extends SimilarityMetric {
}
