/*
 * Maps an integer status to a label string.
 */
package com.cydero.m95xiu.live2.abs;

public interface LiveLabelProvider {
    String getLabel(int status);
}
