package com.cydero.m95xiu.dynamic.contract;

/**
 * Host of MyManagerViewModel: the anchor list of the managed rooms page.
 */
public interface MyManagerView extends AnchorCallbackC {
}
