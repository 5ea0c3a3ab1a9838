// Stand-in for the FaceUnity avatar engine (renamed app.engine.core), a vendor AAR with a native
// renderer that no registry serves: ColorData, an RGB colour with channels 0..255.
package app.engine.core.model;

public class ColorData {
    private final double red;
    private final double green;
    private final double blue;

    public ColorData(double red, double green, double blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public double getRed() {
        return red;
    }

    public double getGreen() {
        return green;
    }

    public double getBlue() {
        return blue;
    }
}
