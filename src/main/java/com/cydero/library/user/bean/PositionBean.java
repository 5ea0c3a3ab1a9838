/*
 * Mutable integer x, y, z triple. The two-argument constructor leaves z at 0 and the no-argument
 * one leaves all three at 0; setters change any coordinate after construction.
 */
package com.cydero.library.user.bean;

public class PositionBean {

    private int y;

    private int x;

    private int z;

    public PositionBean() {
    }

    public PositionBean(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public PositionBean(int x, int y, int z) {
        this.y = y;
        this.x = x;
        this.z = z;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }


    public void setX(int x) {
        this.x = x;
    }


    public void setY(int y) {
        this.y = y;
    }


    public void setZ(int z) {
        this.z = z;
    }

}
