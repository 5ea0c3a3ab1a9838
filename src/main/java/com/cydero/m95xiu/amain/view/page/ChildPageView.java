/*
 * Marker subtype of MainPageView with no members of its own.
 */
package com.cydero.m95xiu.amain.view.page;

public interface ChildPageView extends MainPageView {
}
