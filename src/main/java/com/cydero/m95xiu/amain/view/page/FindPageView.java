/*
 * Host type of FindMainPageViewModle; declares nothing beyond MainPageView.
 */
package com.cydero.m95xiu.amain.view.page;

public interface FindPageView extends MainPageView {
}
