/*
 * Plain mutable pair of a chatter and an int count, with public fields and no parsing.
 */
package com.cydero.m95xiu.live2.data;

public class ChatterInfo {
    public WSChater chatter;
    public int count;
}
