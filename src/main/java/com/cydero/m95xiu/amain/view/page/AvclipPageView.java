/*
 * Host type of AvclipMainPageViewModle; declares nothing beyond MainPageView.
 */
package com.cydero.m95xiu.amain.view.page;

public interface AvclipPageView extends MainPageView {
}
