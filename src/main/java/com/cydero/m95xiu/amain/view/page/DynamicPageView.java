/*
 * Marker subtype of MainPageView; adds no methods, only a distinct type.
 */
package com.cydero.m95xiu.amain.view.page;

public interface DynamicPageView extends MainPageView {
}
