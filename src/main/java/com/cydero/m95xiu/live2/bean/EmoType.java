package com.cydero.m95xiu.live2.bean;

/**
 * A tab of the expression panel: its icon and the icon shown while selected.
 */
public class EmoType {
    private final int iconRes;
    private final int selectedIconRes;

    public EmoType(int iconRes, int selectedIconRes) {
        this.iconRes = iconRes;
        this.selectedIconRes = selectedIconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getSelectedIconRes() {
        return selectedIconRes;
    }
}
