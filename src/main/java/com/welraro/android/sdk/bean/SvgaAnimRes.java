/*
 * Marks a RenderAnimRes as SVGA through isSvga; path handling and validity stay those of the base
 * class.
 */
package com.welraro.android.sdk.bean;

public class SvgaAnimRes extends RenderAnimRes {

    public SvgaAnimRes(String filePath) {
        super(filePath);
    }

    public SvgaAnimRes(String parentPath, String filePath) {
        super(parentPath, filePath);
    }

    @Override
    public boolean isSvga() {
        return true;
    }
}
