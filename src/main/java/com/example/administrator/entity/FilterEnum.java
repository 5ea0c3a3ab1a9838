package com.example.administrator.entity;

import com.example.faceunity.wrapper.entity.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * The filters of the FaceUnity beauty bundle, by the names the bundle knows them under. "origin"
 * applies no colour change.
 */
public enum FilterEnum {
    origin("origin", Filter.FILTER_TYPE_FILTER),
    ziran1("ziran1", Filter.FILTER_TYPE_BEAUTY),
    ziran2("ziran2", Filter.FILTER_TYPE_BEAUTY),
    ziran3("ziran3", Filter.FILTER_TYPE_BEAUTY),
    bailiang1("bailiang1", Filter.FILTER_TYPE_FILTER),
    fennen1("fennen1", Filter.FILTER_TYPE_FILTER),
    lengsediao1("lengsediao1", Filter.FILTER_TYPE_FILTER),
    nuansediao1("nuansediao1", Filter.FILTER_TYPE_FILTER),
    xiaoqingxin1("xiaoqingxin1", Filter.FILTER_TYPE_FILTER),
    heibai1("heibai1", Filter.FILTER_TYPE_FILTER);

    private final String filterName;
    private final int filterType;

    FilterEnum(String filterName, int filterType) {
        this.filterName = filterName;
        this.filterType = filterType;
    }

    public Filter create() {
        return new Filter(filterName, 0, 0, filterType);
    }

    /** Every filter of the given type, in declaration order. */
    public static List<Filter> getFiltersByFilterType(int filterType) {
        List<Filter> filters = new ArrayList<>();
        for (FilterEnum f : values()) {
            if (f.filterType == filterType) {
                filters.add(f.create());
            }
        }
        return filters;
    }
}
