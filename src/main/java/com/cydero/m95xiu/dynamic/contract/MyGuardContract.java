package com.cydero.m95xiu.dynamic.contract;

/**
 * The guards page (MyGuardFragment) as host of its view model.
 */
public interface MyGuardContract extends MyGuardView {
}
