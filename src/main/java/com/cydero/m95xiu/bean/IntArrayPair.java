/*
 * Mutable holder for two int arrays, reachable through public fields or accessors; the arrays are
 * stored by reference, not copied.
 */
package com.cydero.m95xiu.bean;

public class IntArrayPair {
    public int[] first;
    public int[] second;

    /**
     * Leaves both arrays null.
     */
    public IntArrayPair() {
    }

    public IntArrayPair(int[] first, int[] second) {
        this.first = first;
        this.second = second;
    }

    public int[] getSecond() {
        return second;
    }

    public int[] getFirst() {
        return first;
    }

    public void setSecond(int[] second) {
        this.second = second;
    }

    public void setFirst(int[] first) {
        this.first = first;
    }
}
