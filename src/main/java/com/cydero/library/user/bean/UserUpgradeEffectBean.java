/*
 * Describes one level-up effect: a name, a type, a level range given by min_level and max_level, a
 * level_up value, an SVGA download URL and a version. All are set and read through plain accessors
 * with no checks, and nothing here relates min_level to max_level.
 */
package com.cydero.library.user.bean;

import androidx.annotation.Keep;

@Keep
public class UserUpgradeEffectBean {

    /**
     * name starts as an empty string, so getName is non-null until setName(null) is called;
     * svga_down_url and the other string start as null.
     */
    private String name = "";

    private int type;

    private int min_level;

    private int max_level;

    private int level_up;

    private String svga_down_url;

    private int version;

    public String getSvga_down_url() {
        return svga_down_url;
    }

    public void setSvga_down_url(String svga_down_url) {
        this.svga_down_url = svga_down_url;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getMin_level() {
        return min_level;
    }

    public void setMin_level(int min_level) {
        this.min_level = min_level;
    }

    public int getLevel_up() {
        return level_up;
    }

    public void setLevel_up(int level_up) {
        this.level_up = level_up;
    }

    public int getMax_level() {
        return max_level;
    }

    public void setMax_level(int max_level) {
        this.max_level = max_level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
