package com.cydero.m95xiu.dynamic.contract;

/**
 * Host of MyGuardViewModel: the anchor list of the guards page.
 */
public interface MyGuardView extends AnchorCallbackA {
}
