/*
 * Declares an interface with no methods, so implementing it adds only a type.
 */
package com.cydero.m95xiu.live2.view.callback;

public interface EmptyMarkerView {
}
