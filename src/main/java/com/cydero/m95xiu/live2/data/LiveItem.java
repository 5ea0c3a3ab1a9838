package com.cydero.m95xiu.live2.data;

import java.io.Serializable;

/**
 * One entry of the live list that LiveViewModel keeps (setLiveItems/getLiveItems). No member is
 * read anywhere yet.
 */
public class LiveItem implements Serializable {
    private static final long serialVersionUID = 1L;
}
