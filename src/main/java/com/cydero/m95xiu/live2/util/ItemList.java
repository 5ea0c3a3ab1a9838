/*
 * Holds an ordered list of click interceptors. add returns the same list so calls can be chained,
 * and getItems hands the live list, not a copy, to code in this package.
 */
package com.cydero.m95xiu.live2.util;

import java.util.ArrayList;

public class ItemList {
    private ArrayList<ClickInterceptor> items = new ArrayList<>();

    public ItemList add(ClickInterceptor clickInterceptor) {
        items.add(clickInterceptor);
        return this;
    }

    public void clear() {
        items.clear();
    }

    ArrayList<ClickInterceptor> getItems() {
        return items;
    }
}
