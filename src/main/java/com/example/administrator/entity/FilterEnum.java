package com.example.administrator.entity;

import com.example.faceunity.wrapper.entity.Filter;
import com.fenretia.android.subanchor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The filters of the FaceUnity beauty bundle, by the names the bundle knows them under, with the
 * icon and label the beauty panel shows. "origin" applies no colour change and heads each list.
 */
public enum FilterEnum {
    origin("origin", R.drawable.filter_origin, R.string.filter_origin, Filter.FILTER_TYPE_FILTER),
    ziran1("ziran1", R.drawable.filter_ziran1, R.string.filter_ziran1, Filter.FILTER_TYPE_BEAUTY),
    ziran2("ziran2", R.drawable.filter_ziran2, R.string.filter_ziran2, Filter.FILTER_TYPE_BEAUTY),
    ziran3("ziran3", R.drawable.filter_ziran3, R.string.filter_ziran3, Filter.FILTER_TYPE_BEAUTY),
    mitao7("mitao7", R.drawable.filter_mitao7, R.string.filter_mitao7, Filter.FILTER_TYPE_BEAUTY),
    bailiang1("bailiang1", R.drawable.filter_bailiang1, R.string.filter_bailiang1, Filter.FILTER_TYPE_FILTER),
    fennen1("fennen1", R.drawable.filter_fennen1, R.string.filter_fennen1, Filter.FILTER_TYPE_FILTER),
    lengsediao1("lengsediao1", R.drawable.filter_lengsediao1, R.string.filter_lengsediao1, Filter.FILTER_TYPE_FILTER),
    nuansediao1("nuansediao1", R.drawable.filter_nuansediao1, R.string.filter_nuansediao1, Filter.FILTER_TYPE_FILTER),
    xiaoqingxin1("xiaoqingxin1", R.drawable.filter_xiaoqingxin1, R.string.filter_xiaoqingxin1, Filter.FILTER_TYPE_FILTER),
    heibai1("heibai1", R.drawable.filter_heibai1, R.string.filter_heibai1, Filter.FILTER_TYPE_FILTER);

    private final String filterName;
    private final int iconId;
    private final int nameId;
    private final int filterType;

    FilterEnum(String filterName, int iconId, int nameId, int filterType) {
        this.filterName = filterName;
        this.iconId = iconId;
        this.nameId = nameId;
        this.filterType = filterType;
    }

    public Filter create() {
        return new Filter(filterName, iconId, nameId, filterType);
    }

    /** Origin, which the panel counts as no filter at position 0, then every filter of the given type in declaration order. */
    public static List<Filter> getFiltersByFilterType(int filterType) {
        List<Filter> filters = new ArrayList<>();
        for (FilterEnum f : values()) {
            if (f == origin || f.filterType == filterType) {
                filters.add(f.create());
            }
        }
        return filters;
    }
}
