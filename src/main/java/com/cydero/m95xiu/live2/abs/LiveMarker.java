/*
 * Empty interface with no methods, usable only as a type tag.
 */
package com.cydero.m95xiu.live2.abs;

public interface LiveMarker {
}
