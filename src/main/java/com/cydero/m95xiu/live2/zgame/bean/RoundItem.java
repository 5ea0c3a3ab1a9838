/*
 * Value pairing a type id and a count with a display label; all three are set once in the
 * constructor, with getters only.
 */
package com.cydero.m95xiu.live2.zgame.bean;

public class RoundItem {

    private int typeId;
    private int count;
    private String label;

    public RoundItem(int typeId, int count, String label) {
        this.typeId = typeId;
        this.count = count;
        this.label = label;
    }

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public int getTypeId() {
        return typeId;
    }
}
