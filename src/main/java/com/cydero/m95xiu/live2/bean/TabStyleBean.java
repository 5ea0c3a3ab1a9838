/*
 * Describes a tab's fixed look (an id, icon and background drawables, and a text color) plus a
 * mutable rank and a list of detail items, each parsed from JSON. The look is final and set once
 * in the constructor; rank and items are the parts callers change later.
 */
package com.cydero.m95xiu.live2.bean;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.ObjectUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class TabStyleBean {

    private final int id;
    @DrawableRes
    private final int iconRes;
    @DrawableRes
    private final int backgroundRes;
    @ColorInt
    private final int textColor;

    private int rank;
    /**
     * Created empty and final, and getItems hands out this live list, so callers fill it in place
     * instead of replacing it.
     */
    private final List<DetailItem> items = new ArrayList<>();

    public TabStyleBean(int id, @DrawableRes int iconRes, @DrawableRes int backgroundRes, @ColorInt int textColor) {
        this.id = id;
        this.iconRes = iconRes;
        this.backgroundRes = backgroundRes;
        this.textColor = textColor;
    }

    @DrawableRes
    public int getIconRes() {
        return iconRes;
    }

    public int getRank() {
        return rank;
    }

    public List<DetailItem> getItems() {
        return items;
    }

    @DrawableRes
    public int getBackgroundRes() {
        return backgroundRes;
    }
    @ColorInt
    public int getTextColor() {
        return textColor;
    }

    public int getId() {
        return id;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }


    public static class DetailItem {
        private String name;
        private String desc;
        private String image;

        public DetailItem(JSONObject wr) {
            // A null or empty object leaves all three strings null; missing keys give empty
            // strings.
            if (ObjectUtils.isNotEmpty(wr)) {
                name = wr.optString("name");
                desc = wr.optString("desc");
                image = wr.optString("image");
            }
        }

        public String getDesc() {
            return desc;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || DetailItem.class != o.getClass()) return false;
            DetailItem that = (DetailItem) o;
            // Compares only name and desc, so items that differ only in image are equal; hashCode
            // uses the same two fields to stay consistent.
            return Objects.equals(name, that.name) &&
                    Objects.equals(desc, that.desc);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, desc);
        }
    }
}
