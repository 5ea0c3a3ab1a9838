/*
 * Mutable holder of three int values with getters and setters and no further logic.
 */
package com.cydero.app.messagelibs.c;

public class Triple {
    private int third;
    private int second;
    private int first;

    public Triple(){

    }
    /**
     * Arguments map in order: x to first, y to second, z to third; the no-argument constructor
     * leaves all three at 0.
     */
    public Triple(int x, int y, int z){
        this.first = x;
        this.second = y;
        this.third = z;
    }

    public int getThird() {
        return third;
    }

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }

    public void setThird(int third) {
        this.third = third;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setFirst(int first) {
        this.first = first;
    }
}
