/*
 * Mutable holder that pairs two AnchorBean references through public fields.
 */
package com.cydero.m95xiu.bean;

import com.cydero.m95xiu.live2.bean.AnchorBean;

public class AnchorPair {
    public AnchorBean first;
    public AnchorBean second;
}
