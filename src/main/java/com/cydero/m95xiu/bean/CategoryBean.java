/*
 * Describes a category by id, parent path and thumbnail, built from JSON through parse or filled
 * by setters, and Serializable as a whole.
 */
package com.cydero.m95xiu.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class CategoryBean implements Serializable {
    private static final long serialVersionUID = 3824485314867973034L;


    /**
     * Each missing key yields an empty string rather than null; jo itself must not be null, or the
     * first optString call throws NullPointerException.
     */
    public static CategoryBean parse(JSONObject jo) {
        CategoryBean categoryBean = new CategoryBean();
        categoryBean.setId(jo.optString("id", ""));
        categoryBean.setParentPath(jo.optString("parentPath", ""));
        categoryBean.setThumb(jo.optString("thumb", ""));
        return categoryBean;
    }

    private String id;
    private String parentPath;
    private String thumb;

    public String getId() {
        return id;
    }

    public String getParentPath() {
        return parentPath;
    }

    public String getThumb() {
        return thumb;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
