/*
 * Adds nothing to VideoListView; exists as a distinct page type.
 */
package com.cydero.m95xiu.amain.view.page;

public interface VideoListPageView extends VideoListView {
}
