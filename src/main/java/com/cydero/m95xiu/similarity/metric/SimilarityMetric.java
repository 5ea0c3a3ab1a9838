/*
 * Contract for a similarity score between two strings, returned as a double.
 */
package com.cydero.m95xiu.similarity.metric;

import java.io.Serializable;

public interface SimilarityMetric extends Serializable {
    double similarity(String str, String str2);
}
