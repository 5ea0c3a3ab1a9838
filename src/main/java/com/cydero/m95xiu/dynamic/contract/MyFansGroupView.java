package com.cydero.m95xiu.dynamic.contract;

/**
 * The fans groups page (MyFansGroupFragment) as host of its view model.
 */
public interface MyFansGroupView extends FansGroupListCallback {
}
