package com.cydero.m95xiu.dynamic.contract;

/**
 * Host of MyFansGroupViewModel: the anchor list of the joined fans groups page.
 */
public interface FansGroupListCallback extends AnchorCallbackD {
}
