/*
 * Holds an immutable point with a float position and an integer index. fromPolar builds one from
 * an angle and radius in the y–z plane while keeping x unchanged.
 */
package com.welraro.android.sdk.util;

public class Point3D {
    private final float posX;
    private final float posY;
    private final float posZ;
    private final int index;

    public Point3D(float posX, float posY, float posZ,int index) {
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
        this.index = index;
    }

    /**
     * 坐标角度转换
     * @param posX x坐标
     * @param deg 角度
     * @param length 半径
     * @return Point3D
     */
    public static Point3D fromPolar(float posX, float deg, float length,int index) {
        // Converts degrees to radians first. Sine gives y and cosine gives z, so deg 0 with length
        // 10 lands at y 0, z 10, and deg 90 lands at y 10, z about 0.
        double rad = Math.toRadians(deg);
        float y = (float) (Math.sin(rad) * length);
        float z = (float) (Math.cos(rad) * length);
        return new Point3D(posX, y, z,index);
    }

    public int getIndex() {
        return index;
    }

    public float getPosY() {
        return posY;
    }

    public float getPosZ() {
        return posZ;
    }

    public float getPosX() {
        return posX;
    }
}
