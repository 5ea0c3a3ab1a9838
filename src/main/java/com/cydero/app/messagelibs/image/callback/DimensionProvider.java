package com.cydero.app.messagelibs.image.callback;

/**
 * Gives the display size of a message image that must fit in maxWidth x maxHeight.
 */
public interface DimensionProvider {

    /**
     * Returns {width, height}.
     */
    int[] calculateSize(int maxWidth, int maxHeight);
}
