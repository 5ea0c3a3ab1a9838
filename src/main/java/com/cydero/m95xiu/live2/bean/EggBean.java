/*
 * Describes a selectable egg by price and type. From the type it picks the normal, cracked and
 * hammer drawables and the egg's pixel size. The constructor's switch is where these values are
 * chosen; the getters then read them, and getWidth and getHeight guard against a missing size.
 */
package com.cydero.m95xiu.live2.bean;

import android.graphics.Point;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.SizeUtils;
import com.cydero.library.baselive.R;

public class EggBean {

    private int price;
    @DrawableRes
    private int resIcon;
    @DrawableRes
    private int crackIcon;
    public int eggType;
    @DrawableRes
    private int hammerIcon;
    /**
     * Pixel size, which stays null for types outside 1 to 3.
     */
    private Point size;

    public EggBean(int price, int eggType) {
        this.price = price;
        this.eggType = eggType;
        // Only types 1, 2 and 3 are mapped. Any other type leaves all three drawables at 0 and
        // size null. SizeUtils.dp2px scales dp by the screen density, so on a density-2 screen
        // type 1 is 130 by 178 pixels.
        switch (eggType) {
            case 1:
                resIcon = R.drawable.icon_egg_first_selector;
                crackIcon = R.drawable.hit_egg_crack_big;
                size = new Point(SizeUtils.dp2px(65f), SizeUtils.dp2px(89f));
                hammerIcon = R.drawable.hit_egg_hammer_big;
                break;
            case 2:
                resIcon = R.drawable.icon_egg_second_selector;
                crackIcon = R.drawable.hit_egg_crack_second;
                size = new Point(SizeUtils.dp2px(46f), SizeUtils.dp2px(63f));
                hammerIcon = R.drawable.hit_egg_hammer_middle;
                break;
            case 3:
                resIcon = R.drawable.icon_egg_free_selector;
                crackIcon = R.drawable.hit_egg_crack_small;
                size = new Point(SizeUtils.dp2px(57f), SizeUtils.dp2px(60f));
                hammerIcon = R.drawable.hit_egg_hammer_small;
                break;
        }
    }

    @DrawableRes
    public int getCrackIcon() {
        return crackIcon;
    }

    public int getEggType() {
        return eggType;
    }

    @DrawableRes
    public int getHammerIcon() {
        return hammerIcon;
    }

    public int getPrice() {
        return price;
    }


    @DrawableRes
    public int getResIcon() {
        return resIcon;
    }

    /**
     * Returns 0 instead of throwing when the type had no size.
     */
    public int getWidth() {
        return size != null ? size.x : 0;
    }

    public int getHeight() {
        return size != null ? size.y : 0;
    }

    /**
     * True only for type 1. It reads through getEggType, so it follows setEggType.
     */
    public boolean isFirstType() {
        return getEggType() == 1;
    }

    public void setCrackIcon(int crackIcon) {
        this.crackIcon = crackIcon;
    }

    /**
     * Changes only the type. The drawables and size keep the values the constructor chose.
     */
    public void setEggType(int eggType) {
        this.eggType = eggType;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    @Override
    public String toString() {
        return "EggBean{" +
                "price=" + price +
                ", resIcon=" + resIcon +
                ", crackIcon=" + crackIcon +
                ", eggType=" + eggType +
                '}';
    }
}
