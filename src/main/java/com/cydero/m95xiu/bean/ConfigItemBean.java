/*
 * Plain serializable settings entry with a name, a count, a string value and enabled and visible
 * flags, all readable and writable. Every field carries Gson's @Expose, so a Gson instance built
 * to require that annotation still reads and writes all five.
 */
package com.cydero.m95xiu.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ConfigItemBean implements Serializable {
    @Expose
    private String name;
    @Expose
    private int count;
    @Expose
    private String value;
    @Expose
    private boolean enabled;
    @Expose
    private boolean visible;

    /**
     * Leaves both strings null, count zero and both flags false.
     */
    public ConfigItemBean() {
    }

    /**
     * Sets all five fields at once, in the same order as they are declared.
     */
    public ConfigItemBean(String name, int count, String value, boolean enabled, boolean visible) {
        this.name = name;
        this.count = count;
        this.value = value;
        this.enabled = enabled;
        this.visible = visible;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getValue() {
        return value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
