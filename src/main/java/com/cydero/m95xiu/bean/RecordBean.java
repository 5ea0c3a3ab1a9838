/*
 * Serializable ranking entry with a rank, name, count and label, all marked with Gson's @Expose.
 * Equality compares all four fields, using null-tolerant checks for the two strings, and the hash
 * is built from the same four fields.
 */
package com.cydero.m95xiu.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class RecordBean implements Serializable {
    /**
     * Set only through the four-argument constructor; there is no setter for it.
     */
    @Expose
    private int rank;

    @Expose
    private String name;

    @Expose
    private int count;

    @Expose
    private String label;

    public RecordBean(int rank, String name, int count, String label) {
        this(name,count);
        this.rank = rank;
        this.label = label;
    }

    /**
     * Leaves rank at 0 and label null.
     */
    public RecordBean(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public int getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The instanceof test lets a subclass instance equal a RecordBean holding the same values.
        if (!(obj instanceof RecordBean)) return false;

        RecordBean other = (RecordBean) obj;

        if (this.rank != other.rank) return false;
        if (this.count != other.count) return false;
        if (!ObjectUtils.equals(this.name, other.name)) return false;
        if (!ObjectUtils.equals(this.label, other.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Concatenation turns a null string into "null", so rank 1, name "a", count 2 and label
        // "b" give "1a2b". Different records can share that string and so its hash, which is
        // allowed because only equals decides equality.
        String str = rank + name + count + label;
        return str.hashCode();
    }
}
