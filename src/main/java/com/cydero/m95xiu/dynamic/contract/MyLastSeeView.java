package com.cydero.m95xiu.dynamic.contract;

/**
 * Host of MyLastSeeViewModel: the anchor list of the recently watched page.
 */
public interface MyLastSeeView extends AnchorCallbackB {
}
