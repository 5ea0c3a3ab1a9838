package com.cydero.m95xiu.dynamic.contract;

/**
 * The recently watched page (MyLastSeeFragment) as host of its view model.
 */
public interface MyLastSeeContract extends MyLastSeeView {
}
