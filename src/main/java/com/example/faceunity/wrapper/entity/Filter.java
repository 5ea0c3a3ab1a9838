package com.example.faceunity.wrapper.entity;

/**
 * A FaceUnity colour filter, named as the beauty bundle knows it, with its icon and label
 * resources and its kind: FILTER_TYPE_FILTER for colour filters, FILTER_TYPE_BEAUTY for beauty
 * filters.
 */
public class Filter {
    public static final int FILTER_TYPE_FILTER = 0;
    public static final int FILTER_TYPE_BEAUTY = 1;

    private final String name;
    private final int iconId;
    private final int nameId;
    private int filterType;

    public Filter(String name, int iconId, int nameId, int filterType) {
        this.name = name;
        this.iconId = iconId;
        this.nameId = nameId;
        this.filterType = filterType;
    }

    public String getName() {
        return name;
    }

    public int getIconId() {
        return iconId;
    }

    public int getNameId() {
        return nameId;
    }

    public int getFilterType() {
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }
}
