package com.cydero.m95xiu.dynamic.contract;

/**
 * The managed rooms page (MyManageFragment) as host of its view model.
 */
public interface MyManageContract extends MyManagerView {
}
